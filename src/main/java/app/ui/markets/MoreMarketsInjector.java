/*
 * Gives Moxy the two presenter fields of MoreMarketsPageFragment. PresenterBinding supplies the
 * MarketLoader that onCreate, onRefresh and onRetry ask for markets, and MarketOddsBinding
 * supplies the JalveDorPresenter that MarketOddsCallback sends selections to and onResume asks for
 * odds. Each binding creates its presenter in providePresenter and assigns it with a cast in bind.
 */
package app.ui.markets;

import app.ui.mvp.BasePresenter;
import app.jalvedor.odds.JalveDorPresenter;
import app.jalvedor.market.MarketLoader;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class MoreMarketsInjector extends PresenterBinder<MoreMarketsPageFragment> {

    @Override
    public List<PresenterField<MoreMarketsPageFragment>> getPresenterFields() {
        // Both fields must be bound before onCreate and onResume run, since the fragment calls
        // them there without null checks.
        List<PresenterField<MoreMarketsPageFragment>> bindings = new ArrayList<>(2);
        bindings.add(new PresenterBinding());
        bindings.add(new MarketOddsBinding());
        return bindings;
    }

    public class PresenterBinding extends PresenterField<MoreMarketsPageFragment> {

        public PresenterBinding() {
            // Same LOCAL type and null presenter id as MarketOddsBinding.
            super("presenter", PresenterType.LOCAL, null, MarketLoader.class);
        }

        @Override
        public void bind(MoreMarketsPageFragment object, MvpPresenter presenter) {
            object.presenter = (MarketLoader) presenter;
        }

        @Override
        public BasePresenter providePresenter(MoreMarketsPageFragment object) {
            return new MarketLoader();
        }
    }

    public class MarketOddsBinding extends PresenterField<MoreMarketsPageFragment> {

        public MarketOddsBinding() {
            super("marketOddsPresenter", PresenterType.LOCAL, null, JalveDorPresenter.class);
        }

        @Override
        public void bind(MoreMarketsPageFragment object, MvpPresenter presenter) {
            object.marketOddsPresenter = (JalveDorPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(MoreMarketsPageFragment object) {
            return new JalveDorPresenter();
        }
    }
}
