/*
 * Exposes a SplashActivity as a MatchesView; it only keeps the activity and defines no methods.
 */
package app.splash.listeners;

import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;

import app.registration.util.MatchesView;

public final class ActivityHolder implements MatchesView {

    public final SplashActivity activity;

    public ActivityHolder(SplashActivity activity) {
        this.activity = activity;
    }

}
