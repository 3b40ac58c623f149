/*
 * Binds TransactionsFragment after the base binding. Both date text views are found, cast to
 * TextView and given debouncing listeners that call fromClicked with the tapped view; then the
 * toolbar and two colours are set. unbind clears the three view fields, detaches and drops both
 * listeners, and then runs the base unbind. A second call to unbind throws because target is
 * already null.
 */
package com.evtario.sportpesa.ui.transactions;

import android.content.Context;
import android.support.v4.content.a_2;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseRViewFragment_ViewBinding;

public class TransactionsFragment_ViewBinding extends BaseRViewFragment_ViewBinding {
  private TransactionsFragment target;

  private View view2131362340;

  private View view2131362447;

  public TransactionsFragment_ViewBinding(final TransactionsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the click method, so the error text names both;
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_from_date, "field 'tvFromDate' and method 'fromClicked'");
    target.tvFromDate = Utils.castView(view, R.id.tv_from_date, "field 'tvFromDate'", TextView.class);
    view2131362340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to TextView for fromClicked, which reads its id to tell
        // the from-date and to-date apart.
        target.fromClicked(Utils.<TextView>castParam(p0, "doClick", 0, "fromClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_date, "field 'tvToDate' and method 'fromClicked'");
    target.tvToDate = Utils.castView(view, R.id.tv_to_date, "field 'tvToDate'", TextView.class);
    view2131362447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fromClicked(Utils.<TextView>castParam(p0, "doClick", 0, "fromClicked", 0, TextView.class));
      }
    });
    target.tbTransactions = Utils.findRequiredViewAsType(source, R.id.tb_transactions, "field 'tbTransactions'", Toolbar.class);
    Context context = source.getContext();
    // calendarColor and cancelCalendarColor are plain ints, so unbind leaves them unchanged.
    target.calendarColor = a_2.getColor(context, R.color.calendar_header);
    target.cancelCalendarColor = a_2.getColor(context, R.color.cancel_calendar);
  }

  @Override
  public void unbind() {
    TransactionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFromDate = null;
    target.tvToDate = null;
    target.tbTransactions = null;

    view2131362340.setOnClickListener(null);
    view2131362340 = null;
    view2131362447.setOnClickListener(null);
    view2131362447 = null;

    super.unbind();
  }
}
