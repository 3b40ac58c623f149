/*
 * Wires two presenters into a HighlightsFragment. getPresenterFields returns one binder per
 * presenter field. Each binder passes its field name and presenter class to its superclass
 * constructor and creates a fresh presenter in providePresenter. In bind, it stores the presenter
 * it is given into the matching package-private field. The fragment calls presenter in onCreate,
 * so binding has to be done by then.
 */
package com.evtario.sportpesa.ui.home.highlights;

import com.arellomobile.mvp.a.a_2;
import com.arellomobile.mvp.a.b_2;
import com.arellomobile.mvp.d_2;
import com.arellomobile.mvp.g;
import com.evtario.sportpesa.mvp.home.highlights.HighlightsPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;

import java.util.ArrayList;
import java.util.List;

public class HighlightsFragment$$PresentersBinder extends g<HighlightsFragment> {
    @Override
    public List<a_2<HighlightsFragment>> getPresenterFields() {
        // The order is fixed: the main presenter first, then the market-odds presenter.
        List<a_2<HighlightsFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        presenters.add(new marketOddsPresenterBinder());
        return presenters;
    }

    public class presenterBinder extends a_2<HighlightsFragment> {
        public presenterBinder() {
            super("presenter", b_2.LOCAL, null, HighlightsPresenter.class);
        }

        @Override
        public void bind(HighlightsFragment target, d_2 presenter) {
            // The cast throws ClassCastException if a presenter of another type is passed for this
            // field.
            target.presenter = (HighlightsPresenter) presenter;
        }

        @Override
        public d_2<?> providePresenter(HighlightsFragment target) {
            // Returns a new HighlightsPresenter on each call; the target fragment is not read.
            return new HighlightsPresenter();
        }
    }

    public class marketOddsPresenterBinder extends a_2<HighlightsFragment> {
        public marketOddsPresenterBinder() {
            super("marketOddsPresenter", b_2.LOCAL, null, MarketOddsPresenter.class);
        }

        @Override
        public void bind(HighlightsFragment target, d_2 presenter) {
            target.marketOddsPresenter = (MarketOddsPresenter) presenter;
        }

        @Override
        public d_2<?> providePresenter(HighlightsFragment target) {
            return new MarketOddsPresenter();
        }
    }
}
