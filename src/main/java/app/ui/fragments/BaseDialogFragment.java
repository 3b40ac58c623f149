package app.ui.fragments;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.ButterKnife;

import app.common.constants.ColorIds;
import app.common.constants.ErrorCodes;
import app.common.constants.ViewIds;
import app.ui.mvp.AppView;
import app.ui.mvp.ViewActions;

import com.evtario.sportpesa.commonmodule.ui.TemporalyShutdownActivity;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

/**
 * listener and host are set only if the attaching context implements them; otherwise they stay
 * null.
 */
public abstract class BaseDialogFragment extends f.d.a.b implements AppView {
    public DialogResultListener listener;
    public HostCallbacks host;
    public FrameLayout parentLayout;
    public ProgressWheel progressWheel;

    public String[] errorCodes;
    public int backgroundColor;

    public abstract int layoutResId();

    @Override
    public void showMessage(@StringRes int message) {
        f.g.b.a0.o.z0(parentLayout, X6().getString(message));
    }

    @Override
    public void showLoading(boolean has) {
        progressWheel.setVisibility(has ? View.VISIBLE : View.GONE);
    }

    @Override
    public void deliverDialogResult(boolean positive, String action, String tag) {
        // No null check here: the attaching context must implement DialogResultListener, or this
        // throws NullPointerException.
        listener.onDialogResult(positive, action, tag);
    }

    @Override
    public void showTemporaryShutdown() {
        U7(TemporalyShutdownActivity.newIntent(O6()));
    }

    @Override
    public void B7(View view, Bundle savedState) {
        parentLayout = view.findViewById(ViewIds.fl_parent);
        progressWheel = view.findViewById(ViewIds.progressBar);

        errorCodes = X6().getStringArray(ErrorCodes.error_codes);
        backgroundColor = d.h.f.a.b(O6(), ColorIds.login_dialog_transparent_bg);
    }

    @Override
    public void showErrorCode(int position) {
        // Index 0 is skipped too, so only 1 to length-1 show; for 5 codes that is 1 to 4.
        // errorCodes must be loaded by B7 before this runs.
        if (position <= 0 || position >= errorCodes.length) {
            return;
        }
        f.g.b.a0.o.z0(parentLayout, errorCodes[position]);
    }

    public void removeSelf() {
        if (s_3 != null) {
            d.m.a.a transaction = new d.m.a.a(s_3);
            transaction.j(this);
            transaction.f();
        }
    }

    @Override
    public void m7(Context context) {
        super.m7(context);
        if (context instanceof DialogResultListener)
            listener = (DialogResultListener) context;
        if (context instanceof HostCallbacks)
            host = (HostCallbacks) context;
    }

    @Nullable
    @Override
    public View p7(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutResId(), container, false);
        ButterKnife.a(this, view);
        // Any of these calls needs both the dialog and its window, so each is checked first.
        if (c0 != null && c0.getWindow() != null) {
            c0.getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
            // Android requires requestFeature before the window's content is added; calling it
            // later throws AndroidRuntimeException.
            c0.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return view;
    }

    @Override
    public void showError(String msg, int positon) {
        f.g.b.a0.o.z0(parentLayout, msg);
    }

    @Override
    public void x7() {
        D = true;
        g0 = false;
        c8().a();
        if (c0 != null && c0.getWindow() != null) {
            // Stretches the dialog window to MATCH_PARENT in both directions, skipped when there
            // is no dialog or window.
            WindowManager.LayoutParams layoutParams = c0.getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            c0.getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    public void showResetPassword(String msg, int code) {
        ViewActions.onResetPassword(this, msg, code);
    }

    @Override
    public void showUserDormant(boolean has) {
        ViewActions.onUserDormant(this, has);
    }

    @Override
    public void showSelfExcluded() {
        ViewActions.onSelfExcluded(this);
    }

    @Override
    public void showSkeletonView(boolean visible) {
        ViewActions.onSkeletonView(this, visible);
    }

    @Override
    public void updateLiveChatButton(String requestingItemTitle) {
        ViewActions.onLiveChatError(this, requestingItemTitle);
    }

    @Override
    public void showUserBlocked() {
        ViewActions.onUserBlocked(this);
    }
}
