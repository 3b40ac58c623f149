/*
 * Binds an agent's photo or document bubble in the conversation list. The constructor finds the
 * image view and builds an anonymous DownloadStateHandler whose hooks switch the shared status
 * icon and progress bar, and show a toast when offline. loadPreviewImage and loadFullImage both go
 * through load, which picks how to hand the URI to the image loader. bindContent builds the
 * accessibility label, and tolerates a null sender name and timestamp.
 */
package app.chat.agent.bubble;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.squareup.picasso.RequestCreator;

import java.io.File;

import app.messaging.store.MessageType;
import app.messaging.ui.setup.DrawableResources;
import app.messaging.ui.setup.StringResources;
import app.messaging.ui.setup.ViewIds;
import app.util.view.ViewUtils;

/**
 * An agent's photo or file: a thumbnail (a type placeholder for documents, the preview or the
 * downloaded picture otherwise) with its download state.
 */
public class AgentImageHolder extends AgentBubbleViewHolder {
    public final MessageType messageType;
    public ImageView messageImage;
    /**
     * loadPreviewImage uses the fixed drawable only when hasThumbnail is true and
     * thumbnailResource is non-zero; hasThumbnail true with a resource of 0 still loads the URI.
     */
    public boolean hasThumbnail;
    public int thumbnailResource;
    public final DownloadStateHandler downloadHandler;
    /** The download state, under the name the click listener uses. */
    public final DownloadStateHandler fileStatusView;

    public AgentImageHolder(View itemView, MessageType messageType) {
        super(itemView);
        this.messageType = messageType;
        messageImage = itemView.findViewById(ViewIds.lpui_message_image);
        downloadHandler = new DownloadStateHandler(itemView, messageType) {
            @Override
            public void onDownloadComplete() {
                hideProgress();
                if (downloadIcon != null) {
                    // INVISIBLE keeps the icon's layout space, so the bubble does not shift when
                    // the download finishes.
                    downloadIcon.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onDownloadRequired() {
                hideProgress();
                if (downloadIcon != null) {
                    downloadIcon.setImageResource(DrawableResources.lpmessaging_ui_image_download);
                    downloadIcon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onDownloadStarted() {
                // The icon is null-checked because findViewById returns null when the inflated
                // layout lacks that id.
                if (downloadIcon != null) {
                    downloadIcon.setVisibility(View.VISIBLE);
                }
                showProgress();
            }

            @Override
            public void showNotConnected() {
                Toast.makeText(itemView.getContext(), StringResources.lp_no_network_toast_message, Toast.LENGTH_SHORT).show();
            }
        };
        // Both names refer to one handler object, so a change through either shows on the same
        // icon and progress bar.
        fileStatusView = downloadHandler;
    }

    /**
     * RecyclerView returns NO_POSITION (-1) here while the holder is not bound to an item.
     */
    public int getMessagePosition() {
        return getAdapterPosition();
    }

    /** Shows the preview (or the document's type placeholder). */
    public void loadPreviewImage(Uri uri) {
        if (hasThumbnail && thumbnailResource != 0) {
            messageImage.setImageResource(thumbnailResource);
        } else {
            load(uri);
        }
    }

    /** Shows the downloaded file's picture. */
    public void loadFullImage(Uri uri) {
        load(uri);
    }

    private void load(Uri uri) {
        RequestCreator request = "file".equals(uri.getScheme()) || uri.getScheme() == null
                ? ViewUtils.getImageLoader(itemView.getContext()).load(new File(uri.getPath()))
                : ViewUtils.getImageLoader(itemView.getContext()).load(uri);
        request.placeholder(DrawableResources.lpmessaging_ui_image_light_large);
        request.error(DrawableResources.lp_messaging_ui_icon_image_broken);
        // fit waits until the view is measured and resizes to it; centerCrop then fills the view
        // and trims the overflow.
        request.fit();
        request.centerCrop();
        request.into(messageImage);
    }

    /** A tap in selection mode: the selection menu's listener takes it. */
    public void setFileState(View.OnClickListener listener) {
        setClickListener(listener);
    }

    public boolean handleLongClick(View.OnLongClickListener listener) {
        return setLongClickListener(listener);
    }

    @Override
    public void bindContent() {
        String agent = itemView.getResources().getString(StringResources.lp_accessibility_agent);
        // AGENT_DOCUMENT gets the file label; every other type gets the photo label.
        String kind = itemView.getResources().getString(messageType == MessageType.AGENT_DOCUMENT
                ? StringResources.lp_accessibility_file : StringResources.lp_accessibility_photo);
        // With agent label A, sender Ann, kind K and time 10:02 this reads "A Ann: K, 10:02"; with
        // both null it reads "A: K, ".
        setAccessibilityLabel(agent + (senderName != null ? " " + senderName : "") + ": " + kind + ", " + (timestampText != null ? timestampText : ""));
        messageImage.setContentDescription(kind);
    }
}
