/*
 * Click handler that loads user data for its url through the conversation controller's idResolver
 * and hands the result to AgentDataUpdater; an empty or null url does nothing.
 */
package f.h.b.a0.toolbar;

import android.text.TextUtils;
import android.view.View;

import app.messaging.ControllerHolder;
import db.task.DataTask;
import app.messaging.ui.setup.AgentDataUpdater;
import app.messaging.ui.setup.MessagingUiManager;

import java.util.Objects;

public final class UrlClickListener implements View.OnClickListener {

    public final String url;

    public UrlClickListener(String url) {
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        // Throws NullPointerException when the messaging UI has no uiInitializer, even if url is
        // empty.
        Objects.requireNonNull(MessagingUiManager.getInstance().uiInitializer);
        if (!TextUtils.isEmpty(url)) {
            DataTask task = ControllerHolder.getInstance().conversationController.idResolver.loadUser(url);
            task.callback = AgentDataUpdater.INSTANCE;
            task.execute();
        }
    }
}
