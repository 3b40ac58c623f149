package com.evdedex.api.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A conversation as the host app sees it when it is resolved or updated: its id (b) and the data
 * the sender attaches to it (c: the dialog's view parameters or the conversation's agent info).
 */
public class LPConversationData implements Parcelable {

    public String b;
    public Object c;

    public LPConversationData(String conversationId) {
        this.b = conversationId;
    }

    protected LPConversationData(Parcel in) {
        b = in.readString();
        c = in.readValue(LPConversationData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(b);
        dest.writeValue(c instanceof Parcelable || c instanceof String ? c : (c == null ? null : String.valueOf(c)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LPConversationData> CREATOR = new Creator<LPConversationData>() {
        @Override
        public LPConversationData createFromParcel(Parcel in) {
            return new LPConversationData(in);
        }

        @Override
        public LPConversationData[] newArray(int size) {
            return new LPConversationData[size];
        }
    };

    @Override
    public String toString() {
        return "LPConversationData{conversationId=" + b + "}";
    }
}
