package com.evtario.sportpesa.mvp.favorites;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;


public class FavoritesPresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		// A new state object is returned on every call.
		return new FavoritesView$$State();
	}
}
