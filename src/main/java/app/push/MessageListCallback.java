/*
 * Callback that receives a loaded list of messages together with a weak reference to a Context.
 */
package app.push;

import android.content.Context;

import ie.imobile.extremepush.api.model.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public interface MessageListCallback {

    void onMessagesLoaded(ArrayList<Message> messageList,WeakReference<Context> ref);
}
