/*
 * Accessibility delegate for message rows: it fills node info as the platform default does, then
 * marks the node as not accessibility-focused.
 */
package messaging.bubble;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public class BubbleAccessibilityDelegate extends View.AccessibilityDelegate {
    public BubbleAccessibilityDelegate(MessageViewHolder holder) {
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);

        info.setAccessibilityFocused(false);
    }
}
