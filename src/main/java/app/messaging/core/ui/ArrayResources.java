package app.messaging.core.ui;

import com.evtario.sportpesa.ke.R;

/**
 * Arrays that the chat screens name.
 */
public abstract class ArrayResources {
    public static final int lp_feedback_array = R.array.lp_feedback_array;
}
