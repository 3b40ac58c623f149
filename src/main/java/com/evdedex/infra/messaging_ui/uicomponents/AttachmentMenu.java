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
 * The attachment menu of the message input: camera (d, g), gallery (e, h) and document (f_4, i)
 * items in the container c. The attach button opens it (AttachmentMenuToggle); a choice, Back or
 * losing focus closes it (a()), which tells the close listener.
 */
public class AttachmentMenu extends FrameLayout implements CloseListenerHolder {

    /** Told of the user's choice (the ConversationFragment's AttachmentMenuListener). */
    public interface b {
    }

    public final Context b;
    /** The items' container. */
    public View c;
    /** Item icons: camera, gallery, document. */
    public View d;
    public View e;
    public View f_4;
    /** Item labels: camera, gallery, document. */
    public View g;
    public View h;
    public View i;
    public b j;
    public CloseCallback k;
    /** Whether the menu is open. */
    public boolean l;

    public AttachmentMenu(Context context) {
        this(context, null);
    }

    public AttachmentMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.b = context;
        LayoutInflater.from(context).inflate(R.layout.chatui_attachment_menu, this, true);
        c = findViewById(R.id.chatui_attachment_menu_container);
        d = findViewById(R.id.chatui_attachment_menu_camera);
        e = findViewById(R.id.chatui_attachment_menu_gallery);
        f_4 = findViewById(R.id.chatui_attachment_menu_document);
        g = findViewById(R.id.chatui_attachment_menu_camera_label);
        h = findViewById(R.id.chatui_attachment_menu_gallery_label);
        i = findViewById(R.id.chatui_attachment_menu_document_label);
        d.setOnClickListener(new CameraPermissionClickListener(this));
        g.setOnClickListener(new CameraPermissionClickListener(this));
        e.setOnClickListener(new GalleryClickListener(this));
        h.setOnClickListener(new GalleryClickListener(this));
        f_4.setOnClickListener(new AttachmentClickListener(this));
        i.setOnClickListener(new AttachmentClickListener(this));
        c.setOnFocusChangeListener(new AttachmentFocusListener(this));
    }

    public void setListener(b listener) {
        this.j = listener;
    }

    @Override
    public void setOnCloseListener(CloseCallback closeCallback) {
        this.k = closeCallback;
    }

    /** Makes the menu ready to be revealed. */
    public void b() {
        setVisibility(VISIBLE);
    }

    /** Closes the menu and tells the close listener. */
    public void a() {
        l = false;
        c.setVisibility(GONE);
        setVisibility(GONE);
        if (k != null) {
            k.onClose();
        }
    }
}
