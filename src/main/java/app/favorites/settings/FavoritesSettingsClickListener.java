/*
 * Back-button handler for the favourites settings screen. It leaves at once unless imgSettings is
 * visible, which the code treats as unsaved changes. In that case it shows a yes/no dialog and
 * lets FavoritesBackHandler leave on yes.
 */
package app.favorites.settings;

import android.view.View;

import com.evtario.sportpesa.ui.favorites.favorites_settings.FavoritesSettingsFragment;

import ui.dialogs.DialogHelper;

public final class FavoritesSettingsClickListener implements View.OnClickListener {
    public final FavoritesSettingsFragment fragment;
    public final DialogHelper dialogHelper;

    public FavoritesSettingsClickListener(FavoritesSettingsFragment fragment, DialogHelper dialogHelper) {
        this.fragment = fragment;
        this.dialogHelper = dialogHelper;
    }

    @Override
    public final void onClick(View view) {
        FavoritesSettingsFragment fragment = this.fragment;
        DialogHelper dialogHelper = this.dialogHelper;
        // Unsaved changes: ask before leaving the screen
        if (fragment.imgSettings.getVisibility() == View.VISIBLE) {
            dialogHelper.showYesNoDialog(fragment.strWithoutSaving, fragment.strLoseChanges, fragment.strYes, fragment.strNo, true, true, false);
            // The callback is attached right after the dialog is shown. FavoritesBackHandler then
            // performs the same onBackPressed as the plain path below.
            dialogHelper.yesNoCallback = new FavoritesBackHandler(fragment);
            return;
        }
        fragment.getActivity().onBackPressed();
    }
}
