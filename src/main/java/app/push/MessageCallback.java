/*
 * Deprecated callback that receives a single Message.
 */
package app.push;

import ie.imobile.extremepush.api.model.Message;

@Deprecated
public interface MessageCallback {
    @Deprecated
    void onMessage(Message message);
}
