/*
 * Turns a "navigate" action into a Task that opens a geo: uri for its coordinates in whichever map
 * app resolves it.
 */
package app.messaging.sdk.structuredcontent.model.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.core.Task;

import org.json.JSONObject;

/**
 * Opens a map app at the action's place ("la", "lo").
 */
public class NavigateAction extends Action {
    public final double latitude;
    public final double longitude;

    public NavigateAction(JSONObject json) {
        super(json);
        // A missing or non-numeric "la" or "lo" falls back to 0, so the action still builds.
        latitude = json.optDouble("la", 0d);
        longitude = json.optDouble("lo", 0d);
    }

    @Override
    public Task createCommand(final Context context, String contentTag) {
        return () -> {
            // For la 48.85 and lo 2.35 this yields geo:48.85,2.35?q=48.85,2.35, where q asks the
            // map to mark that point.
            Uri place = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude);
            Intent intent = new Intent(Intent.ACTION_VIEW, place);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        };
    }
}
