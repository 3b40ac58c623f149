/*
 * Smoothly scrolls the fragment's nested scroll view back to its origin over 250 ms.
 */
package app.prisatia.jp2020.widget;

import com.evtario.sportpesa.ui.prisatia.jp2020.JP2020WidgetFragment;

public final class ScrollToTopRunnable implements Runnable {
    public final JP2020WidgetFragment fragment;

    public ScrollToTopRunnable(JP2020WidgetFragment fragment) {this.fragment = fragment;}

    @Override
    public void run() {
        // Scrolling by minus the current offsets lands on (0, 0); at scrollY 300 it scrolls by
        // -300.
        fragment.nsvJp2020.smoothScrollBy(0 - fragment.nsvJp2020.getScrollX(),
            0 - fragment.nsvJp2020.getScrollY(), 250);
    }
}
