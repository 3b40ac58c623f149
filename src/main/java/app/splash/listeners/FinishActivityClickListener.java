/*
 * Dialog click handler that finishes the splash activity for any button, ignoring both the dialog
 * and the button index.
 */
package app.splash.listeners;

import android.content.DialogInterface;

import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;

public final class FinishActivityClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }

    public FinishActivityClickListener(SplashActivity activity) {
        this.activity = activity;
    }
}
