/*
 * Turns the inbox server reply into an InboxMessage for RequestBuilder.getHelper().deliverInbox. A
 * successful reply is parsed as JSON: max_age and base_url are saved into the gcmlib_pref shared
 * preferences when present and PushPreferences.isValid holds, and the html field becomes the
 * message. An HTTP failure delivers a message with null content.
 */
package app.push.request2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cz.msebera.android.httpclient.Header;

import ie.imobile.extremepush.api.model.InboxMessage;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.push.request.RequestBuilder;
import app.push3.Logger2;
import app.push3.PushPreferences;

public class InboxResponseHandler extends LoggingResponseHandler {
    public WeakReference<Context> contextRef;

    public InboxResponseHandler(Context context) {
        super("InboxResponseHandler", "Failed to retrieve inbox: ");
        // Held weakly; if the context is gone when the reply arrives, onSuccess delivers nothing.
        this.contextRef = new WeakReference(context);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String string, Throwable throwable) {
        super.onFailure(statusCode, headers, string, throwable);
        RequestBuilder.getHelper().deliverInbox(new InboxMessage((String) null));
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String string) {
        Context context = this.contextRef.get();
        Logger2.logDebug("InboxResponseHandler", "Caught response: " + string);
        if (context != null) {
            // An empty or null body delivers nothing at all, unlike a failure or a body without
            // html, which both deliver a null-content message.
            if (!TextUtils.isEmpty(string)) {
                String inboxHTML = "";

                try {
                    JSONObject jsonObject = new JSONObject(string);
                    // Only a positive max_age is stored; the -1 default or a zero value leaves the
                    // saved interval unchanged.
                    long invalidationInterval = jsonObject.optLong("max_age", -1L);
                    if (invalidationInterval > 0L && PushPreferences.isValid(context)) {
                        SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                        editor.putLong("SHARED_INBOX_INVALIDATION_INTERVAL", invalidationInterval);
                        editor.apply();
                    }

                    String baseURL = jsonObject.optString("base_url", null);
                    // An absent or empty base_url is skipped, so an earlier saved URL stays.
                    if (!TextUtils.isEmpty(baseURL) && PushPreferences.isValid(context)) {
                        SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                        editor.putString("SHARED_INBOX_URL", baseURL);
                        editor.apply();
                    }
                    inboxHTML = jsonObject.optString("html", "");

                } catch (JSONException | NullPointerException e) {
                    Logger2.logException(ResponseTag.TAG, e);
                }

                // Example: {"max_age":3600,"html":"<p>Hi</p>"} stores 3600 and delivers
                // "<p>Hi</p>", while {"base_url":"x"} stores x and delivers null content.
                if (!TextUtils.isEmpty(inboxHTML)) {
                    RequestBuilder.getHelper().deliverInbox(new InboxMessage(inboxHTML));
                } else {
                    RequestBuilder.getHelper().deliverInbox(new InboxMessage((String) null));
                }
            }
        }
    }
}
