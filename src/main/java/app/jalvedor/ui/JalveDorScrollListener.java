/*
 * Scroll listener that calls the dialog's updateMultiBonus only when the reported page position
 * changes, not on every scroll callback; onLoadMore does nothing.
 */
package app.jalvedor.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.registration.util.recycler.EndlessScrollListener;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;

@SuppressWarnings("WeakerAccess")
public class JalveDorScrollListener extends EndlessScrollListener {
    public final JalveDorDialog dialog;
    /**
     * Starts at -1 so that the first callback, e.g. at position 0, triggers an update.
     */
    public int lastPosition = -1;

    public JalveDorScrollListener(JalveDorDialog dialog, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.dialog = dialog;
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onPageScrolled(int position, int pixelOffset) {
        if (lastPosition != position) {
            dialog.updateMultiBonus();
            lastPosition = position;
        }
    }
}
