/*
 * Binds three presenters into a MatchesFragment for the Moxy MVP library. Each nested
 * PresenterField declares a tag, a LOCAL presenter type and a presenter class. Its
 * providePresenter creates a new presenter, and its bind writes it into the matching fragment
 * field.
 */
package app.matches.callbacks;

import com.evtario.sportpesa.ui.home.matches.MatchesFragment;

import app.account.balance.BalancePresenter;
import app.markets.ui.MatchListPresenter;
import app.jalvedor.odds.JalveDorPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class MatchesPresenterBindings extends PresenterBinder<MatchesFragment> {

    @Override
    public List<PresenterField<MatchesFragment>> getPresenterFields() {
        // Each call builds a new list of new binding objects, so separate calls share no binding
        // instances.
        List<PresenterField<MatchesFragment>> bindings = new ArrayList<>(3);
        bindings.add(new PresenterBinding());
        bindings.add(new MarketOddsPresenterBinding());
        bindings.add(new UserBalancePresenterBinding());
        return bindings;
    }

    public class PresenterBinding extends PresenterField {

        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, MatchListPresenter.class);
        }

        @Override
        public void bind(Object view, MvpPresenter presenter) {
            ((MatchesFragment) view).presenter = (MatchListPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object view) {
            return new MatchListPresenter();
        }
    }

    public class MarketOddsPresenterBinding extends PresenterField {
        public MarketOddsPresenterBinding() {
            // The tag says marketOddsPresenter, but bind stores the presenter in the fragment's
            // marketLoader field, which the callbacks in this package read.
            super("marketOddsPresenter", PresenterType.LOCAL, null, JalveDorPresenter.class);
        }

        @Override
        public void bind(Object view, MvpPresenter presenter) {
            ((MatchesFragment) view).marketLoader = (JalveDorPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object view) {
            return new JalveDorPresenter();
        }
    }

    public class UserBalancePresenterBinding extends PresenterField {

        public UserBalancePresenterBinding() {
            // This balance presenter lands in the fragment field matchesView, not in a field named
            // after its tag.
            super("userBalancePresenter", PresenterType.LOCAL, null, BalancePresenter.class);
        }

        @Override
        public void bind(Object view, MvpPresenter presenter) {
            ((MatchesFragment) view).matchesView = (BalancePresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object view) {
            return new BalancePresenter();
        }
    }
}
