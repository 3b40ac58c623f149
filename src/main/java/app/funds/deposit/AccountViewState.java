package app.funds.deposit;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Forwards each AccountView call in one fixed order. First the command goes to b's a(...) step.
 * Then, unless i() is true, each view in c gets the call, and b's b(...) step runs last.
 */
public class AccountViewState extends f.d.a.l.a<AccountView> implements AccountView {

  @Override public void showResetPassword(String s, int i) {
    ShowResetPasswordCommand command = new ShowResetPasswordCommand(s, i);
    f.d.a.l.c_2<AccountView> viewCommands = b;
    // This runs before the i() check, so it happens even when no view is called.
    viewCommands.a(command).a(viewCommands.a_3, command);
    // When i() is true the method stops here: no view in c is called and the closing b(...) step
    // is skipped.
    if (i()) {
      return;
    }
    // Each view in c gets the same arguments as this call. An exception thrown by one view stops
    // the loop and skips the b(...) step below.
    for (AccountView view : c) {
      view.showResetPassword(s, i);
    }
    f.d.a.l.c_2<AccountView> commandsAfter = b;
    // This mirrors the a(...) step above with the same command and is only reached once the loop
    // completes.
    commandsAfter.a(command).b(commandsAfter.a_3, command);
  }

  @Override public void showGenericError(int i) {
    ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(i);
    f.d.a.l.c_2<AccountView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) {
      return;
    }
    for (AccountView view : c) {
      view.showGenericError(i);
    }
    f.d.a.l.c_2<AccountView> commandsAfter = b;
    commandsAfter.a(command).b(commandsAfter.a_3, command);
  }

  /**
   * showLoading is not declared in AccountView and comes from AppView, but it is forwarded in the
   * same order as the other calls.
   */
  @Override public void showLoading(boolean show) {
    LoadingCommand command = new LoadingCommand(show);
    f.d.a.l.c_2<AccountView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) {
      return;
    }
    for (AccountView view : c) {
      view.showLoading(show);
    }
    f.d.a.l.c_2<AccountView> commandsAfter = b;
    commandsAfter.a(command).b(commandsAfter.a_3, command);
  }

  @Override public void showUserDormant(boolean dormant) {
    ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(dormant);
    f.d.a.l.c_2<AccountView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) {
      return;
    }
    for (AccountView view : c) {
      view.showUserDormant(dormant);
    }
    f.d.a.l.c_2<AccountView> commandsAfter = b;
    commandsAfter.a(command).b(commandsAfter.a_3, command);
  }

  /**
   * This is an inner, non-static class, so each command keeps a reference to the AccountViewState
   * that created it. a(...) replays showUserDormant with the stored flag.
   */
  public class ShowUserDormantDialogCommand extends f.d.a.l.b {

    public final boolean enabled;

    public ShowUserDormantDialogCommand(boolean b) {
      super("showUserDormantDialog", f.d.a.l.d.d_2.class);
      enabled = b;
    }

    /**
     * The cast requires the view passed in to implement AccountView. Any other view throws
     * ClassCastException.
     */
    @Override public void a(f.d.a.f_2 view) {
      ((AccountView) view).showUserDormant(enabled);
    }
  }

  @Override public void showSuccess(String s) {
    ShowSuccessCommand command = new ShowSuccessCommand(s);
    f.d.a.l.c_2<AccountView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) {
      return;
    }
    for (AccountView view : c) {
      view.showSuccess(s);
    }
    f.d.a.l.c_2<AccountView> commandsAfter = b;
    commandsAfter.a(command).b(commandsAfter.a_3, command);
  }

  @Override public void showSelfExcluded() {
    ShowSelfExcludedCommand command = new ShowSelfExcludedCommand();
    f.d.a.l.c_2<AccountView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) {
      return;
    }
    for (AccountView view : c) {
      view.showSelfExcluded();
    }
    f.d.a.l.c_2<AccountView> commandsAfter = b;
    commandsAfter.a(command).b(commandsAfter.a_3, command);
  }

  @Override public void showTokenExpired(boolean forced, String s, String s1) {
    // Argument order is kept: forced, s and s1 become isForced, message and title, and a(...)
    // passes them back in that order.
    OnTokenExpiredCommand command = new OnTokenExpiredCommand(forced, s, s1);
    f.d.a.l.c_2<AccountView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) {
      return;
    }
    for (AccountView view : c) {
      view.showTokenExpired(forced, s, s1);
    }
    f.d.a.l.c_2<AccountView> commandsAfter = b;
    commandsAfter.a(command).b(commandsAfter.a_3, command);
  }

  @Override public void showSkeletonView(boolean show) {
    ShowSkeletonCommand command = new ShowSkeletonCommand(show);
    f.d.a.l.c_2<AccountView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) {
      return;
    }
    for (AccountView view : c) {
      view.showSkeletonView(show);
    }
    f.d.a.l.c_2<AccountView> commandsAfter = b;
    commandsAfter.a(command).b(commandsAfter.a_3, command);
  }

  @Override public void showTemporaryShutdown() {
    ShowTemporaryShutdownCommand command = new ShowTemporaryShutdownCommand();
    f.d.a.l.c_2<AccountView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) {
      return;
    }
    for (AccountView view : c) {
      view.showTemporaryShutdown();
    }
    f.d.a.l.c_2<AccountView> commandsAfter = b;
    commandsAfter.a(command).b(commandsAfter.a_3, command);
  }

  @Override public void showRequestError(int i) {
    ShowRequestErrorCommand command = new ShowRequestErrorCommand(i);
    f.d.a.l.c_2<AccountView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) {
      return;
    }
    for (AccountView view : c) {
      view.showRequestError(i);
    }
    f.d.a.l.c_2<AccountView> commandsAfter = b;
    commandsAfter.a(command).b(commandsAfter.a_3, command);
  }

  @Override public void showErrorMsg(String s) {
    ShowErrorMsgCommand command = new ShowErrorMsgCommand(s);
    f.d.a.l.c_2<AccountView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) {
      return;
    }
    for (AccountView view : c) {
      view.showErrorMsg(s);
    }
    f.d.a.l.c_2<AccountView> commandsAfter = b;
    commandsAfter.a(command).b(commandsAfter.a_3, command);
  }

  @Override public void showLiveChatError(String s) {
    HandleErrForLiveChatCommand command = new HandleErrForLiveChatCommand(s);
    f.d.a.l.c_2<AccountView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) {
      return;
    }
    for (AccountView view : c) {
      view.showLiveChatError(s);
    }
    f.d.a.l.c_2<AccountView> commandsAfter = b;
    commandsAfter.a(command).b(commandsAfter.a_3, command);
  }

  @Override public void showUserBlocked() {
    ShowUserBlockedCommand command = new ShowUserBlockedCommand();
    f.d.a.l.c_2<AccountView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) {
      return;
    }
    for (AccountView view : c) {
      view.showUserBlocked();
    }
    f.d.a.l.c_2<AccountView> commandsAfter = b;
    commandsAfter.a(command).b(commandsAfter.a_3, command);
  }

  @Override public void showErrorCode(int i) {
    ShowErrorCodeCommand command = new ShowErrorCodeCommand(i);
    f.d.a.l.c_2<AccountView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) {
      return;
    }
    for (AccountView view : c) {
      view.showErrorCode(i);
    }
    f.d.a.l.c_2<AccountView> commandsAfter = b;
    commandsAfter.a(command).b(commandsAfter.a_3, command);
  }

  @Override public void showAttemptsExhausted(String s) {
    OnTotalAttemptsWastedCommand command = new OnTotalAttemptsWastedCommand(s);
    f.d.a.l.c_2<AccountView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) {
      return;
    }
    for (AccountView view : c) {
      view.showAttemptsExhausted(s);
    }
    f.d.a.l.c_2<AccountView> commandsAfter = b;
    commandsAfter.a(command).b(commandsAfter.a_3, command);
  }

  @Override public void showErrorWithMessage(String s, int i) {
    // s and i are stored as text and code and replayed in that order.
    ShowRequestUnknownErrorWithCodeCommand command = new ShowRequestUnknownErrorWithCodeCommand(s, i);
    f.d.a.l.c_2<AccountView> viewCommands = b;
    viewCommands.a(command).a(viewCommands.a_3, command);
    if (i()) {
      return;
    }
    for (AccountView view : c) {
      view.showErrorWithMessage(s, i);
    }
    f.d.a.l.c_2<AccountView> commandsAfter = b;
    commandsAfter.a(command).b(commandsAfter.a_3, command);
  }

  /**
   * Captures both arguments of showResetPassword so that a(...) repeats the exact call on any
   * AccountView.
   */
  public class ShowResetPasswordCommand extends f.d.a.l.b {

    public final String text;
    public final int code;

    public ShowResetPasswordCommand(String s, int i) {
      super("showResetPassword", f.d.a.l.d.d_2.class);
      text = s;
      code = i;
    }

    @Override public void a(f.d.a.f_2 view) {
      ((AccountView) view).showResetPassword(text, code);
    }
  }

  public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {

    public final int code;

    public ShowRequestUnknownErrorCommand(int i) {
      super("showRequestUnknownError", f.d.a.l.d.b.class);
      code = i;
    }

    @Override public void a(f.d.a.f_2 view) {
      ((AccountView) view).showGenericError(code);
    }
  }

  /**
   * This is the only command here built with ReplaceOnAddStrategy. The others pass f.d.a.l.d.d_2
   * or f.d.a.l.d.b.
   */
  public class LoadingCommand extends f.d.a.l.b {

    public final boolean visible;

    public LoadingCommand(boolean b) {
      super("loadingCommand", ReplaceOnAddStrategy.class);
      visible = b;
    }

    @Override public void a(f.d.a.f_2 view) {
      ((AccountView) view).showLoading(visible);
    }
  }

  public class ShowSuccessCommand extends f.d.a.l.b {

    public final String message;

    public ShowSuccessCommand(String s) {
      super("showSuccess", f.d.a.l.d.d_2.class);
      message = s;
    }

    @Override public void a(f.d.a.f_2 view) {
      ((AccountView) view).showSuccess(message);
    }
  }

  /**
   * This command takes no arguments, so every instance replays the same showSelfExcluded call.
   */
  public class ShowSelfExcludedCommand extends f.d.a.l.b {

    public ShowSelfExcludedCommand() {
      super("showSelfExcludedErr", f.d.a.l.d.b.class);
    }

    @Override public void a(f.d.a.f_2 view) {
      ((AccountView) view).showSelfExcluded();
    }
  }

  public class OnTokenExpiredCommand extends f.d.a.l.b {

    public final boolean isForced;
    public final String message;
    public final String title;

    public OnTokenExpiredCommand(boolean b, String s, String s1) {
      super("onTokenExpired", f.d.a.l.d.b.class);
      isForced = b;
      message = s;
      title = s1;
    }

    @Override public void a(f.d.a.f_2 view) {
      ((AccountView) view).showTokenExpired(isForced, message, title);
    }
  }

  public class ShowSkeletonCommand extends f.d.a.l.b {

    public final boolean enabled;

    public ShowSkeletonCommand(boolean b) {
      super("showSkeletonView", f.d.a.l.d.b.class);
      enabled = b;
    }

    @Override public void a(f.d.a.f_2 view) {
      ((AccountView) view).showSkeletonView(enabled);
    }
  }

  public class ShowTemporaryShutdownCommand extends f.d.a.l.b {

    public ShowTemporaryShutdownCommand() {
      super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
    }

    @Override public void a(f.d.a.f_2 view) {
      ((AccountView) view).showTemporaryShutdown();
    }
  }

  public class ShowRequestErrorCommand extends f.d.a.l.b {

    public final int code;

    public ShowRequestErrorCommand(int i) {
      super("showRequestError", f.d.a.l.d.b.class);
      code = i;
    }

    @Override public void a(f.d.a.f_2 view) {
      ((AccountView) view).showRequestError(code);
    }
  }

  public class ShowErrorMsgCommand extends f.d.a.l.b {

    public final String message;

    public ShowErrorMsgCommand(String s) {
      super("showErrorMsg", f.d.a.l.d.b.class);
      message = s;
    }

    @Override public void a(f.d.a.f_2 view) {
      ((AccountView) view).showErrorMsg(message);
    }
  }

  public class HandleErrForLiveChatCommand extends f.d.a.l.b {

    public final String message;

    public HandleErrForLiveChatCommand(String s) {
      super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
      message = s;
    }

    @Override public void a(f.d.a.f_2 view) {
      ((AccountView) view).showLiveChatError(message);
    }
  }

  public class ShowUserBlockedCommand extends f.d.a.l.b {

    public ShowUserBlockedCommand() {
      super("showUserBlockedErr", f.d.a.l.d.b.class);
    }

    @Override public void a(f.d.a.f_2 view) {
      ((AccountView) view).showUserBlocked();
    }
  }

  public class ShowErrorCodeCommand extends f.d.a.l.b {

    public final int code;

    public ShowErrorCodeCommand(int i) {
      super("showErrorMsg", f.d.a.l.d.b.class);
      code = i;
    }

    @Override public void a(f.d.a.f_2 view) {
      ((AccountView) view).showErrorCode(code);
    }
  }

  public class OnTotalAttemptsWastedCommand extends f.d.a.l.b {

    public final String message;

    public OnTotalAttemptsWastedCommand(String s) {
      super("onTotalAttemptsWasted", f.d.a.l.d.b.class);
      message = s;
    }

    @Override public void a(f.d.a.f_2 view) {
      ((AccountView) view).showAttemptsExhausted(message);
    }
  }

  public class ShowRequestUnknownErrorWithCodeCommand extends f.d.a.l.b {

    public final String text;
    public final int code;

    public ShowRequestUnknownErrorWithCodeCommand(String s, int i) {
      super("showRequestUnknownError", f.d.a.l.d.b.class);
      text = s;
      code = i;
    }

    @Override public void a(f.d.a.f_2 view) {
      ((AccountView) view).showErrorWithMessage(text, code);
    }
  }
}
