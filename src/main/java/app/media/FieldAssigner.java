/*
 * Runnable that, when run, stores the given MessageListener into the given DispatchThread's
 * listener field; constructing it changes nothing.
 */
package app.media;

public final class FieldAssigner implements Runnable {
    public final DispatchThread target;
    public final MessageListener listener;

    public FieldAssigner(DispatchThread adapter, MessageListener messageProducer) {
        this.target = adapter;
        this.listener = messageProducer;
    }

    @Override
    public final void run() {
        target.listener = listener;
    }
}
