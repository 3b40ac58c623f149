package com.evtario.sportpesa.utils;

import helpers.theme.DebugLog;

/**
 * Error log of the app, written through DebugLog.
 */
public final class TLog {

    private TLog() {
    }

    public static void e(String message) {
        DebugLog.logError(message);
    }
}
