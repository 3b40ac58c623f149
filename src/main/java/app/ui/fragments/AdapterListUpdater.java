package app.ui.fragments;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;

import java.util.List;

/**
 * Runnable that passes the captured list to the fragment adapter's updateList when run, so it can
 * be posted and applied later.
 */
public final class AdapterListUpdater implements Runnable {
    public final CommonBaseRViewFragment fragment;
    public final List list;

    public AdapterListUpdater(CommonBaseRViewFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final void run() {
        // The adapter is looked up at run time, not at construction.
        this.fragment.getAdapter().updateList(this.list);
    }
}
