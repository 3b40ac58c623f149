package app.auth.pattern;

import com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment;

/**
 * Holds a fixed reference to a PatternDialogFragment. It is set once and never reassigned.
 */
public class PatternFragportHolder {
    public final PatternDialogFragment fragment;

    public PatternFragportHolder(PatternDialogFragment fragment) {
        this.fragment = fragment;
    }
}
