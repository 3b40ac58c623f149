package com.evtario.sportpesa.ui.funds.deposit;

import com.evtario.sportpesa.mvp.funds.deposit.DepositAmountPresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * Supplies the single binding for this fragment's presenter field.
 */
public class DepositAmountFragment$$PresentersBinder extends PresenterBinder<DepositAmountFragment> {

    @Override
    public List<PresenterField<DepositAmountFragment>> getPresenterFields() {

        List<PresenterField<DepositAmountFragment>> presenters = new ArrayList<>(1);
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<DepositAmountFragment> {

        public presenterBinder() {
            // "presenter" must match the field that bind assigns.
            super("presenter", PresenterType.LOCAL, null, DepositAmountPresenter.class);
        }

        @Override
        public void bind(DepositAmountFragment target, MvpPresenter presenter) {
            target.presenter = (DepositAmountPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DepositAmountFragment target) {
            // Each call builds a new DepositAmountPresenter. No fragment arguments are passed to
            // it.
            return new DepositAmountPresenter();
        }
    }
}
