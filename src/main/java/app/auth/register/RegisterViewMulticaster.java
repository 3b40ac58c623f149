package app.auth.register;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Implements RegisterView3 by turning each call into a command object and passing it to every view
 * in c. Every method here keeps the same order: build the command, call b.a(command).a, return
 * early if i() is true, call each view, then call b.a(command).b.
 */
public class RegisterViewMulticaster extends f.d.a.l.a<RegisterView3> implements RegisterView3 {
  @Override public void showPhoneError(int error) {
    ShowPhoneErrCommand command = new ShowPhoneErrCommand(error);
    // This call comes before the i() check, so it runs even when no view is reached.
    b.a(command).a(b.a_3, command);
    // When i() is true, no view in c is called and the closing call on b below is skipped.
    if (i()) {
      return;
    }
    for (RegisterView3 view : c) {
      view.showPhoneError(error);
    }
    // This runs only after every view in c has been called. An exception thrown by a view skips
    // it.
    b.a(command).b(b.a_3, command);
  }

  @Override public void requestCodeCalledSuccessfully() {
    RequestCodeSuccessCommand command = new RequestCodeSuccessCommand();
    b.a(command).a(b.a_3, command);
    if (i()) {
      return;
    }
    for (RegisterView3 view : c) {
      view.requestCodeCalledSuccessfully();
    }
    b.a(command).b(b.a_3, command);
  }

  @Override public void showIdNumberError(int error) {
    ShowIdNumberErrCommand command = new ShowIdNumberErrCommand(error);
    b.a(command).a(b.a_3, command);
    if (i()) {
      return;
    }
    for (RegisterView3 view : c) {
      view.showIdNumberError(error);
    }
    b.a(command).b(b.a_3, command);
  }

  @Override public void showCustomerCareError() {
    ShowCustomerCareErrorCommand command = new ShowCustomerCareErrorCommand();
    b.a(command).a(b.a_3, command);
    if (i()) {
      return;
    }
    for (RegisterView3 view : c) {
      view.showCustomerCareError();
    }
    b.a(command).b(b.a_3, command);
  }

  @Override public void showError(String msg) {
    ShowErrorCommand command = new ShowErrorCommand(msg);
    b.a(command).a(b.a_3, command);
    if (i()) {
      return;
    }
    for (RegisterView3 view : c) {
      view.showError(msg);
    }
    b.a(command).b(b.a_3, command);
  }

  /**
   * Each command keeps the call's arguments in final fields so that a can repeat the same call,
   * with the same values, on one view. The tag and the strategy class go to the super constructor.
   */
  public class ShowPhoneErrCommand extends f.d.a.l.b {
    public final int error;

    public ShowPhoneErrCommand(int error) {
      super("showPhoneErr", f.d.a.l.d.b.class);
      this.error = error;
    }

    /**
     * The cast assumes the view is a RegisterView3. Any other view type throws ClassCastException
     * here.
     */
    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((RegisterView3) mvpView).showPhoneError(error);
    }
  }

  public class RequestCodeSuccessCommand extends f.d.a.l.b {
    public RequestCodeSuccessCommand() {
      super("requestCodeCalledSuccessfully", f.d.a.l.d.b.class);
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((RegisterView3) mvpView).requestCodeCalledSuccessfully();
    }
  }

  public class ShowIdNumberErrCommand extends f.d.a.l.b {
    public final int error;

    public ShowIdNumberErrCommand(int error) {
      super("showIdNumberErr", f.d.a.l.d.b.class);
      this.error = error;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((RegisterView3) mvpView).showIdNumberError(error);
    }
  }

  public class ShowCustomerCareErrorCommand extends f.d.a.l.b {
    public ShowCustomerCareErrorCommand() {
      super("showCustomerCareError", f.d.a.l.d.b.class);
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((RegisterView3) mvpView).showCustomerCareError();
    }
  }

  public class ShowErrorCommand extends f.d.a.l.b {
    public final String msg;

    public ShowErrorCommand(String msg) {
      super("showError", f.d.a.l.d.b.class);
      this.msg = msg;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((RegisterView3) mvpView).showError(msg);
    }
  }





  @Override public void showRequestError(int messageId) {
    ShowRequestErrorCommand command = new ShowRequestErrorCommand(messageId);
    b.a(command).a(b.a_3, command);
    if (i()) {
      return;
    }
    for (RegisterView3 view : c) {
      view.showRequestError(messageId);
    }
    b.a(command).b(b.a_3, command);
  }

  public class ShowRequestErrorCommand extends f.d.a.l.b {
    public final int messageId;

    public ShowRequestErrorCommand(int messageId) {
      super("showRequestError", f.d.a.l.d.b.class);
      this.messageId = messageId;
    }

    @Override public void a(f.d.a.f_2 mvpView) {
      ((RegisterView3) mvpView).showRequestError(messageId);
    }
  }

  @Override public void showErrorWithMessage(String errorMsg, int messageId) {
    // The command class name does not match the method name. It stores errorMsg and messageId for
    // the same view method.
    ShowRequestUnknownErrorDetailCommand command = new ShowRequestUnknownErrorDetailCommand(errorMsg, messageId);
    b.a(command).a(b.a_3, command);
    if (i()) {
      return;
    }
    for (RegisterView3 view : c) {
      view.showErrorWithMessage(errorMsg, messageId);
    }
    b.a(command).b(b.a_3, command);
  }

  /**
   * This goes to ShowRequestUnknownErrorCommand, not ShowRequestErrorCommand, even though both
   * hold only a messageId.
   */
  @Override public void showGenericError(int messageId) {
    ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(messageId);
    b.a(command).a(b.a_3, command);
    if (i()) {
      return;
    }
    for (RegisterView3 view : c) {
      view.showGenericError(messageId);
    }
    b.a(command).b(b.a_3, command);
  }

  @Override public void showLoading(boolean added) {
    ShowLoadingCommand command = new ShowLoadingCommand(added);
    b.a(command).a(b.a_3, command);
    if (i()) {
      return;
    }
    for (RegisterView3 view : c) {
      view.showLoading(added);
    }
    b.a(command).b(b.a_3, command);
  }

  public class ShowLoadingCommand extends f.d.a.l.b {
    public final boolean added;

    public ShowLoadingCommand(boolean added) {
      // Loading is the only command here that uses ReplaceOnAddStrategy. Its tag "loadingCommand"
      // is also not the method name.
      super("loadingCommand", ReplaceOnAddStrategy.class);
      this.added = added;
    }

    @Override public void a(f.d.a.f_2 mvpView) {
      ((RegisterView3) mvpView).showLoading(added);
    }
  }

  /**
   * Here messageId is a String, unlike the int messageId the other error calls take.
   */
  @Override public void onTokenExpired(boolean showBottomSheet, String message, String messageId) {
    OnTokenExpiredCommand command = new OnTokenExpiredCommand(showBottomSheet, message, messageId);
    b.a(command).a(b.a_3, command);
    if (i()) {
      return;
    }
    for (RegisterView3 view : c) {
      view.onTokenExpired(showBottomSheet, message, messageId);
    }
    b.a(command).b(b.a_3, command);
  }

  // For token expired error
  public class OnTokenExpiredCommand extends f.d.a.l.b {
    public final boolean showBottomSheet;
    public final String message;
    public final String messageId;

    public OnTokenExpiredCommand(boolean showBottomSheet, String message, String messageId) {
      // The tag matches the method name. The strategy is f.d.a.l.d.b, as for the other error
      // commands.
      super("onTokenExpired", f.d.a.l.d.b.class);
      this.showBottomSheet = showBottomSheet;
      this.message = message;
      this.messageId = messageId;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((RegisterView3) mvpView).onTokenExpired(showBottomSheet, message, messageId);
    }
  }

  @Override public void showSkeletonView(boolean show) {
    ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(show);
    b.a(command).a(b.a_3, command);
    if (i()) {
      return;
    }
    for (RegisterView3 view : c) {
      view.showSkeletonView(show);
    }
    b.a(command).b(b.a_3, command);
  }

  public class ShowSkeletonViewCommand extends f.d.a.l.b {
    public final boolean show;

    public ShowSkeletonViewCommand(boolean show) {
      super("showSkeletonView", f.d.a.l.d.b.class);
      this.show = show;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((RegisterView3) mvpView).showSkeletonView(show);
    }
  }

  public class ShowRequestUnknownErrorDetailCommand extends f.d.a.l.b {
    public final int messageId;
    public final String errorMsg;

    public ShowRequestUnknownErrorDetailCommand(String errorMsg, int messageId) {
      // "showRequestUnknownError" is also the tag of ShowRequestUnknownErrorCommand, so these two
      // commands share one tag.
      super("showRequestUnknownError", f.d.a.l.d.b.class);
      this.errorMsg = errorMsg;
      this.messageId = messageId;
    }

    @Override public void a(f.d.a.f_2 mvpView) {
      ((RegisterView3) mvpView).showErrorWithMessage(errorMsg, messageId);
    }
  }

  public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
    public final int messageId;

    public ShowRequestUnknownErrorCommand(int messageId) {
      // The tag is the same as ShowRequestUnknownErrorDetailCommand's. Keep both in step if either
      // one changes.
      super("showRequestUnknownError", f.d.a.l.d.b.class);
      this.messageId = messageId;
    }

    @Override public void a(f.d.a.f_2 mvpView) {
      ((RegisterView3) mvpView).showGenericError(messageId);
    }
  }


  @Override public void showResetPassword(String email, int userId) {
    ShowResetPasswordCommand command = new ShowResetPasswordCommand(email, userId);
    b.a(command).a(b.a_3, command);
    if (i()) {
      return;
    }
    for (RegisterView3 view : c) {
      view.showResetPassword(email, userId);
    }
    b.a(command).b(b.a_3, command);
  }

  public class ShowResetPasswordCommand extends f.d.a.l.b {
    public final String email;
    public final int userId;

    public ShowResetPasswordCommand(String email, int userId) {
      // The reset password, live chat error, shutdown and dormant commands pass f.d.a.l.d.d_2
      // rather than f.d.a.l.d.b.
      super("showResetPassword", f.d.a.l.d.d_2.class);
      this.email = email;
      this.userId = userId;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((RegisterView3) mvpView).showResetPassword(email, userId);
    }
  }

  @Override public void showLiveChatError(String loginRequestError) {
    HandleErrForLiveChatButtonCommand command = new HandleErrForLiveChatButtonCommand(loginRequestError);
    b.a(command).a(b.a_3, command);
    if (i()) {
      return;
    }
    for (RegisterView3 view : c) {
      view.showLiveChatError(loginRequestError);
    }
    b.a(command).b(b.a_3, command);
  }

  // For live chat error button handling
  public class HandleErrForLiveChatButtonCommand extends f.d.a.l.b {
    public final String loginRequestError;

    public HandleErrForLiveChatButtonCommand(String loginRequestError) {
      super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
      this.loginRequestError = loginRequestError;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((RegisterView3) mvpView).showLiveChatError(loginRequestError);
    }
  }


  @Override public void showTemporaryShutdown() {
    ShowTemporalyShutdownCommand command = new ShowTemporalyShutdownCommand();
    b.a(command).a(b.a_3, command);
    if (i()) {
      return;
    }
    for (RegisterView3 view : c) {
      view.showTemporaryShutdown();
    }
    b.a(command).b(b.a_3, command);
  }

  public class ShowTemporalyShutdownCommand extends f.d.a.l.b {
    public ShowTemporalyShutdownCommand() {
      // The tag "showTemporalyShutdownActivity" differs from the method name
      // showTemporaryShutdown.
      super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((RegisterView3) mvpView).showTemporaryShutdown();
    }
  }


  @Override public void showUserDormant(boolean show) {
    ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(show);
    b.a(command).a(b.a_3, command);
    if (i()) {
      return;
    }
    for (RegisterView3 view : c) {
      view.showUserDormant(show);
    }
    b.a(command).b(b.a_3, command);
  }

  public class ShowUserDormantDialogCommand extends f.d.a.l.b {
    public final boolean show;

    public ShowUserDormantDialogCommand(boolean show) {
      super("showUserDormantDialog", f.d.a.l.d.d_2.class);
      this.show = show;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((RegisterView3) mvpView).showUserDormant(show);
    }
  }


  @Override public void showSelfExcluded() {
    ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
    b.a(command).a(b.a_3, command);
    if (i()) {
      return;
    }
    for (RegisterView3 view : c) {
      view.showSelfExcluded();
    }
    b.a(command).b(b.a_3, command);
  }

  public class ShowSelfExcludedErrCommand extends f.d.a.l.b {
    public ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", f.d.a.l.d.b.class);
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((RegisterView3) mvpView).showSelfExcluded();
    }
  }


  @Override public void showUserBlocked() {
    ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
    b.a(command).a(b.a_3, command);
    if (i()) {
      return;
    }
    for (RegisterView3 view : c) {
      view.showUserBlocked();
    }
    b.a(command).b(b.a_3, command);
  }

  public class ShowUserBlockedErrCommand extends f.d.a.l.b {
    public ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", f.d.a.l.d.b.class);
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((RegisterView3) mvpView).showUserBlocked();
    }
  }




}
