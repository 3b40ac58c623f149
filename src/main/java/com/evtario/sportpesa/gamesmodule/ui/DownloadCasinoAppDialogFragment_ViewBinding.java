/*
 * Attaches debouncing click listeners to the download and "don't show again" views, both routed to
 * onClick. The views are kept in fields so that unbind can detach the listeners.
 */
package com.evtario.sportpesa.gamesmodule.ui;

import android.view.View;

import app.sports.core.games.R;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DownloadCasinoAppDialogFragment_ViewBinding implements Unbinder {
    public DownloadCasinoAppDialogFragment target;

    public View downloadView;
    public View dontShowAgainView;

    public DownloadCasinoAppDialogFragment_ViewBinding(DownloadCasinoAppDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.btn_download, "method 'onClick'");
        downloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dont_show_again, "method 'onClick'");
        dontShowAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners stops clicks from reaching the dialog after unbind.
        downloadView.setOnClickListener(null);
        downloadView = null;
        dontShowAgainView.setOnClickListener(null);
        dontShowAgainView = null;
    }
}
