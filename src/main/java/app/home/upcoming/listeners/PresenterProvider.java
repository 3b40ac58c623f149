package app.home.upcoming.listeners;

import app.account.balance.BalancePresenter;
import app.jalvedor.odds.JalveDorPresenter;
import app.markets.ui.MatchListPresenter;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.ui.home.upcoming.UpcomingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * This lists one binding for each presenter field of UpcomingFragment.
 */
public class PresenterProvider extends f.d.a.g_2<UpcomingFragment> {

    /**
     * @return the presenter fields of {@link UpcomingFragment}
     */
    @Override
    public List<f.d.a.k.a<UpcomingFragment>> a() {
        // Capacity 3 matches the three bindings added below.
        ArrayList<f.d.a.k.a<UpcomingFragment>> presenters = new ArrayList<>(3);

        presenters.add(new PresenterBinding());
        presenters.add(new MarketOddsBinding());
        presenters.add(new UserBalanceBinding());

        return presenters;
    }

    /**
     * The name passed to super is the UpcomingFragment field that a(...) assigns.
     */
    public class UserBalanceBinding extends f.d.a.k.a {

        public UserBalanceBinding() {
            super("userBalancePresenter", null, BalancePresenter.class);
        }

        /**
         * Both arguments are cast, so target must be an UpcomingFragment and presenter a
         * BalancePresenter.
         */
        @Override
        public void a(Object target, BasePresenter presenter) {
            ((UpcomingFragment) target).userBalancePresenter = (BalancePresenter) presenter;
        }

        /**
         * Each call creates a new presenter; target is not used.
         */
        @Override
        public BasePresenter b(Object target) {
            return new BalancePresenter();
        }
    }

    public class MarketOddsBinding extends f.d.a.k.a {

        public MarketOddsBinding() {
            super("marketOddsPresenter", null, JalveDorPresenter.class);
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            ((UpcomingFragment) target).marketOddsPresenter = (JalveDorPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object target) {
            return new JalveDorPresenter();
        }
    }

    public class PresenterBinding extends f.d.a.k.a {

        public PresenterBinding() {
            super("presenter", null, MatchListPresenter.class);
        }

        /**
         * The same casting rule holds: target must be an UpcomingFragment and presenter a
         * MatchListPresenter.
         */
        @Override
        public void a(Object target, BasePresenter presenter) {
            ((UpcomingFragment) target).presenter = (MatchListPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object target) {
            return new MatchListPresenter();
        }
    }
}
