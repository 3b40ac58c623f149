/*
 * Pushes a new ResponsibleGamingFragment onto the fragment navigator of the hosting
 * BaseNavActivity.
 */
package app.more.actions;

import app.ui.navigation.FragmentNavigator;
import com.evtario.sportpesa.moremodule.ui.MoreFragment;
import com.evtario.sportpesa.moremodule.ui.ResponsibleGamingFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

public final class OpenResponsibleGamingAction implements MoreAction {

    public final MoreFragment fragment;

    public OpenResponsibleGamingAction(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        ResponsibleGamingFragment gamingFragment = new ResponsibleGamingFragment();
        // contentListener must be a non-null BaseNavActivity, or the cast or field read throws; if
        // navigator is null, the new fragment is silently dropped.
        FragmentNavigator navigator = ((BaseNavActivity) fragment.contentListener).navigator;
        if (navigator != null) {
            navigator.pushFragment(gamingFragment);
        }
    }

}
