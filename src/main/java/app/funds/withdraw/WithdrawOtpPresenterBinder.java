package app.funds.withdraw;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeFragment;

import app.ui.mvp.BasePresenter;
import app.client.core.funds.presenter.payments.deposit.WithdrawOtpPresenter;
import app.di.registry.g_2;
import f.d.a.k.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the presenter of {@link WithdrawOTPCodeFragment} and assigns it to the fragment's field.
 */
public class WithdrawOtpPresenterBinder extends g_2<WithdrawOTPCodeFragment> {

    /**
     * Returns the fragment's single field binding. The list capacity of 1 matches the one entry
     * added.
     */
    @Override
    public List<a<WithdrawOTPCodeFragment>> a() {
        List<a<WithdrawOTPCodeFragment>> передачаBindings = new ArrayList<>(1);
        передачаBindings.add(new OtpPresenterField());
        return передачаBindings;
    }

    /**
     * Binds the fragment field named "presenter". The name given to super is the field that a()
     * writes, and the class is the type that b() returns.
     */
    public class OtpPresenterField extends a {

        public OtpPresenterField() {
            super("presenter", null, WithdrawOtpPresenter.class);
        }

        /**
         * Both casts throw ClassCastException unless given this fragment and a
         * WithdrawOtpPresenter.
         */
        @Override
        public void a(Object contextInstance, BasePresenter contextPresenter) {
            WithdrawOTPCodeFragment fragment = (WithdrawOTPCodeFragment) contextInstance;
            fragment.presenter = (WithdrawOtpPresenter) contextPresenter;
        }

        /**
         * Always returns a new WithdrawOtpPresenter, whatever the fragment's state.
         */
        @Override
        public BasePresenter b(Object contextInstance) {
            WithdrawOTPCodeFragment fragment = (WithdrawOTPCodeFragment) contextInstance;
            return new WithdrawOtpPresenter();
        }
    }
}
