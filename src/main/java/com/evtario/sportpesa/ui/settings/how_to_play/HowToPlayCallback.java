/*
 * Single callback for advancing the how-to-play walkthrough by one page; HowToPlayDetailFragment
 * implements it.
 */
package com.evtario.sportpesa.ui.settings.how_to_play;

public interface HowToPlayCallback {
    void clickNext();
}
