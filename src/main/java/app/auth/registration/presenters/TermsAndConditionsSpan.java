/*
 * Clickable span that asks the app to open the terms and conditions page. On click it broadcasts
 * OPEN_TERMS_CONDITION carrying a relative link with the user's language appended and a localized
 * title.
 */
package app.auth.registration.presenters;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.registration.AccountFragment;
import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity;

import app.modules.StringIds;
import app.events.AppEvents;
import app.preferences.AppPreferences;

public class TermsAndConditionsSpan extends ClickableSpan {
    public final AccountFragment fragment;

    public TermsAndConditionsSpan(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        widget.cancelPendingInputEvents();
        // The cast throws ClassCastException if activityCallback is not a RegistrationActivity;
        // configStore is likewise cast to AppPreferences.
        RegistrationActivity activity = (RegistrationActivity) fragment.activityCallback;
        Intent intent = new Intent();
        // The language fills the _locale query value; for example, a getLang() of "en" gives
        // "/terms_and_conditions?view=app&_locale=en".
        intent.putExtra("link",
                new StringBuilder("/terms_and_conditions?view=app&_locale=")
                        .append(((AppPreferences) activity.configStore).getLang()).toString());
        intent.putExtra("title", activity.getString(StringIds.label_tc));
        activity.sendBroadcast(intent.setAction(AppEvents.OPEN_TERMS_CONDITION));
    }
}
