/*
 * Takes one downloaded carousel image as Base64 and stores it in a shared JSON object, keyed first
 * by message id and then by image position. If more URLs remain, it asks
 * PushNotifier.loadCarouselImages for the next position and passes the same results object along.
 * After the last URL it writes the whole JSON to the given stream, closes it, and builds the
 * notification.
 */
package app.push3;

import android.content.Context;
import android.content.Intent;

import ie.imobile.extremepush.api.model.Message;

import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageCacheTask extends ImageDownloadTask{

    public final Message message;
    public final int index;
    public final JSONObject results;
    public final JSONArray urls;
    public final Intent intent;
    public final Context context;
    public final FileOutputStream stream;

    public ImageCacheTask(String url, Message message, int index, JSONObject results, JSONArray urls,
                   Intent intent, Context context, FileOutputStream stream) {
        super(url);
        this.message = message;
        this.index = index;
        this.results = results;
        this.urls = urls;
        this.intent = intent;
        this.context = context;
        this.stream = stream;
    }

    @Override
    public void onPostExecute(String base64) {
        super.onPostExecute(base64);
        // Resets the shared carousel position for this message to 0 each time an image arrives.
        PushNotifier.carouselPositions.put(message.id, 0);
        JSONObject jsonObject = new JSONObject();
        int i = index;
        try {
            // Reuses the per-message object that earlier images filled, so positions accumulate:
            // index 2 adds key "2" beside "0" and "1".
            if (results.has(message.id)) {
                jsonObject = results.getJSONObject(message.id);
            }
            // A null base64 from a failed download removes key i instead of storing a value,
            // because org.json treats a null value as removal.
            jsonObject.put(""+i, base64);
            results.put(message.id, jsonObject);
            // If a JSONException is thrown before this point, i keeps the value of index, and the
            // next step runs with the same position.
            i++;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Example: with 3 URLs, index 2 becomes 3, which is not below 3, so the cache is written
        // instead of loading more.
        if (i < urls.length())
            PushNotifier.loadCarouselImages(message, intent, context, i,results);
        else {
            // write the json into the cache
            try {
                stream.write(results.toString().getBytes());
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Message m = message;
            PushNotifier.updateDeeplink(m);
            PushNotifier.buildNotification(context, m, intent, false);
        }
    }

}
