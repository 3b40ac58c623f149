/*
 * Handles a tap on the FAQ link text by asking the app to open the FAQ page. It does not start an
 * activity directly. It sends a broadcast with a relative link and a localized title, and a
 * receiver registered for that action handles it.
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

public class FaqLinkSpan extends ClickableSpan {
    public final PersonalDetailsFragment fragment;

    public FaqLinkSpan(PersonalDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The cast requires the fragment's host to be a RegistrationIoMActivity. Any other host
        // throws ClassCastException, and a null host fails requireNonNull before any intent is
        // built.
        Activity activity = (RegistrationIoMActivity) fragment.activity;
        Objects.requireNonNull(activity);

        Intent intent = new Intent();
        intent.putExtra("link", "/faq?view=app&_locale=");
        intent.putExtra("title", activity.getString(StringIds.give_permission_pp2));
        // The FAQ uses the terms-and-conditions action, so a receiver can tell the two pages apart
        // only by the "link" extra.
        activity.sendBroadcast(intent.setAction(AppEvents.OPEN_TERMS_CONDITION));
    }
}
