/*
 * Clickable text span that opens an email draft to the support address, using the fragment's
 * context.
 */
package auth.login;

import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;

import app.util.view.ViewUtils;

public class SupportEmailSpan extends ClickableSpan {

    public final LoginFragment fragment;

    public SupportEmailSpan(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        // getContext() is null when the fragment is detached, which ViewUtils.sendEmail would then
        // receive.
        ViewUtils.sendEmail(fragment.getContext(), "care@support.example");
    }

}
