/*
 * Reads and writes push settings kept in the private SharedPreferences file "gcmlib_pref", with a
 * static accessor for each key. Every accessor first passes its context through isValid. When that
 * check fails, getters return a fixed fallback, which usually matches the key's default, and
 * setters do nothing. Setters that open an editor themselves call apply, which updates memory at
 * once and writes to disk in the background. getUserId, getCurrentId and setCurrentId prefer the
 * context held by PushConnector.appContext, and the main_activity name written by saveMainActivity
 * is the fallback for getNotificationActivity.
 */
package app.push3;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.text.TextUtils;

import app.push.PushConnector;
import app.util.misc.AppUtils;

import ie.imobile.extremepush.ui.InboxActivity;
import ie.imobile.extremepush.ui.OnclickPushActivity;

import java.text.Collator;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

public abstract class PushPreferences {
	/**
	 * Tag passed to Logger2 by the checks in this class.
	 */
	public static final String logTag = "t";

	public static Intent launchIntent;

	/************************************************************************************************************************************
	 * bool methods
	 ************************************************************************************************************************************/

	public static boolean isValid(Context pContext) {

		// A context counts as usable only if it is non-null and opening "gcmlib_pref" throws
		// nothing. Every other accessor relies on this check to choose between the stored value
		// and its fallback.
		if (pContext == null) {
			Logger2.logDebug(logTag, "Check Context context null");
			return false;
		}
		try {
			// The toString call only forces the preferences lookup to run. Any exception it
			// raises, of any type, is logged and becomes false.
			pContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).toString();
		} catch (final Exception ex) {
			Logger2.logDebug(logTag, ex.getMessage());
			return false;
		}
		return true;
	}

	public static boolean isLoggingEnabled(final Context pContext) {
		if (isValid(pContext)) {
			final SharedPreferences aPrefs = pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE);
			// Logging is on when either the admin flag or the ordinary flag is set. Both default
			// to false, so an empty file gives false.
			return aPrefs.getBoolean("shared_admin_logs_enabled", false)
					|| aPrefs.getBoolean("shared_logs_enabled", false);
		}
		return false;
	}

	public static boolean isGcmEnabled(final Context pContext) {
		if (isValid(pContext)) {
			// Unlike most flags, this one defaults to true, both for a missing key and for an
			// unusable context.
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getBoolean("gcm_enabled", true);
		}
		return true;
	}

	public static boolean isActivityState(final Context pContext) {
		if (isValid(pContext)) {
			// Read side of setActivityState; false when the key is unset or the context is
			// unusable.
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getBoolean("activity_state", false);
		}
		return false;
	}

	public static boolean isInappEnabled(final Context pContext) {
		if (isValid(pContext)) {
			// As with gcm_enabled, a missing key and an unusable context both give true.
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getBoolean("inapp_enabled", true);
		}
		return true;
	}

	public static boolean isInboxEnabled(final Context pContext) {
		if (isValid(pContext)) {
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getBoolean("SHARED_INBOX_ENABLED", false);
		}
		return false;
	}

	public static boolean isEncryptedMessagesEnabled(final Context pContext) {
		if (isValid(pContext)) {
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getBoolean("SHARED_ENCRYPTED_MESSAGES_ENABLED", false);
		}
		return false;
	}

	public static boolean isAttributionsEnabled(final Context pContext) {
		if (isValid(pContext)) {
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getBoolean("SHARED_ATTRIBUTIONS_ENABLED", false);
		}
		return false;
	}

	public static boolean isOwnNotificationChannel(final Context pContext) {
		if (isValid(pContext)) {
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getBoolean("SHARED_USING_OWN_NOTIFICATION_CHANNEL", false);
		}
		return false;
	}

	public static boolean isShowForegroundNotifications(final Context pContext) {
		if (isValid(pContext)) {
			// A missing key gives true, but an unusable context gives false, so the two fallbacks
			// differ for this flag.
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getBoolean("SHARED_SHOW_FOREGROUND_NOTIFICATIONS", true);
		}
		return false;
	}

	public static boolean isStartForegroundSessionEnabled(final Context pContext) {
		if (isValid(pContext)) {
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getBoolean("SHARED_START_FOREGROUND_SESSION_ENABLED", false);
		}
		return false;
	}

	public static boolean isDefaultBeaconXmpp(final Context pContext) {
		if (isValid(pContext)) {
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getBoolean("SHARED_DEFAULT_BEACON_XMPP", false);
		}
		return false;
	}

	public static boolean isDefaultGeoXmpp(final Context pContext) {
		if (isValid(pContext)) {
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getBoolean("SHARED_DEFAULT_GEO_XMPP", false);
		}
		return false;
	}

	public static boolean isImmediatePushProcessing(final Context pContext) {
		if (isValid(pContext)) {
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getBoolean("SHARED_IMMEDIATE_PUSH_PROCESSING", false);
		}
		return false;
	}

	public static boolean isGeoEnabled(final Context pContext) {
		// Read side of setGeoEnabled; false until a value has been stored.
		if (isValid(pContext)) {
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getBoolean("geo_enabled", false);
		}
		return false;
	}

	public static boolean isBeaconEnabled(final Context pContext) {
		// Read side of setBeaconEnabled; false until a value has been stored.
		if (isValid(pContext)) {
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getBoolean("beacon_enabled", false);
		}
		return false;
	}

	/************************************************************************************************************************************
	 * float methods
	 ************************************************************************************************************************************/

	public static float getLocationDistance(final Context pContext) {
		if (isValid(pContext)) {
			// 500 serves both as the default for a missing key and as the fallback for an unusable
			// context.
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getFloat("location_distance", 500);
		}
		return 500;
	}

	public static float getBeaconScanTime(final Context pContext) {
		if (isValid(pContext)) {
			// 2.1f serves both as the key default and as the fallback for an unusable context.
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getFloat("SHARED_BEACON_SCAN_TIME", 2.1f);
		}
		return 2.1f;
	}

	/**************************************************************************************************************************************
	 * int methods
	 **************************************************************************************************************************************/
	public static int getInboxBadge(final Context pContext) {
		if (isValid(pContext)) {
			// Read side of setInboxBadge. It gives 0 when the key is unset, when the context is
			// unusable, or when setInboxBadge has only ever received text it could not parse.
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getInt("SHARED_INBOX_BADGE", 0);
		}
		return 0;
	}

	public static int getInboxBadgeForeground(final Context pContext) {
		if (isValid(pContext)) {
			// -1 is returned both for a missing key and for an unusable context, so a stored -1
			// cannot be told apart from no value.
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getInt("SHARED_INBOX_BADGE_FOREGROUND", -1);
		}
		return -1;
	}

	public static int getInboxBadgeBackground(final Context pContext) {
		if (isValid(pContext)) {
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getInt("SHARED_INBOX_BADGE_BACKGROUND", -1);
		}
		return -1;
	}

	/****************************************************************************************************************************************
	 * String methods
	 ***************************************************************************************************************************************/

	public static String getIcon(final Context pContext) {
		if (isValid(pContext)) {
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getString("SHARED_ICON", null);
		}
		return null;
	}

	public static String getNotificationActivity(final Context pContext) {
		// Stays null when the context is unusable.
		String aNotificationActivity = null;
		if (isValid(pContext)) {
			aNotificationActivity = isValid(pContext) ? pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getString("SHARED_NOTIFICATION_ACTIVITY", null) : null;
			// A non-empty SHARED_NOTIFICATION_ACTIVITY wins. Otherwise the main_activity class
			// name recorded by saveMainActivity is returned, and that can itself be null.
			if (!TextUtils.isEmpty(aNotificationActivity)) {
				return aNotificationActivity;
			} else {
				aNotificationActivity = pContext.getSharedPreferences("gcmlib_pref",
						Context.MODE_PRIVATE).getString("main_activity", null);
			}
		}
		return aNotificationActivity;
	}

	public static String getNotificationSounds(final Context pContext) {
		if (isValid(pContext)) {
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getString("SHARED_NOTIFICATION_SOUNDS", null);
		}
		return null;
	}

	public static String getWearNotificationBackground(final Context pContext) {
		if (isValid(pContext)) {
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getString("SHARED_WEAR_NOTIFICATION_BACKGROUND", null);
		}
		return null;
	}

	public static String getSenderId(final Context pContext) {
		// An unusable context, or a file holding neither key, yields the empty string rather than
		// null.
		String result = "";
		if (isValid(pContext)) {
			// the fallback sender id is the default when no sender id is stored
			result = pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getString("sender_id",
					isValid(pContext) ? pContext.getSharedPreferences("gcmlib_pref",
							Context.MODE_PRIVATE).getString("fallback_sender_id", "") : "");
		}
		return result;
	}

	public static String getPushPublic(final Context pContext) {
		if (isValid(pContext)) {
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getString("SHARED_PUSH_PUBLIC", null);
		}
		return null;
	}

	public static String getRegistrationIid(final Context pContext) {
		String result = "";
		if (isValid(pContext)) {
			// An empty string is returned when no token is stored or the context is unusable.
			result = pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getString("registration_iid", "");
		}
		return result;
	}

	public static String getServerUrl(final Context pContext) {
		if (isValid(pContext)) {
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getString("server_url", "");
		}
		return "";
	}

	public static String getServerDeviceId(final Context pContext) {
		if (isValid(pContext)) {
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getString("server_device_id", "");
		}
		return "";
	}

	public static String getServerAppKey(final Context pContext) {
		if (isValid(pContext)) {
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getString("server_app_key", "");
		}
		return "";
	}

	public static String getPropertyDeviceKey(final Context pContext) {
		if (isValid(pContext)) {
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getString("SHARED_PROPERTY_DEVICE_KEY", "");
		}
		return "";
	}

	public static String getLastPushId(final Context pContext) {
		if (isValid(pContext)) {
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getString("last_push_id", null);
		}
		return null;
	}

	public static String getLastNotificationPushId(final Context pContext) {
		if (isValid(pContext)) {
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getString("last_notification_push_id", null);
		}
		return null;
	}

	public static String getInboxHtml(final Context pContext) {
		if (isValid(pContext)) {
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getString("SHARED_INBOX_HTML", "");
		}
		return "";
	}

	public static String getInboxIcon(final Context pContext) {
		if (isValid(pContext)) {
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getString("SHARED_INBOX_ICON", null);
		}
		return null;
	}

	public static String getFallbackLocations(final Context pContext) {
		if (isValid(pContext)) {
			// Read side of setFallbackLocations; null until something is stored.
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getString("SHARED_FALLBACK_LOCATIONS", null);
		}
		return null;
	}

	public static String getPushPrivate(final Context pContext) {
		if (isValid(pContext)) {
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getString("SHARED_PUSH_PRIVATE", null);
		}
		return null;
	}

	public static String getSubscriptionStatus(final Context pContext) {
		if (isValid(pContext)) {
			// Defaults to "1" both for a missing key and for an unusable context.
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getString("SHARED_SUBSCRIPTION_STATUS", "1");
		}
		return "1";
	}

	public static String getUserId(final Context pContext) {
		String result = "";
		Context aContext = null;
		// The context from PushConnector.appContext is tried first. pContext is used only when
		// that context is absent or fails isValid.
		if (PushConnector.appContext != null) {
			aContext = PushConnector.appContext.get();
		}
		SharedPreferences aSharedPreferences = null;
		if (isValid(aContext)) {
			aSharedPreferences = aContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
		} else {
			if (isValid(pContext)) {
				aSharedPreferences = pContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
			}
		}
		// With no usable context at all, the result stays the empty string.
		if (aSharedPreferences != null) {
			result = aSharedPreferences.getString("SHARED_USER_ID", "");
		}
		return result;
	}

	public static String getCurrentId(final Context pContext) {
		String result = "";
		Context aContext = null;
		// Resolves the preferences in the same way as getUserId and setCurrentId, so reads and
		// writes of SHARED_CURRENT_ID use the same context source.
		if (PushConnector.appContext != null) {
			aContext = PushConnector.appContext.get();
		}
		SharedPreferences aSharedPreferences = null;
		if (isValid(aContext)) {
			aSharedPreferences = aContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
		} else {
			if (isValid(pContext)) {
				aSharedPreferences = pContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
			}
		}
		if (aSharedPreferences != null) {
			result = aSharedPreferences.getString("SHARED_CURRENT_ID", "");
		}
		return result;
	}

	public static String getCurrentDeviceLatitude(final Context pContext) {
		if (isValid(pContext)) {
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getString("current device latitude", "");
		}
		return "";
	}

	public static String getOldLocations(final Context pContext) {
		if (isValid(pContext)) {
			// Read side of setOldLocationsValue; null until something is stored.
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getString("old_locations", null);
		}
		return null;
	}

	public static String getDeliveryReceiptsCustom(final Context pContext) {
		String result = "";
		// The broad catch covers, for example, the ClassCastException that getString throws when
		// this key holds a non-string value. Any such failure gives the empty string.
		try {
			if (isValid(pContext)) {
				result = pContext.getSharedPreferences("gcmlib_pref",
						Context.MODE_PRIVATE).getString("SHARED_ENABLE_DELIVERY_RECEIPTS_CUSTOM", "");
			}
		} catch (Exception aException) {
		}
		return result;
	}

	public static Set getPublicKeys(final Context pContext) {
		if (isValid(pContext)) {
			// An unusable context gives null, while a missing key gives an empty HashSet, so
			// callers must handle both results.
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getStringSet("SHARED_PUBLIC_KEYS", new HashSet<String>());
		}
		return null;
	}

	public static void saveMainActivity(final Context pContext) {
		// Only Activity contexts are recorded. InboxActivity is skipped by class name and
		// OnclickPushActivity by exact class, so a subclass of OnclickPushActivity would still be
		// saved.
		if (isValid(pContext) && pContext instanceof android.app.Activity) {
			if (!((android.app.Activity) pContext).getClass().getName().equals(InboxActivity.class.getName())) {
				if (pContext.getClass() == OnclickPushActivity.class) {
					return;
				}
				final SharedPreferences.Editor aEditor = pContext.getSharedPreferences(
						"gcmlib_pref", Context.MODE_PRIVATE).edit();
				// The fully qualified class name stored here is what getNotificationActivity
				// returns when SHARED_NOTIFICATION_ACTIVITY is empty.
				aEditor.putString("main_activity", pContext.getClass().getName());
				aEditor.apply();
			}
		}
	}

	public static boolean isNotificationDotsEnabled(final Context pContext) {
		if (isValid(pContext)) {
			return pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).getBoolean("SHARED_NOTIFICATION_DOTS_ENABLED", false);
		}
		return false;
	}

	public static TreeSet<String> getIbeaconUuids(final Context pContext) {
		if (isValid(pContext)) {
			final SharedPreferences aSharedPreferences = pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE);
			// The stored set is copied into a new TreeSet instead of being returned directly,
			// because SharedPreferences forbids changing the set that getStringSet returns. The
			// copy is ordered by the default-locale Collator.
			final TreeSet aTreeSet = new TreeSet(Collator.getInstance());
			aTreeSet.addAll(aSharedPreferences.getStringSet("ibeacon_uuids", new TreeSet(Collator.getInstance())));
			return aTreeSet;

		}
		// An unusable context still yields an empty, Collator-ordered set rather than null.
		return new TreeSet(Collator.getInstance());
	}

	/*************************************************************************************************************************************
	 * void methods
	 *************************************************************************************************************************************/

	public static void setOldLocationsValue(final Context pContext, final String pOldLocationValues) {
		if (isValid(pContext)) {
			// Like the other setters, this silently does nothing when the context fails isValid.
			AppUtils.putStringPref(pContext, "gcmlib_pref", Context.MODE_PRIVATE, "old_locations",
					pOldLocationValues);
		}
	}

	public static void setActivityState(final boolean pState, final Context pContext) {
		// Writes the flag that isActivityState reads back.
		if (isValid(pContext)) {
			AppUtils.putBooleanPref(pContext, "gcmlib_pref", Context.MODE_PRIVATE,
					"activity_state", pState);
		}
	}

	public static void setFallbackLocations(final String value, final Context pContext) {
		if (isValid(pContext)) {
			AppUtils.putStringPref(pContext, "gcmlib_pref", Context.MODE_PRIVATE,
					"SHARED_FALLBACK_LOCATIONS", value);
		}
	}

	public static void setCurrentDeviceLatitude(final String latitude, final Context pContext) {
		if (isValid(pContext)) {
			// The key contains spaces and must match the key in getCurrentDeviceLatitude exactly.
			AppUtils.putStringPref(pContext, "gcmlib_pref",
					Context.MODE_PRIVATE, "current device latitude", latitude);
		}

	}

	public static void setCurrentId(final Context context, final String pCurrentId) {
		Context aContext = null;
		if (PushConnector.appContext != null) {
			// Chooses the context in the same order as getCurrentId, so a value written here is
			// read back from the same preferences.
			aContext = PushConnector.appContext.get();
		}
		SharedPreferences aSharedPreferences = null;
		if (isValid(aContext)) {
			aSharedPreferences = aContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
		} else {
			if (isValid(context)) {
				aSharedPreferences = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
			}
		}
		if (aSharedPreferences != null) {
			// apply updates the in-memory preferences at once and writes them to disk in the
			// background.
			final SharedPreferences.Editor aEditor = aSharedPreferences.edit();
			aEditor.putString("SHARED_CURRENT_ID", pCurrentId);
			aEditor.apply();
		}
	}

	public static void setBeaconEnabled(final Context context, final boolean value) {
		if (isValid(context)) {
			AppUtils.putBooleanPref(context, "gcmlib_pref", Context.MODE_PRIVATE,
					"beacon_enabled", value);
		}
	}

	public static void setGeoEnabled(final Context context, final boolean value) {
		if (isValid(context)) {
			AppUtils.putBooleanPref(context, "gcmlib_pref", Context.MODE_PRIVATE,
					"geo_enabled", value);
		}
	}

	public static void setNotificationChannelName(final String value, final Context pContext) {
		if (isValid(pContext)) {
			AppUtils.putStringPref(pContext, "gcmlib_pref", Context.MODE_PRIVATE,
					"SHARED_NOTIFICATION_CHANNEL_NAME", value);
		}
	}

	public static void setServerUrl(final String value, final Context pContext) {
		if (isValid(pContext)) {
			AppUtils.putStringPref(pContext, "gcmlib_pref", Context.MODE_PRIVATE, "server_url", value);
		}
	}

	public static void setServerDeviceId(final Context pContext, final String value) {
		if (isValid(pContext)) {
			AppUtils.putStringPref(pContext, "gcmlib_pref", Context.MODE_PRIVATE, "server_device_id", value);
		}
	}

	public static void setRegistrationIid(final String value, final Context pContext) {
		if (isValid(pContext)) {
			AppUtils.putStringPref(pContext, "gcmlib_pref", Context.MODE_PRIVATE,
					"registration_iid", value);
		}
	}

	public static void setInboxBadge(final String value, Context pContext) {
		if (isValid(pContext)) {
			final SharedPreferences.Editor editor = pContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
			// Example: "7" stores 7. "abc" throws NumberFormatException, which is logged, and
			// apply then commits an empty edit, so the old badge stays unchanged.
			try{
				editor.putInt("SHARED_INBOX_BADGE", Integer.parseInt(value));
			}catch (NumberFormatException e){
				Logger2.logDebug(logTag, "Failed to parse inbox badge");
			}
			editor.apply();
		}
	}

	public static void setIbeaconUuids(final TreeSet set, final Context pContext) {
		if (isValid(pContext)) {
			final SharedPreferences.Editor aEditor = pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).edit();
			// Elements must be Strings for putStringSet, and the raw TreeSet parameter does not
			// enforce that.
			aEditor.putStringSet("ibeacon_uuids", set);
			aEditor.apply();
		}
	}

	public static void setInboxHtml(final String value, final Context pContext) {
		if (isValid(pContext)) {
			final SharedPreferences.Editor aEditor = pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).edit();
			aEditor.putString("SHARED_INBOX_HTML", value);
			// The HTML and its timestamp go into one apply, so they are written together. The time
			// is in whole seconds: 5500 ms since the epoch is saved as 5.
			aEditor.putLong("SHARED_INBOX_LAST_UPDATED", System.currentTimeMillis() / 1000L);
			aEditor.apply();
		}
	}

	public static void setPromptTurnLocation(final Context pContext, final boolean state) {
		if (isValid(pContext)) {
			AppUtils.putBooleanPref(pContext, "gcmlib_pref", Context.MODE_PRIVATE, "prompt_turn_location", state);
		}
	}

	public static void setSharedLocation(final Location pLocation, final Context pContext) {
		if (isValid(pContext)) {
			final SharedPreferences.Editor aEditor = pContext.getSharedPreferences("gcmlib_pref",
					Context.MODE_PRIVATE).edit();
			// SharedPreferences has no double type, so each coordinate is narrowed to float, which
			// keeps about seven significant digits.
			aEditor.putFloat("shared_location_latitude", (float) pLocation.getLatitude());
			aEditor.putFloat("shared_location_longitude", (float) pLocation.getLongitude());
			aEditor.apply();
		}
	}


	/** The messaging token (FCM registration id) stored for this device. */
	public static String getGcmId(final Context pContext) {
		// Returns the same value as getRegistrationIid, including its empty-string fallback.
		return getRegistrationIid(pContext);
	}

	/** The drawable or mipmap name shown as the notification background on a watch. */
	public static String getWearIcon(final Context pContext) {
		// Returns the same value as getWearNotificationBackground: null when the key is unset or
		// the context is unusable.
		return getWearNotificationBackground(pContext);
	}

	/** The user id the app set (SHARED_USER_ID). */
	public static String getStoredUserId(final Context pContext) {
		// Resolves the context in the same way as getUserId, preferring PushConnector.appContext
		// over pContext.
		return getUserId(pContext);
	}

	/** The id the device reports to the push server (SHARED_CURRENT_ID). */
	public static String getDefaultUserId(final Context pContext) {
		// Resolves the context in the same way as getCurrentId, preferring
		// PushConnector.appContext over pContext.
		return getCurrentId(pContext);
	}

	/** Custom delivery receipts go to the URL configured in the builder. */
	public static String getActionDeliveryUrl(final Context pContext) {
		// Returns the empty string for a missing key, an unusable context or any read failure, as
		// getDeliveryReceiptsCustom does.
		return getDeliveryReceiptsCustom(pContext);
	}

	/** Pushes show as notifications even while the app is in the foreground. */
	public static boolean isSuppressed(final Context pContext) {
		// Returns the SHARED_SHOW_FOREGROUND_NOTIFICATIONS flag unchanged: true for a missing key
		// and false for an unusable context.
		return isShowForegroundNotifications(pContext);
	}

	/** The app creates its own notification channels, so the SDK creates none. */
	public static boolean isChannelCreationDisabled(final Context pContext) {
		// Returns SHARED_USING_OWN_NOTIFICATION_CHANNEL as stored, or false when it is unset.
		return isOwnNotificationChannel(pContext);
	}

	/** The channels with notification dots are the default ones. */
	public static boolean useDefaultChannel(final Context pContext) {
		// Returns SHARED_NOTIFICATION_DOTS_ENABLED as stored, or false when it is unset.
		return isNotificationDotsEnabled(pContext);
	}

	/** Records the resumed activity as the one a notification opens. */
	public static void recordResume(final android.app.Activity activity) {
		// Passes the activity on to saveMainActivity, so InboxActivity and OnclickPushActivity are
		// not recorded.
		saveMainActivity(activity);
	}
}
