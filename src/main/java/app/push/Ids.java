package app.push;

import com.evtario.sportpesa.ke.R;

/**
 * View ids of the push views: the inbox badge and the carousel notification.
 */
public abstract class Ids {
    public static final int xp_inbox_badge = R.id.xp_inbox_badge;
    public static final int xp_inbox_button = R.id.xp_inbox_button;
    public static final int bigPicImage = R.id.bigPicImage;
    public static final int notificationTitle = R.id.notificationTitle;
    public static final int notificationText = R.id.notificationText;
    public static final int iconview = R.id.iconview;
}
