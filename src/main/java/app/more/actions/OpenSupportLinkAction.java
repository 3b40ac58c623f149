/*
 * Opens the SupportFragment's webUrl with ACTION_VIEW in whichever app handles it.
 */
package app.more.actions;

import android.content.Intent;
import android.net.Uri;

import com.evtario.sportpesa.moremodule.ui.SupportFragment;

public final class OpenSupportLinkAction implements ActionHandler {

    public final SupportFragment fragment;

    public OpenSupportLinkAction(SupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void perform() {
        // webUrl is read each time perform runs, not when the action is built.
        this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.fragment.webUrl)));
    }
}
