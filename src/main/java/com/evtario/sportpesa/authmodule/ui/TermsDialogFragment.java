package com.evtario.sportpesa.authmodule.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evtario.sportpesa.ui.MainActivity;

import app.login.presenter.LoginPresenter;
import app.preferences.AppPreferences;
import app.login.presenter.LoginView;
import app.ui.fragments.BaseDialogFragment;

/**
 * What the terms dialogs shown after a sign-in share ({@link TCDialogFragment},
 * {@link TCPPDialogFragment}): their arguments, Cancel logging the user out, accepting going on to
 * the home screen and a log-out closing the dialog.
 */
public abstract class TermsDialogFragment extends BaseDialogFragment implements LoginView {

    public LoginPresenter presenter;

    /** The arguments of a terms dialog: the sign-in's user name and password and the terms' version. */
    static Bundle termsArgs(String username, String password, String tcVersion) {
        Bundle args = new Bundle();
        args.putString("username", username);
        args.putString("password", password);
        args.putString("tc_version", tcVersion);
        return args;
    }

    /** The web site's address from the configuration, that the pages' paths follow. */
    String webUrl() {
        return ((AppPreferences) presenter.session).getCountryConfig().getWebUrl();
    }

    /** Cancel logs the user out. */
    void setCancelButton(View btnCancel) {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.logoutUser();
            }
        });
    }

    @Override
    public void navigateToHome() {
        dismiss();
        startActivity(new Intent(requireContext(), MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void navigateToLogin() {
        dismiss();
    }
}
