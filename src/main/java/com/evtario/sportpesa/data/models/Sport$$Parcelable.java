/*
 * Serializes a Sport with all its countries and their leagues into an Android Parcel and rebuilds
 * the tree, passing one IdentityCollection down through Country$$Parcelable and League$$Parcelable
 * so a shared object is written once and referred to by index afterwards. read must mirror the
 * write order exactly, since the values carry no names.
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
 * Parceler wrapper letting a Sport travel in an Android Parcel, as Match$$Parcelable and Jp2020Match$$Parcelable write and read it: the identity index, then id, name, liveSport and the countries.
 */
public class Sport$$Parcelable implements Parcelable, ParcelWrapper<Sport> {
    public static final Parcelable.Creator<Sport$$Parcelable> CREATOR = new Parcelable.Creator<Sport$$Parcelable>() {
        @Override
        public Sport$$Parcelable createFromParcel(Parcel parcel) {
            return new Sport$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Sport$$Parcelable[] newArray(int size) {
            return new Sport$$Parcelable[size];
        }
    };
    private Sport sport$$0;

    public Sport$$Parcelable(Sport sport) {
        sport$$0 = sport;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(sport$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Sport sport, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this sport is unseen in this pass; any other value is sent alone as a
        // back-reference.
        int identity = identityMap.getKey(sport);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(sport));
            parcel.writeLong(sport.getId());
            parcel.writeString(sport.getName());
            // The flag travels as an int, 1 for true and 0 for false.
            parcel.writeInt(sport.isLiveSport() ? 1 : 0);
            // -1 marks a null list, distinct from 0 for an empty one.
            if (sport.getCountries() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(sport.getCountries().size());
                // The same identityMap goes down, so a country or league repeated anywhere in the
                // tree is written once.
                for (Country item : sport.getCountries()) {
                    Country$$Parcelable.write(item, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public Sport getParcel() {
        return sport$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static Sport read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved index belongs to an object still being built, so reading stops with an
            // exception rather than loop.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap.get(identity);
        }
        // Reserving before the fields are read marks this sport as in progress.
        int reservation = identityMap.reserve();
        long id = parcel.readLong();
        // Sport takes id and name in its constructor, so only countries needs field injection.
        Sport sport = new Sport(id, parcel.readString());
        identityMap.put(reservation, sport);
        // Only 1 reads as true; any other int gives false.
        sport.setLiveSport(parcel.readInt() == 1);
        int countriesSize = parcel.readInt();
        ArrayList<Country> countries = null;
        // A negative count restores null; a count of 3 reads three countries.
        if (countriesSize >= 0) {
            countries = new ArrayList<Country>(countriesSize);
            for (int i = 0; i < countriesSize; i++) {
                countries.add(Country$$Parcelable.read(parcel, identityMap));
            }
        }
        InjectionUtil.setField(Sport.class, sport, "countries", countries);
        // Also keyed by the index read from the parcel, which later references carry.
        identityMap.put(identity, sport);
        return sport;
    }
}
