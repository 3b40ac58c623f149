package app.di3;

import com.evtario.sportpesa.ke.R;

/**
 * Layouts that the code names.
 */
public abstract class LayoutIds {
    public static final int inc_pb_transparent = R.layout.inc_pb_transparent;
}
