/*
 * Binds the views and resources of a BaseBottomDialogFragment from an inflated root and clears
 * them again on unbind. The constructor fills the fields, and the target reference marks whether
 * the binding is still live.
 */
package com.evtario.sportpesa.ui.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;
import com.evtario.sportpesa.ke.R;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

public class BaseBottomDialogFragment_ViewBinding implements Unbinder {
    public BaseBottomDialogFragment target;

    public BaseBottomDialogFragment_ViewBinding(BaseBottomDialogFragment target, View source) {
        this.target = target;

        // Required views throw if the id is missing from the layout.
        target.flParent = Utils.castView(Utils.findRequiredView(source, R.id.fl_parent, "field 'flParent'"), R.id.fl_parent, "field 'flParent'", FrameLayout.class);
        target.pbIndicator = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'pbIndicator'"), R.id.progressBar, "field 'pbIndicator'", ProgressWheel.class);
        // Plain findViewById lets the panel be absent, which matches the field's @Nullable.
        target.vNotAvailable = Utils.castView(source.findViewById(R.id.v_not_available), R.id.v_not_available, "field 'vNotAvailable'", ViewGroup.class);

        Context context = source.getContext();
        // The array and the colors are resolved once, from the source view's context, at bind
        // time.
        target.errorCodes = context.getResources().getStringArray(R.array.error_codes);
        target.textNFColor = ContextCompat.getColor(context, R.color.bet_slip_text_not_found);
        target.imgNFColor = ContextCompat.getColor(context, R.color.bet_slip_not_found_img);
    }

    @Override
    public void unbind() {
        BaseBottomDialogFragment bottomDialogFragment = this.target;
        if (bottomDialogFragment == null) {
            // A second unbind() on the same binding fails here, because target is already null.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Only view references are cleared. The error strings and colors stay on the fragment.
        bottomDialogFragment.flParent = null;
        bottomDialogFragment.pbIndicator = null;
        bottomDialogFragment.vNotAvailable = null;
    }
}
