package funds.deposit.wiring;

import app.ui.mvp.BasePresenter;
import app.account.balance.BalancePresenter;
import app.account.status.FundsPresenter;
import com.app.betting.fundsmodule.presentation.funds.withdraw.cancel.WithdrawPresenter;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.FundsListFragment;

import app.di.registry.g_2;
import f.d.a.k.a;

import java.util.ArrayList;
import java.util.List;

public class FundsListPresenterProvider extends g_2<FundsListFragment> {

    @Override
    public List<a<FundsListFragment>> a() {
        // Three presenters go into one fragment; each binder writes a distinct field, so none
        // overwrites another.
        List<a<FundsListFragment>> bindings = new ArrayList<>(3);
        bindings.add(new UserBalancePresenterBinder());
        bindings.add(new CancelWithdrawPresenterBinder());
        bindings.add(new FundsListPresenterBinder());
        return bindings;
    }

    /**
     * The key "presenter" fills fundsPresenter, not the field named presenter.
     */
    public class FundsListPresenterBinder extends a {
        public FundsListPresenterBinder() {
            super("presenter", null, FundsPresenter.class);
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            ((FundsListFragment) target).fundsPresenter = (FundsPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object target) {
            return new FundsPresenter();
        }
    }

    public class CancelWithdrawPresenterBinder extends a {
        public CancelWithdrawPresenterBinder() {
            // The key "cancelWithdrawPresenter" fills depositPresenter with a WithdrawPresenter.
            super("cancelWithdrawPresenter", null, WithdrawPresenter.class);
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            ((FundsListFragment) target).depositPresenter = (WithdrawPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object target) {
            return new WithdrawPresenter();
        }
    }

    public class UserBalancePresenterBinder extends a {
        public UserBalancePresenterBinder() {
            // The key "userBalancePresenter" fills the field named presenter, not fundsPresenter.
            super("userBalancePresenter", null, BalancePresenter.class);
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            ((FundsListFragment) target).presenter = (BalancePresenter) presenter;
        }

        @Override
        public BasePresenter b(Object target) {
            return new BalancePresenter();
        }
    }
}
