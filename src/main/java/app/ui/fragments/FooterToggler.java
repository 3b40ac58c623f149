package app.ui.fragments;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;

/**
 * Runnable that turns a list adapter's loading footer on or off to match the visible flag, and
 * notifies the adapter only when the state actually changes.
 */
public final class FooterToggler implements Runnable {
    public final CommonBaseRViewFragment fragment;
    public final boolean visible;

    public FooterToggler(CommonBaseRViewFragment fragment, boolean visible) {
        this.fragment = fragment;
        this.visible = visible;
    }

    @Override
    public void run() {
        BaseRViewAdapter adapter = this.fragment.getAdapter();
        boolean footerVisible = adapter.loading;
        // Shows or hides the footer row and notifies the adapter of the change
        if (footerVisible && !this.visible) {
            // The flag changes before getItemCount is read, so the notified position reflects the
            // count after the change.
            adapter.loading = false;
            adapter.notifyItemRemoved(adapter.getItemCount());
        } else if (!footerVisible && this.visible) {
            adapter.loading = true;
            adapter.notifyItemInserted(adapter.getItemCount() - 1);
        }
    }
}
