/*
 * Stores the downloaded icon as Base64 in PushNotifier.iconBase64s under the message id, including
 * a null from a failed download. It then starts carousel loading at position 0 with no earlier
 * results.
 */
package app.push3;

import android.content.Context;
import android.content.Intent;

import ie.imobile.extremepush.api.model.Message;

public class SingleImageTask extends ImageDownloadTask{

    public final Message message;
    public final Intent intent;
    public final Context context;

    public SingleImageTask(String url, Message message, Intent intent, Context context) {
        super(url);
        this.message = message;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public void onPostExecute(String base64) {
        super.onPostExecute(base64);
        PushNotifier.iconBase64s.put(message.id, base64);
        PushNotifier.loadCarouselImages(message, intent, context, 0,null);
    }

}
