/*
 * Moves a LiveEvent through an Android Parcel using Parceler's IdentityCollection. The QuareVik
 * and State members go to their own wrappers with the same map, so an instance shared within one
 * parcel is written once. write emits the event's identity key and, the first time an event is
 * seen, its fields. read mirrors this: it returns the instance already built for a known key, or
 * constructs, fills and registers a new one. The static read and write let an enclosing wrapper
 * pass in its own map.
 */
package com.evtario.sportpesa.data.models.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik$$Parcelable;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Only quareVik, chosenMarketTitle, forceMarketStatus and state travel in the parcel. In a copy
 * read back, id, sport, competitors, date, order and the selections keep their defaults.
 */
public class LiveEvent$$Parcelable
        implements Parcelable, ParcelWrapper<LiveEvent> {
    private LiveEvent liveEvent;

    /**
     * Android rebuilds wrappers through this public static field. Each createFromParcel starts
     * read with a new IdentityCollection, so identities are matched only within that one parcel.
     */
    public
    static final Creator<LiveEvent$$Parcelable> CREATOR
            = new Creator<LiveEvent$$Parcelable>() {
        @Override
        public LiveEvent$$Parcelable createFromParcel(
                android.os.Parcel parcel) {
            return new LiveEvent$$Parcelable(
                    read(parcel,
                            new IdentityCollection())
            );
        }

        @Override
        public LiveEvent$$Parcelable[] newArray(int size) {
            return new LiveEvent$$Parcelable[size];
        }
    };

    public LiveEvent$$Parcelable(LiveEvent event) {
        liveEvent = event;
    }

    public static LiveEvent read(
            android.os.Parcel parcel,
            IdentityCollection identityMap
    ) {
        int key = parcel.readInt();
        // A known key means this event was already read earlier in the same parcel, so that
        // instance is returned and no fields are read again.
        if (identityMap.containsKey(key)) {
            // A key still marked reserved belongs to an event whose fields are being read right
            // now, meaning the data refers back into an unfinished object.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild " +
                                "building Parcelable and deseralization " +
                                "cannot continue.  This error is most"
                                +
                                " likely due to using @ParcelConstructor" +
                                " or @ParcelFactory.");
            }
            return (LiveEvent) identityMap.get(key);
        } else {
            // The event takes its slot before QuareVik and State are read, so those nested reads
            // get their keys after it, in the order write assigned them.
            int reservedKey = identityMap.reserve();
            LiveEvent event = new LiveEvent();
            identityMap.put(reservedKey, event);
            // Reads must follow the same order that write uses: quareVik, chosenMarketTitle,
            // forceMarketStatus, state. Changing the order on only one side misaligns the parcel.
            event.setQuareVik(QuareVik$$Parcelable.read(
                    parcel,
                    identityMap));
            event.setChosenMarketTitle(parcel.readString());
            event.setForceMarketStatus(parcel.readString());
            event.setState(
                    State$$Parcelable.read(parcel, identityMap));
            // The event is registered under the parcel key only once its fields are filled.
            identityMap.put(key, event);
            return event;
        }
    }

    @Override
    public int describeContents() {
        // 0 declares no file descriptors among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(
            android.os.Parcel parcel,
            int flags
    ) {
        // Each top-level write uses a new identityMap, and the nested QuareVik and State writes
        // share it.
        write(liveEvent, parcel, flags,
                new IdentityCollection());
    }

    public static void write(
            LiveEvent event,
            android.os.Parcel parcel,
            int flags,
            IdentityCollection identityMap
    ) {
        int identity =
                identityMap.getKey(event);
        // getKey gives -1 for an event not yet written with this identityMap. Otherwise only the
        // earlier key is written and no fields follow.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put returns the event's new key, which goes first because read consumes the key
            // before any field.
            parcel.writeInt(identityMap.put(event));
            QuareVik$$Parcelable.write(
                    event.getQuareVik(), parcel,
                    flags, identityMap);
            parcel.writeString(event.getChosenMarketTitle());
            parcel.writeString(event.getForceMarketStatus());
            State$$Parcelable.write(event.getState(), parcel,
                    flags, identityMap);
        }
    }

    @Override
    public LiveEvent getParcel() {
        return liveEvent;
    }
}
