/*
 * Returns the activity of the wrapped conversation fragment, which is null while that fragment is
 * not attached.
 */
package app.feedback.ui;

import android.app.Activity;

public final class ActivityHolder {
    public final ConversationFragment host;

    public ActivityHolder(ConversationFragment host) {
        this.host = host;
    }

    public final Activity getActivity() {
        return this.host.getActivity();
    }
}
