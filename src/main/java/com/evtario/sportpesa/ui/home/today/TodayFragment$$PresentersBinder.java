/*
 * Wires two presenters into a TodayFragment. getPresenterFields returns one binder per presenter
 * field. Each binder passes its field name and presenter class to its superclass constructor and
 * creates a fresh presenter in providePresenter. In bind, it stores the given presenter into the
 * matching package-private field. The fragment calls presenter in onCreate, so binding must be
 * done before then.
 */
package com.evtario.sportpesa.ui.home.today;

import com.arellomobile.mvp.a.a_2;
import com.arellomobile.mvp.a.b_2;
import com.arellomobile.mvp.d_2;
import com.arellomobile.mvp.g;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.today.TodayPresenter;

import java.util.ArrayList;
import java.util.List;

public class TodayFragment$$PresentersBinder extends g<TodayFragment> {
    @Override
    public List<a_2<TodayFragment>> getPresenterFields() {
        // The order is fixed: the today presenter first, then the market-odds presenter.
        List<a_2<TodayFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        presenters.add(new marketOddsPresenterBinder());
        return presenters;
    }

    public class presenterBinder extends a_2<TodayFragment> {
        public presenterBinder() {
            super("presenter", b_2.LOCAL, null, TodayPresenter.class);
        }

        @Override
        public void bind(TodayFragment target, d_2 presenter) {
            // The cast throws ClassCastException if a presenter of another type is passed for this
            // field.
            target.presenter = (TodayPresenter) presenter;
        }

        @Override
        public d_2<?> providePresenter(TodayFragment target) {
            // Returns a new TodayPresenter on each call; the target fragment is not read.
            return new TodayPresenter();
        }
    }

    public class marketOddsPresenterBinder extends a_2<TodayFragment> {
        public marketOddsPresenterBinder() {
            super("marketOddsPresenter", b_2.LOCAL, null, MarketOddsPresenter.class);
        }

        @Override
        public void bind(TodayFragment target, d_2 presenter) {
            target.marketOddsPresenter = (MarketOddsPresenter) presenter;
        }

        @Override
        public d_2<?> providePresenter(TodayFragment target) {
            return new MarketOddsPresenter();
        }
    }
}
