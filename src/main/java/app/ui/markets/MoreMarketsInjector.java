package app.ui.markets;

import app.ui.mvp.BasePresenter;
import app.jalvedor.odds.JalveDorPresenter;
import app.jalvedor.market.MarketLoader;

import java.util.ArrayList;
import java.util.List;

public class MoreMarketsInjector extends f.d.a.g_2<MoreMarketsPageFragment> {

    @Override
    public List<f.d.a.k.a<MoreMarketsPageFragment>> a() {
        // Capacity 2 matches the two bindings added below.
        List<f.d.a.k.a<MoreMarketsPageFragment>> bindings = new ArrayList<>(2);
        bindings.add(new PresenterBinding());
        bindings.add(new MarketOddsBinding());
        return bindings;
    }

    public class PresenterBinding extends f.d.a.k.a<MoreMarketsPageFragment> {

        public PresenterBinding() {
            // Each binding key names the fragment field it fills, and its class must match the
            // cast in the assignment, or the cast throws ClassCastException.
            super("presenter", null, MarketLoader.class);
        }

        @Override
        public void a(MoreMarketsPageFragment object, BasePresenter presenter) {
            object.presenter = (MarketLoader) presenter;
        }

        @Override
        public BasePresenter b(MoreMarketsPageFragment object) {
            return new MarketLoader();
        }
    }

    public class MarketOddsBinding extends f.d.a.k.a<MoreMarketsPageFragment> {

        public MarketOddsBinding() {
            // Fills marketOddsPresenter, which MarketOddsCallback, refreshView and x7 use after
            // injection.
            super("marketOddsPresenter", null, JalveDorPresenter.class);
        }

        @Override
        public void a(MoreMarketsPageFragment object, BasePresenter presenter) {
            object.marketOddsPresenter = (JalveDorPresenter) presenter;
        }

        @Override
        public BasePresenter b(MoreMarketsPageFragment object) {
            return new JalveDorPresenter();
        }
    }
}
