/*
 * Handles a click on one of two auth dialog buttons. It dismisses the dialog, then either opens
 * registration or sends a fixed SMS through the login fragment held by the helper's presenter. For
 * the first button, the choice rests on the input string given at construction. The helper's
 * presenter must be set before any click, since it is read without a check.
 */
package app.auth.dialog;

import android.app.Dialog;
import android.view.View;

import app.modules.ViewIds;
import auth.login.LoginFragmentHolder;

import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;

import java.util.Objects;

public final class AuthDialogClickListener implements View.OnClickListener {
    public final DialogHelper helper;
    public final Dialog dialog;
    public final String input;

    public AuthDialogClickListener(DialogHelper dialogHelper, Dialog dialog, String input) {
        this.helper = dialogHelper;
        this.dialog = dialog;
        this.input = input;
    }

    @Override
    public final void onClick(View v) {
        DialogHelper dialogHelper = this.helper;
        Dialog currentDialog = this.dialog;
        String currentInput = this.input;
        Objects.requireNonNull(dialogHelper);
        currentDialog.dismiss();
        if (v.getId() == ViewIds.btn_first) {
            // An empty input opens registration and then closes the login fragment, but only if it
            // is still visible. Any other input sends the first SMS instead.
            if (currentInput.isEmpty()) {
                LoginFragmentHolder presenter = dialogHelper.presenter;
                presenter.fragment.openRegistration();
                if (presenter.fragment.isVisible()) {
                    presenter.fragment.dismiss();
                }
            } else {
                LoginFragment.sendSms(dialogHelper.presenter.fragment, "5212121", "D#100");
            }
        }
        if (v.getId() == ViewIds.btn_second) {
            LoginFragment.sendSms(dialogHelper.presenter.fragment, "79079", "ACCEPT");
        }
    }
}
