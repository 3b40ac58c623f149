/*
 * Runs a dialog fragment as a Material bottom sheet and gives it shared screen behaviour for its
 * subclasses. onCreateDialog builds a BottomSheetDialog and picks a show listener, full or
 * expanding, from isBottomSheet(). setupDialog then inflates the subclass layout, binds its views
 * and resources through the Unbinder kept in unbinder, and may stretch the sheet almost to screen
 * height. It also fills an optional "not available" panel from the subclass title, description and
 * icon. The error, loading and account-state callbacks of AppView either show toasts and the
 * progress wheel here or pass this fragment to ViewActions.
 */
package com.evtario.sportpesa.ui.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindArray;
import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evtario.sportpesa.commonmodule.ui.TemporalyShutdownActivity;
import com.evtario.sportpesa.commonmodule.ui.base.NotAvailableHolder;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;
import com.evtario.sportpesa.ke.R;

import app.ui.mvp.AppView;
import app.ui.mvp.ViewActions;
import app.home.list.HomeCallback;
import app.ui.sheet.DialogRedirect;
import app.ui.sheet.ExpandSheetListener;
import app.ui.sheet.FullSheetListener;
import app.ui.sheet.SheetStateCallback;
import app.util.view.ViewUtils;

import com.arellomobile.mvp.MvpAppCompatDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

@SuppressLint("NonConstantResourceId")
public abstract class BaseBottomDialogFragment extends MvpAppCompatDialogFragment
        implements AppView {

    /**
     * Set by setupDialog and released in onDestroyView. It stays null if no content view was ever
     * bound.
     */
    public Unbinder unbinder;
    @BindView(R.id.fl_parent) public FrameLayout flParent;
    @BindView(R.id.progressBar) public ProgressWheel pbIndicator;
    /**
     * Nullable because the layout may leave this panel out. setupDialog fills it only when it was
     * found.
     */
    @Nullable @BindView(R.id.v_not_available) public ViewGroup vNotAvailable;
    @BindArray(R.array.error_codes) public String[] errorCodes;
    @BindColor(R.color.bet_slip_text_not_found) public int textNFColor;
    @BindColor(R.color.bet_slip_not_found_img) public int imgNFColor;
    public HomeCallback hostListener;
    /**
     * One callback per fragment. It is attached to the sheet behavior only on the isBottomSheet()
     * path of setupDialog.
     */
    public final BottomSheetBehavior.BottomSheetCallback sheetCallback =
            new SheetStateCallback(this);

    /**
     * Read by setupDialog for the "not available" panel. A title or description id of 0 leaves
     * that text unset, and a description of 0 also hides its view.
     */
    public abstract int getTitleResId();
    public abstract int getDescResId();
    public abstract int getIconResId();
    public abstract boolean isBottomSheet();
    public abstract int getLayoutResId();

    @Override
    public void showGenericError(int msgId) {
        ViewUtils.showToast(getContext(), msgId);
    }

    @Override
    public void showLoading(boolean show) {
        // GONE rather than INVISIBLE, so the hidden wheel takes no layout space.
        pbIndicator.setVisibility(show ? View.VISIBLE: View.GONE);
    }

    public void dismissIfShowing() {
        if (getDialog().isShowing()) dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getTheme() lets a subclass style override apply to the sheet dialog.
        Dialog dialog = new BottomSheetDialog(getActivity(), getTheme());
        if (isBottomSheet()) {
            dialog.setOnShowListener(new FullSheetListener(this));
        } else {
            dialog.setOnShowListener(new ExpandSheetListener(this));
        }
        return dialog;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Inflated with no parent. setContentView then places it inside the sheet container whose
        // layout params are cast below.
        View contentView = View.inflate(getContext(), getLayoutResId(), null);
        dialog.setContentView(contentView);
        // Binding must follow setContentView so the fields read later in this method, such as
        // vNotAvailable and the colors, are already set.
        unbinder = ButterKnife.bind(this, contentView);

        if (isBottomSheet()) {
            // In a BottomSheetDialog the content's parent is the sheet frame, which carries the
            // BottomSheetBehavior and CoordinatorLayout params.
            View parent = (View) contentView.getParent();
            BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
            // Resizing is skipped entirely if no behavior is found on the parent or getActivity()
            // returns null.
            if (behavior != null && getActivity() != null) {
                behavior.setBottomSheetCallback(sheetCallback);
                CoordinatorLayout.LayoutParams layoutParams =
                        (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                // Clearing the frame's background leaves only the inflated layout's own drawing
                // visible.
                parent.setBackground(null);
                contentView.measure(0, 0);
                // Stretch the sheet to the screen height minus a small top gap
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // For example, a 2000-pixel display where dpToPx returns 60 gives a height of 1940.
                int newHeight = displayMetrics.heightPixels -
                        ViewUtils.dpToPx(getActivity(), 20f);
                // Peek height and view height get the same value, so the collapsed sheet already
                // shows the whole stretched frame.
                behavior.setPeekHeight(newHeight);
                layoutParams.height = newHeight;
                parent.setLayoutParams(layoutParams);
            }
        }

        if (vNotAvailable != null) {
            NotAvailableHolder holder = new NotAvailableHolder(vNotAvailable);
            int title = getTitleResId();
            int desc = getDescResId();
            int icon = getIconResId();
            int textColor = textNFColor;
            int iconColor = imgNFColor;

            // A title id of 0 skips all three title calls and leaves the view as the layout
            // defines it.
            if (title != 0) {
                holder.tvTitle.setText(title);
                holder.tvTitle.setTextColor(textColor);
                // The title is drawn at 0.8 alpha and the description at 0.6, so the description
                // looks lighter.
                holder.tvTitle.setAlpha(0.8f);
            }

            if (desc != 0) {
                holder.tvDesc.setText(desc);
                holder.tvDesc.setTextColor(textColor);
                holder.tvDesc.setAlpha(0.6f);
            } else {
                holder.tvDesc.setVisibility(View.GONE);
            }

            // The icon is set on every call, with no zero check, and tinted with SRC_IN so only
            // its shape keeps the bound color.
            holder.imgIcon.setImageResource(icon);
            holder.imgIcon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public void showTokenExpired(boolean fromDeposits, String action,
                                 String type) {
        ViewUtils.showRedirectDialog(getContext(), fromDeposits, action,
                new DialogRedirect(this, fromDeposits, action, type));
    }

    @Override
    public void showTemporaryShutdown() {
        startActivity(TemporalyShutdownActivity.newIntent(getContext()));
    }

    @Override
    public void showRequestError(int code) {
        // The code is used as an index into the error_codes array. With five entries, code 3 shows
        // errorCodes[3], while 0, 5 or a negative code shows nothing.
        if (code > 0 && code < errorCodes.length)
            ViewUtils.showToast(getContext(), errorCodes[code]);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // hostListener is set only when the host context implements HomeCallback. Otherwise it
        // stays null.
        if (context instanceof HomeCallback) {
            hostListener = (HomeCallback) context;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder can be null if the view was torn down before setupDialog bound it.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void showErrorWithMessage(String msg, int code) {
        ViewUtils.showToast(getContext(), msg);
    }

    @Override
    public void showResetPassword(String msg, int code) {
        ViewActions.onResetPassword(this, msg, code);
    }

    @Override
    public void showUserDormant(boolean show) {
        ViewActions.onUserDormant(this, show);
    }

    @Override
    public void showSelfExcluded() {
        ViewActions.onSelfExcluded(this);
    }

    @Override
    public void showSkeletonView(boolean show) {
        ViewActions.onSkeletonView(this, show);
    }

    @Override
    public void showLiveChatError(String msg) {
        ViewActions.onLiveChatError(this, msg);
    }

    @Override
    public void showUserBlocked() {
        ViewActions.onUserBlocked(this);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Alias of showLoading, so both calls drive the same progress wheel.
        showLoading(visible);
    }

    @Override
    public void showErrorMessage(int messageResId) {
        showGenericError(messageResId);
    }
}
