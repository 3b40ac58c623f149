/*
 * Checks the record-audio runtime permission and reports the outcome to the given callback. Below
 * Android M, permissions are granted at install, so the callback is told granted at once. From M
 * on, a granted permission also reports granted. Otherwise the shared conversation controller's
 * sharing type is set to voice recording, the system request is started with request code 3, and
 * the callback is told denied straight away.
 */
package app.feedback.ui;

import android.content.pm.PackageManager;
import android.os.Build;

import com.messaging.infra.PermissionsCallback;
import app.messaging.ControllerHolder;
import app.messaging.ConversationController;
import app.sharing.SharingType;
import app.ui.enter.EmptyHook;

public class AudioPermissionRequester implements EmptyHook {
    public final ConversationFragment host;

    public AudioPermissionRequester(ConversationFragment host) {
        this.host = host;
    }

    public void checkAudioPermission(PermissionsCallback manager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ConversationFragment host = this.host;
            boolean result;
            if (androidx.core.content.ContextCompat.checkSelfPermission(host.requireActivity(), "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                result = true;
            } else {
                ConversationController controller = ControllerHolder.getInstance().conversationController;
                controller.lifecycleEvents.setSharingType(SharingType.VOICE_RECORDING);
                host.requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, 3);
                result = false;
            }

            if (result) {
                manager.onPermissionsGranted();
            } else {
                manager.onPermissionsDenied();
            }
        } else {
            manager.onPermissionsGranted();
        }
    }
}
