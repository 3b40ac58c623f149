/*
 * Tells the MVP library how to fill WithdrawOTPCodeFragment's presenter field with a
 * WithdrawConfirmPresenter. The one field, named "presenter", is registered as LOCAL with no tag.
 * The library gets a new instance from providePresenter and passes it to bind, which casts it and
 * stores it in the fragment's package-private field.
 */
package com.evtario.sportpesa.ui.funds.withdraw;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.funds.withdraw.WithdrawConfirmPresenter;

import java.util.ArrayList;
import java.util.List;

public class WithdrawOTPCodeFragment$$PresentersBinder extends PresenterBinder<WithdrawOTPCodeFragment> {
    @Override
    public List<PresenterField<WithdrawOTPCodeFragment>> getPresenterFields() {
        // Capacity 1 matches the one field added.
        List<PresenterField<WithdrawOTPCodeFragment>> presenters = new ArrayList<>(1);
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<WithdrawOTPCodeFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, WithdrawConfirmPresenter.class);
        }

        @Override
        public void bind(WithdrawOTPCodeFragment target, MvpPresenter presenter) {
            target.presenter = (WithdrawConfirmPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WithdrawOTPCodeFragment delegated) {
            return new WithdrawConfirmPresenter();
        }
    }
}
