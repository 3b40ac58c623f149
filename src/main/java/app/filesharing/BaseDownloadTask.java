package app.filesharing;

import android.net.Uri;

import com.evdedex.messaging.exception.FileSharingException;

import java.io.IOException;

import app.conversation.data.SignedUrlParams;
import app.core.Callback2;
import app.core.log.Logger2;
import app.messaging.ControllerHolder;
import app.messaging.ConversationController;
import app.messaging.store.FileStore;
import app.messaging.store.LocalUrlUpdater;
import app.messaging.store.UpdateFileLoadStatus;
import app.net.http.HttpScheduler;
import app.net.http.request.GetRequest;
import app.upload.task.LocalFileUploadInfo;
import app.util.view.ViewUtils;
import db.task.DataTask;
import db.task.status.DeliveryStatus;
import okhttp3.Response;

/**
 * One download of a shared file. fileInfo carries the request: name is the file's relative path
 * on the file store, modifiedTime the message row id, createdTime the file row id and mimeType the
 * conversation id. Once the manager got a signed URL for it, the bytes are fetched, stored on disk,
 * the file row gets the local path and the task completes (DownloadCompleteCallback).
 */
public abstract class BaseDownloadTask {

    public final LocalFileUploadInfo fileInfo;
    public DeliveryStatus state = DeliveryStatus.NOT_STARTED;
    public DownloadInfo info;

    public BaseDownloadTask(LocalFileUploadInfo fileInfo) throws FileSharingException {
        if (fileInfo == null) {
            throw new FileSharingException("Params is null");
        }
        this.fileInfo = fileInfo;
    }

    /** Writes the downloaded bytes to local storage and returns the file's path (null on failure). */
    public abstract String saveFile(byte[] bytes) throws IOException;

    public long getFileRowId() {
        return fileInfo.createdTime;
    }

    public long getMessageRowId() {
        return fileInfo.modifiedTime;
    }

    /** Records the state in memory and on the file row. */
    public void setState(DeliveryStatus state) {
        this.state = state;
        Logger2.debug("DownloadFileTask" + Thread.currentThread(), "set file status: " + state + " fileRowId = " + getFileRowId());
        ConversationController controller = ControllerHolder.getInstance().conversationController;
        if (controller != null && getFileRowId() != -1) {
            ViewUtils.runInBackground(new UpdateFileLoadStatus(controller.statusStore, state, getFileRowId()));
        }
    }

    public void setStatus(DeliveryStatus status) {
        setState(status);
    }

    /** GETs the file from the file store (swift) at the signed relative path. */
    public void download(String relativePath, SignedUrlParams queryParams) {
        if (state == DeliveryStatus.FAILED) {
            return;
        }
        setState(DeliveryStatus.DOWNLOADING);
        Uri.Builder url = Uri.parse(app.network.config.ChatHost.https(fileInfo.swiftUrl)).buildUpon().encodedPath(relativePath);
        if (queryParams != null) {
            url.appendQueryParameter("temp_url_sig", queryParams.tempUrlSig);
            url.appendQueryParameter("temp_url_expires", queryParams.tempUrlExpires);
        }
        GetRequest request = new GetRequest(url.build().toString()) {
            @Override
            public void parseResponse(Response response) throws IOException {
                listener.onSuccess(response.body().bytes());
            }
        };
        if (fileInfo.urlCache != null) {
            request.pinningKeys = fileInfo.urlCache.certificates;
        }
        request.listener = new Callback2<Object, Throwable>() {
            @Override
            public void onSuccess(Object bytes) {
                onDownloaded((byte[]) bytes);
            }

            @Override
            public void onError(Throwable error) {
                onDownloadFailed(error != null ? error : new Exception("download failed"));
            }
        };
        HttpScheduler.schedule(request, 0L);
    }

    /** Stores the bytes, then writes the local path on the file row; completion follows. */
    public void onDownloaded(byte[] bytes) {
        String localPath;
        try {
            localPath = saveFile(bytes);
        } catch (IOException e) {
            onDownloadFailed(e);
            return;
        }
        if (localPath == null) {
            onDownloadFailed(new Exception("could not save the downloaded file"));
            return;
        }
        FileStore store = ControllerHolder.getInstance().conversationController.statusStore;
        DataTask task = new DataTask<>(new LocalUrlUpdater(store, localPath, getFileRowId()));
        task.callback = new DownloadCompleteCallback(new FileConversation(this), localPath);
        task.execute();
        long messageRowId = getMessageRowId();
        ViewUtils.runOnDbThread(() -> ControllerHolder.getInstance().conversationController.dataRepository.onMessageFileChanged(messageRowId));
    }

    /** Marks the file FAILED, tells its listener and detaches the task from its manager. */
    public void onDownloadFailed(Throwable cause) {
        Logger2.warning("DownloadFileTask", "onDownloadFailed: " + cause.getMessage(), null);
        setState(DeliveryStatus.FAILED);
        DownloadInfo info = this.info;
        if (info != null) {
            info.manager.downloadTasks.remove(this);
            DownloadListener listener = info.manager.fileListeners.get(info.fileRowId);
            info.manager.fileListeners.remove(info.fileRowId);
            if (listener != null) {
                listener.onDownloadFailed(cause);
            }
            info.manager.finishIfNoDownloads();
        }
    }
}
