package app.funds.skrill;

import com.evtario.sportpesa.fundsmodule.ui.funds.skrill.SkrillWebActivity;

import app.ui.mvp.BasePresenter;
import deposit.config.DepositInjector;
import app.di.registry.g_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Single binding for SkrillWebActivity, registered as "presenter" with DepositInjector as its
 * class.
 */
public class SkrillWebBindings extends g_2<SkrillWebActivity> {

    @Override
    public List<f.d.a.k.a<SkrillWebActivity>> a() {
        List<f.d.a.k.a<SkrillWebActivity>> createBindings =
            new ArrayList<>(1);
        createBindings.add(new PresenterBinding());
        return createBindings;
    }

    public class PresenterBinding extends f.d.a.k.a {

        public PresenterBinding() {
            super("presenter", null,
                DepositInjector.class);
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            SkrillWebActivity activity = (SkrillWebActivity) target;
            Objects.requireNonNull(activity);
        }

        /**
         * Returns a new DepositInjector on every call and never reads the target.
         */
        @Override
        public BasePresenter b(Object target) {
            return new DepositInjector();
        }
    }
}
