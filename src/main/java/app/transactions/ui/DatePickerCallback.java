/*
 * Stores a picked date as the fragment's to-date or from-date, pushes it to the presenter and then
 * reloads the transactions.
 */
package app.transactions.ui;

import com.evtario.sportpesa.transactionsmodule.ui.TransactionsFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

public final class DatePickerCallback implements DatePickerDialog.OnDateSetListener {
	public final TransactionsFragment fragment;
	public final boolean isToDate;

	public DatePickerCallback(TransactionsFragment fragment, boolean isToDate) {
		this.fragment = fragment;
		this.isToDate = isToDate;
	}

	@Override public final void onDateSet(DatePickerDialog datePickerDialog, int year,
										  int monthOfYear, int dayOfMonth) {
		if (isToDate) {
			// The picker's monthOfYear is zero-based while Joda months start at 1, so a January
			// pick arrives as 0 and becomes 1; the time is midnight in the default zone.
			fragment.toDate = new org.joda.time.DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0);
			fragment.presenter.setToDate(fragment.toDate, true);
		} else {
			fragment.fromDate = new org.joda.time.DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0);
			fragment.presenter.setFromDate(fragment.fromDate, true);
		}

		fragment.presenter.loadTransactions(false, false);
	}
}
