/*
 * Binds the view with id tab_layout from the source view to target.tabLayout as a TabLayout.
 * unbind clears both that field and the target reference.
 */
package com.evtario.sportpesa.ui.base.fragment_nav;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.ke.R;

public class BaseNavActivity_ViewBinding implements Unbinder {

    public BaseNavActivity target;

    @UiThread public BaseNavActivity_ViewBinding(BaseNavActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    }

    @Override public void unbind() {
        BaseNavActivity target = this.target;
        // Calling unbind a second time throws, because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
    }
}
