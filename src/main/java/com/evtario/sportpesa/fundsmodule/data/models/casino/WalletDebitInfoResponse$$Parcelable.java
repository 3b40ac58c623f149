/*
 * Copies a WalletDebitInfoResponse into and out of an Android Parcel in the Parceler format,
 * reading and writing its private fields by name through InjectionUtil reflection. write and read
 * must agree field by field: an identity int comes first, then amount, success, current_balance,
 * tax_applied, new_balance and maximum_withdrawable in that fixed order. An IdentityCollection
 * shared across one pass lets an instance already seen be sent as only its identity.
 */
package com.evtario.sportpesa.fundsmodule.data.models.casino;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class WalletDebitInfoResponse$$Parcelable implements Parcelable, ParcelWrapper<WalletDebitInfoResponse> {
    /**
     * The wrapped object; write serializes it and getParcel hands it back unchanged.
     */
    private WalletDebitInfoResponse walletDebitInfoResponse;

    public static final Parcelable.Creator<WalletDebitInfoResponse$$Parcelable> CREATOR = new Parcelable.Creator<WalletDebitInfoResponse$$Parcelable>() {
        @Override
        public WalletDebitInfoResponse$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts a new IdentityCollection, so identities from
            // different parcels never mix.
            return new WalletDebitInfoResponse$$Parcelable(WalletDebitInfoResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public WalletDebitInfoResponse$$Parcelable[] newArray(int size) {
            return new WalletDebitInfoResponse$$Parcelable[size];
        }
    };

    public WalletDebitInfoResponse$$Parcelable(WalletDebitInfoResponse response) {
        walletDebitInfoResponse = response;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(walletDebitInfoResponse, parcel, flags, new IdentityCollection());
    }

    public static void write(WalletDebitInfoResponse object, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet recorded in this pass; any other value means this
        // instance was already written, so only its identity is emitted and the field block is
        // skipped.
        int identity = identityMap.getKey(object);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(object);
            parcel.writeInt(identity);

            // Each boxed field is preceded by a marker: -1 for null, or 1 followed by the value,
            // so an amount of 12.5 is written as 1 then 12.5, and a null amount as just -1.
            if (InjectionUtil.getField(Object.class, WalletDebitInfoResponse.class, object, "amount") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(((Double) InjectionUtil.getField(Double.class, WalletDebitInfoResponse.class, object, "amount")).doubleValue());
            }
            if (InjectionUtil.getField(Object.class, WalletDebitInfoResponse.class, object, "success") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                // The Boolean follows its marker as an int, 1 for true and 0 for false, so true is
                // written as 1, 1.
                parcel.writeInt(((Boolean) InjectionUtil.getField(Boolean.class, WalletDebitInfoResponse.class, object, "success")).booleanValue() ? 1 : 0);
            }
            if (InjectionUtil.getField(Object.class, WalletDebitInfoResponse.class, object, "current_balance") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(((Double) InjectionUtil.getField(Double.class, WalletDebitInfoResponse.class, object, "current_balance")).doubleValue());
            }
            if (InjectionUtil.getField(Object.class, WalletDebitInfoResponse.class, object, "tax_applied") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(((Double) InjectionUtil.getField(Double.class, WalletDebitInfoResponse.class, object, "tax_applied")).doubleValue());
            }
            if (InjectionUtil.getField(Object.class, WalletDebitInfoResponse.class, object, "new_balance") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(((Double) InjectionUtil.getField(Double.class, WalletDebitInfoResponse.class, object, "new_balance")).doubleValue());
            }
            // The string gets no marker because Parcel.writeString encodes null itself.
            parcel.writeString((String) InjectionUtil.getField(String.class, WalletDebitInfoResponse.class, object, "maximum_withdrawable"));
        }
    }

    @Override
    public WalletDebitInfoResponse getParcel() {
        return walletDebitInfoResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static WalletDebitInfoResponse read(Parcel parcel, IdentityCollection identityMap) {
        WalletDebitInfoResponse response;
        int identity = parcel.readInt();
        // A known identity refers to an instance already met earlier in this pass.
        if (identityMap.containsKey(identity)) {
            // A reserved slot means that instance is still being built further up the call stack,
            // which is treated as an unrecoverable loop.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (WalletDebitInfoResponse)identityMap.get(identity);
        }
        // The new instance is registered under a reserved key before its fields are read, so
        // nested references met while reading can resolve to it.
        int reservation = identityMap.reserve();
        response = new WalletDebitInfoResponse();
        identityMap.put(reservation, response);
        Double doubleValue = null;
        // Any negative marker means null; write only ever emits -1 for that case.
        if (parcel.readInt() < 0) {
            doubleValue = null;
        } else {
            doubleValue = parcel.readDouble();
        }
        InjectionUtil.setField(WalletDebitInfoResponse.class, response, "amount", doubleValue);
        Boolean booleanValue = null;
        if (parcel.readInt() < 0) {
            booleanValue = null;
        } else {
            // Only 1 reads as true; any other int, such as 0, gives false.
            booleanValue = parcel.readInt() == 1 ? true : false;
        }
        InjectionUtil.setField(WalletDebitInfoResponse.class, response, "success", booleanValue);
        doubleValue = null;
        if (parcel.readInt() < 0) {
            doubleValue = null;
        } else {
            doubleValue = parcel.readDouble();
        }
        InjectionUtil.setField(WalletDebitInfoResponse.class, response, "current_balance", doubleValue);
        doubleValue = null;
        if (parcel.readInt() < 0) {
            doubleValue = null;
        } else {
            doubleValue = parcel.readDouble();
        }
        InjectionUtil.setField(WalletDebitInfoResponse.class, response, "tax_applied", doubleValue);
        doubleValue = null;
        if (parcel.readInt() < 0) {
            doubleValue = null;
        } else {
            doubleValue = parcel.readDouble();
        }
        InjectionUtil.setField(WalletDebitInfoResponse.class, response, "new_balance", doubleValue);
        InjectionUtil.setField(WalletDebitInfoResponse.class, response, "maximum_withdrawable", parcel.readString());
        // Stores the finished instance under the identity read from the parcel, so later
        // references carrying that identity return this same object.
        identityMap.put(identity, response);
        return response;
    }
}
