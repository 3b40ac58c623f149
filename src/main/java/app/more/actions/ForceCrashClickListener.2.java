/*
 * Snackbar action that first dismisses its snackbar and then throws an unchecked exception out of
 * the click callback, forcing a test crash.
 */
package app.more.actions;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class ForceCrashClickListener implements View.OnClickListener {
    public final Snackbar snackbar;

    public ForceCrashClickListener(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void onClick(View v) {
        snackbar.dismiss();
        throw new RuntimeException("Test Crash");
    }
}
