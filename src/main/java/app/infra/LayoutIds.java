package app.infra;

import com.evtario.sportpesa.ke.R;

/**
 * Layouts of the chat's shared views.
 */
public abstract class LayoutIds {
    public static final int lpinfra_ui_chat_header_layout = R.layout.lpinfra_ui_chat_header_layout;
}
