/*
 * Splits a duration in milliseconds into whole days, hours and minutes, dropping the seconds, and
 * carries the three numbers through a Parcel.
 */
package com.evdedex.messaging.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A time left (e.g. until the agent's expected reply) split into whole days, hours and
 * minutes, as the TTR banner shows it.
 */
public class TimeBundle implements Parcelable {

    public int days;
    public int hours;
    public int minutes;

    public TimeBundle(long millis) {
        // Integer division drops leftover seconds: 90,061,000 ms gives 1501 minutes, which is 1
        // day, 1 hour and 1 minute. A negative input gives negative parts.
        long totalMinutes = millis / 60000L;
        days = (int) (totalMinutes / (24 * 60));
        hours = (int) ((totalMinutes / 60) % 24);
        minutes = (int) (totalMinutes % 60);
    }

    /**
     * Reads days, hours and minutes in the same order writeToParcel writes them; the two must stay
     * in step.
     */
    protected TimeBundle(Parcel in) {
        days = in.readInt();
        hours = in.readInt();
        minutes = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(days);
        dest.writeInt(hours);
        dest.writeInt(minutes);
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
