/*
 * Tells the MVP library how to fill WithdrawFragment's single presenter field. It registers one
 * LOCAL field named "presenter" with no tag. providePresenter makes a new WithdrawPresenter, and
 * bind casts it and writes it into the fragment's package-private field.
 */
package com.evtario.sportpesa.ui.funds.withdraw;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.funds.withdraw.WithdrawPresenter;

import java.util.ArrayList;
import java.util.List;

public class WithdrawFragment$$PresentersBinder extends PresenterBinder<WithdrawFragment> {
    @Override
    public List<PresenterField<WithdrawFragment>> getPresenterFields() {
        // Capacity 1 matches the single field added.
        List<PresenterField<WithdrawFragment>> presenters = new ArrayList<>(1);
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<WithdrawFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, WithdrawPresenter.class);
        }

        @Override
        public void bind(WithdrawFragment target, MvpPresenter presenter) {
            target.presenter = (WithdrawPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WithdrawFragment delegated) {
            return new WithdrawPresenter();
        }
    }
}
