package app.home.countries.ui;

import app.account.balance.BalancePresenter;
import app.ui.mvp.BasePresenter;
import app.jalvedor.odds.JalveDorPresenter;
import app.markets.ui.MatchListPresenter;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;

import java.util.ArrayList;
import java.util.List;

public class CountriesPresenterProvider extends f.d.a.g_2<CountriesFragment> {

    public CountriesPresenterProvider() {

    }

    /**
     * Returns the three bindings, matching the initial capacity of 3. Each binding's tag differs
     * from the fragment field it fills.
     */
    @Override
    public List<f.d.a.k.a<CountriesFragment>> a() {
        ArrayList<f.d.a.k.a<CountriesFragment>> list = new ArrayList<>(3);
        list.add(new PresenterBinding());
        list.add(new MarketOddsBinding());
        list.add(new UserBalanceBinding());
        return list;
    }

    /**
     * Tagged "presenter". The supplied presenter is cast into dataPresenter, so a presenter of any
     * other type throws ClassCastException.
     */
    public class PresenterBinding extends f.d.a.k.a<CountriesFragment> {

        public PresenterBinding() {
            super("presenter", null, MatchListPresenter.class);
        }

        @Override
        public void a(CountriesFragment object, BasePresenter presenter) {
            object.dataPresenter = (MatchListPresenter) presenter;
        }

        @Override
        public BasePresenter b(CountriesFragment obj) {
            return new MatchListPresenter();
        }
    }

    /**
     * Tagged "marketOddsPresenter", but the JalveDorPresenter is stored in sportState. Other
     * classes here use sportState for odd selection and emptiness checks.
     */
    public class MarketOddsBinding extends f.d.a.k.a<CountriesFragment> {

        public MarketOddsBinding() {
            super("marketOddsPresenter", null, JalveDorPresenter.class);
        }

        @Override
        public void a(CountriesFragment object, BasePresenter presenter) {
            object.sportState = (JalveDorPresenter) presenter;
        }

        @Override
        public BasePresenter b(CountriesFragment matchesFragment) {
            return new JalveDorPresenter();
        }
    }

    /**
     * Tagged "userBalancePresenter". The BalancePresenter is stored in filterPresenter.
     */
    public class UserBalanceBinding extends f.d.a.k.a<CountriesFragment> {

        public UserBalanceBinding() {
            super("userBalancePresenter", null, BalancePresenter.class);
        }

        @Override
        public void a(CountriesFragment object, BasePresenter presenter) {
            object.filterPresenter = (BalancePresenter) presenter;
        }

        @Override
        public BasePresenter b(CountriesFragment countriesFragment) {
            return new BalancePresenter();
        }
    }
}
