package app.core.base.res;

import com.evtario.sportpesa.ke.R;

/**
 * Colours the menu rows read.
 */
public abstract class Colors {
    public static final int white = R.color.white;
}
