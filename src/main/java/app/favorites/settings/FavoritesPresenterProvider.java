/*
 * Tells the MVP presenter framework how to give a FavoritesSettingsFragment its
 * FavoritesPresenter. getPresenterFields returns a single binding. The framework can ask that
 * binding for a presenter through providePresenter and write it into the fragment's presenter
 * field through bind.
 */
package app.favorites.settings;

import com.evtario.sportpesa.ui.favorites.favorites_settings.FavoritesSettingsFragment;

import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import app.favorites.view.FavoritesPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class FavoritesPresenterProvider extends PresenterBinder<FavoritesSettingsFragment> {

    @Override
    public List<PresenterField<FavoritesSettingsFragment>> getPresenterFields() {
        ArrayList<PresenterField<FavoritesSettingsFragment>> arrayList = new ArrayList<>(1);
        arrayList.add(new FavoritesPresenterBinding());
        return arrayList;
    }

    public class FavoritesPresenterBinding extends PresenterField {
        public FavoritesPresenterBinding() {
            // Registers under the tag "presenter" as a LOCAL presenter with no presenter id. The
            // class given here must match what providePresenter returns.
            super("presenter", PresenterType.LOCAL, null, FavoritesPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((FavoritesSettingsFragment) target).presenter = (FavoritesPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(Object target) {
            FavoritesSettingsFragment fragment = (FavoritesSettingsFragment) target;
            // Returns a fresh FavoritesPresenter, built with no arguments, on each call.
            return new FavoritesPresenter();
        }
    }
}
