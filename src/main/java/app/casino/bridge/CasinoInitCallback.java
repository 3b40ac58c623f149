/*
 * When an error dialog is dismissed, asks the fragment's presenter to open the game "init",
 * passing the fragment's anyBool flag.
 */
package app.casino.bridge;

import com.evtario.sportpesa.gamesmodule.ui.CasinoFragment;

import ui.dialogs.ErrorCallback;

public final class CasinoInitCallback implements ErrorCallback {
    public final CasinoFragment fragment;

    public CasinoInitCallback(CasinoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorDismissed() {
        fragment.presenter.openGame("init", fragment.anyBool);
    }
}
