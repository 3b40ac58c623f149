package app.home.upcoming.listeners;

import com.evtario.sportpesa.ui.home.upcoming.UpcomingFragment;

import java.util.List;

/**
 * Hands the given list to the adapter of the fragment.
 *
 * @see Runnable
 */
public final class ApplyListRunnable implements Runnable {
    public final UpcomingFragment fragment;
    /**
     * This is a raw list, handed to the adapter as it is when the runnable runs.
     */
    public final List items;

    public ApplyListRunnable(UpcomingFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void run() {
        // getAdapter() must return non-null by the time this runs.
        fragment.getAdapter().setItems(items);
    }
}
