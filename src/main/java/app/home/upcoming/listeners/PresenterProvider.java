/*
 * Tells the MVP library which presenters UpcomingFragment holds and how to create and attach them.
 * getPresenterFields returns one PresenterField per presenter; for each one, providePresenter
 * builds a new instance and bind stores it in a fragment field. All three are registered as LOCAL
 * with no tag.
 */
package app.home.upcoming.listeners;

import app.account.balance.BalancePresenter;
import app.jalvedor.odds.JalveDorPresenter;
import app.markets.ui.MatchListPresenter;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.ui.home.upcoming.UpcomingFragment;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class PresenterProvider extends PresenterBinder<UpcomingFragment> {

    /**
     * @return the presenter fields of {@link UpcomingFragment}
     */
    @Override
    public List<PresenterField<UpcomingFragment>> getPresenterFields() {
        // Holds three bindings, for the match list, JalveDor and balance presenters, in the order
        // they are added below.
        ArrayList<PresenterField<UpcomingFragment>> presenters = new ArrayList<>(3);

        presenters.add(new PresenterBinding());
        presenters.add(new MarketOddsBinding());
        presenters.add(new UserBalanceBinding());

        return presenters;
    }

    /**
     * The name passed to super is the UpcomingFragment field that bind(...) assigns.
     */
    public class UserBalanceBinding extends PresenterField {

        public UserBalanceBinding() {
            // Declares a BalancePresenter; bind casts the target to UpcomingFragment and stores
            // the presenter in its balancePresenter field.
            super("userBalancePresenter", PresenterType.LOCAL, null, BalancePresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((UpcomingFragment) target).balancePresenter = (BalancePresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            return new BalancePresenter();
        }
    }

    public class MarketOddsBinding extends PresenterField {

        public MarketOddsBinding() {
            // Declares a JalveDorPresenter; bind stores it in jalveDorPresenter, which
            // MoreMarketsNavigator and OddsFilterCallback call.
            super("marketOddsPresenter", PresenterType.LOCAL, null, JalveDorPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((UpcomingFragment) target).jalveDorPresenter = (JalveDorPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            return new JalveDorPresenter();
        }
    }

    public class PresenterBinding extends PresenterField {

        public PresenterBinding() {
            // Declares a MatchListPresenter; bind stores it in matchListPresenter, which every
            // upcoming load in these listeners uses.
            super("presenter", PresenterType.LOCAL, null, MatchListPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((UpcomingFragment) target).matchListPresenter = (MatchListPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            return new MatchListPresenter();
        }
    }
}
