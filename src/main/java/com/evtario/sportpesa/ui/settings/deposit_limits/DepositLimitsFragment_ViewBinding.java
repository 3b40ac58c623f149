/*
 * Butter Knife binding for DepositLimitsFragment. The constructor casts fourteen required views
 * into the fragment's fields. It gives the switch a plain checked-change listener that calls
 * onAllowCheckedChange and the save icon a debounced click listener that calls onViewClicked. It
 * also resolves four strings from the source view's resources. unbind nulls the fourteen view
 * fields and detaches both listeners. It can run once per instance.
 */
package com.evtario.sportpesa.ui.settings.deposit_limits;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ke.R;

public class DepositLimitsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target means bindings are already gone and a second unbind throws.
   */
  public DepositLimitsFragment target;

  /**
   * Only the two views with listeners are kept here, so their listeners can be removed after the
   * fragment's fields are nulled.
   */
  public View viewSwAllow;

  public View viewImgSave;

  public DepositLimitsFragment_ViewBinding(final DepositLimitsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain every one of these views.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etAmount = Utils.castView(Utils.findRequiredView(source, R.id.et_amount, "field 'etAmount'"), R.id.et_amount, "field 'etAmount'", SettingsEditText.class);
    target.llItem = Utils.castView(Utils.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDepositAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_deposit_amount, "field 'tvDepositAmount'"), R.id.tv_deposit_amount, "field 'tvDepositAmount'", TextView.class);
    // The switch view is looked up by id sw_dark_mode and stored in the fragment's swAllow field.
    view = Utils.findRequiredView(source, R.id.sw_dark_mode, "field 'swAllow' and method 'onAllowCheckedChange'");
    target.swAllow = Utils.castView(view, R.id.sw_dark_mode, "field 'swAllow'", SwitchCompat.class);
    viewSwAllow = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // This listener is not debounced: every checked-state change, including one made by
      // setChecked, reaches onAllowCheckedChange at once.
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onAllowCheckedChange(button, isChecked);
      }
    });
    // The save icon is both stored in a field and wired to onViewClicked, which checks for this
    // id.
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", ImageView.class);
    viewImgSave = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on save sends only one
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgArrow = Utils.castView(Utils.findRequiredView(source, R.id.img_arrow, "field 'imgArrow'"), R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    target.llSuccessUpdated = Utils.castView(Utils.findRequiredView(source, R.id.ll_success_updated, "field 'llSuccessUpdated'"), R.id.ll_success_updated, "field 'llSuccessUpdated'", LinearLayout.class);
    target.tvInfo = Utils.castView(Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo'"), R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.llAmount = Utils.castView(Utils.findRequiredView(source, R.id.ll_amount, "field 'llAmount'"), R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
    target.llExpiration = Utils.castView(Utils.findRequiredView(source, R.id.ll_expiration, "field 'llExpiration'"), R.id.ll_expiration, "field 'llExpiration'", LinearLayout.class);
    target.pbHoursLeft = Utils.castView(Utils.findRequiredView(source, R.id.pb_hours_left, "field 'pbHoursLeft'"), R.id.pb_hours_left, "field 'pbHoursLeft'", ProgressBar.class);
    target.tvHoursLeft = Utils.castView(Utils.findRequiredView(source, R.id.tv_hours_left, "field 'tvHoursLeft'"), R.id.tv_hours_left, "field 'tvHoursLeft'", TextView.class);
    // The strings are resolved once here, using the configuration in effect at bind time, and are
    // not re-read later.
    Context context = source.getContext();
    Resources res = context.getResources();
    // These four strings become the title, message and button labels of the discard-changes dialog
    // in closeWithoutSavingDialog.
    target.strWithoutSaving = res.getString(R.string.go_back_without);
    target.strLoseChanges = res.getString(R.string.if_go_back_lose);
    target.strGoBack = res.getString(R.string.go_back);
    target.strClose = res.getString(R.string.action_close);
  }

  @Override
  public void unbind() {
    // target is copied and cleared before teardown, so a repeated unbind throws instead of running
    // twice.
    DepositLimitsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // All fourteen view fields are nulled. The four string fields are left as they are, since they
    // hold no views.
    target.toolbar = null;
    target.etAmount = null;
    target.llItem = null;
    target.tvTitle = null;
    target.tvDepositAmount = null;
    target.swAllow = null;
    target.imgSave = null;
    target.imgArrow = null;
    target.llSuccessUpdated = null;
    target.tvInfo = null;
    target.llAmount = null;
    target.llExpiration = null;
    target.pbHoursLeft = null;
    target.tvHoursLeft = null;

    ((CompoundButton) viewSwAllow).setOnCheckedChangeListener(null);
    // The switch listener was removed just above through a CompoundButton cast, matching how it
    // was set.
    viewSwAllow = null;
    // The save icon's click listener captures the fragment, so it is cleared before the reference
    // is dropped.
    viewImgSave.setOnClickListener(null);
    viewImgSave = null;
  }
}
