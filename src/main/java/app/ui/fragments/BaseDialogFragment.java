/*
 * Base for full-screen MVP dialog fragments that implement AppView with snackbars, a progress
 * wheel and a shutdown screen. onAttach keeps the host context as result listener and host
 * callbacks when it implements them. onCreateView inflates the subclass layout, binds its views
 * and gives the dialog window a transparent color with no title. onViewCreated then finds the
 * parent layout and progress wheel and loads the error-code strings that showErrorCode indexes.
 * onResume stretches the window to fill its parent, and most AppView methods forward to shared
 * ViewActions helpers or to the snackbar methods here.
 */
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.arellomobile.mvp.MvpAppCompatDialogFragment;

import butterknife.ButterKnife;

import app.common.constants.ColorIds;
import app.common.constants.ErrorCodes;
import app.common.constants.ViewIds;
import app.ui.mvp.AppView;
import app.ui.mvp.ViewActions;
import app.util.view.ViewUtils;

import com.evtario.sportpesa.commonmodule.ui.TemporalyShutdownActivity;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

public abstract class BaseDialogFragment extends MvpAppCompatDialogFragment implements AppView {
    /**
     * Set in onAttach only when the context implements DialogResultListener; otherwise it stays
     * null.
     */
    public DialogResultListener listener;
    /**
     * Set in onAttach only when the context implements HostCallbacks.
     */
    public HostCallbacks host;
    /**
     * parentLayout and progressWheel are found by id in onViewCreated, so the snackbar and loading
     * methods need that to have run first.
     */
    public FrameLayout parentLayout;
    public ProgressWheel progressWheel;

    /**
     * Loaded from resources in onViewCreated; showErrorCode reads entries by position.
     */
    public String[] errorCodes;
    /**
     * Transparent background color, resolved in onCreateView for the window and again in
     * onViewCreated.
     */
    public int backgroundColor;

    /**
     * Layout resource supplied by the subclass and inflated in onCreateView.
     */
    public abstract int layoutResId();

    /**
     * Resolves the string resource to text and shows it as a snackbar on parentLayout.
     */
    public void showMessage(@StringRes int message) {
        ViewUtils.showSnackbar(parentLayout, getResources().getString(message));
    }

    @Override
    public void showLoading(boolean has) {
        // GONE rather than INVISIBLE, so the hidden wheel takes no layout space.
        progressWheel.setVisibility(has ? View.VISIBLE : View.GONE);
    }

    /**
     * Passes the result straight to the listener captured in onAttach.
     */
    public void deliverDialogResult(boolean positive, String action, String tag) {
        listener.onDialogResult(positive, action, tag);
    }

    @Override
    public void showTemporaryShutdown() {
        // Opens the temporary shutdown activity from this fragment's context.
        startActivity(TemporalyShutdownActivity.newIntent(getContext()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        parentLayout = view.findViewById(ViewIds.fl_parent);
        progressWheel = view.findViewById(ViewIds.progressBar);

        errorCodes = getResources().getStringArray(ErrorCodes.error_codes);
        backgroundColor = ContextCompat.getColor(getContext(), ColorIds.login_dialog_transparent_bg);
    }

    public void showErrorCode(int position) {
        // Index 0 is skipped too, so only 1 to length-1 show; for 5 codes that is 1 to 4.
        // errorCodes must be loaded by onViewCreated before this runs.
        if (position <= 0 || position >= errorCodes.length) {
            return;
        }
        ViewUtils.showSnackbar(parentLayout, errorCodes[position]);
    }

    /**
     * Removes this fragment in its own transaction, and does nothing when no fragment manager is
     * associated with it.
     */
    public void removeSelf() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(this);
            // commit schedules the removal to run later rather than at once.
            transaction.commit();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Either role is optional: a context that implements neither leaves both fields null.
        if (context instanceof DialogResultListener)
            listener = (DialogResultListener) context;
        if (context instanceof HostCallbacks)
            host = (HostCallbacks) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view itself.
        View view = inflater.inflate(layoutResId(), container, false);
        // Binds the subclass's annotated views before any of them is used.
        ButterKnife.bind(this, view);
        // Window changes apply only when the fragment is shown as a dialog that has a window;
        // otherwise this block is skipped.
        if (getDialog() != null && getDialog().getWindow() != null) {
            backgroundColor = ContextCompat.getColor(inflater.getContext(), ColorIds.login_dialog_transparent_bg);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
            // Removes the title bar so the layout fills the dialog.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return view;
    }

    /**
     * The positon argument is ignored and only msg is shown.
     */
    public void showError(String msg, int positon) {
        ViewUtils.showSnackbar(parentLayout, msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the window is set to full size each time the dialog comes back.
        if (getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            getDialog().getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    public void showResetPassword(String msg, int code) {
        // Account and session states are handled by shared ViewActions helpers, which receive this
        // view.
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

    public void updateLiveChatButton(String requestingItemTitle) {
        // Hands the item title to the shared live chat handler in ViewActions.
        ViewActions.onLiveChatError(this, requestingItemTitle);
    }

    @Override
    public void showUserBlocked() {
        ViewActions.onUserBlocked(this);
    }

    @Override
    public void showErrorWithMessage(String message, int errorCode) {
        // The error code is not used for display; only the message reaches the snackbar.
        showError(message, errorCode);
    }

    @Override
    public void showErrorMessage(int messageResId) {
        showMessage(messageResId);
    }

    @Override
    public void showGenericError(int messageResId) {
        showMessage(messageResId);
    }

    @Override
    public void showRequestError(int messageIndex) {
        // messageIndex is a position in errorCodes, so out-of-range values show nothing.
        showErrorCode(messageIndex);
    }

    @Override
    public void showLiveChatError(String message) {
        updateLiveChatButton(message);
    }

    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        ViewActions.onTokenExpired(this, loggedOut, title, message);
    }

    @Override
    public void setProgressVisible(boolean has) {
    }
}
