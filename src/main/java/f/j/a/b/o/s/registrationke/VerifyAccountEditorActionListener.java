/*
 * Maps the keyboard's Done action to a click on the fragment's btnComplete; other actions are
 * ignored.
 */
package f.j.a.b.o.s.registrationke;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.VerifyAccountFragment;

public final class VerifyAccountEditorActionListener implements TextView.OnEditorActionListener {
    public final VerifyAccountFragment fragment;

    public VerifyAccountEditorActionListener(VerifyAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.btnComplete.performClick();
        }
        // Returning false leaves the action unconsumed, so TextView's default Done handling, such
        // as hiding the soft keyboard, still runs.
        return false;
    }
}
