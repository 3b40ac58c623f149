package app.ui;

import com.evtario.sportpesa.ke.R;

/**
 * View ids that the chat bubbles share.
 */
public abstract class CommonViewIds {
    public static final int lpui_message_timestamp = R.id.lpui_message_timestamp;
}
