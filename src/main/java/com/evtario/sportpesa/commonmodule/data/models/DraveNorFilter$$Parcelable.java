/*
 * Flattens a DraveNorFilter into an Android Parcel and rebuilds it. A Parceler IdentityCollection
 * makes an instance already seen in the same pass travel as a key alone. write and read must walk
 * the fields in the same order: from date, sections list, bet status list, time period, to date.
 * The CREATOR starts a fresh IdentityCollection for each rebuild, just as writeToParcel does for
 * each write.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;


import org.parceler.ParcelerRuntimeException;
import org.joda.time.DateTime;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class DraveNorFilter$$Parcelable implements Parcelable, ParcelWrapper<DraveNorFilter> {
    private DraveNorFilter draveNorFilter$$0;

    public DraveNorFilter$$Parcelable(DraveNorFilter draveNorFilter) {
        this.draveNorFilter$$0 = draveNorFilter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        write(draveNorFilter$$0, out, flags, new IdentityCollection());
    }

    /**
     * An identity of -1 means this filter is new to the map, so the full record is written;
     * otherwise only its key is written. Writing the same filter twice in one pass gives a full
     * record, then a lone key.
     */
    public static void write(DraveNorFilter draveNorFilter, Parcel out, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(draveNorFilter);
        if (identity != -1) {
            out.writeInt(identity);
        } else {
            out.writeInt(identityMap.put(draveNorFilter));
            out.writeSerializable(draveNorFilter.getFromDateTime());
            // A null list is written as size -1 so read can tell it from an empty list, which is
            // written as size 0 with no strings after it.
            if (draveNorFilter.getSectionsFilter() == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(draveNorFilter.getSectionsFilter().size());
                for (String string : draveNorFilter.getSectionsFilter()) {
                    out.writeString(string);
                }
            }
            if (draveNorFilter.getBetStatusFilter() == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(draveNorFilter.getBetStatusFilter().size());
                for (String string : draveNorFilter.getBetStatusFilter()) {
                    out.writeString(string);
                }
            }
            out.writeString(draveNorFilter.getTimePeriodFilter());
            out.writeSerializable(draveNorFilter.getToDateTime());
        }
    }

    @Override
    public DraveNorFilter getParcel() {
        return draveNorFilter$$0;
    }

    public static final Parcelable.Creator<DraveNorFilter$$Parcelable> CREATOR = new Parcelable.Creator<DraveNorFilter$$Parcelable>() {
        @Override
        public DraveNorFilter$$Parcelable createFromParcel(Parcel parcel) {
            return new DraveNorFilter$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public DraveNorFilter$$Parcelable[] newArray(int size) {
            return new DraveNorFilter$$Parcelable[size];
        }
    };

    public static DraveNorFilter read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key seen before returns the stored instance. If that slot is still only reserved, the
        // filter is being read inside its own record, which cannot be resolved.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DraveNorFilter) identityMap.get(identity);
        }
        // The slot is reserved and filled before any field is read, so a nested reference back to
        // this filter finds an instance.
        int reservedIndex = identityMap.reserve();
        DraveNorFilter filter = new DraveNorFilter();
        identityMap.put(reservedIndex, filter);
        filter.setFromDateTime((DateTime) parcel.readSerializable());
        int sectionsSize = parcel.readInt();
        // A size of -1 gives a null list and the loop below runs zero times; otherwise the list is
        // presized to the count.
        ArrayList<String> sections = sectionsSize < 0 ? null : new ArrayList<String>(sectionsSize);
        for (int index = 0; index < sectionsSize; index++) {
            sections.add(parcel.readString());
        }
        filter.setSectionsFilter(sections);
        int statusesSize = parcel.readInt();
        ArrayList<String> statuses = statusesSize < 0 ? null : new ArrayList<String>(statusesSize);
        for (int index = 0; index < statusesSize; index++) {
            statuses.add(parcel.readString());
        }
        filter.setBetStatusFilter(statuses);
        filter.setTimePeriodFilter(parcel.readString());
        filter.setToDateTime((DateTime) parcel.readSerializable());
        // Maps the key read from the parcel to the finished filter, so later lone keys in the same
        // pass resolve to it.
        identityMap.put(identity, filter);
        return filter;
    }
}
