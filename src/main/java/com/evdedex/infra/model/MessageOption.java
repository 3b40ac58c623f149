/*
 * Stores one quick reply option, its button title, the text to publish and optional JSON metadata,
 * and moves it across a Parcel, turning the metadata into a string on write and parsing it back on
 * read.
 */
package com.evdedex.infra.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.core.log.Logger2;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A quick reply option: its title, the text to publish and optional metadata
 */
public final class MessageOption implements Parcelable {

    public String title;
    public String text;
    public JSONArray metadata;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(title);
        out.writeString(text);
        // A null array is written as an empty string, which the Parcel constructor maps back to
        // null.
        out.writeString(metadata == null ? "" : metadata.toString());
    }

    private MessageOption(Parcel in) {
        title = in.readString();
        text = in.readString();

        String metadataStr = in.readString();
        // Empty or null strings leave metadata null; unparsable JSON is logged and also leaves it
        // null instead of failing the whole read.
        if (!TextUtils.isEmpty(metadataStr)){
            try {
                metadata = new JSONArray(metadataStr);
            } catch (JSONException e) {
                Logger2.error("MessageOption", "Failed to parse JSON.", e);
            }
        }
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public MessageOption createFromParcel(Parcel in) {
            return new MessageOption(in);
        }

        public MessageOption[] newArray(int size) {
            return new MessageOption[size];
        }
    };
}
