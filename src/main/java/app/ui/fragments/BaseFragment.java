/*
 * Base for MVP content fragments that implement AppView and keep an MvpDelegate in step with the
 * fragment lifecycle. The delegate is created lazily, attached on onStart and onResume, detached
 * on onStop, onSaveInstanceState and onDestroyView, and destroyed in onDestroy only when the
 * activity finishes or this fragment or an ancestor is being removed. The restoring flag ties
 * onSaveInstanceState to onDestroy, so a state save followed by destruction keeps the delegate. It
 * also reports the subclass's selection states and live chat counts to an optional host, and shows
 * loading, snackbars and toasts on the inflated layout.
 */
package app.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.arellomobile.mvp.MvpDelegate;

import com.evtario.sportpesa.commonmodule.data.models.LiveChatButton;
import com.evtario.sportpesa.commonmodule.ui.TemporalyShutdownActivity;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import app.common.constants.ErrorCodes;
import app.common.constants.ViewIds;
import app.ui.navigation.HostActivity;
import app.ui.mvp.AppView;
import app.ui.mvp.ViewActions;
import app.util.view.ViewUtils;
import helpers.theme.DebugLog;

public abstract class BaseFragment extends Fragment implements AppView {
    /**
     * progressWheel and parentLayout are found in onViewCreated; showLoading and the snackbar
     * methods need that to have run.
     */
    public ProgressWheel progressWheel;
    public FrameLayout parentLayout;
    /**
     * Loaded in onCreateView here, before onViewCreated; showErrorCode reads entries by position.
     */
    public String[] errorCodes;

    /**
     * Each of the three host roles is captured in onAttach only when the context implements it, so
     * any of them may stay null.
     */
    public HostActivity contentListener;
    public DialogResultListener listener;
    public HostCallbacks host;

    public abstract int layoutResId();
    /**
     * Selection flags reported to the host on each resume; a null or empty array skips the report.
     */
    public abstract boolean[] selectedStates();

    /**
     * True from onSaveInstanceState until the next onStart, onResume or onDestroy clears it.
     */
    public boolean restoring;
    public MvpDelegate<? extends BaseFragment> lifecycleHelper;

    /**
     * Creates the delegate on first use, so whichever lifecycle callback runs first can touch it.
     */
    public MvpDelegate lifecycleHelper() {
        if (lifecycleHelper == null) {
            lifecycleHelper = new MvpDelegate<>(this);
        }
        return lifecycleHelper;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        parentLayout = view.findViewById(ViewIds.fl_parent);//parentLayout
        progressWheel = view.findViewById(ViewIds.progressBar);//progressWheel
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HostActivity) {
            contentListener = (HostActivity) context;
        }
        if (context instanceof HostCallbacks) {
            host = (HostCallbacks) context;
        }
        if (context instanceof DialogResultListener)
            listener = (DialogResultListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forwards the saved state bundle to the delegate, which is created here on first
        // creation.
        lifecycleHelper().onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container.
        View view = inflater.inflate(layoutResId(), container, false);
        ButterKnife.bind(this, view);
        errorCodes = getResources().getStringArray(ErrorCodes.error_codes);
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Marks that state was saved, so the next onDestroy skips the delegate call once.
        restoring = true;
        // The delegate writes its state into outState and is then detached, as it would be on
        // stop.
        lifecycleHelper().onSaveInstanceState(outState);
        lifecycleHelper().onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detached on every stop; onStart attaches it again.
        lifecycleHelper().onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared here so a later onDestroy is not skipped because of an earlier onSaveInstanceState.
        restoring = false;
        lifecycleHelper().onAttach();

        if (host != null) {
            boolean[] selected = selectedStates();
            // Only a non-null, non-empty array is reported: for example {true, false} reaches
            // onSelectionChanged, while {} does not.
            if (selected != null && selected.length > 0) {
                host.onSelectionChanged(selectedStates());
            }
        }
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // The delegate is detached first and then told that its view is destroyed.
        lifecycleHelper().onDetach();
        lifecycleHelper().onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // When finishing, onDestroy() always runs; otherwise it is skipped once after
        // onSaveInstanceState, then runs only if this fragment or an ancestor is being removed.
        if (getActivity().isFinishing()) {
            lifecycleHelper().onDestroy();
        } else {
            if (restoring) {
                restoring = false;
                return;
            }

            boolean found = false;
            Fragment curParent = getParentFragment();
            // Walks up the parent chain and stops at the first ancestor being removed.
            while (!found && curParent != null) {
                found = curParent.isRemoving();
                curParent = curParent.getParentFragment();
            }

            // Example: a child fragment that stays while its parent is removed still destroys its
            // delegate, because found becomes true.
            if (isRemoving() || found) {
                lifecycleHelper().onDestroy();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Cleared here too, so a state save followed by a restart does not make a later onDestroy
        // skip the delegate.
        restoring = false;
        lifecycleHelper().onAttach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the host count to 0 with has=false, only when the live chat is enabled.
        if (host != null && core.common.config.chat.live.settings.DebugLog.isEnabled()) {
            host.onCountChanged(0, false);
        }
    }

    public void showMessage(@StringRes int message) {
        ViewUtils.showSnackbar(parentLayout, getResources().getString(message));
    }

    public void showToast(@StringRes int message) {
        // Shows the resolved string as a toast on the fragment's context instead of as a snackbar.
        ViewUtils.showToast(getContext(), getResources().getString(message));
    }

    @Override
    public void showLoading(boolean has) {
        // Off the main thread, the change is posted to the wheel's message queue through
        // VisibilityUpdater, because views must be changed on the UI thread.
        if (!ViewUtils.isMainThread()) {
            VisibilityUpdater vu = new VisibilityUpdater(BaseFragment.this, has);
            progressWheel.post(vu);
        } else {
            // GONE rather than INVISIBLE, so the hidden wheel frees its layout space.
            progressWheel.setVisibility(has ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showTemporaryShutdown() {
        startActivity(TemporalyShutdownActivity.newIntent(getContext()));
    }

    public void showErrorCode(int position) {
        // Only indexes 1 to length minus 1 are shown: with 3 codes, 2 shows errorCodes[2], while 0
        // and 3 show nothing.
        if (position <= 0 || position >= errorCodes.length) {
            return;
        }
        ViewUtils.showSnackbar(parentLayout, errorCodes[position]);
    }

    public void deliverDialogResult(boolean positive, String action, String tag) {
        // A missing listener is allowed here, and the result is then dropped.
        if (listener != null) {
            listener.onDialogResult(positive, action, tag);
        }
    }

    public void updateLiveChatButton(String requestingItemTitle) {
        // Counts are sent only when the static button table has entries and a host is attached.
        LiveChatButton[] buttons = DebugLog.liveChatButtons;
        boolean liveChatEnabled = buttons != null && buttons.length > 0;
        if (liveChatEnabled && host != null) {
            int msg = 0;
            for (LiveChatButton button : buttons) {
                String[] names = button.classNames;
                for (String name : names) {
                    // The break leaves only the inner loop, so scanning goes on and a later button
                    // that lists the same title wins: messages 5 then 7, both matching, give 7.
                    if (name.equals(requestingItemTitle)) {
                        msg = button.buttonMessage;
                        break;
                    }
                }
            }
            // msg stays 0 when nothing matches and is reported with has=false; a match with a
            // non-zero message is reported with has=true.
            host.onCountChanged(msg, msg != 0);
        }
    }

    /**
     * The positon argument is ignored and only msg is shown.
     */
    public void showError(String msg, int positon) {
        ViewUtils.showSnackbar(parentLayout, msg);
    }

    @Override
    public void setProgressVisible(boolean has) {
    }

    @Override
    public void showResetPassword(String msg, int code) {
        // Account and session states are handled by shared ViewActions helpers, which receive this
        // fragment.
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
    public void showUserBlocked() {
        ViewActions.onUserBlocked(this);
    }

    @Override
    public void showErrorWithMessage(String message, int errorCode) {
        // The error code is dropped; only the message reaches the snackbar.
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
        // messageIndex is a position in errorCodes and goes through showErrorCode's range check.
        showErrorCode(messageIndex);
    }

    @Override
    public void showLiveChatError(String message) {
        // The message is used as the item title that is matched against the live chat buttons.
        updateLiveChatButton(message);
    }

    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        ViewActions.onTokenExpired(this, loggedOut, title, message);
    }
}
