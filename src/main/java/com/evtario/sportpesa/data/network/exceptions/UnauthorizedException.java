/*
 * Checked exception for a 401 response; the flag distinguishes a blocked account (true) from a
 * plain unauthorized session (false).
 */
package com.evtario.sportpesa.data.network.exceptions;

public class UnauthorizedException extends Exception {

    private boolean isAccountBlocked;

    public UnauthorizedException(boolean isAccountBlocked) {
        this.isAccountBlocked = isAccountBlocked;
    }

    public boolean isAccountBlocked() {
        return isAccountBlocked;
    }
}
