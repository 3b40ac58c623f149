/*
 * Tells the MVP library which presenters to create for FavoriteMatchesFragment and where to put
 * them. getPresenterFields returns two fields: one for the matches presenter and one for the
 * market odds presenter. Each field gives the fragment field name, a LOCAL scope, a null tag and
 * the presenter class. The library calls providePresenter to get a new instance when it needs one,
 * then bind to write it into the fragment field. The fragment field types must match the casts in
 * bind.
 */
package app.favorites.view2;

import com.evtario.sportpesa.ui.favorites.FavoriteMatchesFragment;

import app.ui.mvp.BasePresenter;
import app.jalvedor.odds.JalveDorPresenter;
import app.matches.favorites.MatchesPresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class FavoriteMatchesInjector extends PresenterBinder<FavoriteMatchesFragment> {

    @Override
    public List<PresenterField<FavoriteMatchesFragment>> getPresenterFields() {
        List<PresenterField<FavoriteMatchesFragment>> bindings = new ArrayList<>(2);
        bindings.add(new PresenterBinding());
        bindings.add(new MarketOddsBinding());
        return bindings;
    }

    public class PresenterBinding extends PresenterField<FavoriteMatchesFragment> {

        public PresenterBinding() {
            // The name "presenter" matches the fragment field that bind assigns.
            super("presenter", PresenterType.LOCAL, null, MatchesPresenter.class);
        }

        @Override
        public void bind(FavoriteMatchesFragment obj, MvpPresenter presenter) {
            // The cast holds because providePresenter for this field creates a MatchesPresenter.
            obj.presenter = (MatchesPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(FavoriteMatchesFragment obj) {
            return new MatchesPresenter();
        }
    }

    public class MarketOddsBinding extends PresenterField<FavoriteMatchesFragment> {

        public MarketOddsBinding() {
            // This field fills the fragment's marketOddsPresenter, which the action and market
            // listeners call.
            super("marketOddsPresenter", PresenterType.LOCAL, null, JalveDorPresenter.class);
        }

        @Override
        public void bind(FavoriteMatchesFragment obj, MvpPresenter presenter) {
            obj.marketOddsPresenter = (JalveDorPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(FavoriteMatchesFragment obj) {
            return new JalveDorPresenter();
        }
    }
}
