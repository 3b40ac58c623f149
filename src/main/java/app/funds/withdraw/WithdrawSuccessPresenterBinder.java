package app.funds.withdraw;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawSuccessFragment;

import app.ui.mvp.BasePresenter;
import app.account.balance.BalancePresenter;
import app.di.registry.g_2;
import f.d.a.k.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the user balance presenter of {@link WithdrawSuccessFragment} and assigns it to the fragment's field.
 */
public class WithdrawSuccessPresenterBinder extends g_2<WithdrawSuccessFragment> {

    /**
     * Returns the fragment's single field binding. The list capacity of 1 matches the one entry
     * added.
     */
    @Override
    public List<a<WithdrawSuccessFragment>> a() {
        List<a<WithdrawSuccessFragment>> передачаBindings = new ArrayList<>(1);
        передачаBindings.add(new UserBalancePresenterField());
        return передачаBindings;
    }

    /**
     * Binds the field named "userBalancePresenter". The name given to super is the field that a()
     * writes, and the class is the type that b() returns.
     */
    public class UserBalancePresenterField extends a {
        public UserBalancePresenterField() {
            super("userBalancePresenter", null, BalancePresenter.class);
        }

        /**
         * Both casts throw ClassCastException unless given this fragment and a BalancePresenter.
         */
        @Override
        public void a(Object contextInstance, BasePresenter contextPresenter) {
            WithdrawSuccessFragment fragment = (WithdrawSuccessFragment) contextInstance;
            fragment.userBalancePresenter = (BalancePresenter) contextPresenter;
        }

        /**
         * Always returns a new BalancePresenter, whatever the fragment's state.
         */
        @Override
        public BasePresenter b(Object contextInstance) {
            WithdrawSuccessFragment fragment = (WithdrawSuccessFragment) contextInstance;
            return new BalancePresenter();
        }
    }
}
