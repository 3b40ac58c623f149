/*
 * Opens the link of one CustomUrl from a TrustFragment with ACTION_VIEW, so the system picks the
 * app that shows it.
 */
package app.more.actions;

import android.content.Intent;
import android.net.Uri;

import com.evtario.sportpesa.commonmodule.data.models.app_config.CustomUrl;
import com.evtario.sportpesa.moremodule.ui.TrustFragment;

public final class OpenTrustCustomUrlAction implements MoreAction {
    public final CustomUrl customUrl;

    public final TrustFragment fragment;

    public OpenTrustCustomUrlAction(TrustFragment fragment, CustomUrl customUrl) {
        this.fragment = fragment;
        this.customUrl = customUrl;
    }

    @Override
    public void execute() {
        // getLink() is called at execute time; if no installed app accepts the intent,
        // startActivity throws ActivityNotFoundException.
        this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.customUrl.getLink())));
    }
}
