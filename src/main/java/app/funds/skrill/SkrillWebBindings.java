/*
 * Declares one LOCAL presenter, tagged "presenter", for SkrillWebActivity; providePresenter builds
 * a DepositInjector, which the return type shows is a BasePresenter.
 */
package app.funds.skrill;

import com.evtario.sportpesa.fundsmodule.ui.funds.skrill.SkrillWebActivity;

import app.ui.mvp.BasePresenter;
import deposit.config.DepositInjector;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class SkrillWebBindings extends PresenterBinder<SkrillWebActivity> {

    @Override
    public List<PresenterField<SkrillWebActivity>> getPresenterFields() {
        // Capacity 1 matches the single binding added.
        List<PresenterField<SkrillWebActivity>> createBindings =
            new ArrayList<>(1);
        createBindings.add(new PresenterBinding());
        return createBindings;
    }

    public class PresenterBinding extends PresenterField {

        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null,
                DepositInjector.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            SkrillWebActivity activity = (SkrillWebActivity) target;
            Objects.requireNonNull(activity);
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            // The target is not read; each call makes a new instance.
            return new DepositInjector();
        }
    }
}
