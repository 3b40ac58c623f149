/*
 * Binds CompleteProfileDialogFragment's three input fields and two colors, and routes clicks on
 * the date field, save button and close icon to the fragment's onViewClicked through debounced
 * listeners. unbind clears the fragment's field references and the listeners and may run only
 * once.
 */
package com.evtario.sportpesa.authmodule.ui;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import androidx.core.content.ContextCompat;

import app.core.modules.auth.ColorIds;
import app.modules.ViewIds;

public class CompleteProfileDialogFragment_ViewBinding implements Unbinder {

    public CompleteProfileDialogFragment target;

    /**
     * Kept so unbind can detach the click listeners from these views.
     */
    public View dobView, imgClose, btnAction;


    public CompleteProfileDialogFragment_ViewBinding(CompleteProfileDialogFragment target,
                                                     View source) {
        this.target = target;

        target.etFirstName = Utils.castView(
                Utils.findRequiredView(source, ViewIds.et_first_name, "field 'etFirstName'"),
                ViewIds.et_first_name, "field 'etFirstName'",
                SettingsEditText.class
        );
        target.etLastName = Utils.castView(
                Utils.findRequiredView(source, ViewIds.et_last_name, "field 'etLastName'"),
                ViewIds.et_last_name, "field 'etLastName'",
                SettingsEditText.class
        );
        // The date view is looked up once and used both as the etDob field and as a click target
        // that opens the date picker.
        View buttonView = Utils.findRequiredView(source, ViewIds.et_dob,
                "field 'etDob' and method 'onViewClicked'"
        );
        dobView = buttonView;
        target.etDob = Utils.castView(buttonView, ViewIds.et_dob, "field 'etDob'",
                SettingsEditText.class
        );
        // The listener calls the fragment captured at construction, so it stays active until
        // unbind removes it.
        dobView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // The save button is not stored on the fragment; onViewClicked reaches it through its
        // final else branch.
        btnAction = Utils.findRequiredView(source, ViewIds.btn_action, "method 'onViewClicked'");
        btnAction.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        imgClose = Utils.findRequiredView(source, ViewIds.img_close, "method 'onViewClicked'");
        imgClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // Colors are read from the root view's context, filling the fields the fragment declares
        // with @BindColor.
        Context context = source.getContext();
        target.calendarColor = ContextCompat.getColor(
                context,
                ColorIds.calendar_header_light
        );
        target.cancelCalendarColor = ContextCompat.getColor(
                context,
                ColorIds.cancel_calendar_light
        );
    }


    @Override
    public void unbind() {
        CompleteProfileDialogFragment t = target;
        // A second unbind throws because target was cleared by the first.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        t.etFirstName = null;
        t.etLastName = null;
        t.etDob = null;
        dobView.setOnClickListener(null);
        dobView = null;
        btnAction.setOnClickListener(null);
        btnAction = null;
        imgClose.setOnClickListener(null);
        imgClose = null;
    }

}
