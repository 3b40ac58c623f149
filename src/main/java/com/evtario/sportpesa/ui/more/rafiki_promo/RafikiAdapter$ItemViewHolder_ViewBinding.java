/*
 * Wires an ItemViewHolder to its row view by looking up four required views by id, casting each to
 * its widget type and storing it on the holder. unbind clears those fields once and throws on a
 * second call.
 */
package com.evtario.sportpesa.ui.more.rafiki_promo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

public class RafikiAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public RafikiAdapter.ItemViewHolder target;

    public RafikiAdapter$ItemViewHolder_ViewBinding(
            RafikiAdapter.ItemViewHolder target, View source) {
        this.target = target;
        // findRequiredView throws if the row layout lacks the id, and castView throws if the view
        // is not of the requested class. The layout and these types must therefore change
        // together.
        target.tvRafikiUsername = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_rafiki_username, "field 'tvRafikiUsername'"),
                R.id.tv_rafiki_username, "field 'tvRafikiUsername'", TextView.class);
        target.tvRafikiUser = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_rafiki_user, "field 'tvRafikiUser'"),
                R.id.tv_rafiki_user, "field 'tvRafikiUser'", TextView.class);
        target.tvAmount = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'"),
                R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.imgRafikiUser = Utils.castView(
                Utils.findRequiredView(source, R.id.img_rafiki_user, "field 'imgRafikiUser'"),
                R.id.img_rafiki_user, "field 'imgRafikiUser'", ImageView.class);
    }

    @Override
    public void unbind() {
        RafikiAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields are cleared is what lets the null check above reject a
        // repeated unbind.
        this.target = null;

        target.tvRafikiUsername = null;
        target.tvRafikiUser = null;
        target.tvAmount = null;
        target.imgRafikiUser = null;

    }
}
