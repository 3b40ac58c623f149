package app.push3;

import android.app.Activity;
import android.util.Pair;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.push.PushConnector;
import ie.imobile.extremepush.api.model.Message;
import ie.imobile.extremepush.api.model.events.InAppActionDeliveredEvent;
import ie.imobile.extremepush.ui.PopupDialog;

/**
 * Shows in-app messages one at a time as popups over the resumed activity (activityRef). New
 * messages arrive as tasks (queue, run by process), wait in pendingMessages while a popup is open
 * or no activity is resumed, and the next one shows when the open popup is closed. The lifecycle
 * tracker keeps the popup of a paused activity (currentPopup, pausedMessage) to show it again on
 * resume.
 */
public class InAppQueue {
    /** A popup was showing when its activity paused. */
    public static boolean wasShowing = false;
    /** No popup may be shown (queued messages wait or are dropped). */
    public static boolean displayBlocked = false;

    public final Queue<InAppTask> queue = new ConcurrentLinkedQueue<>();
    public LinkedList<Message> pendingMessages = new LinkedList<>();
    public final List<Pair<WeakReference<Activity>, PopupDialog>> popups = new ArrayList<>();

    public WeakReference<Activity> activityRef;
    public String lastActivityName;
    public boolean messageShown = false;
    public PopupDialog currentPopup;
    public Message pausedMessage;

    /** Runs the waiting tasks, oldest first. */
    public void process() {
        InAppTask task;
        while ((task = queue.poll()) != null) {
            task.run();
        }
    }

    public void addMessage(Message message) {
        pendingMessages.add(message);
        showNext();
    }

    /** Shows the oldest waiting message, unless a popup is open, display is blocked or no activity is resumed. */
    public void showNext() {
        if (displayBlocked || PopupDialog.f() || pendingMessages.isEmpty()) {
            return;
        }
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        showMessage(activity, pendingMessages.poll(), false);
    }

    /**
     * Opens the message's popup over the activity. A first showing is reported to the push server
     * as delivered; a popup shown again after a pause (restored) is not.
     */
    public void showMessage(Activity activity, Message message, boolean restored) {
        final PopupDialog popup = new PopupDialog(activity, message);
        popups.add(Pair.create(new WeakReference<>(activity), popup));
        popup.a.setOnDismissListener(() -> onDismissed(popup));
        popup.show(activity);
        if (!restored) {
            PushConnector.postEvent(new InAppActionDeliveredEvent(message));
        }
    }

    public PopupDialog findPopup(Activity activity) {
        for (Pair<WeakReference<Activity>, PopupDialog> entry : popups) {
            if (activity.equals(entry.first.get())) {
                return entry.second;
            }
        }
        return null;
    }

    /**
     * A popup closed by the user ends its message, and the next one shows. The popup of a stopping
     * activity (currentPopup) is dismissed by the tracker, which keeps its state.
     */
    public void onDismissed(PopupDialog popup) {
        if (popup == currentPopup) {
            return;
        }
        for (int i = 0; i < popups.size(); i++) {
            if (popups.get(i).second == popup) {
                popups.remove(i);
                break;
            }
        }
        PopupDialog.d();
        showNext();
    }
}
