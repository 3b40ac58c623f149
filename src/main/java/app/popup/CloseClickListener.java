/*
 * A click listener that finishes the held WebViewActivity whenever a view it is set on is clicked,
 * closing that activity.
 */
package app.popup;

import android.view.View;

import ie.imobile.extremepush.ui.WebViewActivity;

/**
 * Finishes the WebView Activity when clicked.
 *
 */
public class CloseClickListener implements View.OnClickListener {

    public final WebViewActivity activity;

    public CloseClickListener(final WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }

}
