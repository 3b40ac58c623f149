package app.util.view;

import android.view.View;
import app.ui.fragments.Action;
import com.squareup.picasso.Picasso;
import androidx.appcompat.app.AlertDialog;
import android.widget.ImageView;
import android.view.inputmethod.InputMethodManager;
import android.util.TypedValue;
import android.os.Looper;
import android.os.Handler;
import android.content.Context;

import com.google.android.material.snackbar.Snackbar;

/**
 * Helpers for the app's views.
 */
public abstract class ViewUtils {

    /** Shows a short message at the bottom of the view's screen; a null view shows nothing. */
    public static void showSnackbar(View view, String message) {
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        }
    }
    /** Hides the soft keyboard shown for the view's window; a null view does nothing. */
    public static void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /** Moves the focus to the view and shows the soft keyboard for it. */
    public static void requestFocus(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Converts density-independent pixels to whole pixels for the context's screen. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** Runs the task on the main thread's queue. */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /**
     * Shows the message in a dialog; its button runs the action (the caller's redirect, e.g. to the
     * blocked-account screen when blocked is true).
     */
    public static void showRedirectDialog(Context context, boolean blocked, String message, Action action) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> action.run())
                .show();
    }

    /**
     * Loads the image named file from the folder under the base link (the content server) into the
     * view; the view keeps its current drawable until the image arrives.
     */
    public static void loadImage(Context context, ImageView view, String file, String folder, String link) {
        if (link == null || link.isEmpty()) {
            return;
        }
        Picasso.get().load(link + (link.endsWith("/") ? "" : "/") + folder + "/" + file).into(view);
    }

    /** Whether the app may write anywhere on the shared storage (all-files access, Android 11 on). */
    public static boolean hasAllFilesAccess(Context context) {
        return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R
                || android.os.Environment.isExternalStorageManager();
    }

    /** Whether both storage permissions are granted. */
    public static boolean hasStoragePermission(Context context) {
        for (String permission : app.registration.util.permissions.Permissions.storagePermissions) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission)
                    != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
