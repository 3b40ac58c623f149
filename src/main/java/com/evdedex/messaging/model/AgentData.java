package com.evdedex.messaging.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The agent of the conversation as the host app sees it: first name (b), last name (c), avatar
 * url (d), employee id (e) and nickname (f_4). Sent with the agent-details and avatar-tap events.
 */
public class AgentData implements Parcelable {

    public String b;
    public String c;
    public String d;
    public String e;
    public String f_4;

    public AgentData() {
    }

    protected AgentData(Parcel in) {
        b = in.readString();
        c = in.readString();
        d = in.readString();
        e = in.readString();
        f_4 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(b);
        dest.writeString(c);
        dest.writeString(d);
        dest.writeString(e);
        dest.writeString(f_4);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AgentData> CREATOR = new Creator<AgentData>() {
        @Override
        public AgentData createFromParcel(Parcel in) {
            return new AgentData(in);
        }

        @Override
        public AgentData[] newArray(int size) {
            return new AgentData[size];
        }
    };

    @Override
    public String toString() {
        return "AgentData{nickname=" + f_4 + ", employeeId=" + e + "}";
    }
}
