/*
 * Ignores every message, giving DispatchThread a listener before one is assigned.
 */
package app.media;

import android.os.Message;

public class NoOpMessageListener implements MessageListener {

    @Override
    public void onMessage(Message message) {
    }
}
