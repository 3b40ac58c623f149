/*
 * Stand-in for Firebase Performance's URL instrumentation (com.google.firebase:firebase-perf is
 * served only by Google's repository, not Maven Central): no traces are recorded, so the
 * connection is handed back as it is.
 */
package com.google.firebase.perf.network;

import java.net.URLConnection;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
