/*
 * Turns each ChangeLanguageView call into a command object and forwards the call to every attached
 * view. Each interface method builds a command holding its arguments and passes it to
 * mViewCommands.a. Only when mViews is non-null and non-empty does it then invoke the same method
 * on each view and pass the same command to mViewCommands.b. Each nested command class pairs a
 * method name string with the captured arguments, and its apply method repeats that call on
 * whichever view it is given.
 */
package com.evtario.sportpesa.mvp.settings.language;

import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.b.b_2;

import java.util.List;

public class ChangeLanguageView$$State extends a_2<ChangeLanguageView> implements ChangeLanguageView {
    @Override
    public void setNewLanguage(boolean z, String str) {
        // The command is built and passed to mViewCommands.a before the view check, so this
        // happens even when no view is attached.
        SetNewLanguageCommand setNewLanguageCommand = new SetNewLanguageCommand(z, str);
        this.mViewCommands.a(setNewLanguageCommand);
        // The null test runs first so isEmpty is never called on a null collection; if either test
        // fails, no view is called and mViewCommands.b is skipped.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            // Views are called in the iteration order of mViews, and each gets the same z and str;
            // with two views attached, both receive setNewLanguage before the loop ends.
            for (ChangeLanguageView newLanguage : this.mViews) {
                newLanguage.setNewLanguage(z, str);
            }
            // Reached only after at least one view has received the call, and it is given the same
            // command instance that went to mViewCommands.a.
            this.mViewCommands.b(setNewLanguageCommand);
        }
    }

    @Override
    public void showRefreshingIndicator(boolean z) {
        // Same sequence as setNewLanguage: the command goes to mViewCommands.a first, and the
        // views and mViewCommands.b are reached only when a view is attached.
        ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(z);
        this.mViewCommands.a(showRefreshingIndicatorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (ChangeLanguageView showRefreshingIndicator : this.mViews) {
                showRefreshingIndicator.showRefreshingIndicator(z);
            }
            this.mViewCommands.b(showRefreshingIndicatorCommand);
        }
    }

    @Override
    public void showLoadingItemIndicator(boolean z) {
        ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(z);
        this.mViewCommands.a(showLoadingItemIndicatorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (ChangeLanguageView showLoadingItemIndicator : this.mViews) {
                showLoadingItemIndicator.showLoadingItemIndicator(z);
            }
            this.mViewCommands.b(showLoadingItemIndicatorCommand);
        }
    }

    @Override
    public void setObject(List<?> list) {
        // The command keeps the very list reference the caller passed, since nothing here copies
        // it, so later changes to that list are visible through the command and through the views
        // that got it.
        SetObjectCommand setObjectCommand = new SetObjectCommand(list);
        this.mViewCommands.a(setObjectCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (ChangeLanguageView view : this.mViews) {
                view.setObject(list);
            }
            this.mViewCommands.b(setObjectCommand);
        }
    }

    @Override
    public void addObject(List<?> list) {
        // Builds an AddObjectCommand, which carries the name addObject, so it stays distinct from
        // SetObjectCommand even though both hold just a list.
        AddObjectCommand addObjectCommand = new AddObjectCommand(list);
        this.mViewCommands.a(addObjectCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (ChangeLanguageView view : this.mViews) {
                view.addObject(list);
            }
            this.mViewCommands.b(addObjectCommand);
        }
    }

    @Override
    public void clearAllData() {
        // No arguments are captured, so the command carries only its name.
        ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
        this.mViewCommands.a(clearAllDataCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (ChangeLanguageView clearAllData : this.mViews) {
                clearAllData.clearAllData();
            }
            this.mViewCommands.b(clearAllDataCommand);
        }
    }

    @Override
    public void showRequestUnknownError(String str) {
        // This String overload builds ShowRequestUnknownErrorCommand, while the int overload below
        // builds ShowRequestUnknownError1Command.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(str);
        this.mViewCommands.a(showRequestUnknownErrorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (ChangeLanguageView showRequestUnknownError : this.mViews) {
                showRequestUnknownError.showRequestUnknownError(str);
            }
            this.mViewCommands.b(showRequestUnknownErrorCommand);
        }
    }

    @Override
    public void showRequestUnknownError(int i) {
        // The local variable name differs from the class name, but the object is the int-argument
        // command, and i reaches every view unchanged.
        ShowRequestUnknownError1Command showRequestUnknownErrorResCommand = new ShowRequestUnknownError1Command(i);
        this.mViewCommands.a(showRequestUnknownErrorResCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (ChangeLanguageView showRequestUnknownError : this.mViews) {
                showRequestUnknownError.showRequestUnknownError(i);
            }
            this.mViewCommands.b(showRequestUnknownErrorResCommand);
        }
    }

    @Override
    public void showRequestError(int i) {
        // The int is passed through unchanged, both into the command and to each view.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(i);
        this.mViewCommands.a(showRequestErrorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (ChangeLanguageView showRequestError : this.mViews) {
                showRequestError.showRequestError(i);
            }
            this.mViewCommands.b(showRequestErrorCommand);
        }
    }

    @Override
    public void showRequestResponseMessage(int i) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(i);
        this.mViewCommands.a(showRequestResponseMessageCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (ChangeLanguageView showRequestResponseMessage : this.mViews) {
                showRequestResponseMessage.showRequestResponseMessage(i);
            }
            this.mViewCommands.b(showRequestResponseMessageCommand);
        }
    }

    @Override
    public void showLoadingIndicator(boolean z) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(z);
        this.mViewCommands.a(showLoadingIndicatorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (ChangeLanguageView showLoadingIndicator : this.mViews) {
                showLoadingIndicator.showLoadingIndicator(z);
            }
            this.mViewCommands.b(showLoadingIndicatorCommand);
        }
    }

    @Override
    public void showNotFoundView(boolean z) {
        // ChangeLanguagePresenter.setLanguages calls this with true when the config or its
        // language list fails the check, and with false before handing over the list.
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(z);
        this.mViewCommands.a(showNotFoundViewCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (ChangeLanguageView showNotFoundView : this.mViews) {
                showNotFoundView.showNotFoundView(z);
            }
            this.mViewCommands.b(showNotFoundViewCommand);
        }
    }

    @Override
    public void onTokenExpired(boolean z, String str) {
        // Both arguments are captured in their call order, so apply later passes them back to the
        // view in that same order.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(z, str);
        this.mViewCommands.a(onTokenExpiredCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (ChangeLanguageView onTokenExpired : this.mViews) {
                onTokenExpired.onTokenExpired(z, str);
            }
            this.mViewCommands.b(onTokenExpiredCommand);
        }
    }

    /**
     * Holds the two arguments of onTokenExpired in final fields, so a command never changes after
     * it is built.
     */
    public class OnTokenExpiredCommand extends b_2<ChangeLanguageView> {
        public final boolean isAccountBlocked;
        public final String errMsg;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            // The string matches the interface method name, and every command in this file passes
            // the same class literal as the second argument.
            super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        @Override
        public void apply(ChangeLanguageView view) {
            view.onTokenExpired(this.isAccountBlocked, this.errMsg);
        }
    }

    public class ShowNotFoundViewCommand extends b_2<ChangeLanguageView> {
        /**
         * Holds true to show the not-found view or false to hide it, exactly as the caller passed.
         */
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(ChangeLanguageView view) {
            view.showNotFoundView(this.show);
        }
    }

    public class ShowLoadingIndicatorCommand extends b_2<ChangeLanguageView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(ChangeLanguageView view) {
            view.showLoadingIndicator(this.show);
        }
    }

    public class ShowRequestResponseMessageCommand extends b_2<ChangeLanguageView> {
        /**
         * Keeps the int under the name errorRes and hands it to showRequestResponseMessage without
         * any change.
         */
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(ChangeLanguageView view) {
            view.showRequestResponseMessage(this.errorRes);
        }
    }

    public class ShowRequestErrorCommand extends b_2<ChangeLanguageView> {
        /**
         * Keeps the int under the name messageIndex and passes it unchanged to showRequestError.
         */
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void apply(ChangeLanguageView view) {
            view.showRequestError(this.messageIndex);
        }
    }

    /**
     * Shares the name string showRequestUnknownError with ShowRequestUnknownErrorCommand; the two
     * differ only in argument type, int here and String there, and apply picks the overload by
     * that type.
     */
    public class ShowRequestUnknownError1Command extends b_2<ChangeLanguageView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(ChangeLanguageView view) {
            view.showRequestUnknownError(this.errorRes);
        }
    }

    public class ShowRequestUnknownErrorCommand extends b_2<ChangeLanguageView> {
        /**
         * The stored String may be null, because nothing in this file checks it before storing it
         * or passing it on.
         */
        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.error = error;
        }

        @Override
        public void apply(ChangeLanguageView view) {
            view.showRequestUnknownError(this.error);
        }
    }

    /**
     * Has no fields, so every instance only calls clearAllData on the view.
     */
    public class ClearAllDataCommand extends b_2<ChangeLanguageView> {
        ClearAllDataCommand() {
            super("clearAllData", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(ChangeLanguageView view) {
            view.clearAllData();
        }
    }

    public class AddObjectCommand extends b_2<ChangeLanguageView> {
        /**
         * Holds the list that addObject received; apply passes the same reference to the view.
         */
        public final List<?> list;

        AddObjectCommand(List<?> list) {
            super("addObject", com.arellomobile.mvp.b.a.b_2.class);
            this.list = list;
        }

        @Override
        public void apply(ChangeLanguageView view) {
            view.addObject(this.list);
        }
    }

    public class SetObjectCommand extends b_2<ChangeLanguageView> {
        /**
         * Holds the list given to setObject, which from ChangeLanguagePresenter is the language
         * list from the country config.
         */
        public final List<?> list;

        SetObjectCommand(List<?> list) {
            super("setObject", com.arellomobile.mvp.b.a.b_2.class);
            this.list = list;
        }

        @Override
        public void apply(ChangeLanguageView view) {
            view.setObject(this.list);
        }
    }

    public class ShowLoadingItemIndicatorCommand extends b_2<ChangeLanguageView> {
        /**
         * Carries the flag for the loading-item indicator, which is kept apart from the refreshing
         * and loading indicator commands by its name string.
         */
        public final boolean show;

        ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(ChangeLanguageView view) {
            view.showLoadingItemIndicator(this.show);
        }
    }

    public class ShowRefreshingIndicatorCommand extends b_2<ChangeLanguageView> {
        /**
         * Carries the flag for the refreshing indicator under the name showRefreshingIndicator.
         */
        public final boolean show;

        ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(ChangeLanguageView view) {
            view.showRefreshingIndicator(this.show);
        }
    }

    /**
     * Holds the two values that ChangeLanguagePresenter.setDefaultLanguage sends: the result of
     * pref.isAuthenticated() and the locale that was just saved.
     */
    public class SetNewLanguageCommand extends b_2<ChangeLanguageView> {
        public final boolean authenticated;
        public final String langLocale;

        SetNewLanguageCommand(boolean authenticated, String langLocale) {
            super("setNewLanguage", com.arellomobile.mvp.b.a.b_2.class);
            this.authenticated = authenticated;
            this.langLocale = langLocale;
        }

        @Override
        public void apply(ChangeLanguageView view) {
            // Passes authenticated first and langLocale second, matching the parameter order of
            // setNewLanguage.
            view.setNewLanguage(this.authenticated, this.langLocale);
        }
    }
}
