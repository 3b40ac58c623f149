/*
 * Fills and clears the two view fields of MoreFragment.ItemHolder: the constructor looks up
 * tv_title and img_arrow inside the given row view, and unbind sets them back to null.
 */
package com.evtario.sportpesa.ui.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class MoreFragment$ItemHolder_ViewBinding implements Unbinder {
    private MoreFragment.ItemHolder target;

    public MoreFragment$ItemHolder_ViewBinding(MoreFragment.ItemHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an exception if the row lacks the id or the view found
        // has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        MoreFragment.ItemHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvTitle = null;
            target.imgArrow = null;
        }
    }
}
