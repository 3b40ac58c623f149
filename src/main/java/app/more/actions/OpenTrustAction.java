/*
 * Pushes a new TrustFragment through the navigator of the hosting BaseNavActivity; if that
 * navigator is null, the fragment is built and then dropped.
 */
package app.more.actions;

import app.ui.navigation.FragmentNavigator;
import com.evtario.sportpesa.moremodule.ui.MoreFragment;
import com.evtario.sportpesa.moremodule.ui.TrustFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

public final class OpenTrustAction implements MoreAction {

    public final MoreFragment fragment;

    public OpenTrustAction(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        TrustFragment trustFragment = new TrustFragment();
        // contentListener must be a non-null BaseNavActivity, or the cast or field read throws.
        FragmentNavigator navigator = ((BaseNavActivity) fragment.contentListener).navigator;
        if (navigator != null) {
            navigator.pushFragment(trustFragment);
        }
    }
}
