/*
 * Binds the filter dialog's toolbar, three summary texts, three hints, three tappable rows and the
 * apply and reset buttons into its fields. The five clickable views all get a debouncing listener
 * calling onClickView, which tells them apart by view id. Each clickable view is also kept in a
 * field here so unbind can detach its listener. unbind nulls the dialog's fields, detaches the
 * listeners, then calls the base unbind; a second call fails.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DraveNorFilterDialog_ViewBinding extends BaseBottomDialogFragment_ViewBinding {
  public DraveNorFilterDialog target;

  public View applyFilterView;

  public View resetFilterView;

  public View sectionView;

  public View timePeriodView;

  public View betStatusView;

  public DraveNorFilterDialog_ViewBinding(DraveNorFilterDialog target, View source) {
    // The base binding runs first, so base-class views are bound before these.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field when the id is missing from the
    // layout, so every view here must exist in the dialog's layout.
    target.tbFilter = Utils.castView(Utils.findRequiredView(source, R.id.tb_filter, "field 'tbFilter'"), R.id.tb_filter, "field 'tbFilter'", Toolbar.class);
    target.tvSection = Utils.castView(Utils.findRequiredView(source, R.id.tv_section, "field 'tvSection'"), R.id.tv_section, "field 'tvSection'", TextView.class);
    target.tvTimePeriod = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_period, "field 'tvTimePeriod'"), R.id.tv_time_period, "field 'tvTimePeriod'", TextView.class);
    target.tvBetStatus = Utils.castView(Utils.findRequiredView(source, R.id.tv_bet_status, "field 'tvBetStatus'"), R.id.tv_bet_status, "field 'tvBetStatus'", TextView.class);
    target.tvSectionHint = Utils.castView(Utils.findRequiredView(source, R.id.tv_input_hint_section, "field 'tvSectionHint'"), R.id.tv_input_hint_section, "field 'tvSectionHint'", TextView.class);
    target.tvTimePeriodHint = Utils.castView(Utils.findRequiredView(source, R.id.tv_input_hint_time_period, "field 'tvTimePeriodHint'"), R.id.tv_input_hint_time_period, "field 'tvTimePeriodHint'", TextView.class);
    target.tvBetStatusHint = Utils.castView(Utils.findRequiredView(source, R.id.tv_input_hint_bet_status, "field 'tvBetStatusHint'"), R.id.tv_input_hint_bet_status, "field 'tvBetStatusHint'", TextView.class);
    // The description names both the field and the method, so a lookup failure says which binding
    // needed the view.
    view = Utils.findRequiredView(source, R.id.cl_input_section, "field 'clSection' and method 'onClickView'");
    target.clSection = Utils.castView(view, R.id.cl_input_section, "field 'clSection'", ConstraintLayout.class);
    sectionView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread handles its next
    // posted task, on top of the dialog's one-second disabling of the row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_input_time_period, "field 'clTimePeriod' and method 'onClickView'");
    target.clTimePeriod = Utils.castView(view, R.id.cl_input_time_period, "field 'clTimePeriod'", ConstraintLayout.class);
    timePeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_input_bet_status, "field 'clBetStatus' and method 'onClickView'");
    target.clBetStatus = Utils.castView(view, R.id.cl_input_bet_status, "field 'clBetStatus'", ConstraintLayout.class);
    betStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Apply and reset share onClickView with the rows; its switch on the view id picks the action.
    view = Utils.findRequiredView(source, R.id.btn_apply_filter, "field 'btnApplyFilter' and method 'onClickView'");
    target.btnApplyFilter = Utils.castView(view, R.id.btn_apply_filter, "field 'btnApplyFilter'", Button.class);
    applyFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset_filter, "field 'btnClearFilter' and method 'onClickView'");
    target.btnClearFilter = Utils.castView(view, R.id.btn_reset_filter, "field 'btnClearFilter'", Button.class);
    resetFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    DraveNorFilterDialog target = this.target;
    // target is nulled next, so this guard makes a second unbind fail instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the dialog from holding views from a destroyed layout.
    target.tbFilter = null;
    target.tvSection = null;
    target.tvTimePeriod = null;
    target.tvBetStatus = null;
    target.tvSectionHint = null;
    target.tvTimePeriodHint = null;
    target.tvBetStatusHint = null;
    target.clSection = null;
    target.clTimePeriod = null;
    target.clBetStatus = null;
    target.btnApplyFilter = null;
    target.btnClearFilter = null;

    // Listeners are removed through this binding's own references because the dialog's fields were
    // already nulled above.
    sectionView.setOnClickListener(null);
    sectionView = null;
    timePeriodView.setOnClickListener(null);
    timePeriodView = null;
    betStatusView.setOnClickListener(null);
    betStatusView = null;
    applyFilterView.setOnClickListener(null);
    applyFilterView = null;
    resetFilterView.setOnClickListener(null);
    resetFilterView = null;

    // The base class clears its bindings only after this subclass has finished.
    super.unbind();
  }
}
