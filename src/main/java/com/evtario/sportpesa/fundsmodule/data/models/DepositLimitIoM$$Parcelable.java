package com.evtario.sportpesa.fundsmodule.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.push3.DeviceUtils;

import l.b.a;
import l.b.e0;

import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for DepositLimitIoM. write() and read() must use the same order: feeAmount,
 * provider, methodId, id, type, feeType, maximumAmount, minimumAmount, mProvider.
 */
@SuppressWarnings("unchecked")
public class DepositLimitIoM$$Parcelable implements Parcelable, e0<DepositLimitIoM> {

    private DepositLimitIoM depositLimitIoM;

    public DepositLimitIoM$$Parcelable(DepositLimitIoM depositLimitIoM) {
        this.depositLimitIoM = depositLimitIoM;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(depositLimitIoM, parcel, flags, new a());
    }

    /**
     * When identity is not -1, only that int is written. Otherwise an index precedes the fields,
     * and read() consumes that int first.
     */
    public static void write(DepositLimitIoM depositLimitIoM, Parcel parcel, int flags, a identityMap) {
        int identity = identityMap.c(depositLimitIoM);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.a.add(depositLimitIoM);
            parcel.writeInt(identityMap.a.size()-1);
            // Private fields are reached through DeviceUtils by their name strings, so these
            // strings must follow any rename in DepositLimitIoM.
            if (DeviceUtils.getField(DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "feeAmount")  == null) {
                // Nullable numbers carry a marker int: -1 for null, or 1 followed by the value.
                // read() treats any negative marker as null.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(
                        (Double)DeviceUtils.getField(DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "feeAmount")
                );
            }
            // provider and methodId use writeString, which carries null itself, so they need no
            // marker.
            parcel.writeString(
                    (String)DeviceUtils.getField(DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "provider")
            );
            parcel.writeString(
                    (String)DeviceUtils.getField(DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "methodId")
            );
            if (DeviceUtils.getField(DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "id") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(
                        (Long)DeviceUtils.getField(DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "id")
                );
            }
            if (DeviceUtils.getField(DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "type") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(
                        (Long)DeviceUtils.getField(DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "type")
                );
            }
            if (DeviceUtils.getField(DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "feeType") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(
                        (Long)DeviceUtils.getField(DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "feeType")
                );
            }
            // maximumAmount, minimumAmount and mProvider are inherited from Fund and accessed
            // directly rather than by name.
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

    public static final Creator<DepositLimitIoM$$Parcelable> CREATOR = new Creator<DepositLimitIoM$$Parcelable>() {
        @Override
        public DepositLimitIoM$$Parcelable[] newArray(int size) {
            return new DepositLimitIoM$$Parcelable[size];
        }

        @Override
        public DepositLimitIoM$$Parcelable createFromParcel(Parcel parcel) {
            return new DepositLimitIoM$$Parcelable(read(parcel, new a()));
        }
    };

    public static DepositLimitIoM read(Parcel parcel, a identityMap) {
        int identity = parcel.readInt();
        if (identityMap.a(identity)) {
            if (identityMap.d(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DepositLimitIoM) identityMap.b(identity);
        }
        int reservation = identityMap.g();
        // Created through the empty constructor. submethods and network are never parcelled, so
        // they come back null.
        DepositLimitIoM depositLimitIoM = new DepositLimitIoM();
        identityMap.f(reservation, depositLimitIoM);
        // Each nullable number reads its marker first. A negative marker means no value follows,
        // so nothing more is consumed for that field.
        int feeAmountFlag = parcel.readInt();
        Double feeAmount = feeAmountFlag < 0 ? null : parcel.readDouble();
        DeviceUtils.setField(DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "feeAmount", feeAmount);
        String provider = parcel.readString();
        DeviceUtils.setField(DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "provider", provider);
        String methodId = parcel.readString();
        DeviceUtils.setField(DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "methodId", methodId);
        int idFlag = parcel.readInt();
        Long id = idFlag < 0 ? null : parcel.readLong();
        DeviceUtils.setField(DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "id", id);
        int typeFlag = parcel.readInt();
        Long type = typeFlag < 0 ? null : parcel.readLong();
        DeviceUtils.setField(DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "type", type);
        int feeTypeFlag = parcel.readInt();
        Long feeType = feeTypeFlag < 0 ? null : parcel.readLong();
        DeviceUtils.setField(DepositLimitIoM.class, (DepositLimitIoM) depositLimitIoM, "feeType", feeType);
        int maximumAmountFlag = parcel.readInt();
        Double maximumAmount = maximumAmountFlag < 0 ? null : parcel.readDouble();
        depositLimitIoM.maximumAmount = maximumAmount;
        int minimumAmountFlag = parcel.readInt();
        Double minimumAmount = minimumAmountFlag < 0 ? null : parcel.readDouble();
        depositLimitIoM.minimumAmount = minimumAmount;
        // Read last to mirror write(). It goes to mProvider, the field that getMethodNameIOM
        // returns.
        String methodName = parcel.readString();
        depositLimitIoM.mProvider = methodName;
        identityMap.f(identity, depositLimitIoM);
        return depositLimitIoM;
    }
}
