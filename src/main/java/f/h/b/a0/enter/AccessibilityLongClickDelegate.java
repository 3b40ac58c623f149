/*
 * Accessibility delegate that, each time the host view populates an accessibility event, sets it
 * to clickable but not long-clickable, after the default population has run.
 */
package f.h.b.a0.enter;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

public class AccessibilityLongClickDelegate extends androidx.core.view.AccessibilityDelegateCompat {

    public AccessibilityLongClickDelegate(final AmsEnterMessage messageView) {
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(host, event);
        host.setClickable(true);
        host.setLongClickable(false);
    }
}
