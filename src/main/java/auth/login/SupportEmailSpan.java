package auth.login;

import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;

import f.g.b.a0.o;

/**
 * A clickable span that passes the support address to o.e together with fragment.getContext().
 */
public class SupportEmailSpan extends ClickableSpan {

    public final LoginFragment fragment;

    public SupportEmailSpan(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        o.e(fragment.getContext(), "care@support.example");
    }

}
