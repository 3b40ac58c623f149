/*
 * Receives each Message that a DispatchThread's handler delivers.
 */
package app.media;

import android.os.Message;

public interface MessageListener {
    void onMessage(Message message);
}
