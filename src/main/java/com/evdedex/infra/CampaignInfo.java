package com.evdedex.infra;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The campaign a conversation is opened from. A request sends campaignId (b) and engagementId (c)
 * in its campaignInfo, with the optional interaction context id (f_4), session id (d) and visitor
 * id (e) in its conversation context.
 */
public class CampaignInfo implements Parcelable {

    public Long b;
    public Long c;
    public String d;
    public String e;
    public String f_4;

    public CampaignInfo(Long campaignId, Long engagementId, String interactionContextId, String sessionId, String visitorId) {
        this.b = campaignId;
        this.c = engagementId;
        this.f_4 = interactionContextId;
        this.d = sessionId;
        this.e = visitorId;
    }

    protected CampaignInfo(Parcel in) {
        this.b = (Long) in.readValue(Long.class.getClassLoader());
        this.c = (Long) in.readValue(Long.class.getClassLoader());
        this.d = in.readString();
        this.e = in.readString();
        this.f_4 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(b);
        dest.writeValue(c);
        dest.writeString(d);
        dest.writeString(e);
        dest.writeString(f_4);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CampaignInfo> CREATOR = new Creator<CampaignInfo>() {
        @Override
        public CampaignInfo createFromParcel(Parcel in) {
            return new CampaignInfo(in);
        }

        @Override
        public CampaignInfo[] newArray(int size) {
            return new CampaignInfo[size];
        }
    };

    @Override
    public String toString() {
        return "CampaignInfo{campaignId=" + b + ", engagementId=" + c + ", sessionId=" + d + ", visitorId=" + e + "}";
    }
}
