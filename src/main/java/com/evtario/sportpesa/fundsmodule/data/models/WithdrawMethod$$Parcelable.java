/*
 * Copies a WithdrawMethod into an Android Parcel and rebuilds it from one, using the same
 * identity-map scheme as the limit wrapper. write and read must touch the fields in matching
 * order. Primitive fields go in bare, boxed Long and Double fields get a null marker, and Strings
 * rely on writeString's own null handling. The two private fields are reached by reflection; all
 * others are accessed directly.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class WithdrawMethod$$Parcelable
        implements Parcelable, ParcelWrapper<WithdrawMethod> {
    private WithdrawMethod withdrawMethod;

    public static final Creator<WithdrawMethod$$Parcelable> CREATOR = new Creator<WithdrawMethod$$Parcelable>() {
        @Override
        public WithdrawMethod$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh identity map is used for each top-level unparcel.
            return new WithdrawMethod$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public WithdrawMethod$$Parcelable[] newArray(int size) {
            return new WithdrawMethod$$Parcelable[size];
        }
    };

    public WithdrawMethod$$Parcelable(WithdrawMethod withdrawMethod) {
        this.withdrawMethod = withdrawMethod;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(withdrawMethod, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity key and then, only for an instance not yet in the map, every field.
     * Adding, removing or reordering a field here requires the same change in read.
     */
    public static void write(WithdrawMethod withdrawMethod, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(withdrawMethod);
        // When getKey returns anything but -1, only that int is written and no fields follow.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(withdrawMethod));
            parcel.writeString(withdrawMethod.bankAccount);
            // fee is a primitive double, so it is written without a null marker; the same holds
            // for feeType, maximum, verify and minimum.
            parcel.writeDouble(withdrawMethod.fee);
            // methodNameIOM is private in WithdrawMethod, so it is read by field name through
            // InjectionUtil. Renaming the field must be matched here and in read.
            parcel.writeString(((String) InjectionUtil.getField(String.class, WithdrawMethod.class, withdrawMethod, "methodNameIOM")));
            // A marker of -1 stands for null, and 1 is followed by the value. For example, userId
            // 42 writes 1 then the long 42.
            if (withdrawMethod.verified == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(withdrawMethod.verified);
            }
            parcel.writeString(withdrawMethod.externalId);
            if (withdrawMethod.balanceAmount == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(withdrawMethod.balanceAmount);
            }
            parcel.writeInt(withdrawMethod.feeType);
            if (withdrawMethod.userId == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(withdrawMethod.userId);
            }
            parcel.writeString(withdrawMethod.bankDescription);
            parcel.writeString(((String) InjectionUtil.getField(String.class, WithdrawMethod.class, withdrawMethod, "provider")));
            parcel.writeString(withdrawMethod.paymentMethodId);
            parcel.writeDouble(withdrawMethod.maximum);
            parcel.writeInt(withdrawMethod.verify);
            parcel.writeString(withdrawMethod.expireDate);
            parcel.writeDouble(withdrawMethod.minimum);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public WithdrawMethod getParcel() {
        return withdrawMethod;
    }

    /**
     * Reads back in write's order. A key already in the map returns the shared instance instead of
     * reading fields.
     */
    public static WithdrawMethod read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is still reserved cannot be returned, so reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");}

            return (WithdrawMethod) identityMap.get(identity);
        }

        WithdrawMethod withdrawMethod;
        // The empty instance is put in the map before any field is read.
        int reservedIdentity = identityMap.reserve();
        withdrawMethod = new WithdrawMethod();

        identityMap.put(reservedIdentity, withdrawMethod);
        withdrawMethod.bankAccount = parcel.readString();
        withdrawMethod.fee = parcel.readDouble();
        InjectionUtil.setField(WithdrawMethod.class, withdrawMethod, "methodNameIOM", parcel.readString());
        // A negative marker yields null; otherwise the value follows.
        withdrawMethod.verified = (parcel.readInt() < 0)
                ? null
                : parcel.readLong();
        withdrawMethod.externalId = parcel.readString();
        withdrawMethod.balanceAmount = (parcel.readInt() < 0)
                ? null
                : parcel.readDouble();
        // Primitive fields are read straight back with no marker, matching write.
        withdrawMethod.feeType = parcel.readInt();
        withdrawMethod.userId = (parcel.readInt() < 0)
                ? null
                : parcel.readLong();
        withdrawMethod.bankDescription = parcel.readString();
        InjectionUtil.setField(WithdrawMethod.class, withdrawMethod, "provider", parcel.readString());
        withdrawMethod.paymentMethodId = parcel.readString();
        withdrawMethod.maximum = parcel.readDouble();
        withdrawMethod.verify = parcel.readInt();
        withdrawMethod.expireDate = parcel.readString();
        withdrawMethod.minimum = parcel.readDouble();
        // Stores the instance under the parcel's key so later references to that key in the same
        // parcel return it.
        identityMap.put(identity, withdrawMethod);
        return withdrawMethod;
    }
}
