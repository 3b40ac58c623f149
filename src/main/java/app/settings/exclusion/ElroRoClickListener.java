/*
 * Handles a click that leaves the ElroRo fragment. It moves focus to the parent layout and hides
 * the keyboard. If no period or reason is chosen, it backs out at once. Otherwise it shows a
 * yes/no dialog built from the fragment's strings and installs an ElroRoNavigator as that dialog's
 * callback.
 */
package app.settings.exclusion;

import android.view.View;

import com.evtario.sportpesa.ui.settings.self_exclussion.ElroRoFragment;

import app.util.view.ViewUtils;

public final class ElroRoClickListener implements View.OnClickListener {
    private final ElroRoFragment fragment;

    public ElroRoClickListener(ElroRoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.parentLayout != null) {
            fragment.parentLayout.requestFocus();
        }
        ViewUtils.hideKeyboard(fragment.parentLayout);

        // The screen counts as untouched only when both indexes are 0; picking a period alone,
        // such as period 2 with reason 0, still shows the dialog.
        boolean isSelectionReset = fragment.selectedPeriod == 0 && fragment.selectedReason == 0;
        if (isSelectionReset) {
            fragment.getActivity().onBackPressed();
        } else {
            fragment.progressDialog.showYesNoDialog(
                    fragment.strWithoutSaving, fragment.strLoseChanges,
                    fragment.strGoBack, fragment.strClose,
                    true, true, false);
            // The callback is set after the dialog is shown, and a yes answer then triggers back
            // navigation.
            fragment.progressDialog.yesNoCallback = new ElroRoNavigator(fragment);
        }
    }
}
