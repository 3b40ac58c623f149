/*
 * Scroll listener that sets the fragment's autoRefresh flag while the nested scroll view is within
 * 120 dp of the top; UpdateCurrentJpRunnable reads this flag.
 */
package app.prisatia.jp2020.widget;

import android.view.ViewTreeObserver;

import com.evtario.sportpesa.ui.prisatia.jp2020.JP2020WidgetFragment;

import app.util.view.ViewUtils;

public final class ScrollPositionListener implements ViewTreeObserver.OnScrollChangedListener {

    public final JP2020WidgetFragment fragment;

    public ScrollPositionListener(JP2020WidgetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged() {
        int position = fragment.nsvJp2020.getScrollY();
        final int threshold = ViewUtils.dpToPx(fragment.getContext(), 120.0F);

        // If dpToPx gives 240 px, scrollY 239 sets true and 240 sets false.
        if (0 <= position && position < threshold) {
            fragment.autoRefresh = true;
        } else {
            fragment.autoRefresh = false;
        }
    }
}
