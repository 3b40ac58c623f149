/*
 * Receives SMS broadcasts, decodes each PDU and forwards the message's last space-separated word
 * to an SmsResultReader. A filter on sender and build type decides which messages are forwarded.
 */
package com.evtario.sportpesa.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.evtario.sportpesa.config.SportPesaConfig;

import app.registration.util.TextCallback;

/**
 * <p>
 * Broadcast receiver that reads incoming sms
 * messages and passes their last word to the reader
 * </p>
 */

public class SMSReceiver extends BroadcastReceiver {

    private SmsResultReader resultReader;

    public SMSReceiver(SmsResultReader resultReader) {
        this.resultReader = resultReader;
    }

    /**
     * Adapts a TextCallback by forwarding each result to its onText method.
     */
    public SMSReceiver(TextCallback callback) {
        this.resultReader = callback::onText;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final Bundle bundle = intent.getExtras();

        if (bundle != null) {
            // A single broadcast can carry several PDUs, and each one is decoded and checked on
            // its own.
            final Object[] pdusObj = (Object[]) bundle.get("pdus");
            for (int i = 0; i < pdusObj.length; i++) {
                SmsMessage currentMessage = SmsMessage.createFromPdu((byte[]) pdusObj[i]);
                String smsContents = currentMessage.getMessageBody().toString();
                /* This is the number from which the message originated */
                String senderNum = currentMessage.getOriginatingAddress();

                // && binds tighter than ||, so this reads as (sender is 79079 and prod build) or
                // dev build. In a dev build a message from any sender is forwarded.
                if (senderNum.equals("79079") && SportPesaConfig.isProdBuild()
                        || SportPesaConfig.isDevBuild()) {
                    // The split is on single spaces, so "Your code is ABC123" yields "ABC123". If
                    // the body ends with a space, the trailing empty piece is dropped and the word
                    // before it is used.
                    String[] split = smsContents.split(" ");
                    String stktxid = split[split.length - 1];
                    resultReader.saveSmsResult(stktxid);
                }
            }
        }
    }
}
