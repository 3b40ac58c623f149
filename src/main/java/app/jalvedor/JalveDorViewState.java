package app.jalvedor;

import app.ui.mvp.ReplaceOnAddStrategy;

import java.math.BigDecimal;

// Each call queues its command with the command's strategy, then forwards it to every attached view.
public class JalveDorViewState extends f.d.a.l.a<JalveDorView> implements JalveDorView {

  /**
   * Keeps the argument in a final field so a(view) can replay the same value on a view later. The
   * tag and strategy class go to the superclass.
   */
  public class SetAcceptOddsChangeCommand extends f.d.a.l.b {

    public final boolean enabled;

    public SetAcceptOddsChangeCommand(boolean enabled) {
      // Most commands here pass f.d.a.l.d.b. showResetPassword, showUserDormant,
      // showTemporaryShutdown and showLiveChatError pass f.d.a.l.d.d_2, and showLoading passes
      // ReplaceOnAddStrategy.
      super("setAcceptOddsChange", f.d.a.l.d.b.class);
      this.enabled = enabled;
    }

    /**
     * The cast throws ClassCastException if the replay target does not implement JalveDorView.
     */
    @Override
    public void a(f.d.a.f_2 view) {
      ((JalveDorView) view).setAcceptOddsChange(enabled);
    }
  }

  /**
   * Every forwarding method in this class follows this same order of steps; a new method should
   * copy it exactly.
   */
  @Override
  public void setAcceptOddsChange(boolean accept) {
    // A fresh command per call, so each queued entry keeps its own argument value.
    SetAcceptOddsChangeCommand cmd = new SetAcceptOddsChangeCommand(accept);
    // Queued before the i() check, so the command is recorded even when no view is called now.
    b.a(cmd).a(b.a_3, cmd);

    // When i() is true, no view in c is called and the closing call on b below is skipped as well.
    if (i()) {
      return;
    }

    // Views in c get the call directly, not through cmd.a. An exception from any view stops the
    // loop and also skips the closing call.
    for (JalveDorView view : c) {
      view.setAcceptOddsChange(accept);
    }

    // Paired with the queueing call above; it runs only after every view in c has been called.
    b.a(cmd).b(b.a_3, cmd);
  }

  public class ShowResetPasswordCommand extends f.d.a.l.b {
    public final String email;
    public final int code;

    public ShowResetPasswordCommand(String email, int code) {
      super("showResetPassword", f.d.a.l.d.d_2.class);
      this.email = email;
      this.code = code;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((JalveDorView) view).showResetPassword(email, code);
    }
  }

  @Override
  public void showResetPassword(String email, int code) {
    ShowResetPasswordCommand cmd = new ShowResetPasswordCommand(email, code);
    b.a(cmd).a(b.a_3, cmd);

    if (i()) {
      return;
    }

    for (JalveDorView view : c) {
      view.showResetPassword(email, code);
    }

    b.a(cmd).b(b.a_3, cmd);
  }

  public class ShowRequestUnknownErrorCommand extends f.d.a.l.b {
    public final int code;

    public ShowRequestUnknownErrorCommand(int code) {
      // Uses the same tag string as ShowRequestUnknownErrorWithCodeCommand, though the two replay
      // different view methods.
      super("showRequestUnknownError", f.d.a.l.d.b.class);
      this.code = code;
    }

    /**
     * Replays showGenericError, not a method named after the tag.
     */
    @Override
    public void a(f.d.a.f_2 view) {
      ((JalveDorView) view).showGenericError(code);
    }
  }

  @Override
  public void showGenericError(int code) {
    ShowRequestUnknownErrorCommand cmd = new ShowRequestUnknownErrorCommand(code);
    b.a(cmd).a(b.a_3, cmd);

    if (i()) {
      return;
    }

    for (JalveDorView view : c) {
      view.showGenericError(code);
    }

    b.a(cmd).b(b.a_3, cmd);
  }

  public class EnableSkipAnimationOptionCommand extends f.d.a.l.b {
    public final boolean enabled;

    public EnableSkipAnimationOptionCommand(boolean enabled) {
      super("enableSkipAnimationOption", f.d.a.l.d.b.class);
      this.enabled = enabled;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((JalveDorView) view).enableSkipAnimationOption(enabled);
    }
  }

  @Override
  public void enableSkipAnimationOption(boolean enabled) {

    EnableSkipAnimationOptionCommand cmd = new EnableSkipAnimationOptionCommand(enabled);
    b.a(cmd).a(b.a_3, cmd);

    if (i()) {
      return;
    }

    for (JalveDorView view : c) {
      view.enableSkipAnimationOption(enabled);
    }

    b.a(cmd).b(b.a_3, cmd);
  }

  public class LoadingCommand extends f.d.a.l.b {

    public final boolean enabled;

    public LoadingCommand(boolean enabled) {
      // The only command in this class with ReplaceOnAddStrategy; all the others use an f.d.a.l.d
      // strategy.
      super("loadingCommand", ReplaceOnAddStrategy.class);
      this.enabled = enabled;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((JalveDorView) view).showLoading(enabled);
    }
  }

  @Override
  public void showLoading(boolean show) {
    LoadingCommand cmd = new LoadingCommand(show);
    b.a(cmd).a(b.a_3, cmd);

    if (i()) {
      return;
    }

    for (JalveDorView view : c) {
      view.showLoading(show);
    }

    b.a(cmd).b(b.a_3, cmd);
  }

  public class ShowUserDormantDialogCommand extends f.d.a.l.b {

    public final boolean enabled;

    public ShowUserDormantDialogCommand(boolean enabled) {
      super("showUserDormantDialog", f.d.a.l.d.d_2.class);
      this.enabled = enabled;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((JalveDorView) view).showUserDormant(enabled);
    }
  }

  @Override
  public void showUserDormant(boolean show) {
    ShowUserDormantDialogCommand cmd = new ShowUserDormantDialogCommand(
        show);
    b.a(cmd).a(b.a_3, cmd);

    if (i()) {
      return;
    }

    for (JalveDorView view : c) {
      view.showUserDormant(show);
    }

    b.a(cmd).b(b.a_3, cmd);
  }

  public class ShowSelfExcludedErrCommand extends f.d.a.l.b {
    public ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", f.d.a.l.d.b.class);
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((JalveDorView) view).showSelfExcluded();
    }
  }

  @Override
  public void showSelfExcluded() {
    ShowSelfExcludedErrCommand cmd = new ShowSelfExcludedErrCommand();
    b.a(cmd).a(b.a_3, cmd);

    if (i()) {
      return;
    }

    for (JalveDorView view : c) {
      view.showSelfExcluded();
    }

    b.a(cmd).b(b.a_3, cmd);
  }

  public class SetDefaultBetAmountCommand extends f.d.a.l.b {

    /**
     * Stored exactly as passed, so a null amount is forwarded and replayed unchanged.
     */
    public final BigDecimal amount;

    public SetDefaultBetAmountCommand(BigDecimal amount) {
      super("setDefaultBetAmount", f.d.a.l.d.b.class);
      this.amount = amount;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((JalveDorView) view).setDefaultBetAmount(amount);
    }
  }

  @Override
  public void setDefaultBetAmount(BigDecimal amount) {
    SetDefaultBetAmountCommand cmd = new SetDefaultBetAmountCommand(amount);
    b.a(cmd).a(b.a_3, cmd);

    if (i()) {
      return;
    }

    for (JalveDorView view : c) {
      view.setDefaultBetAmount(amount);
    }

    b.a(cmd).b(b.a_3, cmd);
  }

  public class OnTokenExpiredCommand extends f.d.a.l.b {

    public final boolean enabled;
    public final String token;
    public final String message;

    /**
     * All three values are kept together, so a replay repeats this call's exact flag, token and
     * message.
     */
    public OnTokenExpiredCommand(boolean enabled, String token, String message) {
      super("onTokenExpired", f.d.a.l.d.b.class);
      this.enabled = enabled;
      this.token = token;
      this.message = message;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((JalveDorView) view).showTokenExpired(enabled, token, message);
    }
  }

  @Override
  public void showTokenExpired(boolean enabled, String token, String message) {
    OnTokenExpiredCommand cmd = new OnTokenExpiredCommand(enabled, token, message);
    b.a(cmd).a(b.a_3, cmd);

    if (i()) {
      return;
    }

    for (JalveDorView view : c) {
      view.showTokenExpired(enabled, token, message);
    }

    b.a(cmd).b(b.a_3, cmd);
  }

  public class ShowSkeletonViewCommand extends f.d.a.l.b {

    public final boolean enabled;

    public ShowSkeletonViewCommand(boolean enabled) {
      super("showSkeletonView", f.d.a.l.d.b.class);
      this.enabled = enabled;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((JalveDorView) view).showSkeletonView(enabled);
    }
  }

  @Override
  public void showSkeletonView(boolean show) {
    ShowSkeletonViewCommand cmd = new ShowSkeletonViewCommand(show);
    b.a(cmd).a(b.a_3, cmd);

    if (i()) {
      return;
    }

    for (JalveDorView view : c) {
      view.showSkeletonView(show);
    }

    b.a(cmd).b(b.a_3, cmd);
  }

  public class EnableDirectBetModeCommand extends f.d.a.l.b {

    public final boolean enabled;

    public EnableDirectBetModeCommand(boolean enabled) {
      super("enableDirectBetMode", f.d.a.l.d.b.class);
      this.enabled = enabled;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((JalveDorView) view).enableDirectBetMode(enabled);
    }
  }

  @Override
  public void enableDirectBetMode(boolean enabled) {
    EnableDirectBetModeCommand cmd = new EnableDirectBetModeCommand(enabled);
    b.a(cmd).a(b.a_3, cmd);

    if (i()) {
      return;
    }

    for (JalveDorView view : c) {
      view.enableDirectBetMode(enabled);
    }

    b.a(cmd).b(b.a_3, cmd);
  }

  public class ShowTemporalyShutdownCommand extends f.d.a.l.b {

    public ShowTemporalyShutdownCommand() {
      // The tag spelling differs from the method name showTemporaryShutdown. Anything matching on
      // the tag must use this exact string.
      super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((JalveDorView) view).showTemporaryShutdown();
    }
  }

  @Override
  public void showTemporaryShutdown() {
    ShowTemporalyShutdownCommand cmd = new ShowTemporalyShutdownCommand();
    b.a(cmd).a(b.a_3, cmd);

    if (i()) {
      return;
    }

    for (JalveDorView view : c) {
      view.showTemporaryShutdown();
    }

    b.a(cmd).b(b.a_3, cmd);
  }

  public class ShowRequestErrorCommand extends f.d.a.l.b {

    public final int code;

    public ShowRequestErrorCommand(int code) {
      super("showRequestError", f.d.a.l.d.b.class);
      this.code = code;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((JalveDorView) view).showRequestError(code);
    }
  }

  @Override
  public void showRequestError(int code) {
    ShowRequestErrorCommand cmd = new ShowRequestErrorCommand(code);
    b.a(cmd).a(b.a_3, cmd);

    if (i()) {
      return;
    }

    for (JalveDorView view : c) {
      view.showRequestError(code);
    }

    b.a(cmd).b(b.a_3, cmd);
  }

  public class ShowBetSpinnerCheckBoxCommand extends f.d.a.l.b {
    public final boolean enabled;

    public ShowBetSpinnerCheckBoxCommand(boolean enabled) {
      super("showBetSpinnerCheckBox", f.d.a.l.d.b.class);
      this.enabled = enabled;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((JalveDorView) view).showBetSpinnerCheckBox(enabled);
    }
  }

  @Override
  public void showBetSpinnerCheckBox(boolean show) {
    ShowBetSpinnerCheckBoxCommand cmd = new ShowBetSpinnerCheckBoxCommand(show);
    b.a(cmd).a(b.a_3, cmd);

    if (i()) {
      return;
    }

    for (JalveDorView view : c) {
      view.showBetSpinnerCheckBox(show);
    }

    b.a(cmd).b(b.a_3, cmd);
  }

  public class HandleErrForLiveChatButtonCommand extends f.d.a.l.b {

    public final String text;

    public HandleErrForLiveChatButtonCommand(String text) {
      super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
      this.text = text;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((JalveDorView) view).showLiveChatError(text);
    }
  }

  @Override
  public void showLiveChatError(String text) {
    HandleErrForLiveChatButtonCommand cmd = new HandleErrForLiveChatButtonCommand(text);
    b.a(cmd).a(b.a_3, cmd);

    if (i()) {
      return;
    }

    for (JalveDorView view : c) {
      view.showLiveChatError(text);
    }

    b.a(cmd).b(b.a_3, cmd);
  }

  public class SetCurrencyCommand extends f.d.a.l.b {

    public final String currency;

    public SetCurrencyCommand(String currency) {
      super("setCurrency", f.d.a.l.d.b.class);
      this.currency = currency;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((JalveDorView) view).setCurrency(currency);
    }
  }

  @Override
  public void setCurrency(String currency) {
    SetCurrencyCommand cmd = new SetCurrencyCommand(currency);
    b.a(cmd).a(b.a_3, cmd);

    if (i()) {
      return;
    }

    for (JalveDorView view : c) {
      view.setCurrency(currency);
    }

    b.a(cmd).b(b.a_3, cmd);
  }

  public class ShowUserBlockedErrCommand extends f.d.a.l.b {
    public ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", f.d.a.l.d.b.class);
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((JalveDorView) view).showUserBlocked();
    }
  }

  @Override
  public void showUserBlocked() {
    ShowUserBlockedErrCommand cmd = new ShowUserBlockedErrCommand();
    b.a(cmd).a(b.a_3, cmd);

    if (i()) {
      return;
    }

    for (JalveDorView view : c) {
      view.showUserBlocked();
    }

    b.a(cmd).b(b.a_3, cmd);
  }

  public class ShowRequestUnknownErrorWithCodeCommand extends f.d.a.l.b {

    public final String text;
    public final int code;

    public ShowRequestUnknownErrorWithCodeCommand(String text, int code) {
      // Same tag as ShowRequestUnknownErrorCommand; only the class and the replayed method,
      // showErrorWithMessage, tell them apart.
      super("showRequestUnknownError", f.d.a.l.d.b.class);
      this.text = text;
      this.code = code;
    }

    @Override
    public void a(f.d.a.f_2 view) {
      ((JalveDorView) view).showErrorWithMessage(text, code);
    }
  }

  @Override
  public void showErrorWithMessage(String message, int code) {
    ShowRequestUnknownErrorWithCodeCommand cmd = new
        ShowRequestUnknownErrorWithCodeCommand(message, code);
    b.a(cmd).a(b.a_3, cmd);

    if (i()) {
      return;
    }

    for (JalveDorView view : c) {
      view.showErrorWithMessage(message, code);
    }

    b.a(cmd).b(b.a_3, cmd);
  }
}
