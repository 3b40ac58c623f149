package app.funds.paymentmethods;

import com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods.PaymentMethodsFragment;

import app.account.balance.BalancePresenter;
import app.ui.mvp.BasePresenter;
import app.di.registry.g_2;
import brivobex.WithdrawMethodsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds two presenters into PaymentMethodsFragment fields. The list capacity of 2 matches the
 * bindings added.
 */
public class PaymentMethodsBindings extends g_2<PaymentMethodsFragment> {

    @Override
    public List<f.d.a.k.a<PaymentMethodsFragment>> a() {
        List<f.d.a.k.a<PaymentMethodsFragment>> createBindings =
            new ArrayList<>(2);
        createBindings.add(new UserBalancePresenterBinding());
        createBindings.add(new PresenterBinding());
        return createBindings;
    }

    /**
     * Registered under "userBalancePresenter", the same field that a() writes.
     */
    public class UserBalancePresenterBinding extends f.d.a.k.a {

        public UserBalancePresenterBinding() {
            super("userBalancePresenter", null,
                BalancePresenter.class);
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            ((PaymentMethodsFragment) target).userBalancePresenter = (BalancePresenter) presenter;
        }

        /**
         * Ignores the target and returns a new BalancePresenter on every call.
         */
        @Override
        public BasePresenter b(Object target) {
            return new BalancePresenter();
        }
    }

    /**
     * Fills the fragment's presenter field with a WithdrawMethodsPresenter, built fresh by b() on
     * each call.
     */
    public class PresenterBinding extends f.d.a.k.a {

        public PresenterBinding() {
            super("presenter", null,
                WithdrawMethodsPresenter.class);
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            ((PaymentMethodsFragment) target).presenter = (WithdrawMethodsPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object target) {
            return new WithdrawMethodsPresenter();
        }
    }
}
