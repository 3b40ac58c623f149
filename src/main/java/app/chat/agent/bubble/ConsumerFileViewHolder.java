/*
 * Shows a file or photo sent by the consumer. The constructor finds the image, status and
 * container views and creates a FileDownloadStateHandler that holds the download state.
 * restoreMessage lets that handler read the bundle first. It then shows the local file, or a
 * per-type placeholder for previewable types, when a local path and type are known; otherwise it
 * loads a thumbnail from the remote URL. detectFileType sets the placeholder fields that both
 * image paths check, and a resend goes through the conversation controller with the handler's file
 * key.
 */
package app.chat.agent.bubble;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.core.log.Logger2;
import com.squareup.picasso.RequestCreator;
import app.message.Message2;
import app.messaging.ControllerHolder;
import app.messaging.store.MessageType;
import app.messaging.ui.setup.DrawableResources;
import app.messaging.ui.setup.StringResources;
import app.messaging.ui.setup.ViewIds;
import app.upload.task.FileType;
import app.util.view.ViewUtils;

import java.io.File;

public class ConsumerFileViewHolder extends ConsumerBubbleViewHolder {

    public ImageView messageImage;
    public ImageView statusImage;
    public RelativeLayout viewContainer;
    /**
     * Kept so the accessibility label can tell documents from photos.
     */
    public MessageType messageType;
    /**
     * Supplies the local path, file type, remote URL and file key, all filled by its restore call.
     */
    public DownloadStateHandler downloadHandler;

    public ConsumerFileViewHolder(View successBubbleView, MessageType messageType) {
        super(successBubbleView, messageType);

        messageImage = successBubbleView.findViewById(ViewIds.lpui_message_image);
        statusImage = successBubbleView.findViewById(ViewIds.lpui_message_status_image);
        viewContainer = (RelativeLayout) successBubbleView.findViewById(ViewIds.lpui_consumer_view_holder);

        this.messageType = messageType;

        //Create the download state handler
        downloadHandler = new FileDownloadStateHandler(this, successBubbleView, messageType);
    }

    /**
     * Set only by detectFileType. When restoreMessage takes the remote-URL path without calling
     * it, the values from the previous bind remain in effect.
     */
    public boolean hasPlaceholder;
    /**
     * Zero means no placeholder; both image paths need it nonzero as well as hasPlaceholder true.
     */
    public int maxPlaceholderRes;

    /**
     * Populate layout from saved state
     */
    @Override
    public void restoreMessage(Bundle uiState, Message2 message) {
        super.restoreMessage(uiState, message);

        // Must run first, because every check below reads fields the handler fills from the
        // bundle.
        downloadHandler.restore(uiState);

        Logger2.debug("AmsConsumerFileViewHolder", "File type: " + downloadHandler.fileType);

        // Both a local path and a type are needed. A local path alone falls through to the
        // remote-URL check, and with neither, nothing is loaded.
        if (!TextUtils.isEmpty(downloadHandler.localPath) && !TextUtils.isEmpty(downloadHandler.fileType)) {
            String mimeType = downloadHandler.fileType;
            detectFileType(mimeType);
            Uri filePath = Uri.parse(downloadHandler.localPath);

            if(hasPlaceholder && maxPlaceholderRes != 0) {
                messageImage.setImageResource(maxPlaceholderRes);
            }
            else {
                setMessageImageNoPlaceholder(filePath);
            }
        } else if (!TextUtils.isEmpty(downloadHandler.remoteUrl)) {
            loadFileThumbnail(Uri.parse(downloadHandler.remoteUrl));
        }
    }


    @Override
    public void onAttached() {
        // Clears any image left from an earlier bind when the view is attached.
        messageImage.setImageDrawable(null);
    }

    @Override
    public void bindContent() {
        Context context = getContext();
        if (context != null) {
            String youLabel = context.getResources().getString(StringResources.lp_accessibility_you);

            String fileType;
            // Only CONSUMER_DOCUMENT is announced as a file; every other type is announced as a
            // photo.
            if (messageType == MessageType.CONSUMER_DOCUMENT) {
                fileType = context.getResources().getString(StringResources.lp_accessibility_file);
            } else {
                fileType = context.getResources().getString(StringResources.lp_accessibility_photo);
            }

            // Example: you-label Y, photo label P, caption "hi", timestamp T and state text S give
            // "Y, P: hi, T S".
            setAccessibilityLabel(youLabel + ", " +
                    fileType + ": " +
                    messageText.getText().toString() + ", " +
                    timestampText + " " +
                    stateTextView.getText().toString()
            );

            messageImage.setContentDescription(fileType);
        }
    }

    @Override
    public int resendMessage(Message2 message, MessageType type) {
        // Returns what resendFile returns; the file key comes from the download handler's restored
        // state.
        return ControllerHolder.getInstance().conversationController.resendFile(message.eventId, message.dialogId, downloadHandler.fileKey, type);
    }

    @Override
    public void setMessageText(String messageText, boolean shouldDetectLinks) {
        super.setMessageText(messageText, shouldDetectLinks);

        // A null or empty caption removes the text view from layout so the image stands alone.
        if(TextUtils.isEmpty(messageText)){
            this.messageText.setVisibility(View.GONE);
        } else {
            this.messageText.setVisibility(View.VISIBLE);
        }
    }

    public final void detectFileType(String mimeType) {
        // Needs a non-null type; restoreMessage calls this only after an isEmpty check.
        // Lowercasing makes "PDF" and "pdf" map the same.
        mimeType = mimeType.toLowerCase();

        // The lowercased type string goes to FileType.fromExtension, which decides how it matches.
        FileType thumbnailerType = FileType.fromExtension(mimeType);

        // PDF, DOCX, PPTX and XLSX get their own thumbnails, and any other previewable type gets
        // the broken-image icon. A non-previewable type leaves maxPlaceholderRes unchanged.
        if(ViewUtils.isPreviewableType(thumbnailerType)) {
            hasPlaceholder = true;
            switch (thumbnailerType) {
                case PDF: maxPlaceholderRes = DrawableResources.lp_pdf_thumbnail; break;
                case DOCX: maxPlaceholderRes = DrawableResources.lp_docx_thumbnail; break;
                case PPTX: maxPlaceholderRes = DrawableResources.lp_pptx_thumbnail; break;
                case XLSX: maxPlaceholderRes = DrawableResources.lp_xlsx_thumbnail; break;
                default: maxPlaceholderRes  = DrawableResources.lp_messaging_ui_icon_image_broken;
            }
        }
        else{
            hasPlaceholder = false;
        }

    }


    /**
     * Shows the type placeholder when one was chosen; otherwise loads an http(s) URI from the web
     * and any other URI's path as a local file.
     * Any exception is logged, not rethrown.
     */
    public final void loadFileThumbnail(Uri path) {
        try {
            Resources res = statusImage.getContext().getResources();
            Resources.Theme theme = statusImage.getContext().getTheme();
            androidx.vectordrawable.graphics.drawable.VectorDrawableCompat placeholder = androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.create(res, DrawableResources.lpmessaging_ui_image_light_large, theme);

            if(hasPlaceholder && maxPlaceholderRes != 0) {
                messageImage.setImageResource(maxPlaceholderRes);
            }
            else {
                String scheme = path.getScheme();
                // A URI with scheme http or https, in any letter case, is loaded as is. Any other
                // scheme, or none, is reduced to its path and loaded as a local File.
                boolean isRemote = "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
                RequestCreator request = ViewUtils.getImageLoader(itemView.getContext())
                        .load(isRemote ? path : Uri.fromFile(new File(path.getPath())));
                // The broken-image icon shows while loading; centerCrop with fit scales the image
                // to the image view's bounds.
                request.placeholder(DrawableResources.lp_messaging_ui_icon_image_broken);
                request.centerCrop();
                request.fit();
                request.into(messageImage, null);
            }
        } catch (Exception e) {
            Logger2.error("AmsConsumerFileViewHolder", "Failed to set message image: ", e);
        }
    }

    /**
     * Loads the local file without fade, center-cropped to the view, with the broken-image icon
     * shown while loading; it is used only when no type placeholder applies.
     */
    private void setMessageImageNoPlaceholder(Uri path) {
        Logger2.debug("AmsConsumerFileViewHolder", "At setMessageImageNoPlaceholder: " + hasPlaceholder + " "  + maxPlaceholderRes);
        File file = new File(path.getPath());
        RequestCreator request = ViewUtils.getImageLoader(itemView.getContext())
                .load(file);
        request.placeholder(DrawableResources.lp_messaging_ui_icon_image_broken);
        request.noFade();
        request.centerCrop();
        request.fit();
        request.into(messageImage, null);
    }
}
