/*
 * Supplies presenter wiring for DepositAmountFragment. getPresenterFields returns a one-element
 * list holding a presenterBinder. That binder names the "presenter" field and passes b_2.LOCAL,
 * null and DepositAmountPresenter.class to its super constructor. It builds a new
 * DepositAmountPresenter on each providePresenter call.
 */
package com.evtario.sportpesa.ui.funds.deposit;

import com.arellomobile.mvp.a.a_2;
import com.arellomobile.mvp.a.b_2;
import com.arellomobile.mvp.d_2;
import com.arellomobile.mvp.g;
import com.evtario.sportpesa.mvp.funds.deposit.DepositAmountPresenter;

import java.util.ArrayList;
import java.util.List;

public class DepositAmountFragment$$PresentersBinder extends g<DepositAmountFragment> {

    @Override
    public List<a_2<DepositAmountFragment>> getPresenterFields() {

        List<a_2<DepositAmountFragment>> presenters = new ArrayList<>(1);
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends a_2<DepositAmountFragment> {

        public presenterBinder() {
            super("presenter", b_2.LOCAL, null, DepositAmountPresenter.class);
        }

        @Override
        public void bind(DepositAmountFragment target, d_2 presenter) {
            // The cast assumes the d_2 passed in is a DepositAmountPresenter; the fragment's field
            // is package-private so this class can assign it directly.
            target.presenter = (DepositAmountPresenter) presenter;
        }

        @Override
        public d_2<?> providePresenter(DepositAmountFragment target) {
            return new DepositAmountPresenter();
        }
    }
}
