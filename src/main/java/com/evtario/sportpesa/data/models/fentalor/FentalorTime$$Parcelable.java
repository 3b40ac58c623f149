/*
 * Lets a FentalorTime pass through an Android Parcel, tracking instances with Parceler's
 * IdentityCollection. Writing puts only an integer identity key in the parcel. Reading that key
 * returns the instance already built for it, or makes a new empty FentalorTime and records it.
 * CREATOR and writeToParcel each start a fresh IdentityCollection, while the static read and write
 * accept an enclosing wrapper's map.
 */
package com.evtario.sportpesa.data.models.fentalor;

import android.os.Parcel;
import android.os.Parcelable;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class FentalorTime$$Parcelable
        implements Parcelable, ParcelWrapper<FentalorTime> {
    private FentalorTime fentalorTime;

    /**
     * Android rebuilds the wrapper through this public static field, and each createFromParcel
     * starts read with a new IdentityCollection.
     */
    public
    static final Creator<FentalorTime$$Parcelable> CREATOR
            = new Creator<FentalorTime$$Parcelable>() {
        @Override
        public FentalorTime$$Parcelable createFromParcel(
                android.os.Parcel parcel) {
            return new FentalorTime$$Parcelable(
                    read(parcel,
                            new IdentityCollection())
            );
        }

        @Override
        public FentalorTime$$Parcelable[] newArray(int size) {
            return new FentalorTime$$Parcelable[size];
        }
    };

    public FentalorTime$$Parcelable(FentalorTime time) {
        fentalorTime = time;
    }

    @Override
    public int describeContents() {
        // 0 declares no file descriptors among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(
            android.os.Parcel parcel,
            int flags
    ) {
        write(fentalorTime, parcel, flags,
                new IdentityCollection());
    }

    public static void write(
            FentalorTime time,
            android.os.Parcel parcel,
            int flags,
            IdentityCollection identityMap
    ) {
        // getKey gives -1 when this instance has not yet been put into identityMap.
        int identity =
                identityMap.getKey(time);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Only the new key is written and no field of FentalorTime follows it, so a copy read
            // back holds only what the no-argument constructor sets.
            parcel.writeInt(identityMap.put(time));
        }
    }

    public static FentalorTime read(
            android.os.Parcel parcel,
            IdentityCollection identityMap
    ) {
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            // A key that is present but still reserved points at an instance still being built, so
            // the read stops with an exception.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild " +
                                "building Parcelable and deseralization " +
                                "cannot continue.  This error is most"
                                +
                                " likely due to using @ParcelConstructor" +
                                " or @ParcelFactory.");
            }
            return (FentalorTime) identityMap.get(key);
        } else {
            // Storing the new instance under both the reserved slot and the parcel key makes later
            // reads of that key return this same object.
            int reservedKey = identityMap.reserve();
            FentalorTime time = new FentalorTime();
            identityMap.put(reservedKey, time);
            identityMap.put(key, time);
            return time;
        }
    }

    @Override
    public FentalorTime getParcel() {
        return fentalorTime;
    }
}
