package f.h.b.a0.enter;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

public class AccessibilityClickableDelegate extends d.h.m.b {

    public AccessibilityClickableDelegate(final AmsEnterMessage messageView) {
    }

    /**
     * Mirror of AccessibilityLongClickDelegate: after the event is populated, the host is made
     * long-clickable only.
     */
    @Override
    public void e(View host, AccessibilityEvent event) {
        a_3.onPopulateAccessibilityEvent(host, event);
        host.setClickable(false);
        host.setLongClickable(true);
    }
}
