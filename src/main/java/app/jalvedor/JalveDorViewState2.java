/*
 * Records each SportsBetView call as a command and forwards it to every attached view. It also
 * keeps the Moxy command queue, which is replayed into a view when one attaches. Each interface
 * method builds one inner ViewCommand holding its arguments and passes it to
 * mViewCommands.beforeApply, so the strategy named in that command's constructor can edit the
 * queue. It then calls the same method on each view in mViews and finally calls afterApply. Each
 * command's apply() casts the view to SportsBetView and makes its own call, so a signature change
 * must be mirrored in the interface method, the command fields and apply(). Several command
 * classes are named after something other than the method their apply() calls, and some share a
 * tag, so apply() is the reliable guide to the pairing.
 */
package app.jalvedor;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.commonmodule.data.models.Sponsor;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.bet_slip_share.RenroLioGenerateResponse;
import com.evtario.sportpesa.data.models.bet_spinner_share.AlviZaResponse;
import com.evtario.sportpesa.data.models.betlip.AcceptOddsChanges;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ReplaceOnAddStrategy;

import java.math.BigDecimal;
import java.util.List;

/**
 * View state for {@link SportsBetView}: every call is stored as a command
 * and forwarded to the attached views.
 */
public class JalveDorViewState2
        extends MvpViewState<SportsBetView>
        implements SportsBetView {

    /**
     * All eight arguments are packed into SetConfigParamsCommand in the order of the view
     * signature, and jp2018Summary is stored as the field jpSummary. Under AddToEndSingleStrategy
     * a later call drops the earlier queued command of the same type and appends the new one. A
     * view that attaches afterwards therefore sees only the latest restrictions.
     */
    @Override
    public void showJalveDorRestrictions(String titleText, boolean showRestricted, JalveDorRestrictions restrictions, JackpotSummary jp2018Summary,
                                        Boolean isFullJp, boolean showMultipleBet, boolean showSingleBet, String bonusText) {
        SetConfigParamsCommand command = new SetConfigParamsCommand(titleText, showRestricted
                , restrictions, jp2018Summary, isFullJp, showMultipleBet, showSingleBet, bonusText);
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached and is delivered when a view attaches later.
        mViewCommands.beforeApply(command);
        // When there are no views, the method returns before afterApply, and the queued command
        // reaches a view only on attach. The null test also covers a view set that does not exist.
        if (mViews == null || mViews.isEmpty()) return;

        // Live views get a direct call with the original arguments rather than command.apply. The
        // argument list here and the one in apply() must therefore be changed together, or live
        // and replayed calls will differ.
        for (SportsBetView v : mViews) {
            v.showJalveDorRestrictions(titleText, showRestricted
                    , restrictions, jp2018Summary, isFullJp, showMultipleBet, showSingleBet, bonusText);
        }
        // afterApply gives the strategy a second look at the queue once views have run the
        // command. It is only reached when at least one view was called.
        mViewCommands.afterApply(command);
    }

    /**
     * oldValue arrives as a String while newValue is a BigDecimal. Both are stored by reference in
     * ShowMoneyErrMsgCommand and replayed exactly as given, with no formatting.
     */
    @Override
    public void showJalveDorChange(int errType, boolean errWarn, String markets, int actualPos
            , String oldValue, BigDecimal newValue) {
        ShowMoneyErrMsgCommand command =
                new ShowMoneyErrMsgCommand(errType, errWarn, markets, actualPos, oldValue, newValue);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showJalveDorChange(errType, errWarn, markets, actualPos, oldValue, newValue);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The visible flag goes into ShowRefreshingIndicatorCommand, and only the latest command of
     * that type stays queued. For example, updateListLoading(true) followed by
     * updateListLoading(false) leaves one command, so a re-attached view replays only false.
     */
    @Override
    public void updateListLoading(boolean visible) {
        ShowRefreshingIndicatorCommand command = new ShowRefreshingIndicatorCommand(visible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.updateListLoading(visible);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void clearJalveDorInput() {
        // The command built here is ShowLoginDialogCommand, but its apply() calls
        // clearJalveDorInput. A replay clears the input and opens no dialog.
        ShowLoginDialogCommand command = new ShowLoginDialogCommand();
        // ShowLoginDialogCommand carries no arguments, so each call queues an identical command
        // that replaces the previous one and moves to the end of the queue.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.clearJalveDorInput();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * ShowCommonTopErrWarnMsgCommand has the same tag as the command built by setJalveDorVisible
     * but is a separate class. Both can therefore sit in the queue together and replay in the
     * order of their latest calls.
     */
    @Override
    public void showJalveDorStatus(boolean stateFlag, boolean isInfoError, String message) {
        ShowCommonTopErrWarnMsgCommand command = new ShowCommonTopErrWarnMsgCommand(stateFlag, isInfoError, message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showJalveDorStatus(stateFlag, isInfoError, message);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * excHasError is stored in the field stateFlag and comes back as the first argument on replay,
     * while infoStatus keeps its name. Swapping the two booleans would still compile.
     */
    @Override
    public void setJalveDorVisible(boolean excHasError, boolean infoStatus) {
        ShowCommonTopErrWarnFlagsCommand command = new ShowCommonTopErrWarnFlagsCommand(excHasError, infoStatus);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.setJalveDorVisible(excHasError, infoStatus);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * On replay, apply() calls setJalveDorEnabled with the stored flag, so a re-attached view
     * takes the enabled state of the last call.
     */
    @Override
    public void setJalveDorEnabled(boolean stateFlag) {
        // ShowTotalBetAmountCommand replays showJalveDorEnabled with the same flag.
        ShowTotalBetAmountCommand command = new ShowTotalBetAmountCommand(stateFlag);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.setJalveDorEnabled(stateFlag);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * RefreshListCommand holds no data, so queuing it again only moves it to the end. Its replay
     * position then follows the most recent call relative to other commands.
     */
    @Override
    public void showJalveDorLoader() {
        RefreshListCommand command = new RefreshListCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showJalveDorLoader();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void hideJalveDor() {
        // ClearAdapterCommand replays hideJalveDor, under the tag "clearAdapter".
        ClearAdapterCommand command = new ClearAdapterCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.hideJalveDor();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The tag "showErrWarnMessage" is also used by the commands of showPlaceBetSuccess and
     * showJalveDorNotice. AddToEndSingleStrategy matches queued commands by type, not by tag, so
     * an error and a later success are both kept and replayed in order.
     */
    @Override
    public void showPlaceBetError(int ticketChanges, boolean isTicketError, String errStatus
            , int savedTicketSize, AcceptOddsChanges acceptOddsChanges) {
        // The tag "showErrWarnMessage" is shared by this command and the commands of
        // showJalveDorConfirmation and showJalveDorNotice.
        ShowErrWarnMessageWithChangesCommand command =
                new ShowErrWarnMessageWithChangesCommand(ticketChanges, isTicketError, errStatus
                        , savedTicketSize, acceptOddsChanges);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showPlaceBetError(ticketChanges, isTicketError, errStatus, savedTicketSize
                    , acceptOddsChanges);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * ShowErrWarnMessageCommand keeps all six arguments, including the three ints fullJp, idx and
     * statusChange, and apply() calls showPlaceBetSuccess with them.
     */
    @Override
    public void showPlaceBetSuccess(int fullJp, boolean showWarning, String stateMessage
            , int idx, int statusChange, AcceptOddsChanges acceptOddsChanges) {
        ShowErrWarnMessageCommand command =
                new ShowErrWarnMessageCommand(fullJp, showWarning, stateMessage, idx,
                        statusChange, acceptOddsChanges);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showPlaceBetSuccess(fullJp, showWarning, stateMessage, idx, statusChange
                    , acceptOddsChanges);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * minAmount travels as a String rather than a number and reaches the view unchanged, as do msg
     * and btn.
     */
    @Override
    public void showJalveDorWarning(String minAmount, String msg, String btn) {
        ShowQuickDepositDialogCommand command = new ShowQuickDepositDialogCommand(minAmount, msg, btn);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showJalveDorWarning(minAmount, msg, btn);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * ShowUserDormantDialogCommand uses SingleStateStrategy, which empties the whole queue before
     * adding the new command. For example, after showLoading(true), showItems(list) and
     * showUserDormant(true), the queue holds one command, and a new view receives only
     * showUserDormant(true).
     */
    @Override
    public void showUserDormant(boolean toShow) {
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(toShow);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showUserDormant(toShow);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The list is stored by reference in SetObjectCommand, so changes made to it after this call
     * are visible when the command is replayed.
     */
    @Override
    public void showMoreItems(List<?> items) {
        SetObjectCommand command = new SetObjectCommand(items);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showMoreItems(items);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Only the latest SetJp2020SummaryCommand stays queued, so replay hands the view the last
     * summary passed, including null if that was the last value.
     */
    @Override
    public void showJackpotSummary(Jp2020Summary summary) {
        SetJp2020SummaryCommand command = new SetJp2020SummaryCommand(summary);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showJackpotSummary(summary);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * HandleLiveChatErrCommand uses SingleStateStrategy, so a live chat error also drops every
     * other queued command, such as list or loading state. A view that attaches afterwards
     * receives only this error.
     */
    @Override
    public void showLiveChatError(String errMsg) {
        HandleLiveChatErrCommand command = new HandleLiveChatErrCommand(errMsg);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showLiveChatError(errMsg);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The response stays queued in ShareBetSpinnerCommand, so a recreated view is given showAlviZa
     * again with the same response object.
     */
    @Override
    public void showAlviZa(AlviZaResponse shareResponse) {
        ShareBetSpinnerCommand command = new ShareBetSpinnerCommand(shareResponse);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showAlviZa(shareResponse);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The text is held by ShowUnverifiedDialogCommand, whose apply() calls showAccountSnackBar
     * with it.
     */
    @Override
    public void showAccountSnackBar(String msg) {
        ShowUnverifiedDialogCommand command = new ShowUnverifiedDialogCommand(msg);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showAccountSnackBar(msg);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showJalveDorEmpty() {
        // ShowConfirmBetDialogCommand replays showJalveDorEmpty, which takes no arguments.
        ShowConfirmBetDialogCommand command = new ShowConfirmBetDialogCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showJalveDorEmpty();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * ScrollToTopCommand is tagged "scrollToTop", carries no data, and its apply() calls
     * showJalveDorConfirmation. It shares no tag with the place-bet result commands.
     */
    @Override
    public void showJalveDorConfirmation() {
        ScrollToTopCommand command = new ScrollToTopCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showJalveDorConfirmation();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * showSpinner and sponsorList are kept in one command, so a replay always restores the pair
     * from the same call.
     */
    @Override
    public void showSponsors(boolean showSpinner, List<Sponsor> sponsorList) {
        BetSpinnerDataCommand command = new BetSpinnerDataCommand(showSpinner, sponsorList);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showSponsors(showSpinner, sponsorList);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The profile response is stored in CheckFreeJpCommand and passed unchanged to showProfile on
     * replay.
     */
    @Override
    public void showProfile(ProfileResponse response) {
        CheckFreeJpCommand command = new CheckFreeJpCommand(response);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showProfile(response);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * EnablePlaceBetButtonCommand holds nothing and its apply() calls clearJalveDor, so a view
     * that attaches later is cleared again.
     */
    @Override
    public void clearJalveDor() {
        EnablePlaceBetButtonCommand command = new EnablePlaceBetButtonCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.clearJalveDor();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * ShowShareBetCodeErrorCommand is stateless and its apply() calls showJalveDorClosed.
     */
    @Override
    public void showJalveDorClosed() {
        ShowShareBetCodeErrorCommand command = new ShowShareBetCodeErrorCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showJalveDorClosed();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The generated response is stored in DisplayShareDialogWindowCommand and handed back to
     * showRenroLio when the queue is replayed.
     */
    @Override
    public void showRenroLio(RenroLioGenerateResponse response) {
        DisplayShareDialogWindowCommand command = new DisplayShareDialogWindowCommand(response);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showRenroLio(response);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * ShowUserBlockedErrCommand uses AddToEndSingleStrategy, so unlike the temporary shutdown
     * command it leaves the rest of the queue in place.
     */
    @Override
    public void showUserBlocked() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showUserBlocked();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * ShowSelfExcludedErrCommand also uses AddToEndSingleStrategy and holds no data, so repeated
     * calls keep a single queued entry.
     */
    @Override
    public void showSelfExcluded() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showSelfExcluded();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * ShowTemporalyShutdownCommand uses SingleStateStrategy, so after this call the queue holds
     * only this command until another call adds more.
     */
    @Override
    public void showTemporaryShutdown() {
        ShowTemporalyShutdownCommand command = new ShowTemporalyShutdownCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showTemporaryShutdown();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The flag goes into ShowLoadingItemIndicatorCommand, whose apply() calls updateListSkeleton
     * with it.
     */
    @Override
    public void updateListSkeleton(boolean show) {
        ShowLoadingItemIndicatorCommand command = new ShowLoadingItemIndicatorCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.updateListSkeleton(show);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * ShowSkeletonViewCommand is a separate type from the updateListSkeleton command, so the two
     * flags are queued and replayed independently.
     */
    @Override
    public void showSkeletonView(boolean isShow) {
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(isShow);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showSkeletonView(isShow);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * OnTokenExpiredCommand stores loggedOut, title and message, so a view attached after expiry
     * still receives the full notice.
     */
    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(loggedOut, title, message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showTokenExpired(loggedOut, title, message);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * LoadingCommand is the only command here built with ReplaceOnAddStrategy from app.ui.mvp
     * rather than a Moxy strategy. The flag it stores is passed to showLoading on replay.
     */
    @Override
    public void showLoading(boolean visible) {
        LoadingCommand command = new LoadingCommand(visible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showLoading(visible);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The flag is stored as showNotFound in ShowNotFoundViewCommand and passed straight back to
     * setProgressVisible.
     */
    @Override
    public void setProgressVisible(boolean showNotFound) {
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(showNotFound);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.setProgressVisible(showNotFound);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * ShowRequestUnknownErrorCommand and the command of showErrorWithMessage share the tag
     * "showRequestUnknownError" but are distinct types. Each therefore keeps its own latest entry
     * in the queue.
     */
    @Override
    public void showGenericError(int errCode) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(errCode);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showGenericError(errCode);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * message is stored in the field text, and apply() passes text first and errCode second,
     * matching this method's parameter order.
     */
    @Override
    public void showErrorWithMessage(String message, int errCode) {
        ShowRequestUnknownErrorWithTextCommand command = new ShowRequestUnknownErrorWithTextCommand(message, errCode);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showErrorWithMessage(message, errCode);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * ShowRequestErrorCommand keeps only the int code, and its apply() calls showRequestError, not
     * showGenericError.
     */
    @Override
    public void showRequestError(int errCode) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errCode);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showRequestError(errCode);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * On replay, ShowCommonTopSuccessMsgCommand calls setJalveDorLoading with the stored visible
     * flag, the same method the loop below calls.
     */
    @Override
    public void setJalveDorLoading(boolean visible) {
        // ShowCommonTopSuccessMsgCommand replays setJalveDorVisible with the same flag.
        ShowCommonTopSuccessMsgCommand command = new ShowCommonTopSuccessMsgCommand(visible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.setJalveDorLoading(visible);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * ShowErrWarnMessageWithTitleCommand stores ticketErrType, siteState, settleStatus and message
     * in that order, and replays them to showJalveDorNotice.
     */
    @Override
    public void showJalveDorNotice(int ticketErrType, boolean siteState, String settleStatus, String message) {
        ShowErrWarnMessageWithTitleCommand command =
                new ShowErrWarnMessageWithTitleCommand(ticketErrType, siteState, settleStatus, message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showJalveDorNotice(ticketErrType, siteState, settleStatus, message);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * ShowResetPasswordCommand uses SingleStateStrategy, so this call empties the queue first. A
     * view that attaches afterwards gets only the reset password call until newer commands are
     * queued.
     */
    @Override
    public void showResetPassword(String message, int actionButton) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(message, actionButton);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showResetPassword(message, actionButton);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The fields are final and set once in the constructor, so a queued command replays exactly
     * the values of the call that built it.
     */
    public class ShowResetPasswordCommand extends ViewCommand {
        public final String message;
        public final int actionButton;

        public ShowResetPasswordCommand(String message, int actionButton) {
            // The first super argument is the tag and the second is the strategy class, which
            // decides how this command edits the queue in beforeApply and afterApply.
            super("showResetPassword", SingleStateStrategy.class);
            this.message = message;
            this.actionButton = actionButton;
        }

        /**
         * The cast holds because this view state only manages SportsBetView instances. apply()
         * runs when the queue is replayed into a view.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView).showResetPassword(message, actionButton);
        }
    }

    /**
     * Holds every argument of showJalveDorRestrictions for replay. isFullJp stays boxed, so a null
     * value survives the round trip.
     */
    public class SetConfigParamsCommand extends ViewCommand {
        public final String titleText;
        public final boolean showRestricted;
        public final JalveDorRestrictions restrictions;
        /**
         * Holds the value that showJalveDorRestrictions receives as jp2018Summary.
         */
        public final JackpotSummary jpSummary;
        public final Boolean isFullJp;
        public final boolean showMultipleBet;
        public final boolean showSingleBet;
        public final String bonusText;

        public SetConfigParamsCommand(String titleText, boolean showRestricted
                , JalveDorRestrictions restrictions, JackpotSummary jpSummary
                , Boolean isFullJp, boolean showMultipleBet, boolean showSingleBet
                , String bonusText) {
            super("setConfigParams", AddToEndSingleStrategy.class);
            this.titleText = titleText;
            this.showRestricted = showRestricted;
            this.restrictions = restrictions;
            this.jpSummary = jpSummary;
            this.isFullJp = isFullJp;
            this.showMultipleBet = showMultipleBet;
            this.showSingleBet = showSingleBet;
            this.bonusText = bonusText;
        }

        /**
         * showMultipleBet and showSingleBet are adjacent booleans, so swapping them here would
         * compile but replay the wrong choice.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .showJalveDorRestrictions(titleText, showRestricted
                            , restrictions, jpSummary, isFullJp, showMultipleBet, showSingleBet, bonusText);
        }
    }

    /**
     * Replays showJalveDorChange, which differs from its own class name and its tag
     * "showMoneyErrMsg".
     */
    public class ShowMoneyErrMsgCommand extends ViewCommand {
        public final int errType;
        public final boolean errWarn;
        public final String markets;
        public final int actualPos;
        public final String oldValue;
        public final BigDecimal newValue;

        public ShowMoneyErrMsgCommand(int errType, boolean errWarn, String markets, int actualPos
                , String oldValue, BigDecimal newValue) {
            super("showMoneyErrMsg", AddToEndSingleStrategy.class);
            this.errType = errType;
            this.errWarn = errWarn;
            this.markets = markets;
            this.actualPos = actualPos;
            this.oldValue = oldValue;
            this.newValue = newValue;
        }

        /**
         * errType and actualPos are both ints, so their order must be kept matched with
         * showJalveDorChange.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .showJalveDorChange(errType, errWarn, markets, actualPos, oldValue, newValue);
        }
    }


    /**
     * Stateless command whose apply() calls showJalveDorEmpty.
     */
    public class ShowConfirmBetDialogCommand extends ViewCommand {

        public ShowConfirmBetDialogCommand() {
            super("showConfirmBetDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .showJalveDorEmpty();
        }
    }

    /**
     * Holds the list given to showMoreItems. The wildcard type accepts a list of any element type.
     */
    public class SetObjectCommand extends ViewCommand {
        public final List<?> items;

        public SetObjectCommand(List<?> items) {
            super("setObject", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .showMoreItems(items);
        }
    }

    /**
     * Stores the loading flag, and apply() calls showLoading with it.
     */
    public class LoadingCommand extends ViewCommand {
        public final boolean loading;

        public LoadingCommand(boolean loading) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .showLoading(loading);
        }
    }

    /**
     * Stateless command whose apply() calls showJalveDorLoader.
     */
    public class RefreshListCommand extends ViewCommand {
        public RefreshListCommand() {
            super("refreshList", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .showJalveDorLoader();
        }
    }

    /**
     * Stores only the flag given to setJalveDorEnabled.
     */
    public class ShowTotalBetAmountCommand extends ViewCommand {
        public final boolean stateFlag;

        public ShowTotalBetAmountCommand(boolean stateFlag) {
            super("showTotalBetAmount", AddToEndSingleStrategy.class);
            this.stateFlag = stateFlag;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .setJalveDorEnabled(stateFlag);
        }
    }

    /**
     * Shares the tag "showCommonTopErrWarnMsg" with ShowCommonTopErrWarnMsgCommand but holds only
     * the two flags and no message. Its apply() calls setJalveDorVisible.
     */
    public class ShowCommonTopErrWarnFlagsCommand extends ViewCommand {
        public final boolean stateFlag;
        public final boolean infoStatus;

        public ShowCommonTopErrWarnFlagsCommand(boolean stateFlag, boolean infoStatus) {
            super("showCommonTopErrWarnMsg", AddToEndSingleStrategy.class);
            this.stateFlag = stateFlag;
            this.infoStatus = infoStatus;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .setJalveDorVisible(stateFlag, infoStatus);
        }
    }

    /**
     * isInfoError is stored as infoError, and the message is passed on unchanged, whatever the
     * caller gave.
     */
    public class ShowCommonTopErrWarnMsgCommand extends ViewCommand {
        public final boolean stateFlag;
        public final boolean infoError;
        public final String message;

        public ShowCommonTopErrWarnMsgCommand(boolean stateFlag
                , boolean infoError, String message) {
            super("showCommonTopErrWarnMsg", AddToEndSingleStrategy.class);
            this.stateFlag = stateFlag;
            this.infoError = infoError;
            this.message = message;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .showJalveDorStatus(stateFlag, infoError, message);
        }
    }

    /**
     * Despite its name, apply() calls clearJalveDorInput.
     */
    public class ShowLoginDialogCommand extends ViewCommand {
        public ShowLoginDialogCommand() {
            super("showLoginDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .clearJalveDorInput();
        }
    }

    public class ScrollToTopCommand extends ViewCommand {
        public ScrollToTopCommand() {
            super("scrollToTop", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .showJalveDorConfirmation();
        }
    }

    /**
     * The flag is stored as showDormant. Both true and false clear the queue, because the strategy
     * does not inspect the value.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand {
        public final boolean showDormant;

        public ShowUserDormantDialogCommand(boolean showDormant) {
            super("showUserDormantDialog", SingleStateStrategy.class);
            this.showDormant = showDormant;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .showUserDormant(showDormant);
        }
    }

    /**
     * This is one of three commands tagged "showErrWarnMessage". It replays showJalveDorNotice.
     */
    public class ShowErrWarnMessageWithTitleCommand extends ViewCommand {
        public final int ticketErrType;
        public final boolean siteState;
        public final String settleStatus;
        public final String message;

        public ShowErrWarnMessageWithTitleCommand(int ticketErrType, boolean siteState
                , String settleStatus, String message) {
            super("showErrWarnMessage", AddToEndSingleStrategy.class);
            this.ticketErrType = ticketErrType;
            this.siteState = siteState;
            this.settleStatus = settleStatus;
            this.message = message;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .showJalveDorNotice(ticketErrType, siteState, settleStatus, message);
        }
    }

    /**
     * Tagged "showErrWarnMessage"; it replays showJalveDorError.
     */
    public class ShowErrWarnMessageWithChangesCommand extends ViewCommand {
        /**
         * Every field is final and copied from the constructor, so a replay repeats the exact
         * place-bet error values.
         */
        public final int ticketChanges;
        public final boolean isTicketError;
        public final String errStatus;
        public final int savedTicketSize;
        public final AcceptOddsChanges acceptOddsChanges;

        public ShowErrWarnMessageWithChangesCommand(int ticketChanges, boolean isTicketError
                , String errStatus, int savedTicketSize, AcceptOddsChanges acceptOddsChanges) {
            super("showErrWarnMessage", AddToEndSingleStrategy.class);
            this.ticketChanges = ticketChanges;
            this.isTicketError = isTicketError;
            this.errStatus = errStatus;
            this.savedTicketSize = savedTicketSize;
            this.acceptOddsChanges = acceptOddsChanges;
        }

        /**
         * ticketChanges and savedTicketSize are both ints, so their order here has to be checked
         * by hand against showJalveDorError.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .showPlaceBetError(ticketChanges, isTicketError, errStatus, savedTicketSize
                            , acceptOddsChanges);
        }
    }

    /**
     * Tagged "showErrWarnMessage"; it replays showJalveDorConfirmation.
     */
    public class ShowErrWarnMessageCommand extends ViewCommand {
        /**
         * All six values from showPlaceBetSuccess are kept, with acceptOddsChanges stored by
         * reference.
         */
        public final int fullJp;
        public final boolean showWarning;
        public final String stateMessage;
        public final int idx;
        public final int statusChange;
        public final AcceptOddsChanges acceptOddsChanges;

        public ShowErrWarnMessageCommand(int fullJp, boolean showWarning, String stateMessage
                , int idx, int statusChange, AcceptOddsChanges acceptOddsChanges) {
            super("showErrWarnMessage", AddToEndSingleStrategy.class);
            this.fullJp = fullJp;
            this.showWarning = showWarning;
            this.stateMessage = stateMessage;
            this.idx = idx;
            this.statusChange = statusChange;
            this.acceptOddsChanges = acceptOddsChanges;
        }

        /**
         * fullJp, idx and statusChange are all ints, so their order here must match
         * showPlaceBetSuccess or the wrong values will be replayed without a compile error.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .showPlaceBetSuccess(fullJp, showWarning, stateMessage, idx
                            , statusChange, acceptOddsChanges);
        }
    }

    /**
     * Replays showJalveDorWarning with minAmount, msg and btn in constructor order.
     */
    public class ShowQuickDepositDialogCommand extends ViewCommand {
        public final String minAmount;
        public final String msg;
        public final String btn;

        public ShowQuickDepositDialogCommand(String minAmount, String msg, String btn) {
            super("showQuickDepositDialog", AddToEndSingleStrategy.class);
            this.minAmount = minAmount;
            this.msg = msg;
            this.btn = btn;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .showJalveDorWarning(minAmount, msg, btn);
        }
    }

    /**
     * Replays showSponsors, and sponsorList is kept by reference.
     */
    public class BetSpinnerDataCommand extends ViewCommand {
        public final boolean showSpinner;
        public final List<Sponsor> sponsorList;

        public BetSpinnerDataCommand(boolean showSpinner, List<Sponsor> sponsorList) {
            super("betSpinnerData", AddToEndSingleStrategy.class);
            this.showSpinner = showSpinner;
            this.sponsorList = sponsorList;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .showSponsors(showSpinner, sponsorList);
        }
    }

    /**
     * The only state is the message text that showAccountSnackBar receives.
     */
    public class ShowUnverifiedDialogCommand extends ViewCommand {
        public final String msg;

        public ShowUnverifiedDialogCommand(String msg) {
            super("showUnverifiedDialog", AddToEndSingleStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .showAccountSnackBar(msg);
        }
    }

    /**
     * Replays showJackpotSummary with the stored Jp2020Summary.
     */
    public class SetJp2020SummaryCommand extends ViewCommand {
        public final Jp2020Summary summary;

        public SetJp2020SummaryCommand(Jp2020Summary summary) {
            super("setJp2020Summary", AddToEndSingleStrategy.class);
            this.summary = summary;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .showJackpotSummary(summary);
        }
    }

    /**
     * The tag "handleErrForLiveChatButton" differs from the method name, and apply() calls
     * showLiveChatError with the stored text.
     */
    public class HandleLiveChatErrCommand extends ViewCommand {
        public final String errMsg;

        public HandleLiveChatErrCommand(String errMsg) {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            this.errMsg = errMsg;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .showLiveChatError(errMsg);
        }
    }

    /**
     * Holds the AlviZaResponse, which apply() passes to showAlviZa.
     */
    public class ShareBetSpinnerCommand extends ViewCommand {
        public final AlviZaResponse shareResponse;

        public ShareBetSpinnerCommand(AlviZaResponse shareResponse) {
            super("shareBetSpinner", AddToEndSingleStrategy.class);
            this.shareResponse = shareResponse;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .showAlviZa(shareResponse);
        }
    }

    /**
     * Holds the ProfileResponse, which apply() passes to showProfile.
     */
    public class CheckFreeJpCommand extends ViewCommand {
        public final ProfileResponse response;

        public CheckFreeJpCommand(ProfileResponse response) {
            super("checkFreeJp", AddToEndSingleStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .showProfile(response);
        }
    }

    /**
     * Stateless command whose apply() calls clearJalveDor and nothing else.
     */
    public class EnablePlaceBetButtonCommand extends ViewCommand {

        public EnablePlaceBetButtonCommand() {
            super("enablePlaceBetButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .clearJalveDor();
        }
    }

    /**
     * Holds the RenroLioGenerateResponse, which apply() passes to showRenroLio.
     */
    public class DisplayShareDialogWindowCommand extends ViewCommand {
        public final RenroLioGenerateResponse response;

        public DisplayShareDialogWindowCommand(RenroLioGenerateResponse response) {
            super("displayShareDialogWindow", AddToEndSingleStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .showRenroLio(response);
        }
    }

    /**
     * Stateless command whose apply() calls showJalveDorClosed.
     */
    public class ShowShareBetCodeErrorCommand extends ViewCommand {

        public ShowShareBetCodeErrorCommand() {
            super("showShareBetCodeError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .showJalveDorClosed();
        }
    }

    /**
     * Replays hideJalveDor.
     */
    public class ClearAdapterCommand extends ViewCommand {
        public ClearAdapterCommand() {
            super("clearAdapter", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .hideJalveDor();
        }
    }

    /**
     * Replays setJalveDorVisible, although the tag names a success message.
     */
    public class ShowCommonTopSuccessMsgCommand extends ViewCommand {
        /**
         * The flag given to setJalveDorLoading, which apply() passes back to the same method.
         */
        public final boolean visible;

        public ShowCommonTopSuccessMsgCommand(boolean visible) {
            super("showCommonTopSuccessMsg", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .setJalveDorLoading(visible);
        }
    }

    /**
     * Replays showRequestError with the stored int code.
     */
    public class ShowRequestErrorCommand extends ViewCommand {
        public final int errCode;

        public ShowRequestErrorCommand(int errCode) {
            super("showRequestError", AddToEndSingleStrategy.class);
            this.errCode = errCode;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .showRequestError(errCode);
        }
    }

    /**
     * Replays showGenericError with the stored int code.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand {
        public final int errCode;

        public ShowRequestUnknownErrorCommand(int errCode) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.errCode = errCode;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .showGenericError(errCode);
        }
    }

    /**
     * Shares a tag with ShowRequestUnknownErrorCommand but is its own type, and its apply() calls
     * showErrorWithMessage.
     */
    public class ShowRequestUnknownErrorWithTextCommand extends ViewCommand {
        public final String text;
        public final int errCode;

        public ShowRequestUnknownErrorWithTextCommand(String text, int errCode) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.text = text;
            this.errCode = errCode;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .showErrorWithMessage(text, errCode);
        }
    }

    /**
     * Holds the flag for setProgressVisible.
     */
    public class ShowNotFoundViewCommand extends ViewCommand {
        public final boolean showNotFound;

        public ShowNotFoundViewCommand(boolean showNotFound) {
            super("showNotFoundView", AddToEndSingleStrategy.class);
            this.showNotFound = showNotFound;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .setProgressVisible(showNotFound);
        }
    }

    /**
     * Stateless command whose apply() calls showTemporaryShutdown.
     */
    public class ShowTemporalyShutdownCommand extends ViewCommand {
        public ShowTemporalyShutdownCommand() {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .showTemporaryShutdown();
        }
    }

    /**
     * Holds the flag that apply() passes to updateListSkeleton.
     */
    public class ShowLoadingItemIndicatorCommand extends ViewCommand {
        public final boolean show;

        public ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .updateListSkeleton(show);
        }
    }

    /**
     * Holds the flag that apply() passes to updateListLoading.
     */
    public class ShowRefreshingIndicatorCommand extends ViewCommand {
        public final boolean show;

        public ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .updateListLoading(show);
        }
    }

    /**
     * Holds the flag that apply() passes to showSkeletonView.
     */
    public class ShowSkeletonViewCommand extends ViewCommand {
        public final boolean isShow;

        public ShowSkeletonViewCommand(boolean isShow) {
            super("showSkeletonView", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .showSkeletonView(isShow);
        }
    }

    /**
     * Replays showTokenExpired, passing loggedOut, title and message in that order.
     */
    public class OnTokenExpiredCommand extends ViewCommand {
        public final boolean loggedOut;
        public final String title;
        public final String message;

        public OnTokenExpiredCommand(boolean loggedOut, String title, String message) {
            super("onTokenExpired", AddToEndSingleStrategy.class);
            this.loggedOut = loggedOut;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .showTokenExpired(loggedOut, title, message);
        }
    }

    /**
     * Stateless command whose apply() calls showUserBlocked.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .showUserBlocked();
        }
    }

    /**
     * Stateless command whose apply() calls showSelfExcluded.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView)
                    .showSelfExcluded();
        }
    }

    /**
     * showItems and showMoreItems use different command types, so the queue can hold one of each,
     * and both lists replay in the order of their latest calls.
     */
    @Override
    public void showItems(List<?> items) {
        ShowItemsCommand command = new ShowItemsCommand(items);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showItems(items);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * ShowEmptyCommand holds no data, so repeated calls keep one queued entry at the position of
     * the last call.
     */
    @Override
    public void showEmpty() {
        ShowEmptyCommand command = new ShowEmptyCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showEmpty();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * messageResId is an int stored as given and passed to showErrorMessage on replay. Resolving
     * it is left to the view.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(messageResId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showErrorMessage(messageResId);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Holds the list given to showItems by reference.
     */
    public class ShowItemsCommand extends ViewCommand {
        public final List<?> items;

        public ShowItemsCommand(List<?> items) {
            super("showItems", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView).showItems(items);
        }
    }

    /**
     * Stateless command whose apply() calls showEmpty.
     */
    public class ShowEmptyCommand extends ViewCommand {
        public ShowEmptyCommand() {
            super("showEmpty", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView).showEmpty();
        }
    }

    /**
     * Holds the int that apply() passes to showErrorMessage.
     */
    public class ShowErrorMessageCommand extends ViewCommand {
        public final int messageResId;

        public ShowErrorMessageCommand(int messageResId) {
            super("showErrorMessage", AddToEndSingleStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView).showErrorMessage(messageResId);
        }
    }

    /**
     * The content string is stored in ShowMessageCommand, so a view that attaches later is shown
     * the last message again.
     */
    @Override
    public void showMessage(String content) {
        ShowMessageCommand command = new ShowMessageCommand(content);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (SportsBetView v : mViews) {
            v.showMessage(content);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Holds the text that apply() passes to showMessage.
     */
    public class ShowMessageCommand extends ViewCommand {
        public final String content;

        public ShowMessageCommand(String content) {
            super("showMessage", AddToEndSingleStrategy.class);
            this.content = content;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SportsBetView) mvpView).showMessage(content);
        }
    }
}
