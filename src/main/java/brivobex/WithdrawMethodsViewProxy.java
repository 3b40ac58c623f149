package brivobex;

import java.util.List;

import app.ui.mvp.ReplaceOnAddStrategy;

/**
 * Implements WithdrawMethodsView by wrapping each call's arguments in a command. That command goes
 * to this.b before the call is forwarded to every view in this.c.
 */
public class WithdrawMethodsViewProxy
    extends f.d.a.l.a<WithdrawMethodsView>
    implements WithdrawMethodsView {

  /**
   * Its tag is "showNotFoundView", but a replay calls setProgressVisible with the stored flag.
   */
  public class ShowNotFoundCommand extends f.d.a.l.b {
    public final boolean visible;

    public ShowNotFoundCommand(boolean visible) {
      super("showNotFoundView", f.d.a.l.d.b.class);
      this.visible = visible;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((WithdrawMethodsView) view).setProgressVisible(visible);
    }
  }



  /**
   * Every view method below follows this shape. The command goes to this.b, the method returns
   * early if i() is true, each view is called, then this.b gets a second call.
   */
  @Override public void setProgressVisible(boolean visible) {
    ShowNotFoundCommand command =
        new ShowNotFoundCommand(visible);
    this.b.a(command)
        .a(this.b.a_3, command);
    // When i() is true, no view is called and the second this.b call is skipped.
    if (i()) return;
    for (WithdrawMethodsView view : this.c) {
      view.setProgressVisible(visible);
    }
    // Must receive the same command instance that was passed before the loop.
    this.b.a(command).b(this.b.a_3, command);
  }

  /**
   * Stores the message and code so a replay passes the values from the original call.
   */
  public class ShowResetPasswordCommand extends f.d.a.l.b {
    public final String message;
    public final int code;

    public ShowResetPasswordCommand(String message, int code) {
      super("showResetPassword", f.d.a.l.d.d_2.class);
      this.message = message;
      this.code = code;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((WithdrawMethodsView) view).showResetPassword(message, code);
    }
  }



  @Override public void showResetPassword(String message, int code) {
    ShowResetPasswordCommand command =
        new ShowResetPasswordCommand(message, code);
    this.b.a(command)
        .a(this.b.a_3, command);
    if (i()) return;
    for (WithdrawMethodsView view : this.c) {
      view.showResetPassword(message, code);
    }
    this.b.a(command).b(this.b.a_3, command);
  }

  /**
   * Uses ShowRequestUnknownErrorCommand, whose replay calls showGenericError with the same code.
   */
  @Override public void showGenericError(int errorCode) {
    ShowRequestUnknownErrorCommand command =
        new ShowRequestUnknownErrorCommand(errorCode);
    this.b.a(command)
        .a(this.b.a_3, command);
    if (i()) return;
    for (WithdrawMethodsView view : this.c) {
      view.showGenericError(errorCode);
    }
    this.b.a(command).b(this.b.a_3, command);
  }

  /**
   * Replays showItems. items is held by reference, so changes made to the list after the call
   * appear on replay.
   */
  public class AddObjectCommand extends f.d.a.l.b {
    public final List<?> items;

    public AddObjectCommand(List<?> items) {
      super("addObject", f.d.a.l.d.b.class);
      this.items = items;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((WithdrawMethodsView) view).showItems(items);
    }
  }



  /**
   * Replays showMoreItems. AddObjectCommand is the one that replays showItems.
   */
  public class SetObjectCommand extends f.d.a.l.b {
    public final List<?> items;

    public SetObjectCommand(List<?> items) {
      super("setObject", f.d.a.l.d.b.class);
      this.items = items;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((WithdrawMethodsView) view).showMoreItems(items);
    }
  }



  public class LoadingCommand extends f.d.a.l.b {
    public final boolean show;

    public LoadingCommand(boolean show) {
      // This is the only command using ReplaceOnAddStrategy. All others use f.d.a.l.d.b or
      // f.d.a.l.d.d_2.
      super("loadingCommand", ReplaceOnAddStrategy.class);
      this.show = show;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((WithdrawMethodsView) view).showLoading(show);
    }
  }



  @Override public void showItems(List<?> items) {
    AddObjectCommand command =
        new AddObjectCommand(items);
    this.b.a(command)
        .a(this.b.a_3, command);
    if (i()) return;
    for (WithdrawMethodsView view : this.c) {
      view.showItems(items);
    }
    this.b.a(command).b(this.b.a_3, command);
  }

  @Override public void showMoreItems(List<?> items) {
    SetObjectCommand command =
        new SetObjectCommand(items);
    this.b.a(command)
        .a(this.b.a_3, command);
    if (i()) return;
    for (WithdrawMethodsView view : this.c) {
      view.showMoreItems(items);
    }
    this.b.a(command).b(this.b.a_3, command);
  }

  @Override public void showLoading(boolean show) {
    LoadingCommand command =
        new LoadingCommand(show);
    this.b.a(command)
        .a(this.b.a_3, command);
    if (i()) return;
    for (WithdrawMethodsView view : this.c) {
      view.showLoading(show);
    }
    this.b.a(command).b(this.b.a_3, command);
  }

  /**
   * Stores show so a replay repeats the same value.
   */
  public class ShowUserDormantCommand
      extends f.d.a.l.b {
    public final boolean show;

    public ShowUserDormantCommand(boolean show) {
      super("showUserDormantDialog", f.d.a.l.d.d_2.class);
      this.show = show;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((WithdrawMethodsView) view).showUserDormant(show);
    }
  }



  @Override public void showUserDormant(boolean show) {
    ShowUserDormantCommand command =
        new ShowUserDormantCommand(show);
    this.b.a(command)
        .a(this.b.a_3, command);
    if (i()) return;
    for (WithdrawMethodsView view : this.c) {
      view.showUserDormant(show);
    }
    this.b.a(command).b(this.b.a_3, command);
  }

  public class ShowSelfExcludedCommand
      extends f.d.a.l.b {
    public ShowSelfExcludedCommand() {
      super("showSelfExcludedErr", f.d.a.l.d.b.class);
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((WithdrawMethodsView) view).showSelfExcluded();
    }
  }



  @Override public void showSelfExcluded() {
    ShowSelfExcludedCommand command =
        new ShowSelfExcludedCommand();
    this.b.a(command)
        .a(this.b.a_3, command);
    if (i()) return;
    for (WithdrawMethodsView view : this.c) {
      view.showSelfExcluded();
    }
    this.b.a(command).b(this.b.a_3, command);
  }

  /**
   * Keeps show, title and message together so a replay shows the same title and message.
   */
  public class TokenExpiredCommand
      extends f.d.a.l.b {
    public final boolean show;
    public final String title;
    public final String message;

    public TokenExpiredCommand(boolean show, String title,
        String message) {
      super("onTokenExpired", f.d.a.l.d.b.class);
      this.show = show;
      this.title = title;
      this.message = message;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((WithdrawMethodsView) view).showTokenExpired(show, title, message);
    }
  }



  @Override public void showTokenExpired(boolean show, String title, String message) {
    TokenExpiredCommand command =
        new TokenExpiredCommand(show, title, message);
    this.b.a(command)
        .a(this.b.a_3, command);
    if (i()) return;
    for (WithdrawMethodsView view : this.c) {
      view.showTokenExpired(show, title, message);
    }
    this.b.a(command).b(this.b.a_3, command);
  }

  /**
   * A replay calls showSkeletonView with the stored flag.
   */
  public class ShowSkeletonCommand
      extends f.d.a.l.b {
    public final boolean show;

    public ShowSkeletonCommand(boolean show) {
      super("showSkeletonView", f.d.a.l.d.b.class);
      this.show = show;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((WithdrawMethodsView) view).showSkeletonView(show);
    }
  }



  @Override public void showSkeletonView(boolean show) {
    ShowSkeletonCommand command =
        new ShowSkeletonCommand(show);
    this.b.a(command)
        .a(this.b.a_3, command);
    if (i()) return;
    for (WithdrawMethodsView view : this.c) {
      view.showSkeletonView(show);
    }
    this.b.a(command).b(this.b.a_3, command);
  }

  /**
   * Its tag is "showTemporalyShutdownActivity", and a replay calls showTemporaryShutdown.
   */
  public class ShowTemporalyShutdownCommand
      extends f.d.a.l.b {
    public ShowTemporalyShutdownCommand() {
      super("showTemporalyShutdownActivity",
          f.d.a.l.d.d_2.class);
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((WithdrawMethodsView) view).showTemporaryShutdown();
    }
  }



  @Override public void showTemporaryShutdown() {
    ShowTemporalyShutdownCommand command =
        new ShowTemporalyShutdownCommand();
    this.b.a(command)
        .a(this.b.a_3, command);
    if (i()) return;
    for (WithdrawMethodsView view : this.c) {
      view.showTemporaryShutdown();
    }
    this.b.a(command).b(this.b.a_3, command);
  }

  public class ShowRequestErrorCommand
      extends f.d.a.l.b {
    public final int errorCode;

    public ShowRequestErrorCommand(int errorCode) {
      super("showRequestError", f.d.a.l.d.b.class);
      this.errorCode = errorCode;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((WithdrawMethodsView) view).showRequestError(errorCode);
    }
  }



  /**
   * Shares the tag "showRequestUnknownError" with ShowRequestUnknownErrorWithArgsCommand, but a
   * replay calls showGenericError.
   */
  public class ShowRequestUnknownErrorCommand
      extends f.d.a.l.b {
    public final int errorCode;

    public ShowRequestUnknownErrorCommand(int errorCode) {
      super("showRequestUnknownError", f.d.a.l.d.b.class);
      this.errorCode = errorCode;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((WithdrawMethodsView) view).showGenericError(errorCode);
    }
  }



  /**
   * A replay calls showErrorWithMessage. msgTemp is passed through without any check.
   */
  public class ShowRequestUnknownErrorWithArgsCommand
      extends f.d.a.l.b {
    public final String msgTemp;
    public final int errorCode;

    public ShowRequestUnknownErrorWithArgsCommand(String msgTemp, int errorCode) {
      super("showRequestUnknownError", f.d.a.l.d.b.class);
      this.msgTemp = msgTemp;
      this.errorCode = errorCode;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((WithdrawMethodsView) view).showErrorWithMessage(msgTemp, errorCode);
    }
  }


  /**
   * Uses ShowRequestErrorCommand, tagged "showRequestError", which is separate from the
   * showGenericError path.
   */
  @Override public void showRequestError(int errorCode) {
    ShowRequestErrorCommand command =
        new ShowRequestErrorCommand(errorCode);
    this.b.a(command)
        .a(this.b.a_3, command);
    if (i()) return;
    for (WithdrawMethodsView view : this.c) {
      view.showRequestError(errorCode);
    }
    this.b.a(command).b(this.b.a_3, command);
  }

  /**
   * Tagged "showLoadingItemIndicator", but a replay calls updateListSkeleton.
   */
  public class ShowLoadingItemCommand
      extends f.d.a.l.b {
    public final boolean show;

    public ShowLoadingItemCommand(boolean show) {
      super("showLoadingItemIndicator", f.d.a.l.d.b.class);
      this.show = show;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((WithdrawMethodsView) view).updateListSkeleton(show);
    }
  }



  @Override public void updateListSkeleton(boolean show) {
    ShowLoadingItemCommand command =
        new ShowLoadingItemCommand(show);
    this.b.a(command)
        .a(this.b.a_3, command);
    if (i()) return;
    for (WithdrawMethodsView view : this.c) {
      view.updateListSkeleton(show);
    }
    this.b.a(command).b(this.b.a_3, command);
  }

  /**
   * Tagged "handleErrForLiveChatButton", and a replay calls showLiveChatError with the stored
   * message.
   */
  public class HandleLiveChatErrCommand
      extends f.d.a.l.b {
    public final String message;

    public HandleLiveChatErrCommand(String message) {
      super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
      this.message = message;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((WithdrawMethodsView) view).showLiveChatError(message);
    }
  }



  @Override public void showLiveChatError(String message) {
    HandleLiveChatErrCommand command =
        new HandleLiveChatErrCommand(message);
    this.b.a(command)
        .a(this.b.a_3, command);
    if (i()) return;
    for (WithdrawMethodsView view : this.c) {
      view.showLiveChatError(message);
    }
    this.b.a(command).b(this.b.a_3, command);
  }

  /**
   * Tagged "showRefreshingIndicator", but a replay calls updateListLoading.
   */
  public class ShowRefreshingCommand
      extends f.d.a.l.b {
    public final boolean show;

    public ShowRefreshingCommand(boolean show) {
      super("showRefreshingIndicator", f.d.a.l.d.b.class);
      this.show = show;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((WithdrawMethodsView) view).updateListLoading(show);
    }
  }



  @Override public void updateListLoading(boolean show) {
    ShowRefreshingCommand command =
        new ShowRefreshingCommand(show);
    this.b.a(command)
        .a(this.b.a_3, command);
    if (i()) return;
    for (WithdrawMethodsView view : this.c) {
      view.updateListLoading(show);
    }
    this.b.a(command).b(this.b.a_3, command);
  }

  /**
   * Holds no arguments, so every replay is identical.
   */
  public class ShowUserBlockedCommand
      extends f.d.a.l.b {
    public ShowUserBlockedCommand() {
      super("showUserBlockedErr", f.d.a.l.d.b.class);
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((WithdrawMethodsView) view).showUserBlocked();
    }
  }



  @Override public void showUserBlocked() {
    ShowUserBlockedCommand command =
        new ShowUserBlockedCommand();
    this.b.a(command)
        .a(this.b.a_3, command);
    if (i()) return;
    for (WithdrawMethodsView view : this.c) {
      view.showUserBlocked();
    }
    this.b.a(command).b(this.b.a_3, command);
  }

  /**
   * Both arguments go into ShowRequestUnknownErrorWithArgsCommand, so a replay keeps the template
   * and the code together.
   */
  @Override public void showErrorWithMessage(String msgTemp, int errorCode) {
    ShowRequestUnknownErrorWithArgsCommand command =
        new ShowRequestUnknownErrorWithArgsCommand(msgTemp, errorCode);
    this.b.a(command)
        .a(this.b.a_3, command);
    if (i()) return;
    for (WithdrawMethodsView view : this.c) {
      view.showErrorWithMessage(msgTemp, errorCode);
    }
    this.b.a(command).b(this.b.a_3, command);
  }
}
