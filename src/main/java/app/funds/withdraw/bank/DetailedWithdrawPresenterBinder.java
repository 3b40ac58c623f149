package app.funds.withdraw.bank;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;

import app.ui.mvp.BasePresenter;
import app.funds.deposit.CashOutPresenter;
import app.funds.transactions.withdraw.WithdrawPresenter;
import app.di.registry.g_2;
import f.d.a.k.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the presenters of {@link DetailedWithdrawFragment} and assigns them to the fragment's fields.
 */
public class DetailedWithdrawPresenterBinder extends g_2<DetailedWithdrawFragment> {

    /**
     * Adds two bindings, presenter first and cancelWithdrawPresenter second. The capacity of 2
     * matches.
     */
    @Override
    public List<a<DetailedWithdrawFragment>> a() {
        List<a<DetailedWithdrawFragment>> передачаBindings = new ArrayList<>(2);
        передачаBindings.add(new PresenterField());
        передачаBindings.add(new CancelWithdrawPresenterField());
        return передачаBindings;
    }

    /**
     * Binds CashOutPresenter to the fragment's "presenter" field. The name given to super is the
     * field that a() writes.
     */
    public class PresenterField extends a {

        public PresenterField() {
            super("presenter", null, CashOutPresenter.class);
        }

        /**
         * Both casts throw ClassCastException unless given this fragment and a CashOutPresenter.
         */
        @Override
        public void a(Object contextInstance, BasePresenter contextPresenter) {
            DetailedWithdrawFragment fragment = (DetailedWithdrawFragment) contextInstance;
            fragment.presenter = (CashOutPresenter) contextPresenter;
        }

        @Override
        public BasePresenter b(Object contextInstance) {
            DetailedWithdrawFragment fragment = (DetailedWithdrawFragment) contextInstance;
            return new CashOutPresenter();
        }
    }

    /**
     * Binds WithdrawPresenter to "cancelWithdrawPresenter", the presenter that
     * DetailedWithdrawCancelHandler calls to cancel a pending withdraw.
     */
    public class CancelWithdrawPresenterField extends a {

        public CancelWithdrawPresenterField() {
            super("cancelWithdrawPresenter", null, WithdrawPresenter.class);
        }

        @Override
        public void a(Object contextInstance, BasePresenter contextPresenter) {
            DetailedWithdrawFragment fragment = (DetailedWithdrawFragment) contextInstance;
            fragment.cancelWithdrawPresenter = (WithdrawPresenter) contextPresenter;
        }

        /**
         * Each call returns a new presenter, so the two bindings never share an instance.
         */
        @Override
        public BasePresenter b(Object contextInstance) {
            DetailedWithdrawFragment fragment = (DetailedWithdrawFragment) contextInstance;
            return new WithdrawPresenter();
        }
    }
}
