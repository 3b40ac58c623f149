/*
 * Applies ButterKnife bindings to an OddsHolderSingle: the constructor resolves its two colour
 * fields from resources, and unbind releases the target. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.evtario.sportpesa.ui.home.odds_holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

public class OddsHolderSingle_ViewBinding implements Unbinder {
    public OddsHolderSingle target;

    public OddsHolderSingle_ViewBinding(OddsHolderSingle target, View source) {
        this.target = target;

        // The views are looked up but not kept by the holder
        TextView title = Utils.castView(source.findViewById(R.id.tv_label), R.id.tv_label, "field 'tvTitle'", TextView.class);
        // findRequiredView makes tv_coefficient mandatory in source, while tv_label is looked up
        // without that requirement.
        TextView coefficient = Utils.castView(Utils.findRequiredView(source, R.id.tv_coefficient, "field 'tvCoefficient'"), R.id.tv_coefficient, "field 'tvCoefficient'", TextView.class);
        Context context = source.getContext();
        // Both colour fields get the same colour resource, overwriting whatever the holder's
        // constructor set.
        target.clrSelected = ContextCompat.getColor(context, R.color.round_market_count_selected);
        target.clrOddDisable = ContextCompat.getColor(context, R.color.round_market_count_selected);


    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
