/*
 * Clickable text span that asks the app to open the cookies policy page. On click it broadcasts
 * OPEN_TERMS_CONDITION with a relative link and a localized title, and whatever receives that
 * broadcast does the opening.
 */
package app.auth.registration.presenters;

import android.app.Activity;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.registration.AccountFragment;
import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity;

import app.modules.StringIds;
import app.events.AppEvents;

public class CookiesPolicySpan extends ClickableSpan {
    public final AccountFragment fragment;

    public CookiesPolicySpan(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        // Drops queued input on the widget, such as a pending long press, before acting on the
        // click.
        widget.cancelPendingInputEvents();
        // Throws ClassCastException if the fragment's activityCallback is not a
        // RegistrationActivity.
        Activity activity = (RegistrationActivity) fragment.activityCallback;
        Intent intent = new Intent();
        intent.putExtra("link", "/cookies_policy?view=app&_locale=");
        intent.putExtra("title", activity.getString(StringIds.pp_cookie));
        activity.sendBroadcast(intent.setAction(AppEvents.OPEN_TERMS_CONDITION));
    }
}
