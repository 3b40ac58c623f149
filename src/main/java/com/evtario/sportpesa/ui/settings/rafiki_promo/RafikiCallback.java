package com.evtario.sportpesa.ui.settings.rafiki_promo;

/**
 * Receives three no-argument user actions: play responsibly, learn more and close.
 */
public interface RafikiCallback {

    void onPlayResponsiblyClick();

    void onLearnMoreClick();

    void onCloseRafiki();
}
