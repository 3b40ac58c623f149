package app.core.statemachine;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The thread a {@link StateMachine} runs its events and timeouts on, in order. Once closed it
 * runs nothing more; the owner then binds a new one to the machine.
 */
public class Transport {

    public final String name;
    public final StateMachine machine;
    private final HandlerThread thread;
    private final Handler handler;
    private volatile boolean closed;

    public Transport(String name, StateMachine machine) {
        this.name = name;
        this.machine = machine;
        this.thread = new HandlerThread(name);
        this.thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    public void post(Runnable task) {
        if (!closed) {
            handler.post(task);
        }
    }

    public void postDelayed(Runnable task, long delayMs) {
        if (!closed) {
            handler.postDelayed(task, delayMs);
        }
    }

    public void cancel(Runnable task) {
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
        thread.quitSafely();
    }
}
