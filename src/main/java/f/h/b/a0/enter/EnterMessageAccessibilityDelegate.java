/*
 * Each time an accessibility event is populated for the view, the default handling runs first.
 * Then the view is marked clickable and not long-clickable, so it is exposed as a plain tap
 * target.
 */
package f.h.b.a0.enter;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

import androidx.core.view.AccessibilityDelegateCompat;

public class EnterMessageAccessibilityDelegate extends AccessibilityDelegateCompat {

    public EnterMessageAccessibilityDelegate(AmsEnterMessage amsEnterMessage) {
    }

    @Override
    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        view.setClickable(true);
        view.setLongClickable(false);
    }
}
