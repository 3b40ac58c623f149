/*
 * Handles clicks on the change-layout fragment by calling popToHome on the fragment's
 * contentListener. That listener must be a BaseNavActivity, or the cast throws ClassCastException.
 */
package app.settings.layout;

import android.view.View;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.settings.change_layout.ChangeLayoutFragment;

public final class ChangeLayoutClickListener implements View.OnClickListener {
    private final ChangeLayoutFragment fragment;

    public ChangeLayoutClickListener(ChangeLayoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ((BaseNavActivity) fragment.contentListener).popToHome();
    }
}
