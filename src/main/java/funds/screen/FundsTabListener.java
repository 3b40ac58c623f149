/*
 * Handles tab changes on the funds screen. Each selection records the position, hides the
 * keyboard, may reset the host, and reports the page through FundsFragment.trackPageSelected.
 * prevPosition is shared by the selected and reselected callbacks.
 */
package funds.screen;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;

import helpers.theme.DebugLog;
import app.util.view.ViewUtils;

public class FundsTabListener implements TabLayout.OnTabSelectedListener {
    public final FundsFragment fragment;
    /**
     * Starts at -1, meaning no tab has been recorded yet.
     */
    public int prevPosition;

    public FundsTabListener(FundsFragment fundsFragment) {
        this.fragment = fundsFragment;
        this.prevPosition = -1;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        int previous = this.prevPosition;
        int position = tab.getPosition();
        // Reselecting the recorded tab does nothing. With prevPosition -1 and tab 2, it records 2
        // and tracks page 2; with prevPosition 3 and tab 2, it tracks page 2 and keeps 3.
        if (previous != position) {
            if (previous == -1) {
                this.prevPosition = position;
            }
            FundsFragment.trackPageSelected(this.fragment, position);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        DebugLog.log("jsnadjshdasd selected" + tab.getPosition() + " prevPosition" + this.prevPosition);
        // Recorded here, so a later reselect of this same tab is skipped.
        this.prevPosition = tab.getPosition();
        ViewUtils.hideKeyboard(this.fragment.parentLayout);
        // The host is reset only when host is non-null and DebugLog.isDebug()
        // returns true.
        if (this.fragment.host != null && DebugLog.isDebug()) {
            this.fragment.host.onReset();
        }
        FundsFragment.trackPageSelected(this.fragment, tab.getPosition());
    }
}
