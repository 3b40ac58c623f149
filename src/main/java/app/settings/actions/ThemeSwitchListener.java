/*
 * Handles the theme switch: it stores "t_dark" or "t_light" under "ltheme", logs a Change_theme
 * analytics event with the choice, then calls openMainActivity.
 */
package app.settings.actions;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;

import app.preferences.AppPreferences;
import app.settings.presenter.SettingsPresenter;

public final class ThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsFragment.ItemHolder holder;

    public ThemeSwitchListener(SettingsFragment.ItemHolder holder) {
        this.holder = holder;
    }

    @Override public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsPresenter presenter = holder.fragment.presenter;
        String which = isChecked ? "t_dark" : "t_light";
        AppPreferences preferences = (AppPreferences) presenter.preferences;
        // apply updates the in-memory preferences at once and writes to disk later, so the new
        // value can already be read from prefs before openMainActivity runs.
        synchronized (preferences.prefs) {
            preferences.prefs.edit().putString("ltheme", which).apply();
        }
        Bundle bundle = new Bundle();
        // For example, a checked switch logs Theme_selected = "t_dark".
        bundle.putString("Theme_selected", which);
        presenter.analytics.logEventWithParams("Change_theme", bundle);
        presenter.view.openMainActivity();
    }
}
