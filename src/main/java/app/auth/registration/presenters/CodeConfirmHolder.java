/*
 * Holds a CodeConfirmFragment so that CodeConfirmRunnable can reach it later; the reference is
 * final and set once.
 */
package app.auth.registration.presenters;

import com.evtario.sportpesa.authmodule.ui.registration.CodeConfirmFragment;

public class CodeConfirmHolder {
    public final CodeConfirmFragment fragment;

    public CodeConfirmHolder(CodeConfirmFragment fragment) {
        this.fragment = fragment;
    }
}
