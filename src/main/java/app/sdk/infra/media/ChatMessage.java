package app.sdk.infra.media;

import app.media.Consumer;

/**
 * The message AuthHandler builds: what is sent (text) and the copy stored on the device
 * (metadata), which differs when real-time masking hides part of the stored copy.
 */
public class ChatMessage extends Consumer {

    public String metadata;

    public ChatMessage(String text) {
        super(text);
    }

    public ChatMessage(String text, String label, boolean masked) {
        super(text, label, masked);
    }
}
