package app.favorites.view2;

import com.evtario.sportpesa.ui.favorites.FavoritesFragment;

import app.ui.mvp.BasePresenter;
import app.jalvedor.odds.JalveDorPresenter;
import app.matches.favorites.MatchesPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the two presenter bindings for FavoritesFragment. Each binding fills the fragment field
 * named by its tag.
 */
public class FavoritesInjector extends f.d.a.g_2<FavoritesFragment> {

    @Override
    public List<f.d.a.k.a<FavoritesFragment>> a() {
        // The capacity of 2 matches the two bindings added below.
        List<f.d.a.k.a<FavoritesFragment>> bindings = new ArrayList<>(2);
        bindings.add(new FavoritesPresenterBinding());
        bindings.add(new FavoritesMarketOddsBinding());
        return bindings;
    }

    public class FavoritesPresenterBinding extends f.d.a.k.a<FavoritesFragment> {

        public FavoritesPresenterBinding() {
            // The tag names the fragment field this binding assigns, so rename both together.
            super("presenter", null, MatchesPresenter.class);
        }

        @Override
        public void a(FavoritesFragment obj, BasePresenter presenter) {
            obj.presenter = (MatchesPresenter) presenter;
        }

        @Override
        public BasePresenter b(FavoritesFragment obj) {
            // Builds a new presenter on every call, so no instance is shared between fragments.
            return new MatchesPresenter();
        }
    }

    public class FavoritesMarketOddsBinding extends f.d.a.k.a<FavoritesFragment> {

        public FavoritesMarketOddsBinding() {
            super("marketOddsPresenter", null, JalveDorPresenter.class);
        }

        @Override
        public void a(FavoritesFragment obj, BasePresenter presenter) {
            obj.marketOddsPresenter = (JalveDorPresenter) presenter;
        }

        @Override
        public BasePresenter b(FavoritesFragment obj) {
            return new JalveDorPresenter();
        }
    }
}
