/*
 * Forwards only failures to TodayPresenter.handleResponseError; the overrides for the value and
 * the no-argument callback of h_2 do nothing.
 */
package com.evtario.sportpesa.mvp.home.today;

import d.h_2;

final class ErrorOnlyObserver extends h_2 {

    final TodayPresenter presenter;

    ErrorOnlyObserver(TodayPresenter today) {
        this.presenter = today;
    }

    @Override
    public final void a(Object o) {
    }

    @Override
    public final void a() {
    }

    @Override
    public final void a(Throwable e) {
        this.presenter.handleResponseError(e);
    }


}
