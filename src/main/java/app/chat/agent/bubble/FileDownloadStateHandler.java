/*
 * Maps download events to the bubble's download icon and progress indicator. A finished download
 * hides the progress and makes the icon invisible while keeping its space. A required download
 * shows the download icon without progress, and a started one shows the icon with progress. The
 * views are reached through the holder's downloadHandler, which the holder sets to this instance.
 */
package app.chat.agent.bubble;

import android.view.View;

import app.messaging.store.MessageType;
import app.messaging.ui.setup.DrawableResources;

/**
 * Download state handler for File Messages
 **/

public class FileDownloadStateHandler extends DownloadStateHandler {
    public final ConsumerFileViewHolder viewHolder;

    public FileDownloadStateHandler(ConsumerFileViewHolder holder, View itemView, MessageType type) {
        super(itemView, type);
        this.viewHolder = holder;
    }

    @Override
    public void onDownloadComplete() {
        viewHolder.downloadHandler.hideProgress();
        viewHolder.downloadHandler.downloadIcon.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDownloadRequired() {
        viewHolder.downloadHandler.hideProgress();
        viewHolder.downloadHandler.downloadIcon.setVisibility(View.VISIBLE);
        viewHolder.downloadHandler.downloadIcon.setImageResource(DrawableResources.lpmessaging_ui_image_download);
    }

    @Override
    public void onDownloadStarted() {
        viewHolder.downloadHandler.downloadIcon.setVisibility(View.VISIBLE);
        viewHolder.downloadHandler.showProgress();
    }

}
