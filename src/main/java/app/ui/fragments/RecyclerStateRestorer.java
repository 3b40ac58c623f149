package app.ui.fragments;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;

/**
 * Runnable that restores a list's scroll state: it reads the layout-manager state saved under a
 * fixed key, stores it on the fragment and hands it to the recycler's layout manager.
 */
public final class RecyclerStateRestorer implements Runnable {
    public final CommonBaseRViewFragment fragment;

    public RecyclerStateRestorer(CommonBaseRViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CommonBaseRViewFragment commonBaseRViewFragment = this.fragment;
        // savedState must be non-null, and the recycler must have a layout manager, when this
        // runs.
        commonBaseRViewFragment.layoutManagerState = commonBaseRViewFragment.savedState.getParcelable("recycler_view_state");
        commonBaseRViewFragment.recyclerView.getLayoutManager().onRestoreInstanceState(commonBaseRViewFragment.layoutManagerState);
    }
}
