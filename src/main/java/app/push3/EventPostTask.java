/*
 * Runnable that re-posts one event on the EventBus it holds, used to move events onto the main
 * looper.
 */
package app.push3;

public class EventPostTask implements Runnable {
    public final EventBus eventBus;
    public final Object busEvent;

    public EventPostTask(EventBus eventBus, Object event) {
        this.eventBus = eventBus;
        this.busEvent = event;
    }


    @Override
    public void run() {
        eventBus.post(busEvent);
    }
}
