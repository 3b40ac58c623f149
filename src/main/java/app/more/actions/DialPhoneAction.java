/*
 * Opens the phone dialer with the fragment's help number filled in; ACTION_DIAL only shows the
 * number and places no call.
 */
package app.more.actions;

import android.content.Intent;
import android.net.Uri;

import com.evtario.sportpesa.moremodule.ui.SupportFragment;

public final class DialPhoneAction implements ActionHandler {
    public final SupportFragment fragment;

    public DialPhoneAction(SupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void perform() {
        // number2Help is read when perform runs, so later changes to it on the fragment are picked
        // up.
        this.fragment.startActivity(new Intent("android.intent.action.DIAL",
                Uri.fromParts("tel", this.fragment.number2Help, null)));
    }
}
