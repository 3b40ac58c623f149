/*
 * On a tap, hides the keyboard, clears focus, and compares the email field with the stored profile
 * mail. It passes the result to the view's close-without-saving dialog.
 */
package app.authmodule.editaccount.listeners;

import android.view.View;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountIomFragment;

import app.account.profile.ProfilePresenter4;

public final class EditAccountIomSaveListener implements View.OnClickListener {

    public final EditAccountIomFragment fragment;

    public EditAccountIomSaveListener(EditAccountIomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.hideKeyboardAndClearFocus();
        ProfilePresenter4 presenter = fragment.presenter;
        String email = fragment.etEmail.getTxt();
        UserProfile profile = presenter.userProfile;
        // No loaded profile means nothing happens after the keyboard step.
        if (profile != null) {
            boolean changed = !profile.getMail().equals(email);
            presenter.view.closeWithoutSavingDialog(!changed);
        }
    }
}
