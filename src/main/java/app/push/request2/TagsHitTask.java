/*
 * Sends a list of tags to the tagsHit endpoint through a RetryResponseHandler that wraps a
 * TagsHitResponseHandler. Before sending, it schedules a TagsRetryRunnable 30 seconds out. If no
 * response handler has set succeeded by then, the tags are requeued and ConnectionState.busy is
 * cleared, so a lost reply does not stall the tag queue.
 */
package app.push.request2;

import android.content.Context;
import android.os.Handler;

import com.loopj.android.http.TextHttpResponseHandler;

import ie.imobile.extremepush.api.model.TagItem;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;

import app.push.request.RequestBuilder;
import app.push3.Logger2;
import app.util.misc.AppUtils;

public class TagsHitTask extends RequestTask {

    public Boolean succeeded;
    public final ConnectionManager manager;
    public List<TagItem> tags;

    public TagsHitTask(ConnectionManager manager, Context context, List<TagItem> tlist) {
        super(manager, context);
        succeeded = Boolean.FALSE;
        this.manager = manager;
        tags = tlist;
    }

    @Override
    public void execute() {
        Context context = contextRef.get();
        if (context == null) return;

        // Handler() binds to the calling thread's Looper, so execute must run on a thread that has
        // one. The timeout is scheduled before the post, so it also covers a request whose body
        // fails to build.
        new Handler().postDelayed(new TagsRetryRunnable(this), 30000L);

        DebugResponseHandler handler = new TagsHitResponseHandler(this,
                "ConnectionManager", "On tagsHit failure: ");
        TextHttpResponseHandler retryHandler = new RetryResponseHandler(
                context, handler);

        List<TagItem> usableTags = tags;

        String url = AppUtils.appendContextAndString(context,
                new StringBuilder(), "/push/api/tagsHit");
        try {
            PushApi.prepare(context);
            PushApi.client.post(
                    null,
                    url,
                    RequestBuilder.buildTagsEntity(context, usableTags),
                    "application/json",
                    retryHandler);
            Logger2.logDebug(
                    PushApi.TAG,
                    "Sent request to: " + url + " with tag: "
                            + usableTags);
        } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
            Logger2.logDebug(PushApi.TAG, e.toString());
        }

    }

}
