package app.messaging;

import android.content.Intent;
import android.os.Handler;

import app.core.Infra;
import app.core.log.Logger2;
import app.sharing.SharingType;
import app.util.misc.AppUtils;
import com.evdedex.api.sdk.LPConversationData;

/**
 * The live chat's events to the host app (listener) and to the open conversation screen
 * (controller). The tasks in this package post through it on the main thread and send the same
 * event as a local broadcast.
 */
public class ConnectionListener {

    public MessagingCallback listener = MessagingCallback.NONE;

    public ConversationUiCallback controller = ConversationUiCallback.NONE;

    /** The file sharing the user was last asked a permission for. */
    public SharingType sharingType;

    public void setSharingType(SharingType sharingType) {
        this.sharingType = sharingType;
    }

    /** The user answered a storage/camera/microphone permission request for a sharing type. */
    public void onPermissionResult(SharingType sharingType, boolean doNotShowAgain) {
        Logger2.debug("ConnectionListener", "onPermissionResult: " + sharingType + ", doNotShowAgain = " + doNotShowAgain);
    }

    public void onConversationUpdated(LPConversationData data) {
        Intent intent = new Intent("LP_ON_CONVERSATION_UPDATED_INTENT_ACTION");
        intent.putExtra("LP_CONVERSATION_DATA_INTENT_PARCELABLE_EXTRA", data);
        AppUtils.sendLocalBroadcast(Infra.instance.context, intent);
    }

    /** The connecting flow failed for good: the host app hears it on the main thread. */
    public void onConnectionError(ConnectionEventType type, String message) {
        ErrorBroadcaster task = new ErrorBroadcaster(this, type, message);
        Handler handler = Infra.instance.mainHandler;
        if (handler != null) {
            handler.post(task);
        }
    }
}
