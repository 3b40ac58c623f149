/*
 * Returns a new FavoritesMatchView$$State on every getViewState call, so each call yields its own
 * command-recording view state.
 */
package com.evtario.sportpesa.mvp.favorites;

import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.f;
import com.arellomobile.mvp.j;

public class FavoritesMatchPresenter$$ViewStateProvider extends j
{
	@Override
	public a_2<? extends f> getViewState()
	{
		return new FavoritesMatchView$$State();
	}
}
