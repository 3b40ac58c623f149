/*
 * Builds a "link" action from its required uri; createCommand returns a Task that asks Android for
 * an app able to view it.
 */
package app.messaging.sdk.structuredcontent.model.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.core.Task;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens the action's "uri" in the app that handles it (the browser for a web address).
 */
public class LinkAction extends Action {
    public final String uri;

    public LinkAction(JSONObject json) throws JSONException {
        super(json);
        uri = json.getString("uri");
    }

    @Override
    public Task createCommand(final Context context, String contentTag) {
        return () -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            // Starting an activity from a context that is not an Activity requires this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // When no app can handle the uri, the tap does nothing instead of throwing
            // ActivityNotFoundException.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        };
    }
}
