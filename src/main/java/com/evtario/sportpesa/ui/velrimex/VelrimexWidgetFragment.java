/*
 * Container for the widget. onViewCreated shows either the web frame or a not-available panel
 * depending on the API level, shows a progress wheel, and schedules a HideWidgetTask for 3.5
 * seconds later. When showVelrimexWidget first runs, it builds a VelrimexWebViewFragment with the
 * link, parameters and flags, gives it a BetWebBridge wrapping both fragments, and adds it to the
 * fl_web_view frame. Bridge callbacks cover errors, success, unauthorized access and balance
 * checks; they can show a login dialog or call back into MainActivity. The two flags feed the
 * five-element selectedStates array.
 */
package com.evtario.sportpesa.ui.velrimex;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;
import com.evtario.sportpesa.data.models.velrimex.VelrimexParameters;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.account.balance.BalanceView;
import app.account.balance.BalanceViewHelper;
import app.velrimex.VelrimexView;
import app.ui.sheet.RedirectDialogFragment;
import app.velrimex.web.VelrimexDetailViewWrapper;
import app.velrimex.web.HideWidgetTask;
import app.web.bridge.BetWebBridge;
import app.web.bridge.BetWebBridgeHelper;
import app.web.bridge.BetWebCallback;

import java.util.Objects;

import org.parceler.Parcels;

/**
 * Shows either the web container or a not-available panel. The first time a widget link arrives,
 * it adds a VelrimexWebViewFragment into fl_web_view.
 */
@SuppressLint("NonConstantResourceId")
public class VelrimexWidgetFragment extends RedirectDialogFragment
        implements VelrimexView, BetWebCallback, BalanceView {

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
    @BindString(R.string.widget_supports_velrimex)
    public String sWidgetSupports;

    /**
     * Both flags start false and are filled from the arguments in onCreate.
     */
    public boolean anyBool;
    public boolean anyNewBool;
    /**
     * Stays null until the first showVelrimexWidget call; once set, it blocks later calls from
     * creating another child.
     */
    public VelrimexWebViewFragment webViewFragment;

    @Override
    public int layoutResId(){
        return R.layout.fragment_velrimex;
    }

    /**
     * Puts the two flags under the same keys that onCreate reads back.
     */
    public static VelrimexWidgetFragment newInstance(boolean bool, boolean newBool) {
        VelrimexWidgetFragment fragment = new VelrimexWidgetFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("any_bool", bool);
        bundle.putBoolean("any_new_bool", newBool);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState){

        super.onViewCreated(v, savedInstanceState);

        // The panel is filled in even when it will stay hidden, so it is ready whichever branch
        // below runs.
        tvNotAvailableTitle.setText(sWidgetSupports);
        tvNotAvailableDesc.setVisibility(View.GONE);
        imgNotAvailable.setImageResource(R.drawable.ic_tab_velrimex);
        // Only API 24 (N) and above get the web frame; older devices see the not-available panel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            flWebView.setVisibility(View.VISIBLE);
            vNotAvailable.setVisibility(View.GONE);
        } else {
            flWebView.setVisibility(View.GONE);
            vNotAvailable.setVisibility(View.VISIBLE);
        }

        // progressWheel is not declared in this class, so it comes from a superclass.
        progressWheel.setVisibility(View.VISIBLE);

        Handler handler = new Handler(Looper.getMainLooper());
        // Runs HideWidgetTask on the main thread 3500 ms after the view is created.
        handler.postDelayed(new HideWidgetTask(this), 3500);
    }

    @Override
    public void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

        Bundle g = getArguments();
        if (getArguments() != null){
            // The containsKey checks leave a flag at false when the fragment was created without
            // newInstance.
            if (getArguments().containsKey("any_bool"))
                anyBool = getArguments().getBoolean("any_bool");
            if (getArguments().containsKey("any_new_bool"))
                anyNewBool = getArguments().getBoolean("any_new_bool");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        ((MainActivity) getActivity()).onReset();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void showVelrimexWidget(String link, VelrimexParameters params,
                                   boolean isVirtual, String type) {
        // Only the first call does anything; later calls are ignored even if they pass a different
        // link.
        if (webViewFragment == null){
            anyNewBool = isVirtual;
            // The old anyBool is saved before anything changes and goes under "any_new_bool",
            // while isVirtual goes under "any_bool".
            boolean anyOld = anyBool;
            VelrimexWebViewFragment fragment = new VelrimexWebViewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("link", link);
            bundle.putParcelable("object", Parcels.wrap(params));
            bundle.putBoolean("any_bool", isVirtual);
            bundle.putBoolean("any_new_bool", anyOld);
            bundle.putString("type", type);
            fragment.setArguments(bundle);
            webViewFragment = fragment;
            // The listener is assigned before the commit, so the child's onViewCreated finds it
            // and registers it.
            BetWebBridge listener = fragment.androidListener =
                    new BetWebBridge(new VelrimexDetailViewWrapper(fragment, this));
            // The child's view normally does not exist yet, so this direct registration only runs
            // if a web view is already bound.
            WebView webView = fragment.webView;
            if (webView != null) {
                webView.addJavascriptInterface(listener, "AndroidListener");
            }
            FragmentManager fragmentManager = getChildFragmentManager();
            Objects.requireNonNull(fragmentManager);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fl_web_view, webViewFragment);
            // commit is asynchronous; the child's views are created on a later pass of the
            // fragment manager.
            transaction.commit();
        }
    }

    @Override
    public void setBalance2(String balance, String currency){
        BalanceViewHelper.updateBalance(this, balance, currency);
    }

    @Override
    public void onUnauthorized(){
        LoginFragment fragment = new LoginFragment();
        if (fragment.isAdded()) return;
        // The login dialog cannot be dismissed by back or outside taps and is shown in the child
        // fragment manager.
        fragment.setCancelable(false);
        fragment.show(getChildFragmentManager(), "");
    }

    @Override
    public void onBalanceCheck(){
        ((MainActivity) getActivity()).onRefresh();
    }

    @Override
    public void onBetButtonTrigger(){
    }

    @Override
    public boolean[] selectedStates(){
        // Five flags in a fixed order. For example, anyBool true and anyNewBool false give {false,
        // true, true, true, true}.
        return new boolean[]{false, anyBool, true, true, !anyNewBool};
    }

    @Override
    public void onError(String err, String request){
        // Logs both the error text and the raw request that produced it.
        com.evtario.sportpesa.utils.TLog.e("Error=" + err + "||raw=" + request);
    }

    @Override
    public void onSuccess(){
        BetWebBridgeHelper.attach(this);
    }
}
