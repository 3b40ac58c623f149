package app.live.markets.listeners;

import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;

import app.jalvedor.odds.JalveDorPresenter;
import app.live.event.LiveEventPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies one binding for each presenter field of LiveMarketsFragment. The two entries map to the
 * fields presenter and marketOddsPresenter.
 */
public class PresenterBinder extends f.d.a.g_2<LiveMarketsFragment> {

    @Override
    public List<f.d.a.k.a<LiveMarketsFragment>> a() {
        List<f.d.a.k.a<LiveMarketsFragment>> bindings = new ArrayList<>(2);
        bindings.add(new PresenterBinding());
        bindings.add(new MarketOddsPresenterBinding());
        return bindings;
    }

    public class PresenterBinding extends f.d.a.k.a {

        public PresenterBinding() {
            // The name and class must match the field that a() assigns below.
            super("presenter", null, LiveEventPresenter.class);
        }

        @Override
        public BasePresenter b(Object element) {
            LiveMarketsFragment target = (LiveMarketsFragment) element;
            return new LiveEventPresenter();
        }

        @Override
        public void a(Object element, BasePresenter presenter) {
            LiveMarketsFragment target = (LiveMarketsFragment) element;
            // Throws ClassCastException if a presenter of another type is passed in.
            target.presenter = (LiveEventPresenter)presenter;
        }
    }

    public class MarketOddsPresenterBinding extends f.d.a.k.a {

        public MarketOddsPresenterBinding() {
            // The name and class must match the marketOddsPresenter field assigned below.
            super("marketOddsPresenter", null, JalveDorPresenter.class);
        }

        @Override
        public BasePresenter b(Object element) {
            LiveMarketsFragment target = (LiveMarketsFragment) element;
            return new JalveDorPresenter();
        }

        @Override
        public void a(Object element, BasePresenter presenter) {
            LiveMarketsFragment target = (LiveMarketsFragment) element;
            // Throws ClassCastException unless the presenter is a JalveDorPresenter.
            target.marketOddsPresenter = (JalveDorPresenter)presenter;
        }
    }
}
