package app.ui.status;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.di.registry.f_2;
import f.d.a.l.a;
import f.d.a.l.b;
import f.d.a.l.c_2;

import java.util.List;

// Records each view call as a command so it can be replayed to views attached later.
public class LanguageView extends a<LanguageContract> implements LanguageContract {

  /**
   * Non-static inner class: every command keeps a reference to its LanguageView for as long as the
   * queue holds it. It stores the argument so a() can repeat the same call on any view.
   */
  public class ShowLoadingItemIndicatorCommand extends b {
    public final boolean show;

    public ShowLoadingItemIndicatorCommand(boolean show) {
      super("showLoadingItemIndicator", f.d.a.l.d.b.class);
      this.show = show;
    }

    /**
     * The cast means only LanguageContract views may be passed. Any other f_2 throws
     * ClassCastException.
     */
    @Override
    public void a(f_2 view) {
      ((LanguageContract) view).updateListSkeleton(show);
    }
  }

  /**
   * Every forwarding method below follows this order. The command goes to the queue first, then to
   * each attached view, then to the closing queue call.
   */
  @Override
  public void updateListSkeleton(boolean show) {
    ShowLoadingItemIndicatorCommand command = new ShowLoadingItemIndicatorCommand(show);
    c_2<LanguageContract> queue = this.b;
    // This is the first of two queue calls for the command. The b() call at the end is its
    // counterpart.
    queue.a(command).a(queue.a_3, command);
    // When i() is true the method returns here. The attached views are not called, and the closing
    // queue call is skipped too.
    if (this.i()) {
      return;
    } else {
      // With no attached views this loop does nothing, but the queue has already been given the
      // command.
      for (LanguageContract view : this.c) {
        view.updateListSkeleton(show);
      }
    }
    // Runs only after every view in c returned normally. An exception from one view skips the
    // views after it and this call.
    queue.a(command).b(queue.a_3, command);
  }

  public class ShowRefreshingIndicatorCommand extends b {
    public final boolean show;

    public ShowRefreshingIndicatorCommand(boolean show) {
      super("showRefreshingIndicator", f.d.a.l.d.b.class);
      this.show = show;
    }

    @Override
    public void a(f_2 view) {
      ((LanguageContract) view).updateListLoading(show);
    }
  }

  /**
   * Same order as updateListSkeleton: queue, then views, then the closing queue call unless i()
   * returned early.
   */
  @Override
  public void updateListLoading(boolean show) {
    ShowRefreshingIndicatorCommand command = new ShowRefreshingIndicatorCommand(show);
    c_2<LanguageContract> queue = this.b;
    queue.a(command).a(queue.a_3, command);
    if (this.i()) {
      return;
    } else {
      for (LanguageContract view : this.c) {
        view.updateListLoading(show);
      }
    }
    queue.a(command).b(queue.a_3, command);
  }

  public class SetObjectCommand extends b {
    public final List<?> items;

    /**
     * items is stored as the same reference, not a copy. Changes the caller makes to the list
     * later are seen on replay. A null list is forwarded unchanged.
     */
    public SetObjectCommand(List<?> items) {
      super("setObject", f.d.a.l.d.b.class);
      this.items = items;
    }

    @Override
    public void a(f_2 view) {
      ((LanguageContract) view).showMoreItems(items);
    }
  }

  @Override
  public void showMoreItems(List<?> items) {
    SetObjectCommand command = new SetObjectCommand(items);
    c_2<LanguageContract> queue = this.b;
    queue.a(command).a(queue.a_3, command);
    if (this.i()) {
      return;
    } else {
      for (LanguageContract view : this.c) {
        view.showMoreItems(items);
      }
    }
    queue.a(command).b(queue.a_3, command);
  }

  /**
   * The only command here built with ReplaceOnAddStrategy. The others use f.d.a.l.d.b or
   * f.d.a.l.d.d_2.
   */
  public class LoadingCommand extends b {
    public final boolean show;

    public LoadingCommand(boolean show) {
      super("loadingCommand", ReplaceOnAddStrategy.class);
      this.show = show;
    }

    @Override
    public void a(f_2 view) {
      ((LanguageContract) view).showLoading(show);
    }
  }

  @Override
  public void showLoading(boolean show) {
    LoadingCommand command = new LoadingCommand(show);
    c_2<LanguageContract> queue = this.b;
    queue.a(command).a(queue.a_3, command);
    if (this.i()) {
      return;
    } else {
      for (LanguageContract view : this.c) {
        view.showLoading(show);
      }
    }
    queue.a(command).b(queue.a_3, command);
  }

  /**
   * Built with f.d.a.l.d.d_2, as are ShowResetPasswordCommand, LiveChatErrorCommand and
   * ShowTemporaryShutdownCommand. The rest use f.d.a.l.d.b.
   */
  public class ShowUserDormantCommand extends b {
    public final boolean show;

    public ShowUserDormantCommand(boolean show) {
      super("showUserDormantDialog", f.d.a.l.d.d_2.class);
      this.show = show;
    }

    @Override
    public void a(f_2 view) {
      ((LanguageContract) view).showUserDormant(show);
    }
  }

  @Override
  public void showUserDormant(boolean show) {
    ShowUserDormantCommand command = new ShowUserDormantCommand(show);
    c_2<LanguageContract> queue = this.b;
    queue.a(command).a(queue.a_3, command);
    if (this.i()) {
      return;
    } else {
      for (LanguageContract view : this.c) {
        view.showUserDormant(show);
      }
    }
    queue.a(command).b(queue.a_3, command);
  }

  public class ShowRequestErrorCommand extends b {
    public final int code;

    /**
     * code is not checked. Any int, including zero or negative, reaches the view unchanged.
     */
    public ShowRequestErrorCommand(int code) {
      super("showRequestError", f.d.a.l.d.b.class);
      this.code = code;
    }

    @Override
    public void a(f_2 view) {
      ((LanguageContract) view).showRequestError(code);
    }
  }

  @Override
  public void showRequestError(int code) {
    ShowRequestErrorCommand command = new ShowRequestErrorCommand(code);
    c_2<LanguageContract> queue = this.b;
    queue.a(command).a(queue.a_3, command);
    if (this.i()) {
      return;
    } else {
      for (LanguageContract view : this.c) {
        view.showRequestError(code);
      }
    }
    queue.a(command).b(queue.a_3, command);
  }

  public class ShowRequestUnknownErrorCommand extends b {
    public final int code;

    public ShowRequestUnknownErrorCommand(int code) {
      super("showRequestUnknownError", f.d.a.l.d.b.class);
      this.code = code;
    }

    @Override
    public void a(f_2 view) {
      ((LanguageContract) view).showGenericError(code);
    }
  }

  @Override
  public void showGenericError(int code) {
    ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(code);
    c_2<LanguageContract> queue = this.b;
    queue.a(command).a(queue.a_3, command);
    if (this.i()) {
      return;
    } else {
      for (LanguageContract view : this.c) {
        view.showGenericError(code);
      }
    }
    queue.a(command).b(queue.a_3, command);
  }

  public class ShowErrorWithMessageCommand extends b {
    public final String message;
    public final int code;

    /**
     * message and code are kept together, so a replay repeats the exact pair. A null message is
     * forwarded as is.
     */
    public ShowErrorWithMessageCommand(String message, int code) {
      super("showRequestUnknownError", f.d.a.l.d.b.class);
      this.message = message;
      this.code = code;
    }

    @Override
    public void a(f_2 view) {
      ((LanguageContract) view).showErrorWithMessage(message, code);
    }
  }

  @Override
  public void showErrorWithMessage(String message, int code) {
    ShowErrorWithMessageCommand command = new ShowErrorWithMessageCommand(message, code);
    c_2<LanguageContract> queue = this.b;
    queue.a(command).a(queue.a_3, command);
    if (this.i()) {
      return;
    } else {
      for (LanguageContract view : this.c) {
        view.showErrorWithMessage(message, code);
      }
    }
    queue.a(command).b(queue.a_3, command);
  }

  public class ShowSelfExcludedCommand extends b {
    /**
     * Takes no arguments, so every instance repeats the identical call.
     */
    public ShowSelfExcludedCommand() {
      super("showSelfExcludedErr", f.d.a.l.d.b.class);
    }

    @Override
    public void a(f_2 view) {
      ((LanguageContract) view).showSelfExcluded();
    }
  }

  @Override
  public void showSelfExcluded() {
    ShowSelfExcludedCommand command = new ShowSelfExcludedCommand();
    c_2<LanguageContract> queue = this.b;
    queue.a(command).a(queue.a_3, command);
    if (this.i()) {
      return;
    } else {
      for (LanguageContract view : this.c) {
        view.showSelfExcluded();
      }
    }
    queue.a(command).b(queue.a_3, command);
  }

  public class ShowUserBlockedCommand extends b {
    public ShowUserBlockedCommand() {
      super("showUserBlockedErr", f.d.a.l.d.b.class);
    }

    @Override
    public void a(f_2 view) {
      ((LanguageContract) view).showUserBlocked();
    }
  }

  @Override
  public void showUserBlocked() {
    ShowUserBlockedCommand command = new ShowUserBlockedCommand();
    c_2<LanguageContract> queue = this.b;
    queue.a(command).a(queue.a_3, command);
    if (this.i()) {
      return;
    } else {
      for (LanguageContract view : this.c) {
        view.showUserBlocked();
      }
    }
    queue.a(command).b(queue.a_3, command);
  }

  public class ShowNotFoundViewCommand extends b {
    public final boolean show;

    public ShowNotFoundViewCommand(boolean show) {
      super("showNotFoundView", f.d.a.l.d.b.class);
      this.show = show;
    }

    @Override
    public void a(f_2 view) {
      ((LanguageContract) view).setProgressVisible(show);
    }
  }

  @Override
  public void setProgressVisible(boolean show) {
    ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
    c_2<LanguageContract> queue = this.b;
    queue.a(command).a(queue.a_3, command);
    if (this.i()) {
      return;
    } else {
      for (LanguageContract view : this.c) {
        view.setProgressVisible(show);
      }
    }
    queue.a(command).b(queue.a_3, command);
  }

  public class TokenExpiredCommand extends b {
    public final boolean flag;
    public final String first;
    public final String third;

    /**
     * All three arguments are captured and replayed in the order given: flag, first, third.
     */
    public TokenExpiredCommand(boolean flag, String first, String third) {
      super("onTokenExpired", f.d.a.l.d.b.class);
      this.flag = flag;
      this.first = first;
      this.third = third;
    }

    @Override
    public void a(f_2 view) {
      ((LanguageContract) view).showTokenExpired(flag, first, third);
    }
  }

  @Override
  public void showTokenExpired(boolean flag, String first, String third) {
    TokenExpiredCommand command = new TokenExpiredCommand(flag, first, third);
    c_2<LanguageContract> queue = this.b;
    queue.a(command).a(queue.a_3, command);
    if (this.i()) {
      return;
    } else {
      for (LanguageContract view : this.c) {
        view.showTokenExpired(flag, first, third);
      }
    }
    queue.a(command).b(queue.a_3, command);
  }

  public class ShowResetPasswordCommand extends b {
    public final String message;
    public final int code;

    /**
     * Shares f.d.a.l.d.d_2 with ShowUserDormantCommand. message and code are replayed as one pair.
     */
    public ShowResetPasswordCommand(String message, int code) {
      super("showResetPassword", f.d.a.l.d.d_2.class);
      this.message = message;
      this.code = code;
    }

    @Override
    public void a(f_2 view) {
      ((LanguageContract) view).showResetPassword(message, code);
    }
  }

  @Override
  public void showResetPassword(String message, int code) {
    ShowResetPasswordCommand command = new ShowResetPasswordCommand(message, code);
    c_2<LanguageContract> queue = this.b;
    queue.a(command).a(queue.a_3, command);
    if (this.i()) {
      return;
    } else {
      for (LanguageContract view : this.c) {
        view.showResetPassword(message, code);
      }
    }
    queue.a(command).b(queue.a_3, command);
  }

  public class ShowAlreadySelectedLanguageCommand extends b {
    /**
     * Takes no arguments, so any two instances replay the same call.
     */
    public ShowAlreadySelectedLanguageCommand() {
      super("showAlreadySelectedLanguage", f.d.a.l.d.b.class);
    }

    @Override
    public void a(f_2 view) {
      ((LanguageContract) view).showAlreadySelectedLanguage();
    }
  }

  @Override
  public void showAlreadySelectedLanguage() {
    ShowAlreadySelectedLanguageCommand command = new ShowAlreadySelectedLanguageCommand();
    c_2<LanguageContract> queue = this.b;
    queue.a(command).a(queue.a_3, command);
    if (this.i()) {
      return;
    } else {
      for (LanguageContract view : this.c) {
        view.showAlreadySelectedLanguage();
      }
    }
    queue.a(command).b(queue.a_3, command);
  }

  public class SetNewLanguageCommand extends b {
    public final boolean flag;
    public final String language;

    /**
     * flag and language are stored together, so a replay passes the same pair that setNewLanguage
     * received.
     */
    public SetNewLanguageCommand(boolean flag, String language) {
      super("setNewLanguage", f.d.a.l.d.b.class);
      this.flag = flag;
      this.language = language;
    }

    @Override
    public void a(f_2 view) {
      ((LanguageContract) view).setNewLanguage(flag, language);
    }
  }

  /**
   * The flag is forwarded unchanged to each view.
   */
  @Override
  public void setNewLanguage(boolean flag, String language) {
    SetNewLanguageCommand command = new SetNewLanguageCommand(flag, language);
    c_2<LanguageContract> queue = this.b;
    queue.a(command).a(queue.a_3, command);
    if (this.i()) {
      return;
    } else {
      for (LanguageContract view : this.c) {
        view.setNewLanguage(flag, language);
      }
    }
    queue.a(command).b(queue.a_3, command);
  }

  public class LiveChatErrorCommand extends b {
    public final String message;

    /**
     * message is stored unchecked. A null or empty string reaches the view as given.
     */
    public LiveChatErrorCommand(String message) {
      super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
      this.message = message;
    }

    @Override
    public void a(f_2 view) {
      ((LanguageContract) view).showLiveChatError(message);
    }
  }

  @Override
  public void showLiveChatError(String message) {
    LiveChatErrorCommand command = new LiveChatErrorCommand(message);
    c_2<LanguageContract> queue = this.b;
    queue.a(command).a(queue.a_3, command);
    if (this.i()) {
      return;
    } else {
      for (LanguageContract view : this.c) {
        view.showLiveChatError(message);
      }
    }
    queue.a(command).b(queue.a_3, command);
  }

  public class UpdateLanguageCommand extends b {
    public final String language;

    /**
     * Stores the language string as given. Null is forwarded unchanged to every view and on
     * replay.
     */
    public UpdateLanguageCommand(String language) {
      super("updateLanguage", f.d.a.l.d.b.class);
      this.language = language;
    }

    @Override
    public void a(f_2 view) {
      ((LanguageContract) view).updateLanguage(language);
    }
  }

  @Override
  public void updateLanguage(String language) {
    UpdateLanguageCommand command = new UpdateLanguageCommand(language);
    c_2<LanguageContract> queue = this.b;
    queue.a(command).a(queue.a_3, command);
    if (this.i()) {
      return;
    } else {
      for (LanguageContract view : this.c) {
        view.updateLanguage(language);
      }
    }
    queue.a(command).b(queue.a_3, command);
  }

  public class ShowSkeletonViewCommand extends b {
    public final boolean show;

    /**
     * Same queue, views, closing-call order as the other forwarding methods.
     */
    public ShowSkeletonViewCommand(boolean show) {
      super("showSkeletonView", f.d.a.l.d.b.class);
      this.show = show;
    }

    @Override
    public void a(f_2 view) {
      ((LanguageContract) view).showSkeletonView(show);
    }
  }

  @Override
  public void showSkeletonView(boolean show) {
    ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(show);
    c_2<LanguageContract> queue = this.b;
    queue.a(command).a(queue.a_3, command);
    if (this.i()) {
      return;
    } else {
      for (LanguageContract view : this.c) {
        view.showSkeletonView(show);
      }
    }
    queue.a(command).b(queue.a_3, command);
  }

  public class ShowTemporaryShutdownCommand extends b {
    /**
     * Takes no arguments and is built with f.d.a.l.d.d_2. Every instance replays the identical
     * call.
     */
    public ShowTemporaryShutdownCommand() {
      super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
    }

    @Override
    public void a(f_2 view) {
      ((LanguageContract) view).showTemporaryShutdown();
    }
  }

  @Override
  public void showTemporaryShutdown() {
    ShowTemporaryShutdownCommand command = new ShowTemporaryShutdownCommand();
    c_2<LanguageContract> queue = this.b;
    queue.a(command).a(queue.a_3, command);
    if (this.i()) {
      return;
    } else {
      for (LanguageContract view : this.c) {
        view.showTemporaryShutdown();
      }
    }
    queue.a(command).b(queue.a_3, command);
  }
}
