/*
 * Connects PrisatiaFragment's annotated fields to its inflated layout and resources, then clears
 * the view fields on unbind; it is built once the view exists and unbound once.
 */
package com.evtario.sportpesa.ui.prisatia;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.ke.R;

public class PrisatiaFragment_ViewBinding implements Unbinder {
    public PrisatiaFragment target;

    public PrisatiaFragment_ViewBinding(PrisatiaFragment target, View source) {
        this.target = target;

        // Each required lookup fails with the quoted field name if the id is absent from the
        // layout or has another type.
        target.tlTop = Utils.findRequiredViewAsType(source, R.id.tl_top, "field 'tlTop'", TabLayout.class);
        target.vToast = Utils.findRequiredView(source, R.id.v_toast, "field 'vToast'");
        target.vp = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'vp'", ViewPager.class);

        Context context = source.getContext();
        target.tooltipQuickpick = context.getResources().getString(R.string.tooltip_quickpick_text);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrisatiaFragment target = this.target;
        // A second unbind throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; tooltipQuickpick keeps its string.
        target.tlTop = null;
        target.vToast = null;
        target.vp = null;
    }
}
