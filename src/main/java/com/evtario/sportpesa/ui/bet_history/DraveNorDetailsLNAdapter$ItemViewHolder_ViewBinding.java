/*
 * Binds ItemViewHolder's ball-card views. The constructor finds the ball container, the two flow
 * layouts and their two titles by id in the given view and casts each one. unbind() nulls them
 * again and detaches the holder, which allows just one unbind per binding.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.utils.views.auto_flow_layout.AutoFlowLayout;

public class DraveNorDetailsLNAdapter$ItemViewHolder_ViewBinding implements Unbinder {

    public DraveNorDetailsLNAdapter.ItemViewHolder target;

    public DraveNorDetailsLNAdapter$ItemViewHolder_ViewBinding(DraveNorDetailsLNAdapter.ItemViewHolder target, View view) {
        this.target = target;
        // If an id is missing, or the view found is of the wrong class, this throws with the field
        // named in the message. That includes the AutoFlowLayout fields.
        target.llBalls = Utils.castView(Utils.findRequiredView(view, R.id.ll_balls, "field 'llBalls'"), R.id.ll_balls, "field 'llBalls'", LinearLayout.class);
        target.aflSelected = Utils.castView(Utils.findRequiredView(view, R.id.afl_selected, "field 'aflSelected'"), R.id.afl_selected, "field 'aflSelected'", AutoFlowLayout.class);
        target.aflResults = Utils.castView(Utils.findRequiredView(view, R.id.afl_results, "field 'aflResults'"), R.id.afl_results, "field 'aflResults'", AutoFlowLayout.class);
        target.tvResults = Utils.castView(Utils.findRequiredView(view, R.id.tv_results, "field 'tvResults'"), R.id.tv_results, "field 'tvResults'", TextView.class);
        target.tvSelected = Utils.castView(Utils.findRequiredView(view, R.id.tv_selected, "field 'tvSelected'"), R.id.tv_selected, "field 'tvSelected'", TextView.class);
    }

    @Override
    public void unbind() {
        DraveNorDetailsLNAdapter.ItemViewHolder target = this.target;
        // target doubles as the bound flag: null means unbind() already ran, so a repeat call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBalls = null;
        target.aflSelected = null;
        target.aflResults = null;
        target.tvResults = null;
        target.tvSelected = null;
    }
}
