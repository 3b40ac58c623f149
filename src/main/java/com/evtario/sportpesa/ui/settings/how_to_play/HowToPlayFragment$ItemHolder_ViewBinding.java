/*
 * Binds a row holder's title text view from its row container and clears it on unbind. Unlike the
 * fragment bindings, it implements Unbinder directly and has no base binding to defer to.
 */
package com.evtario.sportpesa.ui.settings.how_to_play;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class HowToPlayFragment$ItemHolder_ViewBinding implements Unbinder {
    private HowToPlayFragment.ItemHolder target;

    public HowToPlayFragment$ItemHolder_ViewBinding(HowToPlayFragment.ItemHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        HowToPlayFragment.ItemHolder target = this.target;
        // target was nulled by the first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvTitle = null;
        }
    }
}
