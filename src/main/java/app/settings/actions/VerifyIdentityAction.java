/*
 * Opens the identity verification screen from settings, but only for a fragment whose verified
 * flag is false.
 */
package app.settings.actions;

import com.evtario.sportpesa.authmodule.ui.edit_account.VerifyIdentityFragment;
import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.ui.navigation.FragmentNavigator;

public final class VerifyIdentityAction implements Action {

    public final SettingsFragment fragment;

    public VerifyIdentityAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void run() {
        // An already verified user gets no navigation at all.
        if (!fragment.verified) {
            VerifyIdentityFragment next = new VerifyIdentityFragment();
            // The cast needs a BaseNavActivity, and a null navigator leaves the tap without
            // effect.
            FragmentNavigator navigator = ((BaseNavActivity) fragment.contentListener).navigator;
            if (navigator != null) navigator.pushFragment(next);
        }
    }
}
