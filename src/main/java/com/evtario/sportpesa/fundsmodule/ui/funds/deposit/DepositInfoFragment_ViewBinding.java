/*
 * Butter Knife binding for DepositInfoFragment. The constructor finds six required views in the
 * bound root and assigns them to the fragment's public fields, and unbind nulls all six so the
 * fragment no longer refers to the old views.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.funds.ViewIds;

public class DepositInfoFragment_ViewBinding implements Unbinder {
  public DepositInfoFragment target;

  public DepositInfoFragment_ViewBinding(DepositInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the bound view, so all six ids must exist in
    // that layout.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, ViewIds.tb_deposit_info, "field 'toolbar'"), ViewIds.tb_deposit_info, "field 'toolbar'", Toolbar.class);
    target.imgDepositMethod = Utils.castView(Utils.findRequiredView(source, ViewIds.img_deposit_method, "field 'imgDepositMethod'"), ViewIds.img_deposit_method, "field 'imgDepositMethod'", ImageView.class);
    target.llCommon = Utils.castView(Utils.findRequiredView(source, ViewIds.ll_common, "field 'llCommon'"), ViewIds.ll_common, "field 'llCommon'", LinearLayout.class);
    target.tvCommonTitle = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_common_title, "field 'tvCommonTitle'"), ViewIds.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.tvCommonDesc = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_common_desc, "field 'tvCommonDesc'"), ViewIds.tv_common_desc, "field 'tvCommonDesc'", TextView.class);
    target.clDepositInfo = Utils.castView(Utils.findRequiredView(source, ViewIds.cl_deposit_info, "field 'clDepositInfo'"), ViewIds.cl_deposit_info, "field 'clDepositInfo'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    DepositInfoFragment target = this.target;
    // A second unbind throws IllegalStateException because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the six bound view fields are nulled; the fragment's other fields are left as they are.
    target.toolbar = null;
    target.imgDepositMethod = null;
    target.llCommon = null;
    target.tvCommonTitle = null;
    target.tvCommonDesc = null;
    target.clDepositInfo = null;
  }
}
