/*
 * Registers two presenter fields of the bank withdraw fragment with the arellomobile MVP library.
 * One builds a CashOutPresenter for the "presenter" field, and the other a WithdrawPresenter for
 * "cancelWithdrawPresenter". For each field the library creates the presenter through
 * providePresenter and assigns it through bind. Both fields are LOCAL with a null tag.
 */
package app.funds.withdraw.bank;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;

import app.ui.mvp.BasePresenter;
import app.funds.deposit.CashOutPresenter;
import app.funds.transactions.withdraw.WithdrawPresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * Creates the presenters of {@link DetailedWithdrawFragment} and assigns them to the fragment's fields.
 */
public class DetailedWithdrawPresenterBinder extends PresenterBinder<DetailedWithdrawFragment> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<DetailedWithdrawFragment>> getPresenterFields() {
        // Sized for the two fields added below.
        List<com.arellomobile.mvp.presenter.PresenterField<DetailedWithdrawFragment>> передачаBindings = new ArrayList<>(2);
        передачаBindings.add(new PresenterField());
        передачаBindings.add(new CancelWithdrawPresenterField());
        return передачаBindings;
    }

    /**
     * Binds CashOutPresenter to the fragment's "presenter" field. The name given to super is the
     * field that bind() writes.
     */
    public class PresenterField extends com.arellomobile.mvp.presenter.PresenterField {

        /**
         * The nested class shares its simple name with the library's PresenterField, so the
         * superclass is written fully qualified everywhere in this file to tell the two apart.
         */
        public PresenterField() {
            super("presenter", PresenterType.LOCAL, null, CashOutPresenter.class);
        }

        @Override
        public void bind(Object contextInstance, MvpPresenter contextPresenter) {
            // The cast expects the library to pass the fragment this binder was registered for;
            // any other instance throws ClassCastException.
            DetailedWithdrawFragment fragment = (DetailedWithdrawFragment) contextInstance;
            fragment.presenter = (CashOutPresenter) contextPresenter;
        }

        @Override
        public BasePresenter providePresenter(Object contextInstance) {
            DetailedWithdrawFragment fragment = (DetailedWithdrawFragment) contextInstance;
            // Each call returns a new CashOutPresenter built with no arguments.
            return new CashOutPresenter();
        }
    }

    /**
     * Follows the same pattern for cancelling: bind writes "cancelWithdrawPresenter", the
     * presenter that DetailedWithdrawCancelHandler calls with a withdrawal id.
     */
    public class CancelWithdrawPresenterField extends com.arellomobile.mvp.presenter.PresenterField {

        public CancelWithdrawPresenterField() {
            super("cancelWithdrawPresenter", PresenterType.LOCAL, null, WithdrawPresenter.class);
        }

        @Override
        public void bind(Object contextInstance, MvpPresenter contextPresenter) {
            DetailedWithdrawFragment fragment = (DetailedWithdrawFragment) contextInstance;
            fragment.cancelWithdrawPresenter = (WithdrawPresenter) contextPresenter;
        }

        @Override
        public BasePresenter providePresenter(Object contextInstance) {
            DetailedWithdrawFragment fragment = (DetailedWithdrawFragment) contextInstance;
            return new WithdrawPresenter();
        }
    }
}
