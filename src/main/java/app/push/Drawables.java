package app.push;

import com.evtario.sportpesa.ke.R;

/**
 * Drawables of the push notifications.
 */
public abstract class Drawables {
    public static final int xpush_no_image = R.drawable.xpush_no_image;
}
