package funds.mobilemoney.wiring;

import app.ui.mvp.BasePresenter;
import com.app.betting.fundsmodule.presentation.funds.mobilemoney.PresenterInitializer;
import com.evtario.sportpesa.fundsmodule.ui.funds.mobilemoney.MobileMoneyWebActivity;

import app.di.registry.g_2;
import f.d.a.k.a;

import java.util.ArrayList;
import java.util.List;

public class MobileMoneyPresenterProvider extends g_2<MobileMoneyWebActivity> {

    @Override
    public List<a<MobileMoneyWebActivity>> a() {
        List<a<MobileMoneyWebActivity>> bindings = new ArrayList<>(1);
        bindings.add(new MobileMoneyPresenterBinder());
        return bindings;
    }

    public class MobileMoneyPresenterBinder extends a {
        public MobileMoneyPresenterBinder() {
            // This PresenterInitializer is the mobile money one; the neteller provider imports a
            // different class of the same name.
            super("presenter", null, PresenterInitializer.class);
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            // the activity keeps no field for this presenter
        }

        @Override
        public BasePresenter b(Object target) {
            // Created per call and discarded by a, since the activity keeps no field for it.
            return new PresenterInitializer();
        }
    }
}
