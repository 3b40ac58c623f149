package com.evtario.sportpesa.commonmodule.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import app.registration.util.TextCallback;

/**
 * Reads incoming SMS messages (the registration code) and hands the last word of each message
 * body to the callback, which fills the code field with it.
 */
public class SMSReceiver extends BroadcastReceiver {

    private final TextCallback callback;

    public SMSReceiver(TextCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) {
            return;
        }
        for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            if (message == null || message.getMessageBody() == null) {
                continue;
            }
            String[] words = message.getMessageBody().trim().split("\\s+");
            callback.onText(words[words.length - 1]);
        }
    }
}
