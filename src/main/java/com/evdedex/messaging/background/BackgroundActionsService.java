package com.evdedex.messaging.background;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.core.log.Logger2;
import app.messaging.ControllerHolder;
import app.messaging.ConversationController;
import app.messaging.UploadPhotoCallback;
import app.messaging.DownloadLogger;
import app.upload.task.FileType;

/**
 * Runs the controller's file uploads in a service (when the upload_photo_using_service flag is
 * on), so they go on when the screen goes away. "extra_action_type" says what to do: 1 upload a
 * photo, 2 download a file, 3 re-upload a photo; the other extras are those
 * ConversationController puts. A start it can't serve (no intent, no controller, an unknown
 * action) stops it when no transfer is pending.
 */
public class BackgroundActionsService extends Service {

    /** What the service asks whether transfers are still running. */
    public interface ActiveTasksProvider {
        boolean hasPendingTasks();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ConversationController controller = ControllerHolder.getInstance().conversationController;
        if (intent == null || controller == null || controller.mediaUploader == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        FileType fileType = FileType.values()[intent.getIntExtra("extra_file_type", 0)];
        String brandId = intent.getStringExtra("service_extra_brand_id");
        String targetId = intent.getStringExtra("service_extra_target_id");
        int action = intent.getIntExtra("extra_action_type", -1);
        Logger2.debug("BackgroundActionsService", "onStartCommand: action " + action);
        switch (action) {
            case 1:
                controller.mediaUploader.uploadFile(fileType, brandId, targetId,
                        intent.getStringExtra("service_extra_file_uri"),
                        intent.getStringExtra("service_extra_file_caption"),
                        intent.getBooleanExtra("service_extra_image_from_camera", false),
                        new UploadPhotoCallback(controller));
                break;
            case 2:
                controller.mediaUploader.downloadFile(fileType, brandId, targetId,
                        intent.getStringExtra("service_extra_file_uri"),
                        intent.getLongExtra("service_extra_message_row_id", -1L),
                        intent.getLongExtra("service_extra_file_row_id", -1L),
                        intent.getStringExtra("extra_conversation_id"),
                        new DownloadLogger(controller));
                break;
            case 3:
                controller.mediaUploader.loadFileAndDownload(fileType, brandId, targetId,
                        intent.getStringExtra("service_extra_message"),
                        intent.getStringExtra("service_extra_event_id"),
                        intent.getLongExtra("extra_original_message_time", -1L),
                        intent.getLongExtra("service_extra_file_row_id", -1L),
                        new UploadPhotoCallback(controller));
                break;
            default:
                Logger2.warning("BackgroundActionsService", "onStartCommand: unknown action " + action, null);
                if (!((ActiveTasksProvider) controller.mediaUploader).hasPendingTasks()) {
                    stopSelf(startId);
                }
                break;
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
