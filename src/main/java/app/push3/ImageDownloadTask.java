/*
 * Downloads the image at url on the AsyncTask worker thread and returns it as a one-line Base64
 * PNG string, or null when the download fails. Subclasses receive that string in onPostExecute on
 * the main thread.
 */
package app.push3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class ImageDownloadTask extends AsyncTask<Void, Void, String> {

    public String url;

    public ImageDownloadTask(String url) {
        this.url = url;
    }

    @Override
    public String doInBackground(Void... params) {
        String base64Str = null;
        // An empty or null url skips the download and yields null.
        if (!TextUtils.isEmpty(url)) {
            try {
                URL url = new URL(this.url);
                // Wraps the connection with Firebase Performance so the library records the
                // request.
                HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.setDoInput(true);
                connection.connect();
                InputStream inputStream = connection.getInputStream();
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 8;
                // decodeStream returns null for data it cannot decode as an image, and the result
                // then stays null.
                Bitmap largeIcon = BitmapFactory.decodeStream(inputStream);
                if (largeIcon != null) {
                    // PNG is lossless, so the quality value of 100 has no effect. NO_WRAP keeps
                    // the Base64 text free of line breaks.
                    largeIcon.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    byte[] byteArray = outputStream.toByteArray();
                    base64Str = Base64.encodeToString(byteArray, Base64.NO_WRAP);
                }
            } catch (IOException e) {
                // Only IOExceptions are caught here; the message is logged and null is returned.
                Logger2.logInfo(PushNotifier.TAG, e.getMessage());
            }
        }
        return base64Str;
    }
}
