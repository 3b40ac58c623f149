/*
 * Opens a public channel page with ACTION_VIEW by appending the fragment's youtubeId to a fixed
 * base address.
 */
package app.more.actions;

import android.content.Intent;
import android.net.Uri;

import com.evtario.sportpesa.moremodule.ui.SupportFragment;

public final class OpenYoutubeAction implements ActionHandler {

    public final SupportFragment fragment;

    public OpenYoutubeAction(SupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void perform() {
        // This is plain concatenation, so a null youtubeId becomes the text "null" in the path.
        this.fragment.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("http://www.youtube.com/" + this.fragment.youtubeId)));
    }
}
