/*
 * Treats a click as a system back press on the fragment's activity; the fragment must be attached,
 * because getActivity() is used without a check.
 */
package app.transactions.ui;

import android.view.View;

import com.evtario.sportpesa.transactionsmodule.ui.TransactionsFragment;

public final class BackClickListener implements View.OnClickListener {
	public final TransactionsFragment fragment;

	public BackClickListener(TransactionsFragment fragment) {
		this.fragment = fragment;
	}

	@Override public final void onClick(View v) {
		fragment.getActivity().onBackPressed();
	}
}
