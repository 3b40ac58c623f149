/*
 * Holds a welcome message's text, quick reply options, row size and display mode, builds a
 * versioned quick replies JSON payload from the options, and carries all four values across a
 * Parcel. writeToParcel and the private Parcel constructor must handle the same fields in the same
 * order, and the options travel as MessageOption parcelables.
 */
package com.evdedex.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.log.Logger2;
import app.media.ProtocolVersion;
import app.util.view.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The LPWelcomeMessage describes a welcome message (Structured Content) with quick reply options.
 */
public final class LPWelcomeMessage implements Parcelable {

    public String text = null;
    /**
     * Written into the payload as itemsPerRow; 8 unless changed or restored from a Parcel.
     */
    public int itemsPerRow = 8;
    public List<MessageOption> options = new ArrayList<>();
    public DisplayMode displayMode = DisplayMode.FIRST_TIME_CONVERSATION;

    /**
     * The display mode of a welcome message
     */
    public enum DisplayMode {
        /**
         * Show the welcome message only for the first conversation
         * This is the default value
         */
        FIRST_TIME_CONVERSATION,
        /**
         * Show the welcome message for every conversation
         */
        EVERY_CONVERSATION
    }

    /**
     * Creates a LPWelcomeMessage with the default values; the given text is not stored.
     */
    public LPWelcomeMessage(final String welcomeMessage) {
    }

    /**
     * Builds the quick replies structured content of the options as a json string, wrapped with the protocol version.
     */
    public String toJsonString(boolean addActions) {
        // Trace: one option titled Yes with text yes and addActions true becomes {type: button,
        // tooltip: Yes, title: Yes, click: {actions: [{type: publishText, text: yes}]}}; with
        // addActions false, click is an empty object.
        try {
            JSONObject structureContentRoot = new JSONObject();
            JSONObject quickReplies = new JSONObject();
            quickReplies.put("type", "quickReplies");
            quickReplies.put("itemsPerRow", itemsPerRow);

            JSONArray replies = new JSONArray();
            for (MessageOption option : options) {
                JSONObject jsonOption = new JSONObject();
                jsonOption.put("type", "button");
                jsonOption.put("tooltip", option.title);
                jsonOption.put("title", option.title);

                JSONObject actionArray = new JSONObject();
                if (addActions) {
                    JSONArray actions = new JSONArray();
                    JSONObject action = new JSONObject();
                    action.put("type", "publishText");
                    action.put("text", option.text);
                    actions.put(action);
                    actionArray.put("actions", actions);

                    // metadata sits beside actions inside click and is left out when it is null,
                    // and whenever addActions is false.
                    if (option.metadata != null) {
                        actionArray.put("metadata", option.metadata);
                    }
                }
                jsonOption.put("click", actionArray);
                replies.put(jsonOption);
            }

            quickReplies.put("replies", replies);
            structureContentRoot.put("quick_replies_key", quickReplies);
            // Beside the quick replies object, the root carries the current time in milliseconds
            // and fixed originator, sequence and show values.
            structureContentRoot.put("timestamp_key", System.currentTimeMillis());
            structureContentRoot.put("originator_id_key", "originatorId");
            structureContentRoot.put("sequence_key", -4);
            structureContentRoot.put("show_key", true);

            // add the version number
            String payload = ViewUtils.wrapWithVersion(ProtocolVersion.VERSION_1, structureContentRoot.toString());

            return payload;

        } catch (JSONException e) {
            Logger2.error("LPWelcomeMessage", "Error when parsing json for welcome message quick replies", e);
            return "";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeInt(itemsPerRow);
        dest.writeList(options);
        // Stored by ordinal, so reordering the DisplayMode constants changes what an existing
        // parcel reads back; the constructor indexes values() with it.
        dest.writeInt(displayMode.ordinal());
    }


    private LPWelcomeMessage(Parcel in) {

        text = in.readString();
        itemsPerRow = in.readInt();

        // readList appends to the list it is given, so existing entries are cleared first.
        if (options == null) {
            options = new ArrayList<>();
        } else {
            options.clear();
        }
        in.readList(options, LPWelcomeMessage.class.getClassLoader());
        displayMode = DisplayMode.values()[in.readInt()];
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public LPWelcomeMessage createFromParcel(Parcel in) {
            return new LPWelcomeMessage(in);
        }

        public LPWelcomeMessage[] newArray(int size) {
            return new LPWelcomeMessage[size];
        }
    };

}
