/*
 * Page listener for the help dialog's pager that relabels the next button on every page change.
 */
package app.prisatia.jp2020.widget;

import androidx.viewpager.widget.ViewPager;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.prisatia.jp2020.JPHelpDialogFragment;

public class HelpPageChangeListener implements ViewPager.OnPageChangeListener {
    public final JPHelpDialogFragment fragment;

    public HelpPageChangeListener(JPHelpDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int position) {
    }

    @Override
    public void onPageSelected(int position) {
        // Reads the pager's current item rather than position and needs a non-null adapter; with 4
        // pages, index 3 shows the close label and indices 0 to 2 show next.
        fragment.btnNext.setText(fragment.viewPager.getCurrentItem() >= fragment.viewPager.getAdapter().getCount() - 1 ?
            R.string.action_close : R.string.action_next);
    }
}
