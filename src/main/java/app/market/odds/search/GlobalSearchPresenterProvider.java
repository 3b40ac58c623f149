package app.market.odds.search;

import app.jalvedor.odds.JalveDorPresenter;
import app.search.presenter.SearchPresenter;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;

import java.util.ArrayList;
import java.util.List;

public class GlobalSearchPresenterProvider extends f.d.a.g_2<GlobalSearchFragment> {
	/**
	 * Two bindings, one for each presenter field on the fragment.
	 */
	@Override public List<f.d.a.k.a<GlobalSearchFragment>> a() {
		List<f.d.a.k.a<GlobalSearchFragment>> bindings = new ArrayList<>(2);
		bindings.add(new SearchPresenterBinding());
		bindings.add(new MarketOddsPresenterBinding());
		return bindings;
	}
	
	public class SearchPresenterBinding extends f.d.a.k.a {
		public SearchPresenterBinding() {
			// Tagged "presenter"; b creates a new SearchPresenter and a stores it in
			// searchPresenter.
			super("presenter", null, SearchPresenter.class);
		}
		
		@Override public BasePresenter b(Object object) {
			return new SearchPresenter();
		}
		
		@Override
		public void a(Object object, BasePresenter presenter) {
			((GlobalSearchFragment) object).searchPresenter = (SearchPresenter) presenter;
		}
	}
	
	public class MarketOddsPresenterBinding extends f.d.a.k.a {
		public MarketOddsPresenterBinding() {
			// Tagged "marketOddsPresenter", yet a stores the new JalveDorPresenter in the
			// fragment's pagingHelper field.
			super("marketOddsPresenter", null, JalveDorPresenter.class);
		}
		
		@Override public BasePresenter b(Object object) {
			return new JalveDorPresenter();
		}
		
		@Override
		public void a(Object object, BasePresenter presenter) {
			((GlobalSearchFragment) object).pagingHelper = (JalveDorPresenter) presenter;
		}
	}
}
