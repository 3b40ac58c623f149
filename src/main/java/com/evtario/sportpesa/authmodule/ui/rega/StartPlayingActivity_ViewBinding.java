/*
 * Wires StartPlayingActivity's views. The constructor looks up the confetti view and casts it into
 * the activity's field. It also makes both the start button and the parent layout call
 * sendStartBroadcast through debounced click listeners. unbind reverses this exactly once,
 * clearing the target's field and both click listeners.
 */
package com.evtario.sportpesa.authmodule.ui.rega;

import android.view.View;

import butterknife.Unbinder;

import app.modules.ViewIds;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.dionsegijn.konfetti.KonfettiView;

public class StartPlayingActivity_ViewBinding implements Unbinder {

    public StartPlayingActivity target;

    public View parentLayout;

    public View startPlayingButton;

    public StartPlayingActivity_ViewBinding(final StartPlayingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from source, and castView checks that the
        // view is a KonfettiView, so a layout without this view cannot bind.
        target.vConfetti = Utils.castView(Utils.findRequiredView(source, ViewIds.v_confetti, "field 'vConfetti'"), ViewIds.v_confetti,
                "field 'vConfetti'", KonfettiView.class);
        view = Utils.findRequiredView(source, ViewIds.btn_start_playing, "method 'onHomePageClicked'");
        startPlayingButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickUnused) {
                target.sendStartBroadcast();
            }
        });
        // The parent layout gets the same handler, so a tap anywhere on the screen starts play,
        // not only a tap on the button.
        view = Utils.findRequiredView(source, ViewIds.fl_parent, "method 'onHomePageClicked'");
        parentLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickUnused) {
                target.sendStartBroadcast();
            }
        });
    }

    @Override
    public void unbind() {
        StartPlayingActivity target = this.target;
        // A second unbind throws, because target is set to null just below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.vConfetti = null;

        startPlayingButton.setOnClickListener(null);
        startPlayingButton = null;
        parentLayout.setOnClickListener(null);
        parentLayout = null;
    }
}
