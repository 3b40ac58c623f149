package com.evdedex.infra.ui.view.uicomponents;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.ke.R;

import app.media.LinkPreviewLoader;
import app.media.PreviewListener;
import app.ui.enter.AttachmentMenuToggle;
import app.ui.enter.CloseListenerHolder;
import app.ui.enter.EditorActionListener;
import app.ui.enter.EnterMessageCloseListener;
import app.ui.enter.MessageTextWatcher;
import app.ui.enter.SendClickListener;

/**
 * The conversation's message input: the text field, the send button, the attach button that opens
 * the overflow menu (p_3), and the link preview (q) of the first web address typed. Subclasses send
 * the text (sendMessage) and follow the typing state.
 */
public abstract class BaseEnterMessage extends LinearLayout {

    /** Unused marker read by the no-op close callback. */
    public static int E;

    /** Whether the input holds text. */
    public enum b {
        NONE,
        HAS_TEXT
    }

    /** The text field. */
    public EditText b_3;
    /** The attach button; it toggles the overflow menu. */
    public ImageButton e;
    /** The send button. */
    public View sendButton;
    /** The overflow (attachment) menu, set by setOverflowMenu. */
    public CloseListenerHolder p_3;
    /** The link preview container. */
    public ViewGroup q;
    public TextView previewTitle;
    public TextView previewDescription;
    public android.widget.ImageView previewImage;
    /** The link preview loader and the listener it reports to. */
    public PreviewLoader r_3 = new PreviewLoader();
    public LinkPreviewListener D;
    /** The address of the preview shown ("" when none). */
    public String v = "";
    /** The trimmed text of the field. */
    public String x_2 = "";
    /** The preview image, loaded off the main thread. */
    public Bitmap y;
    /** Whether typed addresses get a link preview. */
    public boolean A = true;
    public b C = b.NONE;
    /** Whether the messaging connection (AMS) is up; the send button needs it. */
    public boolean m = true;
    /** Whether the socket is connected. */
    public boolean connected = true;
    /** Whether input is allowed at all for this conversation. */
    public boolean inputEnabled = true;

    public BaseEnterMessage(Context context) {
        this(context, null);
    }

    public BaseEnterMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.chatui_enter_message, this, true);
        b_3 = (EditText) findViewById(R.id.chatui_enter_message_text);
        e = (ImageButton) findViewById(R.id.chatui_enter_message_attach);
        sendButton = findViewById(R.id.chatui_enter_message_send);
        q = (ViewGroup) findViewById(R.id.chatui_enter_message_preview);
        previewTitle = (TextView) findViewById(R.id.chatui_enter_message_preview_title);
        previewDescription = (TextView) findViewById(R.id.chatui_enter_message_preview_description);
        previewImage = (android.widget.ImageView) findViewById(R.id.chatui_enter_message_preview_image);
        D = new LinkPreviewListener(this);
        b_3.addTextChangedListener(new MessageTextWatcher(this));
        b_3.setOnEditorActionListener(new EditorActionListener(this));
        sendButton.setOnClickListener(new SendClickListener(this));
        e.setOnClickListener(new AttachmentMenuToggle(this));
        findViewById(R.id.chatui_enter_message_preview_close).setOnClickListener(new EnterMessageCloseListener(D));
        f(false);
        m();
    }

    /** Sends text typed by the user. */
    public abstract void sendMessage(String text);

    /** Called after each edit with the new text. */
    public void d(String text) {
    }

    /** Called before each edit. */
    public void e() {
    }

    /** The field became empty: the link preview goes. */
    public void a() {
        r_3.lastUrl = null;
        D.dropPreview();
        q.setVisibility(GONE);
    }

    /** The field got (true) or lost (false) its text. */
    public void f(boolean hasText) {
    }

    /** Sends the typed text, when there is any and sending is possible, and clears the field. */
    public void g() {
        String text = b_3.getText().toString().trim();
        if (TextUtils.isEmpty(text) || !canSend()) {
            return;
        }
        sendMessage(text);
        b_3.setText("");
        a();
    }

    /** Whether a message can go out now. */
    public boolean canSend() {
        return inputEnabled && m && connected;
    }

    /** Enables the send button when there is text and it can go out. */
    public void m() {
        sendButton.setEnabled(C == b.HAS_TEXT && canSend());
    }

    /** Applies inputEnabled to the field and the buttons. */
    public void updateInputState() {
        b_3.setEnabled(inputEnabled);
        e.setEnabled(inputEnabled);
        m();
    }

    public void onConnectionChanged(boolean isConnected) {
        connected = isConnected;
        m();
    }

    public void setOverflowMenu(CloseListenerHolder menu) {
        p_3 = menu;
    }

    public void showEnterMessage(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }

    /** Ends the current input (the typing state), before the text is read and saved. */
    public void finishInput() {
        b_3.clearFocus();
    }

    public String getText() {
        return b_3.getText().toString();
    }

    public void setText(String text) {
        b_3.setText(text);
        if (text != null) {
            b_3.setSelection(text.length());
        }
    }

    /** The link preview loader under the name the text watcher calls. */
    public static class PreviewLoader extends LinkPreviewLoader {
        /** The address last asked for: typing on after it does not load it again. */
        public String lastUrl;

        public void d(PreviewListener listener, String url) {
            if (url.equals(lastUrl)) {
                return;
            }
            lastUrl = url;
            loadPreview(listener, url);
        }
    }
}
