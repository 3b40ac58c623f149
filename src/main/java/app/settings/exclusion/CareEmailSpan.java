/*
 * A clickable text span that, when tapped, asks ViewUtils to start an email to a fixed care
 * address, using the context of the success fragment it was built with.
 */
package app.settings.exclusion;

import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.ui.settings.self_exclussion.ElroRoSuccessFragment;

import app.util.view.ViewUtils;

public class CareEmailSpan extends ClickableSpan {
    private final ElroRoSuccessFragment fragment;

    public CareEmailSpan(ElroRoSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ViewUtils.sendEmail(fragment.getContext(), "care@helpdesk.example");
    }
}
