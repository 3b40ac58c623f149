/*
 * Maps request failures to view calls and drives loading indicators for presenters whose views
 * extend BaseMvpView. handleResponseError logs the error first. It then lets RetrofitErrorHandler
 * throw a typed exception, and that type picks the view method. The indicator helpers touch the
 * refresh and item indicators only when the view state also implements BaseRecyclerMvpView.
 * Subclasses add their work to compositeSubscription, which onDestroyView releases.
 */
package com.evtario.sportpesa.mvp.base;

import com.arellomobile.mvp.MvpPresenter;
import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.network.error.RetrofitErrorHandler;
import com.evtario.sportpesa.data.network.exceptions.APIException;
import com.evtario.sportpesa.data.network.exceptions.APIException2;
import com.evtario.sportpesa.data.network.exceptions.ConnectionTimeOutException;
import com.evtario.sportpesa.data.network.exceptions.SocketTimeOutException;
import com.evtario.sportpesa.data.network.exceptions.UnauthorizedException;
import com.evtario.sportpesa.data.network.exceptions.UnknownException;
import com.evtario.sportpesa.utils.TLog;

import d.h.b_2;

public abstract class BaseMvpPresenter<T extends BaseMvpView> extends MvpPresenter<T> {

    /**
     * Shared with subclasses: PellaDexPresenter adds each request to it with a(...), and
     * unSubscribe calls d_() on it.
     */
    protected b_2 compositeSubscription = new b_2();

    public void handleResponseError(Throwable e){

        // Writes one log line per stack frame, each repeating the error text with that frame's
        // class, method and line. i runs from 1 to length and reads i - 1, so every frame is
        // printed, and an empty trace logs nothing.
        StackTraceElement[] trace = e.getStackTrace();
        for (int i = 1; i <= trace.length; i++) {
            TLog.e("Err:" + e.toString() + ", " + e.getMessage() + " |Class Name:" + trace[i - 1].getClassName() +
                    " |Method Name:" + trace[i - 1].getMethodName() + " |Line Number:" + trace[i - 1].getLineNumber());
        }
        // Which view method runs depends only on the exception type handleException throws. If it
        // throws none of the caught types, the view gets no call from here.
        try {
            //Extract Exception
            RetrofitErrorHandler.handleException(e);
        } catch (APIException apiException) {
            //Show API Error
            getViewState().showRequestError(apiException.getMessageIndex());
        } catch (APIException2 apiException2) {
            //Report expired token with the API description
            getViewState().onTokenExpired(false, apiException2.getDescription());
        } catch (UnauthorizedException ue) {
            // Display authorization expired error
            getViewState().onTokenExpired(ue.isAccountBlocked(), ue.getMessage());
        } catch (UnknownException uex) {
            //Display Generic Message
            getViewState().showRequestUnknownError(R.string.err_generic_request);
        } catch (ConnectionTimeOutException | SocketTimeOutException ex) {
            // Both timeout types share the network message, which is kept apart from the generic
            // request message used for UnknownException.
            getViewState().showRequestUnknownError(R.string.err_generic_network);
        }

    }

    public void onDestroyView() {
        unSubscribe();
    }

    /**
     * Skips d_() when the field is null or its a flag is already true.
     */
    private void unSubscribe() {
        if (compositeSubscription != null && !compositeSubscription.a)
            compositeSubscription.d_();
    }

    /**
     * Display one type of loading indicator
     * <p>
     * @deprecated Use {@link #showLoadingIndicators(boolean, boolean, boolean)}
     * and {@link #hideLoadingIndicators()}
     */
    @Deprecated
    public void setViewLoaderState(boolean config, boolean show, boolean clearExistingData) {

        // Branch order sets priority: clearExistingData beats show, so (true, true, true) only
        // turns on the refresh indicator. A view that is not a BaseRecyclerMvpView ignores both
        // flags and gets the main indicator.
        if (getViewState() instanceof BaseRecyclerMvpView) {
            if (clearExistingData)
                ((BaseRecyclerMvpView) getViewState()).showRefreshingIndicator(config);
            else if (show)
                ((BaseRecyclerMvpView) getViewState()).showLoadingItemIndicator(config);
            else
                ((BaseMvpView) getViewState()).showLoadingIndicator(config);
        } else {
            ((BaseMvpView) getViewState()).showLoadingIndicator(config);
        }
    }

    /**
     * Display loading indicator for first load, pagination load and when data is refreshed
     */
    protected void showLoadingIndicators(boolean show, boolean loadMore, boolean forceRefresh) {

        // Every call sets all the indicators, so a false argument hides that one. A page load
        // passing (false, true, false) turns the item indicator on and turns the refresh and main
        // ones off. PellaDexView$$State is not a BaseRecyclerMvpView, so it only gets show.
        if (getViewState() instanceof BaseRecyclerMvpView) {
            ((BaseRecyclerMvpView) getViewState()).showRefreshingIndicator(forceRefresh);
            ((BaseRecyclerMvpView) getViewState()).showLoadingItemIndicator(loadMore);
        }
        ((BaseMvpView) getViewState()).showLoadingIndicator(show);
    }

    /**
     * Hide loading indicators that may be visible on the UI
     */
    protected void hideLoadingIndicators() {

        // Same effect as showLoadingIndicators(false, false, false).
        if (getViewState() instanceof BaseRecyclerMvpView) {
            ((BaseRecyclerMvpView) getViewState()).showRefreshingIndicator(false);
            ((BaseRecyclerMvpView) getViewState()).showLoadingItemIndicator(false);
        }
        ((BaseMvpView) getViewState()).showLoadingIndicator(false);
    }
}
