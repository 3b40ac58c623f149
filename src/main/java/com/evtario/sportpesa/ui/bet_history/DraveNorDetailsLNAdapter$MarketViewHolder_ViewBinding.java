/*
 * Binds MarketViewHolder's five text views (draw id, draw date, market name, outcome name and
 * odds). Each id is looked up in the given row view and cast to TextView. unbind() clears them and
 * the holder link, and a second call throws.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

public class DraveNorDetailsLNAdapter$MarketViewHolder_ViewBinding implements Unbinder {

    public DraveNorDetailsLNAdapter.MarketViewHolder target;

    public DraveNorDetailsLNAdapter$MarketViewHolder_ViewBinding(DraveNorDetailsLNAdapter.MarketViewHolder target, View view) {
        this.target = target;
        // Each lookup fails fast with an exception naming the field if the layout lacks the id or
        // the view is not a TextView.
        target.tvDrawId = Utils.castView(Utils.findRequiredView(view, R.id.tv_draw_id, "field 'tvDrawId'"), R.id.tv_draw_id, "field 'tvDrawId'", TextView.class);
        target.tvDrawDate = Utils.castView(Utils.findRequiredView(view, R.id.tv_draw_date, "field 'tvDrawDate'"), R.id.tv_draw_date, "field 'tvDrawDate'", TextView.class);
        target.tvMarketName = Utils.castView(Utils.findRequiredView(view, R.id.tv_market_name, "field 'tvMarketName'"), R.id.tv_market_name, "field 'tvMarketName'", TextView.class);
        target.tvMarketNameText = Utils.castView(Utils.findRequiredView(view, R.id.tv_market_name_text, "field 'tvMarketNameText'"), R.id.tv_market_name_text, "field 'tvMarketNameText'", TextView.class);
        target.tvOdds = Utils.castView(Utils.findRequiredView(view, R.id.tv_odds, "field 'tvOdds'"), R.id.tv_odds, "field 'tvOdds'", TextView.class);
    }

    @Override
    public void unbind() {
        DraveNorDetailsLNAdapter.MarketViewHolder target = this.target;
        // A null target means unbind() already ran; the reference is cleared before the fields so
        // that a repeat call is caught.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDrawId = null;
        target.tvDrawDate = null;
        target.tvMarketName = null;
        target.tvMarketNameText = null;
        target.tvOdds = null;
    }
}
