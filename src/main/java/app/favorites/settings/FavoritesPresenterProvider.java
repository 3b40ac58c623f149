package app.favorites.settings;

import com.evtario.sportpesa.ui.favorites.favorites_settings.FavoritesSettingsFragment;

import app.di.registry.PresenterProvider;
import app.di.registry.binding.PresenterBindingBase;
import app.favorites.view.FavoritesPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies exactly one binding, which gives FavoritesSettingsFragment its FavoritesPresenter.
 */
public class FavoritesPresenterProvider extends PresenterProvider<FavoritesSettingsFragment> {

    @Override
    public List<PresenterBindingBase<FavoritesSettingsFragment>> getPresenterBindings() {
        ArrayList<PresenterBindingBase<FavoritesSettingsFragment>> arrayList = new ArrayList<>(1);
        arrayList.add(new FavoritesPresenterBinding());
        return arrayList;
    }

    public class FavoritesPresenterBinding extends PresenterBindingBase {
        public FavoritesPresenterBinding() {
            // The name "presenter" matches the fragment field that bind fills in.
            super("presenter", null, FavoritesPresenter.class);
        }

        @Override
        public void bind(Object target, BasePresenter presenter) {
            ((FavoritesSettingsFragment) target).presenter = (FavoritesPresenter) presenter;
        }

        @Override
        public BasePresenter createPresenter(Object target) {
            FavoritesSettingsFragment fragment = (FavoritesSettingsFragment) target;
            return new FavoritesPresenter();
        }
    }
}
