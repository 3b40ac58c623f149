/*
 * Opens the help detail screen explaining how to place a bet, built from its topic string and
 * pushed through the host's navigator. The host must be a BaseNavActivity for the cast to hold,
 * and a null navigator drops the navigation silently.
 */
package f.j.a.m.howtoplay;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayDetailFragment;
import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayFragment;

import app.ui.navigation.FragmentNavigator;
import app.ui.navigation.HostActivity;

public final class PlaceBetHelpAction implements HowToPlayAction {
    public final HowToPlayFragment fragment;

    public PlaceBetHelpAction(HowToPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void execute() {
        HostActivity host = fragment.contentListener;
        HowToPlayDetailFragment detail = HowToPlayDetailFragment.newInstance(R.string.how_to_place_bet);
        FragmentNavigator navigator = ((BaseNavActivity) host).navigator;
        if (navigator != null) {
            navigator.navigateTo(detail);
        }
    }
}
