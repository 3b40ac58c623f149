/*
 * Tells Moxy's binder which presenters WithdrawDepositAmountFragment needs: three LOCAL fields,
 * each with a tag naming the fragment field, a presenter class, a providePresenter that builds it
 * and a bind that casts and stores it. The stored presenters then serve the fragment's helpers,
 * such as ErrorMessageCallback calling cancelWithdrawPresenter.
 */
package app.funds.withdraw;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

import app.account.balance.BalancePresenter;
import app.funds.deposit.DepositPresenter;
import app.funds.transactions.withdraw.WithdrawPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class WithdrawDepositBindings
    extends PresenterBinder<WithdrawDepositAmountFragment> {

    @Override
    public List<PresenterField<WithdrawDepositAmountFragment>> getPresenterFields() {
        // Three, one for each binding added below.
        int initialCapacity = 3;
        List<PresenterField<WithdrawDepositAmountFragment>> bindingBases =
            new ArrayList<>(initialCapacity);
        // The list keeps this order: the deposit presenter, then the cancel presenter, then the
        // balance presenter.
        bindingBases.add(new PresenterBinding());
        bindingBases.add(new CancelWithdrawPresenterBinding());
        bindingBases.add(new UserBalancePresenterBinding());
        return bindingBases;
    }

    public class UserBalancePresenterBinding extends PresenterField {

        public UserBalancePresenterBinding() {
            // Same tag and class as the balance binding in PaymentMethodsBindings, but bound into
            // a different fragment type.
            super("userBalancePresenter", PresenterType.LOCAL, null,
                BalancePresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((WithdrawDepositAmountFragment) target).userBalancePresenter = (BalancePresenter) presenter;
        }

        /**
         * Like the other bindings here, providePresenter() ignores the target and builds a new presenter on each
         * call.
         */
        @Override
        public BasePresenter providePresenter(Object target) {
            return new BalancePresenter();
        }
    }

    public class CancelWithdrawPresenterBinding extends PresenterField {

        public CancelWithdrawPresenterBinding() {
            // This tag differs from "presenter", so the cancel presenter gets its own field beside
            // the DepositPresenter.
            super("cancelWithdrawPresenter", PresenterType.LOCAL, null,
                WithdrawPresenter.class);
        }

        /**
         * The class passed to super must stay WithdrawPresenter, or this cast fails.
         */
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((WithdrawDepositAmountFragment) target).cancelWithdrawPresenter = (WithdrawPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            return new WithdrawPresenter();
        }
    }

    /**
     * Registered as "presenter", the same field that bind() writes with a DepositPresenter.
     */
    public class PresenterBinding extends PresenterField {

        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null,
                DepositPresenter.class);
        }

        /**
         * The cast fails unless the presenter passed in is the DepositPresenter made by
         * providePresenter.
         */
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((WithdrawDepositAmountFragment) target).presenter = (DepositPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            return new DepositPresenter();
        }
    }
}
