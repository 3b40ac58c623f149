/*
 * Declares one LOCAL presenter, tagged "presenter", for TrustlyWebActivity; providePresenter
 * builds a WithdrawInjector, which the return type shows is a BasePresenter.
 */
package app.funds.trustly;

import com.evtario.sportpesa.fundsmodule.ui.funds.trustly.TrustlyWebActivity;

import app.ui.mvp.BasePresenter;
import withdraw.config.WithdrawInjector;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class TrustlyWebBindings extends PresenterBinder<TrustlyWebActivity> {

    @Override
    public List<PresenterField<TrustlyWebActivity>> getPresenterFields() {
        // Capacity 1 matches the single binding added.
        List<PresenterField<TrustlyWebActivity>> createBindings =
            new ArrayList<>(1);
        createBindings.add(new PresenterBinding());
        return createBindings;
    }

    public class PresenterBinding extends PresenterField {

        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null,
                WithdrawInjector.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            TrustlyWebActivity activity = (TrustlyWebActivity) target;
            Objects.requireNonNull(activity);
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            // The target is not read; each call makes a new instance.
            return new WithdrawInjector();
        }
    }
}
