/*
 * Packs a Selection into a Parcel and rebuilds it as an identity key followed by id, name, odds,
 * oldOdd and shortName, in that fixed order. Market$$Parcelable calls write and read directly with
 * its own IdentityCollection, so a Selection shared by several markets is written once and
 * restored as one instance. CREATOR and writeToParcel start a fresh collection when a Selection is
 * parcelled alone.
 */
package com.evtario.sportpesa.commonmodule.data.models.market;

import android.os.Parcel;
import android.os.Parcelable;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class Selection$$Parcelable implements Parcelable, ParcelWrapper<Selection> {

    private Selection selection;

    public static final Creator<Selection$$Parcelable> CREATOR = new Creator<Selection$$Parcelable>() {
        @Override
        public Selection$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new Selection$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Selection$$Parcelable[] newArray(int size) {
            return new Selection$$Parcelable[size];
        }
    };

    public Selection$$Parcelable(Selection selection) {
        this.selection = selection;
    }

    @Override
    public Selection getParcel() {
        return selection;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(selection, parcel, flags, new IdentityCollection());
    }

    public static void write(Selection selection, android.os.Parcel
            parcel, int flags, IdentityCollection identity) {
        // An object repeated within the same collection writes only its earlier key.
        int identityKey = identity.getKey(selection);
        if (identityKey != -1) {
           parcel.writeInt(identityKey);
           return;
        }
        parcel.writeInt(identity.put(selection));
        parcel.writeLong(selection.getId());
        parcel.writeString(selection.getName());
        parcel.writeString(selection.getOdds());
        parcel.writeString(selection.getOldOdd());
        parcel.writeString(selection.getShortName());
    }

    public static Selection read(android.os.Parcel parcel, IdentityCollection identity) {
        int identityKey = parcel.readInt();
        if (identity.containsKey(identityKey)) {
            // A key that is reserved but not yet filled means that object is still being built, so
            // going on would loop.
            if (identity.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Selection) identity.get(identityKey);
        }
        Selection selection;
        int key = identity.reserve();
        Long id = parcel.readLong();
        String name = parcel.readString();
        String odds = parcel.readString();
        // The constructor takes only id, name and odds, so oldOdd and shortName follow by setter
        // in write order.
        selection = new Selection(id, name, odds);
        identity.put(key, selection);
        selection.setOldOdd(parcel.readString());
        selection.setShortName(parcel.readString());
        // Also filed under the parcel's key so later back-references return this object.
        identity.put(identityKey, selection);
        return selection;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
