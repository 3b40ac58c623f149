package com.evtario.sportpesa.ui.funds;

import com.evtario.sportpesa.mvp.funds.withdraw.WithdrawPresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * Supplies the single presenter field of FundsFragment, so the list is sized 1.
 */
public class FundsFragment$$PresentersBinder extends PresenterBinder<FundsFragment> {
    @Override
    public List<PresenterField<FundsFragment>> getPresenterFields() {
        List<PresenterField<FundsFragment>> presenters = new ArrayList<>(1);
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<FundsFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, WithdrawPresenter.class);
        }

        @Override
        public void bind(FundsFragment target, MvpPresenter presenter) {
            // The object is cast to WithdrawPresenter. Any other type throws a ClassCastException.
            target.presenter = (WithdrawPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FundsFragment delegated) {
            // Each call creates a new presenter; none is reused here.
            return new WithdrawPresenter();
        }
    }
}
