package com.evtario.sportpesa.commonmodule.data.network.error;

import app.registration.util.NullSafe;

/**
 * Error body of a failed API call. A return code that has its own message maps to that message's
 * position in the error_codes string array; any other code maps to 0, which means no message.
 */
public class APIError {

    /**
     * Return codes in the order of their messages in error_codes. Position 0 stands for no
     * message, so 1006 has index 5. The dormant codes 1010 and 1011 have none: RetrofitErrorHandler
     * turns them into UserDormantException, whose dialog says it.
     */
    private static final int[] ERROR_CODES = {0, 79, 1001, 1005, 1008, 1006};

    private Integer res;
    private Integer return_code;
    private String description;

    public int getRes() {
        return NullSafe.orZeroInt(res);
    }

    public int getReturnCode() {
        return NullSafe.orZeroInt(return_code);
    }

    public String getDescription() {
        return NullSafe.orEmpty(description);
    }

    public int getIndexOfErrorMessage() {
        return getIndexOfErrorMessage(getReturnCode());
    }

    public static int getIndexOfErrorMessage(int returnCode) {
        for (int i = 1; i < ERROR_CODES.length; i++) {
            if (ERROR_CODES[i] == returnCode) return i;
        }
        return 0;
    }
}
