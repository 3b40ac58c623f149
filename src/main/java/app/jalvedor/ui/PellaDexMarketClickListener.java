/*
 * Click listener for a bet builder market. It asks the owning dialog to navigate, passing the
 * bound item's type together with the market's sport id, event id and the market itself.
 */
package app.jalvedor.ui;

import android.view.View;

import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.ui.jalvedor.JalveDorAdapter;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;

public final class PellaDexMarketClickListener implements View.OnClickListener {
    public final JalveDorAdapter.ItemVH itemHolder;
    public final PellaDexMarket market;

    public PellaDexMarketClickListener(JalveDorAdapter.ItemVH itemHolder, PellaDexMarket market) {
        this.itemHolder = itemHolder;
        this.market = market;
    }

    @Override
    public final void onClick(View view) {
        JalveDorAdapter.ItemVH holder = this.itemHolder;
        PellaDexMarket market = this.market;

        JalveDorCallbacks callbacks = holder.adapter.dialog;
        // A holder whose adapter has no dialog ignores the click; otherwise the cast requires the
        // callbacks object to be a JalveDorDialog.
        if (callbacks != null) {
            JalveDorDialog dialog = (JalveDorDialog) callbacks;

            int jalveDorType = holder.jalveDor.getJalveDorType();
            long sportId = market.getSportId();
            long eventId = market.getEventId();
            dialog.navigateTo(jalveDorType, sportId, eventId, market);
        }
    }
}
