/*
 * Makes the fragment's imgFilter clickable and enabled when run, reading imgFilter at that moment
 * rather than at construction.
 */
package app.dravenor.listeners;

import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;

public class FilterButtonEnableTask implements Runnable {

    public final DraveNorFragment fragment;

    public FilterButtonEnableTask(DraveNorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.imgFilter.setClickable(true);
        fragment.imgFilter.setEnabled(true);
    }
}
