/*
 * Handles the reply to a statistics upload. On a failed request, or a reply that
 * PushParser.parseSuccess rejects, it merges the sent statistics with those now in the session
 * file. It writes them back under action -1, which keeps them and clears the sending flag. Only an
 * accepted reply clears the flag directly.
 */
package app.push3;

import cz.msebera.android.httpclient.Header;

import app.push.request2.LoggingResponseHandler;
import app.push.request2.PushParser;

import java.util.TreeMap;

public class StatisticsResponseHandler extends LoggingResponseHandler {

	public final StatisticsSender sender;

	public StatisticsResponseHandler(StatisticsSender sender, String tag, String failureMessage) {
		super(tag, failureMessage);
		this.sender = sender;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

		TreeMap currentSessions = new TreeMap();
		currentSessions.putAll(sender.statistics);
		// File entries are added last, so they win when both maps hold the same key.
		currentSessions.putAll(SessionManager.readSessions(sender.contextRef));

		SessionManager.scheduleWrite(sender.contextRef, currentSessions, null, null, -1);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {

		boolean vResponseStatus = PushParser.parseSuccess(responseString);

		if (!vResponseStatus) {

			TreeMap currentSessions = new TreeMap();
			currentSessions.putAll(sender.statistics);
			currentSessions.putAll(SessionManager.readSessions(sender.contextRef));

			SessionManager.scheduleWrite(sender.contextRef, currentSessions, null, null, -1);
		} else {
			SessionManager.sending = false;
		}
	}
}
