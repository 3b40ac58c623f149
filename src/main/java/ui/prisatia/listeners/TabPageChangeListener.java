/*
 * Reacts to page changes in PrisatiaFragment's ViewPager. It keeps the selected index in the
 * static showTab, clears the selected tab's blue icon and refreshes badges on other tabs. On
 * jackpot pages it reloads odds. On first qualifying display it shows the quick pick tooltip as a
 * toast over the vToast overlay, then schedules TooltipHider to dismiss it. A single settled
 * scroll callback replays the selection so the tab shown at start gets the same handling.
 */
package ui.prisatia.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.prisatia.PrisatiaFragment;
import com.evtario.sportpesa.ui.prisatia.JpFragment;
import com.evtario.sportpesa.ui.prisatia.jp2020.JP2020WidgetFragment;

import app.common.constants.LayoutIds;
import app.common.constants.ViewIds;
import app.preferences.AppPreferences;

public class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final PrisatiaFragment fragment;
    /**
     * Stays true until the first settled scroll callback has replayed onPageSelected.
     */
    public boolean tooltipPending;

    public TabPageChangeListener(PrisatiaFragment fragment) {
        this.fragment = fragment;
        tooltipPending = true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // run the page selection logic once, on the first settled scroll callback
        if (!tooltipPending || positionOffset != 0 || positionOffsetPixels != 0) {
            return;
        }
        // The replay uses the static showTab, the last index stored by onPageSelected, rather than
        // the scroll position.
        onPageSelected(PrisatiaFragment.showTab);
        // Cleared after the call, so later settled scrolls skip the replay.
        tooltipPending = false;
    }

    @Override
    public void onPageScrollStateChanged(int state) { }

    @Override
    public void onPageSelected(int position) {
        // The index is stored before the guard, so it is remembered even while tlTop is still
        // null.
        PrisatiaFragment.showTab = position;
        if (fragment.tlTop == null || position < 0) {
            return;
        }
        if (fragment.tlTop.getTabAt(position) != null && fragment.tlTop.getTabAt(position).getCustomView() != null)
            fragment.tlTop.getTabAt(position).getCustomView().findViewById(R.id.img_blue_icon_tab).setVisibility(View.GONE);

        // On a JpFragment page, odds are reloaded with the same mega-dependent code, 2 or 3, that
        // JpBetCallback uses, and tab 0's badge is updated with 6.
        if (fragment.pagerAdapter.fragments.get(position) instanceof JpFragment) {
            JpFragment jpFrag = (JpFragment) fragment.pagerAdapter.fragments.get(position);
            if (jpFrag.jackpotPresenter != null) {
                jpFrag.jackpotPresenter.loadOdds(jpFrag.isMega ? 2 : 3);
            }

            if (fragment.tlTop.getTabCount() > 0) {
                TabLayout.Tab tab = fragment.tlTop.getTabAt(0);
                PrisatiaFragment.updateBlueIconTab(fragment, tab, 6);
            }
        } else if (fragment.pagerAdapter.fragments.get(position) instanceof JP2020WidgetFragment) {
            if (fragment.tlTop.getTabCount() > 1) {
                // When the page index equals the TabLayout's selected position, tab 1 gets 3;
                // otherwise tab 0 gets 6.
                TabLayout.Tab tab = fragment.tlTop.getTabAt(position != fragment.tlTop.getSelectedTabPosition() ? 0 : 1);
                PrisatiaFragment.updateBlueIconTab(fragment, tab, position == fragment.tlTop.getSelectedTabPosition() ? 3 : 6);
            }
        }

        // The tooltip has three triggers, and each needs showJpTooltip. The first is position 0
        // with mega active. The second is position 1 with a super jackpot, no mega, and jackpot
        // active. The third is position 1 with mega, no super, and jackpot active. With both super
        // and mega present, only the first can fire.
        boolean showIndicator = position == 0 && fragment.megaJackpotActive &&
                fragment.showJpTooltip;
        int indexOffset = fragment.hasSuperJackpot ? 1 : 0;
        showIndicator |= indexOffset != 0 &&
                !fragment.hasMegaJackpot && position == indexOffset &&
                fragment.jackpotActive && fragment.showJpTooltip;
        indexOffset = fragment.hasMegaJackpot ? 1 : 0;
        showIndicator |= indexOffset != 0 && !fragment.hasSuperJackpot &&
                position == indexOffset && fragment.jackpotActive &&
                fragment.showJpTooltip;

        if (showIndicator) {
            Context context = fragment.getContext();
            String message = fragment.tooltipQuickpick;

            // The context is cast to Activity to find the container view, so this needs a fragment
            // attached to an Activity.
            View layout = LayoutInflater.from(context).inflate(
                    LayoutIds.v_tooltip_toast,
                    (ViewGroup) ((Activity) context).findViewById(ViewIds.tooltip_toast_container)
            );
            TextView text = layout.findViewById(ViewIds.tv_text);
            text.setText(message);

            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            // The toast is stored on the fragment so that TooltipHider and TooltipTouchListener
            // can cancel it.
            fragment.toast = toast;

            fragment.vToast.setVisibility(View.VISIBLE);

            fragment.toast.show();
            // persist that the quick pick tooltip has been shown
            fragment.showJpTooltip = false;
            // The flag is cleared in memory and also written as false under show_jp_tooltip in the
            // presenter's preference store.
            AppPreferences sessionStore = fragment.presenter.sessionStore;
            synchronized (sessionStore.prefs) {
                sessionStore.prefs.edit().putBoolean("show_jp_tooltip", false).apply();
            }

            fragment.handler = new Handler(Looper.getMainLooper());
            // After 6000 ms (six seconds) TooltipHider cancels the toast and hides vToast; each
            // showing replaces fragment.handler with a new main-looper Handler.
            fragment.handler.postDelayed(new TooltipHider(this), 6000L);
        }
    }
}
