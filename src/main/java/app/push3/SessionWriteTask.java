/*
 * Background step queued by SessionManager.scheduleWrite. It overwrites sessions_log.txt with the
 * given sessions map followed by the current id, then acts on the action code. Action 0 flushes
 * what was just written and marks the session inactive. Action 1 hands non-empty extras to
 * StatisticsSender on the main thread, -1 clears the sending flag, and 2 switches the current id
 * to eventName and starts a new session. Nothing happens once the context is gone.
 */
package app.push3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.util.misc.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.SortedMap;

public class SessionWriteTask implements Runnable {

	public final WeakReference contextRef;
	public final SortedMap sessions;
	public final int action;
	public final String eventName;
	public final Map extras;

	public SessionWriteTask(WeakReference contextRef, SortedMap sessions, int action, String eventName, Map extras) {
		this.contextRef = contextRef;
		this.sessions = sessions;
		this.action = action;
		this.eventName = eventName;
		this.extras = extras;
	}

	@Override
	public void run() {

		if (contextRef != null && contextRef.get() != null) {

			// persist the sessions map together with the current id

			Logger2.logDebug(SessionManager.TAG, AppUtils.newBuilderWith("Session-Write : ").append(sessions.toString()).toString());

			try {
				Context vContext = (Context) contextRef.get();
				File vFile = new File(vContext.getFilesDir(), "sessions_log.txt");
				FileOutputStream fos = new FileOutputStream(vFile);
				ObjectOutputStream oos = new ObjectOutputStream(fos);

				oos.writeObject(sessions);
				// In action 2 this still records the id in place before the switch below.
				oos.writeObject(PushPreferences.getCurrentId((Context) contextRef.get()));
				oos.close();
			} catch (IOException ioexception1) {
				Logger2.logException(SessionManager.TAG, ioexception1);
			}

			switch (action) {
				case 0:
					WeakReference sessionRef = this.contextRef;
					// Duration is printed in whole seconds; a start of 1000000 ms and a current
					// time of 1065500 ms give 65 sec.
					Logger2.logDebug(SessionManager.TAG, AppUtils.newBuilderWith("session duration: ").append((System.currentTimeMillis() - SessionManager.sessionStart) / 1000L).append("sec, start at: ").append(SessionManager.sessionStart / 1000L).toString());
					if (sessionRef != null && sessionRef.get() != null) {
						// Reads back the file just written, so the sessions saved here are the
						// ones sent.
						SessionManager.sendSavedSessions(sessionRef);
						SessionManager.sessionActive = false;
					}
					break;
				case 1:
					if (extras.size() != 0) {
						SessionManager.sending = true;
						(new Handler(Looper.getMainLooper())).post(new StatisticsSender(this.contextRef, extras));
					}
					break;
				case -1:
					// sending has failed
					SessionManager.sending = false;
					break;
				case 2:
					String vId = eventName;
					WeakReference newSessionRef = this.contextRef;
					// Cleared first so startSession doesn't return early.
					SessionManager.sessionActive = false;
					PushPreferences.setCurrentId((Context) newSessionRef.get(), vId);
					SessionManager.startSession((Context) newSessionRef.get());
			}
		}
	}
}
