package app.ui.sheet.nav;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.SwithchableMenuBottomDialogFragment;

public final class JackpotTabLongClickListener implements View.OnLongClickListener {

    private final BaseNavActivity activity;
    private final TabLayout.Tab tab;

    public JackpotTabLongClickListener(BaseNavActivity activity, TabLayout.Tab tab) {
        this.activity = activity;
        this.tab = tab;
    }

    /**
     * Opens the menu switcher at this tab's slot, using the saved menu order. When isAdded() is
     * true, it returns false and the long click goes unconsumed.
     */
    @Override public boolean onLongClick(View view) {
        SwithchableMenuBottomDialogFragment fragment = SwithchableMenuBottomDialogFragment
                .newInstance(activity.preferences.getSwMenu(), activity.tabTypes.get(tab.getPosition()));
        if (fragment.isAdded()) return false;
        fragment.show(activity.getSupportFragmentManager(), "");
        return true;
    }

}
