package com.evtario.sportpesa.authmodule.data.models;

/**
 * How long a reset code sent by SMS stays valid, in seconds.
 */
public class ResetCodeExpiration {
    private int expiration_time;

    public int getExpirationTime() {
        return expiration_time;
    }
}
