package app.funds.withdraw;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

import app.account.balance.BalancePresenter;
import app.funds.deposit.DepositPresenter;
import app.funds.transactions.withdraw.WithdrawPresenter;
import app.ui.mvp.BasePresenter;
import app.di.registry.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds three presenters into WithdrawDepositAmountFragment. initialCapacity matches the three
 * bindings added below.
 */
public class WithdrawDepositBindings
    extends g_2<WithdrawDepositAmountFragment> {

    @Override
    public List<f.d.a.k.a<WithdrawDepositAmountFragment>> a() {
        int initialCapacity = 3;
        List<f.d.a.k.a<WithdrawDepositAmountFragment>> bindingBases =
            new ArrayList<>(initialCapacity);
        bindingBases.add(new PresenterBinding());
        bindingBases.add(new CancelWithdrawPresenterBinding());
        bindingBases.add(new UserBalancePresenterBinding());
        return bindingBases;
    }

    public class UserBalancePresenterBinding extends f.d.a.k.a {

        public UserBalancePresenterBinding() {
            super("userBalancePresenter", null,
                BalancePresenter.class);
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            ((WithdrawDepositAmountFragment) target).userBalancePresenter = (BalancePresenter) presenter;
        }

        /**
         * Like the other bindings here, b() ignores the target and builds a new presenter on each
         * call.
         */
        @Override
        public BasePresenter b(Object target) {
            return new BalancePresenter();
        }
    }

    /**
     * Fills cancelWithdrawPresenter with a WithdrawPresenter. ErrorMessageCallback calls
     * cancelWithdraw on this field.
     */
    public class CancelWithdrawPresenterBinding extends f.d.a.k.a {

        public CancelWithdrawPresenterBinding() {
            super("cancelWithdrawPresenter", null,
                WithdrawPresenter.class);
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            ((WithdrawDepositAmountFragment) target).cancelWithdrawPresenter = (WithdrawPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object target) {
            return new WithdrawPresenter();
        }
    }

    /**
     * Registered as "presenter", the same field that a() writes with a DepositPresenter.
     */
    public class PresenterBinding extends f.d.a.k.a {

        public PresenterBinding() {
            super("presenter", null,
                DepositPresenter.class);
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            ((WithdrawDepositAmountFragment) target).presenter = (DepositPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object target) {
            return new DepositPresenter();
        }
    }
}
