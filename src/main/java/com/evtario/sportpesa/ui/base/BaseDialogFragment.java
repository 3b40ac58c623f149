/*
 * Base for the app's full-screen MVP dialogs. onCreateView inflates the subclass layout, binds it
 * with ButterKnife, and gives the dialog window the bound background colour and no title bar.
 * onResume then stretches the window to fill the screen. The BaseMvpView callbacks show snackbars
 * on flParent, toasts, or the pbIndicator overlay, and token expiry goes to TokenExpiredHandler.
 */
package com.evtario.sportpesa.ui.base;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindArray;
import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.MvpAppCompatDialogFragment;
import com.evtario.sportpesa.R;
import com.evtario.sportpesa.mvp.base.BaseMvpView;
import com.evtario.sportpesa.utils.SnackbarUtils;
import com.evtario.sportpesa.utils.ToastUtils;

public abstract class BaseDialogFragment extends MvpAppCompatDialogFragment implements BaseMvpView {

    @BindView(R.id.fl_parent) protected FrameLayout flParent;
    @BindView(R.id.pb_indicator) protected ViewGroup pbIndicator;

    @BindArray(R.array.error_codes) String[] errorCodes;
    @BindColor(R.color.login_dialog_transparent_bg) int backgroundColor;

    // Life cycle methods
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResourceId(), container, false);
        // Binding happens before the window setup because backgroundColor is filled in only by the
        // binding.
        ButterKnife.bind(this, view);

        // getDialog() is null when the fragment is shown embedded rather than as a dialog, so
        // window setup is skipped then.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return view;
    }

    @Override public void onResume() {
        super.onResume();
        if (getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            // Setting both dimensions to MATCH_PARENT makes the dialog window fill the screen; the
            // same null checks skip this when there is no dialog.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            getDialog().getWindow().setAttributes(params);
        }
    }

    // Abstract methods
    protected abstract int getLayoutResourceId();

    @Override public void showRequestUnknownError(String message) {
        SnackbarUtils.showSnackbar(flParent, message);
    }

    @Override public void showRequestUnknownError(int resId) {
        SnackbarUtils.showSnackbar(flParent, getString(resId));
    }

    @Override public void showRequestError(int errorCode) {
        // Same bounds as the other bases: codes 1 to errorCodes.length - 1 are shown, and all
        // others are ignored.
        if (errorCode > 0 && errorCode < errorCodes.length)
            SnackbarUtils.showSnackbar(flParent, errorCodes[errorCode]);
    }

    @Override public void showRequestResponseMessage(int resId) {
        ToastUtils.showToast(getContext(), getString(resId));
    }

    @Override public void showLoadingIndicator(boolean show) {
        pbIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override public void showNotFoundView(boolean show) {
        // Only a true flag shows the no-data snackbar; false does nothing.
        if (show) SnackbarUtils.showSnackbar(flParent, getString(R.string.no_data));
    }

    @Override public void onTokenExpired(boolean force, String message) {
        TokenExpiredHandler.handle(getContext(), force, message);
    }
}
