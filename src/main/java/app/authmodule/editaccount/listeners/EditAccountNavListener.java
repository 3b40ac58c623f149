/*
 * Answers the leave-screen confirmation for EditAccountFragment: Yes triggers the activity's back
 * press, and No leaves the user in place.
 */
package app.authmodule.editaccount.listeners;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountFragment;

import ui.dialogs.YesNoCallback;

public class EditAccountNavListener implements YesNoCallback {

    public final EditAccountFragment fragment;

    public EditAccountNavListener(EditAccountFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Relies on the activity's back handling rather than closing the fragment itself.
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
