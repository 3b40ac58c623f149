package com.evtario.sportpesa.ui.home.highlights;

import com.evtario.sportpesa.mvp.home.highlights.HighlightsPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * Lists the presenter bindings for HighlightsFragment. Each entry creates a presenter and writes
 * it into one fragment field.
 */
public class HighlightsFragment$$PresentersBinder extends PresenterBinder<HighlightsFragment> {
    @Override
    public List<PresenterField<HighlightsFragment>> getPresenterFields() {
        List<PresenterField<HighlightsFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        presenters.add(new marketOddsPresenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<HighlightsFragment> {
        public presenterBinder() {
            // The name string matches the field that bind assigns, and the class matches what
            // providePresenter returns.
            super("presenter", PresenterType.LOCAL, null, HighlightsPresenter.class);
        }

        @Override
        public void bind(HighlightsFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below creates this exact type.
            target.presenter = (HighlightsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(HighlightsFragment target) {
            return new HighlightsPresenter();
        }
    }

    public class marketOddsPresenterBinder extends PresenterField<HighlightsFragment> {
        public marketOddsPresenterBinder() {
            // The name matches the marketOddsPresenter field. The class must stay in step with
            // providePresenter.
            super("marketOddsPresenter", PresenterType.LOCAL, null, MarketOddsPresenter.class);
        }

        @Override
        public void bind(HighlightsFragment target, MvpPresenter presenter) {
            target.marketOddsPresenter = (MarketOddsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(HighlightsFragment target) {
            return new MarketOddsPresenter();
        }
    }
}
