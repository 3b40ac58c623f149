/*
 * Stand-in for the push SDK's notification action button (ie.imobile.extremepush is not served).
 * Built from one object of a push's "actions" array; absent or null values read "null", the way
 * the action handler tests them.
 */
package ie.imobile.extremepush.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageAction implements Parcelable {
    public String id;
    public String title;
    public String url;
    public String deeplink;
    public String mode;
    public String dismiss;
    public JSONObject intent;

    public MessageAction(JSONObject json) {
        id = json.optString("id", "null");
        title = json.optString("title", "null");
        url = json.optString("url", "null");
        deeplink = json.optString("deeplink", "null");
        mode = json.optString("mode", "null");
        dismiss = json.optString("dismiss", "null");
        intent = json.optJSONObject("intent");
    }

    protected MessageAction(Parcel in) {
        id = in.readString();
        title = in.readString();
        url = in.readString();
        deeplink = in.readString();
        mode = in.readString();
        dismiss = in.readString();
        String intentJson = in.readString();
        if (intentJson != null) {
            try {
                intent = new JSONObject(intentJson);
            } catch (JSONException e) {
                intent = null;
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(deeplink);
        dest.writeString(mode);
        dest.writeString(dismiss);
        dest.writeString(intent != null ? intent.toString() : null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MessageAction> CREATOR = new Creator<MessageAction>() {
        @Override
        public MessageAction createFromParcel(Parcel in) {
            return new MessageAction(in);
        }

        @Override
        public MessageAction[] newArray(int size) {
            return new MessageAction[size];
        }
    };
}
