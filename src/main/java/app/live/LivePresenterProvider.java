/*
 * Tells the arellomobile MVP library how to create and attach three LOCAL presenters for
 * LiveFragment: the events presenter, the user balance presenter and the market odds presenter.
 * Each binding pairs a fragment field name with a presenter class. It creates a new instance in
 * providePresenter and assigns the library-supplied instance to that field in bind.
 */
package app.live;

import com.evtario.sportpesa.ui.live.LiveFragment;

import app.account.balance.BalancePresenter;
import app.ui.mvp.BasePresenter;
import app.live.events.LiveEventsPresenter;
import app.jalvedor.odds.JalveDorPresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class LivePresenterProvider extends PresenterBinder<LiveFragment> {

    @Override public List<PresenterField<LiveFragment>> getPresenterFields() {
        // The initial capacity of 3 matches the bindings added below. The list order is the order
        // the library receives them in.
        List<PresenterField<LiveFragment>> list = new ArrayList<>(3);
        list.add(new LivePresenterBinding());
        list.add(new LiveUserBalanceBinding());
        list.add(new LiveMarketOddsBinding());
        return list;
    }

    /**
     * Binds LiveEventsPresenter to the fragment's presenter field.
     */
    public class LivePresenterBinding extends PresenterField {
        public LivePresenterBinding() {
            // The name passed here matches the fragment field that bind() assigns.
            super("presenter", PresenterType.LOCAL, null, LiveEventsPresenter.class);
        }

        /**
         * The casts assume a LiveFragment and a LiveEventsPresenter. A mismatched pairing throws
         * ClassCastException.
         */
        @Override public void bind(Object instance, MvpPresenter presenter) {
            ((LiveFragment) instance).presenter = (LiveEventsPresenter) presenter;
        }

        @Override public BasePresenter providePresenter(Object instance) {
            // i is unused. Every call returns a new presenter built without fragment state.
            LiveFragment i = (LiveFragment) instance;
            return new LiveEventsPresenter();
        }
    }

    public class LiveUserBalanceBinding extends PresenterField {
        public LiveUserBalanceBinding() {
            // The "userBalancePresenter" string must match the fragment field assigned in bind
            // below.
            super("userBalancePresenter", PresenterType.LOCAL, null, BalancePresenter.class);
        }

        @Override public void bind(Object instance, MvpPresenter presenter) {
            ((LiveFragment) instance).userBalancePresenter = (BalancePresenter) presenter;
        }

        @Override public BasePresenter providePresenter(Object instance) {
            LiveFragment i = (LiveFragment) instance;
            return new BalancePresenter();
        }
    }

    public class LiveMarketOddsBinding extends PresenterField {
        public LiveMarketOddsBinding() {
            // Uses the same field name and class as the Fentalor detail screen's market odds
            // binding.
            super("marketOddsPresenter", PresenterType.LOCAL, null, JalveDorPresenter.class);
        }

        @Override public void bind(Object instance, MvpPresenter presenter) {
            ((LiveFragment) instance).marketOddsPresenter = (JalveDorPresenter) presenter;
        }

        @Override public BasePresenter providePresenter(Object instance) {
            LiveFragment i = (LiveFragment) instance;
            // A fresh JalveDorPresenter per call, with no arguments taken from the fragment.
            return new JalveDorPresenter();
        }
    }
}
