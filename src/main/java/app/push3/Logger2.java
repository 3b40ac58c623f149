/*
 * Static logging used across the push code. logInfo, logDebug, logError and logException each
 * first append the line to a shared text file, then write to logcat when debugEnabled is set.
 * Then, if remoteLogEnabled is set and contextRef still holds a context, they broadcast the text
 * locally with the action ie.imobile.extremepush.action_event_message. Until contextRef is
 * assigned, only logcat output happens. File logging also needs the SHARED_FILE_LOGS_ENABLED flag
 * in the gcmlib_pref preferences.
 */
package app.push3;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;

import app.util.misc.AppUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Locale;

/**
 * Handles logging
 */
public abstract class Logger2 {

	/**
	 * Resolved once when the class loads.
	 */
	public static final String logDirectory = Environment.getExternalStorageDirectory() + "/Documents/";
	public static boolean remoteLogEnabled = false;
	public static boolean debugEnabled = false;
	public static WeakReference<Context> contextRef;
	/**
	 * Prefixed to logcat tags and broadcast texts, so tag GeocodeUtils becomes
	 * [XPush]-GeocodeUtils.
	 */
	public static String logPrefix = "[XPush]-";

	public static void logInfo(String tag, String message) {

		writeLogFile(tag + " - " + message);

		if (debugEnabled) {
			Log.e(logPrefix + tag, message);
		}

		if (contextRef == null) {
			return;
		}
		Context vContext = contextRef.get();

		if (vContext == null) {
			return;
		}

		if (remoteLogEnabled) {
			Intent remoteLogIntent = new Intent("ie.imobile.extremepush.action_event_message")
					.putExtra("extras_message", logPrefix + message);
			LocalBroadcastManager.getInstance(vContext).sendBroadcast(remoteLogIntent);
		}

	}

	public static void logError(String tag, String message, Throwable exception) {

		writeLogFile(tag + " - " + message);

		if (debugEnabled) {
			Log.e(logPrefix + tag, message, exception);
		}

		if (contextRef == null) {
			return;
		}
		Context vContext = contextRef.get();

		if (vContext == null) {
			return;
		}

		if (remoteLogEnabled) {
			Intent remoteLogIntent = new Intent("ie.imobile.extremepush.action_event_message")
					.putExtra("extras_message", logPrefix + android.util.Log.getStackTraceString(exception));
			LocalBroadcastManager.getInstance(vContext).sendBroadcast(remoteLogIntent);
		}

	}

	public static void logException(String tag, Throwable throwable) {

		// The file line is the tag, " - " and the full stack trace.
		writeLogFile(AppUtils.newBuilderWithTwo(tag, " - ").append(Log.getStackTraceString(throwable)).toString());

		if (debugEnabled) {
			Log.e(logPrefix + tag, "Exception: ", throwable);
		}

		if (contextRef == null) {
			return;
		}
		Context vContext = contextRef.get();

		if (vContext == null) {
			return;
		}

		if (remoteLogEnabled) {
			Intent remoteLogIntent = new Intent("ie.imobile.extremepush.action_event_message")
					.putExtra("extras_message", logPrefix + android.util.Log.getStackTraceString(throwable));
			LocalBroadcastManager.getInstance(vContext).sendBroadcast(remoteLogIntent);
		}

	}

	public static void logDebug(String tag, String message) {

		writeLogFile(tag + " - " + message);

		if (debugEnabled) {
			Log.d(logPrefix + tag, message);
		}

		if (contextRef == null) {
			return;
		}
		Context vContext = contextRef.get();

		if (vContext == null) {
			return;
		}

		if (remoteLogEnabled) {
			Intent remoteLogIntent = new Intent("ie.imobile.extremepush.action_event_message")
					.putExtra("extras_message", logPrefix + message);
			LocalBroadcastManager.getInstance(vContext).sendBroadcast(remoteLogIntent);
		}

	}

	public static boolean writeLogFile(String message) {

		boolean vWriteSuccessful = false;

		try {

			// Without a stored context the preferences can't be read, so nothing is written and
			// false is returned.
			if (contextRef == null) {
				return vWriteSuccessful;
			}

			Context vContext = contextRef.get();
			boolean vPushIsValid = PushPreferences.isValid(vContext);
			boolean vIsFileLoggingEnabled = false;

			if (vPushIsValid) {
				SharedPreferences pushInstallPreferences = vContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
				// File logging stays off unless PushPreferences.isValid passes and this flag is
				// set.
				vIsFileLoggingEnabled = pushInstallPreferences.getBoolean("SHARED_FILE_LOGS_ENABLED", false);
			}

			if (!vIsFileLoggingEnabled) {
				return vWriteSuccessful;
			}

			Calendar cal = Calendar.getInstance(Locale.ENGLISH);
			cal.setTimeInMillis(System.currentTimeMillis());
			// Each line is prefixed by day-month-year and time of day, then a tab.
			String date = DateFormat.format("dd-MM-yyyy kk:mm:ss", cal).toString();

			message = date + "\t" + message;

			File logDir = new File(logDirectory);
			// Creates only the final folder; if it can't exist, createNewFile or the stream below
			// throws and false is returned.
			logDir.mkdir();

			File logFile = new File(logDirectory + "XPushLogsTxt.txt");
			if (!logFile.exists()) {
				logFile.createNewFile();
			}

			FileOutputStream logFileOS = new FileOutputStream(logFile, true);
			// Opened in append mode, so each call adds one line ended by the platform line
			// separator.
			logFileOS.write((message + System.getProperty("line.separator")).getBytes());
			logFileOS.close();

			vWriteSuccessful = true;

		} catch (FileNotFoundException e) {
			Log.d("Logging", e.getMessage());
		} catch (IOException e) {
			Log.d("Logging", e.getMessage());
		}

		// True only when the whole line was written; failures are reported in logcat under the tag
		// Logging.
		return vWriteSuccessful;
	}

	/**
	 * Same as logException; this form takes no message text.
	 */
	public static void logError(String tag, Throwable exception) {
		logException(tag, exception);
	}
}
