/*
 * Click handler on the language screen that sends the host navigation activity back to its home
 * entry.
 */
package auth.language;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.language.ChangeLanguageFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

public final class ChangeLanguageClickListener implements View.OnClickListener {

    public final ChangeLanguageFragment fragment;

    public ChangeLanguageClickListener(final ChangeLanguageFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * The host must be a BaseNavActivity, or the cast throws ClassCastException; a detached
     * fragment returns null here and the call throws NullPointerException.
     */
    @Override
    public void onClick(View v) {
        ((BaseNavActivity) fragment.getActivity()).popToHome();
    }
}
