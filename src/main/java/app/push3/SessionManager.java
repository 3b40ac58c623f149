/*
 * Tracks app sessions in static state and persists them to sessions_log.txt in the app's files
 * directory, as a serialized map from Long keys to Strings. startSession runs once per active
 * session and flushes any stored sessions. Every write goes through scheduleWrite, which queues a
 * SessionWriteTask whose action code decides what follows. The sending flag blocks a second flush
 * while statistics are in flight; SessionWriteTask, StatisticsSender or StatisticsResponseHandler
 * clear it again.
 */
package app.push3;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Handles session logic.
 */
public abstract class SessionManager {

	public static final String TAG = "o";

	public static WeakReference<Context> contextRef;
	public static boolean sending = false;
	public static boolean sessionActive = false;
	public static int sessionCounter = 0;
	public static long sessionStart;

	public static SortedMap<Long, String> readSessions(WeakReference<Context> contextReference) {
		// session log map format {Long, String}

		TreeMap readMap = new TreeMap();

		// A missing or cleared context gives an empty map rather than null, so callers can use the
		// result without checks.
		if (contextReference == null || contextReference.get() == null) {
			return readMap;
		}

		try {

			Context vContext = contextReference.get();
			File vFile = new File(vContext.getFilesDir(), "sessions_log.txt");

			if (!vFile.exists() || vFile.length() == 0L) {
				return readMap;
			}

			FileInputStream fis = new FileInputStream(vFile);
			ObjectInputStream ois = new ObjectInputStream(fis);
			// Only the first object is read; the current id written after it is ignored here.
			Object oMap = ois.readObject();

			if (oMap == null) {
				readMap = new TreeMap();
			} else {
				try {
					// A null or non-Map object, or keys the TreeMap can't order, give an empty
					// map.
					readMap = new TreeMap((Map) oMap);
				} catch (ClassCastException classCastException1) {
					readMap = new TreeMap();
				}
			}

			ois.close();

		} catch (IOException | ClassNotFoundException e) {
			Logger2.logException(TAG, e);
		}

		// After a read failure the map is still empty, since it is only replaced after a
		// successful read.
		return (SortedMap<Long, String>) readMap;
	}

	public static void sendSavedSessions(WeakReference<Context> contextReference) {
		// clear the log file and send the sessions saved in it

		if (sending || contextReference.get() == null) {
			return;
		}

		SortedMap readSessions = readSessions(contextReference);
		TreeMap extras = new TreeMap();

		// The empty map is what gets written, clearing the file, while the read sessions go along
		// as extras and are sent under action 1.
		scheduleWrite(contextReference, extras, readSessions, null, 1);

	}

	public static void startSession(Context context) {

		if (sessionActive) {
			return;
		}

		contextRef = new WeakReference<>(context);

		sessionActive = true;

		sendSavedSessions(contextRef);

		sessionStart = System.currentTimeMillis();

	}

	public static void scheduleWrite(WeakReference<Context> contextReference, SortedMap<Long, String> sessionsMap, Map<Long, String> eventFieldsMap, String eventName, int action) {
		/*
		 *  +------------------------------------------- -1 Sending has failed
		 *	|+------------------------------------------ 0 Session ended, send saved sessions
		 *	||+----------------------------------------- 1 Send the given sessions
		 *	|||+---------------------------------------- 2 Start new session
		 */
		AsyncTask.execute(new SessionWriteTask(contextReference, sessionsMap, action, eventName, eventFieldsMap));
	}

	public static SortedMap<Long, String> loadSessions(WeakReference<Context> contextReference) {
		return readSessions(contextReference);
	}

	/** Stores the sessions (action 0: the session ended). */
	public static void saveSessions(WeakReference<Context> contextReference, SortedMap<Long, String> sessionsMap, Map<Long, String> eventFieldsMap, String eventName, int action) {
		// Passes the caller's action unchanged to scheduleWrite.
		scheduleWrite(contextReference, sessionsMap, eventFieldsMap, eventName, action);
	}

	/** Stores the sessions and starts a new one for the user id passed as eventName (action 2). */
	public static void sendSessions(WeakReference<Context> contextReference, SortedMap<Long, String> sessionsMap, Map<Long, String> eventFieldsMap, String eventName, int action) {
		scheduleWrite(contextReference, sessionsMap, eventFieldsMap, eventName, action);
	}
}
