/*
 * Shows the lucky-numbers screen: a frame holding an embedded LNWebViewFragment, or a
 * not-available message on devices below API 23. onCreate copies the two flags from the
 * newInstance arguments. When showLuckyNumbersWidget is called, a single child web fragment is
 * created with the link, the wrapped parameters, the flags and the content type, and is given a
 * JavaScript bridge whose listener references both fragments. onSuccess hands this fragment to
 * ResultWebBridgeHelper, errors are only logged, an unauthorized result opens a login dialog, and
 * the presenter's subscriptions are disposed with the view.
 */
package com.evtario.sportpesa.ui.lucky_numbers;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;
import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

import androidx.fragment.app.FragmentTransaction;

import app.util.misc.AppUtils;
import app.account.balance.BalanceView;
import app.account.balance.BalanceViewHelper;
import app.luckynumbers.presenter.LuckyNumbersPresenter;
import app.luckynumbers.presenter.LuckyNumbersView;
import app.ui.sheet.RedirectDialogFragment;
import app.web.bridge.ResultWebBridge;
import app.web.bridge.ResultWebBridgeHelper;
import app.web.bridge.ResultWebCallback;
import helpers.theme.DebugLog;
import f.j.a.m.luckynumbers.CreatePlayerListener;

import org.parceler.Parcels;

@SuppressLint("NonConstantResourceId")
public class LNWidgetFragment extends RedirectDialogFragment
        implements LuckyNumbersView, ResultWebCallback, BalanceView {

    @BindString(R.string.widget_supports_lucky) public String sWidgetSupports;

    @BindView(R.id.fl_web_view) public FrameLayout flWebView;
    @BindView(R.id.v_not_available) public ViewGroup vNotAvailable;
    @BindView(R.id.img_icon) public ImageView imgNotAvailable;
    /**
     * One annotation covers both text views, but the binding class maps them to different ids: the
     * title to tv_err_title and the description to tv_err_desc.
     */
    @BindView(R.id.tv_err_title) public TextView tvNotAvailableTitle, tvNotAvailableDesc;

    /**
     * Not assigned in this class; onDestroyView calls it, so it must be set before the view is
     * destroyed.
     */
    public LuckyNumbersPresenter presenter;

    /**
     * Null until the first showLuckyNumbersWidget call; once set, later calls add no further
     * child.
     */
    public LNWebViewFragment webViewFragment;
    public boolean anyBool;
    public boolean anyNewBool;

    public static LNWidgetFragment newInstance(boolean anyBool, boolean anyNewBool) {
        LNWidgetFragment fragment = new LNWidgetFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("any_bool", anyBool);
        bundle.putBoolean("any_new_bool", anyNewBool);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("any_bool"))
                anyBool = bundle.getBoolean("any_bool");

            if (bundle.containsKey("any_new_bool"))
                anyNewBool = bundle.getBoolean("any_new_bool");
        }
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_lucky_numbers;
    }

    @Override
    public boolean[] selectedStates() {
        // Three positions are fixed and two follow the flags; e.g. anyBool true and anyNewBool
        // false gives {false, true, true, true, true}.
        return new boolean[] {
                false, anyBool, true,
                true, ! anyNewBool
        };
    }

    /**
     * The host must be a MainActivity, or the cast throws; its onReset runs before the layout is
     * inflated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle foo) {
        ((MainActivity) getActivity()).onReset();
        return super.onCreateView(inflater, container, foo);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvNotAvailableTitle.setText(sWidgetSupports);
        tvNotAvailableDesc.setVisibility(View.GONE);
        imgNotAvailable.setImageResource(R.drawable.ic_tab_numbers);

        // Devices below API 23 (M) get the not-available panel, prepared above with icon and
        // title, in place of the web frame.
        boolean canOpenWidget = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
        if (canOpenWidget) {
            flWebView.setVisibility(View.VISIBLE);
            vNotAvailable.setVisibility(View.GONE);
        } else {
            flWebView.setVisibility(View.GONE);
            vNotAvailable.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLuckyNumbersWidget(String link,
                                       LuckyNumbersParameters parameters,
                                       boolean refreshMainAfterExit,
                                       String contentType) {
        if (webViewFragment == null) {
            this.anyNewBool = refreshMainAfterExit;

            boolean anyX = anyBool;
            webViewFragment = new LNWebViewFragment();
            Bundle bundle = AppUtils.bundleWithString("link", link);
            bundle.putParcelable("object", Parcels.wrap(parameters));
            // In the child, any_bool carries refreshMainAfterExit and any_new_bool carries this
            // fragment's anyBool, copied into anyX above.
            bundle.putBoolean("any_bool", refreshMainAfterExit);
            bundle.putBoolean("any_new_bool", anyX);
            bundle.putString("type", contentType);
            webViewFragment.setArguments(bundle);

            // The bridge is assigned before the transaction, and commit runs later, so the child's
            // onViewCreated finds the bridge and registers it itself.
            webViewFragment.jsBridge = new ResultWebBridge(
                    new CreatePlayerListener(webViewFragment, this));
            if (webViewFragment.webView != null)
                webViewFragment.webView.addJavascriptInterface(
                        webViewFragment.jsBridge, "AndroidListener"
                );

            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.add(R.id.fl_web_view, webViewFragment);
            ft.commit();
        }
    }

    @Override
    public void onError(String errMsg, String raw) {
        // Errors are only written to the debug log, with message and raw payload on one line.
        DebugLog.log("Error=" + errMsg + "||raw=" + raw);
    }

    @Override
    public void onSuccess() {
        ResultWebBridgeHelper.attach(this);
    }

    @Override
    public void onBetButtonTrigger() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.disposeSubscriptions();
    }

    @Override
    public void onUnauthorized() {
        // A new dialog is built on every call; setCancelable(false) stops back presses and outside
        // taps from dismissing it, and it is shown in the child fragment manager with an empty
        // tag.
        LoginFragment loginFragment = new LoginFragment();
        if (! loginFragment.isAdded()) {
            loginFragment.setCancelable(false);
            loginFragment.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void setBalance2(String balance, String currency) {
        BalanceViewHelper.updateBalance(this, balance, currency);
    }
}
