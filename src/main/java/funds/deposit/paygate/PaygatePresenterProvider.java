package funds.deposit.paygate;

import app.ui.mvp.BasePresenter;
import app.checkout.CheckoutPresenter;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity;


import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class PaygatePresenterProvider extends PresenterBinder<DepositPaygateWebActivity> {

    @Override
    public List<PresenterField<DepositPaygateWebActivity>> getPresenterFields() {
        List<PresenterField<DepositPaygateWebActivity>> bindings = new ArrayList<>(1);
        bindings.add(new PaygatePresenterBinder());
        return bindings;
    }

    public class PaygatePresenterBinder extends PresenterField {
        public PaygatePresenterBinder() {
            // The key, the CheckoutPresenter class and the cast in bind must agree, or binding throws
            // ClassCastException.
            super("presenter", PresenterType.LOCAL, null, CheckoutPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((DepositPaygateWebActivity) target).presenter = (CheckoutPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            // A new CheckoutPresenter per call, which bind stores on the activity's presenter field.
            return new CheckoutPresenter();
        }
    }
}
