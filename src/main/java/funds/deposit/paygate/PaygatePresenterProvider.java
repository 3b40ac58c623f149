package funds.deposit.paygate;

import app.ui.mvp.BasePresenter;
import app.checkout.CheckoutPresenter;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity;

import app.di.registry.g_2;
import f.d.a.k.a;

import java.util.ArrayList;
import java.util.List;

public class PaygatePresenterProvider extends g_2<DepositPaygateWebActivity> {

    @Override
    public List<a<DepositPaygateWebActivity>> a() {
        List<a<DepositPaygateWebActivity>> bindings = new ArrayList<>(1);
        bindings.add(new PaygatePresenterBinder());
        return bindings;
    }

    public class PaygatePresenterBinder extends a {
        public PaygatePresenterBinder() {
            // The key, the CheckoutPresenter class and the cast in a must agree, or binding throws
            // ClassCastException.
            super("presenter", null, CheckoutPresenter.class);
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            ((DepositPaygateWebActivity) target).presenter = (CheckoutPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object target) {
            // A new CheckoutPresenter per call, which a stores on the activity's presenter field.
            return new CheckoutPresenter();
        }
    }
}
