package app.main.core.more.actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evtario.sportpesa.moremodule.ui.MoreFragment;

/**
 * Opens a partner's link (a partner image on the More screen) in any app that handles VIEW.
 */
public final class OpenPartnerLinkAction implements View.OnClickListener {

    public final MoreFragment fragment;
    public final String link;

    public OpenPartnerLinkAction(MoreFragment fragment, String link) {
        this.fragment = fragment;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
