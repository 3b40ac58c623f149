package com.evdedex.api.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A conversation as the host app sees it when it is resolved or updated: its id and the data
 * the sender attaches to it (the dialog's view parameters or the conversation's agent info).
 */
public class LPConversationData implements Parcelable {

    public String conversationId;
    public Object attachedData;

    public LPConversationData(String conversationId) {
        this.conversationId = conversationId;
    }

    protected LPConversationData(Parcel in) {
        conversationId = in.readString();
        attachedData = in.readValue(LPConversationData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(conversationId);
        dest.writeValue(attachedData instanceof Parcelable || attachedData instanceof String ? attachedData : (attachedData == null ? null : String.valueOf(attachedData)));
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
        return "LPConversationData{conversationId=" + conversationId + "}";
    }
}
