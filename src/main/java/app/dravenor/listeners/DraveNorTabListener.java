package app.dravenor.listeners;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;

/**
 * Tracks the selected tab index. Tab 0 is bet history and any other index is casino history.
 */
public class DraveNorTabListener implements TabLayout.d_2 {

    public final DraveNorFragment fragment;
    /**
     * -1 means no tab has been recorded yet.
     */
    public int selectedTab;

    public DraveNorTabListener(DraveNorFragment fragment) {
        this.fragment = fragment;
        selectedTab = -1;
    }

    @Override
    public void b(TabLayout.g_2 tab) {
        // Removes the selected text style from the tab that was left.
        fragment.setTabTextStyle(tab.d_4, false);
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        selectedTab = tab.d_4;
        fragment.setTabTextStyle(tab.d_4, true);
        // The filter icon is shown only on tab 0 and removed from layout on the others.
        fragment.imgFilter.setVisibility(tab.d_4 == 0 ? View.VISIBLE : View.GONE);

        if (tab.d_4 == 0) {
            fragment.presenter.settingsStore.logEvent("Access_to_bet_history");
        } else {
            fragment.presenter.settingsStore.logEvent("Access_to_casino_history");
        }
    }

    @Override
    public void a(TabLayout.g_2 tab) {
        // Logs only when the tab's d_4 differs from the recorded one. On first use, -1 adopts that
        // index.
        if (selectedTab != tab.d_4) {

            if (selectedTab == -1) {
                selectedTab = tab.d_4;
            }

            fragment.presenter.settingsStore.logEvent(tab.d_4 == 0 ? "Access_to_bet_history" :
                    "Access_to_casino_history");
        }
    }
}
