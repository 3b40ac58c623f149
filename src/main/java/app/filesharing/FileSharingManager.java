/*
 * Coordinates file uploads and downloads for conversations on its own dispatch thread. Entry
 * points such as uploadFile and downloadFile pack their arguments into a Message and queue it. The
 * caller's callback is kept in callbacks (by request id) or fileListeners (by file row id) for the
 * handler built in the constructor. Running tasks sit in uploadTasks and downloadTasks.
 * waitForConnection then resumes them, fails them all when there is no network, or registers a
 * broadcast receiver to wait. A what=4 message, rescheduled by requestStop, is the stop signal,
 * and finishIfNoDownloads cancels it once no downloads remain.
 */
package app.filesharing;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.collection.LongSparseArray;

import com.evdedex.infra.LocalBroadcastReceiver;
import com.evdedex.messaging.background.BackgroundActionsService;
import com.evdedex.messaging.exception.FileSharingException;

import app.util.view.ViewUtils;
import app.conversation.state.ConversationStatus;
import app.core.ConnectivityMonitor;
import db.task.DataTask;
import db.task.status.DeliveryStatus;
import app.core.log.Logger2;
import app.socket.SocketManager;
import app.socket.SocketState;
import messaging.resources.DimenIds;
import app.media.DateUtils2;
import app.media.DispatchThread;
import app.media.FieldAssigner;
import app.messaging.ControllerHolder;
import app.messaging.ConversationController;
import app.sdk.messaging.command.DialogIdUpdatedCallback;
import app.messaging.command.SendFileCommand;
import app.upload.task.BaseUploadTask;
import app.upload.task.FileType;
import app.upload.task.LocalFileUploadInfo;
import app.sdk.messaging.filesharing.tasks.document.DocumentDownloadTask;
import app.sdk.messaging.filesharing.tasks.image.ImageDownloadTask;
import app.sdk.messaging.filesharing.tasks.voice.VoiceDownloadTask;
import app.sdk.messaging.network.http.AsyncMessagingState;
import app.sdk.messaging.network.http.FileUrlRestRequest;
import app.sdk.messaging.network.socket.requests.GenerateDownloadUrlRequest;
import app.messaging.store.Conversation;
import app.messaging.store.ConversationStore;
import app.messaging.store.CountLocalFiles;
import app.messaging.store.FileStore;
import app.messaging.store.MessageRepository;
import app.sdk.messaging.store.UpdateMessageDialogId;
import app.sdk.messaging.model.cache.UrlCache;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FileSharingManager extends DispatchThread implements BackgroundActionsService.ActiveTasksProvider {

    public final Context context;
    public final ConversationController session;
    /**
     * Upload callbacks keyed by the request id that uploadFile stores in the message's arg2, which
     * lets the handler find the caller's callback for that request.
     */
    public final SparseArray<UploadCallback> callbacks;
    /**
     * Download listeners keyed by file row id. A second downloadFile call for a row that already
     * has a listener replaces the listener and queues no second download message.
     */
    public final LongSparseArray<DownloadListener> fileListeners;
    /**
     * Copy-on-write lists: every loop below iterates a snapshot, so tasks may be added or removed
     * while abortWaitingTasks or resumePendingTasks is looping.
     */
    public final CopyOnWriteArrayList<BaseUploadTask> uploadTasks;
    public final CopyOnWriteArrayList<BaseDownloadTask> downloadTasks;
    /**
     * All four timeouts are read from dimension resources once, at construction.
     */
    public final int downloadTimeoutMs;
    public final int imageUploadTimeoutMs;
    public final int voiceUploadTimeoutMs;
    public final int documentUploadTimeoutMs;
    public AsyncMessagingState asyncMessagingInfo = new AsyncMessagingState();
    /** The same object as asyncMessagingInfo, under the name the upload infos take it by. */
    public UrlCache urlCache = asyncMessagingInfo;
    /**
     * Static, so it is shared by every manager in the process; each uploadFile call takes the
     * current value and increments it.
     */
    public static int requestCounter;
    /**
     * Cached swift service url: loadServiceUrls fetches it only while it is empty.
     */
    public String swiftUrl;
    /**
     * Non-null only while a receiver set up by waitForConnection is registered. releaseReceiver
     * unregisters it and nulls it, so at most one receiver is held at a time.
     */
    public LocalBroadcastReceiver connectionReceiver = null;


    public FileSharingManager(ConversationController session, Context context) {
        super("FileSharingManager", 0, null);
        this.callbacks = new SparseArray();
        this.fileListeners = new LongSparseArray();
        this.uploadTasks = new CopyOnWriteArrayList<>();
        this.downloadTasks = new CopyOnWriteArrayList<>();
        this.context = context;
        this.session = session;
        this.downloadTimeoutMs = ViewUtils.getIntRes(DimenIds.download_file_timeout_ms);
        this.imageUploadTimeoutMs = ViewUtils.getIntRes(DimenIds.image_upload_timeout_ms);
        this.voiceUploadTimeoutMs = ViewUtils.getIntRes(DimenIds.voice_upload_timeout_ms);
        this.documentUploadTimeoutMs = ViewUtils.getIntRes(DimenIds.document_upload_timeout_ms);

        // The handler is built here but assigned through a runnable posted to this thread, so the
        // assignment runs on the dispatch thread rather than the constructing thread.
        FileSharingMessageHandler handler = new FileSharingMessageHandler(this);
        postDelayed(new FieldAssigner(this, handler), 0L);
    }

    /**
     * Used when no network is available: stops listening for connection broadcasts, then fails
     * every upload and every download task with a connection-unavailable exception.
     */
    public final void abortWaitingTasks() {
        Logger2.debug("FileSharingManager", "Connection unavailable. aborting waiting tasks..", null);
        releaseReceiver();

        for (BaseUploadTask uploadTask : this.uploadTasks) {
            uploadTask.onUploadFailed(new Exception("Failed to upload. connection unavailable"));
        }

        for (BaseDownloadTask downloadTask : this.downloadTasks) {
            downloadTask.onDownloadFailed(new Exception("Failed to Download. connection unavailable"));
        }
    }

    /**
     * With no download task left, the pending stop message is removed and the connection receiver
     * released. With downloads still present, nothing changes.
     */
    public final void finishIfNoDownloads() {
        if (this.downloadTasks.isEmpty()) {
            Logger2.debug("FileSharingManager", "Finished handling all the messages", null);
            this.removeMessagesWhat(4);
            this.releaseReceiver();
        }

    }

    /**
     * Maps the category's ordinal to a task class. For example, ordinal 1 gives a
     * VoiceDownloadTask, the only one that also receives the fileType. Any ordinal other than 0, 1
     * or 2 is logged and thrown as FileSharingException.
     */
    public final BaseDownloadTask createDownloadTask(FileType fileType, LocalFileUploadInfo fileUploadInfo) throws FileSharingException {
        switch (fileType.category.ordinal()) {
            case 0:
                return new ImageDownloadTask(fileUploadInfo);
            case 1:
                return new VoiceDownloadTask(fileUploadInfo, fileType);
            case 2:
                return new DocumentDownloadTask(fileUploadInfo);
            default:
                String exceptionMessage = "createDownloadFileTask: cannot create DownloadFileTask. Received unknown file type: " + fileType;
                Logger2.error("FileSharingManager", exceptionMessage);
                throw new FileSharingException(exceptionMessage);
        }
    }

    public void downloadFile(FileType fileType, String brandId, String conversationId, String imageUrl, long messageRowId, long fileRowId, String originalConversationId, DownloadListener listener) {
        Message message = new Message();
        Bundle data = new Bundle();
        // arg1 3 marks a download request; the bundle carries every id the handler needs, and
        // fileSharingType carries the FileType ordinal rather than the enum.
        message.arg1 = 3;
        data.putString("brandId", brandId);
        data.putString("targetId", conversationId);
        data.putString("relativePath", imageUrl);
        data.putLong("fileRowId", fileRowId);
        data.putLong("messageRowId", messageRowId);
        data.putString("ORIGINAL_CONVERSATION_ID", originalConversationId);
        data.putInt("fileSharingType", fileType.ordinal());
        message.setData(data);
        // A listener already registered for this file row means its download message was already
        // queued. The new listener then only replaces the old one, and no message is sent.
        DownloadListener fileListener = this.fileListeners.get(fileRowId, null);
        if (fileListener == null) {
            Logger2.debug("FileSharingManager", "Adding download image task", null);
            this.fileListeners.put(fileRowId, listener);
            this.sendMessageDelayed(message, 0);
        } else {
            Logger2.debug("FileSharingManager", "Adding download file listener, task for this file is already exists.", null);
            this.fileListeners.put(fileRowId, listener);
        }

    }

    /**
     * Queues an upload request: arg1 1 marks it as an upload, and arg2 is a fresh request id under
     * which the callback is kept for the handler.
     */
    public void uploadFile(FileType fileType, String brandId, String conversationId, String uri, String caption, boolean fileFromCamera, UploadCallback callback) {
        Message message = Message.obtain();
        Bundle data = new Bundle();
        message.arg1 = 1;
        data.putString("brandId", brandId);
        data.putString("targetId", conversationId);
        data.putString("uri", uri);
        data.putString("caption", caption);
        data.putBoolean("fileFromCamera", fileFromCamera);
        data.putInt("fileSharingType", fileType.ordinal());
        message.setData(data);
        // Post-increment: with requestCounter at 5, this message gets arg2 5, the callback is
        // stored under 5, and the counter becomes 6.
        message.arg2 = requestCounter++;
        this.callbacks.put(message.arg2, callback);
        this.sendMessageDelayed(message, 0);
    }

    public boolean hasPendingTasks() {
        return this.uploadTasks.size() > 0 || this.downloadTasks.size() > 0;
    }

    /**
     * Loads the stored file row for fileRowId in a DataTask. FileDownloadCallback receives the
     * result together with every id passed here and the caller's callback.
     */
    public void loadFileAndDownload(FileType fileType, String brandId, String conversationId, String conversationTopic, String originalTargetId, long messageRowId, long fileRowId, UploadCallback callback) {
        FileStore fileStore = this.session.statusStore;
        DataTask task = new DataTask<>(() -> fileStore.loadFile(fileRowId));
        task.callback = new FileDownloadCallback(this, brandId, conversationId, originalTargetId, messageRowId, fileRowId, fileType, conversationTopic, callback);
        task.execute();
    }

    /**
     * Counts the brand's local files of the given type in a DataTask. RemoveOldFilesCallback
     * receives the count together with entriesCountLimit. The store comes from the global
     * ControllerHolder, not from this.session.
     */
    public void removeOlderFiles(final String brandId, final int entriesCountLimit, final String fileTypeString) {
        Logger2.debug("FileSharingManager", "removeMultipleOlderFiles: removing older files if greater than: " + entriesCountLimit + ". fileTypeString: " + fileTypeString);
        ConversationController sessionManager = ControllerHolder.getInstance().conversationController;
        FileStore fileStore = sessionManager.statusStore;
        DataTask task = new DataTask<>(new CountLocalFiles(fileStore, brandId, fileTypeString));
        task.callback = new RemoveOldFilesCallback(this, fileTypeString, entriesCountLimit, brandId);
        task.execute();
    }

    public final void queueUpload(BaseUploadTask task, String accountId, int delay) {
        // The listener is set before the task joins uploadTasks, so a task in the list always has
        // its UploadListener.
        task.listener = new UploadListener(this, accountId, delay);
        this.uploadTasks.add(task);
        SendFileCommand command = task.fileRecord;
        if (command != null) {
            try {
                Logger2.debug("SendFileCommand", "addMessageToDB", null);
                String dialogId = command.getDialogId();
                Logger2.debug("SendFileCommand", "addMessageToDB File! - dialogId = " + dialogId);
                // Writes the file message row under the command's current dialog id. A failure
                // here is only logged; the task stays queued in uploadTasks.
                command.addMessageToDb(dialogId, command.consumer);
            } catch (Exception e) {
                Logger2.error("SendFileCommand", "Exception while adding message to database or sending it.", e);
            }
        }
    }

    /**
     * Removing earlier what=4 messages first leaves only one stop message pending. For example,
     * requestStop(1000) followed by requestStop(5000) leaves just the second, firing 5000 ms after
     * the later call.
     */
    public final void requestStop(int delay) {
        this.removeMessagesWhat(4);
        Message stopMessage = new Message();
        stopMessage.what = 4;
        this.sendMessageDelayed(stopMessage, delay);
    }

    public final void releaseReceiver() {
        if (this.connectionReceiver != null) {
            this.connectionReceiver.unregister();
            this.connectionReceiver = null;
        }
    }

    /**
     * Restarts every task still in NOT_STARTED. Uploads get their message's dialog id refreshed;
     * downloads request a download URL over REST or the socket.
     */
    public final void resumePendingTasks() {
        DeliveryStatus processing = DeliveryStatus.PROCESSING;
        DeliveryStatus notStarted = DeliveryStatus.NOT_STARTED;
        for (BaseUploadTask task : uploadTasks) {
            String uploadTag = "BaseUploadTask" + Thread.currentThread();
            Logger2.debug(uploadTag, "onConnectionAvailable", null);
            // Setting PROCESSING before any work means a repeated call, such as a second
            // connection broadcast, skips tasks already started.
            if (task.status == notStarted) {
                task.setState(processing);
                SendFileCommand command = task.fileRecord;
                Logger2.info("SendFileCommand", "update Message dialog ID", null);
                String dialogId = command.getDialogId();
                Logger2.info("SendFileCommand", "update Message dialog ID - updating file message: " + command.messageId + " with new dialog id = " + dialogId);
                MessageRepository messages = command.sessionManager.dataRepository;
                long messageRowId = command.messageId;
                // Rewrites the stored message row's dialog id to the command's current one;
                // DialogIdUpdatedCallback receives the command when the update task finishes.
                DataTask updateTask = new DataTask<>(new UpdateMessageDialogId(messages, dialogId, messageRowId));
                updateTask.callback = new DialogIdUpdatedCallback(command);
                updateTask.execute();
            }
        }
        for (BaseDownloadTask task : downloadTasks) {
            String downloadTag = "DownloadFileTask" + Thread.currentThread();
            Logger2.debug(downloadTag, "onConnectionAvailable", null);
            if (task.state == notStarted) {
                task.setState(processing);
                DownloadInfo callback = task.info;
                boolean runViaRest;
                if (ConnectivityMonitor.isNetworkAvailable() && isSocketOpen(callback.manager, callback.targetId)) {
                    Logger2.warning("FileSharingManager", "onReadyToGetUrl: Socket is closed, running via rest", null);
                    runViaRest = true;
                } else {
                    runViaRest = false;
                }
                Logger2.warning("FileSharingManager", "onReadyToGetUrl: running via rest = " + runViaRest);
                ConversationStore conversations = callback.manager.session.dialogsController;
                String targetId = callback.targetId;
                String conversationId = callback.conversationId;
                new Handler(Looper.getMainLooper());
                // The in-memory conversation map is tried first; on a miss the row is read from
                // the table by target id and conversation id.
                Conversation conversation = conversations.conversationsById.get(conversationId);
                if (conversation == null) {
                    conversation = ConversationStore.fromCursor(conversations.table.query(null, "target_id=? and conversation_id=? ", new String[]{targetId, conversationId}, null, null, null));
                }
                // Closed conversations get their download URL over REST instead of the socket
                boolean useRest = conversation.state == ConversationStatus.CLOSE && !DateUtils2.isWithinLastDay(conversation.endTime);
                BaseDownloadTask callbackTask = callback.task;
                DeliveryStatus requestingUrl = DeliveryStatus.REQUESTING_URL;
                // For example, a conversation closed two days ago goes over REST. A conversation
                // closed within the last day, or one not closed at all, goes over the socket.
                if (useRest) {
                    callbackTask.setState(requestingUrl);
                    String fileName = callbackTask.fileInfo.name;
                    if (fileName != null && !fileName.isEmpty()) {
                        // The REST request takes only the last path segment. For example,
                        // "files/a/photo.jpg" is sent as "photo.jpg".
                        if (fileName.contains("/")) {
                            fileName = fileName.substring(fileName.lastIndexOf("/") + 1);
                        }
                        LocalFileUploadInfo fileInfo = callbackTask.fileInfo;
                        new FileUrlRestRequest(ControllerHolder.getInstance().conversationController, fileInfo.brandId, fileInfo.mimeType, fileName, new RestUrlCallback(callbackTask)).execute();
                        continue;
                    }
                    // With no file name there is nothing to request, so the task is marked FAILED
                    // and the loop moves to the next task.
                    callbackTask.setState(DeliveryStatus.FAILED);
                    continue;
                }
                callbackTask.setState(requestingUrl);
                String generateTag = "DownloadFileTask" + Thread.currentThread();
                Logger2.debug(generateTag, "generateUrlRunnable", null);
                LocalFileUploadInfo fileInfo = callbackTask.fileInfo;
                // The socket request carries the full stored name, not the trimmed one used for
                // REST.
                SocketManager.getInstance().sendRequest(new GenerateDownloadUrlRequest(ControllerHolder.getInstance().conversationController, fileInfo.brandId, fileInfo.name, new SocketUrlCallback(callbackTask)));
            }
        }
    }

    /**
     * Fills the service endpoints lazily: each one is fetched from the accounts controller only
     * while it is still empty. A missing swift url fails all waiting tasks.
     */
    public final void loadServiceUrls(String accountId) {
        if (TextUtils.isEmpty(this.swiftUrl)) {
            this.swiftUrl = this.session.accountsController.getServiceUrl(accountId, "swift");
            if (TextUtils.isEmpty(this.swiftUrl)) {
                Logger2.warning("FileSharingManager", "No swift url from csds! can;t upload image.", null);
                this.abortWaitingTasks();
            }
        }
        if (this.asyncMessagingInfo.isEmpty()) {
            AsyncMessagingState asyncMessagingState = this.asyncMessagingInfo;
            String asyncMessagingUrl = this.session.accountsController.getServiceUrl(accountId, "asyncMessagingEnt");
            String token = this.session.accountsController.getToken(accountId);
            List<String> certificates = this.session.accountsController.getCertificates(accountId);
            // Filling asyncMessagingInfo also fills urlCache, since both fields hold the same
            // object.
            asyncMessagingState.brandId = accountId;
            asyncMessagingState.url = asyncMessagingUrl;
            asyncMessagingState.token = token;
            asyncMessagingState.certificates = certificates;
            // Checked again after filling: the accounts controller may return nothing, and then
            // only a warning is logged.
            if (this.asyncMessagingInfo.isEmpty()) {
                Logger2.warning("FileSharingManager", "No asyncMessagingEnt url from csds! can;t upload image.", null);
            }
        }
    }

    public final void waitForConnection(String accountId) {
        Logger2.debug("FileSharingManager", "waiting for connection..................", null);
        // Connection and socket both ready resumes the tasks at once. No network at all fails
        // them. Otherwise the manager waits for a connection-update or socket-ready broadcast.
        if (ControllerHolder.getInstance().conversationController.connectionsController.isConnectionAvailable(accountId) && ControllerHolder.getInstance().conversationController.connectionsController.isSocketReady(accountId)) {
            this.resumePendingTasks();
        } else if (!ConnectivityMonitor.isNetworkAvailable()) {
            this.abortWaitingTasks();
        } else {
            // Only the first waiting call registers a receiver. Later calls while it is registered
            // reuse it, so it keeps the accountId it was created with.
            if (this.connectionReceiver == null) {
                LocalBroadcastReceiver.Builder builder = new LocalBroadcastReceiver.Builder();
                builder.actions.add("BROADCAST_AMS_CONNECTION_UPDATE_ACTION");
                builder.actions.add("BROADCAST_KEY_SOCKET_READY_ACTION");
                SocketStateReceiver socketStateReceiver = new SocketStateReceiver(this, accountId);
                this.connectionReceiver = new LocalBroadcastReceiver(builder, socketStateReceiver, null);
            }

        }
    }

    /**
     * Looks up the socket state for the account id returned by the accounts controller. Returns
     * false for the SocketState values at ordinals 1 and 2, and true for every other state.
     */
    public static boolean isSocketOpen(FileSharingManager fileSharingManager, String accountId) {
        String socketState = fileSharingManager.session.accountsController.getAccountId(accountId);
        SocketState socketState1 = SocketManager.getInstance().getState(socketState);
        Logger2.info("FileSharingManager", "Current socket state: " + socketState1);
        int ordinal = socketState1.ordinal();
        return ordinal != 1 && ordinal != 2;
    }

    /**
     * The toast task is posted to the main looper, so it runs on the UI thread whatever thread
     * calls this.
     */
    public static void postOnMainHandler(FileSharingManager fileSharingManager, int toastResourceId) {
        (new Handler(Looper.getMainLooper())).post(new ShowToastTask(fileSharingManager, toastResourceId));
    }

    /** Queues the stop (timeout) message after the given time, as requestStop. */
    public final void scheduleTimeout(int timeoutMs) {
        requestStop(timeoutMs);
    }

    /** Runs the task on this manager's thread after the delay. */
    public final void post(Runnable task, long delay) {
        postDelayed(task, delay);
    }

    /**
     * An upload's message and file rows are stored (its task reported the row ids): the upload goes
     * on once the account's connection is ready.
     */
    public final void onConversationProgress(String accountId) {
        waitForConnection(accountId);
    }
}
