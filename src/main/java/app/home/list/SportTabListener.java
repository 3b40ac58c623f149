package app.home.list;

import android.os.Bundle;

import com.evtario.sportpesa.ui.SportsHorizontalAdapter;
import com.evtario.sportpesa.ui.home.HomeFragment;

import app.registration.util.NullSafe;
import app.sports.markets.MarketsPresenter;
import ui.holder.TimestampListener;

import java.util.Objects;

/**
 * Handles a tap on a sport tab. Here j is the sport id and i is the tab index.
 */
public final class SportTabListener implements TimestampListener {
    public final HomeFragment fragment;

    public SportTabListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onTimestamp(long j, int i) {
        HomeFragment homeFragment = this.fragment;
        SportsHorizontalAdapter sportsHorizontalAdapter = homeFragment.sportsAdapter;
        // A zero result means the tapped sport is already selected. In that case the analytics
        // event and the scroll are skipped.
        int i2 = (sportsHorizontalAdapter.selectedSportId > j ? 1 : (sportsHorizontalAdapter.selectedSportId == j ? 0 : -1));
        if (i2 != 0) {
            MarketsPresenter marketsPresenter = homeFragment.sportsPresenter;
            // Falls back to an empty name when items is empty or i is out of range, so logging
            // never throws.
            String str = (NullSafe.isNotEmpty(sportsHorizontalAdapter.items) && sportsHorizontalAdapter.items.size() > i) ? sportsHorizontalAdapter.items.get(i).getName() : "";
            Objects.requireNonNull(marketsPresenter);
            Bundle bundle = new Bundle();
            bundle.putString("which_sport", str);
            marketsPresenter.configStore.logEvent("User_tabs_on_a_Sport", bundle);
            this.fragment.refreshSportId(j);
            // r0 never receives a() or more. It gets i + 1 only while that is below a(), otherwise
            // a() - 1. Example: with a() of 5, tab 3 leads to 4 and tab 4 to the end.
            if (i + 1 < this.fragment.sportsAdapter.getItemCount()) {
                this.fragment.rvSports.post(new ScrollToPositionRunnable(this.fragment, i));
            } else {
                this.fragment.rvSports.post(new ScrollToEndRunnable(this.fragment));
            }
        }
        // The selection is stored even when it did not change.
        sportsHorizontalAdapter = this.fragment.sportsAdapter;
        sportsHorizontalAdapter.selectedSportId = j;
        sportsHorizontalAdapter.notifyDataSetChanged();
    }
}
