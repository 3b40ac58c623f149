/*
 * Long-press handler that opens the menu switcher sheet for a fixed slot index, passing the saved
 * menu order. It consumes the press only when it shows the sheet.
 */
package app.ui.sheet.nav;

import android.view.View;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.SwithchableMenuBottomDialogFragment;

public final class SwitchableMenuIndexListener implements View.OnLongClickListener {

    private final BaseNavActivity activity;
    private final int index;

    public SwitchableMenuIndexListener(BaseNavActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override public boolean onLongClick(View view) {
        SwithchableMenuBottomDialogFragment fragment = SwithchableMenuBottomDialogFragment
                .newInstance(activity.preferences.getSwMenu(), index);
        // A false return leaves the long press unconsumed, so the view handles it as usual.
        if (fragment.isAdded()) return false;
        fragment.show(activity.getSupportFragmentManager(), "");
        return true;
    }
}
