/*
 * Moves a DraveNor across an Android Parcel using Parceler's identity tokens. writeToParcel calls
 * write with a fresh IdentityCollection, and CREATOR.createFromParcel calls read with another one
 * and wraps the result. Each instance is written as an int token followed by its fields the first
 * time it appears, and as the bare token on any repeat. read consumes the same order, so the four
 * writeString calls and the four readString calls must stay in matching sequence.
 */
package com.evtario.sportpesa.data.models.bet_history;

import android.os.Parcel;
import android.os.Parcelable;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper around one DraveNor. Only numHits, shortId, combinations and numWinnerGames
 * travel through the parcel; every other DraveNor field comes back null after read().
 */
public class DraveNor$$Parcelable implements Parcelable, ParcelWrapper<DraveNor> {
    private DraveNor draveNor$$0;

    public static final Parcelable.Creator<com.evtario.sportpesa.data.models.bet_history.DraveNor$$Parcelable> CREATOR = new Parcelable.Creator<com.evtario.sportpesa.data.models.bet_history.DraveNor$$Parcelable>() {
        @Override
        public com.evtario.sportpesa.data.models.bet_history.DraveNor$$Parcelable createFromParcel(
                android.os.Parcel parcel) {
            return new com.evtario.sportpesa.data.models.bet_history.DraveNor$$Parcelable(
                    read(parcel, new IdentityCollection()));
        }

        @Override
        public com.evtario.sportpesa.data.models.bet_history.DraveNor$$Parcelable[] newArray(
                int size) {
            return new com.evtario.sportpesa.data.models.bet_history.DraveNor$$Parcelable[size];
        }
    };

    public DraveNor$$Parcelable(DraveNor draveNor$$0) {
        this.draveNor$$0 = draveNor$$0;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(draveNor$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(DraveNor draveNor, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means this instance has not been written into this identity map yet. Any
        // other value is the token of an earlier write, and only that token is written.
        int identity = identityMap.getKey(draveNor);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the instance and returns its new token, which goes out before the
            // fields so read can map it back to the same object.
            parcel.writeInt(identityMap.put(draveNor));
            parcel.writeString(draveNor.getNumHits());
            parcel.writeString(draveNor.getShortId());
            parcel.writeString(draveNor.getCombinations());
            parcel.writeString(draveNor.getNumWinnerGames());
        }
    }

    public static DraveNor read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int token = parcel.readInt();
        // A token already in the map refers to an instance met earlier in this same parcel, so no
        // field data follows it.
        if (identityMap.containsKey(token)) {
            // A token that is only reserved belongs to an instance still being built. Reading
            // stops with ParcelerRuntimeException instead of returning it half-filled.
            if (identityMap.isReserved(token)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DraveNor) identityMap.get(token);
        }
        DraveNor draveNor;
        // The new instance is passed to identityMap.put twice: under key before its fields are read,
        // and under token afterwards.
        int key = identityMap.reserve();
        draveNor = new DraveNor();
        identityMap.put(key, draveNor);
        draveNor.setNumHits(parcel.readString());
        draveNor.setShortId(parcel.readString());
        draveNor.setCombinations(parcel.readString());
        draveNor.setNumWinnerGames(parcel.readString());
        identityMap.put(token, draveNor);
        return draveNor;
    }

    @Override
    public DraveNor getParcel() {
        return draveNor$$0;
    }
}
