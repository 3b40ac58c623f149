package app.home.list;

import android.os.Bundle;

import com.evtario.sportpesa.ui.SportsHorizontalAdapter;
import com.evtario.sportpesa.ui.home.HomeFragment;

import app.registration.util.NullSafe;
import app.sports.markets.MarketsPresenter;
import ui.holder.TimestampListener;

import java.util.Objects;

/**
 * Handles a tap on a sport tab.
 */
public final class SportTabListener implements TimestampListener {
    public final HomeFragment fragment;

    public SportTabListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onSportClicked(long sportId, int position) {
        HomeFragment homeFragment = this.fragment;
        SportsHorizontalAdapter sportsHorizontalAdapter = homeFragment.sportsAdapter;
        // A zero result means the tapped sport is already selected. In that case the analytics
        // event and the scroll are skipped.
        int comparison = (sportsHorizontalAdapter.selectedSportId > sportId ? 1 : (sportsHorizontalAdapter.selectedSportId == sportId ? 0 : -1));
        if (comparison != 0) {
            MarketsPresenter marketsPresenter = homeFragment.sportsPresenter;
            // Falls back to an empty name when items is empty or position is out of range, so logging
            // never throws.
            String sportName = (NullSafe.isNotEmpty(sportsHorizontalAdapter.items) && sportsHorizontalAdapter.items.size() > position) ? sportsHorizontalAdapter.items.get(position).getName() : "";
            Objects.requireNonNull(marketsPresenter);
            Bundle bundle = new Bundle();
            bundle.putString("which_sport", sportName);
            marketsPresenter.configStore.logEvent("User_tabs_on_a_Sport", bundle);
            this.fragment.refreshSportId(sportId);
            // The scroll never targets getItemCount() or more: position + 1 while that is below it,
            // otherwise the end. Example: with 5 tabs, tab 3 leads to 4 and tab 4 to the end.
            if (position + 1 < this.fragment.sportsAdapter.getItemCount()) {
                this.fragment.rvSports.post(new ScrollToPositionRunnable(this.fragment, position));
            } else {
                this.fragment.rvSports.post(new ScrollToEndRunnable(this.fragment));
            }
        }
        // The selection is stored even when it did not change.
        sportsHorizontalAdapter = this.fragment.sportsAdapter;
        sportsHorizontalAdapter.selectedSportId = sportId;
        sportsHorizontalAdapter.notifyDataSetChanged();
    }
}
