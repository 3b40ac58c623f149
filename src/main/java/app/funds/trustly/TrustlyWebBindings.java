package app.funds.trustly;

import com.evtario.sportpesa.fundsmodule.ui.funds.trustly.TrustlyWebActivity;

import app.ui.mvp.BasePresenter;
import app.di.registry.g_2;
import withdraw.config.WithdrawInjector;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Single binding for TrustlyWebActivity, registered as "presenter" with WithdrawInjector as its
 * class.
 */
public class TrustlyWebBindings extends g_2<TrustlyWebActivity> {

    @Override
    public List<f.d.a.k.a<TrustlyWebActivity>> a() {
        List<f.d.a.k.a<TrustlyWebActivity>> createBindings =
            new ArrayList<>(1);
        createBindings.add(new PresenterBinding());
        return createBindings;
    }

    public class PresenterBinding extends f.d.a.k.a {

        public PresenterBinding() {
            super("presenter", null,
                WithdrawInjector.class);
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            TrustlyWebActivity activity = (TrustlyWebActivity) target;
            Objects.requireNonNull(activity);
        }

        /**
         * Returns a new WithdrawInjector on every call and never reads the target.
         */
        @Override
        public BasePresenter b(Object target) {
            return new WithdrawInjector();
        }
    }
}
