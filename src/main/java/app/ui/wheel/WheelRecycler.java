/*
 * Removes child views of a wheel's LinearLayout whose item index falls outside a visible
 * ItemRange, and keeps them for reuse. Views whose index lies within the adapter's item count, or
 * any view when the wheel is cyclic, go to cachedViews; the rest go to otherViews. getItem hands
 * back and removes the first view of a given cache, or returns null when that cache is null or
 * empty.
 */
package app.ui.wheel;

import android.view.View;
import android.widget.LinearLayout;

import app.jalvedor.sponsors.SponsorPagerAdapter;

import com.evtario.sportpesa.utils.views.bet_spinner.WheelView;

import java.util.LinkedList;
import java.util.List;

public class WheelRecycler {
    public WheelView wheel;

    public List<View> cachedViews;
    public List<View> otherViews;

    public WheelRecycler(WheelView wheel) {
        this.wheel = wheel;
    }

    public final View getItem(List<View> cache) {
        View result = null;
        if (cache != null && cache.size() > 0) {
            result = cache.get(0);
            cache.remove(0);
        }
        return result;
    }

    public int recycleItems(LinearLayout layout, int firstItemIndex, ItemRange range) {
        int index = firstItemIndex;
        // i advances only when a child is kept, because removeViewAt shifts the next child into
        // slot i; index advances on every pass.
        for (int i = 0; i < layout.getChildCount();) {
            if (!(index >= range.start && index <= range.start + range.count - 1)) {
                View view = layout.getChildAt(i);
                int count = ((SponsorPagerAdapter) wheel.getViewAdapter()).getItemsCount();
                if (index >= 0 && index < count || wheel.cyclic) {
                    // wrapped position of the item; computed but not used further
                    int itemIndex = index;
                    while (itemIndex < 0) {
                        itemIndex += count;
                    }
                    itemIndex %= count;
                    cachedViews =
                            cachedViews == null ? new LinkedList<View>() : cachedViews;
                    cachedViews.add(view);
                } else {
                    otherViews =
                            otherViews == null ? new LinkedList<View>() : otherViews;
                    otherViews.add(view);
                }
                layout.removeViewAt(i);
                // Dropping a leading child moves the layout's first index forward. For example,
                // with firstItemIndex 3, children 3 to 6 and range start 5, count 2, items 3 and 4
                // are removed and 5 is returned.
                if (i == 0) { // first item
                    firstItemIndex++;
                }
            } else {
                i++; // go to next item
            }
            index++;
        }
        return firstItemIndex;
    }
}
