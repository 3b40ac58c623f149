/*
 * Dismisses the change-password tooltip on any scroll in the observed view tree; if no tooltip has
 * been built yet, nothing happens.
 */
package app.auth.ui.listeners.changepassword;

import android.view.ViewTreeObserver;

import com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment;

public final class ChangePasswordScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ChangePasswordFragment fragment;

    public ChangePasswordScrollListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChanged() {
        if (fragment.tooltip != null) {
            fragment.tooltip.dismiss();
        }
    }
}
