/*
 * Presenter binder for FundsListFragment in the com.arellomobile.mvp library, supplying three
 * LOCAL presenters: a BalancePresenter, a WithdrawPresenter and a FundsPresenter. For each
 * PresenterField, the library obtains an instance from providePresenter and passes it to bind.
 * bind casts the target to FundsListFragment and stores the presenter in one of its fields. Which
 * tag goes to which field is set per binder below, not by matching names.
 */
package funds.deposit.wiring;

import app.ui.mvp.BasePresenter;
import app.account.balance.BalancePresenter;
import app.account.status.FundsPresenter;
import app.funds.transactions.withdraw.WithdrawPresenter;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.FundsListFragment;


import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class FundsListPresenterProvider extends PresenterBinder<FundsListFragment> {

    @Override
    public List<PresenterField<FundsListFragment>> getPresenterFields() {
        // Capacity 3 for the three binders, added balance first, then withdraw, then funds.
        List<PresenterField<FundsListFragment>> bindings = new ArrayList<>(3);
        bindings.add(new UserBalancePresenterBinder());
        bindings.add(new CancelWithdrawPresenterBinder());
        bindings.add(new FundsListPresenterBinder());
        return bindings;
    }

    public class FundsListPresenterBinder extends PresenterField {
        public FundsListPresenterBinder() {
            super("presenter", PresenterType.LOCAL, null, FundsPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((FundsListFragment) target).fundsPresenter = (FundsPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            return new FundsPresenter();
        }
    }

    public class CancelWithdrawPresenterBinder extends PresenterField {
        public CancelWithdrawPresenterBinder() {
            super("cancelWithdrawPresenter", PresenterType.LOCAL, null, WithdrawPresenter.class);
        }

        /**
         * The WithdrawPresenter registered under tag "cancelWithdrawPresenter" goes into the
         * fragment's depositPresenter field.
         */
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((FundsListFragment) target).depositPresenter = (WithdrawPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            return new WithdrawPresenter();
        }
    }

    public class UserBalancePresenterBinder extends PresenterField {
        public UserBalancePresenterBinder() {
            super("userBalancePresenter", PresenterType.LOCAL, null, BalancePresenter.class);
        }

        /**
         * The BalancePresenter under tag "userBalancePresenter" goes into the fragment's presenter
         * field. The FundsPresenter under tag "presenter" goes into fundsPresenter instead.
         */
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((FundsListFragment) target).presenter = (BalancePresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            return new BalancePresenter();
        }
    }
}
