/*
 * Records AuthView calls and forwards them to attached views, following Moxy's view-state pattern.
 * Each method except the last two builds a nested ViewCommand holding its arguments and passes it
 * to mViewCommands.beforeApply. It then calls the same method on every view in mViews and finally
 * passes the command to afterApply, but returns right after beforeApply when no view is attached.
 * A command's apply(view) repeats the original call on a given view. The strategy class each
 * command passes to its super constructor is what Moxy's ViewCommands consults in beforeApply and
 * afterApply. The last two methods hand this sequence to ViewStateCalls.apply, using shared
 * command types instead of nested ones.
 */
package app.auth.messages;

import app.ui.mvp.ReplaceOnAddStrategy;
import app.ui.mvp.ViewStateCalls;

import java.util.Iterator;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import app.ui.mvp.ErrorMessageCommand;
import app.ui.mvp.ProgressVisibleCommand;

public class AuthViewDispatcher
    extends MvpViewState<AuthView>
    implements AuthView
{

    /**
     * Sets nothing up itself; the mViews and mViewCommands fields used by every method are
     * inherited from MvpViewState.
     */
    public AuthViewDispatcher()
    {
    }

    /**
     * Example: with two attached views, showResetPassword("t", 3) runs beforeApply on one
     * ShowResetPasswordCommand holding "t" and 3. Then view1 and view2 each get
     * showResetPassword("t", 3), and afterApply gets that same command; with mViews empty, only
     * beforeApply runs.
     */
    @Override
    public void showResetPassword(String s, int i)
    {
        // The arguments are captured in the command so that apply(view) can later repeat the same call
        // on any AuthView.
        Object obj = new ShowResetPasswordCommand(s, i);
        ViewCommands<AuthView> q = mViewCommands;
        // The command passes through q.beforeApply(obj) before any view is called; keep this
        // step first.
        q.beforeApply((ViewCommand) obj);
        // When no view is attached, no view is called and the closing q call below is skipped as
        // well.
        if (mViews != null && !mViews.isEmpty())
        {
            AuthView view;
            // The update clause runs after the body has assigned view, so each element of mViews
            // gets the call once, in iteration order.
            for(Iterator iterator = mViews.iterator(); iterator.hasNext(); view.showResetPassword(s, i))
            {
                view = (AuthView)iterator.next();
            }

        } else
        {
            return;
        }
        // mViewCommands is read again here, after the views have run, instead of reusing the reference taken
        // at the start.
        q = mViewCommands;
        // Mirrors the opening call but ends in afterApply instead of beforeApply; it runs only on the path where the empty-views check
        // was false.
        q.afterApply((ViewCommand) obj);
        return;
    }

    @Override
    public void showGenericError(int i)
    {
        // The command's class name differs from this method's name, but its apply calls
        // showGenericError with the stored code, so a replay matches this call.
        Object obj = new ShowRequestUnknownErrorCommand(i);
        // Same beforeApply, forward, afterApply sequence as showResetPassword; only the command
        // type and the forwarded call change, here and in the methods below.
        ViewCommands<AuthView> q = mViewCommands;
        q.beforeApply((ViewCommand) obj);
        if (mViews != null && !mViews.isEmpty())
        {
            AuthView view;
            for(Iterator iterator = mViews.iterator(); iterator.hasNext(); view.showGenericError(i))
            {
                view = (AuthView)iterator.next();
            }

        } else
        {
            return;
        }
        q = mViewCommands;
        q.afterApply((ViewCommand) obj);
        return;
    }

    @Override
    public void showLoading(boolean flag)
    {
        // apply on this LoadingCommand repeats showLoading(flag), so a view that later receives
        // the command gets the same value the attached views get now.
        Object obj = new LoadingCommand(flag);
        ViewCommands<AuthView> q = mViewCommands;
        q.beforeApply((ViewCommand) obj);
        if (mViews != null && !mViews.isEmpty())
        {
            AuthView view;
            for(Iterator iterator = mViews.iterator(); iterator.hasNext(); view.showLoading(flag))
            {
                view = (AuthView)iterator.next();
            }

        } else
        {
            return;
        }
        q = mViewCommands;
        q.afterApply((ViewCommand) obj);
        return;
    }

    @Override
    public void showUserDormant(boolean flag)
    {
        // The flag is stored as dormant, and the command uses SingleStateStrategy, like the
        // reset-password command.
        Object obj = new ShowUserDormantDialogCommand(flag);
        ViewCommands<AuthView> q = mViewCommands;
        q.beforeApply((ViewCommand) obj);
        if (mViews != null && !mViews.isEmpty())
        {
            AuthView view;
            for(Iterator iterator = mViews.iterator(); iterator.hasNext(); view.showUserDormant(flag))
            {
                view = (AuthView)iterator.next();
            }

        } else
        {
            return;
        }
        q = mViewCommands;
        q.afterApply((ViewCommand) obj);
        return;
    }

    @Override
    public void showSelfExcluded()
    {
        // A new command with no data is built on every call, so each call passes its own instance
        // to beforeApply and afterApply.
        Object obj = new ShowSelfExcludedErrorCommand();
        ViewCommands<AuthView> q = mViewCommands;
        q.beforeApply((ViewCommand) obj);
        if (mViews != null && !mViews.isEmpty())
        {
            AuthView view;
            for(Iterator iterator = mViews.iterator(); iterator.hasNext(); view.showSelfExcluded())
            {
                view = (AuthView)iterator.next();
            }

        } else
        {
            return;
        }
        q = mViewCommands;
        q.afterApply((ViewCommand) obj);
        return;
    }

    @Override
    public void showTokenExpired(boolean flag, String s, String s1)
    {
        // Argument order is kept in the command: flag becomes loggedOut, s becomes title and s1
        // becomes message, the same order in which apply passes them back.
        Object obj = new OnTokenExpiredCommand(flag, s, s1);
        ViewCommands<AuthView> q = mViewCommands;
        q.beforeApply((ViewCommand) obj);
        if (mViews != null && !mViews.isEmpty())
        {
            AuthView view;
            for(Iterator iterator = mViews.iterator(); iterator.hasNext(); view.showTokenExpired(flag, s, s1))
            {
                view = (AuthView)iterator.next();
            }

        } else
        {
            return;
        }
        q = mViewCommands;
        q.afterApply((ViewCommand) obj);
        return;
    }

    @Override
    public void showSkeletonView(boolean flag)
    {
        // The command stores visible = flag and uses AddToEndStrategy, as the request-error,
        // token-expiry, blocked and self-excluded commands also do.
        Object obj = new ShowSkeletonViewCommand(flag);
        ViewCommands<AuthView> q = mViewCommands;
        q.beforeApply((ViewCommand) obj);
        if (mViews != null && !mViews.isEmpty())
        {
            AuthView view;
            for(Iterator iterator = mViews.iterator(); iterator.hasNext(); view.showSkeletonView(flag))
            {
                view = (AuthView)iterator.next();
            }

        } else
        {
            return;
        }
        q = mViewCommands;
        q.afterApply((ViewCommand) obj);
        return;
    }

    @Override
    public void showTemporaryShutdown()
    {
        // There are no arguments, so the command holds no fields, and its apply only calls
        // showTemporaryShutdown on the view it is given.
        Object obj = new ShowTemporaryShutdownCommand();
        ViewCommands<AuthView> q = mViewCommands;
        q.beforeApply((ViewCommand) obj);
        if (mViews != null && !mViews.isEmpty())
        {
            AuthView view;
            for(Iterator iterator = mViews.iterator(); iterator.hasNext(); view.showTemporaryShutdown())
            {
                view = (AuthView)iterator.next();
            }

        } else
        {
            return;
        }
        q = mViewCommands;
        q.afterApply((ViewCommand) obj);
        return;
    }

    @Override
    public void showRequestError(int i)
    {
        // i is stored as errorCode, and apply passes that exact value later, so a replay delivers
        // the same code as this live call.
        Object obj = new ShowRequestErrorCommand(i);
        ViewCommands<AuthView> q = mViewCommands;
        q.beforeApply((ViewCommand) obj);
        if (mViews != null && !mViews.isEmpty())
        {
            AuthView view;
            for(Iterator iterator = mViews.iterator(); iterator.hasNext(); view.showRequestError(i))
            {
                view = (AuthView)iterator.next();
            }

        } else
        {
            return;
        }
        q = mViewCommands;
        q.afterApply((ViewCommand) obj);
        return;
    }

    @Override
    public void showLiveChatError(String s)
    {
        // s is kept as message, and the command uses SingleStateStrategy, as the reset-password,
        // dormant and shutdown commands do.
        Object obj = new LiveChatErrorCommand(s);
        ViewCommands<AuthView> q = mViewCommands;
        q.beforeApply((ViewCommand) obj);
        if (mViews != null && !mViews.isEmpty())
        {
            AuthView view;
            for(Iterator iterator = mViews.iterator(); iterator.hasNext(); view.showLiveChatError(s))
            {
                view = (AuthView)iterator.next();
            }

        } else
        {
            return;
        }
        q = mViewCommands;
        q.afterApply((ViewCommand) obj);
        return;
    }

    @Override
    public void showUserBlocked()
    {
        // Like showSelfExcluded, this builds a command with no data that uses AddToEndStrategy.
        Object obj = new ShowUserBlockedErrorCommand();
        ViewCommands<AuthView> q = mViewCommands;
        q.beforeApply((ViewCommand) obj);
        if (mViews != null && !mViews.isEmpty())
        {
            AuthView view;
            for(Iterator iterator = mViews.iterator(); iterator.hasNext(); view.showUserBlocked())
            {
                view = (AuthView)iterator.next();
            }

        } else
        {
            return;
        }
        q = mViewCommands;
        q.afterApply((ViewCommand) obj);
        return;
    }

    @Override
    public void showErrorWithMessage(String s, int i)
    {
        // The message string comes first and the code second, both in the command constructor and
        // in the call forwarded to each view.
        Object obj = new ShowRequestErrorWithMessageCommand(s, i);
        ViewCommands<AuthView> q = mViewCommands;
        q.beforeApply((ViewCommand) obj);
        if (mViews != null && !mViews.isEmpty())
        {
            AuthView view;
            for(Iterator iterator = mViews.iterator(); iterator.hasNext(); view.showErrorWithMessage(s, i))
            {
                view = (AuthView)iterator.next();
            }

        } else
        {
            return;
        }
        q = mViewCommands;
        q.afterApply((ViewCommand) obj);
        return;
    }

    /**
     * Each nested command stores its arguments in final fields and repeats them unchanged when
     * apply(view) is called. Null strings are stored as given and passed through.
     */
    public class ShowResetPasswordCommand extends ViewCommand<AuthView>
    {

        public final String title;
        public final int errorCode;

        @Override
        public void apply(AuthView view)
        {
            view.showResetPassword(title, errorCode);
        }

        public ShowResetPasswordCommand(String s, int i)
        {
            // The second super argument is SingleStateStrategy here, as for the dormant, live-chat and shutdown
            // commands. The other commands pass AddToEndStrategy or ReplaceOnAddStrategy.
            super("showResetPassword", SingleStateStrategy.class);
            title = s;
            errorCode = i;
        }
    }


    /**
     * Declared as an inner, non-static class, like the other commands here, so each instance also
     * keeps a reference to the AuthViewDispatcher that built it.
     */
    public class ShowUserDormantDialogCommand extends ViewCommand<AuthView>
    {

        public final boolean dormant;

        @Override
        public void apply(AuthView view)
        {
            view.showUserDormant(dormant);
        }

        public ShowUserDormantDialogCommand(boolean flag)
        {
            super("showUserDormantDialog", SingleStateStrategy.class);
            dormant = flag;
        }
    }


    public class ShowRequestErrorWithMessageCommand extends ViewCommand<AuthView>
    {

        public final String message;
        public final int errorCode;

        @Override
        public void apply(AuthView view)
        {
            view.showErrorWithMessage(message, errorCode);
        }

        public ShowRequestErrorWithMessageCommand(String s, int i)
        {
            super("showRequestUnknownError", AddToEndStrategy.class);
            message = s;
            errorCode = i;
        }
    }


    public class ShowRequestUnknownErrorCommand extends ViewCommand<AuthView>
    {

        public final int code;

        @Override
        public void apply(AuthView view)
        {
            view.showGenericError(code);
        }

        public ShowRequestUnknownErrorCommand(int i)
        {
            super("showRequestUnknownError", AddToEndStrategy.class);
            code = i;
        }
    }


    public class LiveChatErrorCommand extends ViewCommand<AuthView>
    {

        public final String message;

        @Override
        public void apply(AuthView view)
        {
            view.showLiveChatError(message);
        }

        public LiveChatErrorCommand(String s)
        {
            super("handleErrForLiveChatButton", SingleStateStrategy.class);
            message = s;
        }
    }


    public class ShowTemporaryShutdownCommand extends ViewCommand<AuthView>
    {

        @Override
        public void apply(AuthView view)
        {
            view.showTemporaryShutdown();
        }

        public ShowTemporaryShutdownCommand()
        {
            super("showTemporalyShutdownActivity", SingleStateStrategy.class);
        }
    }


    public class ShowRequestErrorCommand extends ViewCommand<AuthView>
    {

        public final int errorCode;

        @Override
        public void apply(AuthView view)
        {
            view.showRequestError(errorCode);
        }

        public ShowRequestErrorCommand(int i)
        {
            super("showRequestError", AddToEndStrategy.class);
            errorCode = i;
        }
    }


    public class ShowSkeletonViewCommand extends ViewCommand<AuthView>
    {

        /**
         * apply hands this value unchanged to showSkeletonView, so true or false is replayed
         * exactly as it was recorded.
         */
        public final boolean visible;

        @Override
        public void apply(AuthView view)
        {
            view.showSkeletonView(visible);
        }

        public ShowSkeletonViewCommand(boolean flag)
        {
            super("showSkeletonView", AddToEndStrategy.class);
            visible = flag;
        }
    }


    public class OnTokenExpiredCommand extends ViewCommand<AuthView>
    {

        public final boolean loggedOut;
        public final String title;
        public final String message;

        @Override
        public void apply(AuthView view)
        {
            view.showTokenExpired(loggedOut, title, message);
        }

        public OnTokenExpiredCommand(boolean flag, String s, String s1)
        {
            super("onTokenExpired", AddToEndStrategy.class);
            loggedOut = flag;
            title = s;
            message = s1;
        }
    }


    public class LoadingCommand extends ViewCommand<AuthView>
    {

        /**
         * Holds the flag from showLoading; the queue rule for this command comes from
         * app.ui.mvp.ReplaceOnAddStrategy rather than from a Moxy strategy.
         */
        public final boolean loading;

        @Override
        public void apply(AuthView view)
        {
            view.showLoading(loading);
        }

        public LoadingCommand(boolean flag)
        {
            // This is the only command here that uses ReplaceOnAddStrategy; every other command
            // passes a class from Moxy\'s strategy package.
            super("loadingCommand", ReplaceOnAddStrategy.class);
            loading = flag;
        }
    }


    public class ShowUserBlockedErrorCommand extends ViewCommand<AuthView>
    {

        @Override
        public void apply(AuthView view)
        {
            view.showUserBlocked();
        }

        public ShowUserBlockedErrorCommand()
        {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }
    }


    public class ShowSelfExcludedErrorCommand extends ViewCommand<AuthView>
    {

        @Override
        public void apply(AuthView view)
        {
            view.showSelfExcluded();
        }

        public ShowSelfExcludedErrorCommand()
        {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // Unlike the methods above, the record-and-forward work is handed to ViewStateCalls.apply.
        // It receives the inherited command queue, the view set and an ErrorMessageCommand built
        // from messageResId.
        ViewStateCalls.apply(mViewCommands, mViews, new ErrorMessageCommand(messageResId));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Same delegation as showErrorMessage, with a ProgressVisibleCommand carrying visible.
        ViewStateCalls.apply(mViewCommands, mViews, new ProgressVisibleCommand(visible));
    }
}
