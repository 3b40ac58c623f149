package app.dravenor;

import app.ui.mvp.ReplaceOnAddStrategy;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;

// View state that records each command and forwards it to the attached views.
public class DraveNorViewDispatcher extends f.d.a.l.a<app.dravenor.DraveNorView2> implements app.dravenor.DraveNorView2 {

  /**
   * Each method below records the command, checks i(), forwards to every view in c, then records
   * again; new methods should keep that order.
   */
  @Override
  public void setFilter(DraveNorFilter filter, boolean adapterReset) {
    SetFilterCommand command = new SetFilterCommand(filter, adapterReset);
    // The same command instance goes to both b.a(command) calls, so the record made here and the
    // one after the loop refer to one object.
    b.a(command).a(b.a_3, command);

    // When i() is true the command stays recorded, but no view is called and the call after the
    // loop is skipped.
    if (i())
      return;

    // Views get the call directly; the command object is used for replay through its a method.
    for (DraveNorView2 view : c) {
      view.setFilter(filter, adapterReset);
    }

    // Runs only after every view has returned, so an exception thrown by a view leaves this step
    // undone.
    b.a(command).b(b.a_3, command);
  }

  @Override
  public void setCasinoEnabled(boolean enable) {
    SetCasinoEnabledCommand command = new SetCasinoEnabledCommand(enable);
    b.a(command).a(b.a_3, command);

    if (i())
      return;

    for (DraveNorView2 view : c) {
      view.setCasinoEnabled(enable);
    }

    b.a(command).b(b.a_3, command);
  }

  @Override
  public void showResetPassword(String phone, int verification) {
    ShowResetPasswordCommand command = new ShowResetPasswordCommand(phone, verification);
    b.a(command).a(b.a_3, command);

    if (i())
      return;

    for (DraveNorView2 view : c) {
      view.showResetPassword(phone, verification);
    }

    b.a(command).b(b.a_3, command);
  }

  @Override
  public void showGenericError(int reasonForErr) {
    // showGenericError is carried by ShowRequestUnknownErrorCommand, whose name does not match the
    // method.
    ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(reasonForErr);
    b.a(command).a(b.a_3, command);

    if (i())
      return;

    for (DraveNorView2 view : c) {
      view.showGenericError(reasonForErr);
    }

    b.a(command).b(b.a_3, command);
  }

  @Override
  public void showLoading(boolean loadMore) {
    // Loading is the only command built with ReplaceOnAddStrategy; the others use strategies from
    // f.d.a.l.d.
    ShowLoadingCommand command = new ShowLoadingCommand(loadMore);
    b.a(command).a(b.a_3, command);

    if (i())
      return;

    for (DraveNorView2 view : c) {
      view.showLoading(loadMore);
    }

    b.a(command).b(b.a_3, command);
  }

  @Override
  public void showUserDormant(boolean error) {
    ShowUserDormantCommand command = new ShowUserDormantCommand(error);
    b.a(command).a(b.a_3, command);

    if (i())
      return;

    for (DraveNorView2 view : c) {
      view.showUserDormant(error);
    }

    b.a(command).b(b.a_3, command);
  }

  @Override
  public void showTooltip() {
    ShowTooltipCommand command = new ShowTooltipCommand();
    b.a(command).a(b.a_3, command);

    if (i())
      return;

    for (DraveNorView2 view : c) {
      view.showTooltip();
    }

    b.a(command).b(b.a_3, command);
  }

  @Override
  public void showSelfExcluded() {
    ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
    b.a(command).a(b.a_3, command);

    if (i())
      return;

    for (DraveNorView2 view : c) {
      view.showSelfExcluded();
    }

    b.a(command).b(b.a_3, command);
  }

  @Override
  public void showTokenExpired(boolean error, String message, String username) {
    OnTokenExpiredCommand command = new OnTokenExpiredCommand(error, message, username);
    b.a(command).a(b.a_3, command);

    if (i())
      return;

    for (DraveNorView2 view : c) {
      view.showTokenExpired(error, message, username);
    }

    b.a(command).b(b.a_3, command);
  }

  @Override
  public void showSkeletonView(boolean show) {
    ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(show);
    b.a(command).a(b.a_3, command);

    if (i())
      return;

    for (DraveNorView2 view : c) {
      view.showSkeletonView(show);
    }

    b.a(command).b(b.a_3, command);
  }

  @Override
  public void showTemporaryShutdown() {
    ShowTemporalShutdownCommand command = new ShowTemporalShutdownCommand();
    b.a(command).a(b.a_3, command);

    if (i())
      return;

    for (DraveNorView2 view : c) {
      view.showTemporaryShutdown();
    }

    b.a(command).b(b.a_3, command);
  }

  @Override
  public void showRequestError(int reasonForErr) {
    ShowRequestErrorCommand command = new ShowRequestErrorCommand(reasonForErr);
    b.a(command).a(b.a_3, command);

    if (i())
      return;

    for (DraveNorView2 view : c) {
      view.showRequestError(reasonForErr);
    }

    b.a(command).b(b.a_3, command);
  }

  @Override
  public void setToDate(l.a.a.b dateTime) {
    SetToDateCommand command = new SetToDateCommand(dateTime);
    b.a(command).a(b.a_3, command);

    if (i())
      return;

    for (DraveNorView2 view : c) {
      view.setToDate(dateTime);
    }

    b.a(command).b(b.a_3, command);
  }

  @Override
  public void setFromDate(l.a.a.b dateTime) {
    SetFromDateCommand command = new SetFromDateCommand(dateTime);
    b.a(command).a(b.a_3, command);

    if (i())
      return;

    for (DraveNorView2 view : c) {
      view.setFromDate(dateTime);
    }

    b.a(command).b(b.a_3, command);
  }

  @Override
  public void showLiveChatError(String error) {
    HandleLiveChatErrorCommand command = new HandleLiveChatErrorCommand(error);
    b.a(command).a(b.a_3, command);

    if (i())
      return;

    for (DraveNorView2 view : c) {
      view.showLiveChatError(error);
    }

    b.a(command).b(b.a_3, command);
  }

  @Override
  public void showUserBlocked() {
    ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
    b.a(command).a(b.a_3, command);

    if (i())
      return;

    for (DraveNorView2 view : c) {
      view.showUserBlocked();
    }

    b.a(command).b(b.a_3, command);
  }

  @Override
  public void showErrorWithMessage(String err, int reasonForErr) {
    // showErrorWithMessage is carried by ShowRequestUnknownErrorTextCommand, which shares its tag
    // with ShowRequestUnknownErrorCommand.
    ShowRequestUnknownErrorTextCommand command = new ShowRequestUnknownErrorTextCommand(err, reasonForErr);
    b.a(command).a(b.a_3, command);

    if (i())
      return;

    for (DraveNorView2 view : c) {
      view.showErrorWithMessage(err, reasonForErr);
    }

    b.a(command).b(b.a_3, command);
  }

  @Override
  public void configureTabs() {
    ConfigureTabsCommand command = new ConfigureTabsCommand();
    b.a(command).a(b.a_3, command);

    if (i())
      return;

    for (DraveNorView2 view : c) {
      view.configureTabs();
    }

    b.a(command).b(b.a_3, command);
  }

  /**
   * The tag passed to super is showUserDormantDialog, not the method name; replay still calls
   * showUserDormant. These are inner classes, so each command holds a reference to this
   * dispatcher.
   */
  public class ShowUserDormantCommand extends f.d.a.l.b {
    public final boolean error;
  
    public ShowUserDormantCommand(boolean error) {
      super("showUserDormantDialog", f.d.a.l.d.d_2.class);
      this.error = error;
    }

    /**
     * Replay casts the view to DraveNorView2, as in every command here; any other view type
     * throws ClassCastException.
     */
    @Override
    public void a(f.d.a.f_2 view) {
      ((DraveNorView2) view).showUserDormant(error);
    }
  }

  /**
   * The tag handleErrForLiveChatButton differs from showLiveChatError, so renaming the method
   * leaves the tag unchanged.
   */
  public class HandleLiveChatErrorCommand extends f.d.a.l.b {
    public final String error;
  
    public HandleLiveChatErrorCommand(String error) {
      super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
      this.error = error;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((DraveNorView2) view).showLiveChatError(error);
    }
  }

  /**
   * Phone and verification are final fields, so a replay repeats the exact values of the first
   * call.
   */
  public class ShowResetPasswordCommand extends f.d.a.l.b {
    public final String phone;
    public final int verification;
  
    public ShowResetPasswordCommand(String phone, int verification) {
      super("showResetPassword", f.d.a.l.d.d_2.class);
      this.phone = phone;
      this.verification = verification;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((DraveNorView2) view).showResetPassword(phone, verification);
    }
  }

  /**
   * The tag keeps the spelling showTemporalyShutdownActivity, while the method is
   * showTemporaryShutdown.
   */
  public class ShowTemporalShutdownCommand extends f.d.a.l.b {
  
    public ShowTemporalShutdownCommand() {
      super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((DraveNorView2) view).showTemporaryShutdown();
    }
  }

  /**
   * Uses strategy f.d.a.l.d.b, unlike the d_2 strategy of the dormant, live-chat, reset-password
   * and shutdown commands.
   */
  public class ShowUserBlockedErrCommand extends f.d.a.l.b {
  
    public ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", f.d.a.l.d.b.class);
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((DraveNorView2) view).showUserBlocked();
    }
  }

  public class ShowSelfExcludedErrCommand extends f.d.a.l.b {
  
    public ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", f.d.a.l.d.b.class);
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((DraveNorView2) view).showSelfExcluded();
    }
  }

  /**
   * The tag onTokenExpired replays as showTokenExpired with all three captured arguments.
   */
  public class OnTokenExpiredCommand extends f.d.a.l.b {
    public final boolean error;
    public final String message;
    public final String username;
  
    public OnTokenExpiredCommand(boolean error, String message, String username) {
      super("onTokenExpired", f.d.a.l.d.b.class);
      this.error = error;
      this.message = message;
      this.username = username;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((DraveNorView2) view).showTokenExpired(error, message, username);
    }
  }

  public class ShowSkeletonViewCommand extends f.d.a.l.b {
    public final boolean show;
  
    public ShowSkeletonViewCommand(boolean show) {
      super("showSkeletonView", f.d.a.l.d.b.class);
      this.show = show;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((DraveNorView2) view).showSkeletonView(show);
    }
  }

  /**
   * The tag is loadingCommand, not the method name showLoading.
   */
  public class ShowLoadingCommand extends f.d.a.l.b {
    public final boolean loadMore;
  
    public ShowLoadingCommand(boolean loadMore) {
      super("loadingCommand", ReplaceOnAddStrategy.class);
      this.loadMore = loadMore;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((DraveNorView2) view).showLoading(loadMore);
    }
  }

  public class ShowRequestErrorCommand extends f.d.a.l.b {
    public final int reasonForErr;
  
    public ShowRequestErrorCommand(int reasonForErr) {
      super("showRequestError", f.d.a.l.d.b.class);
      this.reasonForErr = reasonForErr;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((DraveNorView2) view).showRequestError(reasonForErr);
    }
  }

  /**
   * Shares the tag showRequestUnknownError with ShowRequestUnknownErrorTextCommand.
   */
  public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
    public final int reasonForErr;
  
    public ShowRequestUnknownErrorCommand(int reasonForErr) {
      super("showRequestUnknownError", f.d.a.l.d.b.class);
      this.reasonForErr = reasonForErr;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((DraveNorView2) view).showGenericError(reasonForErr);
    }
  }

  public class ShowRequestUnknownErrorTextCommand extends f.d.a.l.b {
    public final String err;
    public final int reasonForErr;
  
    public ShowRequestUnknownErrorTextCommand(String err, int reasonForErr) {
      super("showRequestUnknownError", f.d.a.l.d.b.class);
      this.err = err;
      this.reasonForErr = reasonForErr;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((DraveNorView2) view).showErrorWithMessage(err, reasonForErr);
    }
  }

  /**
   * Uses strategy f.d.a.l.d.c_2, as do ShowTooltipCommand and SetFilterCommand.
   */
  public class ConfigureTabsCommand extends f.d.a.l.b {
  
    public ConfigureTabsCommand() {
      super("configureTabs", f.d.a.l.d.c_2.class);
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((DraveNorView2) view).configureTabs();
    }
  }

  public class SetCasinoEnabledCommand extends f.d.a.l.b {
    public final boolean enable;
  
    public SetCasinoEnabledCommand(boolean enable) {
      super("setCasinoEnabled", f.d.a.l.d.b.class);
      this.enable = enable;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((DraveNorView2) view).setCasinoEnabled(enable);
    }
  }

  public class ShowTooltipCommand extends f.d.a.l.b {
  
    public ShowTooltipCommand() {
      super("showTooltip", f.d.a.l.d.c_2.class);
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((DraveNorView2) view).showTooltip();
    }
  }

  /**
   * adapterReset is stored with the filter so a replay repeats both together.
   */
  public class SetFilterCommand extends f.d.a.l.b {
    public final DraveNorFilter filter;
    public final boolean adapterReset;
  
    public SetFilterCommand(DraveNorFilter filter, boolean adapterReset) {
      super("setFilter", f.d.a.l.d.c_2.class);
      this.filter = filter;
      this.adapterReset = adapterReset;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((DraveNorView2) view).setFilter(filter, adapterReset);
    }
  }

  /**
   * The to and from dates are separate commands with separate tags, so each is recorded on its
   * own.
   */
  public class SetToDateCommand extends f.d.a.l.b {
    public final l.a.a.b dateTime;
  
    public SetToDateCommand(l.a.a.b dateTime) {
      super("setToDate", f.d.a.l.d.b.class);
      this.dateTime = dateTime;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((DraveNorView2) view).setToDate(dateTime);
    }
  }

  public class SetFromDateCommand extends f.d.a.l.b {
    public final l.a.a.b dateTime;
  
    public SetFromDateCommand(l.a.a.b dateTime) {
      super("setFromDate", f.d.a.l.d.b.class);
      this.dateTime = dateTime;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((DraveNorView2) view).setFromDate(dateTime);
    }
  }
  
}
