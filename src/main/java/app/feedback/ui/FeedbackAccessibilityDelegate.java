package app.feedback.ui;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * Each time an accessibility event is populated, the host is left non-clickable and
 * long-clickable.
 */
public class FeedbackAccessibilityDelegate extends d.h.m.b {

    public FeedbackAccessibilityDelegate(FullImageFragment fullImageFragment) {
    }

    @Override
    public void e(View host, AccessibilityEvent event) {
        a_3.onPopulateAccessibilityEvent(host, event);
        // This runs on every populate call, so clickability set elsewhere is overwritten.
        host.setClickable(false);
        host.setLongClickable(true);
    }
}
