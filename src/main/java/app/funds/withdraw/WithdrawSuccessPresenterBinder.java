package app.funds.withdraw;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawSuccessFragment;

import app.ui.mvp.BasePresenter;
import app.account.balance.BalancePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * Creates the user balance presenter of {@link WithdrawSuccessFragment} and assigns it to the fragment's field.
 */
public class WithdrawSuccessPresenterBinder extends PresenterBinder<WithdrawSuccessFragment> {

    /**
     * Returns the fragment's single field binding. The list capacity of 1 matches the one entry
     * added.
     */
    @Override
    public List<PresenterField<WithdrawSuccessFragment>> getPresenterFields() {
        List<PresenterField<WithdrawSuccessFragment>> передачаBindings = new ArrayList<>(1);
        передачаBindings.add(new UserBalancePresenterField());
        return передачаBindings;
    }

    /**
     * Binds the field named "userBalancePresenter". The name given to super is the field that bind()
     * writes, and the class is the type that providePresenter() returns.
     */
    public class UserBalancePresenterField extends PresenterField {
        public UserBalancePresenterField() {
            super("userBalancePresenter", PresenterType.LOCAL, null, BalancePresenter.class);
        }

        /**
         * Both casts throw ClassCastException unless given this fragment and a BalancePresenter.
         */
        @Override
        public void bind(Object contextInstance, MvpPresenter contextPresenter) {
            WithdrawSuccessFragment fragment = (WithdrawSuccessFragment) contextInstance;
            fragment.userBalancePresenter = (BalancePresenter) contextPresenter;
        }

        /**
         * Always returns a new BalancePresenter, whatever the fragment's state.
         */
        @Override
        public BasePresenter providePresenter(Object contextInstance) {
            WithdrawSuccessFragment fragment = (WithdrawSuccessFragment) contextInstance;
            return new BalancePresenter();
        }
    }
}
