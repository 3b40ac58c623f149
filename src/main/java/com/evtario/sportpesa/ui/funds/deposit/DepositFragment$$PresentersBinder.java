package com.evtario.sportpesa.ui.funds.deposit;

import com.evtario.sportpesa.mvp.funds.deposit.DepositPresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * Supplies the single binding for DepositFragment's presenter field.
 */
public class DepositFragment$$PresentersBinder extends PresenterBinder<DepositFragment> {

    @Override
    public List<PresenterField<DepositFragment>> getPresenterFields() {

        List<PresenterField<DepositFragment>> presenters = new ArrayList<>(1);
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<DepositFragment> {

        public presenterBinder() {
            // The name must match the field that bind assigns.
            super("presenter", PresenterType.LOCAL, null, DepositPresenter.class);
        }

        @Override
        public void bind(DepositFragment target, MvpPresenter presenter) {
            target.presenter = (DepositPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DepositFragment target) {
            // A fresh DepositPresenter per call, built without fragment arguments.
            return new DepositPresenter();
        }
    }
}
