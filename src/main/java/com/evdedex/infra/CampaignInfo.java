/*
 * Carries the campaign and engagement a conversation is opened from, plus the optional session,
 * visitor and interaction context ids, and moves them across Parcels. writeToParcel and the Parcel
 * constructor must keep the same field order, and that order differs from the public constructor's
 * argument order.
 */
package com.evdedex.infra;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The campaign a conversation is opened from. A request sends campaignId and engagementId
 * in its campaignInfo, with the optional interaction context id, session id and visitor
 * id in its conversation context.
 */
public class CampaignInfo implements Parcelable {

    public Long campaignId;
    public Long engagementId;
    public String sessionId;
    public String visitorId;
    public String interactionContextId;

    public CampaignInfo(Long campaignId, Long engagementId, String interactionContextId, String sessionId, String visitorId) {
        this.campaignId = campaignId;
        this.engagementId = engagementId;
        this.interactionContextId = interactionContextId;
        this.sessionId = sessionId;
        this.visitorId = visitorId;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: the two Longs, then
     * sessionId, visitorId and interactionContextId. Reordering only one side would put strings
     * into the wrong fields.
     */
    protected CampaignInfo(Parcel in) {
        this.campaignId = (Long) in.readValue(Long.class.getClassLoader());
        this.engagementId = (Long) in.readValue(Long.class.getClassLoader());
        this.sessionId = in.readString();
        this.visitorId = in.readString();
        this.interactionContextId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Long ids go through writeValue, which records a type tag, so a null id comes back as
        // null after the round trip.
        dest.writeValue(campaignId);
        dest.writeValue(engagementId);
        dest.writeString(sessionId);
        dest.writeString(visitorId);
        dest.writeString(interactionContextId);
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
        return "CampaignInfo{campaignId=" + campaignId + ", engagementId=" + engagementId + ", sessionId=" + sessionId + ", visitorId=" + visitorId + "}";
    }
}
