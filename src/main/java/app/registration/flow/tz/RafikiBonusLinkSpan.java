/*
 * Clickable text span that, when tapped, broadcasts OPEN_TERMS_CONDITION with a relative link and
 * a title from the rafiki_bonus string, reaching both through the held fragment.
 */
package app.registration.flow.tz;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.HelpRafikiCodeDialogFragment;

import app.modules.StringIds;
import app.events.AppEvents;

public class RafikiBonusLinkSpan extends ClickableSpan {
    public final HelpRafikiCodeDialogFragment fragment;

    public RafikiBonusLinkSpan(HelpRafikiCodeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        final Intent intent = new Intent();
        intent.putExtra("link", "/rafiki_bonus?view=app&_locale=");
        intent.putExtra("title", this.fragment.getString(StringIds.rafiki_bonus));
        // getActivity() is used without a null check, so the fragment must still be attached when
        // the span is clicked.
        this.fragment.getActivity().sendBroadcast(intent.setAction(AppEvents.OPEN_TERMS_CONDITION));
    }

}
