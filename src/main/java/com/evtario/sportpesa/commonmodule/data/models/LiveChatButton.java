package com.evtario.sportpesa.commonmodule.data.models;

/**
 * A live chat button text and the screens (by simple class name) that show it.
 */
public class LiveChatButton {
    public String[] classNames;
    public int buttonMessage;

    public LiveChatButton(int buttonMessage, String... classNames) {
        this.buttonMessage = buttonMessage;
        this.classNames = classNames;
    }
}
