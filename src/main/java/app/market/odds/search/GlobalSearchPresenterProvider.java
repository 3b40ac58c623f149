/*
 * Supplies GlobalSearchFragment's presenters to the MVP library. It places a SearchPresenter in
 * searchPresenter and a JalveDorPresenter in pagingHelper. getPresenterFields lists both bindings,
 * search first. For each binding the library obtains a new instance from providePresenter and
 * passes it to bind, which writes the fragment field. The search listeners, watchers and callbacks
 * in this package read those fields without null checks, so they rely on binding having run first.
 */
package app.market.odds.search;

import app.jalvedor.odds.JalveDorPresenter;
import app.search.presenter.SearchPresenter;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class GlobalSearchPresenterProvider extends PresenterBinder<GlobalSearchFragment> {
	/**
	 * Sized for exactly the two bindings added below.
	 */
	@Override public List<PresenterField<GlobalSearchFragment>> getPresenterFields() {
		List<PresenterField<GlobalSearchFragment>> bindings = new ArrayList<>(2);
		bindings.add(new SearchPresenterBinding());
		bindings.add(new MarketOddsPresenterBinding());
		return bindings;
	}
	
	public class SearchPresenterBinding extends PresenterField {
		public SearchPresenterBinding() {
			// Tagged "presenter"; providePresenter creates a new SearchPresenter and bind stores it in
			// searchPresenter.
			super("presenter", PresenterType.LOCAL, null, SearchPresenter.class);
		}
		
		/**
		 * A new presenter is made per call, and the fragment argument is ignored.
		 */
		@Override public BasePresenter providePresenter(Object object) {
			return new SearchPresenter();
		}
		
		/**
		 * Requires a GlobalSearchFragment and a SearchPresenter, or the casts throw
		 * ClassCastException.
		 */
		@Override
		public void bind(Object object, MvpPresenter presenter) {
			((GlobalSearchFragment) object).searchPresenter = (SearchPresenter) presenter;
		}
	}
	
	public class MarketOddsPresenterBinding extends PresenterField {
		public MarketOddsPresenterBinding() {
			// Tagged "marketOddsPresenter", yet bind stores the new JalveDorPresenter in the
			// fragment's pagingHelper field.
			super("marketOddsPresenter", PresenterType.LOCAL, null, JalveDorPresenter.class);
		}
		
		/**
		 * Returns a new JalveDorPresenter each time, and the object argument is ignored.
		 */
		@Override public BasePresenter providePresenter(Object object) {
			return new JalveDorPresenter();
		}
		
		/**
		 * Other classes here call sendCustomMarkets and selectOdds through pagingHelper, which is
		 * the field set here.
		 */
		@Override
		public void bind(Object object, MvpPresenter presenter) {
			((GlobalSearchFragment) object).pagingHelper = (JalveDorPresenter) presenter;
		}
	}
}
