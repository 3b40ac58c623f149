/*
 * Wraps a MatchState so it can travel through an Android Parcel, using Parceler's
 * IdentityCollection to track instances already seen in the current read or write. Writing puts
 * one integer identity key into the parcel per call. Reading maps that key back to a MatchState,
 * building a new one the first time a key appears. A key that is still reserved during a read
 * means a reference cycle, and reading stops with an exception.
 */
package com.evtario.sportpesa.data.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MatchState$$Parcelable implements Parcelable, ParcelWrapper<MatchState> {
    private MatchState matchState$$0;

    /**
     * Android calls createFromParcel when restoring the wrapper; each top-level restore starts
     * with an empty IdentityCollection, so keys are shared only within one restore.
     */
    public static final Creator<MatchState$$Parcelable> CREATOR = new Creator<MatchState$$Parcelable>() {
        public MatchState$$Parcelable createFromParcel(Parcel parcel) {
            return new MatchState$$Parcelable(MatchState$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public MatchState$$Parcelable[] newArray(int i) {
            return new MatchState$$Parcelable[i];
        }
    };

    public int describeContents() {
        return 0;
    }

    public MatchState getParcel() {
        return this.matchState$$0;
    }

    public MatchState$$Parcelable(MatchState matchState) {
        this.matchState$$0 = matchState;
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(this.matchState$$0, parcel, i, new IdentityCollection());
    }

    /**
     * getKey returns -1 for an instance not yet in the map. A repeat instance writes only its
     * existing key; a new one is registered by put, which returns the key that is written.
     */
    public static void write(MatchState matchState, Parcel parcel, int i, IdentityCollection identityMap) {
        int identity = identityMap.getKey(matchState);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(matchState));
    }

    public static MatchState read(Parcel parcel, IdentityCollection identityMap) {
        int readInt = parcel.readInt();
        // A reserved key is one whose object is still being built, so meeting it again means a
        // cycle and deserialization cannot go on.
        if (identityMap.containsKey(readInt)) {
            if (!identityMap.isReserved(readInt)) {
                return (MatchState) identityMap.get(readInt);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The slot is reserved before the object is created so that cycle detection can see it.
        // The new instance is then stored under both the reservation and the key read from the
        // parcel, so a later read of the same key returns this same object.
        int reservation = identityMap.reserve();
        MatchState matchState = new MatchState();
        identityMap.put(reservation, matchState);
        identityMap.put(readInt, matchState);
        return matchState;
    }
}
