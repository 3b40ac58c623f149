package com.evtario.sportpesa.data.models.bet_history;

import android.os.Parcel;
import android.os.Parcelable;

import l.b.a;
import l.b.e0;

import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper around one DraveNor. Only numHits, shortId, combinations and numWinnerGames
 * travel through the parcel; every other DraveNor field comes back null after read().
 */
public class DraveNor$$Parcelable implements Parcelable, e0<DraveNor> {
    private DraveNor draveNor$$0;

    /**
     * Android needs this static CREATOR to rebuild the wrapper from a parcel.
     */
    public static final Parcelable.Creator<com.evtario.sportpesa.data.models.bet_history.DraveNor$$Parcelable> CREATOR = new Parcelable.Creator<com.evtario.sportpesa.data.models.bet_history.DraveNor$$Parcelable>() {
        @Override
        public com.evtario.sportpesa.data.models.bet_history.DraveNor$$Parcelable createFromParcel(
                android.os.Parcel parcel) {
            return new com.evtario.sportpesa.data.models.bet_history.DraveNor$$Parcelable(
                    read(parcel, new a()));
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
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(draveNor$$0, parcel, flags, new a());
    }

    public static void write(DraveNor draveNor, android.os.Parcel parcel, int flags, a identityMap) {
        // One int is written first in both branches, and read() always consumes that int before
        // anything else.
        int identity = identityMap.c(draveNor);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.a.add(draveNor);
            parcel.writeInt(identityMap.a.size() - 1);
            // The order of these four strings must stay identical to the setter order in read().
            // Swapping two lines silently puts each value into the wrong field.
            parcel.writeString(draveNor.getNumHits());
            parcel.writeString(draveNor.getShortId());
            parcel.writeString(draveNor.getCombinations());
            parcel.writeString(draveNor.getNumWinnerGames());
        }
    }

    public static DraveNor read(android.os.Parcel parcel, a identityMap) {
        int token = parcel.readInt();
        if (identityMap.a(token)) {
            if (identityMap.d(token)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DraveNor) identityMap.b(token);
        }
        DraveNor draveNor;
        // The new instance is passed to identityMap.f twice: under key before its fields are read,
        // and under token afterwards.
        int key = identityMap.g();
        draveNor = new DraveNor();
        identityMap.f(key, draveNor);
        draveNor.setNumHits(parcel.readString());
        draveNor.setShortId(parcel.readString());
        draveNor.setCombinations(parcel.readString());
        draveNor.setNumWinnerGames(parcel.readString());
        identityMap.f(token, draveNor);
        return draveNor;
    }

    @Override
    public DraveNor getParcel() {
        return draveNor$$0;
    }
}
