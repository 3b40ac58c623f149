/*
 * Colour resource ids from the generated R class; resolve each through resources to get the actual
 * colour.
 */
package app.common.constants;

import com.evtario.sportpesa.ke.R;

/**
 * Colours the common views read.
 */
public abstract class ColorIds {
    public static final int login_dialog_transparent_bg = R.color.login_dialog_transparent_bg;
    public static final int not_available_img = R.color.not_available_img;
    public static final int white = R.color.white;
}
