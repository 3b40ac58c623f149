package com.evdedex.messaging.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A time left (e.g. until the agent's expected reply) split into whole days (b), hours (c) and
 * minutes (d), as the TTR banner shows it.
 */
public class TimeBundle implements Parcelable {

    public int b;
    public int c;
    public int d;

    public TimeBundle(long millis) {
        long minutes = millis / 60000L;
        b = (int) (minutes / (24 * 60));
        c = (int) ((minutes / 60) % 24);
        d = (int) (minutes % 60);
    }

    protected TimeBundle(Parcel in) {
        b = in.readInt();
        c = in.readInt();
        d = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(b);
        dest.writeInt(c);
        dest.writeInt(d);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TimeBundle> CREATOR = new Creator<TimeBundle>() {
        @Override
        public TimeBundle createFromParcel(Parcel in) {
            return new TimeBundle(in);
        }

        @Override
        public TimeBundle[] newArray(int size) {
            return new TimeBundle[size];
        }
    };
}
