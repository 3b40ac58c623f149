/*
 * Runnable that shows the spin-again section of a bet spinner holder. Before doing so, it sets the
 * text naming the current queue's title and short bet id when another queue entry follows.
 */
package app.jalvedor.ui;

import android.view.View;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.jalvedor.JalveDorAdapter;

public final class SpinAgainRevealTask implements Runnable {
    public final JalveDorAdapter.BetSpinnerVH holder;

    public SpinAgainRevealTask(JalveDorAdapter.BetSpinnerVH holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // The lookup is at the spinner index plus one, so that index must lie inside the list; a
        // null entry there leaves the text unchanged.
        if (holder.jalveDorType.betSpinnerQueueList
                .get(holder.jalveDorType.getSpinnerQueueIndex() + 1) != null) {
            holder.tvPlacedBet.setText(holder.adapter.context
                    .getString(R.string.was_placed_you_have_another,
                            holder.adapter.context.getString(holder.currentQueue.getTitleRes()),
                            holder.currentQueue.getShortBetId()));
        }
        holder.llSpinAgain.setVisibility(View.VISIBLE);
    }
}
