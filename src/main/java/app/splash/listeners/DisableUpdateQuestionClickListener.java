/*
 * Dialog button handler that stores false under the update_app_question preference and then opens
 * the main activity.
 */
package app.splash.listeners;

import android.content.DialogInterface;

import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;

import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;

public final class DisableUpdateQuestionClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SplashActivity activity = this.activity;
        PreferenceSource preferences = activity.presenter.preferences;
        // With no preferences the flag is not written, but the main activity still opens.
        if (preferences != null) {
            // The cast throws ClassCastException if the presenter's preferences are some other
            // PreferenceSource.
            AppPreferences appPreferences = (AppPreferences) preferences;
            // The write happens while this code holds the lock on the prefs object.
            synchronized (appPreferences.prefs) {
                String key = "update_app_question";
                Boolean value = false;
                appPreferences.prefs.edit().putBoolean(key, value).apply();
            }
        }
        activity.openMainActivity();
    }

    public DisableUpdateQuestionClickListener(SplashActivity activity) {
        this.activity = activity;
    }
}
