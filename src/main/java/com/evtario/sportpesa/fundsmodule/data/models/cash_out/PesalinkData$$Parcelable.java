/*
 * Writes a PesalinkData into an Android Parcel and rebuilds it from one. Parceler's
 * IdentityCollection maps each instance to an integer key, so an instance already written in the
 * same pass is written again only as its key. writeToParcel and CREATOR each start a fresh
 * collection, so keys mean something only within one parcel. read reserves a key and registers the
 * new object before reading its fields.
 */
package com.evtario.sportpesa.fundsmodule.data.models.cash_out;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for PesalinkData, which the verify account screen gets in its arguments.
 * Wire order is identity, name, bankName, accountNumber; read follows the same order.
 */
public class PesalinkData$$Parcelable implements Parcelable, ParcelWrapper<PesalinkData> {

    private PesalinkData pesalinkData;

    public PesalinkData$$Parcelable(PesalinkData pesalinkData) {
        this.pesalinkData = pesalinkData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(pesalinkData, parcel, flags, new IdentityCollection());
    }

    public static void write(PesalinkData data, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written in this pass; any other value means only
        // that key goes out, and read resolves it from its own map.
        int identity = identityMap.getKey(data);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put hands out the next key, and read registers the rebuilt object under that same
            // key.
            parcel.writeInt(identityMap.put(data));
            // The three strings must stay in this order, because read takes them positionally;
            // swapping two would silently put a bank name into name.
            parcel.writeString(data.getName());
            parcel.writeString(data.getBankName());
            parcel.writeString(data.getAccountNumber());
        }
    }

    public static PesalinkData read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key already in the map was read earlier in this parcel, so the same object is returned
        // and shared references stay shared.
        if (identityMap.containsKey(identity)) {
            // A reserved key maps to a slot whose object is still being built, which means a
            // reference loop that this reader cannot finish.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PesalinkData) identityMap.get(identity);
        }
        // The new object goes into the reserved slot before any field is read.
        int reservedId = identityMap.reserve();
        PesalinkData data = new PesalinkData();
        identityMap.put(reservedId, data);
        // PesalinkData's fields are private and have no setters, so they are set by name; renaming
        // one there breaks this line at run time, not at compile time.
        InjectionUtil.setField(PesalinkData.class, data, "name", parcel.readString());
        InjectionUtil.setField(PesalinkData.class, data, "bankName", parcel.readString());
        InjectionUtil.setField(PesalinkData.class, data, "accountNumber", parcel.readString());
        // It is also stored under the parcel's key, which is what a later back-reference in this
        // parcel looks up.
        identityMap.put(identity, data);
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PesalinkData getParcel() {
        return pesalinkData;
    }

    public static final Parcelable.Creator<PesalinkData$$Parcelable> CREATOR = new Parcelable.Creator<PesalinkData$$Parcelable>() {
        @Override
        public PesalinkData$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh collection per parcel, so keys from another parcel are never resolved here.
            return new PesalinkData$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PesalinkData$$Parcelable[] newArray(int size) {
            return new PesalinkData$$Parcelable[size];
        }
    };
}
