package com.evtario.sportpesa.ui.home.today;

import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.today.TodayPresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * Lists the presenter bindings for TodayFragment. Each entry creates a presenter and writes it
 * into one fragment field.
 */
public class TodayFragment$$PresentersBinder extends PresenterBinder<TodayFragment> {
    @Override
    public List<PresenterField<TodayFragment>> getPresenterFields() {
        List<PresenterField<TodayFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        presenters.add(new marketOddsPresenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<TodayFragment> {
        public presenterBinder() {
            // The name string matches the field that bind assigns, and the class matches what
            // providePresenter returns.
            super("presenter", PresenterType.LOCAL, null, TodayPresenter.class);
        }

        @Override
        public void bind(TodayFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below creates this exact type.
            target.presenter = (TodayPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TodayFragment target) {
            return new TodayPresenter();
        }
    }

    public class marketOddsPresenterBinder extends PresenterField<TodayFragment> {
        public marketOddsPresenterBinder() {
            // The name matches the marketOddsPresenter field. The class must stay in step with
            // providePresenter.
            super("marketOddsPresenter", PresenterType.LOCAL, null, MarketOddsPresenter.class);
        }

        @Override
        public void bind(TodayFragment target, MvpPresenter presenter) {
            target.marketOddsPresenter = (MarketOddsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TodayFragment target) {
            return new MarketOddsPresenter();
        }
    }
}
