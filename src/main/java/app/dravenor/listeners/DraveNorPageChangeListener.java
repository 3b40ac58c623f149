/*
 * Reloads history when the pager changes page. Page 0 recomputes whether the reset-filter control
 * shows and reapplies the host's filter to the sports list. Any other page hides that control and
 * reloads the casino list from scratch.
 */
package app.dravenor.listeners;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;

public class DraveNorPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final DraveNorFragment fragment;

    public DraveNorPageChangeListener(DraveNorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Only position 0 takes this branch; every other position, not just 1, goes to the casino
        // branch.
        if (position == 0) {
            Fragment f = fragment.pagerAdapter.getFragment(0);
            if (f instanceof SportsHistoryFragment) {
                BaseRViewAdapter adapter = ((SportsHistoryFragment) f).adapter;
                // Shown only when a filter is set or available and the adapter already lists at
                // least one row; for example, an active filter with an empty adapter keeps it
                // hidden.
                fragment.setResetFilterVisible((fragment.hasActiveFilter() ||
                        fragment.isFilterAvailable()) &&
                        adapter != null && adapter.getItemCount() > 0);
                ((SportsHistoryFragment) f).showProgress();
                ((SportsHistoryFragment) f).applyFilter(true, fragment.filter);
            }
        } else {
            Fragment f = fragment.pagerAdapter.getFragment(1);
            fragment.setResetFilterVisible(false);
            // Unchecked cast, so page 1 must hold a CasinoHistoryFragment; without a presenter
            // nothing is cleared or reloaded.
            CasinoHistoryFragment casinoHistoryFragment = (CasinoHistoryFragment) f;
            if (casinoHistoryFragment.presenter != null) {
                casinoHistoryFragment.clearHistory();
                casinoHistoryFragment.showProgress();
                casinoHistoryFragment.presenter.loadHistory(false, true, casinoHistoryFragment.isCasino);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
