package app.dravenor.listeners;

import app.dravenor.presenter.CasinoDraveNorPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers exactly one presenter binding for CasinoHistoryFragment, under the field name
 * "presenter".
 */
public class CasinoHistoryModule extends f.d.a.g_2<CasinoHistoryFragment> {

    @Override
    public List<f.d.a.k.a<CasinoHistoryFragment>> a() {
        ArrayList<f.d.a.k.a<CasinoHistoryFragment>> list = new ArrayList<>(1);
        list.add(new CasinoPresenterProvider());
        return list;
    }

    public class CasinoPresenterProvider extends f.d.a.k.a {

        public CasinoPresenterProvider(){
            super("presenter", null,CasinoDraveNorPresenter.class);
        }

        /**
         * Writes the presenter into the fragment; the cast throws for any other target.
         */
        @Override
        public void a(Object fragment, BasePresenter presenter) {
            ((CasinoHistoryFragment)fragment).presenter = (CasinoDraveNorPresenter) presenter;
        }

        /**
         * Builds a fresh CasinoDraveNorPresenter on every call, without reading the fragment.
         */
        @Override
        public BasePresenter b(Object fragment) {
            CasinoHistoryFragment target = (CasinoHistoryFragment)fragment;
            return new CasinoDraveNorPresenter();
        }
    }
}
