/*
 * Moxy view state for RegistrationView. Each view method builds a ViewCommand with a tag and a
 * strategy and passes it to mViewCommands.beforeApply. It then delivers the call to each view in
 * mViews and calls afterApply. With no view attached, only the stored queue changes, and Moxy
 * replays that queue when a view attaches. SingleStateStrategy commands clear everything queued
 * before them, AddToEndSingleStrategy ones take the place of an earlier queued one of their kind,
 * and LoadingCommand uses the app's ReplaceOnAddStrategy. setProgressVisible and showErrorMessage
 * hand that sequence to ViewStateCalls.apply.
 */
package app.auth.registration;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import java.util.Iterator;
import java.util.List;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;
import app.ui.mvp.ViewStateCalls;

// Records each call as a command, runs it on the attached mViews and lets the command's strategy keep or drop it.
public class RegistrationViewProxy extends MvpViewState<RegistrationView> implements RegistrationView {
   /**
    * The queued OpenVerifyIdCommand keeps the same params and list references it was given, so if
    * those objects are changed later, a replay sees the changes.
    */
   @Override
   public void openVerifyId(RegistrationParams params, List<String> list) {
      RegistrationViewProxy.OpenVerifyIdCommand command = new RegistrationViewProxy.OpenVerifyIdCommand(params, list);
      // Recording comes first and does not depend on attached views, so the call is kept even when
      // the method returns just below.
      this.mViewCommands.beforeApply(command);
      // mViews may be null before the first attach; null and empty are treated alike, and delivery
      // and afterApply are both skipped.
      if (this.mViews == null || this.mViews.isEmpty()) {
         return;
      }
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
         ((RegistrationView)iterator.next()).openVerifyId(params, list);
      }
      // Reached only after every attached view ran the call, so a strategy that drops commands in
      // afterApply never drops one that no view has seen.
      this.mViewCommands.afterApply(command);
   }

   /**
    * Backed by a SingleStateStrategy command, as are showUserDormant, showLiveChatError and
    * showTemporaryShutdown. Every other call except showLoading uses AddToEndStrategy2.
    */
   @Override
   public void showResetPassword(String username, int errorCode) {
      // Stores username and errorCode for replay; since this command clears the queue, a view
      // attaching later gets this reset prompt and nothing queued before it.
      RegistrationViewProxy.ShowResetPasswordCommand command = new RegistrationViewProxy.ShowResetPasswordCommand(username, errorCode);
      this.mViewCommands.beforeApply(command);
      if (this.mViews == null || this.mViews.isEmpty()) {
         return;
      }
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
         ((RegistrationView)iterator.next()).showResetPassword(username, errorCode);
      }

      this.mViewCommands.afterApply(command);
   }

   /**
    * Delivered as showGenericError but recorded under the tag showRequestUnknownError, the same
    * tag ShowRequestUnknownErrorWithMessageCommand uses.
    */
   @Override
   public void showGenericError(int errorCode) {
      RegistrationViewProxy.ShowRequestUnknownErrorCommand command = new RegistrationViewProxy.ShowRequestUnknownErrorCommand(errorCode);
      this.mViewCommands.beforeApply(command);
      if (this.mViews == null || this.mViews.isEmpty()) {
         return;
      }

      Iterator iterator = this.mViews.iterator();
      while (iterator.hasNext()) {
         ((RegistrationView) iterator.next()).showGenericError(errorCode);
      }
      this.mViewCommands.afterApply(command);
   }

   /**
    * Queued with AddToEndSingleStrategy, so a second call with another message takes the place of
    * the first in the queue rather than queuing both.
    */
   @Override
   public void showCustomerCareErr(String message) {
      RegistrationViewProxy.ShowCustomerCareErrCommand command = new RegistrationViewProxy.ShowCustomerCareErrCommand(message);
      this.mViewCommands.beforeApply(command);
      if (this.mViews == null || this.mViews.isEmpty()) {
         return;
      }
      Iterator iterator = this.mViews.iterator();
      while (iterator.hasNext()) {
         ((RegistrationView) iterator.next()).showCustomerCareErr(message);
      }
      this.mViewCommands.afterApply(command);
   }

   /**
    * The only call backed by ReplaceOnAddStrategy; showLoading(true) and showLoading(false) share
    * the tag loadingCommand, and which of them stays queued is up to that strategy.
    */
   @Override
   public void showLoading(boolean loading) {
      RegistrationViewProxy.LoadingCommand command = new RegistrationViewProxy.LoadingCommand(loading);
      this.mViewCommands.beforeApply(command);
      if (this.mViews == null || this.mViews.isEmpty()) {
         return;
      }

      Iterator iterator = this.mViews.iterator();
      while (iterator.hasNext()) {
         ((RegistrationView) iterator.next()).showLoading(loading);
      }
      this.mViewCommands.afterApply(command);
   }

   /**
    * Clears the queue each time, so after showUserDormant(true) then showUserDormant(false), a
    * view attaching later is given only false.
    */
   @Override
   public void showUserDormant(boolean dormant) {
      RegistrationViewProxy.ShowUserDormantCommand command = new RegistrationViewProxy.ShowUserDormantCommand(dormant);
      this.mViewCommands.beforeApply(command);
      if (this.mViews == null || this.mViews.isEmpty()) {
         return;
      }

      Iterator iterator = this.mViews.iterator();
      while (iterator.hasNext()) {
         ((RegistrationView) iterator.next()).showUserDormant(dormant);
      }
      this.mViewCommands.afterApply(command);
   }

   /**
    * Takes no arguments, so a repeat call only swaps in an equal command; a view attaching later
    * gets the self-excluded error at most once.
    */
   @Override
   public void showSelfExcluded() {
      RegistrationViewProxy.ShowSelfExcludedCommand command = new RegistrationViewProxy.ShowSelfExcludedCommand();
      this.mViewCommands.beforeApply(command);
      if (this.mViews == null || this.mViews.isEmpty()) {
         return;
      }

      Iterator iterator = this.mViews.iterator();
      while (iterator.hasNext()) {
         ((RegistrationView) iterator.next()).showSelfExcluded();
      }
      this.mViewCommands.afterApply(command);
   }

   /**
    * A view attaching later is handed the stored login call again with the same username and
    * password, unless a later command has taken its place.
    */
   @Override
   public void login(String username, String password) {
      RegistrationViewProxy.LoginCommand command = new RegistrationViewProxy.LoginCommand(username, password);
      this.mViewCommands.beforeApply(command);
      if (this.mViews == null || this.mViews.isEmpty()) {
         return;
      }

      Iterator iterator = this.mViews.iterator();
      while(iterator.hasNext()) {
         ((RegistrationView)iterator.next()).login(username, password);
      }
      this.mViewCommands.afterApply(command);
   }

   /**
    * Like the other int error calls, it queues the code and takes the place of an earlier queued
    * showPhoneErr, whatever its code.
    */
   @Override
   public void showPhoneErr(int errorCode) {
      RegistrationViewProxy.ShowPhoneErrCommand command = new RegistrationViewProxy.ShowPhoneErrCommand(errorCode);
      this.mViewCommands.beforeApply(command);
      if (this.mViews == null || this.mViews.isEmpty()) {
         return;
      }

      Iterator iterator = this.mViews.iterator();
      while (iterator.hasNext()) {
         ((RegistrationView) iterator.next()).showPhoneErr(errorCode);
      }
      this.mViewCommands.afterApply(command);
   }

   /**
    * clearSession, username and token are stored together in one command and replayed as a single
    * call.
    */
   @Override
   public void showTokenExpired(boolean clearSession, String username, String token) {
      RegistrationViewProxy.TokenExpiredCommand command = new RegistrationViewProxy.TokenExpiredCommand(clearSession, username, token);
      this.mViewCommands.beforeApply(command);
      if (this.mViews == null || this.mViews.isEmpty()) {
         return;
      }

      Iterator iterator = this.mViews.iterator();
      while (iterator.hasNext()) {
         ((RegistrationView) iterator.next()).showTokenExpired(clearSession, username, token);
      }
      this.mViewCommands.afterApply(command);
   }

   /**
    * visible true and false build the same kind of command, so only the last value waits for a
    * view that attaches later.
    */
   @Override
   public void showSkeletonView(boolean visible) {
      RegistrationViewProxy.ShowSkeletonViewCommand command = new RegistrationViewProxy.ShowSkeletonViewCommand(visible);
      this.mViewCommands.beforeApply(command);
      if (this.mViews == null || this.mViews.isEmpty()) {
         return;
      }
      Iterator iterator = this.mViews.iterator();
      while (iterator.hasNext()) {
         ((RegistrationView) iterator.next()).showSkeletonView(visible);
      }
      this.mViewCommands.afterApply(command);
   }

   /**
    * Clears every queued command, so a view attaching afterwards gets the shutdown call and none
    * of the earlier ones, until another call is queued.
    */
   @Override
   public void showTemporaryShutdown() {
      RegistrationViewProxy.ShowTemporalShutdownCommand command = new RegistrationViewProxy.ShowTemporalShutdownCommand();
      this.mViewCommands.beforeApply(command);
      if (this.mViews == null || this.mViews.isEmpty()) {
         return;
      }

      Iterator iterator = this.mViews.iterator();
      while (iterator.hasNext()) {
         ((RegistrationView) iterator.next()).showTemporaryShutdown();
      }
      this.mViewCommands.afterApply(command);
   }

   /**
    * Has its own tag, showRequestError, separate from the showRequestUnknownError tag used by
    * showGenericError.
    */
   @Override
   public void showRequestError(int errorCode) {
      RegistrationViewProxy.ShowRequestErrorCommand command = new RegistrationViewProxy.ShowRequestErrorCommand(errorCode);
      this.mViewCommands.beforeApply(command);
      if (this.mViews == null || this.mViews.isEmpty()) {
         return;
      }
      Iterator iterator = this.mViews.iterator();
      while (iterator.hasNext()) {
         ((RegistrationView) iterator.next()).showRequestError(errorCode);
      }
      this.mViewCommands.afterApply(command);
   }

   /**
    * Queued alongside other error commands rather than replacing them; only an earlier queued
    * showCodeConfirmErr gives way to it.
    */
   @Override
   public void showCodeConfirmErr(int errorCode) {
      RegistrationViewProxy.ShowCodeConfirmErrCommand command = new RegistrationViewProxy.ShowCodeConfirmErrCommand(errorCode);
      this.mViewCommands.beforeApply(command);
      if (this.mViews == null || this.mViews.isEmpty()) {
         return;
      }
      Iterator iterator = this.mViews.iterator();
      while (iterator.hasNext()) {
         ((RegistrationView) iterator.next()).showCodeConfirmErr(errorCode);
      }
      this.mViewCommands.afterApply(command);
   }

   /**
    * Clears the queue: after showLiveChatError("A") then showLiveChatError("B"), only "B" is
    * replayed to a view that attaches later.
    */
   @Override
   public void showLiveChatError(String message) {
      RegistrationViewProxy.HandleLiveChatErrCommand command = new RegistrationViewProxy.HandleLiveChatErrCommand(message);
      this.mViewCommands.beforeApply(command);
      if (this.mViews == null || this.mViews.isEmpty()) {
         return;
      }
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
         ((RegistrationView)iterator.next()).showLiveChatError(message);
      }
      this.mViewCommands.afterApply(command);
   }

   /**
    * Message-based error passed through showRegaErr; a newer message takes the place of the queued
    * one.
    */
   @Override
   public void showRegaErr(String message) {
      RegistrationViewProxy.ShowRegaErrCommand command = new RegistrationViewProxy.ShowRegaErrCommand(message);
      this.mViewCommands.beforeApply(command);
      if (this.mViews == null || this.mViews.isEmpty()) {
         return;
      }
      Iterator iterator = this.mViews.iterator();
      while (iterator.hasNext()) {
         ((RegistrationView) iterator.next()).showRegaErr(message);
      }
      this.mViewCommands.afterApply(command);
   }

   /**
    * No arguments; queued like showSelfExcluded and, like it, kept until a SingleStateStrategy
    * command clears the queue.
    */
   @Override
   public void showUserBlocked() {
      RegistrationViewProxy.ShowUserBlockedCommand command = new RegistrationViewProxy.ShowUserBlockedCommand();
      this.mViewCommands.beforeApply(command);
      if (this.mViews == null || this.mViews.isEmpty()) {
         return;
      }

      Iterator iterator = this.mViews.iterator();
      while (iterator.hasNext()) {
         ((RegistrationView) iterator.next()).showUserBlocked();
      }
      this.mViewCommands.afterApply(command);
   }

   /**
    * Takes the place of an earlier queued showPassportZaIdErr whatever its code; for example, a
    * queued code 1 gives way to code 2.
    */
   @Override
   public void showPassportZaIdErr(int errorCode) {
      RegistrationViewProxy.ShowPassportZaIdErrCommand command = new RegistrationViewProxy.ShowPassportZaIdErrCommand(errorCode);
      this.mViewCommands.beforeApply(command);
      if (this.mViews == null || this.mViews.isEmpty()) {
         return;
      }

      Iterator iterator = this.mViews.iterator();
      while (iterator.hasNext()) {
         ((RegistrationView) iterator.next()).showPassportZaIdErr(errorCode);
      }
      this.mViewCommands.afterApply(command);
   }

   /**
    * Recorded as ShowRequestUnknownErrorWithMessageCommand, a class separate from the one
    * showGenericError uses, though both carry the tag showRequestUnknownError.
    */
   @Override
   public void showErrorWithMessage(String message, int errorCode) {
      RegistrationViewProxy.ShowRequestUnknownErrorWithMessageCommand command = new RegistrationViewProxy.ShowRequestUnknownErrorWithMessageCommand(message, errorCode);
      this.mViewCommands.beforeApply(command);
      if (this.mViews == null || this.mViews.isEmpty()) {
         return;
      }

      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
         ((RegistrationView)iterator.next()).showErrorWithMessage(message, errorCode);
      }

      this.mViewCommands.afterApply(command);
   }

   /**
    * username is queued with the command and replayed to a view that attaches before a
    * SingleStateStrategy command clears the queue.
    */
   @Override
   public void onRegisteredSuccess(String username) {
      RegistrationViewProxy.RegisteredSuccessCommand command = new RegistrationViewProxy.RegisteredSuccessCommand(username);
      this.mViewCommands.beforeApply(command);
      if (this.mViews == null || this.mViews.isEmpty()) {
         return;
      }
      Iterator iterator = this.mViews.iterator();
      while (iterator.hasNext()) {
         ((RegistrationView) iterator.next()).onRegisteredSuccess(username);
      }
      this.mViewCommands.afterApply(command);
   }

   /**
    * Last call built on the inline pattern; a view attached after the call still gets the latest
    * message from the queue.
    */
   @Override
   public void showRegistrationErr(String message) {
      RegistrationViewProxy.ShowRegistrationErrCommand command = new RegistrationViewProxy.ShowRegistrationErrCommand(message);
      this.mViewCommands.beforeApply(command);
      if (this.mViews == null || this.mViews.isEmpty()) {
         return;
      }
      Iterator iterator = this.mViews.iterator();
      while (iterator.hasNext()) {
         ((RegistrationView) iterator.next()).showRegistrationErr(message);
      }
      this.mViewCommands.afterApply(command);
   }
   /**
    * Inner (non-static) class, so each instance keeps a reference to this proxy; apply casts the
    * MvpView to RegistrationView for replay, as every command here does.
    */
   public class ShowUserDormantCommand extends ViewCommand {
      public final boolean dormant;

      public ShowUserDormantCommand(boolean dormant) {
         super("showUserDormantDialog", SingleStateStrategy.class);
         this.dormant = dormant;
      }

      @Override
      public void apply(MvpView view) {
         ((RegistrationView)view).showUserDormant(this.dormant);
      }
   }

   /**
    * Its tag, handleErrForLiveChatButton, differs from the name of the method it replays,
    * showLiveChatError.
    */
   public class HandleLiveChatErrCommand extends ViewCommand {
      public final String message;

      public HandleLiveChatErrCommand(String message) {
         super("handleErrForLiveChatButton", SingleStateStrategy.class);
         this.message = message;
      }

      @Override
      public void apply(MvpView view) {
         ((RegistrationView)view).showLiveChatError(this.message);
      }
   }
   /**
    * Stores username and errorCode; apply replays showResetPassword with them in that order.
    */
   public class ShowResetPasswordCommand extends ViewCommand {
      public final int errorCode;
      public final String username;

      public ShowResetPasswordCommand(String username, int errorCode) {
         super("showResetPassword", SingleStateStrategy.class);
         this.username = username;
         this.errorCode = errorCode;
      }

      @Override
      public void apply(MvpView view) {
         ((RegistrationView)view).showResetPassword(this.username, this.errorCode);
      }
   }

   /**
    * Argument-free SingleStateStrategy command whose apply calls showTemporaryShutdown.
    */
   public class ShowTemporalShutdownCommand extends ViewCommand {
      public ShowTemporalShutdownCommand() {
         super("showTemporalyShutdownActivity", SingleStateStrategy.class);
      }

      @Override
      public void apply(MvpView view) {
         ((RegistrationView)view).showTemporaryShutdown();
      }
   }

   /**
    * Carries no data, so under AddToEndSingleStrategy it stays a single queued entry however often
    * showUserBlocked runs.
    */
   public class ShowUserBlockedCommand extends ViewCommand {
      public ShowUserBlockedCommand() {
         super("showUserBlockedErr", AddToEndSingleStrategy.class);
      }

      @Override
      public void apply(MvpView view) {
         ((RegistrationView)view).showUserBlocked();
      }
   }

   /**
    * Same shape as ShowUserBlockedCommand, for showSelfExcluded, with its own tag
    * showSelfExcludedErr.
    */
   public class ShowSelfExcludedCommand extends ViewCommand {
      public ShowSelfExcludedCommand() {
         super("showSelfExcludedErr", AddToEndSingleStrategy.class);
      }

      @Override
      public void apply(MvpView view) {
         ((RegistrationView)view).showSelfExcluded();
      }
   }
   /**
    * Replays showTokenExpired with the stored clearSession, username and token; the constructor
    * takes username before token.
    */
   public class TokenExpiredCommand extends ViewCommand {
      public final boolean clearSession;
      public final String token;
      public final String username;

      public TokenExpiredCommand(boolean clearSession, String username, String token) {
         super("onTokenExpired", AddToEndSingleStrategy.class);
         this.clearSession = clearSession;
         this.username = username;
         this.token = token;
      }

      @Override
      public void apply(MvpView view) {
         ((RegistrationView)view).showTokenExpired(this.clearSession, this.username, this.token);
      }
   }

   /**
    * Holds the visibility flag that apply hands back to showSkeletonView.
    */
   public class ShowSkeletonViewCommand extends ViewCommand {
      public final boolean visible;

      public ShowSkeletonViewCommand(boolean visible) {
         super("showSkeletonView", AddToEndSingleStrategy.class);
         this.visible = visible;
      }

      @Override
      public void apply(MvpView view) {
         ((RegistrationView)view).showSkeletonView(this.visible);
      }
   }

   /**
    * The one command on ReplaceOnAddStrategy; apply restores the stored loading flag.
    */
   public class LoadingCommand extends ViewCommand {
      public final boolean loading;

      public LoadingCommand(boolean loading) {
         super("loadingCommand", ReplaceOnAddStrategy.class);
         this.loading = loading;
      }

      @Override
      public void apply(MvpView view) {
         ((RegistrationView)view).showLoading(this.loading);
      }
   }
   /**
    * apply calls showRequestError with the stored code.
    */
   public class ShowRequestErrorCommand extends ViewCommand {
      public final int errorCode;

      public ShowRequestErrorCommand(int errorCode) {
         super("showRequestError", AddToEndSingleStrategy.class);
         this.errorCode = errorCode;
      }

      @Override
      public void apply(MvpView view) {
         ((RegistrationView)view).showRequestError(this.errorCode);
      }
   }
   /**
    * Replays through showGenericError, though its tag and class name speak of an unknown request
    * error.
    */
   public class ShowRequestUnknownErrorCommand extends ViewCommand {
      public final int errorCode;

      public ShowRequestUnknownErrorCommand(int errorCode) {
         super("showRequestUnknownError", AddToEndSingleStrategy.class);
         this.errorCode = errorCode;
      }

      @Override
      public void apply(MvpView view) {
         ((RegistrationView)view).showGenericError(this.errorCode);
      }
   }

   /**
    * Stores message and errorCode in the order the constructor takes them; apply passes both to
    * showErrorWithMessage.
    */
   public class ShowRequestUnknownErrorWithMessageCommand extends ViewCommand {
      public final int errorCode;
      public final String message;

      public ShowRequestUnknownErrorWithMessageCommand(String message, int errorCode) {
         super("showRequestUnknownError", AddToEndSingleStrategy.class);
         this.message = message;
         this.errorCode = errorCode;
      }

      @Override
      public void apply(MvpView view) {
         ((RegistrationView)view).showErrorWithMessage(this.message, this.errorCode);
      }
   }

   /**
    * apply repeats login with the stored username and password.
    */
   public class LoginCommand extends ViewCommand {
      public final String password;
      public final String username;

      public LoginCommand(String username, String password) {
         super("login", AddToEndSingleStrategy.class);
         this.username = username;
         this.password = password;
      }

      @Override
      public void apply(MvpView view) {
         ((RegistrationView)view).login(this.username, this.password);
      }
   }
   /**
    * Keeps the params and list references as given; apply passes them to openVerifyId.
    */
   public class OpenVerifyIdCommand extends ViewCommand {
      public final List<String> list;
      public final RegistrationParams params;

      public OpenVerifyIdCommand(RegistrationParams params, List<String> list) {
         super("openVerifyID", AddToEndSingleStrategy.class);
         this.params = params;
         this.list = list;
      }

      @Override
      public void apply(MvpView view) {
         ((RegistrationView)view).openVerifyId(this.params, this.list);
      }
   }

   /**
    * apply passes the stored message to showCustomerCareErr.
    */
   public class ShowCustomerCareErrCommand extends ViewCommand {
      public final String message;

      public ShowCustomerCareErrCommand(String message) {
         super("showCustomerCareErr", AddToEndSingleStrategy.class);
         this.message = message;
      }

      @Override
      public void apply(MvpView view) {
         ((RegistrationView)view).showCustomerCareErr(this.message);
      }
   }
   /**
    * Tag showRegistrationError; apply calls showRegistrationErr with the stored message.
    */
   public class ShowRegistrationErrCommand extends ViewCommand {
      public final String message;

      public ShowRegistrationErrCommand(String message) {
         super("showRegistrationError", AddToEndSingleStrategy.class);
         this.message = message;
      }

      @Override
      public void apply(MvpView view) {
         ((RegistrationView)view).showRegistrationErr(this.message);
      }
   }

   /**
    * Tag showRegaError; apply calls showRegaErr with the stored message.
    */
   public class ShowRegaErrCommand extends ViewCommand {
      public final String message;

      public ShowRegaErrCommand(String message) {
         super("showRegaError", AddToEndSingleStrategy.class);
         this.message = message;
      }

      @Override
      public void apply(MvpView view) {
         ((RegistrationView)view).showRegaErr(this.message);
      }
   }
   /**
    * apply calls onRegisteredSuccess with the stored username.
    */
   public class RegisteredSuccessCommand extends ViewCommand {
      public final String username;

      public RegisteredSuccessCommand(String username) {
         super("onRegisteredSuccess", AddToEndSingleStrategy.class);
         this.username = username;
      }

      @Override
      public void apply(MvpView view) {
         ((RegistrationView)view).onRegisteredSuccess(this.username);
      }
   }

   /**
    * apply passes the stored code to showPhoneErr.
    */
   public class ShowPhoneErrCommand extends ViewCommand {
      public final int errorCode;

      public ShowPhoneErrCommand(int errorCode) {
         super("showPhoneErr", AddToEndSingleStrategy.class);
         this.errorCode = errorCode;
      }

      @Override
      public void apply(MvpView view) {
         ((RegistrationView)view).showPhoneErr(this.errorCode);
      }
   }

   /**
    * apply passes the stored code to showCodeConfirmErr.
    */
   public class ShowCodeConfirmErrCommand extends ViewCommand {
      public final int errorCode;

      public ShowCodeConfirmErrCommand(int errorCode) {
         super("showCodeConfirmErr", AddToEndSingleStrategy.class);
         this.errorCode = errorCode;
      }

      @Override
      public void apply(MvpView view) {
         ((RegistrationView)view).showCodeConfirmErr(this.errorCode);
      }
   }

   /**
    * apply passes the stored code to showPassportZaIdErr.
    */
   public class ShowPassportZaIdErrCommand extends ViewCommand {
      public final int errorCode;

      public ShowPassportZaIdErrCommand(int errorCode) {
         super("showPassportZaIdErr", AddToEndSingleStrategy.class);
         this.errorCode = errorCode;
      }

      @Override
      public void apply(MvpView view) {
         ((RegistrationView)view).showPassportZaIdErr(this.errorCode);
      }
   }

    /**
     * Builds a ProgressVisibleCommand tagged setProgressVisible on AddToEndSingleStrategy and
     * leaves recording and delivery to ViewStateCalls.apply, instead of the inline loop used
     * above.
     */
    @Override public void setProgressVisible(boolean visible) {
        ViewStateCalls.apply(mViewCommands, mViews,
                new ProgressVisibleCommand("setProgressVisible", AddToEndSingleStrategy.class, visible));
    }

    /**
     * Same route as setProgressVisible, with an ErrorMessageCommand tagged showErrorMessage that
     * carries messageResId.
     */
    @Override public void showErrorMessage(int messageResId) {
        ViewStateCalls.apply(mViewCommands, mViews,
                new ErrorMessageCommand("showErrorMessage", AddToEndSingleStrategy.class, messageResId));
    }
}
