/*
 * Permission callback for a tap on the mic button: a denial is only logged, while a grant brings
 * up the long-press tooltip text. Unless the voice panel is already open, the text is shown as a
 * popup anchored to micButton when accessibility is off, and it is announced for accessibility in
 * both cases.
 */
package f.h.b.a0.enter;

import android.view.accessibility.AccessibilityManager;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

import com.messaging.infra.PermissionsCallback;
import app.core.log.Logger2;
import com.evtario.sportpesa.ke.R;

public class MicPermissionCallback implements PermissionsCallback {
    public final AmsEnterMessage messageView;
    public MicPermissionCallback(final AmsEnterMessage messageView) {
        this.messageView = messageView;
    }

    @Override
    public void onPermissionsDenied() {
        Logger2 logger = Logger2.INSTANCE;
        app.util.misc.AppUtils.logChecked("AmsEnterMessage", "tag", "onPermissionsDenied: Record voice permissions denied by user", "message",
                "AmsEnterMessage", "onPermissionsDenied: Record voice permissions denied by user", null);
    }

    @Override
    public void onPermissionsGranted() {
        // Nothing is shown or announced when isVoicePanelOpen() returns true.
        if (!messageView.isVoicePanelOpen()) {
            String tooltip = messageView.getResources().getString(R.string.lp_mic_tooltip_long_press);
            // The literal service name "accessibility" is the value of
            // Context.ACCESSIBILITY_SERVICE.
            AccessibilityManager am = (AccessibilityManager) messageView.getContext().getSystemService("accessibility");
            if (!am.isEnabled()) {
                messageView.tooltipWindow.showToolTip(messageView.micButton, tooltip, false);
            }
            messageView.announceForAccessibility(tooltip);
        }
    }
}
