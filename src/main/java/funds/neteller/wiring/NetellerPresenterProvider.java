package funds.neteller.wiring;

import app.ui.mvp.BasePresenter;
import com.app.betting.fundsmodule.presentation.funds.neteller.PresenterInitializer;
import com.evtario.sportpesa.fundsmodule.ui.funds.neteller.NetellerWebActivity;

import app.di.registry.g_2;
import f.d.a.k.a;

import java.util.ArrayList;
import java.util.List;

public class NetellerPresenterProvider extends g_2<NetellerWebActivity> {

    @Override
    public List<a<NetellerWebActivity>> a() {
        List<a<NetellerWebActivity>> bindings = new ArrayList<>(1);
        bindings.add(new NetellerPresenterBinder());
        return bindings;
    }

    public class NetellerPresenterBinder extends a {
        public NetellerPresenterBinder() {
            // PresenterInitializer here comes from the neteller package, not the mobile money
            // class of the same name.
            super("presenter", null, PresenterInitializer.class);
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            // the activity keeps no field for this presenter
        }

        @Override
        public BasePresenter b(Object target) {
            // A new instance each call; a keeps no reference, so the activity cannot reach it.
            return new PresenterInitializer();
        }
    }
}
