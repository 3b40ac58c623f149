package app.ui.fragments;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;

import java.util.List;

/**
 * Runnable that passes the captured list to the fragment adapter's setList when run, so it can be
 * posted and applied later.
 */
public final class ListSetter implements Runnable {
    public final CommonBaseRViewFragment fragment;
    public final List list;

    public ListSetter(CommonBaseRViewFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void run() {
        this.fragment.getAdapter().setList(this.list);
    }
}
