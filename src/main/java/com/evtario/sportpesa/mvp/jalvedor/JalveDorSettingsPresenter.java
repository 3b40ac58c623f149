/*
 * Loads the stored betting settings into the view when it is created, then writes each change the
 * user makes straight back to Preferences.
 */
package com.evtario.sportpesa.mvp.jalvedor;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;

import java.math.BigDecimal;

import javax.inject.Inject;

public class JalveDorSettingsPresenter extends BaseMvpPresenter<JalveDorSettingsView> {
    @Inject Preferences pref;

    public JalveDorSettingsPresenter() {
        // Injection has to run first, because every later line in this constructor reads pref, and
        // pref stays null until inject fills it.
        SportpesaApplication.b().inject(this);

        // Currency is pushed only when a country config exists; otherwise the view gets no
        // setCurrency call from here.
        if (pref.getCountryConfig() != null) getViewState().setCurrency(pref.getCountryConfig().getCurrency());

        getViewState().setAcceptOddsChange(pref.isAcceptOddsChange());

        // A stored amount of 0 means no default bet amount has been set
        int defaultBetAmount = pref.getDefaultBetAmount();
        if (defaultBetAmount != 0) getViewState().setDefaultBetAmount(defaultBetAmount);
        getViewState().enableDirectBetMode(pref.isDirectModeEnabled());
    }

    public void enableDirectBetMode(boolean enable) {
        pref.enableDirectBetMode(enable);
    }

    public void setAcceptOddsChange(boolean accept) {
        pref.setAcceptOddsChange(accept);
    }

    public void setNewBetAmount(BigDecimal newBetAmount) {
        // intValue drops the fraction, so 12.75 is stored as 12. An amount below 1, such as 0.5,
        // is stored as 0, and the constructor then treats it as no default set.
        pref.setDefaultBetAmount(newBetAmount.intValue());
    }
}
