/*
 * Drives the settings screen. At creation it reports whether the stored theme is dark, it logs out
 * through the auth repository, and it saves a newly chosen theme. All results go through the view
 * state rather than straight to a view.
 */
package com.evtario.sportpesa.mvp.settings;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.data.analytics.FabricAnalytics;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;

import d.b_2;
import d.h_2;

import javax.inject.Inject;

public class SettingsPresenter extends BaseMvpPresenter<SettingsView> {

    @Inject AuthRepository repository;
    @Inject Preferences pref;
    @Inject FabricAnalytics analytics;

    public SettingsPresenter() {
        SportpesaApplication.getAppComponent().inject(this);
        // Only the exact stored value "t_dark" yields true; any other theme string gives false.
        getViewState().isDarkTheme(pref.getTheme().equals("t_dark"));
    }

    public void logout(){

        // The request uses the stored username and access token, and the two lambdas turn the
        // loading indicator on and off.
        b_2<String> call = repository.logout(pref.getUsername(), pref.getAccessToken())
                .a(()-> getViewState().showLoadingIndicator(true))
                .b(()-> getViewState().showLoadingIndicator(false));

        compositeSubscription.a(b_2.a(new h_2<String>() {
            @Override
            public void a(String data) {
                // Only a non-null response logs the country-tagged logout event, clears every
                // stored preference and then notifies the view.
                if(data != null){
                    analytics.setCustomEvent(SportPesaConfig.getCountry() + " - Logout");
                    pref.clearAllPreferences();
                    getViewState().onLoggedOut();
                }
            }

            @Override
            public void a(Throwable err) {
                // Errors go to the base presenter's shared handler.
                handleResponseError(err);
            }

            @Override
            public void a() {
            }
        }, call));
    }

    public void applyNewTheme(String theme){
        // The theme is saved before the view is asked to reopen the main activity.
        pref.setTheme(theme);
        getViewState().openMainActivity();
    }
}
