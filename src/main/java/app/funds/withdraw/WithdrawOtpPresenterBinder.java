package app.funds.withdraw;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeFragment;

import app.ui.mvp.BasePresenter;
import app.funds.deposit.WithdrawPresenter2;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * Creates the presenter of {@link WithdrawOTPCodeFragment} and assigns it to the fragment's field.
 */
public class WithdrawOtpPresenterBinder extends PresenterBinder<WithdrawOTPCodeFragment> {

    /**
     * Returns the fragment's single field binding. The list capacity of 1 matches the one entry
     * added.
     */
    @Override
    public List<PresenterField<WithdrawOTPCodeFragment>> getPresenterFields() {
        List<PresenterField<WithdrawOTPCodeFragment>> передачаBindings = new ArrayList<>(1);
        передачаBindings.add(new OtpPresenterField());
        return передачаBindings;
    }

    /**
     * Binds the fragment field named "presenter". The name given to super is the field that bind()
     * writes, and the class is the type that providePresenter() returns.
     */
    public class OtpPresenterField extends PresenterField {

        public OtpPresenterField() {
            super("presenter", PresenterType.LOCAL, null, WithdrawPresenter2.class);
        }

        /**
         * Both casts throw ClassCastException unless given this fragment and a
         * WithdrawOtpPresenter.
         */
        @Override
        public void bind(Object contextInstance, MvpPresenter contextPresenter) {
            WithdrawOTPCodeFragment fragment = (WithdrawOTPCodeFragment) contextInstance;
            fragment.presenter = (WithdrawPresenter2) contextPresenter;
        }

        /**
         * Always returns a new WithdrawOtpPresenter, whatever the fragment's state.
         */
        @Override
        public BasePresenter providePresenter(Object contextInstance) {
            WithdrawOTPCodeFragment fragment = (WithdrawOTPCodeFragment) contextInstance;
            return new WithdrawPresenter2();
        }
    }
}
