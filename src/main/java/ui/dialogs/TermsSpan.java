/*
 * Clickable text span that, on click, takes the fragment held by the helper's host, builds an
 * intent with TCActivity.newIntent using that fragment's context and a string resource, and starts
 * it from the fragment.
 */
package ui.dialogs;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.moremodule.ui.TCActivity;

public class TermsSpan extends ClickableSpan {
    public final DialogHelper helper;

    public TermsSpan(DialogHelper dialogHelper) {
        helper = dialogHelper;
    }

    @Override
    public void onClick(View view) {
        // helper.host must be set before a click, and the fragment must be attached, because
        // getString needs its context.
        Fragment fragment = helper.host.fragment;
        fragment.startActivity(TCActivity.newIntent(
                fragment.getContext(),
                "/terms_and_conditions?view=app&_locale=",
                fragment.getString(R.string.label_tc)
        ));
    }
}
