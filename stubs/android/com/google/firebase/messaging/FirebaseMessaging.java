/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging is served only by
 * Google's repository, not Maven Central). There is no messaging server here: getToken() hands out
 * one device token per process, and upstream messages (send) are kept in memory, so a run or a
 * test can see what the app sent.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final String token = UUID.randomUUID().toString();
    /** Upstream messages sent so far, oldest first. */
    public final List<RemoteMessage> sent = Collections.synchronizedList(new ArrayList<RemoteMessage>());

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }

    public void send(RemoteMessage message) {
        if (message.getTo() == null || message.getTo().isEmpty()) {
            throw new IllegalArgumentException("Missing 'to'");
        }
        sent.add(message);
    }
}
