/*
 * Lets the MVP library create the details presenter and write it into the fragment. The library
 * asks providePresenter for a new DraveNorDetailsPresenter and then passes it to bind, which casts
 * both objects and assigns the fragment's public field.
 */
package app.dravenor.listeners;

import app.dravenor.DraveNorDetailsPresenter;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.ui.bet_history.DraveNorDetailsFragment;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * Registers exactly one presenter binding for DraveNorDetailsFragment, under the field name
 * "presenter".
 */
public class DetailsHistoryModule extends PresenterBinder<DraveNorDetailsFragment> {

    @Override
    public List<PresenterField<DraveNorDetailsFragment>> getPresenterFields() {
        // Sized for its single entry.
        ArrayList<PresenterField<DraveNorDetailsFragment>> list = new ArrayList<>(1);
        list.add(new DetailsPresenterProvider());
        return list;
    }

    public class DetailsPresenterProvider extends PresenterField {

        public DetailsPresenterProvider(){
            // LOCAL scope with a null tag, so no presenter tag is set here.
            super("presenter", PresenterType.LOCAL, null,DraveNorDetailsPresenter.class);
        }

        /**
         * Both casts assume the library passes a DraveNorDetailsFragment and a
         * DraveNorDetailsPresenter.
         */
        @Override
        public void bind(Object fragment, MvpPresenter presenter) {
            ((DraveNorDetailsFragment)fragment).presenter = (DraveNorDetailsPresenter) presenter;
        }

        /**
         * Builds a fresh DraveNorDetailsPresenter on every call, without reading the fragment.
         */
        @Override
        public BasePresenter providePresenter(Object fragment) {
            DraveNorDetailsFragment target = (DraveNorDetailsFragment)fragment;
            return new DraveNorDetailsPresenter();
        }
    }
}
