/*
 * Wraps one GlobalSearchFragment in a final field so it can be passed on as a single reference.
 */
package app.market.odds.search;

import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;

public final class GlobalSearchRef {
	public final GlobalSearchFragment fragment;
	
	public GlobalSearchRef(GlobalSearchFragment fragment) {
		this.fragment = fragment;
	}
}
