/*
 * Runnable that replaces the stream player area with an info panel, filling its texts from string
 * resource ids. It records the resulting layout in actionState, which TabSelectionListener reads
 * to rebuild the same views when tab 0 is selected again.
 */
package app.live.markets.listeners;

import android.view.View;

import com.evtario.sportpesa.ui.live.live_markets.LiveStreamViewHolder;

public final class StreamInfoUpdateRunnable implements Runnable {

    public final StreamPlayerController holder;
    /**
     * These are string resource ids in the order title, description, then an optional action
     * label. At least two are needed, because with fewer the reads below throw
     * ArrayIndexOutOfBoundsException.
     */
    public final int[] textIds;

    public StreamInfoUpdateRunnable(StreamPlayerController holder, int[] textIds) {
        this.holder = holder;
        this.textIds = textIds;
    }

    @Override public final void run() {
        LiveStreamViewHolder viewHolder = this.holder.holder;
        viewHolder.imgLiveStreamBg.setVisibility(View.GONE);
        viewHolder.wvLiveStream.setVisibility(View.GONE);
        viewHolder.clPinUnpinPause.setVisibility(View.GONE);
        viewHolder.llLiveStreamInfo.setVisibility(View.VISIBLE);
        // Title, description and action text when three ids are given, else title and description only
        if (this.textIds.length == 3) {
            // State 4 is the panel with the action button shown.
            viewHolder.actionState = 4;
            viewHolder.tvInfoTitle.setText(viewHolder.context.getString(this.textIds[0]));
            viewHolder.tvInfoDesc.setText(viewHolder.context.getString(this.textIds[1]));
            viewHolder.btnAction.setText(viewHolder.context.getString(this.textIds[2]));
            viewHolder.btnAction.setVisibility(View.VISIBLE);
        } else {
            // State 5 is the panel without the button.
            viewHolder.actionState = 5;
            viewHolder.tvInfoTitle.setText(viewHolder.context.getString(this.textIds[0]));
            viewHolder.tvInfoDesc.setText(viewHolder.context.getString(this.textIds[1]));
            viewHolder.btnAction.setVisibility(View.GONE);
        }
    }
}
