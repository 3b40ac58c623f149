/*
 * Implements MainView by turning every call into a command object. Each method builds an inner
 * command that holds its arguments and hands it to the inherited mViewCommands through a. It then
 * forwards the same call to every view in the inherited mViews and hands the command to b. The
 * forward and the b call happen only when mViews is non-null and non-empty; with no views, only
 * the a call runs. Each inner command extends b_2, passes its method name and a class to the b_2
 * constructor, and its apply replays the stored arguments on one given view.
 */
package com.evtario.sportpesa.mvp.main;

import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.b.b_2;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;

import java.util.List;

/**
 * mViews and mViewCommands are not declared here, so they come from a_2; every override below
 * reads both fields and reassigns neither.
 */
public class MainView$$State extends a_2<MainView> implements MainView {

    @Override
    public void openLoginFragment() {
        // The command is built and passed to a before any view is touched, so the a call happens
        // even when no view is attached; the order is always a, then each view, then b.
        MainView$$State.OpenLoginFragmentCommand command = new MainView$$State.OpenLoginFragmentCommand();
        this.mViewCommands.a(command);
        // The null check comes first so the loop never iterates a null mViews; an empty mViews
        // skips both the loop and the b call.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (MainView view : this.mViews) {
                view.openLoginFragment();
            }

            // b runs only after the loop has reached every view; if a view's method throws, the
            // exception leaves this method and b is skipped for this command.
            this.mViewCommands.b(command);
        }

    }

    @Override
    public void openLoggedMenuFragment() {
        MainView$$State.OpenLoggedMenuFragmentCommand command = new MainView$$State.OpenLoggedMenuFragmentCommand();
        this.mViewCommands.a(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (MainView view : this.mViews) {
                view.openLoggedMenuFragment();
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void setSportsList(List<Sport> list) {
        // The command keeps the caller's list reference, as plain Java assignment does, so any
        // later change the caller makes to that list is what apply passes on when it runs.
        MainView$$State.SetSportsListCommand command = new MainView$$State.SetSportsListCommand(list);
        this.mViewCommands.a(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (MainView view : this.mViews) {
                view.setSportsList(list);
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void setLiveSports(List<Sport> list) {
        // Same flow as setSportsList, but its command hands c_2.class rather than a_2.class to
        // b_2, the only command in this file that does.
        MainView$$State.SetLiveSportsCommand command = new MainView$$State.SetLiveSportsCommand(list);
        this.mViewCommands.a(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (MainView view : this.mViews) {
                view.setLiveSports(list);
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void setBalance(String currency, double balance) {
        // currency and balance are stored exactly as given; a null currency is kept and reaches
        // the views and apply unchanged.
        MainView$$State.SetBalanceCommand command = new MainView$$State.SetBalanceCommand(currency, balance);
        this.mViewCommands.a(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (MainView view : this.mViews) {
                view.setBalance(currency, balance);
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void setDefaultMarkets(Markets m, Markets cm, long sportId) {
        // m and cm share the type Markets, so the compiler cannot catch a swap between them; the
        // command constructor and apply must keep the m, cm, sportId order used here.
        MainView$$State.SetDefaultMarketsCommand command = new MainView$$State.SetDefaultMarketsCommand(m, cm, sportId);
        this.mViewCommands.a(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (MainView view : this.mViews) {
                view.setDefaultMarkets(m, cm, sportId);
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void setSport(long sportId) {
        // A single long is stored, so a setSport call always produces a new command, even when it
        // repeats the previous sportId.
        MainView$$State.SetSportCommand command = new MainView$$State.SetSportCommand(sportId);
        this.mViewCommands.a(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (MainView view : this.mViews) {
                view.setSport(sportId);
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void setJalveDorData(int size, String totalOdds, boolean onlyOneKindOfBet, boolean isPrematch, boolean isLive, String otherKindOfBet) {
        MainView$$State.SetJalveDorDataCommand command = new MainView$$State.SetJalveDorDataCommand(size, totalOdds, onlyOneKindOfBet, isPrematch, isLive, otherKindOfBet);
        this.mViewCommands.a(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (MainView view : this.mViews) {
                view.setJalveDorData(size, totalOdds, onlyOneKindOfBet, isPrematch, isLive, otherKindOfBet);
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void clearAllSelectedOdds() {
        // Takes no arguments, so its command carries no fields and apply only repeats the call.
        MainView$$State.ClearAllSelectedOddsCommand command = new MainView$$State.ClearAllSelectedOddsCommand();
        this.mViewCommands.a(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (MainView view : this.mViews) {
                view.clearAllSelectedOdds();
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void notifyPreMatchAdapter() {
        MainView$$State.NotifyPreMatchAdapterCommand command = new MainView$$State.NotifyPreMatchAdapterCommand();
        this.mViewCommands.a(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (MainView view : this.mViews) {
                view.notifyPreMatchAdapter();
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void notifyJackpotAdapter(int megaSum, int jkptSum) {
        // megaSum and jkptSum are both int, so swapping them in the command constructor or in
        // apply would compile silently; the order here must match the command's fields.
        MainView$$State.NotifyJackpotAdapterCommand command = new MainView$$State.NotifyJackpotAdapterCommand(megaSum, jkptSum);
        this.mViewCommands.a(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (MainView view : this.mViews) {
                view.notifyJackpotAdapter(megaSum, jkptSum);
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void setGlobalSearchEnabled(boolean globalSearchEnabled) {
        // The flag is stored as given, and each true or false call builds its own command.
        MainView$$State.SetGlobalSearchEnabledCommand command = new MainView$$State.SetGlobalSearchEnabledCommand(globalSearchEnabled);
        this.mViewCommands.a(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (MainView view : this.mViews) {
                view.setGlobalSearchEnabled(globalSearchEnabled);
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void setSportsScrolled(boolean alreadyScrolled) {
        MainView$$State.SetSportsScrolledCommand command = new MainView$$State.SetSportsScrolledCommand(alreadyScrolled);
        this.mViewCommands.a(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (MainView view : this.mViews) {
                view.setSportsScrolled(alreadyScrolled);
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void showRequestUnknownError(String error) {
        MainView$$State.ShowRequestUnknownErrorCommand command = new MainView$$State.ShowRequestUnknownErrorCommand(error);
        this.mViewCommands.a(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (MainView view : this.mViews) {
                view.showRequestUnknownError(error);
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void showRequestUnknownError(int errorRes) {
        // The int overload has its own command class, ShowRequestUnknownError1Command, so the two
        // overloads store different argument types.
        MainView$$State.ShowRequestUnknownError1Command command = new MainView$$State.ShowRequestUnknownError1Command(errorRes);
        this.mViewCommands.a(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (MainView view : this.mViews) {
                view.showRequestUnknownError(errorRes);
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void showRequestError(int messageIndex) {
        // messageIndex is forwarded and stored without a range check; any int, including negative
        // ones, reaches the views and apply as is.
        MainView$$State.ShowRequestErrorCommand command = new MainView$$State.ShowRequestErrorCommand(messageIndex);
        this.mViewCommands.a(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (MainView view : this.mViews) {
                view.showRequestError(messageIndex);
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void showRequestResponseMessage(int errorRes) {
        MainView$$State.ShowRequestResponseMessageCommand command = new MainView$$State.ShowRequestResponseMessageCommand(errorRes);
        this.mViewCommands.a(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (MainView view : this.mViews) {
                view.showRequestResponseMessage(errorRes);
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // A show of true and a later show of false each build a separate command; nothing in this
        // method merges them.
        MainView$$State.ShowLoadingIndicatorCommand command = new MainView$$State.ShowLoadingIndicatorCommand(show);
        this.mViewCommands.a(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (MainView view : this.mViews) {
                view.showLoadingIndicator(show);
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void showNotFoundView(boolean show) {
        MainView$$State.ShowNotFoundViewCommand command = new MainView$$State.ShowNotFoundViewCommand(show);
        this.mViewCommands.a(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (MainView view : this.mViews) {
                view.showNotFoundView(show);
            }

            this.mViewCommands.b(command);
        }

    }

    @Override
    public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
        // Both arguments are kept together in one command, so apply always delivers
        // isAccountBlocked with the errMsg it was sent with.
        MainView$$State.OnTokenExpiredCommand command = new MainView$$State.OnTokenExpiredCommand(isAccountBlocked, errMsg);
        this.mViewCommands.a(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (MainView view : this.mViews) {
                view.onTokenExpired(isAccountBlocked, errMsg);
            }

            this.mViewCommands.b(command);
        }

    }

    /**
     * Each command is a non-static inner class, so every instance keeps a reference to the
     * MainView$$State that created it; constructors are package-private and fields are public
     * final, set once.
     */
    public class OnTokenExpiredCommand extends b_2<MainView> {
        public final boolean isAccountBlocked;
        public final String errMsg;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            // The fully qualified com.arellomobile.mvp.b.a.a_2 is needed because the simple name
            // a_2 already refers to the imported com.arellomobile.mvp.b.a_2 that this class
            // extends.
            super("onTokenExpired", com.arellomobile.mvp.b.a.a_2.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        @Override
        public void apply(MainView view) {
            view.onTokenExpired(this.isAccountBlocked, this.errMsg);
        }
    }

    public class ShowNotFoundViewCommand extends b_2<MainView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.a_2.class);
            this.show = show;
        }

        @Override
        public void apply(MainView view) {
            view.showNotFoundView(this.show);
        }
    }

    public class ShowLoadingIndicatorCommand extends b_2<MainView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", com.arellomobile.mvp.b.a.a_2.class);
            this.show = show;
        }

        @Override
        public void apply(MainView view) {
            view.showLoadingIndicator(this.show);
        }
    }

    public class ShowRequestResponseMessageCommand extends b_2<MainView> {
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.a_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(MainView view) {
            view.showRequestResponseMessage(this.errorRes);
        }
    }

    public class ShowRequestErrorCommand extends b_2<MainView> {
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", com.arellomobile.mvp.b.a.a_2.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void apply(MainView view) {
            view.showRequestError(this.messageIndex);
        }
    }

    public class ShowRequestUnknownError1Command extends b_2<MainView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            // The name string matches the String overload's command, so the string alone does not
            // tell the two overloads apart; the command class and field type do.
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.a_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(MainView view) {
            view.showRequestUnknownError(this.errorRes);
        }
    }

    public class ShowRequestUnknownErrorCommand extends b_2<MainView> {
        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.a_2.class);
            this.error = error;
        }

        @Override
        public void apply(MainView view) {
            view.showRequestUnknownError(this.error);
        }
    }

    public class SetSportsScrolledCommand extends b_2<MainView> {
        public final boolean alreadyScrolled;

        SetSportsScrolledCommand(boolean alreadyScrolled) {
            super("setSportsScrolled", com.arellomobile.mvp.b.a.a_2.class);
            this.alreadyScrolled = alreadyScrolled;
        }

        @Override
        public void apply(MainView view) {
            // apply passes the stored flag, not the current scroll state, so a replay repeats the
            // value from the original call.
            view.setSportsScrolled(this.alreadyScrolled);
        }
    }

    public class SetGlobalSearchEnabledCommand extends b_2<MainView> {
        public final boolean globalSearchEnabled;

        SetGlobalSearchEnabledCommand(boolean globalSearchEnabled) {
            super("setGlobalSearchEnabled", com.arellomobile.mvp.b.a.a_2.class);
            this.globalSearchEnabled = globalSearchEnabled;
        }

        @Override
        public void apply(MainView view) {
            view.setGlobalSearchEnabled(this.globalSearchEnabled);
        }
    }

    public class NotifyJackpotAdapterCommand extends b_2<MainView> {
        public final int megaSum;
        public final int jkptSum;

        NotifyJackpotAdapterCommand(int megaSum, int jkptSum) {
            // The constructor assigns in the same megaSum, jkptSum order that apply reads them.
            super("notifyJackpotAdapter", com.arellomobile.mvp.b.a.a_2.class);
            this.megaSum = megaSum;
            this.jkptSum = jkptSum;
        }

        @Override
        public void apply(MainView view) {
            view.notifyJackpotAdapter(this.megaSum, this.jkptSum);
        }
    }

    public class NotifyPreMatchAdapterCommand extends b_2<MainView> {
        /**
         * No fields: the command only records that the call happened, and apply repeats it.
         */
        NotifyPreMatchAdapterCommand() {
            super("notifyPreMatchAdapter", com.arellomobile.mvp.b.a.a_2.class);
        }

        @Override
        public void apply(MainView view) {
            view.notifyPreMatchAdapter();
        }
    }

    public class ClearAllSelectedOddsCommand extends b_2<MainView> {
        ClearAllSelectedOddsCommand() {
            // Like NotifyPreMatchAdapterCommand, it holds no state and apply only repeats the
            // call.
            super("clearAllSelectedOdds", com.arellomobile.mvp.b.a.a_2.class);
        }

        @Override
        public void apply(MainView view) {
            view.clearAllSelectedOdds();
        }
    }

    /**
     * The fields are public final and set once in the constructor. apply reads them in the
     * declared order, matching MainView.setJalveDorData.
     */
    public class SetJalveDorDataCommand extends b_2<MainView> {
        public final int size;
        public final String totalOdds;
        public final boolean onlyOneKindOfBet;
        public final boolean isPrematch;
        public final boolean isLive;
        public final String otherKindOfBet;

        SetJalveDorDataCommand(int size, String totalOdds, boolean onlyOneKindOfBet, boolean isPrematch, boolean isLive, String otherKindOfBet) {
            super("setJalveDorData", com.arellomobile.mvp.b.a.a_2.class);
            this.size = size;
            this.totalOdds = totalOdds;
            this.onlyOneKindOfBet = onlyOneKindOfBet;
            this.isPrematch = isPrematch;
            this.isLive = isLive;
            this.otherKindOfBet = otherKindOfBet;
        }

        @Override
        public void apply(MainView view) {
            view.setJalveDorData(this.size, this.totalOdds, this.onlyOneKindOfBet, this.isPrematch, this.isLive, this.otherKindOfBet);
        }
    }

    public class SetSportCommand extends b_2<MainView> {
        public final long sportId;

        SetSportCommand(long sportId) {
            // The name string must equal the MainView method name it stands for, as every command
            // constructor in this file follows.
            super("setSport", com.arellomobile.mvp.b.a.a_2.class);
            this.sportId = sportId;
        }

        @Override
        public void apply(MainView view) {
            view.setSport(this.sportId);
        }
    }

    public class SetDefaultMarketsCommand extends b_2<MainView> {
        public final Markets m;
        public final Markets cm;
        public final long sportId;

        SetDefaultMarketsCommand(Markets m, Markets cm, long sportId) {
            super("setDefaultMarkets", com.arellomobile.mvp.b.a.a_2.class);
            // m and cm are assigned in parameter order; apply must read them back in that same
            // order.
            this.m = m;
            this.cm = cm;
            this.sportId = sportId;
        }

        @Override
        public void apply(MainView view) {
            view.setDefaultMarkets(this.m, this.cm, this.sportId);
        }
    }

    public class SetBalanceCommand extends b_2<MainView> {
        public final String currency;
        public final double balance;

        SetBalanceCommand(String currency, double balance) {
            super("setBalance", com.arellomobile.mvp.b.a.a_2.class);
            // currency may be null here as well; apply forwards it without a check.
            this.currency = currency;
            this.balance = balance;
        }

        @Override
        public void apply(MainView view) {
            view.setBalance(this.currency, this.balance);
        }
    }

    public class SetLiveSportsCommand extends b_2<MainView> {
        public final List<Sport> list;

        SetLiveSportsCommand(List<Sport> list) {
            // Passes c_2.class as the second b_2 argument where every other command passes
            // a_2.class; changing it affects only this command.
            super("setLiveSports", c_2.class);
            this.list = list;
        }

        @Override
        public void apply(MainView view) {
            view.setLiveSports(this.list);
        }
    }

    public class SetSportsListCommand extends b_2<MainView> {
        public final List<Sport> list;

        SetSportsListCommand(List<Sport> list) {
            super("setSportsList", com.arellomobile.mvp.b.a.a_2.class);
            // The stored list is the same object the caller passed, so apply hands every view that
            // one shared instance.
            this.list = list;
        }

        @Override
        public void apply(MainView view) {
            view.setSportsList(this.list);
        }
    }

    public class OpenLoggedMenuFragmentCommand extends b_2<MainView> {
        OpenLoggedMenuFragmentCommand() {
            // Neither navigation command holds fields; apply just repeats openLoggedMenuFragment
            // on the given view.
            super("openLoggedMenuFragment", com.arellomobile.mvp.b.a.a_2.class);
        }

        @Override
        public void apply(MainView view) {
            view.openLoggedMenuFragment();
        }
    }

    public class OpenLoginFragmentCommand extends b_2<MainView> {
        OpenLoginFragmentCommand() {
            // Built afresh on each openLoginFragment call, so two calls produce two separate
            // commands.
            super("openLoginFragment", com.arellomobile.mvp.b.a.a_2.class);
        }

        @Override
        public void apply(MainView view) {
            view.openLoginFragment();
        }
    }
}
