/*
 * Binds the toolbar, tab strip and pager into FundsFragment after the base binding has run. On
 * unbind it nulls these fields first and then hands over to the base unbind. A second unbind
 * throws.
 */
package com.evtario.sportpesa.ui.funds;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseFragment_ViewBinding;

public class FundsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FundsFragment target;

  public FundsFragment_ViewBinding(FundsFragment target, View source) {
    // The base binding runs first, so the base fragment's views are bound before these three are
    // looked up.
    super(target, source);
    this.target = target;

    target.tbFunds = Utils.findRequiredViewAsType(source, R.id.tb_funds, "field 'tbFunds'", Toolbar.class);
    target.tlTop = Utils.findRequiredViewAsType(source, R.id.tl_top, "field 'tlTop'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FundsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFunds = null;
    target.tlTop = null;
    target.viewPager = null;

    // The base unbind runs last, once this class has cleared its own fields and its target.
    super.unbind();
  }
}
