package app.depositlimit;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Implements DepositLimitView by wrapping each call in a command. Every method keeps the same
 * order: first the command goes to this.b. Then, unless i() is true, each view in the loop gets
 * the call. Only after that comes the second this.b call with the same command.
 */
public class DepositLimitViewState extends f.d.a.l.a<DepositLimitView> implements DepositLimitView {
  @Override public void closeWithoutSavingDialog(boolean show) {

    CloseWithoutSavingDialogCommand closeWithoutSavingDialogCommand = new CloseWithoutSavingDialogCommand(show);
    // This runs before the i() check, so the command is passed on even when no view is called.
    this.b.a(closeWithoutSavingDialogCommand).a(this.b.a_3, closeWithoutSavingDialogCommand);

    // When i() is true, the method returns here. No view is called and the closing this.b call is
    // skipped for this command.
    if (i()) {
      return;
    }

    // Views get the same arguments the command stores, so a direct call and the command's a(view)
    // give the same result.
    for (DepositLimitView view : this.c) {
      view.closeWithoutSavingDialog(show);
    }

    // This is reached only after every view in the loop has returned. An exception from a view
    // skips it.
    this.b.a(closeWithoutSavingDialogCommand).b(this.b.a_3, closeWithoutSavingDialogCommand);

  }

  @Override public void showResetPassword(String token, int forcePasswordReset) {

    ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(token, forcePasswordReset);
    this.b.a(showResetPasswordCommand).a(this.b.a_3, showResetPasswordCommand);

    if (i()) {
      return;
    }

    for (DepositLimitView view : this.c) {
      view.showResetPassword(token, forcePasswordReset);
    }

    this.b.a(showResetPasswordCommand).b(this.b.a_3, showResetPasswordCommand);

  }

  /**
   * Backed by ShowRequestUnknownErrorCommand, whose tag string is also used by the command behind
   * showErrorWithMessage.
   */
  @Override public void showGenericError(int errorCode) {

    ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(errorCode);
    this.b.a(showRequestUnknownErrorCommand).a(this.b.a_3, showRequestUnknownErrorCommand);

    if (i()) {
      return;
    }

    for (DepositLimitView view : this.c) {
      view.showGenericError(errorCode);
    }

    this.b.a(showRequestUnknownErrorCommand).b(this.b.a_3, showRequestUnknownErrorCommand);

  }

  /**
   * This is the only method whose command uses ReplaceOnAddStrategy. DepositLimitPresenter drives
   * it with true and then false for each request.
   */
  @Override public void showLoading(boolean show) {

    LoadingCommand loadingCommand = new LoadingCommand(show);
    this.b.a(loadingCommand).a(this.b.a_3, loadingCommand);

    if (i()) {
      return;
    }

    for (DepositLimitView view : this.c) {
      view.showLoading(show);
    }

    this.b.a(loadingCommand).b(this.b.a_3, loadingCommand);

  }

  @Override public void showEnterAmountErr() {

    ShowEnterAmountErrCommand showEnterAmountErrCommand = new ShowEnterAmountErrCommand();
    this.b.a(showEnterAmountErrCommand).a(this.b.a_3, showEnterAmountErrCommand);

    if (i()) {
      return;
    }

    for (DepositLimitView view : this.c) {
      view.showEnterAmountErr();
    }

    this.b.a(showEnterAmountErrCommand).b(this.b.a_3, showEnterAmountErrCommand);

  }

  @Override public void showUserDormant(boolean show) {

    ShowUserDormantDialogCommand showUserDormantDialogCommand = new ShowUserDormantDialogCommand(show);
    this.b.a(showUserDormantDialogCommand).a(this.b.a_3, showUserDormantDialogCommand);

    if (i()) {
      return;
    }

    for (DepositLimitView view : this.c) {
      view.showUserDormant(show);
    }

    this.b.a(showUserDormantDialogCommand).b(this.b.a_3, showUserDormantDialogCommand);

  }

  @Override public void showSelfExcluded() {

    ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
    this.b.a(showSelfExcludedErrCommand).a(this.b.a_3, showSelfExcludedErrCommand);

    if (i()) {
      return;
    }

    for (DepositLimitView view : this.c) {
      view.showSelfExcluded();
    }

    this.b.a(showSelfExcludedErrCommand).b(this.b.a_3, showSelfExcludedErrCommand);

  }

  /**
   * The command stores isBlockScreen as flag and description as message.
   */
  @Override public void showTokenExpired(boolean isBlockScreen, String title, String description) {

    OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isBlockScreen, title, description);
    this.b.a(onTokenExpiredCommand).a(this.b.a_3, onTokenExpiredCommand);

    if (i()) {
      return;
    }

    for (DepositLimitView view : this.c) {
      view.showTokenExpired(isBlockScreen, title, description);
    }

    this.b.a(onTokenExpiredCommand).b(this.b.a_3, onTokenExpiredCommand);

  }

  @Override public void showSkeletonView(boolean show) {

    ShowSkeletonViewCommand showSkeletonViewCommand = new ShowSkeletonViewCommand(show);
    this.b.a(showSkeletonViewCommand).a(this.b.a_3, showSkeletonViewCommand);

    if (i()) {
      return;
    }

    for (DepositLimitView view : this.c) {
      view.showSkeletonView(show);
    }

    this.b.a(showSkeletonViewCommand).b(this.b.a_3, showSkeletonViewCommand);

  }

  /**
   * The command class and its tag are spelled "Temporaly" while this method is
   * showTemporaryShutdown, so search for both spellings when renaming.
   */
  @Override public void showTemporaryShutdown() {
    ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
    this.b.a(showTemporalyShutdownActivityCommand).a(this.b.a_3, showTemporalyShutdownActivityCommand);

    if (i()) {
      return;
    }

    for (DepositLimitView view : this.c) {
      view.showTemporaryShutdown();
    }

    this.b.a(showTemporalyShutdownActivityCommand).b(this.b.a_3, showTemporalyShutdownActivityCommand);

  }

  @Override public void showRequestError(int statusCode) {

    ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(statusCode);
    this.b.a(showRequestErrorCommand).a(this.b.a_3, showRequestErrorCommand);

    if (i()) {
      return;
    }

    for (DepositLimitView view : this.c) {
      view.showRequestError(statusCode);
    }

    this.b.a(showRequestErrorCommand).b(this.b.a_3, showRequestErrorCommand);

  }

  @Override public void showLiveChatError(String token) {

    HandleErrForLiveChatButtonCommand handleErrForLiveChatButtonCommand = new HandleErrForLiveChatButtonCommand(token);
    this.b.a(handleErrForLiveChatButtonCommand).a(this.b.a_3, handleErrForLiveChatButtonCommand);

    if (i()) {
      return;
    }

    for (DepositLimitView view : this.c) {
      view.showLiveChatError(token);
    }

    this.b.a(handleErrForLiveChatButtonCommand).b(this.b.a_3, handleErrForLiveChatButtonCommand);

  }

  @Override public void setCurrency(String currency) {

    SetCurrencyCommand setCurrencyCommand = new SetCurrencyCommand(currency);
    this.b.a(setCurrencyCommand).a(this.b.a_3, setCurrencyCommand);

    if (i()) {
      return;
    }

    for (DepositLimitView view : this.c) {
      view.setCurrency(currency);
    }

    this.b.a(setCurrencyCommand).b(this.b.a_3, setCurrencyCommand);

  }

  /**
   * All five values go into one command, so its a(view) always passes them together and in this
   * order.
   */
  @Override public void setDepositLimitData(double limit, boolean hasSetLimit, boolean isTimeUp, int hoursLeft, int minutesLeft) {

    SetDepositLimitDataCommand setDepositLimitDataCommand = new SetDepositLimitDataCommand(limit, hasSetLimit, isTimeUp, hoursLeft, minutesLeft);
    this.b.a(setDepositLimitDataCommand).a(this.b.a_3, setDepositLimitDataCommand);

    if (i()) {
      return;
    }

    for (DepositLimitView view : this.c) {
      view.setDepositLimitData(limit, hasSetLimit, isTimeUp, hoursLeft, minutesLeft);
    }

    this.b.a(setDepositLimitDataCommand).b(this.b.a_3, setDepositLimitDataCommand);

  }

  @Override public void showUserBlocked() {

    ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
    this.b.a(showUserBlockedErrCommand).a(this.b.a_3, showUserBlockedErrCommand);

    if (i()) {
      return;
    }

    for (DepositLimitView view : this.c) {
      view.showUserBlocked();
    }

    this.b.a(showUserBlockedErrCommand).b(this.b.a_3, showUserBlockedErrCommand);

  }

  /**
   * Backed by ShowRequestUnknownErrorCodeCommand, which uses the tag "showRequestUnknownError",
   * the same tag as the command behind showGenericError.
   */
  @Override public void showErrorWithMessage(String errorMessage, int statusCode) {

    ShowRequestUnknownErrorCodeCommand showRequestUnknownErrorCodeCommand = new ShowRequestUnknownErrorCodeCommand(errorMessage, statusCode);
    this.b.a(showRequestUnknownErrorCodeCommand).a(this.b.a_3, showRequestUnknownErrorCodeCommand);

    if (i()) {
      return;
    }

    for (DepositLimitView view : this.c) {
      view.showErrorWithMessage(errorMessage, statusCode);
    }

    this.b.a(showRequestUnknownErrorCodeCommand).b(this.b.a_3, showRequestUnknownErrorCodeCommand);

  }

  /**
   * Called by IomLimitSubscriber after it stores the new amount in presenter.limitAmount.
   */
  @Override public void depositLimitHasBeenUpdated() {

    DepositLimitHasBeenUpdatedCommand depositLimitHasBeenUpdatedCommand = new DepositLimitHasBeenUpdatedCommand();
    this.b.a(depositLimitHasBeenUpdatedCommand).a(this.b.a_3, depositLimitHasBeenUpdatedCommand);

    if (i()) {
      return;
    }

    for (DepositLimitView view : this.c) {
      view.depositLimitHasBeenUpdated();
    }

    this.b.a(depositLimitHasBeenUpdatedCommand).b(this.b.a_3, depositLimitHasBeenUpdatedCommand);

  }

  /**
   * Each nested command keeps its arguments in final fields and passes a tag string plus a
   * strategy class to its super constructor. Its a(view) repeats the matching DepositLimitView
   * call with the stored values.
   */
  public class ShowUserDormantDialogCommand extends f.d.a.l.b {

    public final boolean isDormant;

    public ShowUserDormantDialogCommand(boolean isDormant) {
      // This command and the three after it use f.d.a.l.d.d_2. All the others use f.d.a.l.d.b,
      // except LoadingCommand.
      super("showUserDormantDialog", f.d.a.l.d.d_2.class);
      this.isDormant = isDormant;
    }

    @Override public void a(f.d.a.f_2 view) {
      ((DepositLimitView) view).showUserDormant(this.isDormant);
    }
  }

  /**
   * The class name and tag mention a live chat button, and a(view) calls showLiveChatError.
   */
  public class HandleErrForLiveChatButtonCommand extends f.d.a.l.b {

    public final String token;

    public HandleErrForLiveChatButtonCommand(String token) {
      super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
      this.token = token;
    }

    @Override public void a(f.d.a.f_2 view) {
      ((DepositLimitView) view).showLiveChatError(this.token);
    }
  }

  public class ShowResetPasswordCommand extends f.d.a.l.b {

    public final String token;

    public final int forcePasswordReset;

    public ShowResetPasswordCommand(String token, int forcePasswordReset) {
      super("showResetPassword", f.d.a.l.d.d_2.class);
      this.token = token;
      this.forcePasswordReset = forcePasswordReset;
    }

    @Override public void a(f.d.a.f_2 view) {
      ((DepositLimitView) view).showResetPassword(this.token, this.forcePasswordReset);
    }
  }

  public class ShowTemporalyShutdownActivityCommand extends f.d.a.l.b {

    public ShowTemporalyShutdownActivityCommand() {
      super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);

    }

    @Override public void a(f.d.a.f_2 view) {
      ((DepositLimitView) view).showTemporaryShutdown();
    }
  }

  public class ShowUserBlockedErrCommand extends f.d.a.l.b {

    public ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", f.d.a.l.d.b.class);

    }

    @Override public void a(f.d.a.f_2 view) {
      ((DepositLimitView) view).showUserBlocked();
    }
  }

  public class ShowSelfExcludedErrCommand extends f.d.a.l.b {

    public ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", f.d.a.l.d.b.class);

    }

    @Override public void a(f.d.a.f_2 view) {
      ((DepositLimitView) view).showSelfExcluded();
    }
  }

  /**
   * flag, title and message hold showTokenExpired's isBlockScreen, title and description, in that
   * order.
   */
  public class OnTokenExpiredCommand extends f.d.a.l.b {

    public final boolean flag;

    public final String title;

    public final String message;

    public OnTokenExpiredCommand(boolean flag, String title, String message) {
      super("onTokenExpired", f.d.a.l.d.b.class);
      this.flag = flag;
      this.title = title;
      this.message = message;
    }

    @Override public void a(f.d.a.f_2 view) {
      ((DepositLimitView) view).showTokenExpired(this.flag, this.title, this.message);
    }
  }

  public class ShowSkeletonViewCommand extends f.d.a.l.b {

    public final boolean show;

    public ShowSkeletonViewCommand(boolean show) {
      super("showSkeletonView", f.d.a.l.d.b.class);
      this.show = show;
    }

    @Override public void a(f.d.a.f_2 view) {
      ((DepositLimitView) view).showSkeletonView(this.show);
    }
  }

  public class LoadingCommand extends f.d.a.l.b {

    public final boolean show;

    public LoadingCommand(boolean show) {
      // This is the one command given ReplaceOnAddStrategy instead of an f.d.a.l.d class.
      super("loadingCommand", ReplaceOnAddStrategy.class);
      this.show = show;
    }

    @Override public void a(f.d.a.f_2 view) {
      ((DepositLimitView) view).showLoading(this.show);
    }
  }

  public class ShowRequestErrorCommand extends f.d.a.l.b {

    public final int statusCode;

    public ShowRequestErrorCommand(int statusCode) {
      super("showRequestError", f.d.a.l.d.b.class);
      this.statusCode = statusCode;
    }

    @Override public void a(f.d.a.f_2 view) {
      ((DepositLimitView) view).showRequestError(this.statusCode);
    }
  }

  /**
   * It shares the tag "showRequestUnknownError" with ShowRequestUnknownErrorCodeCommand, although
   * its a(view) calls showGenericError.
   */
  public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {

    public final int errorCode;

    public ShowRequestUnknownErrorCommand(int errorCode) {
      super("showRequestUnknownError", f.d.a.l.d.b.class);
      this.errorCode = errorCode;
    }

    @Override public void a(f.d.a.f_2 view) {
      ((DepositLimitView) view).showGenericError(this.errorCode);
    }
  }

  public class ShowRequestUnknownErrorCodeCommand extends f.d.a.l.b {

    public final String errorMessage;

    public final int statusCode;

    public ShowRequestUnknownErrorCodeCommand(String errorMessage, int statusCode) {
      super("showRequestUnknownError", f.d.a.l.d.b.class);
      this.errorMessage = errorMessage;
      this.statusCode = statusCode;
    }

    @Override public void a(f.d.a.f_2 view) {
      ((DepositLimitView) view).showErrorWithMessage(this.errorMessage, this.statusCode);
    }
  }

  public class DepositLimitHasBeenUpdatedCommand extends f.d.a.l.b {

    public DepositLimitHasBeenUpdatedCommand() {
      super("depositLimitHasBeenUpdated", f.d.a.l.d.b.class);

    }

    @Override public void a(f.d.a.f_2 view) {
      ((DepositLimitView) view).depositLimitHasBeenUpdated();
    }
  }

  public class SetDepositLimitDataCommand extends f.d.a.l.b {

    public final double limit;

    public final boolean hasSetLimit;

    public final boolean isTimeUp;

    public final int hoursLeft;

    public final int minutesLeft;

    /**
     * The argument order must match setDepositLimitData. hoursLeft and minutesLeft are both ints,
     * so swapping them would still compile.
     */
    public SetDepositLimitDataCommand(double limit, boolean hasSetLimit, boolean isTimeUp, int hoursLeft, int minutesLeft) {
      super("setDepositLimitData", f.d.a.l.d.b.class);
      this.limit = limit;
      this.hasSetLimit = hasSetLimit;
      this.isTimeUp = isTimeUp;
      this.hoursLeft = hoursLeft;
      this.minutesLeft = minutesLeft;
    }

    @Override public void a(f.d.a.f_2 view) {
      ((DepositLimitView) view).setDepositLimitData(this.limit, this.hasSetLimit, this.isTimeUp, this.hoursLeft, this.minutesLeft);
    }
  }

  public class ShowEnterAmountErrCommand extends f.d.a.l.b {

    public ShowEnterAmountErrCommand() {
      super("showEnterAmountErr", f.d.a.l.d.b.class);

    }

    @Override public void a(f.d.a.f_2 view) {
      ((DepositLimitView) view).showEnterAmountErr();
    }
  }

  public class CloseWithoutSavingDialogCommand extends f.d.a.l.b {

    public final boolean show;

    public CloseWithoutSavingDialogCommand(boolean show) {
      super("closeWithoutSavingDialog", f.d.a.l.d.b.class);
      this.show = show;
    }

    @Override public void a(f.d.a.f_2 view) {
      ((DepositLimitView) view).closeWithoutSavingDialog(this.show);
    }
  }

  public class SetCurrencyCommand extends f.d.a.l.b {

    public final String currency;

    /**
     * currency is stored exactly as given, including null.
     */
    public SetCurrencyCommand(String currency) {
      super("setCurrency", f.d.a.l.d.b.class);
      this.currency = currency;
    }

    @Override public void a(f.d.a.f_2 view) {
      ((DepositLimitView) view).setCurrency(this.currency);
    }
  }
}
