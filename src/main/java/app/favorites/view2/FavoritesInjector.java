/*
 * Tells the MVP library which presenters to create for FavoritesFragment and where to put them.
 * getPresenterFields returns two fields, one for the matches presenter and one for the market odds
 * presenter. Each field gives the fragment field name, a LOCAL scope, a null tag and the presenter
 * class. providePresenter makes a new instance when the library asks for one, and bind writes it
 * into the fragment field. FavoritesActionsListener and FavoritesMarketsListener then read
 * marketOddsPresenter.
 */
package app.favorites.view2;

import com.evtario.sportpesa.ui.favorites.FavoritesFragment;

import app.ui.mvp.BasePresenter;
import app.jalvedor.odds.JalveDorPresenter;
import app.matches.favorites.MatchesPresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class FavoritesInjector extends PresenterBinder<FavoritesFragment> {

    @Override
    public List<PresenterField<FavoritesFragment>> getPresenterFields() {
        List<PresenterField<FavoritesFragment>> bindings = new ArrayList<>(2);
        bindings.add(new FavoritesPresenterBinding());
        bindings.add(new FavoritesMarketOddsBinding());
        return bindings;
    }

    public class FavoritesPresenterBinding extends PresenterField<FavoritesFragment> {

        public FavoritesPresenterBinding() {
            // "presenter" names the fragment field that bind fills.
            super("presenter", PresenterType.LOCAL, null, MatchesPresenter.class);
        }

        @Override
        public void bind(FavoritesFragment obj, MvpPresenter presenter) {
            // The cast holds because this field's providePresenter creates a MatchesPresenter.
            obj.presenter = (MatchesPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(FavoritesFragment obj) {
            return new MatchesPresenter();
        }
    }

    public class FavoritesMarketOddsBinding extends PresenterField<FavoritesFragment> {

        public FavoritesMarketOddsBinding() {
            // Fills marketOddsPresenter, which the favorites action and market listeners call.
            super("marketOddsPresenter", PresenterType.LOCAL, null, JalveDorPresenter.class);
        }

        @Override
        public void bind(FavoritesFragment obj, MvpPresenter presenter) {
            obj.marketOddsPresenter = (JalveDorPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(FavoritesFragment obj) {
            return new JalveDorPresenter();
        }
    }
}
