package com.evtario.sportpesa.data.models.live;

import android.os.Parcel;
import android.os.Parcelable;

import l.b.a;
import l.b.e0;

import org.parceler.ParcelerRuntimeException;

/**
 * Writes only the identity index, so value is not carried across the parcel.
 */
@SuppressWarnings("unchecked")
public class Time$$Parcelable
        implements Parcelable, e0<Time> {
    private Time time;
    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<Time$$Parcelable> CREATOR = new Creator<Time$$Parcelable>() {
        public Time$$Parcelable createFromParcel(Parcel parcel) {
            return new Time$$Parcelable(Time$$Parcelable.read(parcel, new a()));
        }

        public Time$$Parcelable[] newArray(int size) {
            return new Time$$Parcelable[size];
        }
    };

    public Time$$Parcelable(Time time) {
        this.time = time;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Time$$Parcelable.write(time, parcel, flags, new a());
    }

    public static void write(Time time, Parcel parcel, int flags, a identityMap) {
        int identity = identityMap.c(time);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.a.add(time);
            parcel.writeInt(identityMap.a.size() - 1);
        }
    }

    public int describeContents() {
        return 0;
    }

    public Time getParcel() {
        return time;
    }

    public static Time read(Parcel parcel, a identityMap) {
        int identity = parcel.readInt();
        if (identityMap.a(identity)) {
            if (identityMap.d(identity)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most" +
                                " likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Time) identityMap.b(identity);
        }
        Time time;
        int reservedIdentity = identityMap.g();
        // The rebuilt Time has value null, so getTime gives NullSafe.orZeroLong of null rather
        // than the time that was written.
        time = new Time();
        identityMap.f(reservedIdentity, time);
        identityMap.f(identity, time);
        return time;
    }
}
