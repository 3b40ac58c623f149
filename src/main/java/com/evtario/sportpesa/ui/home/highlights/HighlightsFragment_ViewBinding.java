/*
 * Binds the skeleton view into a HighlightsFragment after the base bindings are made, and clears
 * it again in unbind. unbind can run only once: the target is nulled first, so a second call
 * throws IllegalStateException. The fragment's own field is cleared before the base class clears
 * its fields.
 */
package com.evtario.sportpesa.ui.home.highlights;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseRViewFragment_ViewBinding;

public class HighlightsFragment_ViewBinding extends BaseRViewFragment_ViewBinding {
    private HighlightsFragment target;

    public HighlightsFragment_ViewBinding(HighlightsFragment target, View source) {
        super(target, source);
        this.target = target;

        // Fails if the source view has no ViewGroup with this id.
        target.vSkeleton = Utils.findRequiredViewAsType(source, R.id.v_skeleton, "field 'vSkeleton'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        HighlightsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vSkeleton = null;

        super.unbind();
    }
}
