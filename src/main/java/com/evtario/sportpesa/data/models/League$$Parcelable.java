/*
 * Serializes a League into an Android Parcel and rebuilds it with Parceler's IdentityCollection,
 * so a league met twice in one pass is sent the second time as its index only. Country$$Parcelable
 * passes its own identity map in, so indices stay shared across a whole Sport tree; the Creator
 * and writeToParcel start a fresh map for a standalone league.
 */
package com.evtario.sportpesa.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper letting a League travel in an Android Parcel, as Country$$Parcelable writes and reads its leagues: the identity index, then id and name.
 */
public class League$$Parcelable implements Parcelable, ParcelWrapper<League> {
    public static final Parcelable.Creator<League$$Parcelable> CREATOR = new Parcelable.Creator<League$$Parcelable>() {
        @Override
        public League$$Parcelable createFromParcel(Parcel parcel) {
            return new League$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public League$$Parcelable[] newArray(int size) {
            return new League$$Parcelable[size];
        }
    };
    private League league$$0;

    public League$$Parcelable(League league) {
        league$$0 = league;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(league$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(League league, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means not yet written in this pass; any other value is sent alone as a
        // back-reference.
        int identity = identityMap.getKey(league);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put returns the new index, written ahead of id and name.
            parcel.writeInt(identityMap.put(league));
            parcel.writeLong(league.getId());
            parcel.writeString(league.getName());
        }
    }

    @Override
    public League getParcel() {
        return league$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must read identity, id and name in exactly the order write used.
     */
    public static League read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved index still has its object under construction, so reading stops with an
            // exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap.get(identity);
        }
        // Reserving before the fields are read marks this league as in progress.
        int reservation = identityMap.reserve();
        long id = parcel.readLong();
        League league = new League(parcel.readString());
        identityMap.put(reservation, league);
        // id has no constructor argument, so it is set by reflection.
        InjectionUtil.setField(League.class, league, "id", id);
        // Also keyed by the index read from the parcel, which later references carry.
        identityMap.put(identity, league);
        return league;
    }
}
