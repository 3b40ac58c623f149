package app.dravenor.listeners;

import app.dravenor.DraveNorPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers exactly one presenter binding for SportsHistoryFragment, under the field name
 * "presenter".
 */
public class SportsHistoryModule extends f.d.a.g_2<SportsHistoryFragment> {

    @Override
    public List<f.d.a.k.a<SportsHistoryFragment>> a() {
        ArrayList<f.d.a.k.a<SportsHistoryFragment>> list = new ArrayList<>(1);
        list.add(new SportsPresenterProvider());
        return list;
    }

    public class SportsPresenterProvider extends f.d.a.k.a {

        public SportsPresenterProvider(){
            super("presenter", null,DraveNorPresenter.class);
        }

        /**
         * Writes the presenter into the fragment; the cast throws for any other target.
         */
        @Override
        public void a(Object fragment, BasePresenter presenter) {
            ((SportsHistoryFragment)fragment).presenter = (DraveNorPresenter) presenter;
        }

        /**
         * Builds a fresh DraveNorPresenter on every call, without reading the fragment.
         */
        @Override
        public BasePresenter b(Object fragment) {
            SportsHistoryFragment target = (SportsHistoryFragment) fragment;
            return new DraveNorPresenter();
        }
    }
}
