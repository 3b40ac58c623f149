package app.chat.agent.bubble;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.messaging.store.MessageType;
import app.messaging.ui.setup.DrawableResources;
import app.messaging.ui.setup.ViewIds;
import db.task.status.DeliveryStatus;

/**
 * The download state of a file bubble (a file, a photo or a voice message): its status icon and
 * progress, and the file it stands for. The list adapter passes the file's load status;
 * subclasses show each state. A file bubble overrides the onDownload* hooks, a voice bubble the
 * show* hooks; each hook falls back on its counterpart.
 */
public abstract class DownloadStateHandler {
    public final View itemView;
    public final MessageType type;
    public final ImageView downloadIcon;
    /** The same status icon, under the name the voice bubble uses. */
    public final ImageView iconView;
    public final ProgressBar progressBar;

    public String fileType;
    public String localPath;
    public String remoteUrl;
    public String fileKey;
    public long fileRowId;

    public DownloadStateHandler(View itemView, MessageType type) {
        this.itemView = itemView;
        this.type = type;
        this.downloadIcon = itemView.findViewById(ViewIds.lpui_message_status_image);
        this.iconView = downloadIcon;
        this.progressBar = itemView.findViewById(ViewIds.lpui_message_progress_bar_image);
    }

    /** Reads the file's fields from a bubble's saved or changed state (FileRecord's names). */
    public void restore(Bundle state) {
        fileType = state.getString("fileType", fileType);
        localPath = state.getString("localUrl", localPath);
        remoteUrl = state.getString("preview", remoteUrl);
        fileKey = state.getString("swiftPath", fileKey);
        fileRowId = state.getLong("fileRowId", fileRowId);
    }

    /** The full file is stored on the device: done, unless it is still loading. */
    public void updateFullFileStatus(DeliveryStatus status) {
        if (status == DeliveryStatus.UPLOADING) {
            showDownloading();
        } else {
            showDownloaded();
        }
    }

    /** Only the preview is here: the full file still has to be downloaded. */
    public void updatePreviewStatus(DeliveryStatus status) {
        if (status == DeliveryStatus.UPLOADING) {
            showDownloading();
        } else if (status == DeliveryStatus.FAILED || status == DeliveryStatus.PREVIEW_ERROR) {
            showError();
        } else {
            onDownloadRequired();
        }
    }

    public void onDownloadComplete() {
    }

    public void onDownloadStarted() {
    }

    public void onDownloadRequired() {
        showDownloading();
    }

    public void showDownloaded() {
        onDownloadComplete();
    }

    public void showDownloading() {
        onDownloadStarted();
    }

    public void showError() {
        showErrorIcon();
    }

    public void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /** Back to no state shown. */
    public void clearStatus() {
        hideProgress();
        if (downloadIcon != null) {
            downloadIcon.setVisibility(View.INVISIBLE);
        }
    }

    public void showErrorIcon() {
        hideProgress();
        if (downloadIcon != null) {
            downloadIcon.setImageResource(DrawableResources.lp_messaging_ui_icon_image_broken);
            downloadIcon.setVisibility(View.VISIBLE);
        }
    }

    /** A download was asked for while offline. */
    public void showNotConnected() {
        showErrorIcon();
    }
}
