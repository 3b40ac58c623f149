/*
 * Supplies presenter wiring for DepositFragment: a one-element list holding a presenterBinder. The
 * binder names the "presenter" field and DepositPresenter.class, builds a new DepositPresenter in
 * providePresenter, and assigns the cast d_2 in bind.
 */
package com.evtario.sportpesa.ui.funds.deposit;

import com.arellomobile.mvp.a.a_2;
import com.arellomobile.mvp.a.b_2;
import com.arellomobile.mvp.d_2;
import com.arellomobile.mvp.g;
import com.evtario.sportpesa.mvp.funds.deposit.DepositPresenter;

import java.util.ArrayList;
import java.util.List;

public class DepositFragment$$PresentersBinder extends g<DepositFragment> {

    @Override
    public List<a_2<DepositFragment>> getPresenterFields() {

        List<a_2<DepositFragment>> presenters = new ArrayList<>(1);
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends a_2<DepositFragment> {

        public presenterBinder() {
            super("presenter", b_2.LOCAL, null, DepositPresenter.class);
        }

        @Override
        public void bind(DepositFragment target, d_2 presenter) {
            // The cast assumes a DepositPresenter is passed in; any other type throws
            // ClassCastException.
            target.presenter = (DepositPresenter) presenter;
        }

        @Override
        public d_2<?> providePresenter(DepositFragment target) {
            return new DepositPresenter();
        }
    }
}
