package app.home.presenters;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Each LiveChatView call is wrapped in a command and passed to b with b.a_3 before and after it
 * reaches the views in c.
 */
public class LiveChatViewDispatcher extends f.d.a.l.a<LiveChatView> implements LiveChatView {
  @Override
  public void setLanguage(String lang) {
    SetLanguageCommand setLanguageCommand = new SetLanguageCommand(lang);
    // This opening call runs even when i() is true. The early return then skips only the direct
    // view calls and the closing call.
    b.a(setLanguageCommand).a(b.a_3, setLanguageCommand);

    if (i()) {
      return;
    }

    // Every view in c gets the same argument. An empty c skips the loop, and the closing call
    // still runs.
    for (LiveChatView view : c) {
      view.setLanguage(lang);
    }

    // The closing call takes the same command instance as the opening one. A new view method
    // should keep this open, check, loop, close order.
    b.a(setLanguageCommand).b(b.a_3, setLanguageCommand);
  }

  @Override
  public void prepareView(String contactUrl) {
    PrepareViewCommand prepareViewCommand = new PrepareViewCommand(contactUrl);
    b.a(prepareViewCommand).a(b.a_3, prepareViewCommand);

    if (i()) {
      return;
    }

    for (LiveChatView view : c) {
      view.prepareView(contactUrl);
    }

    b.a(prepareViewCommand).b(b.a_3, prepareViewCommand);
  }

  @Override
  public void showResetPassword(String errorTitle, int errorMessage) {
    ShowResetPasswordCommand showResetPasswordCommand =
        new ShowResetPasswordCommand(errorTitle, errorMessage);
    b.a(showResetPasswordCommand).a(b.a_3, showResetPasswordCommand);

    if (i()) {
      return;
    }

    for (LiveChatView view : c) {
      view.showResetPassword(errorTitle, errorMessage);
    }

    b.a(showResetPasswordCommand).b(b.a_3, showResetPasswordCommand);
  }

  @Override
  public void showGenericError(int message) {
    // The command class name differs from the method here; ShowRequestUnknownErrorCommand replays
    // showGenericError.
    ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand =
        new ShowRequestUnknownErrorCommand(message);
    b.a(showRequestUnknownErrorCommand).a(b.a_3, showRequestUnknownErrorCommand);

    if (i()) {
      return;
    }

    for (LiveChatView view : c) {
      view.showGenericError(message);
    }

    b.a(showRequestUnknownErrorCommand).b(b.a_3, showRequestUnknownErrorCommand);
  }

  @Override
  public void showLoading(boolean loading) {
    // Loading is the only command built with ReplaceOnAddStrategy; every other command uses a
    // class from f.d.a.l.d.
    SetLoadingCommand setLoadingCommand = new SetLoadingCommand(loading);
    b.a(setLoadingCommand).a(b.a_3, setLoadingCommand);

    if (i()) {
      return;
    }

    for (LiveChatView view : c) {
      view.showLoading(loading);
    }

    b.a(setLoadingCommand).b(b.a_3, setLoadingCommand);
  }

  @Override
  public void showUserDormant(boolean visible) {
    ShowUserDormantDialogCommand showUserDormantDialogCommand =
        new ShowUserDormantDialogCommand(visible);
    b.a(showUserDormantDialogCommand).a(b.a_3, showUserDormantDialogCommand);

    if (i()) {
      return;
    }

    for (LiveChatView view : c) {
      view.showUserDormant(visible);
    }

    b.a(showUserDormantDialogCommand).b(b.a_3, showUserDormantDialogCommand);
  }

  @Override
  public void showSelfExcluded() {
    ShowSelfExcludedCommand showSelfExcludedCommand = new ShowSelfExcludedCommand();
    b.a(showSelfExcludedCommand).a(b.a_3, showSelfExcludedCommand);

    if (i()) {
      return;
    }

    for (LiveChatView view : c) {
      view.showSelfExcluded();
    }

    b.a(showSelfExcludedCommand).b(b.a_3, showSelfExcludedCommand);
  }

  @Override
  public void showTokenExpired(boolean invalidnationalId, String Message, String Tag) {
    // The three arguments are stored unchanged and replayed in the same order.
    OnTokenExpiredCommand onTokenExpiredCommand =
        new OnTokenExpiredCommand(invalidnationalId, Message, Tag);
    b.a(onTokenExpiredCommand).a(b.a_3, onTokenExpiredCommand);

    if (i()) {
      return;
    }

    for (LiveChatView view : c) {
      view.showTokenExpired(invalidnationalId, Message, Tag);
    }

    b.a(onTokenExpiredCommand).b(b.a_3, onTokenExpiredCommand);
  }

  @Override
  public void showSkeletonView(boolean visible) {
    ShowSkeletonViewCommand showSkeletonViewCommand = new ShowSkeletonViewCommand(visible);
    b.a(showSkeletonViewCommand).a(b.a_3, showSkeletonViewCommand);

    if (i()) {
      return;
    }

    for (LiveChatView view : c) {
      view.showSkeletonView(visible);
    }

    b.a(showSkeletonViewCommand).b(b.a_3, showSkeletonViewCommand);
  }

  @Override
  public void showTemporaryShutdown() {
    ShowTemporarilyShutdownCommand showTemporarilyShutdownCommand =
        new ShowTemporarilyShutdownCommand();
    b.a(showTemporarilyShutdownCommand).a(b.a_3, showTemporarilyShutdownCommand);

    if (i()) {
      return;
    }

    for (LiveChatView view : c) {
      view.showTemporaryShutdown();
    }

    b.a(showTemporarilyShutdownCommand).b(b.a_3, showTemporarilyShutdownCommand);
  }

  @Override
  public void showRequestError(int message) {
    ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(message);
    b.a(showRequestErrorCommand).a(b.a_3, showRequestErrorCommand);

    if (i()) {
      return;
    }

    for (LiveChatView view : c) {
      view.showRequestError(message);
    }

    b.a(showRequestErrorCommand).b(b.a_3, showRequestErrorCommand);
  }

  @Override
  public void showLiveChatError(String message) {
    HandleLiveChatErrorCommand handleLiveChatErrorCommand =
        new HandleLiveChatErrorCommand(message);
    b.a(handleLiveChatErrorCommand).a(b.a_3, handleLiveChatErrorCommand);

    if (i()) {
      return;
    }

    for (LiveChatView view : c) {
      view.showLiveChatError(message);
    }

    b.a(handleLiveChatErrorCommand).b(b.a_3, handleLiveChatErrorCommand);
  }

  @Override
  public void showUserBlocked() {
    ShowUserBlockedCommand showUserBlockedCommand = new ShowUserBlockedCommand();
    b.a(showUserBlockedCommand).a(b.a_3, showUserBlockedCommand);

    if (i()) {
      return;
    }

    for (LiveChatView view : c) {
      view.showUserBlocked();
    }

    b.a(showUserBlockedCommand).b(b.a_3, showUserBlockedCommand);
  }

  @Override
  public void showErrorWithMessage(String message, int errorCode) {
    ShowRequestErrorMessageCommand showRequestErrorMessageCommand =
        new ShowRequestErrorMessageCommand(message, errorCode);
    b.a(showRequestErrorMessageCommand).a(b.a_3, showRequestErrorMessageCommand);

    if (i()) {
      return;
    }

    for (LiveChatView view : c) {
      view.showErrorWithMessage(message, errorCode);
    }

    b.a(showRequestErrorMessageCommand).b(b.a_3, showRequestErrorMessageCommand);
  }

  /**
   * Commands using f.d.a.l.d.d_2 are user dormant, live chat error, reset password and temporary
   * shutdown. The rest, apart from loading, use f.d.a.l.d.b.
   */
  public class ShowUserDormantDialogCommand extends f.d.a.l.b<LiveChatView> {
    /**
     * Fields are final, so a replay passes the values given when the command was built.
     */
    public final boolean visible;

    public ShowUserDormantDialogCommand(boolean visible) {
      // The first super argument, "showUserDormantDialog", differs from the replayed method
      // showUserDormant.
      super("showUserDormantDialog", f.d.a.l.d.d_2.class);
      this.visible = visible;
    }

    /**
     * Replays the call on one view with the stored argument.
     */
    @Override
    public void a(LiveChatView mvpView) {
      mvpView.showUserDormant(visible);
    }
  }

  public class HandleLiveChatErrorCommand extends f.d.a.l.b<LiveChatView> {
    public final String message;

    public HandleLiveChatErrorCommand(String message) {
      // The first super argument is "handleErrForLiveChatButton", while the replayed method is
      // showLiveChatError.
      super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
      this.message = message;
    }

    @Override
    public void a(LiveChatView mvpView) {
      mvpView.showLiveChatError(message);
    }
  }

  public class SetLoadingCommand extends f.d.a.l.b<LiveChatView> {
    public final boolean loading;

    public SetLoadingCommand(boolean loading) {
      super("loadingCommand", ReplaceOnAddStrategy.class);
      this.loading = loading;
    }

    @Override
    public void a(LiveChatView mvpView) {
      mvpView.showLoading(loading);
    }
  }

  public class ShowResetPasswordCommand extends f.d.a.l.b<LiveChatView> {
    public final String errorTitle;
    public final int errorMessage;

    public ShowResetPasswordCommand(String errorTitle, int errorMessage) {
      // errorMessage is an int, not text; only errorTitle is a String.
      super("showResetPassword", f.d.a.l.d.d_2.class);
      this.errorTitle = errorTitle;
      this.errorMessage = errorMessage;
    }

    @Override
    public void a(LiveChatView mvpView) {
      mvpView.showResetPassword(errorTitle, errorMessage);
    }
  }

  public class ShowRequestUnknownErrorCommand extends f.d.a.l.b<LiveChatView> {
    public final int message;

    public ShowRequestUnknownErrorCommand(int message) {
      super("showRequestUnknownError", f.d.a.l.d.b.class);
      this.message = message;
    }

    @Override
    public void a(LiveChatView mvpView) {
      mvpView.showGenericError(message);
    }
  }

  public class SetLanguageCommand extends f.d.a.l.b<LiveChatView> {
    public final String lang;

    public SetLanguageCommand(String lang) {
      super("setLanguage", f.d.a.l.d.b.class);
      this.lang = lang;
    }

    @Override
    public void a(LiveChatView mvpView) {
      mvpView.setLanguage(lang);
    }
  }

  public class OnTokenExpiredCommand extends f.d.a.l.b<LiveChatView> {
    /**
     * Constructor parameters Message and Tag are stored as message and tag, and the flag is stored
     * as invalidNationalId.
     */
    public final boolean invalidNationalId;
    public final String message;
    public final String tag;

    public OnTokenExpiredCommand(boolean invalidnationalId, String Message, String Tag) {
      super("onTokenExpired", f.d.a.l.d.b.class);
      this.invalidNationalId = invalidnationalId;
      this.message = Message;
      this.tag = Tag;
    }

    @Override
    public void a(LiveChatView mvpView) {
      mvpView.showTokenExpired(invalidNationalId, message, tag);
    }
  }

  public class ShowSelfExcludedCommand extends f.d.a.l.b<LiveChatView> {
    /**
     * Carries no arguments, so every replay makes the same call.
     */
    public ShowSelfExcludedCommand() {
      super("showSelfExcludedErr", f.d.a.l.d.b.class);
    }

    @Override
    public void a(LiveChatView mvpView) {
      mvpView.showSelfExcluded();
    }
  }

  public class ShowUserBlockedCommand extends f.d.a.l.b<LiveChatView> {
    public ShowUserBlockedCommand() {
      super("showUserBlockedErr", f.d.a.l.d.b.class);
    }

    @Override
    public void a(LiveChatView mvpView) {
      mvpView.showUserBlocked();
    }
  }

  public class ShowTemporarilyShutdownCommand extends f.d.a.l.b<LiveChatView> {
    public ShowTemporarilyShutdownCommand() {
      // The first super argument is "showTemporalyShutdownActivity", while the replayed method is
      // showTemporaryShutdown.
      super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
    }

    @Override
    public void a(LiveChatView mvpView) {
      mvpView.showTemporaryShutdown();
    }
  }

  public class ShowSkeletonViewCommand extends f.d.a.l.b<LiveChatView> {
    public final boolean visible;

    public ShowSkeletonViewCommand(boolean visible) {
      super("showSkeletonView", f.d.a.l.d.b.class);
      this.visible = visible;
    }

    @Override
    public void a(LiveChatView mvpView) {
      mvpView.showSkeletonView(visible);
    }
  }

  public class ShowRequestErrorCommand extends f.d.a.l.b<LiveChatView> {
    public final int messageId;

    /**
     * The parameter messageID is stored as messageId and replayed to showRequestError.
     */
    public ShowRequestErrorCommand(int messageID) {
      super("showRequestError", f.d.a.l.d.b.class);
      this.messageId = messageID;
    }

    @Override
    public void a(LiveChatView mvpView) {
      mvpView.showRequestError(messageId);
    }
  }

  public class ShowRequestErrorMessageCommand extends f.d.a.l.b<LiveChatView> {
    public final String message;
    public final int errorCode;

    public ShowRequestErrorMessageCommand(String message, int errorCode) {
      super("showRequestUnknownError", f.d.a.l.d.b.class);
      this.message = message;
      this.errorCode = errorCode;
    }

    @Override
    public void a(LiveChatView mvpView) {
      mvpView.showErrorWithMessage(message, errorCode);
    }
  }

  public class PrepareViewCommand extends f.d.a.l.b<LiveChatView> {
    public final String contactUrl;

    /**
     * contactUrl is stored as given, with no check for null or empty.
     */
    public PrepareViewCommand(String contactUrl) {
      super("prepareView", f.d.a.l.d.b.class);
      this.contactUrl = contactUrl;
    }

    @Override
    public void a(LiveChatView mvpView) {
      mvpView.prepareView(contactUrl);
    }
  }
}
