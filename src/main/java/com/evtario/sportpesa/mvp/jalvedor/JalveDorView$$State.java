/*
 * Turns each bet slip screen call into a command object that can repeat the call on a view later,
 * and also delivers the call at once to the views already attached. Each override builds its
 * command, passes it to mViewCommands.a, and returns early when mViews is null or empty. Otherwise
 * it calls the same method on each attached view and then passes the command to mViewCommands.b. A
 * command keeps its arguments in final fields, and its apply method makes the original call again
 * on whichever view it is handed. The string given to each command's super constructor repeats the
 * name of the view method it replays.
 */
package com.evtario.sportpesa.mvp.jalvedor;

import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.b.b_2;
import com.evtario.sportpesa.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import java.math.BigDecimal;
import java.util.List;

/**
 * Sits between the presenter and the attached JalveDorView instances. Each call builds a command
 * holding its arguments and passes it to mViewCommands.a. It then forwards the same call to every
 * view in mViews. Methods inherited from BaseRecyclerMvpView, including onTokenExpired, follow the
 * same pattern.
 */
public class JalveDorView$$State extends a_2<JalveDorView> implements JalveDorView
{
  /**
   * Holds one boolean. A later call with show=false becomes a separate command, and nothing in
   * this class removes an earlier show=true command.
   */
  public class ShowNotFoundViewCommand extends b_2<JalveDorView>
  {
    public final boolean show;

    ShowNotFoundViewCommand(boolean show)
    {
      // The second super argument is the same class literal that every command class in this file
      // passes.
      super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(JalveDorView mvpView)
    {
      // Replays the flag captured when the command was built, not whatever the screen currently
      // shows.
      mvpView.showNotFoundView(show);
    }
  }

  public class ShowLoadingIndicatorCommand extends b_2<JalveDorView>
  {
    public final boolean show;

    ShowLoadingIndicatorCommand(boolean show)
    {
      super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(JalveDorView mvpView)
    {
      mvpView.showLoadingIndicator(show);
    }
  }

  public class ShowRequestResponseMessageCommand extends b_2<JalveDorView>
  {
    /**
     * Forwarded unchanged: no zero or range check is made before the view receives it.
     */
    public final int errorRes;

    ShowRequestResponseMessageCommand(int errorRes)
    {
      super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(JalveDorView mvpView)
    {
      mvpView.showRequestResponseMessage(errorRes);
    }
  }

  public class ShowRequestErrorCommand extends b_2<JalveDorView>
  {
    /**
     * Stored without bounds checking, so the index the presenter passed reaches showRequestError
     * as is.
     */
    public final int messageIndex;

    ShowRequestErrorCommand(int messageIndex)
    {
      super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
      this.messageIndex = messageIndex;
    }

    @Override
    public void apply(JalveDorView mvpView)
    {
      mvpView.showRequestError(messageIndex);
    }
  }

  /**
   * Pairs with the int overload of showRequestUnknownError. It passes the same name string as
   * ShowRequestUnknownErrorCommand, so the name alone does not tell these two command classes
   * apart.
   */
  public class ShowRequestUnknownError1Command extends b_2<JalveDorView>
  {
    public final int errorRes;

    ShowRequestUnknownError1Command(int errorRes)
    {
      super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(JalveDorView mvpView)
    {
      mvpView.showRequestUnknownError(errorRes);
    }
  }

  public class ShowRequestUnknownErrorCommand extends b_2<JalveDorView>
  {
    /**
     * May be null, since neither the constructor nor apply checks it.
     */
    public final String error;

    ShowRequestUnknownErrorCommand(String error)
    {
      super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
      this.error = error;
    }

    @Override
    public void apply(JalveDorView mvpView)
    {
      mvpView.showRequestUnknownError(error);
    }
  }

  /**
   * Carries no arguments, so any two instances replay identical calls.
   */
  public class ClearAllDataCommand extends b_2<JalveDorView>
  {
    ClearAllDataCommand()
    {
      super("clearAllData", com.arellomobile.mvp.b.a.b_2.class);
    }

    @Override
    public void apply(JalveDorView mvpView)
    {
      mvpView.clearAllData();
    }
  }

  public class AddObjectCommand extends b_2<JalveDorView>
  {
    /**
     * Kept as the same reference the presenter passed, not a copy. Elements added to or removed
     * from that list before apply runs change what addObject receives on replay.
     */
    public final List<?> list;

    AddObjectCommand(List<?> list)
    {
      super("addObject", com.arellomobile.mvp.b.a.b_2.class);
      this.list = list;
    }

    @Override
    public void apply(JalveDorView mvpView)
    {
      mvpView.addObject(list);
    }
  }

  /**
   * Replays setObject rather than addObject. Like AddObjectCommand, it keeps the caller's list
   * reference.
   */
  public class SetObjectCommand extends b_2<JalveDorView>
  {
    public final List<?> list;

    SetObjectCommand(List<?> list)
    {
      super("setObject", com.arellomobile.mvp.b.a.b_2.class);
      this.list = list;
    }

    @Override
    public void apply(JalveDorView mvpView)
    {
      mvpView.setObject(list);
    }
  }

  /**
   * Toggles the per-item loading indicator, separate from the screen-wide one driven by
   * ShowLoadingIndicatorCommand.
   */
  public class ShowLoadingItemIndicatorCommand extends b_2<JalveDorView>
  {
    public final boolean show;

    ShowLoadingItemIndicatorCommand(boolean show)
    {
      super("showLoadingItemIndicator", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(JalveDorView mvpView)
    {
      mvpView.showLoadingItemIndicator(show);
    }
  }

  public class ShowRefreshingIndicatorCommand extends b_2<JalveDorView>
  {
    public final boolean show;

    ShowRefreshingIndicatorCommand(boolean show)
    {
      super("showRefreshingIndicator", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(JalveDorView mvpView)
    {
      mvpView.showRefreshingIndicator(show);
    }
  }

  /**
   * The name string repeats the view method's name exactly as spelled in JalveDorView.
   */
  public class ShowFentaLorLoadingCommand extends b_2<JalveDorView>
  {
    public final boolean show;

    ShowFentaLorLoadingCommand(boolean show)
    {
      super("showFentaLorLoading", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(JalveDorView mvpView)
    {
      mvpView.showFentaLorLoading(show);
    }
  }

  public class ShowLiveLoadingCommand extends b_2<JalveDorView>
  {
    public final boolean show;

    ShowLiveLoadingCommand(boolean show)
    {
      super("showLiveLoading", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(JalveDorView mvpView)
    {
      mvpView.showLiveLoading(show);
    }
  }

  /**
   * Same boolean-toggle shape as the live and FentaLor loading commands. Each targets its own view
   * method, so toggling one leaves the others untouched.
   */
  public class ShowJpLoadingCommand extends b_2<JalveDorView>
  {
    public final boolean show;

    ShowJpLoadingCommand(boolean show)
    {
      super("showJpLoading", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(JalveDorView mvpView)
    {
      mvpView.showJpLoading(show);
    }
  }

  public class ShowTotalBetAmountCommand extends b_2<JalveDorView>
  {
    public final boolean show;

    ShowTotalBetAmountCommand(boolean show)
    {
      super("showTotalBetAmount", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(JalveDorView mvpView)
    {
      mvpView.showTotalBetAmount(show);
    }
  }

  /**
   * No arguments. apply only asks the view to refresh and supplies no data.
   */
  public class RefreshListCommand extends b_2<JalveDorView>
  {
    RefreshListCommand()
    {
      super("refreshList", com.arellomobile.mvp.b.a.b_2.class);
    }

    @Override
    public void apply(JalveDorView mvpView)
    {
      mvpView.refreshList();
    }
  }

  public class SetConfigParamsCommand extends b_2<JalveDorView>
  {
    /**
     * Strings are immutable, so currency and the two tax flags are fixed at construction, unlike
     * the two model references below.
     */
    public final String currency;

    public final boolean hasTaxes;

    public final boolean hasWithholdingTaxes;

    /**
     * jalvedorRestrictions and jpSummary are held by reference. If their contents change before
     * apply, the view sees the changed objects.
     */
    public final JalveDorRestrictions jalvedorRestrictions;

    public final JackpotSummary jpSummary;

    SetConfigParamsCommand(String currency, boolean hasTaxes,
        boolean hasWithholdingTaxes, JalveDorRestrictions jalvedorRestrictions,
        JackpotSummary jpSummary)
    {
      super("setConfigParams", com.arellomobile.mvp.b.a.b_2.class);
      this.currency = currency;
      this.hasTaxes = hasTaxes;
      this.hasWithholdingTaxes = hasWithholdingTaxes;
      this.jalvedorRestrictions = jalvedorRestrictions;
      this.jpSummary = jpSummary;
    }

    @Override
    public void apply(JalveDorView mvpView)
    {
      // Passes the five values back in the order the constructor took them: currency, the two tax
      // flags, then restrictions and summary.
      mvpView.setConfigParams(currency, hasTaxes, hasWithholdingTaxes, jalvedorRestrictions, jpSummary);
    }
  }

  public class ShowBetPlacedDialogCommand extends b_2<JalveDorView>
  {
    public final boolean isMultiBetOrIsMegaJp;

    public final String currency;

    /**
     * Kept as a String: this class does no numeric parsing or formatting of the amount.
     */
    public final String possibleWin;

    /**
     * An opaque int stored and forwarded unchanged.
     */
    public final int betType;

    ShowBetPlacedDialogCommand(boolean isMultiBetOrIsMegaJp, String currency,
        String possibleWin, int betType)
    {
      super("showBetPlacedDialog", com.arellomobile.mvp.b.a.b_2.class);
      this.isMultiBetOrIsMegaJp = isMultiBetOrIsMegaJp;
      this.currency = currency;
      this.possibleWin = possibleWin;
      this.betType = betType;
    }

    @Override
    public void apply(JalveDorView mvpView)
    {
      mvpView.showBetPlacedDialog(isMultiBetOrIsMegaJp, currency, possibleWin, betType);
    }
  }

  /**
   * Holds only the two strings the confirm dialog needs. It takes no bet type and no flags, unlike
   * ShowBetPlacedDialogCommand.
   */
  public class ShowConfirmBetDialogCommand extends b_2<JalveDorView>
  {
    public final String currency;

    public final String possibleWin;

    ShowConfirmBetDialogCommand(String currency, String possibleWin)
    {
      super("showConfirmBetDialog", com.arellomobile.mvp.b.a.b_2.class);
      this.currency = currency;
      this.possibleWin = possibleWin;
    }

    @Override
    public void apply(JalveDorView mvpView)
    {
      mvpView.showConfirmBetDialog(currency, possibleWin);
    }
  }

  /**
   * Covers the (int, String) overload. ShowWarningMsgCommand covers (int, int) and
   * ShowWarningMsg1Command covers (int, int, int), and all three pass the same name string.
   */
  public class ShowWarningMsg2Command extends b_2<JalveDorView>
  {
    public final int jalveDorType;

    public final String warnMsg;

    ShowWarningMsg2Command(int jalveDorType, String warnMsg)
    {
      super("showWarningMsg", com.arellomobile.mvp.b.a.b_2.class);
      this.jalveDorType = jalveDorType;
      this.warnMsg = warnMsg;
    }

    @Override
    public void apply(JalveDorView mvpView)
    {
      // warnMsg is a String here, so this call resolves at compile time to showWarningMsg(int,
      // String).
      mvpView.showWarningMsg(jalveDorType, warnMsg);
    }
  }

  public class ShowWarningMsg1Command extends b_2<JalveDorView>
  {
    public final int jalveDorType;

    public final int title;

    public final int description;

    ShowWarningMsg1Command(int jalveDorType, int title,
        int description)
    {
      super("showWarningMsg", com.arellomobile.mvp.b.a.b_2.class);
      this.jalveDorType = jalveDorType;
      this.title = title;
      this.description = description;
    }

    @Override
    public void apply(JalveDorView mvpView)
    {
      // Three int arguments select the title-and-description overload.
      mvpView.showWarningMsg(jalveDorType, title, description);
    }
  }

  public class ShowWarningMsgCommand extends b_2<JalveDorView>
  {
    public final int jalveDorType;

    public final int warnMsg;

    ShowWarningMsgCommand(int jalveDorType, int warnMsg)
    {
      super("showWarningMsg", com.arellomobile.mvp.b.a.b_2.class);
      this.jalveDorType = jalveDorType;
      this.warnMsg = warnMsg;
    }

    @Override
    public void apply(JalveDorView mvpView)
    {
      // warnMsg is an int in this class, so this resolves to the (int, int) overload even though
      // the field name matches ShowWarningMsg2Command's String field.
      mvpView.showWarningMsg(jalveDorType, warnMsg);
    }
  }

  public class ShowMoneyErrMsgCommand extends b_2<JalveDorView>
  {
    public final int jalveDorType;

    public final int errMsg;

    public final String currency;

    /**
     * BigDecimal is immutable, so holding this reference fixes the limit value a replay shows.
     */
    public final BigDecimal moneyLimit;

    ShowMoneyErrMsgCommand(int jalveDorType, int errMsg, String currency,
        BigDecimal moneyLimit)
    {
      super("showMoneyErrMsg", com.arellomobile.mvp.b.a.b_2.class);
      this.jalveDorType = jalveDorType;
      this.errMsg = errMsg;
      this.currency = currency;
      this.moneyLimit = moneyLimit;
    }

    @Override
    public void apply(JalveDorView mvpView)
    {
      mvpView.showMoneyErrMsg(jalveDorType, errMsg, currency, moneyLimit);
    }
  }

  public class ShowLoginDialogCommand extends b_2<JalveDorView>
  {
    ShowLoginDialogCommand()
    {
      super("showLoginDialog", com.arellomobile.mvp.b.a.b_2.class);
    }

    @Override
    public void apply(JalveDorView mvpView)
    {
      // No stored state: every replay shows the same dialog.
      mvpView.showLoginDialog();
    }
  }

  @Override
  public void showLoginDialog()
  {
    // A fresh command is built on every call, even if the same dialog was requested just before.
    ShowLoginDialogCommand showLoginDialogCommand = new ShowLoginDialogCommand();
    // The command goes to mViewCommands.a before the view check, so it is handed over even while
    // no view is attached.
    mViewCommands.a(showLoginDialogCommand);

    // With no attached views the method stops here: nothing is shown directly and mViewCommands.b
    // is not called for this command.
    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    // Each attached view is called in mViews iteration order. If one call throws, later views are
    // skipped and the mViewCommands.b line is not reached.
    for(JalveDorView mvpView : mViews)
    {
      mvpView.showLoginDialog();
    }

    // Reached only after every view in a non-empty mViews has received the call.
    mViewCommands.b(showLoginDialogCommand);
  }

  @Override
  public void showMoneyErrMsg(int jalveDorType, int errMsg, String currency,
      BigDecimal moneyLimit)
  {
    // For example, showMoneyErrMsg(1, 2, "EUR", new BigDecimal("500")) builds a command holding
    // those four values, and each attached view then gets the same four values directly.
    ShowMoneyErrMsgCommand showMoneyErrMsgCommand = new ShowMoneyErrMsgCommand(jalveDorType, errMsg, currency, moneyLimit);
    mViewCommands.a(showMoneyErrMsgCommand);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for(JalveDorView mvpView : mViews)
    {
      mvpView.showMoneyErrMsg(jalveDorType, errMsg, currency, moneyLimit);
    }

    mViewCommands.b(showMoneyErrMsgCommand);
  }

  @Override
  public void showWarningMsg(int jalveDorType, int warnMsg)
  {
    // Chosen for two int arguments. The matching command class is ShowWarningMsgCommand, without a
    // number.
    ShowWarningMsgCommand showWarningMsgCommand = new ShowWarningMsgCommand(jalveDorType, warnMsg);
    mViewCommands.a(showWarningMsgCommand);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for(JalveDorView mvpView : mViews)
    {
      mvpView.showWarningMsg(jalveDorType, warnMsg);
    }

    mViewCommands.b(showWarningMsgCommand);
  }

  @Override
  public void showWarningMsg(int jalveDorType, int title,
      int description)
  {
    // The local variable has the same name as in the other two overloads, but here it holds a
    // ShowWarningMsg1Command.
    ShowWarningMsg1Command showWarningMsgCommand = new ShowWarningMsg1Command(jalveDorType, title, description);
    mViewCommands.a(showWarningMsgCommand);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for(JalveDorView mvpView : mViews)
    {
      mvpView.showWarningMsg(jalveDorType, title, description);
    }

    mViewCommands.b(showWarningMsgCommand);
  }

  @Override
  public void showWarningMsg(int jalveDorType, String warnMsg)
  {
    // A call such as showWarningMsg(1, "x") lands in this overload and builds a
    // ShowWarningMsg2Command.
    ShowWarningMsg2Command showWarningMsgCommand = new ShowWarningMsg2Command(jalveDorType, warnMsg);
    mViewCommands.a(showWarningMsgCommand);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for(JalveDorView mvpView : mViews)
    {
      mvpView.showWarningMsg(jalveDorType, warnMsg);
    }

    mViewCommands.b(showWarningMsgCommand);
  }

  @Override
  public void showConfirmBetDialog(String currency, String possibleWin)
  {
    // Both strings are wrapped and forwarded exactly as received.
    ShowConfirmBetDialogCommand showConfirmBetDialogCommand = new ShowConfirmBetDialogCommand(currency, possibleWin);
    mViewCommands.a(showConfirmBetDialogCommand);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for(JalveDorView mvpView : mViews)
    {
      mvpView.showConfirmBetDialog(currency, possibleWin);
    }

    mViewCommands.b(showConfirmBetDialogCommand);
  }

  @Override
  public void showBetPlacedDialog(boolean isMultiBetOrIsMegaJp,
      String currency, String possibleWin, int betType)
  {
    // All four values are captured before any view is called, so the command and the direct call
    // carry the same arguments.
    ShowBetPlacedDialogCommand showBetPlacedDialogCommand = new ShowBetPlacedDialogCommand(isMultiBetOrIsMegaJp, currency, possibleWin, betType);
    mViewCommands.a(showBetPlacedDialogCommand);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for(JalveDorView mvpView : mViews)
    {
      mvpView.showBetPlacedDialog(isMultiBetOrIsMegaJp, currency, possibleWin, betType);
    }

    mViewCommands.b(showBetPlacedDialogCommand);
  }

  @Override
  public void setConfigParams(String currency, boolean hasTaxes,
      boolean hasWithholdingTaxes, JalveDorRestrictions jalvedorRestrictions,
      JackpotSummary jpSummary)
  {
    // Each attached view below receives the very same restriction and summary instances that this
    // command stores.
    SetConfigParamsCommand setConfigParamsCommand = new SetConfigParamsCommand(currency, hasTaxes, hasWithholdingTaxes, jalvedorRestrictions, jpSummary);
    mViewCommands.a(setConfigParamsCommand);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for(JalveDorView mvpView : mViews)
    {
      mvpView.setConfigParams(currency, hasTaxes, hasWithholdingTaxes, jalvedorRestrictions, jpSummary);
    }

    mViewCommands.b(setConfigParamsCommand);
  }

  @Override
  public void refreshList()
  {
    // Same three-step pattern with no arguments to capture.
    RefreshListCommand refreshListCommand = new RefreshListCommand();
    mViewCommands.a(refreshListCommand);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for(JalveDorView mvpView : mViews)
    {
      mvpView.refreshList();
    }

    mViewCommands.b(refreshListCommand);
  }

  @Override
  public void showTotalBetAmount(boolean show)
  {
    // Trace for showTotalBetAmount(false) with two attached views: one command with show=false
    // goes to a, both views are called with false, and then b receives that command.
    ShowTotalBetAmountCommand showTotalBetAmountCommand = new ShowTotalBetAmountCommand(show);
    mViewCommands.a(showTotalBetAmountCommand);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for(JalveDorView mvpView : mViews)
    {
      mvpView.showTotalBetAmount(show);
    }

    mViewCommands.b(showTotalBetAmountCommand);
  }

  @Override
  public void showJpLoading(boolean show)
  {
    // Each loading toggle below builds its own command type, so jackpot, live and FentaLor loading
    // states are tracked as separate commands.
    ShowJpLoadingCommand showJpLoadingCommand = new ShowJpLoadingCommand(show);
    mViewCommands.a(showJpLoadingCommand);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for(JalveDorView mvpView : mViews)
    {
      mvpView.showJpLoading(show);
    }

    mViewCommands.b(showJpLoadingCommand);
  }

  @Override
  public void showLiveLoading(boolean show)
  {
    ShowLiveLoadingCommand showLiveLoadingCommand = new ShowLiveLoadingCommand(show);
    mViewCommands.a(showLiveLoadingCommand);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for(JalveDorView mvpView : mViews)
    {
      mvpView.showLiveLoading(show);
    }

    mViewCommands.b(showLiveLoadingCommand);
  }

  @Override
  public void showFentaLorLoading(boolean show)
  {
    ShowFentaLorLoadingCommand showFentaLorLoadingCommand = new ShowFentaLorLoadingCommand(show);
    mViewCommands.a(showFentaLorLoadingCommand);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for(JalveDorView mvpView : mViews)
    {
      mvpView.showFentaLorLoading(show);
    }

    mViewCommands.b(showFentaLorLoadingCommand);
  }

  @Override
  public void showRefreshingIndicator(boolean show)
  {
    // Distinct from showLoadingIndicator: a different command class and view method, even though
    // both take a single boolean.
    ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(show);
    mViewCommands.a(showRefreshingIndicatorCommand);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for(JalveDorView mvpView : mViews)
    {
      mvpView.showRefreshingIndicator(show);
    }

    mViewCommands.b(showRefreshingIndicatorCommand);
  }

  @Override
  public void showLoadingItemIndicator(boolean show)
  {
    ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(show);
    mViewCommands.a(showLoadingItemIndicatorCommand);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for(JalveDorView mvpView : mViews)
    {
      mvpView.showLoadingItemIndicator(show);
    }

    mViewCommands.b(showLoadingItemIndicatorCommand);
  }

  @Override
  public void setObject(List<?> list)
  {
    // A null list is wrapped and forwarded as is, since no check is made before views receive it.
    SetObjectCommand setObjectCommand = new SetObjectCommand(list);
    mViewCommands.a(setObjectCommand);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for(JalveDorView mvpView : mViews)
    {
      mvpView.setObject(list);
    }

    mViewCommands.b(setObjectCommand);
  }

  @Override
  public void addObject(List<?> list)
  {
    // The views get the same list object the command holds, so a later change to that list shows
    // up in both.
    AddObjectCommand addObjectCommand = new AddObjectCommand(list);
    mViewCommands.a(addObjectCommand);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for(JalveDorView mvpView : mViews)
    {
      mvpView.addObject(list);
    }

    mViewCommands.b(addObjectCommand);
  }

  @Override
  public void clearAllData()
  {
    // Produces a command with no arguments; attached views are cleared directly before the command
    // reaches b.
    ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
    mViewCommands.a(clearAllDataCommand);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for(JalveDorView mvpView : mViews)
    {
      mvpView.clearAllData();
    }

    mViewCommands.b(clearAllDataCommand);
  }

  @Override
  public void showRequestUnknownError(String error)
  {
    // showRequestUnknownError("timeout") picks this String overload and
    // ShowRequestUnknownErrorCommand. An int argument goes to the next method and
    // ShowRequestUnknownError1Command instead.
    ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(error);
    mViewCommands.a(showRequestUnknownErrorCommand);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for(JalveDorView mvpView : mViews)
    {
      mvpView.showRequestUnknownError(error);
    }

    mViewCommands.b(showRequestUnknownErrorCommand);
  }

  @Override
  public void showRequestUnknownError(int errorRes)
  {
    // The local variable shares its name with the String overload but holds the int-based command
    // class.
    ShowRequestUnknownError1Command showRequestUnknownErrorCommand = new ShowRequestUnknownError1Command(errorRes);
    mViewCommands.a(showRequestUnknownErrorCommand);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for(JalveDorView mvpView : mViews)
    {
      mvpView.showRequestUnknownError(errorRes);
    }

    mViewCommands.b(showRequestUnknownErrorCommand);
  }

  @Override
  public void showRequestError(int messageIndex)
  {
    // messageIndex passes into the command and to each view untouched.
    ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(messageIndex);
    mViewCommands.a(showRequestErrorCommand);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for(JalveDorView mvpView : mViews)
    {
      mvpView.showRequestError(messageIndex);
    }

    mViewCommands.b(showRequestErrorCommand);
  }

  @Override
  public void showRequestResponseMessage(int errorRes)
  {
    // Same flow as the error methods above, using the response message command.
    ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(errorRes);
    mViewCommands.a(showRequestResponseMessageCommand);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for(JalveDorView mvpView : mViews)
    {
      mvpView.showRequestResponseMessage(errorRes);
    }

    mViewCommands.b(showRequestResponseMessageCommand);
  }

  @Override
  public void showLoadingIndicator(boolean show)
  {
    // For showLoadingIndicator(true) with no attached views, the command reaches a and the method
    // returns before any view call or b.
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
    mViewCommands.a(showLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for(JalveDorView mvpView : mViews)
    {
      mvpView.showLoadingIndicator(show);
    }

    mViewCommands.b(showLoadingIndicatorCommand);
  }

  @Override
  public void showNotFoundView(boolean show)
  {
    // The flag is captured once and used both for the command and for the direct view calls.
    ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
    mViewCommands.a(showNotFoundViewCommand);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for(JalveDorView mvpView : mViews)
    {
      mvpView.showNotFoundView(show);
    }

    mViewCommands.b(showNotFoundViewCommand);
  }

  /**
   * Inherited through BaseRecyclerMvpView rather than declared in JalveDorView. It still gets the
   * same command and forwarding treatment as the bet slip methods.
   */
  @Override
  public void onTokenExpired(boolean isAccountBlocked, String errMsg)
  {
    // Both values are wrapped together so that a replay passes the same blocked flag and message.
    OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
    mViewCommands.a(onTokenExpiredCommand);

    if (mViews == null || mViews.isEmpty())
    {
      return;
    }

    for(JalveDorView mvpView : mViews)
    {
      // The loop variable is typed JalveDorView, yet onTokenExpired resolves because JalveDorView
      // extends BaseRecyclerMvpView.
      mvpView.onTokenExpired(isAccountBlocked, errMsg);
    }

    mViewCommands.b(onTokenExpiredCommand);
  }

  /**
   * Declared after the method that uses it, which Java allows for member classes.
   */
  public class OnTokenExpiredCommand extends b_2<JalveDorView>
  {
    public final boolean isAccountBlocked;

    public final String errMsg;

    OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg)
    {
      // Uses the same class literal as the bet slip commands, so in this file inherited and
      // declared methods are handled alike.
      super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
      this.isAccountBlocked = isAccountBlocked;
      this.errMsg = errMsg;
    }

    @Override
    public void apply(JalveDorView mvpView)
    {
      // Replays with the stored flag and message, which may be null since no check is made.
      mvpView.onTokenExpired(isAccountBlocked, errMsg);
    }
  }
}
