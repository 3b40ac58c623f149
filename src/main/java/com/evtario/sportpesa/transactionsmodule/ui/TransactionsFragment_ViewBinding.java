/*
 * Connects TransactionsFragment's fields and click handlers to the screen layout after the base
 * class binds its own views. Each required view is found by id and cast to its field type, and a
 * missing view throws with a message naming the field or method. Clickable views get debouncing
 * listeners that forward to the fragment, and those views are kept so unbind can detach them. Both
 * date fields call fromClicked, the filter icon and both funds buttons call onViewsClicked, and
 * the reset bar calls onResetFilterClicked.
 */
package com.evtario.sportpesa.transactionsmodule.ui;

import com.evtario.sportpesa.ke.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment_ViewBinding;


public class TransactionsFragment_ViewBinding extends CommonBaseRViewFragment_ViewBinding {
  public TransactionsFragment target;

  public View viewFromDate;

  public View viewToDate;

  public View viewFilter;

  public View viewAddFunds;

  public View viewWithdrawFunds;

  public View viewResetFilter;

  public TransactionsFragment_ViewBinding(final TransactionsFragment target, View source) {
    // The base binding runs first, so inherited views are in place before these.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_from_date, "field 'tvFromDate' and method 'fromClicked'");
    target.tvFromDate = Utils.castView(view, R.id.tv_from_date, "field 'tvFromDate'", TextView.class);
    this.viewFromDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is cast back to TextView, the parameter type of fromClicked, which uses
        // the view's id to tell the two date fields apart.
        target.fromClicked(Utils.castParam(clicked, "doClick", 0, "fromClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_date, "field 'tvToDate' and method 'fromClicked'");
    target.tvToDate = Utils.castView(view, R.id.tv_to_date, "field 'tvToDate'", TextView.class);
    this.viewToDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.fromClicked(Utils.castParam(clicked, "doClick", 0, "fromClicked", 0, TextView.class));
      }
    });
    target.tbTransactions = Utils.castView(Utils.findRequiredView(source, R.id.tb_transactions, "field \'tbTransactions\'"), R.id.tb_transactions, "field \'tbTransactions\'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.img_filter, "field \'imgFilter\' and method \'onViewsClicked\'");
    target.imgFilter = Utils.castView(view, R.id.img_filter, "field \'imgFilter\'", ImageView.class);
    this.viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewsClicked(clicked);
      }
    });
    target.tvBalance = Utils.castView(Utils.findRequiredView(source, R.id.tv_balance, "field \'tvBalance\'"), R.id.tv_balance, "field \'tvBalance\'", TextView.class);
    target.llTransBtns = Utils.castView(Utils.findRequiredView(source, R.id.ll_transaction_btns, "field \'llTransBtns\'"), R.id.ll_transaction_btns, "field \'llTransBtns\'", LinearLayout.class);
    target.llResetFilterPar = Utils.castView(Utils.findRequiredView(source, R.id.i_reset_filter, "field \'llResetFilterPar\'"), R.id.i_reset_filter, "field \'llResetFilterPar\'", LinearLayout.class);
    // The funds buttons have no field; only their views are kept, for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_add_funds, "method \'onViewsClicked\'");
    this.viewAddFunds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewsClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_funds, "method \'onViewsClicked\'");
    this.viewWithdrawFunds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewsClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reset_filter, "method \'onResetFilterClicked\'");
    this.viewResetFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onResetFilterClicked();
      }
    });
    // The header color is read once as an int, and unbind leaves it as it is.
    target.calendarColor = ContextCompat.getColor(source.getContext(), R.color.calendar_header_light);
  }

  @Override
  public void unbind() {
    TransactionsFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tvFromDate = null;
    target.tvToDate = null;
    target.tbTransactions = null;
    target.imgFilter = null;
    target.tvBalance = null;
    target.llTransBtns = null;
    target.llResetFilterPar = null;

    // The listeners are removed so the views no longer call into the fragment.
    this.viewFromDate.setOnClickListener(null);
    this.viewFromDate = null;
    this.viewToDate.setOnClickListener(null);
    this.viewToDate = null;
    this.viewFilter.setOnClickListener(null);
    this.viewFilter = null;
    this.viewAddFunds.setOnClickListener(null);
    this.viewAddFunds = null;
    this.viewWithdrawFunds.setOnClickListener(null);
    this.viewWithdrawFunds = null;
    this.viewResetFilter.setOnClickListener(null);
    this.viewResetFilter = null;

    // The base bindings are cleared last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
