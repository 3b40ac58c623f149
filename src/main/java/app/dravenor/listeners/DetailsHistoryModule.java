package app.dravenor.listeners;

import app.dravenor.DraveNorDetailsPresenter;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.ui.bet_history.DraveNorDetailsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers exactly one presenter binding for DraveNorDetailsFragment, under the field name
 * "presenter".
 */
public class DetailsHistoryModule extends f.d.a.g_2<DraveNorDetailsFragment> {

    @Override
    public List<f.d.a.k.a<DraveNorDetailsFragment>> a() {
        ArrayList<f.d.a.k.a<DraveNorDetailsFragment>> list = new ArrayList<>(1);
        list.add(new DetailsPresenterProvider());
        return list;
    }

    public class DetailsPresenterProvider extends f.d.a.k.a {

        public DetailsPresenterProvider(){
            super("presenter", null,DraveNorDetailsPresenter.class);
        }

        /**
         * Writes the presenter into the fragment's field; the cast throws for any other target.
         */
        @Override
        public void a(Object fragment, BasePresenter presenter) {
            ((DraveNorDetailsFragment)fragment).presenter = (DraveNorDetailsPresenter) presenter;
        }

        /**
         * Builds a fresh DraveNorDetailsPresenter on every call, without reading the fragment.
         */
        @Override
        public BasePresenter b(Object fragment) {
            DraveNorDetailsFragment target = (DraveNorDetailsFragment)fragment;
            return new DraveNorDetailsPresenter();
        }
    }
}
