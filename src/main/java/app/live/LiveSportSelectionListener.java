/*
 * Handles taps on the live screen's horizontal sport strip. A tap on a new sport makes the
 * fragment load that sport. Every tap marks the tapped sport selected and redraws the strip.
 */
package app.live;

import com.evtario.sportpesa.ui.SportsHorizontalAdapter;
import com.evtario.sportpesa.ui.live.LiveFragment;

import ui.holder.TimestampListener;

public final class LiveSportSelectionListener implements TimestampListener {

    public final LiveFragment fragment;

    public LiveSportSelectionListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onSportClicked(long sportId, int position) {
        // The comparison runs before selectedSportId is updated. Re-tapping the current sport
        // therefore only redraws the strip and never calls selectSport.
        if (fragment.sportsAdapter.selectedSportId != sportId) {
            fragment.selectSport(sportId);
        }
        SportsHorizontalAdapter adapter = fragment.sportsAdapter;
        adapter.selectedSportId = sportId;
        // The whole strip is redrawn so the old and new selection highlights both update.
        adapter.notifyDataSetChanged();
    }
}
