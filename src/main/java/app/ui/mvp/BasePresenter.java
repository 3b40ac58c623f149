/*
 * Base for presenters whose view implements AppView. handleError logs a throwable's stack, passes
 * it to RetrofitErrorHandler and turns each exception type that call throws into one AppView call.
 * showSkeletonView and showLoading send updates either to ListView2 list methods or to the plain
 * AppView methods, depending on flags. All of them use the view fetched once in the constructor,
 * and subscriptions gathers Rx work for disposeSubscriptions to clear.
 */
package app.ui.mvp;

import com.evtario.sportpesa.commonmodule.data.network.error.RetrofitErrorHandler;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.APIException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.AcceptTermsAndConditionsException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.ConnectionTimeOutException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.InvalidZaIdException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.PasswordException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.ElroRoException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.SocketTimeOutException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.SystemShutdownException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UnknownException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserBlockedException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserDormantException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserTokenExpiredException;

import app.common.constants.StringResources;
import app.registration.util.counter.CounterHolder;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpView;
import com.evtario.sportpesa.utils.TLog;

import rx.subscriptions.CompositeSubscription;

/**
 * Base presenter class.
 */
public abstract class BasePresenter<View extends MvpView> extends MvpPresenter<View> {

    public boolean enabled = true;

    /**
     * Fetched once in the constructor; the methods below cast it to AppView or ListView2, so it
     * must implement AppView and be non-null when they run.
     */
    public View view;

    /** The same view state as view, under the name that the subclasses read. */
    public View viewState;

    /**
     * Public and reassignable, so it may be null; disposeSubscriptions checks for that before
     * clearing.
     */
    public CompositeSubscription subscriptions;

    /**
     * view is null when MoxyReflector registers no view state for this exact runtime class;
     * MvpPresenter's constructor has looked it up already.
     */
    public BasePresenter() {
        view = getViewState();
        viewState = view;
        subscriptions = new CompositeSubscription();
    }

    /**
     * The view first gets showLiveChatError with this presenter's simple class name, for every
     * throwable, including ones no catch below matches.
     */
    public void handleError(Throwable throwable) {
        ((AppView) view).showLiveChatError(getClass().getSimpleName());
        StackTraceElement[] elems = throwable.getStackTrace();
        // i runs from 1 to length and reads elems[i - 1], so each frame is logged once: three
        // frames give three lines, and an empty trace gives none.
        for(int i = 1; i <= elems.length; i++ )
            TLog.e("Err:"+throwable.toString()+", "+throwable.getMessage()
                    + " |Class Name:"+elems[i - 1].getClassName()
                    + " |Method Name:"+elems[i - 1].getMethodName()
                    + " |Line Number:"+elems[i - 1].getLineNumber());
        try {
            // Each listed type thrown here maps to one view call; a throwable of another type
            // leaves handleError, and a normal return adds nothing beyond the live-chat call
            // above.
            RetrofitErrorHandler.handleException(throwable);
        } catch (APIException mse) {
            // A positive index picks a predefined request error, for example 4 calls
            // showRequestError(4); zero or a negative index falls back to the exception's
            // description and return code.
            if (mse.getMessageIndex() > 0)
                ((AppView) view).showRequestError(mse.getMessageIndex());
            else
                ((AppView) view).showErrorWithMessage(mse.getDescription(), mse.getReturnCode());
        } catch (UserTokenExpiredException utee) {
            ((AppView) view).showTokenExpired(false, utee.getDescription(), "");
        }  catch (InvalidZaIdException zae) {
            ((AppView) view).showTokenExpired(true, zae.getDescription(), "");
        } catch (UnknownException ukn)  {
            ((AppView) view).showGenericError(StringResources.err_generic_request);
        } catch (ConnectionTimeOutException
                | SocketTimeOutException cte) {
            ((AppView) view).showGenericError(StringResources.err_generic_network);
        } catch (UserBlockedException ube) {
            ((AppView) view).showUserBlocked();
        } catch (UserDormantException ude) {
            ((AppView) view).showUserDormant(ude.isDormantMoreThan150Days());
        } catch (ElroRoException
                |AcceptTermsAndConditionsException se) {
            ((AppView) view).showSelfExcluded();
        } catch (SystemShutdownException se) {
            ((AppView) view).showTemporaryShutdown();
        } catch (PasswordException passwordException)   {
            ((AppView) view).showResetPassword(passwordException.getErrorTitle(), passwordException.getErrorMessage());
        }
    }

    public void verifyCounter() {
        // A count of 0 is left alone; otherwise it is decremented, so 3 becomes 2 with no error,
        // while -1 becomes -2 and then throws, with the counter already lowered.
        if (!(CounterHolder.globalCounter.count.get() == 0) && CounterHolder.globalCounter.count.decrementAndGet() < 0) {
            throw new IllegalArgumentException("Counter has been corrupted!");
        }
    }

    /***
     * Handles skeleton visibility. List views update their loading or skeleton state when requested,
     * otherwise showSkeletonView(visible) is used. */
    public void showSkeletonView(boolean visible, boolean shouldUpdateList, boolean append) {
        // append is checked before shouldUpdateList, so a list view given (true, true, true) only
        // gets updateListLoading(true); views that are not ListView2 ignore both flags.
        if (view instanceof ListView2) {
            if (append) {
                ((ListView2) view).updateListLoading(visible);
                return;
            }
            if (shouldUpdateList) {
                ((ListView2) view).updateListSkeleton(visible);
                return;
            }
        }
        ((AppView) view).showSkeletonView(visible);
    }

    /***
     * Handles loading visibility. List views update their loading or skeleton state when requested,
     * otherwise showLoading(loading) is used. */
    public void showLoading(boolean loading, boolean shouldShowSkeleton, boolean isLoadingMoreItems) {
        // isLoadingMoreItems wins over shouldShowSkeleton, and with neither set a list view also
        // falls through to the plain showLoading.
        if (view instanceof ListView2) {
            if (isLoadingMoreItems) {
                ((ListView2) view).updateListLoading(loading);
                return;
            }
            if (shouldShowSkeleton) {
                ((ListView2) view).updateListSkeleton(loading);
                return;
            }
        }
        ((AppView) view).showLoading(loading);
    }

    public final void disposeSubscriptions() {
        CompositeSubscription subscriptions = this.subscriptions;
        // clear() unsubscribes every subscription held so far and leaves the composite usable, so
        // a repeated call does nothing more.
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }
}
