package app.favorites.view2;

import com.evtario.sportpesa.ui.favorites.FavoriteMatchesFragment;

import app.ui.mvp.BasePresenter;
import app.jalvedor.odds.JalveDorPresenter;
import app.matches.favorites.MatchesPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the two presenter bindings for FavoriteMatchesFragment. Each binding fills the fragment
 * field named by its tag.
 */
public class FavoriteMatchesInjector extends f.d.a.g_2<FavoriteMatchesFragment> {

    @Override
    public List<f.d.a.k.a<FavoriteMatchesFragment>> a() {
        // The capacity of 2 matches the two bindings added below.
        List<f.d.a.k.a<FavoriteMatchesFragment>> bindings = new ArrayList<>(2);
        bindings.add(new PresenterBinding());
        bindings.add(new MarketOddsBinding());
        return bindings;
    }

    public class PresenterBinding extends f.d.a.k.a<FavoriteMatchesFragment> {

        public PresenterBinding() {
            // The tag names the fragment field this binding assigns, so rename both together.
            super("presenter", null, MatchesPresenter.class);
        }

        @Override
        public void a(FavoriteMatchesFragment obj, BasePresenter presenter) {
            obj.presenter = (MatchesPresenter) presenter;
        }

        @Override
        public BasePresenter b(FavoriteMatchesFragment obj) {
            // Builds a new presenter on every call, so no instance is shared between fragments.
            return new MatchesPresenter();
        }
    }

    public class MarketOddsBinding extends f.d.a.k.a<FavoriteMatchesFragment> {

        public MarketOddsBinding() {
            super("marketOddsPresenter", null, JalveDorPresenter.class);
        }

        @Override
        public void a(FavoriteMatchesFragment obj, BasePresenter presenter) {
            obj.marketOddsPresenter = (JalveDorPresenter) presenter;
        }

        @Override
        public BasePresenter b(FavoriteMatchesFragment obj) {
            return new JalveDorPresenter();
        }
    }
}
