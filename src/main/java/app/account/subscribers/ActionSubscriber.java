/*
 * Turns the result of one Rx request into calls on the presenter's view. onError first logs every
 * stack frame through TLog. It then passes the throwable to RetrofitErrorHandler.handleException,
 * and each typed exception that call throws is caught and mapped to one AppView screen. onNext
 * shows promo text keyed by TAG when the BasicResponse return code is 0, and onCompleted does
 * nothing.
 */
package app.account.subscribers;

import com.evtario.sportpesa.utils.TLog;

import app.common.constants.StringResources;
import app.ui.mvp.AppView;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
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

import rx.Subscriber;

public class ActionSubscriber extends Subscriber {

    /**
     * Supplies the view that every branch below talks to; the error branches cast it to AppView.
     */
    public final JalveDorPresenter presenter;
    /**
     * Identifies the request; it is handed on unchanged to showTokenExpired and showPromoText.
     */
    public final String TAG;

    public ActionSubscriber(JalveDorPresenter presenter, String TAG) {
        this.presenter = presenter;
        this.TAG = TAG;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        String tag = TAG;
        // log every stack frame of the error
        StackTraceElement[] stackTrace = e.getStackTrace();
        // i runs from 1 to length and index is i - 1, so frames 0 through length - 1 are each
        // logged once; an empty stack trace logs nothing.
        for (int i = 1; i <= stackTrace.length; i++) {
            int index = i - 1;
            TLog.e("Err:" + e.toString() + ", " + e.getMessage() + " |Class Name:"
                    + stackTrace[index].getClassName() + " |Method Name:"
                    + stackTrace[index].getMethodName() + " |Line Number:"
                    + stackTrace[index].getLineNumber());
        }
        try {
            // The outcome is chosen by which exception this call throws. If it returns normally,
            // or throws a type not caught below, no view method is called. Both
            // UserTokenExpiredException and InvalidZaIdException lead to showTokenExpired, and
            // only the first argument tells them apart: false for the expired token, true for the
            // invalid id.
            RetrofitErrorHandler.handleException(e);
        } catch (APIException ex) {
            // A positive index selects a prepared message through showRequestError. Zero or below
            // falls back to the server's description and return code, so index 0 goes to
            // showErrorWithMessage.
            if (ex.getMessageIndex() > 0) {
                ((AppView) presenter.view).showRequestError(ex.getMessageIndex());
            } else {
                ((AppView) presenter.view).showErrorWithMessage(ex.getDescription(), ex.getReturnCode());
            }
        } catch (UserTokenExpiredException ex) {
            ((AppView) presenter.view).showTokenExpired(false, ex.getDescription(), tag);
        } catch (InvalidZaIdException ex) {
            ((AppView) presenter.view).showTokenExpired(true, ex.getDescription(), tag);
        } catch (UnknownException ex) {
            ((AppView) presenter.view).showGenericError(StringResources.err_generic_request);
        } catch (ConnectionTimeOutException | SocketTimeOutException ex) {
            ((AppView) presenter.view).showGenericError(StringResources.err_generic_network);
        } catch (UserBlockedException ex) {
            ((AppView) presenter.view).showUserBlocked();
        } catch (UserDormantException ex) {
        } catch (ElroRoException | AcceptTermsAndConditionsException ex) {
            ((AppView) presenter.view).showSelfExcluded();
        } catch (SystemShutdownException ex) {
            ((AppView) presenter.view).showTemporaryShutdown();
        } catch (PasswordException ex) {
            ((AppView) presenter.view).showResetPassword(ex.getErrorTitle(), ex.getErrorMessage());
        }
    }

    @Override
    public void onNext(Object o) {
        // The cast assumes the stream emits BasicResponse. A null response is skipped, and any
        // return code other than 0 leaves the view untouched.
        BasicResponse response = (BasicResponse) o;
        if (response != null) {
            if (response.getReturnCode() == 0) {
                presenter.view.showPromoText(TAG);
            }
        }
    }
}
