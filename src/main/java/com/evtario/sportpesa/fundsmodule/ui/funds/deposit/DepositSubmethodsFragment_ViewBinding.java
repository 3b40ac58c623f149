/*
 * Extends the base list binding: the superclass constructor runs first, then the toolbar is looked
 * up. unbind clears the toolbar before delegating to the superclass.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment_ViewBinding;

import butterknife.internal.Utils;

import app.funds.ViewIds;

public class DepositSubmethodsFragment_ViewBinding extends CommonBaseRViewFragment_ViewBinding {
  public DepositSubmethodsFragment target;

  public DepositSubmethodsFragment_ViewBinding(DepositSubmethodsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tbDeposit = Utils.castView(Utils.findRequiredView(source, ViewIds.tb_deposit, "field 'tbDeposit'"), ViewIds.tb_deposit, "field 'tbDeposit'", Toolbar.class);
  }

  @Override
  public void unbind() {
    DepositSubmethodsFragment target = this.target;
    // A repeated unbind throws before super.unbind runs, so the base bindings are not cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbDeposit = null;

    super.unbind();
  }
}
