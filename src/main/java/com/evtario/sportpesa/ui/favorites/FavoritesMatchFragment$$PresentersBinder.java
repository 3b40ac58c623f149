/*
 * Tells the presenter library which presenters FavoritesMatchFragment holds and how to fill them.
 * getPresenterFields returns two field descriptors, one for presenter and one for
 * marketOddsPresenter. Each descriptor names its field, declares a LOCAL presenter with a null
 * tag, and creates a new instance in providePresenter. Its bind method casts the supplied
 * presenter and writes it into the fragment's field. The fragment calls both fields from onCreate
 * and onResume, so binding must be done before those run.
 */
package com.evtario.sportpesa.ui.favorites;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtario.sportpesa.mvp.favorites.FavoritesMatchPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;

import java.util.ArrayList;
import java.util.List;

public class FavoritesMatchFragment$$PresentersBinder extends PresenterBinder<FavoritesMatchFragment> {
  @Override
  public List<PresenterField<FavoritesMatchFragment>> getPresenterFields() {
    List<PresenterField<FavoritesMatchFragment>> presenters = new ArrayList<>();
    presenters.add(new FavoritesMatchFragment$$PresentersBinder.presenterBinder());
    presenters.add(new FavoritesMatchFragment$$PresentersBinder.marketOddsPresenterBinder());
    return presenters;
  }

  public class presenterBinder extends PresenterField<FavoritesMatchFragment> {
    public presenterBinder() {
      // The name must match the fragment field that bind assigns.
      super("presenter", PresenterType.LOCAL, null, FavoritesMatchPresenter.class);
    }

    @Override
    public void bind(FavoritesMatchFragment target, MvpPresenter presenter) {
      // The cast relies on the library passing back the presenter this descriptor provided.
      target.presenter = (FavoritesMatchPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FavoritesMatchFragment delegated) {
      return new FavoritesMatchPresenter();
    }
  }

  public class marketOddsPresenterBinder extends PresenterField<FavoritesMatchFragment> {
    public marketOddsPresenterBinder() {
      super("marketOddsPresenter", PresenterType.LOCAL, null, MarketOddsPresenter.class);
    }

    @Override
    public void bind(FavoritesMatchFragment target, MvpPresenter presenter) {
      target.marketOddsPresenter = (MarketOddsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FavoritesMatchFragment delegated) {
      return new MarketOddsPresenter();
    }
  }
}
