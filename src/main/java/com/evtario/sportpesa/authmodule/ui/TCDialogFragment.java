/*
 * Shows the terms page in a WebView dialog. newInstance packs the sign-in's user name, password
 * and terms version. onViewCreated loads the site's terms path with the device language, and OK
 * sends that version to the presenter. Both the custom dialog and the web view client are given
 * this fragment.
 */
package com.evtario.sportpesa.authmodule.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.evtario.sportpesa.ke.R;

import app.auth.ui.listeners.TcDialog;
import app.auth.ui.listeners.TcDialogWebViewClient;
import app.modules.LayoutRes;

/**
 * Newer terms and conditions shown after a sign-in: OK accepts them and goes on to the home
 * screen; Cancel and back log the user out.
 */
public class TCDialogFragment extends TermsDialogFragment {
    /** The terms page of the web site, followed by the language. */
    public static final String TERMS_PATH = "/terms_and_conditions?view=app&_locale=";

    /**
     * Public view fields, assigned in onViewCreated and null before it runs.
     */
    public WebView wvTermsAndConditions;
    public Button btnOk;
    public Button btnCancel;

    public static TCDialogFragment newInstance(String username, String password, String tcVersion) {
        TCDialogFragment fragment = new TCDialogFragment();
        Bundle args = termsArgs(username, password, tcVersion);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutResId() {
        return LayoutRes.fragment_tc_dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Returns a TcDialog given this fragment, in place of the default dialog.
        return new TcDialog(this, requireContext(), getTheme());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        wvTermsAndConditions = view.findViewById(R.id.wv_terms_and_conditions);
        btnOk = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);
        wvTermsAndConditions.setWebViewClient(new TcDialogWebViewClient(this));
        // For example, with site address W and an English device this loads W +
        // "/terms_and_conditions?view=app&_locale=en". webUrl() reads presenter.session, so
        // presenter must already be set here.
        wvTermsAndConditions.loadUrl(webUrl() + TERMS_PATH + getResources().getConfiguration().locale.getLanguage());
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The privacy version is sent as an empty string, because this dialog shows only
                // the terms.
                presenter.submitTermsAcceptance(requireArguments().getString("tc_version"), "");
            }
        });
        setCancelButton(btnCancel);
    }
}
