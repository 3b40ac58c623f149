/*
 * Scroll listener that calls both registration fragments' tooltip dismissal, with null, whenever
 * the account setup scroll view's vertical position changes.
 */
package app.auth.registration.details;

import android.view.ViewTreeObserver;

import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;

public final class RegistrationScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final RegistrationIoMActivity activity;

    public RegistrationScrollListener(final RegistrationIoMActivity activity) {
        this.activity = activity;
    }

    @Override public final void onScrollChanged() {
        int scrollY = this.activity.svAccountSetup.getScrollY();
        // Comparing with the saved position lets callbacks without vertical movement, such as
        // horizontal scrolls or other views scrolling, leave tooltips open.
        if (this.activity.lastScrollY != scrollY) {
            this.activity.accountSetupFragment.dismissTooltip(null);
            this.activity.personalDetailsFragment.dismissTooltips(null);
        }
        // Saved on every callback so the next one compares against the latest position.
        this.activity.lastScrollY = scrollY;
    }
}
