/*
 * Permission callback used for the mic long press: a grant starts recording through the static
 * AmsEnterMessage.startRecording, and a denial only logs, so nothing is recorded or shown.
 */
package f.h.b.a0.enter;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

import com.messaging.infra.PermissionsCallback;
import app.core.log.Logger2;

public class MicPermissionGrantedCallback implements PermissionsCallback {
    public final AmsEnterMessage messageView;

    public MicPermissionGrantedCallback(final AmsEnterMessage messageView) {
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
        // Unlike MicPermissionCallback, a grant here goes straight to startRecording instead of
        // showing the tooltip.
        AmsEnterMessage.startRecording(messageView);
    }
}
