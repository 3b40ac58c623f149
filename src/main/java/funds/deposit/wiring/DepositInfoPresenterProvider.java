/*
 * Presenter binder for DepositInfoFragment in the com.arellomobile.mvp library. Its single
 * PresenterField creates a BundleEventSender as a LOCAL presenter tagged "presenter". The library
 * calls providePresenter for the instance and then bind with it, which stores it in the fragment's
 * presenter field. bind casts the target to DepositInfoFragment, so this binder works only for
 * that class.
 */
package funds.deposit.wiring;

import app.ui.mvp.BasePresenter;
import app.account.status.BundleEventSender;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositInfoFragment;


import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class DepositInfoPresenterProvider extends PresenterBinder<DepositInfoFragment> {

    @Override
    public List<PresenterField<DepositInfoFragment>> getPresenterFields() {
        List<PresenterField<DepositInfoFragment>> bindings = new ArrayList<>(1);
        bindings.add(new DepositInfoPresenterBinder());
        return bindings;
    }

    public class DepositInfoPresenterBinder extends PresenterField {
        public DepositInfoPresenterBinder() {
            // The class given here must be the one providePresenter returns and bind casts to, or the cast in bind
            // throws.
            super("presenter", PresenterType.LOCAL, null, BundleEventSender.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((DepositInfoFragment) target).presenter = (BundleEventSender) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            // A new BundleEventSender on each call; bind is what links it to the fragment.
            return new BundleEventSender();
        }
    }
}
