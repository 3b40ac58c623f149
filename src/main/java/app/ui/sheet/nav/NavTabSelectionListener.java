package app.ui.sheet.nav;

import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.registration.util.VibrationUtils;
import app.common.util.nav.tabs.TabState;

public class NavTabSelectionListener implements TabLayout.d_2 {

    private final BaseNavActivity activity;

    public NavTabSelectionListener(BaseNavActivity activity) {
        this.activity = activity;
    }

    @Override public void a(TabLayout.Tab tab) {
        // The navigator is cleared before switching, so no earlier navigation stays on top of the
        // position.
        activity.navigator.clear(null);
        activity.switchToPosition(tab.d_4);
    }

    @Override public void c(TabLayout.Tab tab) {
        TabState tabState = activity.tabState;
        int position = tab.d_4;
        // Each position is recorded once; the contains check keeps duplicates out of positions.
        if (!tabState.positions.contains(position))
            tabState.positions.add(Integer.valueOf(position));

        if (tab.d_4 == 4)
            activity.updateMoreIcon(false);

        // Jackpot and mega-jackpot tabs are matched by label text. They get the switchable icon
        // and a menu-switcher long click. Nothing happens while tabLayout is null.
        if (tab.b_3.equals(activity.getString(R.string.label_prisatia))
                || tab.b_3.equals(activity.getString(R.string.label_mega_jp)))
            if (activity.tabLayout != null) {
                tab.b(R.drawable.ic_jackpot_switchable);
                ((LinearLayout) activity.tabLayout.getChildAt(0))
                        .getChildAt(activity.tabLayout.getSelectedTabPosition())
                        .setOnLongClickListener(new JackpotTabLongClickListener(activity, tab));
            }

        // Esports is handled the same way, with its own icon and listener.
        if (tab.b_3.equals(activity.getString(R.string.label_esports)))
            if (activity.tabLayout != null) {
                tab.b(R.drawable.ic_esports_switchable);
                ((LinearLayout) activity.tabLayout.getChildAt(0))
                        .getChildAt(activity.tabLayout.getSelectedTabPosition())
                        .setOnLongClickListener(new EsportsTabLongClickListener(activity, tab));
            }

        // Icons and long-click listeners are set before switching to and activating the tab's
        // position.
        VibrationUtils.vibrate2(activity);
        activity.switchToPosition(tab.d_4);
        activity.setActiveTab(tab.d_4);

    }

    @Override public void b(TabLayout.Tab tab) {
    }
}
