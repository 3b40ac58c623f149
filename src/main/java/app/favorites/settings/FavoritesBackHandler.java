/*
 * Answers the unsaved-changes dialog of the favourites settings screen: a yes leaves by calling
 * the fragment activity's onBackPressed, while a no passes this handler to
 * YesNoCallbackUtils.register.
 */
package app.favorites.settings;

import com.evtario.sportpesa.ui.favorites.favorites_settings.FavoritesSettingsFragment;

import ui.dialogs.YesNoCallback;
import ui.dialogs.YesNoCallbackUtils;

public final class FavoritesBackHandler implements YesNoCallback {
    public final FavoritesSettingsFragment fragment;

    @Override
    public void onNoClicked() {
        YesNoCallbackUtils.register(this);
    }

    public FavoritesBackHandler(FavoritesSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onYesClicked() {
        this.fragment.getActivity().onBackPressed();
    }
}
