package funds.deposit.astropay;

import app.ui.mvp.BasePresenter;
import app.auth.errors.legacy.LegacyErrorPresenterHolder;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.astropay.AstropayWebActivity;

import app.di.registry.g_2;
import f.d.a.k.a;

import java.util.ArrayList;
import java.util.List;

public class AstropayPresenterProvider extends g_2<AstropayWebActivity> {

    @Override
    public List<a<AstropayWebActivity>> a() {
        List<a<AstropayWebActivity>> bindings = new ArrayList<>(1);
        bindings.add(new AstropayPresenterBinder());
        return bindings;
    }

    /**
     * Binds a LegacyErrorPresenterHolder under the key "presenter"; a discards it, so the activity
     * keeps no field for it.
     */
    public class AstropayPresenterBinder extends a {
        public AstropayPresenterBinder() {
            super("presenter", null, LegacyErrorPresenterHolder.class);
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            // the activity keeps no field for this presenter
        }

        @Override
        public BasePresenter b(Object target) {
            // New instance per call; it must match the class passed to super.
            return new LegacyErrorPresenterHolder();
        }
    }
}
