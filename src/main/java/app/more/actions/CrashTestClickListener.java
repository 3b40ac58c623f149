/*
 * Snackbar action handler: it dismisses the snackbar it was built with, then throws a
 * RuntimeException that deliberately crashes the app.
 */
package app.more.actions;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class CrashTestClickListener implements View.OnClickListener {

    public final Snackbar snackbar;

    public CrashTestClickListener(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void onClick(View v) {
        snackbar.dismiss();
        throw new RuntimeException("Test Crash");
    }
}
