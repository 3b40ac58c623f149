/*
 * On click, cancels the widget's pending input events and calls openPrivacyPolicy on the
 * fragment's activityCallback, which must be a RegistrationActivity or the cast throws.
 */
package app.auth.registration.presenters;

import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.registration.AccountFragment;
import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity;

public class SecondRedirectLinkSpan extends ClickableSpan {
    public final AccountFragment fragment;

    public SecondRedirectLinkSpan(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        widget.cancelPendingInputEvents();
        ((RegistrationActivity) fragment.activityCallback).openPrivacyPolicy();
    }
}
