/*
 * Reacts to page selection in the terms-and-privacy pager. It scrolls the shared scroll view back
 * to the top and recolours the step indicator to show whether page 1 is active.
 */
package app.auth.ui.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.modules.DrawableResources;

import com.evtario.sportpesa.authmodule.ui.TCPPDialogFragment;

public class TcppPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final TCPPDialogFragment fragment;

    public TcppPageChangeListener(TCPPDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Returns the scroll view to its top so a newly selected page does not keep the old scroll
        // offset; invalidate and requestLayout force a redraw and re-measure.
        fragment.svTCPP.fullScroll(View.FOCUS_UP);
        fragment.svTCPP.invalidate();
        fragment.svTCPP.requestLayout();

        // Position 1 gets the active colour and green tick; every other position, including 0,
        // reverts to the defaults, so paging back undoes the change.
        fragment.vLine.setBackgroundColor(position == 1 ? fragment.colorLineActive : fragment.colorLineDefault);
        fragment.tvTC.setTextColor(position == 1 ? fragment.colorLineActive : fragment.colorLineDefault);
        fragment.imgOval1.setImageResource(position == 1 ? DrawableResources.ic_success_tick_green : DrawableResources.ic_success_tick);
    }
}
