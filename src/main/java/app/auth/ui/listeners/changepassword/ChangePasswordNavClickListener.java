/*
 * Click handler that pops the hosting navigation activity back to its home screen.
 */
package app.auth.ui.listeners.changepassword;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

/**
 * The click relies on the fragment being hosted by a BaseNavActivity; any other host throws
 * ClassCastException on the cast.
 */
public final class ChangePasswordNavClickListener implements View.OnClickListener {
    public final ChangePasswordFragment fragment;

    public ChangePasswordNavClickListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ((BaseNavActivity) fragment.getActivity()).popToHome();
    }
}
