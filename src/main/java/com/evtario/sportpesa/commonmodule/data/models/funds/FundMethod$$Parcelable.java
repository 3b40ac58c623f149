/*
 * Serializes a FundMethod, including its tree of nested submethods, into a Parcel and back for the
 * Parceler runtime. writeToParcel and CREATOR start a fresh IdentityCollection. The static write
 * and read call themselves for every submethod with that same collection, so the whole tree shares
 * one identity numbering and an instance met twice is written in full once and by index
 * afterwards. Private FundMethod fields go through InjectionUtil by name, while maximumAmount,
 * minimumAmount and mProvider, public fields inherited from Fund, are used directly.
 */
package com.evtario.sportpesa.commonmodule.data.models.funds;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.ArrayList;
import java.util.List;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

public class FundMethod$$Parcelable implements Parcelable, ParcelWrapper<FundMethod> {
    private FundMethod fundMethod;

    public static final Parcelable.Creator<FundMethod$$Parcelable> CREATOR
            = new Parcelable.Creator<FundMethod$$Parcelable>() {
        @Override
        public FundMethod$$Parcelable createFromParcel(Parcel parcel) {
            return new FundMethod$$Parcelable(
                    read(parcel, new IdentityCollection()));
        }

        @Override
        public FundMethod$$Parcelable[] newArray(int size) {
            return new FundMethod$$Parcelable[size];
        }
    };

    public FundMethod$$Parcelable(FundMethod fundMethod) {
        this.fundMethod = fundMethod;
    }

    @Override
    public FundMethod getParcel() {
        return fundMethod;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(fundMethod, parcel, flags, new IdentityCollection());
    }

    public static void write(FundMethod fundMethod, Parcel parcel, int i, IdentityCollection attribute) {
        int identity = attribute.getKey(fundMethod);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(attribute.put(fundMethod));
            parcel.writeString((String) InjectionUtil.getField(String.class, FundMethod.class, fundMethod, "keyword"));
            // deposit_enabled and enabled each write -1 for null, or 1 followed by 1 for true and
            // 0 for false. read takes them in this same order, so swapping either side would
            // assign one flag's value to the other.
            if (InjectionUtil.getField(Object.class, FundMethod.class, fundMethod, "deposit_enabled") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(((Boolean) InjectionUtil.getField(Boolean.class, FundMethod.class, fundMethod, "deposit_enabled")).booleanValue() ? 1 : 0);
            }
            if (InjectionUtil.getField(Object.class, FundMethod.class, fundMethod, "enabled") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(((Boolean) InjectionUtil.getField(Boolean.class, FundMethod.class, fundMethod, "enabled")).booleanValue() ? 1 : 0);
            }
            // A null submethods list writes only -1. Otherwise the size comes first, so an empty
            // list writes 0 and reads back as an empty list, not null.
            if (InjectionUtil.getField(Object.class, FundMethod.class, fundMethod, "submethods") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(((List) InjectionUtil.getField(List.class, FundMethod.class, fundMethod, "submethods")).size());
                // Each child is written depth-first with the same collection: for [a, b], the
                // count 2 is followed by a's full record, including a's own submethods, and then
                // b's.
                for (FundMethod fundMethod2 : (List<FundMethod>) InjectionUtil.getField(List.class, FundMethod.class, fundMethod, "submethods")) {
                    write(fundMethod2, parcel, i, attribute);
                }
            }
            // maximumAmount and minimumAmount, inherited from Fund, use the same -1 or 1 marker
            // before their double.
            if (fundMethod.maximumAmount == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(fundMethod.maximumAmount);
            }
            if (fundMethod.minimumAmount == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(fundMethod.minimumAmount);
            }
            parcel.writeString(fundMethod.mProvider);
        }
    }

    public static FundMethod read(Parcel parcel, IdentityCollection attribute) {
        ArrayList arrayList;
        int identity = parcel.readInt();
        if (attribute.containsKey(identity)) {
            if (attribute.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FundMethod) attribute.get(identity);
        }
        FundMethod fundMethod = new FundMethod();
        attribute.put(attribute.reserve(), fundMethod);
        InjectionUtil.setField(FundMethod.class, fundMethod, "keyword", parcel.readString());
        InjectionUtil.setField(FundMethod.class, fundMethod, "deposit_enabled", 
                parcel.readInt() < 0 ? null : parcel.readInt() == 1);
        InjectionUtil.setField(FundMethod.class, fundMethod, "enabled", 
                parcel.readInt() < 0 ? null : parcel.readInt() == 1);
        // The size int decides the list: a negative value leaves submethods null, zero gives an
        // empty list, and n reads n nested records in the order write emitted them.
        int readInt = parcel.readInt();
        ArrayList arrayList2 = readInt < 0 ? null : new ArrayList(readInt);
        if (arrayList2 == null) {
            arrayList = arrayList2;
        } else {
            for (int i = 0; i < readInt; i++) {
                // The recursion shares the collection, so a child identity already seen in this
                // read resolves to the existing instance rather than to a new copy.
                arrayList2.add(read(parcel, attribute));
            }
            arrayList = arrayList2;
        }
        InjectionUtil.setField(FundMethod.class, fundMethod, "submethods", arrayList);
        fundMethod.maximumAmount = parcel.readInt() < 0
                ? null : parcel.readDouble();
        fundMethod.minimumAmount = parcel.readInt() < 0
                ? null : parcel.readDouble();
        fundMethod.mProvider = parcel.readString();
        attribute.put(identity, fundMethod);
        return fundMethod;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
