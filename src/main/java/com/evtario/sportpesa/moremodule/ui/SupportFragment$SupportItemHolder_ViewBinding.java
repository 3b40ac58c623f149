/*
 * Binds the title text and the two icons of one support row onto a
 * SupportFragment.SupportItemHolder, and sets them back to null on unbind.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.di3.ViewIds;

public class SupportFragment$SupportItemHolder_ViewBinding implements Unbinder {
    public SupportFragment.SupportItemHolder target;

    /**
     * source is the row's own LinearLayout, so the ids are looked up only inside that row; a row
     * missing any of the three views makes construction throw.
     */
    public SupportFragment$SupportItemHolder_ViewBinding(SupportFragment.SupportItemHolder target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, ViewIds.tv_title, "field 'tvTitle'");
        target.tvTitle = Utils.castView(view, ViewIds.tv_title, "field 'tvTitle'", TextView.class);
        View view2 = Utils.findRequiredView(source, ViewIds.img_type_data, "field 'imgTypeData'");
        target.imgTypeData = Utils.castView(view2, ViewIds.img_type_data, "field 'imgTypeData'", ImageView.class);
        View view3 = Utils.findRequiredView(source, ViewIds.img_type_link, "field 'imgTypeLink'");
        target.imgTypeLink = Utils.castView(view3, ViewIds.img_type_link, "field 'imgTypeLink'", ImageView.class);
    }

    @Override
    public void unbind() {
        SupportFragment.SupportItemHolder target = this.target;
        // The first unbind nulled target, so a second call ends here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvTitle = null;
        target.imgTypeData = null;
        target.imgTypeLink = null;
    }
}
