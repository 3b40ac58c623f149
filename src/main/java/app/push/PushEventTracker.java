package app.push;

import app.push.request2.ConnectionManager;

/**
 * Sends an event hit (type, name, value) to the push service, through the push connection's
 * request queue (ConnectionManager.sendUpdate, which queues an EventHitRequest).
 */
public class PushEventTracker {

    public static PushEventTracker instance;

    public static synchronized PushEventTracker getInstance() {
        if (instance == null) {
            instance = new PushEventTracker();
        }
        return instance;
    }

    public void hitEvent(String type, String name, String value) {
        ConnectionManager.getInstance().sendUpdate(type, name, value);
    }
}
