package app.push;

import com.evtario.sportpesa.ke.R;

/**
 * Layouts of the push notifications.
 */
public abstract class Layouts {
    public static final int xpush_sample_notification_layout = R.layout.xpush_sample_notification_layout;
}
