/*
 * Base for the app's MVP fragments. onAttach picks up the host as FragmentPushListener and
 * MainPageCallback when it implements them. onCreateView inflates and binds the subclass layout
 * and reports the subclass's viewsVisibilities flags to the host. The BaseMvpView callbacks show
 * snackbars on flParent, toasts, or the pbIndicator overlay, and token expiry goes to
 * TokenExpiredHandler.
 */
package com.evtario.sportpesa.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.evtario.sportpesa.R;
import com.evtario.sportpesa.mvp.base.BaseMvpView;
import com.evtario.sportpesa.ui.home.MainPageCallback;
import com.evtario.sportpesa.utils.SnackbarUtils;
import com.evtario.sportpesa.utils.ToastUtils;
import com.evtario.sportpesa.utils.Validate;
import com.evtario.sportpesa.utils.views.fragment_nav.FragmentPushListener;

public abstract class BaseFragment extends MvpAppCompatFragment implements BaseMvpView {

    @BindView(R.id.fl_parent) public FrameLayout flParent;
    @BindView(R.id.pb_indicator) protected ViewGroup pbIndicator;

    @BindArray(R.array.error_codes) String[] errorCodes;

    protected MainPageCallback mainPageCallback;
    public FragmentPushListener fragmentPushListener;

    // Life cycle methods
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResourceId(), container, false);
        ButterKnife.bind(this, view);

        // This works because onAttach runs before onCreateView; a host that is not a
        // MainPageCallback gets no report.
        if (mainPageCallback != null)
            mainPageCallback.viewsVisibilities(viewsVisibilities());

        return view;
    }

    @Override
    public void onAttach(Context context) {
      super.onAttach(context);
      // Connect parent listener
      if (context instanceof FragmentPushListener)
      fragmentPushListener = ((FragmentPushListener) context);
      if (context instanceof MainPageCallback)
      mainPageCallback = (MainPageCallback) context;
    }

    // Abstract methods
    protected abstract int getLayoutResourceId();
    protected abstract boolean[] viewsVisibilities();

    @Override public void showRequestUnknownError(String message) {
        SnackbarUtils.showSnackbar(flParent, message);
    }

    @Override public void showRequestUnknownError(int resId) {
        SnackbarUtils.showSnackbar(flParent, getString(resId));
    }

    @Override public void showRequestError(int errorCode) {
        // Codes 1 to errorCodes.length - 1 show their message; 0 and out-of-range codes are
        // ignored.
        if (errorCode > 0 && errorCode < errorCodes.length)
            SnackbarUtils.showSnackbar(flParent, errorCodes[errorCode]);
    }

    @Override public void showRequestResponseMessage(int resId) {
        ToastUtils.showToast(getContext(), getString(resId));
    }

    @Override public void showLoadingIndicator(boolean show) {
        // Off the UI thread, post queues the visibility change onto it, since views must be
        // changed there. On the UI thread the change applies immediately.
        if (!Validate.isUiThread()) {
            pbIndicator.post(() ->
                pbIndicator.setVisibility(show ? View.VISIBLE : View.GONE));
        } else {
            pbIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    // Virtual methods
    @Override public void showNotFoundView(boolean show) {
    }

    @Override public void onTokenExpired(boolean force, String message) {
        TokenExpiredHandler.handle(getContext(), force, message);
    }
}
