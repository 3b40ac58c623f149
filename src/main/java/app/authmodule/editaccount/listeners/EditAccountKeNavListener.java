/*
 * Answers the leave-screen confirmation for EditAccountKeFragment: Yes triggers the activity's
 * back press, and No keeps the screen open.
 */
package app.authmodule.editaccount.listeners;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountKeFragment;

import ui.dialogs.YesNoCallback;

public class EditAccountKeNavListener implements YesNoCallback {

    public final EditAccountKeFragment fragment;

    public EditAccountKeNavListener(EditAccountKeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Uses the activity's back handling, so any back logic the activity has still runs.
     */
    @Override
    public void onYesClicked() {
        fragment.getActivity().onBackPressed();
    }

    /** No keeps the user on the screen. */
    @Override
    public void onNoClicked() {
    }
}
