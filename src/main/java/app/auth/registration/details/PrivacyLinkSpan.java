/*
 * Turns a tap on the privacy-policy link into a broadcast asking the app to show that page. The
 * intent carries a relative link and a localized title. It is sent with the privacy action, so a
 * receiver for that action decides how the page opens.
 */
package app.auth.registration.details;

import android.app.Activity;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import app.events.AppEvents;
import app.modules.StringIds;
import com.evtario.sportpesa.authmodule.ui.registration_iom.PersonalDetailsFragment;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;

import java.util.Objects;

public class PrivacyLinkSpan extends ClickableSpan {

    public final PersonalDetailsFragment fragment;

    public PrivacyLinkSpan(PersonalDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Needs a RegistrationIoMActivity host. Another host type throws ClassCastException, and a
        // null host fails requireNonNull before the broadcast is sent.
        Activity activity = (RegistrationIoMActivity) fragment.activity;
        Objects.requireNonNull(activity);

        Intent intent = new Intent();
        intent.putExtra("link", "/privacy_policy?view=app&_locale=");
        intent.putExtra("title", activity.getString(StringIds.privacy_policy_iom_age4));
        activity.sendBroadcast(intent.setAction(AppEvents.OPEN_PRIVACY));
    }

}
