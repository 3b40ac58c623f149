/*
 * Uploads saved session statistics after SessionWriteTask posts it to the main thread. It needs a
 * non-empty server device id and a request body from RequestBuilder.buildSessionsEntity. It posts
 * the JSON to the deviceStatistics path and leaves the outcome to StatisticsResponseHandler. The
 * no-id, no-body and exception paths clear SessionManager.sending so later flushes can run.
 */
package app.push3;

import android.content.Context;

import cz.msebera.android.httpclient.entity.StringEntity;

import app.push.request.RequestBuilder;
import app.push.request2.ConnectionManager;
import app.push.request2.PushApi;
import app.util.misc.AppUtils;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;

public class StatisticsSender implements Runnable {
	public final WeakReference contextRef;
	public final Map statistics;

	public StatisticsSender(WeakReference contextRef, Map statistics) {
		this.contextRef = contextRef;
		this.statistics = statistics;
	}

	@Override
	public void run() {

		ConnectionManager vConnectionManager = ConnectionManager.getInstance();
		Context vContext = (Context) this.contextRef.get();
		Map vStatistics = this.statistics;
		// The handler keeps this sender so a failed upload can write these statistics back to the
		// file.
		StatisticsResponseHandler handler = new StatisticsResponseHandler(this, SessionManager.TAG, "Failed to send statistics: ");

		Objects.requireNonNull(vConnectionManager);

		String vServerDeviceId = PushPreferences.getServerDeviceId(vContext);

		if (vServerDeviceId.isEmpty()) {

			SessionManager.sending = false;

		} else {

			String requestTag = PushApi.TAG;
			String url = AppUtils.appendContextAndString(vContext, new StringBuilder(), "/push/api/deviceStatistics");

			try {

				PushApi.initialize(vContext);

				StringEntity vEntity;
				vEntity = RequestBuilder.buildSessionsEntity(vContext, vStatistics);

				if (vEntity == null) {
					// no sessions left to send, so the request would be invalid
					Logger2.logDebug(PushApi.TAG, "Sessions of 0-second-duration have been ignored");
					SessionManager.sending = false;

				} else {

					PushApi.httpClient.post(null, url, vEntity, "application/json", handler);

					Logger2.logDebug(PushApi.TAG, "Sent request to: " + url);
				}


			} catch (JSONException | UnsupportedEncodingException | NullPointerException exception) {
				// Setup errors and null values end the attempt the same way as an empty device id.
				SessionManager.sending = false;
				Logger2.logDebug(PushApi.TAG, exception.toString());
			}

		}

	}
}
