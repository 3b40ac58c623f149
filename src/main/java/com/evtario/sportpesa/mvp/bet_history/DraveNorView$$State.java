/*
 * Each public method wraps its arguments in a new command object, passes that object to
 * mViewCommands.a, calls the same method with the same arguments on every view in mViews, and then
 * passes the same object to mViewCommands.b. The nested command classes keep those arguments in
 * final fields, and each apply method repeats one view call on whichever view it is given. The
 * only state the methods share is mViews and mViewCommands, both inherited from a_2; neither is
 * assigned here. Within a method the order is fixed: a, then the views in iteration order, then b,
 * with b skipped when mViews is null or empty.
 */
package com.evtario.sportpesa.mvp.bet_history;

import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.b.b_2;

import java.util.Iterator;
import java.util.List;

/**
 * Implements DraveNorView by turning each call into a command object and passing it to every
 * view in mViews. The methods after setCurrency are not declared in DraveNorView itself. Adding
 * a method to either interface needs a matching method and command class here.
 */
public class DraveNorView$$State extends a_2<DraveNorView> implements DraveNorView {
    /**
     * Passes the start date text on unchanged, whether null or empty; no parsing or checking
     * happens here.
     */
    public void setFromDate(String formattedDate) {
        // The command captures formattedDate now, so a later apply repeats this exact value even
        // if the caller passes a different date afterwards.
        SetFromDateCommand setFromDateCommand = new SetFromDateCommand(formattedDate);
        // a receives the command before the null and empty test, so this step runs even when no
        // view is attached.
        this.mViewCommands.a(setFromDateCommand);
        // The null test comes first, so isEmpty is never called on a null list. When this branch
        // is taken, the method falls out without calling b, so b only sees commands from calls
        // made while at least one view was present.
        if (this.mViews == null || this.mViews.isEmpty()) {
        } else {
            // Views are called directly with the argument, not through the command's apply.
            Iterator it = this.mViews.iterator();
            // The loop ends only through the else branch. With two views V1 and V2 the trace is
            // a(cmd), V1.setFromDate, V2.setFromDate, then b(cmd) and return.
            while (true) {
                if (it.hasNext()) {
                    ((DraveNorView) it.next()).setFromDate(formattedDate);
                } else {
                    // Reached only after every view has been called; if a view throws, the
                    // exception leaves the loop early and b is not called for this command.
                    this.mViewCommands.b(setFromDateCommand);
                    return;
                }
            }
        }
    }

    /**
     * Same sequence as setFromDate, but for the end date. Start and end dates use separate command
     * classes, so their values are held independently.
     */
    public void setToDate(String formattedDate) {
        SetToDateCommand setToDateCommand = new SetToDateCommand(formattedDate);
        this.mViewCommands.a(setToDateCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
        } else {
            Iterator it = this.mViews.iterator();
            while (true) {
                if (it.hasNext()) {
                    ((DraveNorView) it.next()).setToDate(formattedDate);
                } else {
                    this.mViewCommands.b(setToDateCommand);
                    return;
                }
            }
        }
    }

    /**
     * Takes no arguments, so its command holds nothing beyond what its constructor passes to the
     * superclass.
     */
    public void disableCalendarButtons() {
        DisableCalendarButtonsCommand disableCalendarButtonsCommand = new DisableCalendarButtonsCommand();
        this.mViewCommands.a(disableCalendarButtonsCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
        } else {
            Iterator it = this.mViews.iterator();
            while (true) {
                if (it.hasNext()) {
                    ((DraveNorView) it.next()).disableCalendarButtons();
                } else {
                    this.mViewCommands.b(disableCalendarButtonsCommand);
                    return;
                }
            }
        }
    }

    /**
     * Counterpart of disableCalendarButtons with the same a, views, b order. When both are called,
     * each view ends up in the state set by the later call.
     */
    public void enableCalendarButtons() {
        EnableCalendarButtonsCommand enableCalendarButtonsCommand = new EnableCalendarButtonsCommand();
        this.mViewCommands.a(enableCalendarButtonsCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
        } else {
            Iterator it = this.mViews.iterator();
            while (true) {
                if (it.hasNext()) {
                    ((DraveNorView) it.next()).enableCalendarButtons();
                } else {
                    this.mViewCommands.b(enableCalendarButtonsCommand);
                    return;
                }
            }
        }
    }

    /**
     * Every call creates a new command object, so two calls in a row hand two distinct commands to
     * a and to b.
     */
    public void openFilterMenuFragment() {
        OpenFilterMenuFragmentCommand openFilterMenuFragmentCommand = new OpenFilterMenuFragmentCommand();
        this.mViewCommands.a(openFilterMenuFragmentCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
        } else {
            Iterator it = this.mViews.iterator();
            while (true) {
                if (it.hasNext()) {
                    ((DraveNorView) it.next()).openFilterMenuFragment();
                } else {
                    this.mViewCommands.b(openFilterMenuFragmentCommand);
                    return;
                }
            }
        }
    }

    /**
     * The parameter is named cur here, but the command stores it in a field named currency.
     */
    public void setCurrency(String cur) {
        SetCurrencyCommand setCurrencyCommand = new SetCurrencyCommand(cur);
        this.mViewCommands.a(setCurrencyCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
        } else {
            Iterator it = this.mViews.iterator();
            while (true) {
                if (it.hasNext()) {
                    ((DraveNorView) it.next()).setCurrency(cur);
                } else {
                    this.mViewCommands.b(setCurrencyCommand);
                    return;
                }
            }
        }
    }

    /**
     * The boolean is forwarded as is. A false value builds a command and goes through a and b
     * exactly as true does, so hiding is handled the same way as showing.
     */
    public void showRefreshingIndicator(boolean show) {
        ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(show);
        this.mViewCommands.a(showRefreshingIndicatorCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
        } else {
            Iterator it = this.mViews.iterator();
            while (true) {
                if (it.hasNext()) {
                    ((DraveNorView) it.next()).showRefreshingIndicator(show);
                } else {
                    this.mViewCommands.b(showRefreshingIndicatorCommand);
                    return;
                }
            }
        }
    }

    /**
     * Same pattern as showRefreshingIndicator, with its own command class and view method.
     */
    public void showLoadingItemIndicator(boolean show) {
        ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(show);
        this.mViewCommands.a(showLoadingItemIndicatorCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
        } else {
            Iterator it = this.mViews.iterator();
            while (true) {
                if (it.hasNext()) {
                    ((DraveNorView) it.next()).showLoadingItemIndicator(show);
                } else {
                    this.mViewCommands.b(showLoadingItemIndicatorCommand);
                    return;
                }
            }
        }
    }

    /**
     * The command keeps the List reference it was given, not a copy. Changes the caller makes to
     * that list after this call are therefore seen by a later apply.
     */
    public void setObject(List<?> list) {
        SetObjectCommand setObjectCommand = new SetObjectCommand(list);
        this.mViewCommands.a(setObjectCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
        } else {
            Iterator it = this.mViews.iterator();
            while (true) {
                if (it.hasNext()) {
                    ((DraveNorView) it.next()).setObject(list);
                } else {
                    this.mViewCommands.b(setObjectCommand);
                    return;
                }
            }
        }
    }

    /**
     * Handled like setObject but with a separate command class and view method; the list reference
     * is likewise stored as given.
     */
    public void addObject(List<?> list) {
        AddObjectCommand addObjectCommand = new AddObjectCommand(list);
        this.mViewCommands.a(addObjectCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
        } else {
            Iterator it = this.mViews.iterator();
            while (true) {
                if (it.hasNext()) {
                    ((DraveNorView) it.next()).addObject(list);
                } else {
                    this.mViewCommands.b(addObjectCommand);
                    return;
                }
            }
        }
    }

    /**
     * No arguments, so the command carries no fields of its own.
     */
    public void clearAllData() {
        ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
        this.mViewCommands.a(clearAllDataCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
        } else {
            Iterator it = this.mViews.iterator();
            while (true) {
                if (it.hasNext()) {
                    ((DraveNorView) it.next()).clearAllData();
                } else {
                    this.mViewCommands.b(clearAllDataCommand);
                    return;
                }
            }
        }
    }

    /**
     * Overloaded with the int version below. Java picks the overload by argument type, and each
     * overload builds its own command class.
     */
    public void showRequestUnknownError(String error) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(error);
        this.mViewCommands.a(showRequestUnknownErrorCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
        } else {
            Iterator it = this.mViews.iterator();
            while (true) {
                if (it.hasNext()) {
                    ((DraveNorView) it.next()).showRequestUnknownError(error);
                } else {
                    this.mViewCommands.b(showRequestUnknownErrorCommand);
                    return;
                }
            }
        }
    }

    /**
     * Builds ShowRequestUnknownError1Command, which passes the same name string to its superclass
     * as the String overload's command does. The two commands differ only in their class and field
     * type.
     */
    public void showRequestUnknownError(int errorRes) {
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(errorRes);
        this.mViewCommands.a(showRequestUnknownError1Command);
        if (this.mViews == null || this.mViews.isEmpty()) {
        } else {
            Iterator it = this.mViews.iterator();
            while (true) {
                if (it.hasNext()) {
                    ((DraveNorView) it.next()).showRequestUnknownError(errorRes);
                } else {
                    this.mViewCommands.b(showRequestUnknownError1Command);
                    return;
                }
            }
        }
    }

    /**
     * messageIndex is stored and forwarded unchanged, with no range check here.
     */
    public void showRequestError(int messageIndex) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(messageIndex);
        this.mViewCommands.a(showRequestErrorCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
        } else {
            Iterator it = this.mViews.iterator();
            while (true) {
                if (it.hasNext()) {
                    ((DraveNorView) it.next()).showRequestError(messageIndex);
                } else {
                    this.mViewCommands.b(showRequestErrorCommand);
                    return;
                }
            }
        }
    }

    /**
     * The int goes into a field also named errorRes, and the same number is passed to each view.
     */
    public void showRequestResponseMessage(int errorRes) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(errorRes);
        this.mViewCommands.a(showRequestResponseMessageCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
        } else {
            Iterator it = this.mViews.iterator();
            while (true) {
                if (it.hasNext()) {
                    ((DraveNorView) it.next()).showRequestResponseMessage(errorRes);
                } else {
                    this.mViewCommands.b(showRequestResponseMessageCommand);
                    return;
                }
            }
        }
    }

    /**
     * Same pattern as the other show methods: a single boolean is captured and forwarded.
     */
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        this.mViewCommands.a(showLoadingIndicatorCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
        } else {
            Iterator it = this.mViews.iterator();
            while (true) {
                if (it.hasNext()) {
                    ((DraveNorView) it.next()).showLoadingIndicator(show);
                } else {
                    this.mViewCommands.b(showLoadingIndicatorCommand);
                    return;
                }
            }
        }
    }

    /**
     * Builds ShowNotFoundViewCommand and forwards show unchanged, in the same a, views, b order.
     */
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        this.mViewCommands.a(showNotFoundViewCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
        } else {
            Iterator it = this.mViews.iterator();
            while (true) {
                if (it.hasNext()) {
                    ((DraveNorView) it.next()).showNotFoundView(show);
                } else {
                    this.mViewCommands.b(showNotFoundViewCommand);
                    return;
                }
            }
        }
    }

    /**
     * Both arguments are captured in one command, so apply replays them together as a pair in the
     * interface's parameter order.
     */
    public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
        this.mViewCommands.a(onTokenExpiredCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
        } else {
            Iterator it = this.mViews.iterator();
            while (true) {
                if (it.hasNext()) {
                    ((DraveNorView) it.next()).onTokenExpired(isAccountBlocked, errMsg);
                } else {
                    this.mViewCommands.b(onTokenExpiredCommand);
                    return;
                }
            }
        }
    }

    /**
     * This is a non-static inner class, so every instance holds an implicit reference to the
     * DraveNorView$$State that created it. Its package-private constructor is called only from
     * setFromDate in this class.
     */
    public class SetFromDateCommand extends b_2<DraveNorView> {
        public final String formattedDate;

        SetFromDateCommand(String formattedDate) {
            // The first argument is the method name as a string. Every command in this class
            // passes the same class literal as the second argument.
            super("setFromDate", com.arellomobile.mvp.b.a.b_2.class);
            this.formattedDate = formattedDate;
        }

        /**
         * Repeats the view call with the stored value on whichever view is passed in, without
         * touching mViews.
         */
        public void apply(DraveNorView draveNorView) {
            draveNorView.setFromDate(this.formattedDate);
        }
    }

    /**
     * Mirrors SetFromDateCommand, but holds the end date.
     */
    public class SetToDateCommand extends b_2<DraveNorView> {
        public final String formattedDate;

        SetToDateCommand(String formattedDate) {
            super("setToDate", com.arellomobile.mvp.b.a.b_2.class);
            this.formattedDate = formattedDate;
        }

        /**
         * Calls setToDate, never setFromDate, so the start and end values cannot be mixed up on
         * replay.
         */
        public void apply(DraveNorView draveNorView) {
            draveNorView.setToDate(this.formattedDate);
        }
    }

    /**
     * Has no fields, so one instance differs from another only by object identity.
     */
    public class DisableCalendarButtonsCommand extends b_2<DraveNorView> {
        DisableCalendarButtonsCommand() {
            super("disableCalendarButtons", com.arellomobile.mvp.b.a.b_2.class);
        }

        public void apply(DraveNorView draveNorView) {
            draveNorView.disableCalendarButtons();
        }
    }

    /**
     * Like DisableCalendarButtonsCommand, it has no fields, and apply makes the opposite view
     * call.
     */
    public class EnableCalendarButtonsCommand extends b_2<DraveNorView> {
        EnableCalendarButtonsCommand() {
            super("enableCalendarButtons", com.arellomobile.mvp.b.a.b_2.class);
        }

        public void apply(DraveNorView draveNorView) {
            draveNorView.enableCalendarButtons();
        }
    }

    /**
     * Carries no data; apply only calls openFilterMenuFragment.
     */
    public class OpenFilterMenuFragmentCommand extends b_2<DraveNorView> {
        OpenFilterMenuFragmentCommand() {
            super("openFilterMenuFragment", com.arellomobile.mvp.b.a.b_2.class);
        }

        public void apply(DraveNorView draveNorView) {
            draveNorView.openFilterMenuFragment();
        }
    }

    public class SetCurrencyCommand extends b_2<DraveNorView> {
        public final String currency;

        SetCurrencyCommand(String currency) {
            super("setCurrency", com.arellomobile.mvp.b.a.b_2.class);
            // Stores the value that setCurrency received as cur.
            this.currency = currency;
        }

        public void apply(DraveNorView draveNorView) {
            draveNorView.setCurrency(this.currency);
        }
    }

    /**
     * Holds one boolean; a command built with false replays a hide.
     */
    public class ShowRefreshingIndicatorCommand extends b_2<DraveNorView> {
        public final boolean show;

        ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        public void apply(DraveNorView draveNorView) {
            draveNorView.showRefreshingIndicator(this.show);
        }
    }

    /**
     * Separate from ShowRefreshingIndicatorCommand, so the two indicators are replayed
     * independently.
     */
    public class ShowLoadingItemIndicatorCommand extends b_2<DraveNorView> {
        public final boolean show;

        ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        public void apply(DraveNorView draveNorView) {
            draveNorView.showLoadingItemIndicator(this.show);
        }
    }

    public class SetObjectCommand extends b_2<DraveNorView> {
        public final List<?> list;

        SetObjectCommand(List<?> list) {
            super("setObject", com.arellomobile.mvp.b.a.b_2.class);
            // Stores the reference itself, so the command and the caller share one List object.
            this.list = list;
        }

        public void apply(DraveNorView draveNorView) {
            draveNorView.setObject(this.list);
        }
    }

    /**
     * Same shape as SetObjectCommand, but apply calls addObject instead.
     */
    public class AddObjectCommand extends b_2<DraveNorView> {
        public final List<?> list;

        AddObjectCommand(List<?> list) {
            super("addObject", com.arellomobile.mvp.b.a.b_2.class);
            this.list = list;
        }

        public void apply(DraveNorView draveNorView) {
            draveNorView.addObject(this.list);
        }
    }

    /**
     * No fields; apply calls clearAllData on the given view.
     */
    public class ClearAllDataCommand extends b_2<DraveNorView> {
        ClearAllDataCommand() {
            super("clearAllData", com.arellomobile.mvp.b.a.b_2.class);
        }

        public void apply(DraveNorView draveNorView) {
            draveNorView.clearAllData();
        }
    }

    /**
     * Holds the String form of the error for the String overload of showRequestUnknownError.
     */
    public class ShowRequestUnknownErrorCommand extends b_2<DraveNorView> {
        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.error = error;
        }

        public void apply(DraveNorView draveNorView) {
            draveNorView.showRequestUnknownError(this.error);
        }
    }

    public class ShowRequestUnknownError1Command extends b_2<DraveNorView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            // Passes the same name string as ShowRequestUnknownErrorCommand; only this class and
            // its int field tell the two overloads apart.
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        public void apply(DraveNorView draveNorView) {
            // Java resolves this call to the int overload because errorRes is an int.
            draveNorView.showRequestUnknownError(this.errorRes);
        }
    }

    /**
     * Holds the int handed to showRequestError, unchanged.
     */
    public class ShowRequestErrorCommand extends b_2<DraveNorView> {
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
            this.messageIndex = messageIndex;
        }

        public void apply(DraveNorView draveNorView) {
            draveNorView.showRequestError(this.messageIndex);
        }
    }

    /**
     * The field name errorRes follows the parameter of showRequestResponseMessage.
     */
    public class ShowRequestResponseMessageCommand extends b_2<DraveNorView> {
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        public void apply(DraveNorView draveNorView) {
            draveNorView.showRequestResponseMessage(this.errorRes);
        }
    }

    /**
     * Holds one boolean for showLoadingIndicator, separate from the refreshing and item
     * indicators.
     */
    public class ShowLoadingIndicatorCommand extends b_2<DraveNorView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        public void apply(DraveNorView draveNorView) {
            draveNorView.showLoadingIndicator(this.show);
        }
    }

    /**
     * Holds one boolean; apply forwards it to showNotFoundView.
     */
    public class ShowNotFoundViewCommand extends b_2<DraveNorView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        public void apply(DraveNorView draveNorView) {
            draveNorView.showNotFoundView(this.show);
        }
    }

    public class OnTokenExpiredCommand extends b_2<DraveNorView> {
        public final String errMsg;
        /**
         * The fields are declared in the opposite order to the constructor parameters. The
         * constructor and apply both refer to them by name, so each value stays matched to its
         * parameter.
         */
        public final boolean isAccountBlocked;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        public void apply(DraveNorView draveNorView) {
            // Passes isAccountBlocked first and errMsg second, the order onTokenExpired declares.
            draveNorView.onTokenExpired(this.isAccountBlocked, this.errMsg);
        }
    }
}
