/*
 * Opens the Facebook page named by the fragment's facebookId with an ACTION_VIEW intent, so
 * whichever browser or app handles that URL takes it.
 */
package app.more.actions;

import android.net.Uri;
import android.content.Intent;

import com.evtario.sportpesa.moremodule.ui.SupportFragment;

public final class FacebookAction implements ActionHandler {

    public final SupportFragment fragment;

    public FacebookAction(SupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void perform() {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/" + fragment.facebookId)));
    }
}
