package app.casino.bridge;

import app.auth.view.BalancePresenter;
import app.account.alert.CasinoWidgetPresenter;
import app.ui.mvp.BasePresenter;

import com.evtario.sportpesa.gamesmodule.ui.CasinoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Binders for CasinoFragment. a() returns two of them, one for presenter and one for chipsHelper.
 */
public class CasinoPresenterProviders extends f.d.a.g_2<CasinoFragment> {

    @Override
    public List<f.d.a.k.a<CasinoFragment>> a() {
        List<f.d.a.k.a<CasinoFragment>> binders = new ArrayList<>(2);

        binders.add(new CasinoPresenterBinder());
        binders.add(new ChipsBalanceBinder());

        return binders;
    }

    public class CasinoPresenterBinder extends f.d.a.k.a {
        public CasinoPresenterBinder() {
            super("presenter", null, CasinoWidgetPresenter.class);
        }

        /**
         * The cast is unchecked, so a target that is not a CasinoFragment throws
         * ClassCastException.
         */
        @Override
        public void a(Object target, BasePresenter presenter) {
            ((CasinoFragment) target).presenter = (CasinoWidgetPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object target) {
            // Returns a new instance on every call. Nothing is cached in this binder.
            return new CasinoWidgetPresenter();
        }
    }

    public class ChipsBalanceBinder extends f.d.a.k.a {
        public ChipsBalanceBinder() {
            super("chipsBalancePresenter", null, BalancePresenter.class);
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            ((CasinoFragment) target).chipsHelper = (BalancePresenter) presenter;
        }

        @Override
        public BasePresenter b(Object target) {
            return new BalancePresenter();
        }
    }

}
