/*
 * Extends the base live-chat binding. It binds RegistrationKEActivity's pager, step label and
 * progress bar, and makes the close icon open the exit dialog. Binding runs in the constructor
 * after the base binding. unbind clears this class's fields and listener first, then lets the base
 * class unbind its own part.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_ke;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.modules.ViewIds;

public class RegistrationKEActivity_ViewBinding extends LiveChatBaseActivity_ViewBinding {

    /**
     * Kept separate from the base class's own target, so each level detects a repeated unbind by
     * itself.
     */
    public RegistrationKEActivity target3;

    public View closeIconView;

    public RegistrationKEActivity_ViewBinding(RegistrationKEActivity target, View source) {
        super(target, source);

        this.target3 = target;

        View view;
        target.vp2Rega = Utils.castView(Utils.findRequiredView(source, ViewIds.vp2_rega, "field 'vp2Rega'"), ViewIds.vp2_rega,
                "field 'vp2Rega'", ViewPager2.class);
        target.tvSteps = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_steps, "field 'tvSteps'"), ViewIds.tv_steps,
                "field 'tvSteps'", TextView.class);
        target.pbHorizontal = Utils.castView(Utils.findRequiredView(source, ViewIds.pb_horizontal, "field 'pbHorizontal'"),
                ViewIds.pb_horizontal, "field 'pbHorizontal'", ProgressBar.class);
        view = Utils.findRequiredView(source, ViewIds.img_close_icon, "method 'onViewsClick'");
        this.closeIconView = view;
        // Debounced, so rapid repeated taps on the close icon are ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickUnused) {
                target.showExitDialog();
            }
        });
    }

    @Override
    public void unbind() {
        RegistrationKEActivity target = this.target3;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target3 = null;

        target.vp2Rega = null;
        target.tvSteps = null;
        target.pbHorizontal = null;

        this.closeIconView.setOnClickListener(null);
        this.closeIconView = null;

        // The base unbind runs last, after this level's references are already cleared.
        super.unbind();
    }
}
