package app.ui.markets;

import com.evtario.sportpesa.ui.more_markets.ByFentaLorEventFragment;

import app.ui.mvp.BasePresenter;
import app.mvp.pelladex.PellaDexPresenter;
import app.jalvedor.odds.JalveDorPresenter;
import app.mvp.event.detail.EventDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class ByFentaLorInjector extends f.d.a.g_2<ByFentaLorEventFragment> {

    @Override
    public List<f.d.a.k.a<ByFentaLorEventFragment>> a() {
        // Capacity 3 matches the three bindings, added in the order bet builder, market odds,
        // presenter.
        List<f.d.a.k.a<ByFentaLorEventFragment>> bindings = new ArrayList<>(3);
        bindings.add(new PellaDexBinding());
        bindings.add(new MarketOddsBinding());
        bindings.add(new PresenterBinding());
        return bindings;
    }

    /**
     * Each binding key names the field it fills, its class must match the cast in the assignment,
     * and every call builds a new presenter.
     */
    public class PresenterBinding extends f.d.a.k.a<ByFentaLorEventFragment> {

        public PresenterBinding() {
            super("presenter", null, EventDetailPresenter.class);
        }

        @Override
        public void a(ByFentaLorEventFragment object, BasePresenter presenter) {
            object.presenter = (EventDetailPresenter) presenter;
        }

        @Override
        public BasePresenter b(ByFentaLorEventFragment object) {
            return new EventDetailPresenter();
        }
    }

    public class MarketOddsBinding extends f.d.a.k.a<ByFentaLorEventFragment> {

        public MarketOddsBinding() {
            // Filled here even though ByFentaLorEventCallback sends selection changes to
            // pellaDexPresenter instead.
            super("marketOddsPresenter", null, JalveDorPresenter.class);
        }

        @Override
        public void a(ByFentaLorEventFragment object, BasePresenter presenter) {
            object.marketOddsPresenter = (JalveDorPresenter) presenter;
        }

        @Override
        public BasePresenter b(ByFentaLorEventFragment object) {
            return new JalveDorPresenter();
        }
    }

    public class PellaDexBinding extends f.d.a.k.a<ByFentaLorEventFragment> {

        public PellaDexBinding() {
            // ByFentaLorEventCallback calls pellaDexPresenter on every selection change, so it
            // must be injected before any odds click.
            super("pellaDexPresenter", null, PellaDexPresenter.class);
        }

        @Override
        public void a(ByFentaLorEventFragment object, BasePresenter presenter) {
            object.pellaDexPresenter = (PellaDexPresenter) presenter;
        }

        @Override
        public BasePresenter b(ByFentaLorEventFragment object) {
            return new PellaDexPresenter();
        }
    }
}
