/*
 * Scroll callback that first lets the fragment's adapter check started matches against the scroll
 * offsets. It then shows the odds-filter view only when dx is positive and the filter is non-zero.
 */
package app.home.countries.ui;

import app.ui.fragments.ScrollCallback;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;

public final class PageSelectListener implements ScrollCallback {

    private final CountriesFragment fragment;

    public PageSelectListener(CountriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        fragment.adapter.checkStartedMatch(dx, dy);
        fragment.updateOddsFilterView(dx > 0 && !fragment.oddsFilterValue.equals(0d));
    }
}
