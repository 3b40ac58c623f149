/*
 * Copies the toolbar, tab strip and pager from the inflated layout into FundsFragment's public
 * fields, looking each one up by id. Butter Knife's Utils throws if a view is missing or has
 * another type, so the layout must hold all three. unbind nulls those fields and its own target,
 * and a second call throws IllegalStateException because the target is already gone.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import app.funds.ViewIds;

import butterknife.internal.Utils;

public class FundsFragment_ViewBinding implements Unbinder {
    public FundsFragment target;

    public FundsFragment_ViewBinding(FundsFragment target, View source) {
        this.target = target;
        
        target.tbFunds = Utils.castView(Utils.findRequiredView(source, ViewIds.tb_funds, "field 'tbFunds'"), ViewIds.tb_funds, "field 'tbFunds'", Toolbar.class);
        target.tlTop = Utils.castView(Utils.findRequiredView(source, ViewIds.tl_top, "field 'tlTop'"), ViewIds.tl_top, "field 'tlTop'", TabLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, ViewIds.viewPager, "field 'viewPager'"), ViewIds.viewPager, "field 'viewPager'", ViewPager.class);
    }
    @Override
    public void unbind() {
        FundsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        
        target.tbFunds = null;
        target.tlTop = null;
        target.viewPager = null;
    }
}
