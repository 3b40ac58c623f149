/*
 * Static helpers that turn server replies and push payload text into values and model objects.
 * Each helper catches JSON and null errors itself and returns a fallback instead of throwing. The
 * fallbacks are -1 or -14 for codes, false for success, an empty or partial list for locations,
 * and null for a message. parseLocations also stores a country uuid in preferences, and
 * parseMessage can hand a payload to LocationsResponseHandler while it builds a Message.
 */
package app.push.request2;

import android.content.Context;
import android.content.SharedPreferences;

import ie.imobile.extremepush.api.model.LocationItem;
import ie.imobile.extremepush.api.model.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.push3.Logger2;
import app.push3.PushPreferences;

public abstract class PushParser {
    public static final String TAG = "u0";

    /**
     * Pulls each top-level {...} object out of a string by counting braces. nestedJson counts
     * opening braces since the current object began, end counts closing ones, and the object
     * closes when the two match. For example, [{"a":{"b":1}},{"c":2}] opens at index 1, reaches
     * nestedJson 2, and closes at index 13 with end 2; the second object runs from index 15 to 21,
     * giving two objects. A segment that fails to parse is printed and dropped, and the counters
     * reset either way.
     */
    public static JSONArray splitJsonObjects(String jsonString) {

        JSONArray jsonArr = new JSONArray();
        int nestedJson = 0;
        int start = 0;
        int end = 0;

        for (int i = 0; i < jsonString.length(); i++) {
            String curChar = jsonString.substring(i, i + 1);
            if (curChar.equalsIgnoreCase("{")) {
                if (nestedJson == 0) {
                    start = i;
                }
                nestedJson++;
            }
            if (i + 1 < jsonString.length() && jsonString.substring(i, i + 1).equals("}")) {
                end++;
                if (end == nestedJson) {
                    try {
                        jsonArr.put(new JSONObject(jsonString.substring(start, i + 1)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    start = i;
                    nestedJson = 0;
                    end = 0;
                }
            }
        }
        return jsonArr;
    }

    /**
     * Returns the body's integer code. It gives -1 when the JSON has no code field, and -14 when
     * the body is null or not a JSON object. The shown handlers treat -14 as an unreadable reply.
     */
    public static int parseCode(String responseString) {
        int code = -1;
        // parse incoming string
        try {
            JSONObject obj = new JSONObject(responseString);
            code = obj.optInt("code", -1);
        } catch (JSONException | NullPointerException e) {
            Logger2.logDebug(TAG, e.toString());
            code = -14;
        }
        return code;
    }

    /**
     * Reads the boolean success field. A missing field, a null body or invalid JSON all give
     * false.
     */
    public static boolean parseSuccess(String response) {
        Logger2.logDebug(TAG, "ParseSuccess Response " + response);
        boolean isSuccess = false;
        try {
            JSONObject obj = new JSONObject(response);
            isSuccess = obj.optBoolean("success", false);
        } catch (JSONException | NullPointerException e) {
            Logger2.logDebug(TAG, e.toString());
        }
        return isSuccess;
    }

    /**
     * Builds LocationItems from the locations array in order. latitude, longitude and radius are
     * required, so a missing one, or a missing locations array, stops parsing and returns the
     * items read so far. id defaults to an empty string, and radius is narrowed from double to
     * float.
     */
    public static ArrayList<LocationItem> parseLocations(String response, Context context) {
        ArrayList<LocationItem> locations = new ArrayList<>();
        // parse incoming string
        try {
            JSONObject obj = new JSONObject(response.trim());
            JSONArray locationsJson = obj.getJSONArray("locations");
            final int len = locationsJson.length();
            for (int i = 0; i < len; i++) {
                JSONObject loc = locationsJson.getJSONObject(i);
                LocationItem item = new LocationItem();
                item.id = loc.optString("id", "");
                item.latitude = loc.getDouble("latitude");
                item.longitude = loc.getDouble("longitude");
                item.radius = (float) loc.getDouble("radius");
                item.title = loc.optString("title");
                locations.add(item);
            }
            // Reached only when every location parsed. A non-empty country_uuid is stored in
            // gcmlib_pref only when PushPreferences.isValid passes.
            String countryUuid = obj.optString("country_uuid", "");
            if (!countryUuid.isEmpty()) {
                if (PushPreferences.isValid(context)) {
                    final SharedPreferences prefs = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
                    final SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("country uuid", countryUuid);
                    editor.apply();
                }
            }
        } catch (JSONException | NullPointerException e) {
            Logger2.logDebug(TAG, e.toString());
        }
        return locations;
    }

    /**
     * Builds a Message from a flat JSON payload. When mandatoryField is false, a payload without
     * an xpush key gives null. Any JSON or null error gives null whatever mandatoryField is.
     */
    public static Message parseMessage(String data, WeakReference<Context> context, boolean mandatoryField) {
        Message push = new Message();
        Logger2.logDebug(TAG, "Catch message: " + data);
        HashMap<String, String> dataMap = new HashMap<>();
        boolean isPush = false;
        try {
            JSONObject obj = new JSONObject(data);
            if (obj.has("xpush")) {
                // An xpush payload that carries locations or beacon uuids is also fed to
                // LocationsResponseHandler as a 200 reply.
                if (obj.has("locations") || obj.has("ibeacon_uuids")) {
                    LocationsResponseHandler handler = new LocationsResponseHandler(context.get());
                    handler.onSuccess(200, null,
                            data);
                }
            }
            for (Iterator<String> iter = obj.keys(); iter.hasNext(); ) {
                String name = iter.next();
                // Known keys fill Message fields, and every other key goes into data, which
                // PushResponseHandler later reads for inapp_native.
                switch (name) {
                    case "xpush":
                        isPush = true;
                        break;
                    case "id":
                        push.id = obj.getString("id");
                        break;
                    case "title":
                        push.title = obj.getString("title");
                        break;
                    case "alert":
                        push.text = obj.getString("alert");
                        break;

                    case "badge":
                        push.badge = obj.getString("badge");
                        break;
                    case "actions":
                        // actions arrives as a string and is split into its top-level objects
                        // before they are added.
                        push.addActions(splitJsonObjects(obj.getString("actions")));
                        break;
                    // um decides how u is used. If um equals inapp, u becomes the in-app address,
                    // with each _id_ replaced by the stored server device id. Any other um makes u
                    // the url. The u key itself is skipped, so it never lands in data.
                    case "um":
                        if (obj.get("um").equals("inapp") && obj.has("u")) {
                            push.inapp = obj.getString("u").replaceAll("_id_", PushPreferences.getServerDeviceId(context.get()));
                        } else if (obj.has("u")) {
                            push.url = obj.getString("u");
                        }
                        break;
                    case "url":
                        push.url = obj.getString("url");
                        break;
                    case "u":
                        break;
                    case "inapp":
                        push.inapp = obj.getString("inapp").replaceAll("_id_", PushPreferences.getServerDeviceId(context.get()));
                        break;
                    case "sound":
                        push.sound = obj.getString("sound");
                        break;
                    case "deeplink":
                        push.deeplink = obj.getString("deeplink");
                        break;
                    case "icon":
                        push.icon = obj.getString("icon");
                        break;
                    case "picture":
                        push.picture = obj.getString("picture");
                        break;
                    case "cid":
                        push.campaignId = obj.getString("cid");
                        break;
                    default:
                        // getString converts non-string values, such as numbers, to their text
                        // form.
                        dataMap.put(name, obj.getString(name));
                }
            }
            push.data = dataMap;
        } catch (JSONException | NullPointerException e) {
            push = null;
            Logger2.logDebug(TAG, e.toString());
        }
        // With mandatoryField true, any message that was built is returned, even one without
        // xpush.
        if (isPush || mandatoryField)
            return push;
        return null;
    }

}
