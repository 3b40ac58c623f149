/*
 * Hosts the esports widget: on Android 8.0 and later it shows a container for a child
 * ESportsWebViewFragment, on older versions a not-available panel, and opening it clears the
 * esports red-dot preference. configureESportsWidget builds the child once, passes it the page
 * address, parameters and flags through its arguments, and gives it a SignInWebBridge around an
 * ESportsEventBridge made from the child and this fragment. Two flags from the newInstance
 * arguments, restored in onActivityCreated, drive selectedStates. onUnauthorized opens a login
 * dialog, and destroying the view disposes the presenter's subscriptions.
 */
package com.evtario.sportpesa.ui.esports;
import app.account.balance.BalanceViewHelper;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindString;
import butterknife.BindView;

import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;
import com.evtario.sportpesa.data.models.eSports.ESportsParameters;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

import app.account.balance.BalanceView;
import app.preferences.AppPreferences;
import app.esports.widget.ESportsPresenter;
import app.esports.widget.ESportsView;
import app.ui.sheet.RedirectDialogFragment;
import app.esports.ESportsEventBridge;
import app.web.bridge.SignInWebBridge;
import app.web.bridge.SignInWebCallback;

import helpers.theme.DebugLog;

import org.parceler.Parcels;

@SuppressLint("NonConstantResourceId")
public class ESportsWidgetFragment extends RedirectDialogFragment
        implements ESportsView, SignInWebCallback, BalanceView {

    public boolean anyBoolean;
    public boolean anyNewBoolean;

    public static ESportsWidgetFragment newInstance(boolean anyBool, boolean anyNewBool) {
        final ESportsWidgetFragment fragment = new ESportsWidgetFragment();
        final Bundle args = new Bundle();
        args.putBoolean("any_bool", anyBool);
        args.putBoolean("any_new_bool", anyNewBool);
        fragment.setArguments(args);
        return fragment;
    }

    public ESportsPresenter presenter;
    public ESportsWebViewFragment webViewFragment;
    @BindView(R.id.fl_web_view)
    public FrameLayout flWebView;
    @BindView(R.id.v_not_available)
    public ViewGroup vNotAvailable;
    @BindView(R.id.img_icon)
    public ImageView imgNotAvailable;
    @BindView(R.id.tv_err_title)
    public TextView tvNotAvailableTitle;
    @BindView(R.id.tv_err_desc)
    public TextView tvNotAvailableDesc;

    @BindString(R.string.widget_supports_odin)
    public String sWidgetSupports;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvNotAvailableTitle.setText(sWidgetSupports);
        tvNotAvailableDesc.setVisibility(View.GONE);
        imgNotAvailable.setImageResource(R.drawable.ic_esports);
        // VERSION_CODES.O is API 26; below it the web container stays hidden, so a child added by
        // configureESportsWidget is never visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            flWebView.setVisibility(View.VISIBLE);
            vNotAvailable.setVisibility(View.GONE);
        } else {
            flWebView.setVisibility(View.GONE);
            vNotAvailable.setVisibility(View.VISIBLE);
        }
        // Clear the esports red dot once the widget has been opened
        AppPreferences preferences = presenter.userSession;
        // presenter must already be assigned here, because its userSession supplies the
        // preferences; the edit is made while holding the lock of the prefs object and is written
        // asynchronously by apply.
        synchronized (preferences.prefs) {
            preferences.prefs.edit().putBoolean("show_esports_red_dot", false).apply();
        }
    }

    @Override
    public boolean[] selectedStates() {
        // Index 1 follows anyBoolean and index 4 is the inverse of anyNewBoolean. For anyBoolean
        // true and anyNewBoolean false, this yields {false, true, true, true, true}.
        return new boolean[]{
                false, anyBoolean, true, true, !anyNewBoolean,
        };
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_esports;
    }

    @Override
    public void configureESportsWidget(String gameId, ESportsParameters object, boolean anyBool, String eSportsIntegration) {
        // Only the first call builds the child. Later calls change nothing, whatever their
        // arguments, and that includes anyNewBoolean.
        if (webViewFragment == null) {
            anyNewBoolean = anyBool;
            boolean anyBoolValue = anyBoolean;
            webViewFragment = new ESportsWebViewFragment();

            Bundle bundle = new Bundle();
            // The gameId goes in as the page address, which the child loads only if it has an http
            // or https scheme.
            bundle.putString("link", gameId);
            bundle.putParcelable("object", Parcels.wrap(object));

            // The child reads "any_bool" as isLoggedIn, so that value comes from the anyBool
            // argument, while this fragment's own anyBoolean is stored under "any_new_bool".
            bundle.putBoolean("any_bool", anyBool);
            bundle.putBoolean("any_new_bool", anyBoolValue);
            bundle.putString("type", eSportsIntegration);

            webViewFragment.setArguments(bundle);

            final SignInWebBridge androidListener =
                    new SignInWebBridge(new ESportsEventBridge(webViewFragment, this));
            // Assigned before the transaction so that the child's onViewCreated finds the bridge
            // and registers it with the page.
            webViewFragment.androidListener = androidListener;
            if (webViewFragment.webView != null) {
                webViewFragment.webView.addJavascriptInterface(androidListener, "AndroidListener");
            }
            // commit is asynchronous, so the child's view and WebView exist only after the
            // transaction has run.
            final FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.add(R.id.fl_web_view, webViewFragment);
            ft.commit();
        }
    }

    @Override
    public void onError(String s, String s1) {
        DebugLog.log("Error=" + s + "||raw=" + s1);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A key missing from the arguments leaves its flag at the current value, which is false
        // for a new instance.
        final Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("any_bool")) {
                anyBoolean = args.getBoolean("any_bool");
            }
            if (args.containsKey("any_new_bool")) {
                anyNewBoolean = args.getBoolean("any_new_bool");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).onReset();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onBetButtonTrigger() {

    }

    @Override
    public void onUnauthorized() {
        // The login dialog cannot be dismissed by back or by a tap outside it, and it is shown
        // through the child fragment manager with an empty tag.
        LoginFragment fragment = new LoginFragment();
        if (!fragment.isAdded()) {
            fragment.setCancelable(false);
            fragment.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subscriptions are disposed each time the view is destroyed, not only when the fragment
        // itself goes away.
        presenter.disposeSubscriptions();
    }

    /** Sign-in on the page succeeded: the page goes on by itself. */
    @Override
    public void onSuccess() {
    }

    @Override
    public void setBalance2(String balance, String currency) {
        BalanceViewHelper.updateBalance(this, balance, currency);
    }
}
