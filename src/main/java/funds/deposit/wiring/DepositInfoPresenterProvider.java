package funds.deposit.wiring;

import app.ui.mvp.BasePresenter;
import app.account.status.BundleEventSender;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositInfoFragment;

import app.di.registry.g_2;
import f.d.a.k.a;

import java.util.ArrayList;
import java.util.List;

public class DepositInfoPresenterProvider extends g_2<DepositInfoFragment> {

    @Override
    public List<a<DepositInfoFragment>> a() {
        List<a<DepositInfoFragment>> bindings = new ArrayList<>(1);
        bindings.add(new DepositInfoPresenterBinder());
        return bindings;
    }

    public class DepositInfoPresenterBinder extends a {
        public DepositInfoPresenterBinder() {
            // The class given here must be the one b returns and a casts to, or the cast in a
            // throws.
            super("presenter", null, BundleEventSender.class);
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            ((DepositInfoFragment) target).presenter = (BundleEventSender) presenter;
        }

        @Override
        public BasePresenter b(Object target) {
            // Each call builds a new instance; nothing is cached here.
            return new BundleEventSender();
        }
    }
}
