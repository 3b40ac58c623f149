/*
 * Copies a WithdrawLimitIoM into an Android Parcel and rebuilds it from one, so the model can be
 * passed where Android expects a Parcelable. The static write and read methods must handle the
 * same fields in the same order: feeAmount, provider, verify, id, feeType, maximumAmount,
 * minimumAmount, mProvider. Both carry an IdentityCollection, so an instance met twice in one
 * parcel is written once and read back as the same object. CREATOR and writeToParcel each start a
 * fresh collection for a top-level call.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class WithdrawLimitIoM$$Parcelable
        implements Parcelable, ParcelWrapper<WithdrawLimitIoM> {
    /**
     * The wrapped model, set once by the constructor and handed back unchanged by getParcel.
     */
    private WithdrawLimitIoM withdrawLimitIoM;

    public static final Creator<WithdrawLimitIoM$$Parcelable> CREATOR = new Creator<WithdrawLimitIoM$$Parcelable>() {
        @Override
        public WithdrawLimitIoM$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel gets its own identity map, so shared instances are tracked
            // only within one parcel.
            return new WithdrawLimitIoM$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public WithdrawLimitIoM$$Parcelable[] newArray(int size) {
            return new WithdrawLimitIoM$$Parcelable[size];
        }
    };

    public WithdrawLimitIoM$$Parcelable(WithdrawLimitIoM withdrawLimitIoM) {
        this.withdrawLimitIoM = withdrawLimitIoM;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Starts a new identity map, matching the fresh one CREATOR uses on the reading side.
        write(withdrawLimitIoM, parcel, flags, new IdentityCollection());
    }

    /**
     * Takes the identity map as a parameter, which lets a caller writing a larger object share one
     * map across nested writes.
     */
    public static void write(WithdrawLimitIoM withdrawLimitIoM, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(withdrawLimitIoM);
        // When getKey returns anything but -1, only that int is written and no fields follow.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the instance and returns its new key. That key is written first so
            // read can register the rebuilt object under the same number.
            parcel.writeInt(identityMap.put(withdrawLimitIoM));
            // Nullable boxed fields use a marker int: -1 for null, or 1 followed by the value. For
            // example, feeAmount 250 writes 1 then the long 250, while null writes only -1. The
            // field is private, so it is reached by reflection under the name "feeAmount", and
            // renaming the field must be matched here and in read.
            if (InjectionUtil.getField(Object.class, WithdrawLimitIoM.class, withdrawLimitIoM, "feeAmount") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(((Long) InjectionUtil.getField(Long.class, WithdrawLimitIoM.class, withdrawLimitIoM, "feeAmount")));
            }
            // writeString accepts null itself, so String fields need no marker.
            parcel.writeString(((String) InjectionUtil.getField(String.class, WithdrawLimitIoM.class, withdrawLimitIoM, "provider")));
            if (InjectionUtil.getField(Object.class, WithdrawLimitIoM.class, withdrawLimitIoM, "verify") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(((Integer) InjectionUtil.getField(Integer.class, WithdrawLimitIoM.class, withdrawLimitIoM, "verify")));
            }
            if (InjectionUtil.getField(Object.class, WithdrawLimitIoM.class, withdrawLimitIoM, "id") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(((Long) InjectionUtil.getField(Long.class, WithdrawLimitIoM.class, withdrawLimitIoM, "id")));
            }
            if (InjectionUtil.getField(Object.class, WithdrawLimitIoM.class, withdrawLimitIoM, "feeType") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(((Integer) InjectionUtil.getField(Integer.class, WithdrawLimitIoM.class, withdrawLimitIoM, "feeType")));
            }
            // maximumAmount, minimumAmount and mProvider are not declared in WithdrawLimitIoM, so
            // they come from Fund and are read directly rather than by reflection.
            if (withdrawLimitIoM.maximumAmount== null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(withdrawLimitIoM.maximumAmount);
            }
            if (withdrawLimitIoM.minimumAmount== null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(withdrawLimitIoM.minimumAmount);
            }
            parcel.writeString(withdrawLimitIoM.mProvider);
        }
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public WithdrawLimitIoM getParcel() {
        return withdrawLimitIoM;
    }

    /**
     * Mirrors write by reading the identity key first. A known key returns the instance already
     * rebuilt; otherwise the fields are read in exactly the order write emitted them.
     */
    public static WithdrawLimitIoM read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is still reserved cannot be handed back, so reading stops with an
            // exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");}

            return (WithdrawLimitIoM) identityMap.get(identity);
        }

        WithdrawLimitIoM withdrawLimitIoM;
        // The new instance is registered under a reserved key before any field is read.
        int reservedIdentity = identityMap.reserve();
        withdrawLimitIoM = new WithdrawLimitIoM();

        identityMap.put(reservedIdentity, withdrawLimitIoM);
        Long feeAmount;
        // Any negative marker means null; write emits -1 for null and 1 before a value.
        if (parcel.readInt() < 0) {
            feeAmount = null;
        } else {
            feeAmount = parcel.readLong();
        }
        InjectionUtil.setField(WithdrawLimitIoM.class, withdrawLimitIoM, "feeAmount", feeAmount);
        InjectionUtil.setField(WithdrawLimitIoM.class, withdrawLimitIoM, "provider", parcel.readString());
        Integer verify;
        if (parcel.readInt() < 0) {
            verify = null;
        } else {
            verify = parcel.readInt();
        }
        InjectionUtil.setField(WithdrawLimitIoM.class, withdrawLimitIoM, "verify", verify);
        Long id;
        if (parcel.readInt() < 0) {
            id = null;
        } else {
            id = parcel.readLong();
        }
        InjectionUtil.setField(WithdrawLimitIoM.class, withdrawLimitIoM, "id", id);
        Integer feeType;
        if (parcel.readInt() < 0) {
            feeType = null;
        } else {
            feeType = parcel.readInt();
        }
        InjectionUtil.setField(WithdrawLimitIoM.class, withdrawLimitIoM, "feeType", feeType);
        withdrawLimitIoM.maximumAmount = (parcel.readInt() < 0)
                ? null
                : parcel.readDouble();
        withdrawLimitIoM.minimumAmount = (parcel.readInt() < 0)
                ? null
                : parcel.readDouble();
        withdrawLimitIoM.mProvider = parcel.readString();
        // Registers the finished instance under the key read from the parcel, so later references
        // with that key in the same parcel resolve to this object.
        identityMap.put(identity, withdrawLimitIoM);
        return withdrawLimitIoM;
    }
}
