/*
 * Opens the terms and conditions by broadcast when the link text is tapped. It fills the link's
 * locale parameter from the host activity's configured language, so the page is requested in that
 * language. The link is paired with a localized title.
 */
package app.auth.registration.details;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import app.events.AppEvents;
import app.modules.StringIds;
import app.preferences.AppPreferences;
import app.util.misc.AppUtils;
import com.evtario.sportpesa.authmodule.ui.registration_iom.PersonalDetailsFragment;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;

import java.util.Objects;

public class TermsLinkSpan extends ClickableSpan {
    public final PersonalDetailsFragment fragment;

    public TermsLinkSpan(PersonalDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        RegistrationIoMActivity activity = (RegistrationIoMActivity) fragment.activity;

        Objects.requireNonNull(activity);
        Intent intent = new Intent();
        // configStore is cast to AppPreferences to read the language. For example, a language of
        // "en" gives "/terms_and_conditions?view=app&_locale=en".
        intent.putExtra("link", AppUtils.newBuilderWith("/terms_and_conditions?view=app&_locale=").append(((AppPreferences) activity.configStore).getLang()).toString());
        intent.putExtra("title", activity.getString(StringIds.label_tc));
        activity.sendBroadcast(intent.setAction(AppEvents.OPEN_TERMS_CONDITION));
    }
}
