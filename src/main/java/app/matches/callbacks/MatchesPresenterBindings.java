package app.matches.callbacks;

import com.evtario.sportpesa.ui.home.matches.MatchesFragment;

import app.account.balance.BalancePresenter;
import app.markets.ui.MatchListPresenter;
import app.jalvedor.odds.JalveDorPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies one binding per presenter field of MatchesFragment, in the order presenter,
 * marketLoader, matchesView.
 */
public class MatchesPresenterBindings extends f.d.a.g_2<MatchesFragment> {

    @Override
    public List<f.d.a.k.a<MatchesFragment>> a() {
        // Sized for exactly the three bindings added below.
        List<f.d.a.k.a<MatchesFragment>> bindings = new ArrayList<>(3);
        bindings.add(new PresenterBinding());
        bindings.add(new MarketOddsPresenterBinding());
        bindings.add(new UserBalancePresenterBinding());
        return bindings;
    }

    public class PresenterBinding extends f.d.a.k.a {

        public PresenterBinding() {
            super("presenter", null, MatchListPresenter.class);
        }

        /**
         * view must be a MatchesFragment and presenter a MatchListPresenter, or the casts throw
         * ClassCastException.
         */
        @Override
        public void a(Object view, BasePresenter presenter) {
            ((MatchesFragment) view).presenter = (MatchListPresenter) presenter;
        }

        /**
         * Always builds a new presenter; view is ignored.
         */
        @Override
        public BasePresenter b(Object view) {
            return new MatchListPresenter();
        }
    }

    public class MarketOddsPresenterBinding extends f.d.a.k.a {
        public MarketOddsPresenterBinding() {
            super("marketOddsPresenter", null, JalveDorPresenter.class);
        }

        /**
         * The "marketOddsPresenter" binding fills the marketLoader field.
         */
        @Override
        public void a(Object view, BasePresenter presenter) {
            ((MatchesFragment) view).marketLoader = (JalveDorPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object view) {
            return new JalveDorPresenter();
        }
    }

    public class UserBalancePresenterBinding extends f.d.a.k.a {

        public UserBalancePresenterBinding() {
            super("userBalancePresenter", null, BalancePresenter.class);
        }

        /**
         * The "userBalancePresenter" binding fills the matchesView field.
         */
        @Override
        public void a(Object view, BasePresenter presenter) {
            ((MatchesFragment) view).matchesView = (BalancePresenter) presenter;
        }

        @Override
        public BasePresenter b(Object view) {
            return new BalancePresenter();
        }
    }
}
