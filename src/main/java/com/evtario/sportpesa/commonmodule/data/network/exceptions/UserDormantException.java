package com.evtario.sportpesa.commonmodule.data.network.exceptions;

/**
 * Return codes 1010 and 1011: the account is dormant; 1011 means dormant for more than 150 days.
 */
public class UserDormantException extends Exception {

    private final boolean dormantMoreThan150Days;

    public UserDormantException(boolean dormantMoreThan150Days) {
        this.dormantMoreThan150Days = dormantMoreThan150Days;
    }

    public boolean isDormantMoreThan150Days() {
        return dormantMoreThan150Days;
    }
}
