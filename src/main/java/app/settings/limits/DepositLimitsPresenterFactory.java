/*
 * Acts as the presenter binder for DepositLimitsFragment. It returns a single field binding that
 * builds a DepositLimitPresenter and assigns it to the fragment's presenter field, so the
 * fragment's presenter is supplied through this binder.
 */
package app.settings.limits;

import com.evtario.sportpesa.ui.settings.deposit_limits.DepositLimitsFragment;

import app.depositlimit.DepositLimitPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class DepositLimitsPresenterFactory extends PresenterBinder<DepositLimitsFragment> {
    @Override
    public List<PresenterField<DepositLimitsFragment>> getPresenterFields() {
        // Capacity 1 matches the one binding that is added.
        ArrayList<PresenterField<DepositLimitsFragment>> result = new ArrayList<>(1);
        result.add(new DepositLimitsPresenterBinding());
        return result;
    }

    public class DepositLimitsPresenterBinding extends PresenterField {

        public DepositLimitsPresenterBinding() {
            // Registers the "presenter" field under LOCAL type, with no tag, for
            // DepositLimitPresenter.
            super("presenter", PresenterType.LOCAL, null, DepositLimitPresenter.class);
        }

        /**
         * Stores p in the fragment; p must be a DepositLimitPresenter and t a
         * DepositLimitsFragment, or the casts throw.
         */
        @Override
        public void bind(Object t, MvpPresenter p) {
            ((DepositLimitsFragment) t).presenter = (DepositLimitPresenter) p;
        }

        @Override
        public BasePresenter providePresenter(Object t) {
            // Each call returns a new DepositLimitPresenter, and the cast target is not used
            // further.
            DepositLimitsFragment target = (DepositLimitsFragment) t;
            return new DepositLimitPresenter();
        }
    }
}
