package app.settings.limits;

import com.evtario.sportpesa.ui.settings.deposit_limits.DepositLimitsFragment;

import app.depositlimit.DepositLimitPresenter;
import app.ui.mvp.BasePresenter;
import app.di.registry.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies exactly one binding, which fills the presenter field of DepositLimitsFragment.
 */
public class DepositLimitsPresenterFactory extends g_2<DepositLimitsFragment> {
    @Override
    public List<f.d.a.k.a<DepositLimitsFragment>> a() {
        ArrayList<f.d.a.k.a<DepositLimitsFragment>> result = new ArrayList<>(1);
        result.add(new DepositLimitsPresenterBinding());
        return result;
    }

    public class DepositLimitsPresenterBinding extends f.d.a.k.a {

        public DepositLimitsPresenterBinding() {
            // Ties the field named "presenter" to DepositLimitPresenter.
            super("presenter", null, DepositLimitPresenter.class);
        }

        /**
         * p must be a DepositLimitPresenter, or the cast throws ClassCastException.
         */
        @Override
        public void a(Object t, BasePresenter p) {
            ((DepositLimitsFragment) t).presenter = (DepositLimitPresenter) p;
        }

        /**
         * Every call builds a fresh DepositLimitPresenter, so no instance is shared between
         * targets.
         */
        @Override
        public BasePresenter b(Object t) {
            DepositLimitsFragment target = (DepositLimitsFragment) t;
            return new DepositLimitPresenter();
        }
    }
}
