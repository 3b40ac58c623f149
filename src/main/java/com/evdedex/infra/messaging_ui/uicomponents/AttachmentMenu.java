package com.evdedex.infra.messaging_ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.evtario.sportpesa.ke.R;

import app.ui.enter.CloseCallback;
import app.ui.enter.CloseListenerHolder;
import f.h.b.a0.enter.AttachmentClickListener;
import f.h.b.a0.enter.AttachmentFocusListener;
import f.h.b.a0.enter.CameraPermissionClickListener;
import f.h.b.a0.enter.GalleryClickListener;

/**
 * The attachment menu of the message input: camera, gallery and document items, each an icon and
 * a label, in one container. The attach button opens it (AttachmentMenuToggle); a choice, Back or
 * losing focus closes it (close()), which tells the close listener.
 */
public class AttachmentMenu extends FrameLayout implements CloseListenerHolder {

    /** Told of the user's choice (the ConversationFragment's AttachmentMenuListener). */
    public interface Listener {
    }

    public final Context context;
    /** The items' container. */
    public View itemsContainer;
    /** Item icons: camera, gallery, document. */
    public View cameraItem;
    public View galleryItem;
    public View documentItem;
    /** Item labels: camera, gallery, document. */
    public View cameraLabel;
    public View galleryLabel;
    public View documentLabel;
    public Listener listener;
    public CloseCallback closeCallback;
    /** Whether the menu is open. */
    public boolean isOpen;

    public AttachmentMenu(Context context) {
        this(context, null);
    }

    public AttachmentMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.chatui_attachment_menu, this, true);
        itemsContainer = findViewById(R.id.chatui_attachment_menu_container);
        cameraItem = findViewById(R.id.chatui_attachment_menu_camera);
        galleryItem = findViewById(R.id.chatui_attachment_menu_gallery);
        documentItem = findViewById(R.id.chatui_attachment_menu_document);
        cameraLabel = findViewById(R.id.chatui_attachment_menu_camera_label);
        galleryLabel = findViewById(R.id.chatui_attachment_menu_gallery_label);
        documentLabel = findViewById(R.id.chatui_attachment_menu_document_label);
        cameraItem.setOnClickListener(new CameraPermissionClickListener(this));
        cameraLabel.setOnClickListener(new CameraPermissionClickListener(this));
        galleryItem.setOnClickListener(new GalleryClickListener(this));
        galleryLabel.setOnClickListener(new GalleryClickListener(this));
        documentItem.setOnClickListener(new AttachmentClickListener(this));
        documentLabel.setOnClickListener(new AttachmentClickListener(this));
        itemsContainer.setOnFocusChangeListener(new AttachmentFocusListener(this));
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setOnCloseListener(CloseCallback closeCallback) {
        this.closeCallback = closeCallback;
    }

    /** Makes the menu ready to be revealed. */
    public void prepareReveal() {
        setVisibility(VISIBLE);
    }

    /** Closes the menu and tells the close listener. */
    public void close() {
        isOpen = false;
        itemsContainer.setVisibility(GONE);
        setVisibility(GONE);
        if (closeCallback != null) {
            closeCallback.onClose();
        }
    }
}
