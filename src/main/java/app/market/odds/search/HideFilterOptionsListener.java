/*
 * Click listener that collapses the fragment's rlFilterOptions panel. GONE also removes the
 * panel's layout space, unlike INVISIBLE.
 */
package app.market.odds.search;

import android.view.View;

import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;

// Hides the filter options when clicked.
public final class HideFilterOptionsListener implements View.OnClickListener {
	public final GlobalSearchFragment frag;
	
	public HideFilterOptionsListener(GlobalSearchFragment frag) {
		this.frag = frag;
	}
	
	@Override public final void onClick(View view) {
		frag.rlFilterOptions.setVisibility(View.GONE);
	}
}
