package funds.deposit.wiring;

import app.ui.mvp.BasePresenter;
import app.account.status.FundsPresenter;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositSubmethodsFragment;

import app.di.registry.g_2;
import f.d.a.k.a;

import java.util.ArrayList;
import java.util.List;

public class DepositSubmethodsPresenterProvider extends g_2<DepositSubmethodsFragment> {

    @Override
    public List<a<DepositSubmethodsFragment>> a() {
        List<a<DepositSubmethodsFragment>> bindings = new ArrayList<>(1);
        bindings.add(new DepositSubmethodsPresenterBinder());
        return bindings;
    }

    /**
     * Creates a FundsPresenter for DepositSubmethodsFragment; a stores nothing, so the fragment
     * holds no reference to it.
     */
    public class DepositSubmethodsPresenterBinder extends a {
        public DepositSubmethodsPresenterBinder() {
            super("presenter", null, FundsPresenter.class);
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            // the fragment keeps no field for this presenter
        }

        @Override
        public BasePresenter b(Object target) {
            // New instance per call; the class must stay in step with the one passed to super.
            return new FundsPresenter();
        }
    }
}
