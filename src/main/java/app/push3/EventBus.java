package app.push3;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Set;

public class EventBus extends f.l.a.e_2 {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public EventBus() {
        super();
    }

    /**
     * IllegalArgumentException and NullPointerException from registering are logged at debug level
     * and go no further.
     */
    @Override
    public void c(Object object) {
        try {
            super.c(object);
        } catch (IllegalArgumentException | NullPointerException exc) {
            Logger2.logDebug("EventBus", "Otto register failed");
        }
    }

    /**
     * Unregister failures of the same two kinds are logged and swallowed in the same way.
     */
    @Override
    public void e(Object object) {
        try {
            super.e(object);
        } catch (IllegalArgumentException | NullPointerException exc) {
            Logger2.logDebug("EventBus", "Otto unregister failed");
        }
    }

    /**
     * Events are delivered only on the main thread; a post from any other thread is handed to the
     * main looper and runs there later.
     */
    public void post(Object objectx) {

        if (Looper.myLooper() == Looper.getMainLooper()) {

            Objects.requireNonNull(objectx, "Event to post must not be null.");

            d.a(this);

            Class objectClass = objectx.getClass();

            // The class set is built once per event class and stored in h_4; putIfAbsent keeps
            // whichever set was stored first.
            Set classes = h_4.get(objectClass);
            boolean dispatched;
            if (classes == null) {
                // collect the event class and all of its superclasses
                LinkedList flattenedSuperTypes = new LinkedList();
                HashSet objects = new HashSet();
                flattenedSuperTypes.add(objectClass);

                // This walks superclasses only, not interfaces; for example, an Integer event
                // yields Integer, Number and Object.
                while (!flattenedSuperTypes.isEmpty()) {
                    Class currentClass = (Class) flattenedSuperTypes.remove(0);
                    objects.add(currentClass);
                    Class aClass = currentClass.getSuperclass();
                    if (aClass != null) {
                        flattenedSuperTypes.add(aClass);
                    }
                }

                Set curSet = h_4.putIfAbsent(objectClass, objects);
                classes = curSet != null ? curSet : objects;
            }

            dispatched = false;

            Iterator clazz = classes.iterator();
            while (clazz.hasNext()) {

                Class aClass = (Class) clazz.next();
                Set wrapper = a_3.get(aClass);

                if (wrapper != null && !wrapper.isEmpty()) {
                    dispatched = true;
                    Iterator handlers = wrapper.iterator();
                    while (handlers.hasNext()) {
                        f.l.a.g_2 eventHandler = (f.l.a.g_2) handlers.next();
                        f_4.get().offer(new f.l.a.d_2(objectx, eventHandler));
                    }
                }
            }

            // An event with no handlers is wrapped in f.l.a.f_2 and posted again; the instanceof
            // check stops a wrapper from being wrapped in turn.
            if (!dispatched && !(objectx instanceof f.l.a.f_2)) {
                this.post(new f.l.a.f_2(this, objectx));
            }

            // While the flag is set, a post made from inside a handler only queues its events, and
            // the outer loop drains them in order.
            if (!g.get()) {
                g.set(true);

                try {
                    f.l.a.d_2 dispatchEvent;
                    f.l.a.g_2 receiver;
                    while ((dispatchEvent = f_4.get().poll()) != null) {
                        receiver = dispatchEvent.b;
                        if (receiver.d) {
                            this.a(dispatchEvent.a, receiver);
                        }
                    }
                } finally {
                    // Clearing the flag in finally means later posts can still drain the queue
                    // after a handler throws.
                    g.set(false);
                }


            }
        } else {
            mainHandler.post(new EventPostTask(this, objectx));
        }

    }
}
