/*
 * Clears the transactions presenter's filter and sets both the fragment and its filter menu
 * adapter to position 1, so the selected menu item matches the cleared state. It then resets the
 * date filters.
 */
package app.transactions.ui;

import com.evtario.sportpesa.transactionsmodule.ui.TransactionsFragment;

import app.ui.fragments.Callback2;

public final class ClearFilterCallback implements Callback2 {
	public final TransactionsFragment fragment;

	public ClearFilterCallback(TransactionsFragment fragment) {
		this.fragment = fragment;
	}

	@Override public final void run() {
		fragment.presenter.clearFilter();
		fragment.filterPosition = 1;
		fragment.filterMenuAdapter.selectedPosition = 1;
		fragment.resetDateFilters();
	}
}
