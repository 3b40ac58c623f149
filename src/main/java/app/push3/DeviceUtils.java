package app.push3;

import android.content.Context;

import java.util.TimeZone;

import app.util.misc.AppUtils;

/**
 * The device details last sent to the push server, kept under the SHARED_SAVED_* keys that
 * RequestBuilder.buildDeviceInfoChanges compares against.
 */
public abstract class DeviceUtils {

    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    public static void setCarrierName(Context context, String carrierName) {
        AppUtils.putStringPref(context, "gcmlib_pref", Context.MODE_PRIVATE, "SHARED_SAVED_CARRIER_NAME", carrierName);
    }

    /** The SIM operator is the carrier name that registration reports. */
    public static void setSimOperator(Context context, String simOperator) {
        setCarrierName(context, simOperator);
    }

    public static void setReferrer(Context context, String referrer) {
        AppUtils.putStringPref(context, "gcmlib_pref", Context.MODE_PRIVATE, "SHARED_SAVED_REFERRER", referrer);
    }

    public static void setAdId(Context context, String adId) {
        AppUtils.putStringPref(context, "gcmlib_pref", Context.MODE_PRIVATE, "SHARED_SAVED_ADID", adId);
    }
}
