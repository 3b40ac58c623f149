/*
 * Implements ByEventView by turning each call into a ViewCommand that carries its arguments, then
 * forwarding the call to the attached views. Every method follows one order: build the command,
 * pass it to mViewCommands.beforeApply, stop if mViews is null or empty, otherwise call the same
 * method on each view, and finally pass the command to afterApply. The command classes keep their
 * arguments in public final fields, and their apply method repeats the original call on whichever
 * view it is given. Every command is built with a tag equal to its method name and the same b_2
 * class.
 */
package com.evtario.sportpesa.mvp.more_markets;

import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.List;

/**
 * mViews and mViewCommands are inherited from MvpViewState; this class only reads mViews and
 * passes commands to mViewCommands, and touches neither in any other way.
 */
public class ByEventView$$State extends MvpViewState<ByEventView> implements ByEventView {

    /**
     * Nothing here checks content, so a null value is stored in the command and forwarded to the
     * views unchanged.
     */
    @Override
    public void openHelpDialog(String content) {
        OpenHelpDialogCommand openHelpDialogCommand = new OpenHelpDialogCommand(content);
        // beforeApply runs before the emptiness check, so mViewCommands receives the command even
        // while no view is attached.
        mViewCommands.beforeApply(openHelpDialogCommand);

        // With no views, the method returns here and afterApply is never called for this command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every attached view receives the call, in the iteration order of mViews.
        for (ByEventView view : mViews) {
            view.openHelpDialog(content);
        }

        // afterApply runs only after the loop ends, so if any view throws, the exception leaves
        // the method and afterApply is skipped for this command.
        mViewCommands.afterApply(openHelpDialogCommand);
    }

    @Override
    public void showProgressBarIndicator(boolean isShown) {
        // The isShown argument is stored in the command's field named show, which apply reads
        // later.
        ShowProgressBarIndicatorCommand showProgressBarIndicatorCommand = new ShowProgressBarIndicatorCommand(isShown);
        mViewCommands.beforeApply(showProgressBarIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ByEventView view : mViews) {
            view.showProgressBarIndicator(isShown);
        }

        mViewCommands.afterApply(showProgressBarIndicatorCommand);
    }

    @Override
    public void showRefreshingIndicator(boolean isShow) {
        // isShow becomes the command's show field; apply passes that field back to the view.
        ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(isShow);
        mViewCommands.beforeApply(showRefreshingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ByEventView view : mViews) {
            view.showRefreshingIndicator(isShow);
        }

        mViewCommands.afterApply(showRefreshingIndicatorCommand);
    }

    /**
     * This toggle has its own command type, separate from showLoadingIndicator, so the two travel
     * under distinct tags.
     */
    @Override
    public void showLoadingItemIndicator(boolean isShow) {
        ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(isShow);
        mViewCommands.beforeApply(showLoadingItemIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ByEventView view : mViews) {
            view.showLoadingItemIndicator(isShow);
        }

        mViewCommands.afterApply(showLoadingItemIndicatorCommand);
    }

    @Override
    public void setObject(List<?> objectList) {
        // The caller's list reference is stored without copying, so a change made to that list
        // before a later apply is seen by that apply.
        SetObjectCommand setObjectCommand = new SetObjectCommand(objectList);
        mViewCommands.beforeApply(setObjectCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ByEventView view : mViews) {
            view.setObject(objectList);
        }

        mViewCommands.afterApply(setObjectCommand);
    }

    /**
     * Differs from setObject only in the method forwarded and the tag addObject; both keep the
     * list under the field name list.
     */
    @Override
    public void addObject(List<?> objectList) {
        AddObjectCommand addObjectCommand = new AddObjectCommand(objectList);
        mViewCommands.beforeApply(addObjectCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ByEventView view : mViews) {
            view.addObject(objectList);
        }

        mViewCommands.afterApply(addObjectCommand);
    }

    @Override
    public void clearAllData() {
        // Takes no arguments, so its command has no fields to carry.
        ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
        mViewCommands.beforeApply(clearAllDataCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ByEventView view : mViews) {
            view.clearAllData();
        }

        mViewCommands.afterApply(clearAllDataCommand);
    }

    /**
     * The String overload builds ShowRequestUnknownErrorCommand and the int overload below builds
     * ShowRequestUnknownError1Command, yet both commands are given the same tag,
     * showRequestUnknownError.
     */
    @Override
    public void showRequestUnknownError(String code) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(code);
        mViewCommands.beforeApply(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ByEventView view : mViews) {
            view.showRequestUnknownError(code);
        }

        mViewCommands.afterApply(showRequestUnknownErrorCommand);
    }

    @Override
    public void showRequestUnknownError(int errId) {
        // errId is stored in the command field named errorRes.
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(errId);
        mViewCommands.beforeApply(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ByEventView view : mViews) {
            view.showRequestUnknownError(errId);
        }

        mViewCommands.afterApply(showRequestUnknownError1Command);
    }

    /**
     * No range check is made on messageIndex here; whatever the caller passes reaches every view.
     */
    @Override
    public void showRequestError(int messageIndex) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(messageIndex);
        mViewCommands.beforeApply(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ByEventView view : mViews) {
            view.showRequestError(messageIndex);
        }

        mViewCommands.afterApply(showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int indexOfString) {
        // indexOfString is stored in a command field named errorRes.
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(indexOfString);
        mViewCommands.beforeApply(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ByEventView view : mViews) {
            view.showRequestResponseMessage(indexOfString);
        }

        mViewCommands.afterApply(showRequestResponseMessageCommand);
    }

    @Override
    public void showLoadingIndicator(boolean isShow) {
        // Same record-then-forward order as the other toggles; isShow is kept in the show field.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(isShow);
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ByEventView view : mViews) {
            view.showLoadingIndicator(isShow);
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void showNotFoundView(boolean isShow) {
        // isShow is kept in the show field and forwarded as is.
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(isShow);
        mViewCommands.beforeApply(showNotFoundViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ByEventView view : mViews) {
            view.showNotFoundView(isShow);
        }

        mViewCommands.afterApply(showNotFoundViewCommand);
    }

    /**
     * The only method with two arguments; both are stored in OnTokenExpiredCommand and passed to
     * each view in the same order.
     */
    @Override
    public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
        mViewCommands.beforeApply(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ByEventView view : mViews) {
            view.onTokenExpired(isAccountBlocked, errMsg);
        }

        mViewCommands.afterApply(onTokenExpiredCommand);
    }

    /**
     * The command classes are non-static inner classes, so each instance also holds a reference to
     * the enclosing ByEventView$$State.
     */
    public class OpenHelpDialogCommand extends ViewCommand<ByEventView> {
        public final String content;

        OpenHelpDialogCommand(String content) {
            // The first argument is the tag matching the method name; the second, b_2.class, is
            // the same in every command here.
            super("openHelpDialog", b_2.class);
            this.content = content;
        }

        @Override
        public void apply(ByEventView mvpView) {
            // apply repeats the original call with the stored content on the view it is given,
            // which need not be a view from the original loop.
            mvpView.openHelpDialog(content);
        }

    }

    /**
     * The boolean is kept in a field named show, not isShown.
     */
    public class ShowProgressBarIndicatorCommand extends ViewCommand<ByEventView> {
        public final boolean show;

        ShowProgressBarIndicatorCommand(boolean show) {
            super("showProgressBarIndicator", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.showProgressBarIndicator(show);
        }

    }

    public class ShowRefreshingIndicatorCommand extends ViewCommand<ByEventView> {
        public final boolean show;

        ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.showRefreshingIndicator(show);
        }

    }

    public class ShowLoadingItemIndicatorCommand extends ViewCommand<ByEventView> {
        public final boolean show;

        ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.showLoadingItemIndicator(show);
        }

    }

    public class SetObjectCommand extends ViewCommand<ByEventView> {
        public final List<?> list;

        SetObjectCommand(List<?> list) {
            super("setObject", b_2.class);
            this.list = list;
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.setObject(list);
        }

    }

    public class AddObjectCommand extends ViewCommand<ByEventView> {
        public final List<?> list;

        AddObjectCommand(List<?> list) {
            super("addObject", b_2.class);
            this.list = list;
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.addObject(list);
        }

    }

    /**
     * Has no fields; applying it only repeats the clearAllData call.
     */
    public class ClearAllDataCommand extends ViewCommand<ByEventView> {
        ClearAllDataCommand() {
            super("clearAllData", b_2.class);
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.clearAllData();
        }

    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<ByEventView> {
        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", b_2.class);
            this.error = error;
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.showRequestUnknownError(error);
        }

    }

    /**
     * The 1 in the class name tells the int overload's command apart from the String overload's;
     * the tag passed to ViewCommand is still showRequestUnknownError.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<ByEventView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.showRequestUnknownError(errorRes);
        }

    }

    public class ShowRequestErrorCommand extends ViewCommand<ByEventView> {
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", b_2.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.showRequestError(messageIndex);
        }

    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<ByEventView> {
        /**
         * errorRes here holds the value that showRequestResponseMessage received as indexOfString.
         */
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.showRequestResponseMessage(errorRes);
        }

    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<ByEventView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.showLoadingIndicator(show);
        }

    }

    public class ShowNotFoundViewCommand extends ViewCommand<ByEventView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.showNotFoundView(show);
        }

    }

    /**
     * Both values are kept so apply can pass them to onTokenExpired in their original order.
     */
    public class OnTokenExpiredCommand extends ViewCommand<ByEventView> {
        public final boolean isAccountBlocked;

        public final String errMsg;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            super("onTokenExpired", b_2.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.onTokenExpired(isAccountBlocked, errMsg);
        }

    }
}
