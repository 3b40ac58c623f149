/*
 * Shows a titled web page inside a fragment, either on its own or inside a registration host.
 * newInstance stores a registration flag, a content URL and a title as arguments. onCreate reads
 * them and hands the URL to the presenter, and onAttach keeps the host as a RegistrationCallback
 * when it implements one. onCreateView sets the toolbar title and back action and configures the
 * WebView. setWebURL loads pages there, routing links the same way TCActivity does.
 */
package com.evtario.sportpesa.ui.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.mvp.settings.TCPresenter;
import com.evtario.sportpesa.mvp.settings.TCView;
import com.evtario.sportpesa.ui.auth.registration.RegistrationCallback;
import com.evtario.sportpesa.ui.base.BaseFragment;

public class TCFragment extends BaseFragment implements TCView {

    TCPresenter presenter;

    @BindView(R.id.tb_term_and_conditions)
    Toolbar toolbar;

    @BindView(R.id.wv_terms_and_conditions)
    WebView wvTermsAndConditions;

    private RegistrationCallback callback;
    /**
     * Read from the "any_bool" argument. It decides whether the toolbar's back arrow reports
     * through callback or calls the activity's onBackPressed.
     */
    private boolean fromRegistration;
    private String title;

    public static TCFragment newInstance(boolean fromRegistration, String content, String title) {
        TCFragment fragment = new TCFragment();
        Bundle args = new Bundle();
        // onCreate reads these values back under the same keys "any_bool", "content" and "title".
        args.putBoolean("any_bool", fromRegistration);
        args.putString("content", content);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean[] viewsVisibilities() {
        // Five base-class visibility flags, all false, the same as SupportFragment.
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public int getLayoutResourceId() { return R.layout.fragment_tc; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, fromRegistration stays false, title stays null and the presenter
        // receives no URL.
        if (getArguments() != null) {
            fromRegistration = getArguments().getBoolean("any_bool");
            String content = getArguments().getString("content");
            title = getArguments().getString("title");
            presenter.setUrl(content);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // callback stays null when the host activity does not implement RegistrationCallback.
        if (context instanceof RegistrationCallback) {
            callback = (RegistrationCallback) context;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // title is already set because onCreate runs before onCreateView in the fragment
        // lifecycle.
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener((v) -> {
            if (fromRegistration) {
                // In the registration flow, closing is reported to the host instead of going
                // through the back stack.
                callback.onCloseTC();
            } else {
                getActivity().onBackPressed();
            }
        });

        // JavaScript is enabled for loaded pages; the SuppressLint on onCreateView silences the
        // lint warning.
        wvTermsAndConditions.getSettings().setJavaScriptEnabled(true);
        wvTermsAndConditions.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoadingIndicator(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showLoadingIndicator(false);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading http and https URLs in the same view and returning true keeps navigation
                // inside this WebView.
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    view.loadUrl(url);
                    return true;
                } else if (url != null && url.startsWith("mailto:")) {
                    // Create an intent.
                    Intent sendMailTo = new Intent(Intent.ACTION_SENDTO,
                            Uri.fromParts("mailto", url.replace("mailto:", ""), null));
                    // Set the subject.
                    sendMailTo.putExtra(Intent.EXTRA_SUBJECT, "PNL Users App");
                    // The address after "mailto:" is rebuilt into a mailto URI for ACTION_SENDTO,
                    // and a chooser picks the email app.
                    view.getContext().startActivity(Intent.createChooser(sendMailTo, "Send email..."));
                    return true;
                }
                // Other schemes return false and fall back to the WebView's default handling.
                return false;
            }
        });

        return view;
    }


    @Override
    public void setWebURL(String url) {
        // The TCView callback that loads a given URL into the WebView.
        wvTermsAndConditions.loadUrl(url);
    }
}
