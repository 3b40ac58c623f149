/*
 * Finds the two text views of SuccessfullySetActivity inside the given source view and assigns
 * them to the activity's fields. unbind clears those fields and the stored target, and a second
 * unbind throws.
 */
package com.evtario.sportpesa.authmodule.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.modules.ViewIds;

/**
 * Binds the title and description of SuccessfullySetActivity; unbind releases them.
 */
public class SuccessfullySetActivity_ViewBinding implements Unbinder {
    public SuccessfullySetActivity target;

    public SuccessfullySetActivity_ViewBinding(SuccessfullySetActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType fails when the view is missing or of another type,
        // and the quoted field name appears in that error.
        target.tvModalTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_modal_title,
                "field 'tvModalTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, ViewIds.tv_description,
                "field 'tvDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        SuccessfullySetActivity target = this.target;
        // target is set to null right after this check, so a repeated unbind fails here instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvModalTitle = null;
        target.tvDescription = null;
    }
}
