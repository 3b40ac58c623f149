/*
 * Collects buffered log lines and posts them as one JSON array to a Loggos endpoint on the
 * configured domain. sendReport wraps the current accountId in an AccountInfo and passes it to
 * upload. upload checks the domain, the account and connectivity, filters the shared Logger2
 * buffer, and turns each kept line into a JSON message. It then schedules a POST pinned to
 * certificates, whose outcome goes to an UploadCallback holding logSender and the message list.
 * Callers must set domain, accountId and internetCheck before uploading.
 */
package messaging.loggos;

import android.net.Uri;

import app.util.misc.AppUtils;
import app.core.log.LogLevel;
import app.sdk.infra.log.LogLine;
import app.core.log.Logger2;
import app.net.http.HttpScheduler;
import app.net.http.body.JsonArrayBody;
import app.net.http.request.HttpRequest;
import app.net.http.request.PostRequest;
import messaging.prefs.LpPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FeatureUseReporter {
    /**
     * Passed to each UploadCallback, whose error handling reads its config.
     */
    public LogSender logSender;
    /**
     * Pinning keys attached to every upload request; starts as an empty list.
     */
    public java.util.List<java.lang.String> certificates;
    /**
     * The constructor leaves this null, so it must be assigned before upload, or upload throws
     * once the domain and account checks pass.
     */
    public kotlin.jvm.functions.Function0<java.lang.Boolean> internetCheck;
    public long timestamp;
    public LpPreferences prefs;
    public java.lang.String accountId;
    public java.lang.String domain;

    public FeatureUseReporter() {
        super();
        // Empty defaults make upload refuse until both domain and accountId are set, since it
        // tests their lengths.
        this.accountId = "";
        this.domain = "";
        java.util.List<java.lang.String> list = java.util.Collections.emptyList();
        this.certificates = list;
    }

    public final void sendReport() {
        // The message fields read the account id captured here, so a later change to accountId
        // does not alter this upload's messages.
        AccountInfo accountInfo = new AccountInfo(this.accountId);
        Logger2.info("Loggos", "Uploading feature use report to Loggos...", null);
        this.upload(accountInfo);
    }

    public final void upload(AccountInfo accountInfo) {
        // Guards run in order domain, account, connectivity; the first that fails logs a warning
        // and returns before the log buffer is read.
        if (this.domain.length() == 0) {
            AppUtils.logCheckedWarning("Loggos", "tag", "Cannot upload; Loggos is not initialized.", "message", "Loggos",
                    "Cannot upload; Loggos is not initialized.", null);
            return;
        } else if (this.accountId.length() == 0) {
            AppUtils.logCheckedWarning("Loggos", "tag", "Cannot upload; Loggos is not initialized.", "message", "Loggos",
                    "Cannot upload; Loggos is not initialized.", null);
            return;
        } else if (!this.internetCheck.invoke()) {
            AppUtils.logCheckedWarning("Loggos", "tag", "Cannot upload; no internet.", "message", "Loggos",
                    "Cannot upload; no internet.", null);
            return;
        } else {
            java.util.ArrayList<org.json.JSONObject> messages = new java.util.ArrayList<org.json.JSONObject>();
            // Keep the buffered log lines whose level does not come after VERBOSE
            LogLevel filter = LogLevel.VERBOSE;
            List<LogLine> lines = new ArrayList<>();
            // Each buffer entry is cast to LogLine, so an entry of any other type throws
            // ClassCastException.
            for (Object entry : Logger2.logBuffer.lines) {
                LogLine line = (LogLine) entry;
                if (line.level.compareTo(filter) <= 0) {
                    lines.add(line);
                }
            }
            for (LogLine logLine : lines) {
                org.json.JSONObject message = new org.json.JSONObject();
                try {
                    message.put("context", "AndroidSdk");
                    message.put("integrationVersion", "4.4.1");
                    message.put("accountId", accountInfo.accountId);
                    // A new formatter per line renders the millisecond timestamp in the device's
                    // default time zone, with an English locale and milliseconds after a comma.
                    message.put("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss,SSS", java.util.Locale.ENGLISH).format(Long.valueOf(logLine.timestamp)));
                    message.put("filename", logLine.filename);
                    message.put("logLevel", logLine.level.label);
                    message.put("title", logLine.title);
                    message.put("msg", logLine.toString());
                    // Each message gets its own random uid, even when two lines are identical.
                    message.put("uid", java.util.UUID.randomUUID().toString());
                } catch (JSONException e) {
                    Logger2.error("LoggosMessage", "Exception when serializing Logs to LoggosMessages", e);
                }
                messages.add(message);
            }
            // When no line passed the filter the list is empty, and the else branch only logs a
            // warning.
            if (this.domain.length() != 0 && !messages.isEmpty()) {
                JSONArray array = new JSONArray();
                for (JSONObject object : messages) {
                    array.put(object);
                }
                // The domain becomes the host of a fixed path, and Uri's builder then appends the
                // appName query parameter.
                String url = String.format("https://%s/api/loggos/log/", this.domain);
                Uri uri = Uri.parse(url).buildUpon().appendQueryParameter("appName", "messaging_SDK_Android").build();
                HttpRequest request = new PostRequest(uri.toString());
                request.body = new JsonArrayBody(array);
                request.pinningKeys = this.certificates;
                // The callback gets the same message list that was serialized into the body.
                request.listener = new UploadCallback(this.logSender, messages);
                HttpScheduler.schedule(request, 0L);
            } else {
                AppUtils.logCheckedWarning("LoggosUploader", "tag", "Domain or Message is empty. Did not send log to Loggos.",
                        "message", "LoggosUploader", "Domain or Message is empty. Did not send log to Loggos.", null);
            }
            return;
        }
    }
}
