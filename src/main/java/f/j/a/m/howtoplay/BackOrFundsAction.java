/*
 * Runs one of two steps, chosen by the flag given at construction: true opens the funds screen
 * through the host's fragment navigator, and false asks the main activity to show login. The
 * fragment's host and activity references are read only when execute runs, so they must be set by
 * then.
 */
package f.j.a.m.howtoplay;

import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayFragment;

import app.ui.navigation.FragmentNavigator;
import app.ui.navigation.HostActivity;

public final class BackOrFundsAction implements HowToPlayAction {
    public final HowToPlayFragment fragment;
    public final boolean showFunds;

    public BackOrFundsAction(HowToPlayFragment fragment, boolean showFunds) {
        this.fragment = fragment;
        this.showFunds = showFunds;
    }

    @Override
    public final void execute() {
        HowToPlayFragment f = fragment;
        boolean show = showFunds;
        if (show) {
            HostActivity host = f.contentListener;
            FundsFragment funds = FundsFragment.newInstance(0);
            // The host must be a BaseNavActivity or this cast throws; a null navigator makes the
            // step do nothing.
            FragmentNavigator navigator = ((BaseNavActivity) host).navigator;
            if (navigator != null) {
                navigator.navigateTo(funds);
            }
        } else {
            ((MainActivity) f.activityListener).showLogin("");
        }
    }
}
