/*
 * Opens the dialer with the fragment's number1Help filled in; ACTION_DIAL lets the user confirm
 * the call rather than placing it.
 */
package app.more.actions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.evtario.sportpesa.moremodule.ui.SupportFragment;

public final class PhoneDialAction implements ActionHandler {

    public final SupportFragment fragment;

    public PhoneDialAction(SupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void perform() {
        try {
            // fromParts encodes the number, so a # in it is not taken as a URI fragment.
            fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", fragment.number1Help, null)));
        } catch (ActivityNotFoundException e) {
            // no dialer installed
        }
    }
}
