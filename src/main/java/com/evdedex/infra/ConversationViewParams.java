package com.evdedex.infra;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ConversationFilter;
import app.core.DateField;
import com.evdedex.infra.model.LPWelcomeMessage;

/**
 * How the conversation screen shows its history: which conversations (open, closed or all), how
 * many days back and counted from which date, read-only (preview) mode, the welcome message and
 * the campaign the conversation comes from.
 * <p>
 * The screens read the same settings under several names: the filter as conversationFilter,
 * filter and historyStateToDisplay, the read-only flag as readOnly and previewMode. The setters
 * keep them equal.
 */
public class ConversationViewParams implements Parcelable {

    /** Read-only (preview) mode. */
    public boolean readOnly;
    public boolean previewMode;

    /** Which conversations the history shows. */
    public ConversationFilter conversationFilter = ConversationFilter.ALL;
    public ConversationFilter filter = ConversationFilter.ALL;
    public ConversationFilter historyStateToDisplay = ConversationFilter.ALL;

    /** The date the day limit counts from. */
    public DateField maxDaysType = DateField.startConversationDate;

    /** How many days back the history goes; -1 means no limit. */
    public int maxDays = -1;

    public LPWelcomeMessage welcomeMessage = new LPWelcomeMessage(null);

    public CampaignInfo campaignInfo;

    public ConversationViewParams() {
    }

    public ConversationViewParams(boolean readOnly) {
        setReadOnlyMode(readOnly);
    }

    protected ConversationViewParams(Parcel in) {
        setReadOnlyMode(in.readByte() != 0);
        setHistoryConversationsStateToDisplay(ConversationFilter.values()[in.readInt()]);
        this.maxDaysType = DateField.values()[in.readInt()];
        this.maxDays = in.readInt();
        this.welcomeMessage = in.readParcelable(LPWelcomeMessage.class.getClassLoader());
        this.campaignInfo = in.readParcelable(CampaignInfo.class.getClassLoader());
    }

    /** Whether the history is limited to a number of days. */
    public boolean hasMaxDays() {
        return maxDays > -1;
    }

    public ConversationViewParams setReadOnlyMode(boolean readOnly) {
        this.readOnly = readOnly;
        this.previewMode = readOnly;
        return this;
    }

    public ConversationViewParams setHistoryConversationsStateToDisplay(ConversationFilter state) {
        this.conversationFilter = state;
        this.filter = state;
        this.historyStateToDisplay = state;
        return this;
    }

    public ConversationViewParams setHistoryConversationsMaxDays(int maxDays, DateField type) {
        this.maxDays = maxDays;
        this.maxDaysType = type;
        return this;
    }

    public ConversationViewParams setLpWelcomeMessage(LPWelcomeMessage welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
        return this;
    }

    public ConversationViewParams setCampaignInfo(CampaignInfo campaignInfo) {
        this.campaignInfo = campaignInfo;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (readOnly ? 1 : 0));
        dest.writeInt(conversationFilter.ordinal());
        dest.writeInt(maxDaysType.ordinal());
        dest.writeInt(maxDays);
        dest.writeParcelable(welcomeMessage, flags);
        dest.writeParcelable(campaignInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConversationViewParams> CREATOR = new Creator<ConversationViewParams>() {
        @Override
        public ConversationViewParams createFromParcel(Parcel in) {
            return new ConversationViewParams(in);
        }

        @Override
        public ConversationViewParams[] newArray(int size) {
            return new ConversationViewParams[size];
        }
    };

    @Override
    public String toString() {
        return "ConversationViewParams{readOnly=" + readOnly + ", filter=" + conversationFilter + ", maxDays=" + maxDays + " (" + maxDaysType + "), campaignInfo=" + campaignInfo + "}";
    }
}
