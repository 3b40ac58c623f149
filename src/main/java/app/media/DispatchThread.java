/*
 * Runs a self-starting looper thread whose handler is created only once the looper is prepared.
 * Each post, send and remove method first waits on readyLatch, so calls from other threads block
 * until that handler exists. Interrupted waits and other exceptions are logged, not rethrown.
 * Messages reach the current listener through a WeakHandler, and the listener starts as a no-op.
 * When a socket callback is given, the thread also registers itself as an idle handler on its own
 * message queue.
 */
package app.media;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import app.core.log.Logger2;
import app.socket.SocketMessageListener;

import java.util.concurrent.CountDownLatch;

public class DispatchThread extends HandlerThread implements MessageQueue.IdleHandler {

    public volatile Handler handler = null;
    /**
     * Counted down once, in onLooperPrepared, after handler is assigned. From then on every await
     * returns at once.
     */
    public CountDownLatch readyLatch = new CountDownLatch(1);

    public MessageListener listener = new NoOpMessageListener();

    public SocketMessageListener callback;
    public MessageQueue queue;

    /** Creates and starts a new dispatch thread */
    public DispatchThread(final String name,
                          final int priority,
                          SocketMessageListener callback) {
        // The callback is stored before start(), so onLooperPrepared on the new thread already
        // sees it when deciding whether to register the idle handler.
        super(name, priority);
        this.callback = callback;
        start();
    }

    public void postDelayed(Runnable runnable, long delay) {
        try {
            readyLatch.await();
            handler.postDelayed(runnable, delay);
        }
        catch (Exception e) {
            Logger2.instance.logError("DispatchQueue" + getName(), "Handler is not ready", e);
        }
    }

    /**
     * Returns true only when messages with this what were pending and have been removed. It
     * returns false when none were pending or when the wait failed.
     */
    public boolean removeMessagesWhat(int what) {
        try {
            readyLatch.await();
            if (handler.hasMessages(what)) {
                handler.removeMessages(what);
                return true;
            }
        }
        catch (Exception e) {
            Logger2.instance.logError("DispatchQueue" + getName(), "Handler is not ready", e);
        }
        return false;
    }

    public void removeCallbacks(Runnable runnable) {
        try {
            readyLatch.await();
            handler.removeCallbacks(runnable);
        }
        catch (Exception e) {
            Logger2.instance.logError("DispatchQueue" + getName(), "Handler is not ready", e);
        }
    }

    /**
     * The delay is an int in milliseconds, widened to long by Handler.sendMessageDelayed.
     */
    public void sendMessageDelayed(Message message, int delay) {
        try {
            readyLatch.await();
            handler.sendMessageDelayed(message, delay);
        }
        catch (Exception e) {
            Logger2.instance.logError("DispatchQueue" + getName(), "Handler is not ready", e);
        }
    }


    @Override
    public void onLooperPrepared() {
        if (callback != null) {
            // queue is set only on the callback path; without a callback it stays null.
            queue = Looper.myQueue();
            queue.addIdleHandler(DispatchThread.this);
        }
        // The handler is assigned before the latch opens, so a caller released by await never sees
        // a null handler.
        handler = new WeakHandler(getLooper(), this);
        readyLatch.countDown();
    }

    /**
     * Android calls this each time the queue runs out of messages. Returning true keeps this
     * thread registered for the next idle moment, and returning false removes it.
     */
    @Override
    public boolean queueIdle() {
        // keep the idle handler registered only while a callback is set
        if (callback != null) {
            return true;
        }
        return false;
    }
}
