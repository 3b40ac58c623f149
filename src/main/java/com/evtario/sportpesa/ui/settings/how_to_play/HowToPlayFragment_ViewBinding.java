/*
 * Binds the help menu's toolbar by id for the fragment and clears it in unbind before the base
 * binding's own cleanup. A second unbind throws.
 */
package com.evtario.sportpesa.ui.settings.how_to_play;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseFragment_ViewBinding;

public class HowToPlayFragment_ViewBinding extends BaseFragment_ViewBinding {
    private HowToPlayFragment target;

    public HowToPlayFragment_ViewBinding(HowToPlayFragment target, View source) {
        super(target, source);

        this.target = target;

        // The menu rows are not bound here; the fragment finds them itself with findViewById.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_how_to_play, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        HowToPlayFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // The target was nulled first, so an unbind during this cleanup would already throw.
            target.toolbar = null;
            super.unbind();
        }
    }
}
