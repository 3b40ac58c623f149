package app.funds.withdraw;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawVerifyAccountFragment;

import app.ui.mvp.BasePresenter;
import app.funds.deposit.BasicResponsePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * Creates the presenter of {@link WithdrawVerifyAccountFragment} and assigns it to the fragment's field.
 */
public class WithdrawVerifyPresenterBinder extends PresenterBinder<WithdrawVerifyAccountFragment> {

    /**
     * Returns the fragment's single field binding. The list capacity of 1 matches the one entry
     * added.
     */
    @Override
    public List<PresenterField<WithdrawVerifyAccountFragment>> getPresenterFields() {
        List<PresenterField<WithdrawVerifyAccountFragment>> передачаBindings = new ArrayList<>(1);
        передачаBindings.add(new VerifyPresenterField());
        return передачаBindings;
    }

    /**
     * Binds the field named "presenter". The name given to super is the field that bind() writes, and
     * the class is the type that providePresenter() returns.
     */
    public class VerifyPresenterField extends PresenterField {

        public VerifyPresenterField() {
            super("presenter", PresenterType.LOCAL, null, BasicResponsePresenter.class);
        }

        /**
         * Both casts throw ClassCastException unless given this fragment and a
         * BasicResponsePresenter.
         */
        @Override
        public void bind(Object contextInstance, MvpPresenter contextPresenter) {
            WithdrawVerifyAccountFragment fragment = (WithdrawVerifyAccountFragment) contextInstance;
            fragment.presenter = (BasicResponsePresenter) contextPresenter;
        }

        /**
         * Always returns a new BasicResponsePresenter, whatever the fragment's state.
         */
        @Override
        public BasePresenter providePresenter(Object contextInstance) {
            WithdrawVerifyAccountFragment fragment = (WithdrawVerifyAccountFragment) contextInstance;
            return new BasicResponsePresenter();
        }
    }
}
