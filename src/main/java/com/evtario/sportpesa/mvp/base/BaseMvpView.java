/*
 * Calls every presenter view must accept: a loading toggle, errors and messages by resource or
 * text, token expiry, and a not-found toggle.
 */
package com.evtario.sportpesa.mvp.base;

import com.arellomobile.mvp.MvpView;

public interface BaseMvpView extends MvpView {
    void showLoadingIndicator(boolean show);

    void showRequestError(int messageIndex);

    void showRequestResponseMessage(int errorRes);

    void showRequestUnknownError(int errorRes);

    void showRequestUnknownError(String error);

    void onTokenExpired(boolean isAccountBlocked, String errMsg);

    void showNotFoundView(boolean show);
}
