/*
 * Adds the four settings setters that the presenter drives to the error, loading and token methods
 * inherited from BaseMvpView.
 */
package com.evtario.sportpesa.mvp.jalvedor;

import com.evtario.sportpesa.mvp.base.BaseMvpView;

public interface JalveDorSettingsView extends BaseMvpView {

    void setAcceptOddsChange(boolean accept);

    void setDefaultBetAmount(int defaultBetAmount);

    void enableDirectBetMode(boolean enable);

    void setCurrency(String currency);
}
