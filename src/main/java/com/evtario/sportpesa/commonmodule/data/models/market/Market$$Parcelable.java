/*
 * Packs a Market into an Android Parcel and rebuilds it, and read must consume fields in exactly
 * the order write produced them. Both methods share an IdentityCollection, which they also pass to
 * Selection$$Parcelable, so an object already seen in one parcel is stored as its key alone and
 * comes back as the same instance. CREATOR and writeToParcel each start a fresh collection for
 * every top-level Market.
 */
package com.evtario.sportpesa.commonmodule.data.models.market;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class Market$$Parcelable implements Parcelable, ParcelWrapper<Market> {

    private Market market;

    public static final Creator<Market$$Parcelable> CREATOR = new Creator<Market$$Parcelable>() {
        @Override
        public Market$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new Market$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Market$$Parcelable[] newArray(int size) {
            return new Market$$Parcelable[size];
        }
    };

    public Market$$Parcelable(Market market) {
        this.market = market;
    }

    @Override
    public Market getParcel() {
        return market;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(market, parcel, flags, new IdentityCollection());
    }

    public static void write(Market market, android.os.Parcel
            parcel, int flags, IdentityCollection identity) {
        // getKey yields -1 for an object not yet written in this collection.
        int identityKey = identity.getKey(market);
        if (identityKey != -1) {
           parcel.writeInt(identityKey);
           return;
        }
        parcel.writeInt(identity.put(market));
        parcel.writeLong(market.getId());
        // The getters return primitives or NullSafe results, so a null field is written as
        // whatever NullSafe substitutes and is rebuilt as a non-null value.
        parcel.writeDouble(market.getSpecValue());
        parcel.writeString(market.getName());
        parcel.writeInt(market.getOrder());
        parcel.writeInt(market.getColumns());
        parcel.writeInt(market.getInColumn());
        parcel.writeInt(market.getColumnsApp());
        if (market.getSelections() == null) {
            // -1 marks a null list, unlike 0 for an empty one, and read turns any negative count
            // back into null.
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(market.getSelections().size());
            for (Selection selection : market.getSelections()) {
                Selection$$Parcelable.write(selection, parcel, flags, identity);
            }
        }
        parcel.writeString(market.getIdStr());
    }

    public static Market read(android.os.Parcel parcel, IdentityCollection identity) {
        int identityKey = parcel.readInt();
        if (identity.containsKey(identityKey)) {
            if (identity.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Market) identity.get(identityKey);
        }
        Market market;
        // Reserving the slot before reading the nested selections lets a back-reference to this
        // key be caught as a loop.
        int key = identity.reserve();
        Long id = parcel.readLong();
        Double specValue = parcel.readDouble();
        String name = parcel.readString();
        Integer order = parcel.readInt();
        Integer columns = parcel.readInt();
        Integer inColumn = parcel.readInt();
        Integer columnsApp = parcel.readInt();
        List<Selection> selections;
        int selectionCount = parcel.readInt();

        if (selectionCount < 0) {
            selections = null;
        } else {
            selections = new ArrayList<Selection>(selectionCount);
            for (int i = 0; i < selectionCount; i++) {
                selections.add(Selection$$Parcelable.read(parcel, identity));
            }
        }
        // Built only after every constructor argument, selections included, has been read.
        market = new Market(id, specValue, name, order, columns, inColumn, columnsApp, selections);
        identity.put(key, market);
        // idStr is written last, so it is read last and applied by setter, which also fills the
        // untyped id field.
        market.setIdStr(parcel.readString());
        // Also filed under the key read from the parcel, so later references to it resolve to this
        // instance.
        identity.put(identityKey, market);
        return market;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
