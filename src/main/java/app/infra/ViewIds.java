package app.infra;

import com.evtario.sportpesa.ke.R;

/**
 * Views of the chat's shared layouts.
 */
public abstract class ViewIds {
    public static final int lpui_message_text = R.id.lpui_message_text;
}
