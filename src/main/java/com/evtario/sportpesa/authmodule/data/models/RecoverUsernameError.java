package com.evtario.sportpesa.authmodule.data.models;

/**
 * The error body of request_username when too many recoveries were asked for: the minutes to
 * wait before the next one.
 */
public class RecoverUsernameError {
    private int minutes;

    public int getMinutes() {
        return minutes;
    }
}
