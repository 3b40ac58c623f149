/*
 * Pushes the edit-account screen that fits the configured market: the Kenya variant, the Iom
 * variant, or the general one. Each branch takes the navigator from the fragment's
 * contentListener, which must be a BaseNavActivity for the cast to succeed.
 */
package app.settings.actions;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountIomFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountKeFragment;
import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.config.AppConfig;
import app.ui.navigation.FragmentNavigator;

public final class EditAccountAction implements Action {

    public final SettingsFragment fragment;

    public EditAccountAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void run() {
        // Kenya is checked before Iom, so if both flags were true the Kenya screen would win.
        if (AppConfig.isKenya()) {
            EditAccountKeFragment next = new EditAccountKeFragment();
            FragmentNavigator navigator = ((BaseNavActivity) fragment.contentListener).navigator;
            // With a null navigator nothing is pushed, and the tap has no visible effect; the same
            // holds in the other two branches.
            if (navigator != null) navigator.pushFragment(next);
        } else if (AppConfig.isIom()) {
            EditAccountIomFragment next = new EditAccountIomFragment();
            FragmentNavigator navigator = ((BaseNavActivity) fragment.contentListener).navigator;
            if (navigator != null) navigator.pushFragment(next);
        } else {
            EditAccountFragment next = new EditAccountFragment();
            FragmentNavigator navigator = ((BaseNavActivity) fragment.contentListener).navigator;
            if (navigator != null) navigator.pushFragment(next);
        }
    }
}
