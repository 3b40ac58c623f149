/*
 * Keeps tab text styles, filter icon visibility and analytics in step with the history tabs.
 * Position 0 shows the filter icon and logs bet history access. Any other position hides the icon
 * and logs casino history access.
 */
package app.dravenor.listeners;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;

public class DraveNorTabListener implements TabLayout.OnTabSelectedListener {

    public final DraveNorFragment fragment;
    /**
     * Last logged position, -1 before any selection; onTabSelected logs only when the new position
     * differs from it.
     */
    public int selectedTab;

    public DraveNorTabListener(DraveNorFragment fragment) {
        this.fragment = fragment;
        selectedTab = -1;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        fragment.setTabTextStyle(tab.getPosition(), false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        selectedTab = tab.getPosition();
        fragment.setTabTextStyle(tab.getPosition(), true);
        fragment.imgFilter.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);

        if (tab.getPosition() == 0) {
            // Reselecting logs the access event every time, unlike onTabSelected.
            fragment.presenter.settingsStore.logEvent("Access_to_bet_history");
        } else {
            fragment.presenter.settingsStore.logEvent("Access_to_casino_history");
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.setTabTextStyle(tab.getPosition(), true);
        fragment.imgFilter.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);

        // For example, first selecting tab 1: -1 differs, so Access_to_casino_history is logged
        // and selectedTab becomes 1.
        if (selectedTab != tab.getPosition()) {

            if (selectedTab == -1) {
                selectedTab = tab.getPosition();
            }

            fragment.presenter.settingsStore.logEvent(tab.getPosition() == 0 ? "Access_to_bet_history" :
                    "Access_to_casino_history");
            selectedTab = tab.getPosition();
        }
    }
}
