/*
 * Handles a date picked for the bet-history filter. isToDate, fixed when the listener is built,
 * chooses between the to-date and the from-date. The chosen date is stored on the fragment and in
 * its filter, passed to the presenter, and then the child filter is refreshed.
 */
package app.dravenor.listeners;

import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Objects;

public final class FilterDateListener implements DatePickerDialog.OnDateSetListener {
   public final DraveNorFragment fragment;
   public final boolean isToDate;
   public FilterDateListener(DraveNorFragment fragment,boolean isToDate) {
      this.fragment = fragment;
      this.isToDate = isToDate;
   }

    @Override
   public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
      DraveNorFragment f = fragment;
      org.joda.time.DateTime selected;
      if (isToDate) {
         Objects.requireNonNull(f);
         // The picker month is zero-based, hence the +1: a picked month of 0 becomes month 1. The
         // time is set to midnight.
         f.toDate = new org.joda.time.DateTime(year, month + 1, day, 0, 0);
         f.filter.setToDateTime(f.toDate);
         selected = f.toDate;
         // The field is set before the presenter is told, so the presenter and the fragment hold
         // the same instance.
         f.presenter.updateToDate(selected, true);
      } else {
         Objects.requireNonNull(f);
         f.fromDate = new org.joda.time.DateTime(year, month + 1, day, 0, 0);
         f.filter.setFromDateTime(f.fromDate);
         selected = f.fromDate;
         f.presenter.updateFromDate(selected, true);
      }
      // Runs after either branch, so both dates reach the child list through the same refresh.
      f.refreshChildFilter(true, f.filter);
   }
}
