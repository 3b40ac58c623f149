/*
 * Tells the MVP library how to fill the two presenter fields of WithdrawAmountFragment.
 * getPresenterFields returns one PresenterField per field. For each field, the library asks
 * providePresenter for a new instance and then calls bind to store it in the fragment's
 * package-private field. Both fields are registered as LOCAL with no tag, under the names
 * "presenter" and "userBalancePresenter".
 */
package com.evtario.sportpesa.ui.funds.withdraw;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.balance.UserBalancePresenter;
import com.evtario.sportpesa.mvp.funds.withdraw.WithdrawAmountPresenter;

import java.util.ArrayList;
import java.util.List;

public class WithdrawAmountFragment$$PresentersBinder extends PresenterBinder<WithdrawAmountFragment> {
    @Override
    public List<PresenterField<WithdrawAmountFragment>> getPresenterFields() {
        // The order follows the fragment's field declarations, and capacity 2 is the exact number
        // of fields added below.
        List<PresenterField<WithdrawAmountFragment>> presenters = new ArrayList<>(2);
        presenters.add(new presenterBinder());
        presenters.add(new userBalancePresenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<WithdrawAmountFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, WithdrawAmountPresenter.class);
        }

        @Override
        public void bind(WithdrawAmountFragment target, MvpPresenter presenter) {
            // The cast expects the instance that providePresenter made, so any other presenter
            // type here would throw ClassCastException.
            target.presenter = (WithdrawAmountPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WithdrawAmountFragment delegated) {
            return new WithdrawAmountPresenter();
        }
    }

    public class userBalancePresenterBinder extends PresenterField<WithdrawAmountFragment> {
        public userBalancePresenterBinder() {
            super("userBalancePresenter", PresenterType.LOCAL, null, UserBalancePresenter.class);
        }

        @Override
        public void bind(WithdrawAmountFragment target, MvpPresenter presenter) {
            target.userBalancePresenter = (UserBalancePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WithdrawAmountFragment delegated) {
            return new UserBalancePresenter();
        }
    }
}
