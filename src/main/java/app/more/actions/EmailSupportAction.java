/*
 * Opens a mail app with the fragment's support address as recipient and a subject made of a fixed
 * prefix plus the fragment's content value.
 */
package app.more.actions;

import android.content.Intent;
import android.net.Uri;

import com.evtario.sportpesa.moremodule.ui.SupportFragment;

public final class EmailSupportAction implements ActionHandler {

    public final SupportFragment fragment;

    public EmailSupportAction(SupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void perform() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // The mailto: data limits ACTION_SENDTO to email apps; the recipient is supplied
        // separately in EXTRA_EMAIL, which must be a String array.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{fragment.emailSupport});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Example Android app \u2013 " + fragment.content);
        // Only start the mail app when one can handle the intent
        if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
            fragment.startActivity(intent);
        }
    }
}
