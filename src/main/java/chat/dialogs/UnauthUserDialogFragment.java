/*
 * Builds the unauthenticated-user alert from string resources, with a title, a message and one
 * positive button. That button's shared listener does nothing, so pressing it simply closes the
 * dialog.
 */
package chat.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.messaging.ui.setup.StringResources;

public class UnauthUserDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(this.getActivity()).setTitle(StringResources.lp_new_unauth_user_dialog_title).setMessage(StringResources.lp_new_unauth_user_dialog_message).setPositiveButton(StringResources.lp_new_unauth_user_dialog_positive_button, UnauthUserDismissListener.INSTANCE).create();
    }
}
