/*
 * Handles taps on the navigation activity's tabs. A new selection records the position in the
 * activity's back stack, clears the more icon flag for position 4, and gives jackpot or esports
 * tabs a switchable icon and a long-press menu switcher. It then vibrates, switches content and
 * marks the tab active. Reselection clears the navigator and switches to the same position again
 * without touching the back stack.
 */
package app.ui.sheet.nav;

import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.registration.util.VibrationUtils;
import app.sports.core.common.util.navigation.tabs.TabState;

public class NavTabSelectionListener implements TabLayout.OnTabSelectedListener {

    private final BaseNavActivity activity;

    public NavTabSelectionListener(BaseNavActivity activity) {
        this.activity = activity;
    }

    @Override public void onTabReselected(TabLayout.Tab tab) {
        // Reselection does not vibrate and does not change the recorded positions.
        activity.navigator.clear(null);
        activity.switchToPosition(tab.getPosition());
    }

    @Override public void onTabSelected(TabLayout.Tab tab) {
        TabState tabState = activity.backStack;
        int position = tab.getPosition();
        // Each position is recorded at most once, however often the tab is selected.
        if (!tabState.positions.contains(position))
            tabState.positions.add(Integer.valueOf(position));

        if (tab.getPosition() == 4)
            activity.updateMoreIcon(false);

        // The comparison uses string resources, so matching follows the current locale's labels.
        if (tab.getText().equals(activity.getString(R.string.label_prisatia))
                || tab.getText().equals(activity.getString(R.string.label_mega_jp)))
            if (activity.tabLayout != null) {
                tab.setIcon(R.drawable.ic_jackpot_switchable);
                ((LinearLayout) activity.tabLayout.getChildAt(0))
                        .getChildAt(activity.tabLayout.getSelectedTabPosition())
                        .setOnLongClickListener(new JackpotTabLongClickListener(activity, tab));
            }

        if (tab.getText().equals(activity.getString(R.string.label_esports)))
            if (activity.tabLayout != null) {
                tab.setIcon(R.drawable.ic_esports_switchable);
                ((LinearLayout) activity.tabLayout.getChildAt(0))
                        .getChildAt(activity.tabLayout.getSelectedTabPosition())
                        .setOnLongClickListener(new EsportsTabLongClickListener(activity, tab));
            }

        // Vibration runs after the tab setup and before content switches, for every new selection.
        VibrationUtils.vibrate2(activity);
        activity.switchToPosition(tab.getPosition());
        activity.setActiveTab(tab.getPosition());

    }

    @Override public void onTabUnselected(TabLayout.Tab tab) {
    }
}
