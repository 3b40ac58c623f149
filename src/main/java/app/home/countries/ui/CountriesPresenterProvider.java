/*
 * Binds three presenters into a CountriesFragment for the MVP library. getPresenterFields returns
 * one field per presenter. Each field passes a tag and a presenter class to its super constructor
 * and creates a fresh presenter in providePresenter. In bind, each field casts the presenter it
 * receives and stores it on a public fragment field. The fragment then reaches list loading
 * through dataPresenter, the JalveDorPresenter through sportState and the balance presenter
 * through filterPresenter.
 */
package app.home.countries.ui;

import app.account.balance.BalancePresenter;
import app.ui.mvp.BasePresenter;
import app.jalvedor.odds.JalveDorPresenter;
import app.markets.ui.MatchListPresenter;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class CountriesPresenterProvider extends PresenterBinder<CountriesFragment> {

    public CountriesPresenterProvider() {

    }

    @Override
    public List<PresenterField<CountriesFragment>> getPresenterFields() {
        // Capacity 3 matches the three bindings added below.
        ArrayList<PresenterField<CountriesFragment>> list = new ArrayList<>(3);
        list.add(new PresenterBinding());
        list.add(new MarketOddsBinding());
        list.add(new UserBalanceBinding());
        return list;
    }

    public class PresenterBinding extends PresenterField<CountriesFragment> {

        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, MatchListPresenter.class);
        }

        @Override
        public void bind(CountriesFragment object, MvpPresenter presenter) {
            // The cast expects the MatchListPresenter class named in this field's constructor.
            object.dataPresenter = (MatchListPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(CountriesFragment obj) {
            return new MatchListPresenter();
        }
    }

    /**
     * Tagged "marketOddsPresenter", but the JalveDorPresenter is stored in sportState. Other
     * classes here use sportState for odd selection and emptiness checks.
     */
    public class MarketOddsBinding extends PresenterField<CountriesFragment> {

        public MarketOddsBinding() {
            super("marketOddsPresenter", PresenterType.LOCAL, null, JalveDorPresenter.class);
        }

        @Override
        public void bind(CountriesFragment object, MvpPresenter presenter) {
            object.sportState = (JalveDorPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(CountriesFragment matchesFragment) {
            return new JalveDorPresenter();
        }
    }

    public class UserBalanceBinding extends PresenterField<CountriesFragment> {

        public UserBalanceBinding() {
            super("userBalancePresenter", PresenterType.LOCAL, null, BalancePresenter.class);
        }

        @Override
        public void bind(CountriesFragment object, MvpPresenter presenter) {
            // The BalancePresenter tagged userBalancePresenter is stored in filterPresenter rather
            // than in a balance-named field.
            object.filterPresenter = (BalancePresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(CountriesFragment countriesFragment) {
            return new BalancePresenter();
        }
    }
}
