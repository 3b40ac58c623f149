/*
 * Reacts to tab changes in the home ViewPager. It stores the new index in the fragment's
 * initialTab and logs a tab analytics event carrying the current sport's name. It then re-runs
 * onAttach on every page fragment so each is handed the fragment's context again.
 */
package app.home.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evtario.sportpesa.ui.home.HomeFragment;

import app.sport.Sport2;
import app.sports.markets.MarketsPresenter;
import app.util.misc.AppUtils;

import java.util.Objects;

public class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    public final HomeFragment fragment;

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    public HomePageChangeListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onPageSelected(int i) {
        this.fragment.initialTab = i;
        MarketsPresenter marketsPresenter = this.fragment.sportsPresenter;
        String nameForId = Sport2.nameForId(this.fragment.sportId);
        // Converts the zero-based pager index to 1..4; for example, index 2 becomes 3 and logs
        // User_tabs_on_Upcoming.
        int currentItem = this.fragment.viewPager.getCurrentItem() + 1;
        Objects.requireNonNull(marketsPresenter);
        String string;
        if (currentItem == 1) {
            string = "User_tabs_on_a_Highlights";
        } else if (currentItem == 2) {
            string = "User_tabs_on_Today";
        } else if (currentItem == 3) {
            string = "User_tabs_on_Upcoming";
        } else if (currentItem != 4) {
            // Any page past the fourth logs with an empty event name.
            string = "";
        } else {
            string = "User_tabs_on_Countries";
        }
        // The sport name comes from Sport2.nameForId, so it follows the fragment's sportId and not
        // the selected page.
        Bundle bundle = AppUtils.bundleOf("which_sport", nameForId);
        marketsPresenter.configStore.logEvent(string, bundle);
        for (Fragment fragment : this.fragment.pagerAdapter.fragments) {
            fragment.onAttach(this.fragment.getContext());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
