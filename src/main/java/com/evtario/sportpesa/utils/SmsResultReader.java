package com.evtario.sportpesa.utils;

/**
 * Receives the result read by the {@link SMSReceiver}
 */
public interface SmsResultReader {

    /**
     * Called after receiving and reading
     * a message
     *
     * @param value the last word of the message
     */
    void saveSmsResult(String value);
}
