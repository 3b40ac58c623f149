package app.messaging.ui.setup;

import com.evtario.sportpesa.ke.R;

/**
 * Animations that the chat screens name.
 */
public abstract class AnimIds {
    public static final int lpmessaging_ui_slide_in = R.anim.lpmessaging_ui_slide_in;
    public static final int lpmessaging_ui_slide_out = R.anim.lpmessaging_ui_slide_out;
}
