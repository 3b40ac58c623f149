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
 * the overflow menu, and the link preview of the first web address typed. Subclasses send
 * the text (sendMessage) and follow the typing state.
 */
public abstract class BaseEnterMessage extends LinearLayout {

    /** Unused marker read by the no-op close callback. */
    public static int closeMarker;

    /** Whether the input holds text. */
    public enum TextState {
        NONE,
        HAS_TEXT
    }

    /** The text field. */
    public EditText textField;
    /** The attach button; it toggles the overflow menu. */
    public ImageButton attachButton;
    /** The send button. */
    public View sendButton;
    /** The overflow (attachment) menu, set by setOverflowMenu. */
    public CloseListenerHolder overflowMenu;
    /** The link preview container. */
    public ViewGroup previewContainer;
    public TextView previewTitle;
    public TextView previewDescription;
    public android.widget.ImageView previewImage;
    /** The link preview loader and the listener it reports to. */
    public PreviewLoader previewLoader = new PreviewLoader();
    public LinkPreviewListener previewListener;
    /** The address of the preview shown ("" when none). */
    public String previewUrl = "";
    /** The trimmed text of the field. */
    public String trimmedText = "";
    /** The preview image, loaded off the main thread. */
    public Bitmap previewBitmap;
    /** Whether typed addresses get a link preview. */
    public boolean linkPreviewEnabled = true;
    public TextState textState = TextState.NONE;
    /** Whether the messaging connection (AMS) is up; the send button needs it. */
    public boolean amsConnected = true;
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
        textField = (EditText) findViewById(R.id.chatui_enter_message_text);
        attachButton = (ImageButton) findViewById(R.id.chatui_enter_message_attach);
        sendButton = findViewById(R.id.chatui_enter_message_send);
        previewContainer = (ViewGroup) findViewById(R.id.chatui_enter_message_preview);
        previewTitle = (TextView) findViewById(R.id.chatui_enter_message_preview_title);
        previewDescription = (TextView) findViewById(R.id.chatui_enter_message_preview_description);
        previewImage = (android.widget.ImageView) findViewById(R.id.chatui_enter_message_preview_image);
        previewListener = new LinkPreviewListener(this);
        textField.addTextChangedListener(new MessageTextWatcher(this));
        textField.setOnEditorActionListener(new EditorActionListener(this));
        sendButton.setOnClickListener(new SendClickListener(this));
        attachButton.setOnClickListener(new AttachmentMenuToggle(this));
        findViewById(R.id.chatui_enter_message_preview_close).setOnClickListener(new EnterMessageCloseListener(previewListener));
        onHasTextChanged(false);
        updateSendButton();
    }

    /** Sends text typed by the user. */
    public abstract void sendMessage(String text);

    /** Called after each edit with the new text. */
    public void onAfterChangedText(String text) {
    }

    /** Called before each edit. */
    public void onBeforeChangedText() {
    }

    /** The field became empty: the link preview goes. */
    public void clearPreview() {
        previewLoader.lastUrl = null;
        previewListener.dropPreview();
        previewContainer.setVisibility(GONE);
    }

    /** The field got (true) or lost (false) its text. */
    public void onHasTextChanged(boolean hasText) {
    }

    /** Sends the typed text, when there is any and sending is possible, and clears the field. */
    public void sendTypedText() {
        String text = textField.getText().toString().trim();
        if (TextUtils.isEmpty(text) || !canSend()) {
            return;
        }
        sendMessage(text);
        textField.setText("");
        clearPreview();
    }

    /** Whether a message can go out now. */
    public boolean canSend() {
        return inputEnabled && amsConnected && connected;
    }

    /** Enables the send button when there is text and it can go out. */
    public void updateSendButton() {
        sendButton.setEnabled(textState == TextState.HAS_TEXT && canSend());
    }

    /** Applies inputEnabled to the field and the buttons. */
    public void updateInputState() {
        textField.setEnabled(inputEnabled);
        attachButton.setEnabled(inputEnabled);
        updateSendButton();
    }

    public void onConnectionChanged(boolean isConnected) {
        connected = isConnected;
        updateSendButton();
    }

    public void setOverflowMenu(CloseListenerHolder menu) {
        overflowMenu = menu;
    }

    public void showEnterMessage(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }

    /** Ends the current input (the typing state), before the text is read and saved. */
    public void finishInput() {
        textField.clearFocus();
    }

    public String getText() {
        return textField.getText().toString();
    }

    public void setText(String text) {
        textField.setText(text);
        if (text != null) {
            textField.setSelection(text.length());
        }
    }

    /** The link preview loader; an address is loaded only when it differs from the last one. */
    public static class PreviewLoader extends LinkPreviewLoader {
        /** The address last asked for: typing on after it does not load it again. */
        public String lastUrl;

        public void loadIfNew(PreviewListener listener, String url) {
            if (url.equals(lastUrl)) {
                return;
            }
            lastUrl = url;
            loadPreview(listener, url);
        }
    }
}
