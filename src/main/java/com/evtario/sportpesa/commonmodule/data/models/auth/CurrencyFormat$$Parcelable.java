/*
 * Moves a CurrencyFormat into an Android Parcel and back through Parceler's ParcelWrapper
 * contract. CREATOR and writeToParcel each open a fresh IdentityCollection and hand it to the
 * static write and read. LoginResponse$$Parcelable also calls write and read with its own
 * collection, so a nested format shares that response's identity numbering. A record is the
 * identity int, then a null marker with an optional long for decimalPlaces, then decimalPoint and
 * thousandsSeparator, and read consumes them in that same order.
 */
package com.evtario.sportpesa.commonmodule.data.models.auth;

import android.os.Parcel;
import android.os.Parcelable;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class CurrencyFormat$$Parcelable implements Parcelable, ParcelWrapper<CurrencyFormat> {
    private CurrencyFormat currencyFormat;

    public static final Parcelable.Creator<CurrencyFormat$$Parcelable> CREATOR
            = new Parcelable.Creator<CurrencyFormat$$Parcelable>() {
        @Override
        public CurrencyFormat$$Parcelable createFromParcel(Parcel parcel) {
            return new CurrencyFormat$$Parcelable(
                    read(parcel, new IdentityCollection()));
        }

        @Override
        public CurrencyFormat$$Parcelable[] newArray(int size) {
            return new CurrencyFormat$$Parcelable[size];
        }
    };

    public CurrencyFormat$$Parcelable(CurrencyFormat currencyFormat) {
        this.currencyFormat = currencyFormat;
    }

    @Override
    public CurrencyFormat getParcel() {
        return currencyFormat;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(currencyFormat, parcel, flags, new IdentityCollection());
    }

    /**
     * When attribute.getKey returns an identity other than -1, only that index is written. Otherwise
     * the instance is appended to attribute, and its position is written before its fields, so
     * the first new object gets index 0.
     */
    public static void write(CurrencyFormat currencyFormat, Parcel parcel, int i, IdentityCollection attribute) {
        int identity = attribute.getKey(currencyFormat);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(attribute.put(currencyFormat));
            // decimalPlaces is a boxed Long, so a marker int goes first: -1 for null, or 1
            // followed by the long. With decimalPlaces 2, the record after the identity is int 1
            // then long 2; with null it is just int -1.
            if (currencyFormat.decimalPlaces == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(currencyFormat.decimalPlaces);
            }
            // Parcel.writeString accepts null, so the two strings need no marker of their own.
            parcel.writeString(currencyFormat.decimalPoint);
            parcel.writeString(currencyFormat.thousandsSeparator);
        }
    }

    public static CurrencyFormat read(Parcel parcel, IdentityCollection attribute) {
        int identity = parcel.readInt();
        // An identity already in the collection means this object was rebuilt earlier in the same
        // read. The stored instance is returned and no fields are consumed, which matches the lone
        // index that write emits for a repeat.
        if (attribute.containsKey(identity)) {
            if (attribute.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CurrencyFormat) attribute.get(identity);
        }
        CurrencyFormat currencyFormat = new CurrencyFormat();
        // The new object is registered under attribute.reserve() before its fields are read, then stored
        // under the identity read from the parcel once it is filled.
        attribute.put(attribute.reserve(), currencyFormat);
        // The ternary reads the marker first and reads the long only when the marker is not
        // negative, so a null record consumes one int and nothing more.
        currencyFormat.decimalPlaces = parcel.readInt() < 0
                ? null : parcel.readLong();
        currencyFormat.decimalPoint = parcel.readString();
        currencyFormat.thousandsSeparator = parcel.readString();
        attribute.put(identity, currencyFormat);
        return currencyFormat;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
