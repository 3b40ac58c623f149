/*
 * Keeps the detail fragment's footer controls in step with the pager. On the last page the done
 * text shows and the next arrow hides, and on any other page the reverse holds. Scroll progress
 * and scroll state changes are ignored.
 */
package f.j.a.m.howtoplay;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayDetailFragment;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final HowToPlayDetailFragment fragment;

    public PageChangeListener(HowToPlayDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // do nothing
    }

    @Override public void onPageSelected(int position) {
        HowToPlayDetailFragment f = fragment;
        // Without an adapter there is no page count, so the controls keep their current
        // visibility.
        if (f.viewPager.getAdapter() == null) {
            return;
        }
        // This test uses the pager's current item, not the position argument. With 3 pages, item 2
        // gives 2 >= 2 and shows done, while item 1 shows next. With 0 pages the bound is -1, so
        // done shows.
        if (f.viewPager.getCurrentItem() >= f.viewPager.getAdapter().getCount() - 1) {
            f.tvDone.setVisibility(View.VISIBLE);
            f.imgNext.setVisibility(View.GONE);
        } else {
            f.tvDone.setVisibility(View.GONE);
            f.imgNext.setVisibility(View.VISIBLE);
        }
    }

    @Override public void onPageScrollStateChanged(int state) {
        // do nothing
    }
}
