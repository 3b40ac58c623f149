package app.common.constants;

import com.evtario.sportpesa.ke.R;

/**
 * Theme styles that the code picks by name.
 */
public abstract class StyleIds {
    public static final int CommonThemeFinix = R.style.CommonThemeFinix;
}
