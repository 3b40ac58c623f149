/*
 * Moves a QuareVik through an Android Parcel as an identity index followed by its id and provider.
 * QuareVik keeps both fields private and offers only getters, so write and read reach them by
 * reflection through InjectionUtil. The shared IdentityCollection makes a repeated instance cost
 * one int and come back as the same object.
 */
package com.evtario.sportpesa.data.models.watch_and_bet;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper letting a QuareVik travel in an Android Parcel, as Match$$Parcelable and
 * LiveEvent$$Parcelable write and read it: the identity index, then id and provider.
 */
public class QuareVik$$Parcelable implements Parcelable, ParcelWrapper<QuareVik> {
    /**
     * Android calls createFromParcel when unparcelling; each call reads with its own new
     * IdentityCollection.
     */
    public static final Parcelable.Creator<QuareVik$$Parcelable> CREATOR = new Parcelable.Creator<QuareVik$$Parcelable>() {
        @Override
        public QuareVik$$Parcelable createFromParcel(Parcel parcel) {
            return new QuareVik$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public QuareVik$$Parcelable[] newArray(int size) {
            return new QuareVik$$Parcelable[size];
        }
    };
    /**
     * The wrapped instance; getParcel returns it.
     */
    private QuareVik quareVik$$0;

    public QuareVik$$Parcelable(QuareVik quareVik) {
        quareVik$$0 = quareVik;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(quareVik$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(QuareVik quareVik, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this instance has not been written with this collection yet.
        int identity = identityMap.getKey(quareVik);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The field names are plain strings, so renaming a QuareVik field fails only at run
            // time. The long then string order here must match the reads in read.
            parcel.writeInt(identityMap.put(quareVik));
            parcel.writeLong((Long) InjectionUtil.getField(Long.class, QuareVik.class, quareVik, "id"));
            parcel.writeString((String) InjectionUtil.getField(String.class, QuareVik.class, quareVik, "provider"));
        }
    }

    @Override
    public QuareVik getParcel() {
        return quareVik$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static QuareVik read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A reserved index means the instance is still being built, so the parcel holds a loop and
        // reading stops with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap.get(identity);
        }
        // The fresh instance takes the reserved slot before its fields are set.
        int reservation = identityMap.reserve();
        QuareVik quareVik = new QuareVik();
        identityMap.put(reservation, quareVik);
        InjectionUtil.setField(QuareVik.class, quareVik, "id", parcel.readLong());
        InjectionUtil.setField(QuareVik.class, quareVik, "provider", parcel.readString());
        // Keyed again by the index from the parcel, so later references to it return this object.
        identityMap.put(identity, quareVik);
        return quareVik;
    }
}
