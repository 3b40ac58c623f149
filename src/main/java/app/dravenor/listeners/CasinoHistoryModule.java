/*
 * Connects CasinoHistoryFragment to its presenter for the Moxy MVP library. getPresenterFields
 * returns a single provider, which the library uses to create a CasinoDraveNorPresenter and then
 * store it in the fragment's public presenter field through bind.
 */
package app.dravenor.listeners;

import app.dravenor.presenter.CasinoDraveNorPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class CasinoHistoryModule extends PresenterBinder<CasinoHistoryFragment> {

    @Override
    public List<PresenterField<CasinoHistoryFragment>> getPresenterFields() {
        // Capacity 1, because exactly one presenter field is registered.
        ArrayList<PresenterField<CasinoHistoryFragment>> list = new ArrayList<>(1);
        list.add(new CasinoPresenterProvider());
        return list;
    }

    public class CasinoPresenterProvider extends PresenterField {

        public CasinoPresenterProvider(){
            // Targets the field named "presenter", with LOCAL scope and a null tag, and the
            // presenter class used to create it.
            super("presenter", PresenterType.LOCAL, null,CasinoDraveNorPresenter.class);
        }

        @Override
        public void bind(Object fragment, MvpPresenter presenter) {
            ((CasinoHistoryFragment)fragment).presenter = (CasinoDraveNorPresenter) presenter;
        }

        /**
         * Builds a fresh CasinoDraveNorPresenter on every call, without reading the fragment.
         */
        @Override
        public BasePresenter providePresenter(Object fragment) {
            CasinoHistoryFragment target = (CasinoHistoryFragment)fragment;
            return new CasinoDraveNorPresenter();
        }
    }
}
