/*
 * After the default event population runs, the host view is marked as not clickable but
 * long-clickable on every accessibility event.
 */
package app.feedback.ui;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public class FeedbackAccessibilityDelegate extends androidx.core.view.AccessibilityDelegateCompat {

    public FeedbackAccessibilityDelegate(FullImageFragment fullImageFragment) {
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(host, event);
        host.setClickable(false);
        host.setLongClickable(true);
    }
}
