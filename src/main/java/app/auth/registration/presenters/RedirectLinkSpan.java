/*
 * Clickable text span that cancels pending input on the tapped widget, then asks the hosting
 * RegistrationActivity to open the privacy policy; if the fragment's activityCallback is not that
 * activity, the cast throws.
 */
package app.auth.registration.presenters;

import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.registration.AccountFragment;
import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity;

public class RedirectLinkSpan extends ClickableSpan {
    public final AccountFragment fragment;

    public RedirectLinkSpan(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        widget.cancelPendingInputEvents();
        ((RegistrationActivity) fragment.activityCallback).openPrivacyPolicy();
    }
}
