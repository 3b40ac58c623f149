/*
 * Shows one web page inside the terms and privacy dialog. newInstance stores the address in the
 * arguments, and onCreateView loads it into the WebView. The web view client is given this
 * fragment, so it can reach showLoading.
 */
package com.evtario.sportpesa.authmodule.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.ke.R;

import app.auth.ui.listeners.TcContentWebViewClient;
import app.modules.LayoutRes;

/**
 * One page of the terms and privacy dialog: the web page under "content".
 */
public class TCContentFragment extends Fragment {
    public WebView wvTermsAndConditions;
    public ProgressBar progressBar;

    public static TCContentFragment newInstance(String url) {
        TCContentFragment fragment = new TCContentFragment();
        Bundle args = new Bundle();
        // The address goes into the arguments bundle, not a field, so it survives when the system
        // recreates the fragment.
        args.putString("content", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.fragment_tc_content, container, false);
        wvTermsAndConditions = view.findViewById(R.id.wv_terms_and_conditions);
        progressBar = view.findViewById(R.id.progressBar);
        // The client is set before loadUrl so that it sees this page's loading from the start.
        wvTermsAndConditions.setWebViewClient(new TcContentWebViewClient(this));
        // requireArguments throws if the fragment was created without newInstance.
        wvTermsAndConditions.loadUrl(requireArguments().getString("content"));
        return view;
    }

    public void showLoading(boolean loading) {
        // GONE also frees the bar's layout space. progressBar is null before onCreateView runs, so
        // an earlier call throws NullPointerException.
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
