package com.evdedex.messaging.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The agent of the conversation as the host app sees it: first name, last name, avatar
 * url, employee id and nickname. Sent with the agent-details and avatar-tap events.
 */
public class AgentData implements Parcelable {

    public String firstName;
    public String lastName;
    public String avatarUrl;
    public String employeeId;
    public String nickname;

    public AgentData() {
    }

    protected AgentData(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
        avatarUrl = in.readString();
        employeeId = in.readString();
        nickname = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(avatarUrl);
        dest.writeString(employeeId);
        dest.writeString(nickname);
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
        return "AgentData{nickname=" + nickname + ", employeeId=" + employeeId + "}";
    }
}
