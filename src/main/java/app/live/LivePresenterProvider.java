package app.live;

import com.evtario.sportpesa.ui.live.LiveFragment;

import app.account.balance.BalancePresenter;
import app.ui.mvp.BasePresenter;
import app.live.events.LiveEventsPresenter;
import app.jalvedor.odds.JalveDorPresenter;
import app.di.registry.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists one binding per presenter field of LiveFragment.
 */
public class LivePresenterProvider extends g_2<LiveFragment> {

    @Override public List<f.d.a.k.a<LiveFragment>> a() {
        // Capacity 3 matches the three bindings added below; keep them in step when adding a
        // presenter field.
        List<f.d.a.k.a<LiveFragment>> list = new ArrayList<>(3);
        list.add(new LivePresenterBinding());
        list.add(new LiveUserBalanceBinding());
        list.add(new LiveMarketOddsBinding());
        return list;
    }

    public class LivePresenterBinding extends f.d.a.k.a {
        public LivePresenterBinding() {
            // The name passed here matches the fragment field that a() assigns.
            super("presenter", null, LiveEventsPresenter.class);
        }

        /**
         * The cast fails if a presenter of another type is handed in.
         */
        @Override public void a(Object instance, BasePresenter presenter) {
            ((LiveFragment) instance).presenter = (LiveEventsPresenter) presenter;
        }

        /**
         * Always builds a new presenter; the cast instance is otherwise unused.
         */
        @Override public BasePresenter b(Object instance) {
            LiveFragment i = (LiveFragment) instance;
            return new LiveEventsPresenter();
        }
    }

    public class LiveUserBalanceBinding extends f.d.a.k.a {
        public LiveUserBalanceBinding() {
            super("userBalancePresenter", null, BalancePresenter.class);
        }

        @Override public void a(Object instance, BasePresenter presenter) {
            ((LiveFragment) instance).userBalancePresenter = (BalancePresenter) presenter;
        }

        @Override public BasePresenter b(Object instance) {
            LiveFragment i = (LiveFragment) instance;
            return new BalancePresenter();
        }
    }

    public class LiveMarketOddsBinding extends f.d.a.k.a {
        public LiveMarketOddsBinding() {
            super("marketOddsPresenter", null, JalveDorPresenter.class);
        }

        @Override public void a(Object instance, BasePresenter presenter) {
            ((LiveFragment) instance).marketOddsPresenter = (JalveDorPresenter) presenter;
        }

        @Override public BasePresenter b(Object instance) {
            LiveFragment i = (LiveFragment) instance;
            return new JalveDorPresenter();
        }
    }
}
