package app.dravenor;

import app.ui.mvp.ReplaceOnAddStrategy;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;

import java.util.List;

/**
 * View state for {@link DraveNorView}: each call is recorded as a command and then
 * forwarded to every attached view.
 */
public class CommandViewProxy extends f.d.a.l.a<DraveNorView> implements DraveNorView {


  /**
   * Holds all three arguments so a() can repeat showTokenExpired with the same values. Its tag
   * "onTokenExpired" differs from the view method name.
   */
  public class TokenExpiredCommand extends f.d.a.l.b {
    public final boolean forceLogout;

    public final String title;

    public final String message;

    public TokenExpiredCommand(boolean forceLogout, String title, String message) {
      super("onTokenExpired", f.d.a.l.d.b.class);
      this.forceLogout = forceLogout;
      this.title = title;
      this.message = message;
    }

    /**
     * Each command's a() casts to DraveNorView, so a view of any other type throws
     * ClassCastException.
     */
    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((DraveNorView) mvpView).showTokenExpired(forceLogout, title, message);
    }
  }

  /**
   * The value arrives as isOnJalvedor in showLiveChatGenericError and is stored here as mobileView,
   * unchanged.
   */
  public class ErrorGeneralLiveCommand extends f.d.a.l.b {
    public final String mobileView;

    public ErrorGeneralLiveCommand(String mobileView) {
      super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
      this.mobileView = mobileView;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((DraveNorView) mvpView).showLiveChatGenericError(mobileView);
    }
  }

  /**
   * Every override below follows this order: build the command, pass it to b.a(command).a, stop if
   * i() is true, call each view in c, then pass the same command to b.a(command).b.
   */
  @Override
  public void showResetPassword(String key, int code) {
    CommandViewProxy.ShowResetPasswordCommand command = new CommandViewProxy.ShowResetPasswordCommand(key, code);
    // This runs before the i() check, so the command is handed over even when no view is called.
    b.a(command).a(b.a_3, command);

    // When i() is true the method returns here, and the second b.a(command) call below is skipped.
    if (i()) {
      return;
    }

    for (DraveNorView mvpView : c) {
      mvpView.showResetPassword(key, code);
    }

    // Reached only after the loop; the same command instance goes to both calls.
    b.a(command).b(b.a_3, command);
  }

  public class ShowResetPasswordCommand extends f.d.a.l.b {
    public final String key;

    public final int code;

    public ShowResetPasswordCommand(String key, int code) {
      super("showResetPassword", f.d.a.l.d.d_2.class);
      this.key = key;
      this.code = code;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((DraveNorView) mvpView).showResetPassword(key, code);
    }
  }

  /**
   * Records a ShowRequestUnknownErrorCommand, not a command named after this method.
   */
  @Override
  public void showGenericError(int requestCode) {
    CommandViewProxy.ShowRequestUnknownErrorCommand command = new CommandViewProxy.ShowRequestUnknownErrorCommand(requestCode);
    b.a(command).a(b.a_3, command);

    if (i()) {
      return;
    }

    for (DraveNorView mvpView : c) {
      mvpView.showGenericError(requestCode);
    }

    b.a(command).b(b.a_3, command);
  }

  @Override
  public void showLoading(boolean show) {
    CommandViewProxy.LoadingCommand command = new CommandViewProxy.LoadingCommand(show);
    b.a(command).a(b.a_3, command);

    if (i()) {
      return;
    }

    for (DraveNorView mvpView : c) {
      mvpView.showLoading(show);
    }

    b.a(command).b(b.a_3, command);
  }

  @Override
  public void showUserDormant(boolean isDormant) {
    CommandViewProxy.ShowDormantDialogCommand command = new CommandViewProxy.ShowDormantDialogCommand(isDormant);
    b.a(command).a(b.a_3, command);

    if (i()) {
      return;
    }

    for (DraveNorView mvpView : c) {
      mvpView.showUserDormant(isDormant);
    }

    b.a(command).b(b.a_3, command);
  }

  public class ShowDormantDialogCommand extends f.d.a.l.b {
    public final boolean isDormant;

    public ShowDormantDialogCommand(boolean isDormant) {
      super("showUserDormantDialog", f.d.a.l.d.d_2.class);
      this.isDormant = isDormant;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((DraveNorView) mvpView).showUserDormant(isDormant);
    }
  }

  @Override
  public void closeDialog() {
    CommandViewProxy.CloseDialogCommand command = new CommandViewProxy.CloseDialogCommand();
    b.a(command).a(b.a_3, command);

    if (i()) {
      return;
    }

    for (DraveNorView mvpView : c) {
      mvpView.closeDialog();
    }

    b.a(command).b(b.a_3, command);
  }

  /**
   * Carries no arguments, so every instance repeats the same closeDialog call.
   */
  public class CloseDialogCommand extends f.d.a.l.b {
    public CloseDialogCommand() {
      super("closeDialog", f.d.a.l.d.b.class);
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((DraveNorView) mvpView).closeDialog();
    }
  }

  @Override
  public void showSelfExcluded() {
    CommandViewProxy.ShowSelfExcludedCommand command = new CommandViewProxy.ShowSelfExcludedCommand();
    b.a(command).a(b.a_3, command);

    if (i()) {
      return;
    }

    for (DraveNorView mvpView : c) {
      mvpView.showSelfExcluded();
    }

    b.a(command).b(b.a_3, command);
  }

  public class ShowSelfExcludedCommand extends f.d.a.l.b {
    public ShowSelfExcludedCommand() {
      super("showSelfExcludedErr", f.d.a.l.d.b.class);
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((DraveNorView) mvpView).showSelfExcluded();
    }
  }

  @Override
  public void resetFilters() {
    CommandViewProxy.ResetFiltersCommand command = new CommandViewProxy.ResetFiltersCommand();
    b.a(command).a(b.a_3, command);

    if (i()) {
      return;
    }

    for (DraveNorView mvpView : c) {
      mvpView.resetFilters();
    }

    b.a(command).b(b.a_3, command);
  }

  public class ResetFiltersCommand extends f.d.a.l.b {
    public ResetFiltersCommand() {
      super("resetFilters", f.d.a.l.d.b.class);
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((DraveNorView) mvpView).resetFilters();
    }
  }

  @Override
  public void showTokenExpired(boolean forceLogout, String title, String message) {
    CommandViewProxy.TokenExpiredCommand command = new CommandViewProxy.TokenExpiredCommand(forceLogout, title, message);
    b.a(command).a(b.a_3, command);

    if (i()) {
      return;
    }

    for (DraveNorView mvpView : c) {
      mvpView.showTokenExpired(forceLogout, title, message);
    }

    b.a(command).b(b.a_3, command);
  }

  @Override
  public void showSkeletonView(boolean show) {
    CommandViewProxy.ShowSkeletonCommand command = new CommandViewProxy.ShowSkeletonCommand(show);
    b.a(command).a(b.a_3, command);

    if (i()) {
      return;
    }

    for (DraveNorView mvpView : c) {
      mvpView.showSkeletonView(show);
    }

    b.a(command).b(b.a_3, command);
  }

  public class ShowSkeletonCommand extends f.d.a.l.b {
    public final boolean show;

    public ShowSkeletonCommand(boolean show) {
      super("showSkeletonView", f.d.a.l.d.b.class);
      this.show = show;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((DraveNorView) mvpView).showSkeletonView(show);
    }
  }

  @Override
  public void showTemporaryShutdown() {
    CommandViewProxy.ShowTemporarilyShutdownCommand command = new CommandViewProxy.ShowTemporarilyShutdownCommand();
    b.a(command).a(b.a_3, command);

    if (i()) {
      return;
    }

    for (DraveNorView mvpView : c) {
      mvpView.showTemporaryShutdown();
    }

    b.a(command).b(b.a_3, command);
  }

  public class ShowTemporarilyShutdownCommand extends f.d.a.l.b {
    public ShowTemporarilyShutdownCommand() {
      super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((DraveNorView) mvpView).showTemporaryShutdown();
    }
  }

  @Override
  public void showRequestError(int errorType) {
    CommandViewProxy.ShowRequestErrorCommand command = new CommandViewProxy.ShowRequestErrorCommand(errorType);
    b.a(command).a(b.a_3, command);

    if (i()) {
      return;
    }

    for (DraveNorView mvpView : c) {
      mvpView.showRequestError(errorType);
    }

    b.a(command).b(b.a_3, command);
  }

  public class ShowRequestErrorCommand extends f.d.a.l.b {
    public final int errorType;

    public ShowRequestErrorCommand(int errorType) {
      super("showRequestError", f.d.a.l.d.b.class);
      this.errorType = errorType;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((DraveNorView) mvpView).showRequestError(errorType);
    }
  }

  /**
   * isOnJalvedor is a String passed through unchanged to the command and to each view.
   */
  @Override
  public void showLiveChatGenericError(String isOnJalvedor) {
    CommandViewProxy.ErrorGeneralLiveCommand command = new CommandViewProxy.ErrorGeneralLiveCommand(isOnJalvedor);
    b.a(command).a(b.a_3, command);

    if (i()) {
      return;
    }

    for (DraveNorView mvpView : c) {
      mvpView.showLiveChatGenericError(isOnJalvedor);
    }

    b.a(command).b(b.a_3, command);
  }

  /**
   * Created by configureDialog, and its tag is "configureDialog". The filter and list are stored
   * as given, so either may be null.
   */
  public class ConfigFiltersCommand extends f.d.a.l.b {
    public final DraveNorFilter draveNorFilter;

    public final List<MainMenuItem> filters;

    public ConfigFiltersCommand(DraveNorFilter draveNorFilter, List<MainMenuItem> filters) {
      super("configureDialog", f.d.a.l.d.b.class);
      this.draveNorFilter = draveNorFilter;
      this.filters = filters;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((DraveNorView) mvpView).configureDialog(draveNorFilter, filters);
    }
  }

  /**
   * The only command here built with ReplaceOnAddStrategy; all others use f.d.a.l.d.b or
   * f.d.a.l.d.d_2.
   */
  public class LoadingCommand extends f.d.a.l.b {
    public final boolean show;

    public LoadingCommand(boolean show) {
      super("loadingCommand", ReplaceOnAddStrategy.class);
      this.show = show;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((DraveNorView) mvpView).showLoading(show);
    }
  }

  /**
   * Shares the tag "showRequestUnknownError" with ShowRequestUnknownErrorCommand, but a() calls
   * showErrorWithMessage instead of showGenericError.
   */
  public class ShowRequestUnknownErrorWithMessageCommand extends f.d.a.l.b {
    public final String message;

    public final int requestCode;

    public ShowRequestUnknownErrorWithMessageCommand(String message, int requestCode) {
      super("showRequestUnknownError", f.d.a.l.d.b.class);
      this.message = message;
      this.requestCode = requestCode;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((DraveNorView) mvpView).showErrorWithMessage(message, requestCode);
    }
  }

  /**
   * Same tag as ShowRequestUnknownErrorWithMessageCommand; created only by showGenericError.
   */
  public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
    public final int requestCode;

    public ShowRequestUnknownErrorCommand(int requestCode) {
      super("showRequestUnknownError", f.d.a.l.d.b.class);
      this.requestCode = requestCode;
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((DraveNorView) mvpView).showGenericError(requestCode);
    }
  }

  public class ShowUserBlockedCommand extends f.d.a.l.b {
    public ShowUserBlockedCommand() {
      super("showUserBlockedErr", f.d.a.l.d.b.class);
    }

    @Override
    public void a(f.d.a.f_2 mvpView) {
      ((DraveNorView) mvpView).showUserBlocked();
    }
  }

  @Override
  public void configureDialog(DraveNorFilter draveNorFilter, List<MainMenuItem> filters) {
    CommandViewProxy.ConfigFiltersCommand command = new CommandViewProxy.ConfigFiltersCommand(draveNorFilter, filters);
    b.a(command).a(b.a_3, command);

    if (i()) {
      return;
    }

    for (DraveNorView mvpView : c) {
      mvpView.configureDialog(draveNorFilter, filters);
    }

    b.a(command).b(b.a_3, command);
  }

  @Override
  public void showErrorWithMessage(String message, int requestCode) {
    CommandViewProxy.ShowRequestUnknownErrorWithMessageCommand command = new CommandViewProxy.ShowRequestUnknownErrorWithMessageCommand(message, requestCode);
    b.a(command).a(b.a_3, command);

    if (i()) {
      return;
    }

    for (DraveNorView mvpView : c) {
      mvpView.showErrorWithMessage(message, requestCode);
    }

    b.a(command).b(b.a_3, command);
  }

  @Override
  public void showUserBlocked() {
    CommandViewProxy.ShowUserBlockedCommand command = new CommandViewProxy.ShowUserBlockedCommand();
    b.a(command).a(b.a_3, command);

    if (i()) {
      return;
    }

    for (DraveNorView mvpView : c) {
      mvpView.showUserBlocked();
    }

    b.a(command).b(b.a_3, command);
  }


}
