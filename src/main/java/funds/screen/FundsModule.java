package funds.screen;

import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;

import app.ui.mvp.BasePresenter;
import app.funds.mvp.balance.BalancePresenter;
import app.funds.limits.callbacks.FundsPresenter;
import app.di.registry.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds BalancePresenter into the field presenter and FundsPresenter into fundsPresenter. The
 * balance binding is listed first.
 */
public class FundsModule extends g_2<FundsFragment> {
    @Override // f.d.a.g_2
    public List<f.d.a.k.a<FundsFragment>> a() {
        List<f.d.a.k.a<FundsFragment>> bindings = new ArrayList<>(2);
        bindings.add(new FundsUserBalancePresenterProvider());
        bindings.add(new FundsPresenterProvider());
        return bindings;
    }

    public class FundsPresenterProvider extends f.d.a.k.a {
        public FundsPresenterProvider() {
            super("presenter", null, FundsPresenter.class);
        }

        @Override // f.d.a.k.a
        public void a(Object view, BasePresenter presenter) {
            ((FundsFragment) view).fundsPresenter = (FundsPresenter) presenter;
        }

        @Override // f.d.a.k.a
        public BasePresenter b(Object view) {
            return new FundsPresenter();
        }
    }

    public class FundsUserBalancePresenterProvider extends f.d.a.k.a {
        public FundsUserBalancePresenterProvider() {
            super("userBalancePresenter", null, BalancePresenter.class);
        }

        /**
         * The key userBalancePresenter maps to the field presenter, while the key "presenter" maps
         * to fundsPresenter. Keep keys and fields in step when renaming.
         */
        @Override // f.d.a.k.a
        public void a(Object view, BasePresenter presenter) {
            ((FundsFragment) view).presenter = (BalancePresenter) presenter;
        }

        @Override // f.d.a.k.a
        public BasePresenter b(Object view) {
            return new BalancePresenter();
        }
    }
}
