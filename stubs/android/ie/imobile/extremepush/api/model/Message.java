/*
 * Stand-in for the push SDK's message model (ie.imobile.extremepush is not served by any Maven
 * repository). It holds what the push parser fills in and parcels it, so a message travels in
 * intents to the notification, its actions and the app's receivers.
 */
package ie.imobile.extremepush.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;

public class Message implements Parcelable {
    public String id;
    public String title;
    public String text;
    public String badge;
    public String url;
    public String inapp;
    public String sound;
    public String deeplink;
    public String icon;
    public String picture;
    public String campaignId;
    public String type;
    public HashMap<String, String> data = new HashMap<>();
    /** Never null: a push without buttons has an empty list, as the click handling reads it. */
    public ArrayList<MessageAction> actions = new ArrayList<>();

    public Message() {
    }

    protected Message(Parcel in) {
        id = in.readString();
        title = in.readString();
        text = in.readString();
        badge = in.readString();
        url = in.readString();
        inapp = in.readString();
        sound = in.readString();
        deeplink = in.readString();
        icon = in.readString();
        picture = in.readString();
        campaignId = in.readString();
        type = in.readString();
        data = new HashMap<>();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            data.put(in.readString(), in.readString());
        }
        if (in.readInt() == 1) {
            actions = in.createTypedArrayList(MessageAction.CREATOR);
        }
    }

    /** Adds one action per object of the array (the "actions" field of a push). */
    public void addActions(JSONArray array) throws JSONException {
        if (actions == null) {
            actions = new ArrayList<>();
        }
        for (int i = 0; i < array.length(); i++) {
            actions.add(new MessageAction(array.getJSONObject(i)));
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(badge);
        dest.writeString(url);
        dest.writeString(inapp);
        dest.writeString(sound);
        dest.writeString(deeplink);
        dest.writeString(icon);
        dest.writeString(picture);
        dest.writeString(campaignId);
        dest.writeString(type);
        HashMap<String, String> map = data != null ? data : new HashMap<String, String>();
        dest.writeInt(map.size());
        for (java.util.Map.Entry<String, String> entry : map.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        dest.writeInt(actions != null ? 1 : 0);
        if (actions != null) {
            dest.writeTypedList(actions);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "Message{id=" + id + ", title=" + title + ", text=" + text + ", url=" + url
                + ", deeplink=" + deeplink + ", inapp=" + inapp + ", data=" + data + "}";
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
