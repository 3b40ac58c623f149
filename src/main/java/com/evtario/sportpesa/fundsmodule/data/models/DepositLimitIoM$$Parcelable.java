/*
 * Moves a DepositLimitIoM through an Android Parcel under Parceler's ParcelWrapper contract.
 * Private fields are read and written by name through InjectionUtil reflection, while
 * maximumAmount, minimumAmount and mProvider are accessed directly. Each nullable number is
 * written as a flag int: -1 for null, or 1 followed by the value. read tests that flag to decide
 * whether a value follows. write and read must list the fields in the same order. An
 * IdentityCollection shared across one operation lets a repeated instance be sent as just its
 * handle.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class DepositLimitIoM$$Parcelable implements Parcelable, ParcelWrapper<DepositLimitIoM> {

    private DepositLimitIoM depositLimitIoM;

    public DepositLimitIoM$$Parcelable(DepositLimitIoM depositLimitIoM) {
        this.depositLimitIoM = depositLimitIoM;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(depositLimitIoM, parcel, flags, new IdentityCollection());
    }

    public static void write(DepositLimitIoM depositLimitIoM, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A value of -1 means this instance has not yet been written to this parcel. Otherwise
        // only its existing handle goes out.
        int identity = identityMap.getKey(depositLimitIoM);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the handle and returns it. read later uses that handle as the key for
            // this instance.
            parcel.writeInt(identityMap.put(depositLimitIoM));
            // The field is fetched as Object only for the null test, and a second lookup reads it
            // as Double. Example: a feeAmount of 2.5 writes 1 then 2.5, while null writes only -1.
            if (InjectionUtil.getField(Object.class, DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "feeAmount")  == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(
                        (Double) InjectionUtil.getField(Double.class, DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "feeAmount")
                );
            }
            // Strings carry no flag because Parcel.writeString records null itself.
            parcel.writeString(
                    (String) InjectionUtil.getField(String.class, DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "provider")
            );
            parcel.writeString(
                    (String) InjectionUtil.getField(String.class, DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "methodId")
            );
            if (InjectionUtil.getField(Object.class, DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "id") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(
                        (Long) InjectionUtil.getField(Long.class, DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "id")
                );
            }
            if (InjectionUtil.getField(Object.class, DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "type") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(
                        (Long) InjectionUtil.getField(Long.class, DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "type")
                );
            }
            if (InjectionUtil.getField(Object.class, DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "feeType") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(
                        (Long) InjectionUtil.getField(Long.class, DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "feeType")
                );
            }
            // These three fields are reached directly rather than through InjectionUtil, so they
            // must stay accessible from this package.
            if (depositLimitIoM.maximumAmount == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(depositLimitIoM.maximumAmount);
            }
            if (depositLimitIoM.minimumAmount == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(depositLimitIoM.minimumAmount);
            }
            parcel.writeString(depositLimitIoM.mProvider);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DepositLimitIoM getParcel() {
        return depositLimitIoM;
    }

    /**
     * Android calls createFromParcel to rebuild the wrapper, and each call starts with an empty
     * IdentityCollection.
     */
    public static final Creator<DepositLimitIoM$$Parcelable> CREATOR = new Creator<DepositLimitIoM$$Parcelable>() {
        @Override
        public DepositLimitIoM$$Parcelable[] newArray(int size) {
            return new DepositLimitIoM$$Parcelable[size];
        }

        @Override
        public DepositLimitIoM$$Parcelable createFromParcel(Parcel parcel) {
            return new DepositLimitIoM$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public static DepositLimitIoM read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key already present is a finished instance and is returned as is, unless it is only
        // reserved. A reserved key means the object is still being read and refers back to itself.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DepositLimitIoM) identityMap.get(identity);
        }
        // The object is created with the no-argument constructor and registered under a reserved
        // key before any field is read.
        int reservation = identityMap.reserve();
        DepositLimitIoM depositLimitIoM = new DepositLimitIoM();
        identityMap.put(reservation, depositLimitIoM);
        // Any negative flag yields null and skips the value, and write only ever emits -1 or 1.
        int feeAmountFlag = parcel.readInt();
        // Example: the stream 1, 2.5 sets feeAmount to 2.5, while a stream starting with -1 sets
        // null, and the next read is then the provider string.
        Double feeAmount = feeAmountFlag < 0 ? null : parcel.readDouble();
        InjectionUtil.setField(DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "feeAmount", feeAmount);
        String provider = parcel.readString();
        InjectionUtil.setField(DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "provider", provider);
        String methodId = parcel.readString();
        InjectionUtil.setField(DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "methodId", methodId);
        int idFlag = parcel.readInt();
        Long id = idFlag < 0 ? null : parcel.readLong();
        InjectionUtil.setField(DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "id", id);
        int typeFlag = parcel.readInt();
        Long type = typeFlag < 0 ? null : parcel.readLong();
        InjectionUtil.setField(DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "type", type);
        int feeTypeFlag = parcel.readInt();
        Long feeType = feeTypeFlag < 0 ? null : parcel.readLong();
        InjectionUtil.setField(DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "feeType", feeType);
        int maximumAmountFlag = parcel.readInt();
        Double maximumAmount = maximumAmountFlag < 0 ? null : parcel.readDouble();
        depositLimitIoM.maximumAmount = maximumAmount;
        int minimumAmountFlag = parcel.readInt();
        Double minimumAmount = minimumAmountFlag < 0 ? null : parcel.readDouble();
        depositLimitIoM.minimumAmount = minimumAmount;
        // This string is the one written from mProvider, and it is stored back into mProvider.
        String methodName = parcel.readString();
        depositLimitIoM.mProvider = methodName;
        // Binding the object to the key read from the parcel lets later handles in the same read
        // resolve to this instance.
        identityMap.put(identity, depositLimitIoM);
        return depositLimitIoM;
    }
}
