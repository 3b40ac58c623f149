/*
 * Opens the inbox screen when the attached view is clicked. The static PushConnector.inboxOpen
 * flag is set just before the activity starts and is not cleared here, so until something resets
 * it, further clicks do nothing.
 */
package app.push;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import ie.imobile.extremepush.ui.InboxActivity;

import java.lang.ref.WeakReference;

public class InboxClickListener implements View.OnClickListener {

    public final PushConnector manager;
    public final WeakReference activityRef;

    public InboxClickListener(PushConnector pushConnector, WeakReference activityRef) {
        this.manager = pushConnector;
        this.activityRef = activityRef;
    }


    @Override
    public void onClick(View view) {
        if (activityRef.get() != null) {
            PushConnector connector = this.manager;
            Activity activity = (Activity) activityRef.get();
            // open the inbox only once at a time
            if (activity != null && !PushConnector.inboxOpen) {
                // Built from the connector's context but started from the activity with request
                // code 0, so the result comes back to that activity; SINGLE_TOP reuses an inbox
                // already at the top of the stack.
                Intent intent = new Intent(connector.contextRef.get(), InboxActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                PushConnector.inboxOpen = true;
                activity.startActivityForResult(intent, 0);
            }
        }
    }
}
