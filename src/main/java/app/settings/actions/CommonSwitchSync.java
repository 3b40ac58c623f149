/*
 * Toggle callback that keeps the fingerprint holder's common switch in step with each reported
 * state.
 */
package app.settings.actions;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;

import app.auth.fingerprint2.ToggleListener;

public final class CommonSwitchSync implements ToggleListener {

    public final SettingsFragment fragment;

    public CommonSwitchSync(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * setChecked fires swCommon's checked-change listener only when the state actually changes.
     */
    @Override public final void onToggle(boolean checked) {
        fragment.fingerprintHolder.swCommon.setChecked(checked);
    }
}
