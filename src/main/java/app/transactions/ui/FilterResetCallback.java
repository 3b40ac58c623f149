/*
 * Decides how far to reset the transaction filters, based on the presenter's current filter item
 * position and on whether it reports a filter.
 */
package app.transactions.ui;

import com.evtario.sportpesa.transactionsmodule.ui.TransactionsFragment;

import app.ui.fragments.Callback2;

public final class FilterResetCallback implements Callback2 {
	public final TransactionsFragment fragment;

	public FilterResetCallback(TransactionsFragment fragment) {
		this.fragment = fragment;
	}

	@Override public final void run() {
		// For example, position 3 with hasFilter true clears everything back to 1, and position 3
		// with hasFilter false calls onResetFilterClicked. A null filter or position 1 resets only
		// the dates.
		boolean hasMoreFilters = fragment.presenter.filter != null &&
				fragment.presenter.filter.getFilterItemPos() > 1;

		if (hasMoreFilters && fragment.presenter.hasFilter()) {
			fragment.presenter.clearFilter();
			fragment.filterPosition = 1;
			fragment.filterMenuAdapter.selectedPosition = 1;
			fragment.resetDateFilters();
		} else if (hasMoreFilters) {
			fragment.onResetFilterClicked();
		} else {
			fragment.resetDateFilters();
		}
	}
}
