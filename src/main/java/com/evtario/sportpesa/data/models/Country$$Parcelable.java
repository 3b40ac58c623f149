/*
 * Serializes a Country into an Android Parcel and rebuilds it with Parceler's IdentityCollection,
 * so an instance already handled in the same pass is sent or resolved as an index alone. The
 * leagues go through League$$Parcelable.write and read with the same identity map, so indices stay
 * shared down the tree. read must consume values in exactly the order write produced them, since
 * the parcel carries no names. The Creator and writeToParcel each start a fresh
 * IdentityCollection, so sharing spans only one top-level write or read.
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
 * Parceler wrapper letting a Country travel in an Android Parcel, as Sport$$Parcelable writes and reads its countries: the identity index, then id, name and the leagues.
 */
public class Country$$Parcelable implements Parcelable, ParcelWrapper<Country> {
    public static final Parcelable.Creator<Country$$Parcelable> CREATOR = new Parcelable.Creator<Country$$Parcelable>() {
        @Override
        public Country$$Parcelable createFromParcel(Parcel parcel) {
            // A new, empty identity map per top-level read keeps indices from any other parcel out
            // of this one.
            return new Country$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Country$$Parcelable[] newArray(int size) {
            return new Country$$Parcelable[size];
        }
    };
    private Country country$$0;

    public Country$$Parcelable(Country country) {
        country$$0 = country;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(country$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Country country, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 when this country has not been written yet in this pass; any other value
        // means it was, so only that index goes out and the reader hands back the same object.
        int identity = identityMap.getKey(country);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put records the instance and returns its new index before the leagues are written,
            // so a second reference met while writing them costs only the index.
            parcel.writeInt(identityMap.put(country));
            parcel.writeLong(country.getId());
            parcel.writeString(country.getName());
            // A null list is written as -1 so read restores null; an empty list writes 0 and reads
            // back as an empty list.
            if (country.getLeagues() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(country.getLeagues().size());
                for (League item : country.getLeagues()) {
                    League$$Parcelable.write(item, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public Country getParcel() {
        return country$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Consumes identity, id, name, league count and leagues in the same order write emitted them.
     */
    public static Country read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known index means this object was already rebuilt earlier in this read and is reused.
        if (identityMap.containsKey(identity)) {
            // A reserved index belongs to an object still being built, so following it would loop
            // and the read stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap.get(identity);
        }
        // The slot is reserved before any field is read, marking this country as in progress.
        int reservation = identityMap.reserve();
        long id = parcel.readLong();
        // Country's only constructor takes the name, so id and leagues are set later by reflection
        // through InjectionUtil.
        Country country = new Country(parcel.readString());
        // Replaces the reservation with the real object, so later references resolve to it instead
        // of tripping the loop check.
        identityMap.put(reservation, country);
        InjectionUtil.setField(Country.class, country, "id", id);
        int leaguesSize = parcel.readInt();
        ArrayList<League> leagues = null;
        // A negative count restores null; a count of 2 reads the next two leagues.
        if (leaguesSize >= 0) {
            leagues = new ArrayList<League>(leaguesSize);
            for (int i = 0; i < leaguesSize; i++) {
                leagues.add(League$$Parcelable.read(parcel, identityMap));
            }
        }
        InjectionUtil.setField(Country.class, country, "leagues", leagues);
        // Also stores the country under the index read from the parcel, which later references in
        // the same parcel carry.
        identityMap.put(identity, country);
        return country;
    }
}
