/*
 * Dispatches file-sharing handler messages to the shared FileSharingManager. A message with what 4
 * is a timeout that aborts waiting uploads and downloads. Otherwise arg1 selects a new upload (1),
 * a re-upload (2), a download (3) or local file removal (5), and arg2 carries the task id. Uploads
 * build an info object for the file category of the Bundle's fileSharingType, create the matching
 * task, arm the manager's timeout and queue the task, while build failures fail and drop that task
 * id's callback. Downloads join the manager's download list and wait for the brand's connection.
 */
package app.filesharing;

import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.evdedex.messaging.exception.FileSharingException;

import app.media.MessageListener;
import app.core.log.Logger2;
import db.task.DataTask;
import app.messaging.ControllerHolder;
import app.upload.task.BaseUploadTask;
import app.upload.task.DownloadUploadInfo;
import app.upload.task.FileCategory;
import app.upload.task.FileType;
import app.upload.task.LocalFileUploadInfo;
import app.upload.task.UriUploadInfo;
import app.sdk.messaging.filesharing.task.document.DocumentUploadInfo;
import app.sdk.messaging.filesharing.task.document.DocumentUploadTask;
import app.sdk.messaging.filesharing.task.image.ImageReUploadInfo;
import app.sdk.messaging.filesharing.task.image.ImageUploadInfo;
import app.sdk.messaging.filesharing.task.voice.VoiceReUploadTask;
import app.sdk.messaging.filesharing.task.voice.VoiceUploadTask;
import app.messaging.store.FileStore;
import app.messaging.store.MessageFileUrlClearer;
import app.util.view.ViewUtils;
import app.util.misc.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds only the manager; all the state this handler reads or changes lives there.
 */
public final class FileSharingMessageHandler implements MessageListener {

    public final FileSharingManager manager;

    public FileSharingMessageHandler(FileSharingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onMessage(Message msg) {
        FileSharingManager manager = this.manager;

        // The categories are compared by identity against each FileType's category field to pick a
        // branch.
        FileCategory audioType = FileCategory.AUDIO;
        FileCategory imageType = FileCategory.IMAGE;


        String message = "onHandleMessage";
        AppUtils.logWithThrowableC("FileSharingManager", "tag", message, "message", "FileSharingManager", message, null);

        // The timeout check runs before the Bundle or arg1 are read; if no uploads or downloads
        // are pending, the timeout is ignored.
        if (msg.what == 4) {
            if (!manager.uploadTasks.isEmpty() || !manager.downloadTasks.isEmpty()) {
                Logger2.logWithCause("FileSharingManager", "Timeout for sending files. aborting.", null);

                manager.abortWaitingTasks();
            }
            return;
        }

        // fileSharingType holds a FileType ordinal, and a missing key gives -1, which maps to
        // UNKNOWN; for example 0 selects the first declared constant, and an ordinal past the end
        // of values() throws ArrayIndexOutOfBoundsException.
        int type = msg.getData().getInt("fileSharingType", -1);
        FileType fileType = null;
        if (type != -1) {
            fileType = FileType.values()[type];
        } else {
            fileType = FileType.UNKNOWN;
        }

        int messageType = msg.arg1;
        // arg2 is the task id under which the caller's callback sits in manager.callbacks; both
        // branches that build a task use it.
        if (messageType == 1) {
            // new upload request
            Bundle data = msg.getData();

            String brandId = data.getString("brandId");
            String targetId = data.getString("targetId");
            Uri imgUri = Uri.parse(data.getString("uri"));
            String caption = data.getString("caption");
            boolean imgFromCamera = data.getBoolean("fileFromCamera", false);

            String fileUri1 = data.getString("uri");
            Logger2.log("FileSharingManager", "runNewUploadFileTask: data.getString(FILE_URI) = " + fileUri1);

            // Called before any info object copies manager.swiftUrl and manager.urlCache, so
            // whatever it loads for this brand is in place first.
            manager.loadServiceUrls(brandId);

            int taskId = msg.arg2;
            try {
                BaseUploadTask task = null;
                // Only the IMAGE, AUDIO and DOCUMENT categories create a task; any other category
                // leaves task null.
                FileCategory fileType2 = fileType.category;
                if (fileType2 == imageType) {
                    ImageUploadInfo imageUploadInfo = new ImageUploadInfo();
                    imageUploadInfo.content = manager.session.getMessageContent(brandId, caption);
                    imageUploadInfo.brandId = brandId;
                    imageUploadInfo.targetId = targetId;
                    imageUploadInfo.uri = imgUri;
                    imageUploadInfo.swiftUrl = manager.swiftUrl;
                    imageUploadInfo.urlCache = manager.urlCache;
                    // fromCamera is carried only by the image info; the voice and document infos
                    // get no such flag.
                    imageUploadInfo.fromCamera = imgFromCamera;
                    imageUploadInfo.init(taskId, manager.context);

                    task = new ImageUploadTask(imageUploadInfo, manager.imageUploadTimeoutMs);
                    // Each branch arms the manager's timeout with the same limit it passes to its
                    // task, so the delay depends on the kind of file.
                    manager.scheduleTimeout(manager.imageUploadTimeoutMs);
                } else if (fileType2 == audioType) {
                    UriUploadInfo voiceUploadInfo = new UriUploadInfo();
                    voiceUploadInfo.content = manager.session.getMessageContent(brandId, caption);
                    voiceUploadInfo.brandId = brandId;
                    voiceUploadInfo.targetId = targetId;
                    voiceUploadInfo.uri = imgUri;
                    voiceUploadInfo.swiftUrl = manager.swiftUrl;
                    voiceUploadInfo.urlCache = manager.urlCache;
                    voiceUploadInfo.init(taskId, manager.context);

                    task = new VoiceUploadTask(voiceUploadInfo, manager.voiceUploadTimeoutMs);
                    manager.scheduleTimeout(manager.voiceUploadTimeoutMs);
                } else if (fileType2 == FileCategory.DOCUMENT) {
                    DocumentUploadInfo documentUploadInfo = new DocumentUploadInfo();
                    documentUploadInfo.content = manager.session.getMessageContent(brandId, caption);
                    documentUploadInfo.brandId = brandId;
                    documentUploadInfo.targetId = targetId;
                    documentUploadInfo.uri = imgUri;
                    documentUploadInfo.swiftUrl = manager.swiftUrl;
                    documentUploadInfo.urlCache = manager.urlCache;
                    documentUploadInfo.init(taskId, manager.context);

                    task = new DocumentUploadTask(manager.context, documentUploadInfo, manager.documentUploadTimeoutMs, false);
                    manager.scheduleTimeout(manager.documentUploadTimeoutMs);
                }

                // An unsupported category ends here after logging: nothing is queued and, since no
                // branch ran, no timeout was armed.
                if (task == null) {
                    Logger2.logError("FileSharingManager", "handleNewUploadRequest: cannot crate UploadTask", null);
                    return;
                }
                // The manager receives the task together with its brand and task id.
                manager.queueUpload(task, brandId, taskId);
            } catch (FileSharingException e) {
                // A build failure is reported two ways: a broadcast carrying the exception
                // message, sent only when the message is non-null, and the callback registered
                // under taskId.
                Logger2.logError("FileSharingManager", "Exception while handling new upload request.", e);

                String message2 = e.getMessage();
                if (message2 != null) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("KEY_FILE_UPLOAD_ERROR", e.getMessage());
                    ViewUtils.sendBroadcast("BROADCAST_FILE_UPLOAD_FAILED", bundle2);
                }

                manager.callbacks.get(taskId).fail(e);
                // Removing the callback right after fail() keeps it from being notified a second
                // time.
                manager.callbacks.remove(taskId);
                // With this request dropped, the manager checks whether it can finish.
                manager.finishIfNoDownloads();
            }
            return;


        } else if (messageType == 2) {
            // re-upload request
            Bundle data = msg.getData();
            // A re-upload is keyed by EVENT_ID; before anything is built, the queued uploads are
            // scanned so an event already being sent is not sent twice.
            String eventId = data.getString("EVENT_ID");
            int taskId = msg.arg2;

            Iterator<BaseUploadTask> it = manager.uploadTasks.iterator();
            // The loop takes one queued task per pass and leaves either on a matching event id or,
            // once the iterator is exhausted, through the creation branch, which always returns.
            while (true) {
                if (it.hasNext()) {
                    String taskEventId = it.next().getEventId();
                    Logger2.log("FileSharingManager", "createNewReUploadImageTask: event id: " + eventId + " taskEventId =" + taskEventId);

                    // TextUtils.equals treats two nulls as equal, so a missing EVENT_ID matches a
                    // queued task whose event id is also null.
                    if (TextUtils.equals(taskEventId, eventId)) {
                        String message2 = "createNewReUploadImageTask: event id: ";
                        String message3 = " is already in progress. no need to resend.";
                        StringBuilder sb = new StringBuilder();
                        sb.append(message2);
                        sb.append(eventId);
                        sb.append(message3);
                        Logger2.log("FileSharingManager", sb.toString());
                        // already in progress. no need to resend.
                        return;
                    }
                } else {
                    // create new re-upload task
                    String brandId = data.getString("brandId");
                    String targetId = data.getString("targetId");
                    String localUriPath = data.getString("ORIGINAL_LOCAL_URI_PATH");
                    String thumbnailLocalUriPath = data.getString("THUMBNAIL_LOCAL_URI_PATH");
                    data.getLong("ORIGINAL_MESSAGE_TIME");
                    // getLong yields 0 when fileRowId is absent.
                    long fileRowId = data.getLong("fileRowId");
                    String content = data.getString("caption");
                    boolean imgFromCamera = data.getBoolean("fileFromCamera", false);

                    Logger2.log("FileSharingManager", "createNewReUploadImageTask: thumbnailLocalUriPath = " + thumbnailLocalUriPath);

                    manager.loadServiceUrls(brandId);
                    try {
                        BaseUploadTask task = null;
                        // Re-uploads cover the same three categories as new uploads, but start
                        // from a stored local path rather than a content URI.
                        FileCategory flow = fileType.category;
                        if (flow == imageType) {
                            ImageReUploadInfo imageReUploadInfo = new ImageReUploadInfo();
                            imageReUploadInfo.fileRowId = fileRowId;
                            imageReUploadInfo.originalPath = localUriPath;
                            imageReUploadInfo.thumbnailPath = thumbnailLocalUriPath;
                            imageReUploadInfo.eventId = eventId;
                            imageReUploadInfo.brandId = brandId;
                            imageReUploadInfo.targetId = targetId;
                            // The stored local path (a file's path) becomes the upload URI. A
                            // null path throws NullPointerException.
                            imageReUploadInfo.uri = Uri.fromFile(new File(localUriPath));
                            imageReUploadInfo.swiftUrl = manager.swiftUrl;
                            imageReUploadInfo.urlCache = manager.urlCache;
                            imageReUploadInfo.content = manager.session.getMessageContent(brandId, content);
                            imageReUploadInfo.fromCamera = imgFromCamera;
                            // Unlike the other branches, the image re-upload sets only the task id
                            // through setTaskId and passes no context.
                            imageReUploadInfo.setTaskId(taskId);

                            task = new ReUploadImageTask(imageReUploadInfo, manager.imageUploadTimeoutMs);
                            manager.scheduleTimeout(manager.imageUploadTimeoutMs);
                        } else if (flow == FileCategory.DOCUMENT) {
                            DocumentUploadInfo documentReUploadInfo = new DocumentUploadInfo();
                            documentReUploadInfo.content = manager.session.getMessageContent(brandId, content);
                            documentReUploadInfo.brandId = brandId;
                            documentReUploadInfo.targetId = targetId;
                            documentReUploadInfo.uri = Uri.fromFile(new File(localUriPath));
                            documentReUploadInfo.swiftUrl = manager.swiftUrl;
                            documentReUploadInfo.urlCache = manager.urlCache;
                            documentReUploadInfo.eventId = eventId;
                            documentReUploadInfo.fileRowId = fileRowId;
                            documentReUploadInfo.init(taskId, manager.context);

                            // Same constructor as the new-document path, with the last argument
                            // true instead of false.
                            task = new DocumentUploadTask(manager.context, documentReUploadInfo, manager.documentUploadTimeoutMs, true);
                            manager.scheduleTimeout(manager.documentUploadTimeoutMs);
                        } else if (flow == audioType) {
                            DownloadUploadInfo audioReUploadInfo = new DownloadUploadInfo();
                            // For audio, fileRowId is stored in lastModified and eventId in
                            // downloadUrl of the DownloadUploadInfo.
                            audioReUploadInfo.lastModified = fileRowId;
                            audioReUploadInfo.downloadUrl = eventId;
                            audioReUploadInfo.content = manager.session.getMessageContent(brandId, content);
                            audioReUploadInfo.brandId = brandId;
                            audioReUploadInfo.targetId = targetId;
                            audioReUploadInfo.uri = Uri.fromFile(new File(localUriPath));
                            audioReUploadInfo.swiftUrl = manager.swiftUrl;
                            audioReUploadInfo.urlCache = manager.urlCache;
                            audioReUploadInfo.init(taskId, manager.context);

                            task = new VoiceReUploadTask(audioReUploadInfo, manager.voiceUploadTimeoutMs);
                            manager.scheduleTimeout(manager.voiceUploadTimeoutMs);
                        }

                        if (task == null) {
                            Logger2.logError("FileSharingManager", "handleNewUploadRequest: uploadFileTask is null", null);
                            return;
                        }

                        manager.queueUpload(task, brandId, taskId);
                    } catch (FileSharingException e2) {
                        Logger2.logError("FileSharingManager", "Exception while handling upload request.", e2);
                        manager.callbacks.get(taskId).fail(e2);
                        manager.callbacks.remove(taskId);
                        manager.finishIfNoDownloads();
                    }
                    return;
                }
            }
        } else if (messageType == 3) {
            // new download request
            Bundle data = msg.getData();
            // The download branch arms its timeout before creating the task, so the timeout is
            // already scheduled even when creation throws.
            String brandId = data.getString("brandId");
            String targetId = data.getString("targetId");
            String relativePath = data.getString("relativePath");
            long fileRowId = data.getLong("fileRowId");
            long eventId = data.getLong("messageRowId");
            String originalConversationId = data.getString("ORIGINAL_CONVERSATION_ID");

            Logger2.log("FileSharingManager", "runNewDownloadFileTask: data.getString(RELATIVE_PATH) = " + relativePath + " fileRowId = " + fileRowId + " messageRowId = " + eventId + " conversationId = " + originalConversationId);

            manager.loadServiceUrls(brandId);
            manager.scheduleTimeout(manager.downloadTimeoutMs);
            Logger2.log("FileSharingManager", "runNewDownloadFileTask: relativePath = " + relativePath);

            try {
                // The request travels in a LocalFileUploadInfo: relativePath goes into name,
                // messageRowId into modifiedTime, fileRowId into createdTime and the original
                // conversation id into mimeType.
                LocalFileUploadInfo uploadInfo = new LocalFileUploadInfo();
                uploadInfo.name = relativePath;
                uploadInfo.brandId = brandId;
                uploadInfo.modifiedTime = eventId;
                uploadInfo.createdTime = fileRowId;
                uploadInfo.targetId = targetId;
                uploadInfo.swiftUrl = manager.swiftUrl;
                uploadInfo.urlCache = manager.urlCache;
                uploadInfo.mimeType = originalConversationId;
                uploadInfo.context = manager.context;

                BaseDownloadTask downloadTask = manager.createDownloadTask(fileType, uploadInfo);
                // DownloadInfo links the task back to the manager, brand, conversation and file
                // row; DownloadCompleteCallback later uses it to remove the task and its listener.
                downloadTask.info = new DownloadInfo(manager, brandId, originalConversationId, downloadTask, fileRowId);
                // The task is listed before waitForConnection runs, so the download list already
                // holds it by then.
                manager.downloadTasks.add(downloadTask);

                manager.waitForConnection(brandId);
            } catch (FileSharingException e3) {
                // A creation failure is only logged; no callback is involved for downloads, and
                // the armed timeout stays scheduled.
                Logger2.logError("FileSharingManager", "runNewDownloadFileTask: cannot create downloadTask", e3);
            }
            return;
        } else if (messageType == 5) {
            // remove local files and their paths from the DB
            ArrayList<String> uriListToRemove = msg.getData().getStringArrayList("uriList");
            // Type 5 deletes local files and clears their stored paths; a missing uriList does
            // nothing.
            if (uriListToRemove != null) {
                for (final String filePath : uriListToRemove) {
                    File file = new File(filePath);
                    // Paths that are directories or do not exist are skipped with a warning.
                    if (file.isFile()) {
                        Logger2.log("FileSharingManager", "removeLocalFilesFromDirectoryAndFilePathsFromDB: deleting file: " + filePath);
                        if (file.delete()) {
                            Logger2.log("FileSharingManager", "removeLocalFilesFromDirectoryAndFilePathsFromDB: file " + filePath + "removed successfully");
                            // The stored path is cleared only after the file was deleted, through
                            // a DataTask running MessageFileUrlClearer on the conversation
                            // controller's status store, with FileRemovalCallback receiving the
                            // same path.
                            FileStore statusStore = ControllerHolder.getInstance().conversationController.statusStore;

                            DataTask dataTask = new DataTask<>(new MessageFileUrlClearer(statusStore, filePath));
                            dataTask.callback = new FileRemovalCallback(filePath);
                            dataTask.execute();
                        } else {
                            Logger2.logWarn("FileSharingManager", "removeLocalFilesFromDirectoryAndFilePathsFromDB: file was not removed (" + filePath + ")");
                        }
                    } else {
                        Logger2.logWarn("FileSharingManager", "removeLocalFilesFromDirectoryAndFilePathsFromDB: File to remove is not a file (" + filePath + ")");
                    }
                }
            }
            return;
        }
        // Any other arg1 value ends here and is only logged.
        Logger2.logVerbose("FileSharingManager", "Unknown message type " + msg.arg1 + " found");
    }
}
