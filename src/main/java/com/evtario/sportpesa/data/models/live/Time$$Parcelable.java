/*
 * Wraps a Time for an Android Parcel with Parceler's identity scheme, but writes only an identity
 * int and reads back a new Time whose value is null. The wrapped value is therefore not carried
 * across. Within one write, repeated references to the same Time still come back as one shared
 * instance.
 */
package com.evtario.sportpesa.data.models.live;

import android.os.Parcel;
import android.os.Parcelable;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class Time$$Parcelable
        implements Parcelable, ParcelWrapper<Time> {
    private Time time;
    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<Time$$Parcelable> CREATOR = new Creator<Time$$Parcelable>() {
        public Time$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read begins with an empty IdentityCollection, so identities never
            // carry over between parcels.
            return new Time$$Parcelable(Time$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Time$$Parcelable[] newArray(int size) {
            return new Time$$Parcelable[size];
        }
    };

    public Time$$Parcelable(Time time) {
        this.time = time;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Time$$Parcelable.write(time, parcel, flags, new IdentityCollection());
    }

    public static void write(Time time, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(time);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(time));
        }
    }

    public int describeContents() {
        return 0;
    }

    public Time getParcel() {
        return time;
    }

    /**
     * A known identity returns the instance already built, and a reserved one means a loop and
     * throws. Otherwise a new Time is registered under both the reserved key and the parcel's
     * identity.
     */
    public static Time read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most" +
                                " likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Time) identityMap.get(identity);
        }
        Time time;
        int reservedIdentity = identityMap.reserve();
        time = new Time();
        identityMap.put(reservedIdentity, time);
        identityMap.put(identity, time);
        return time;
    }
}
