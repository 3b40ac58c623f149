/*
 * Runnable that passes a clicked structured-content link to the listener's controller and then
 * sends a local broadcast carrying the same link string. Because the controller handles the link
 * first, receivers react only after that handling has run.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import app.core.Infra;
import app.util.misc.AppUtils;

public final class LinkClickedTask implements Runnable {

    public final ConnectionListener manager;
    public final String linkUri;

    public LinkClickedTask(ConnectionListener manager, String linkUri) {
        this.manager = manager;
        this.linkUri = linkUri;
    }

    @Override
    public void run() {
        ConnectionListener manager = this.manager;
        String linkUri = this.linkUri;
        manager.controller.handleLinkClicked(linkUri);

        Context context = Infra.instance.context;
        Intent intent = new Intent("LP_ON_STRUCTURED_CONTENT_LINK_CLICKED");
        intent.putExtra("LP_LINK_URI_EXTRA", linkUri);
        AppUtils.sendLocalBroadcast(context, intent);
    }
}
