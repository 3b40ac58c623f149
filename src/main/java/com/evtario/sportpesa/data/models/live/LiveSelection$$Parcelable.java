/*
 * Lets a LiveSelection travel through an Android Parcel with Parceler's identity scheme. write
 * emits an identity int and, on first sight, prevOdds, sequence, currOdds and marketStatus in that
 * order. read consumes the same order and fills a fresh LiveSelection through its setters. Fields
 * outside these four, such as id, name and outcome, are not written, so they come back null after
 * a round trip.
 */
package com.evtario.sportpesa.data.models.live;

import android.os.Parcel;
import android.os.Parcelable;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class LiveSelection$$Parcelable
        implements Parcelable, ParcelWrapper<LiveSelection> {
    private LiveSelection liveSelection;
    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<LiveSelection$$Parcelable> CREATOR = new Creator<LiveSelection$$Parcelable>() {
        public LiveSelection$$Parcelable createFromParcel(Parcel parcel) {
            return new LiveSelection$$Parcelable(LiveSelection$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public LiveSelection$$Parcelable[] newArray(int size) {
            return new LiveSelection$$Parcelable[size];
        }
    };

    public LiveSelection$$Parcelable(LiveSelection liveSelection) {
        this.liveSelection = liveSelection;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        LiveSelection$$Parcelable.write(liveSelection, parcel, flags, new IdentityCollection());
    }

    /**
     * A selection already in identityMap is written as its key alone. Otherwise a new key from put
     * precedes the four fields.
     */
    public static void write(LiveSelection liveSelection, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(liveSelection);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(liveSelection));
            parcel.writeString(liveSelection.getPrevOdds());
            parcel.writeInt(liveSelection.getSequence());
            parcel.writeString(liveSelection.getCurrOdds());
            parcel.writeString(liveSelection.getMarketStatus());
        }
    }

    public int describeContents() {
        return 0;
    }

    public LiveSelection getParcel() {
        return liveSelection;
    }

    public static LiveSelection read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most" +
                                " likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LiveSelection) identityMap.get(identity);
        }
        LiveSelection liveSelection;
        int sequence;
        String marketStatus;
        String prevOdds;
        String currOdds;
        int reservedIdentity = identityMap.reserve();
        // Unlike the LiveMarket reader, the object is created and registered under the reserved
        // key before any field is read, which its no-argument constructor and setters allow.
        liveSelection = new LiveSelection();
        identityMap.put(reservedIdentity, liveSelection);
        prevOdds = parcel.readString();
        sequence = parcel.readInt();
        currOdds = parcel.readString();
        marketStatus = parcel.readString();
        liveSelection.setPrevOdds(prevOdds);
        liveSelection.setSequence(sequence);
        liveSelection.setCurrOdds(currOdds);
        liveSelection.setMarketStatus(marketStatus);
        // Mapping the parcel's identity lets later back-references to this selection resolve to
        // the same instance.
        identityMap.put(identity, liveSelection);
        return liveSelection;
    }
}
