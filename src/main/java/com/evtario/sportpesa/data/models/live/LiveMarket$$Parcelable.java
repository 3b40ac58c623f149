/*
 * Lets a LiveMarket travel through an Android Parcel with Parceler's identity scheme:
 * writeToParcel passes the wrapped market to write, and CREATOR rebuilds it through read, each
 * with a fresh IdentityCollection. write emits an identity int and, the first time a market is
 * seen, its fields in a fixed order. read consumes exactly that order and then calls LiveMarket's
 * full constructor. The two methods must change together, since a field added, dropped or moved in
 * one shifts every later read in the other.
 */
package com.evtario.sportpesa.data.models.live;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.CopyOnWriteArrayList;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class LiveMarket$$Parcelable
        implements Parcelable, ParcelWrapper<LiveMarket> {
    private LiveMarket liveMarket;
    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<LiveMarket$$Parcelable> CREATOR = new Creator<LiveMarket$$Parcelable>() {
        public LiveMarket$$Parcelable createFromParcel(Parcel parcel) {
            return new LiveMarket$$Parcelable(LiveMarket$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public LiveMarket$$Parcelable[] newArray(int size) {
            return new LiveMarket$$Parcelable[size];
        }
    };

    public LiveMarket$$Parcelable(LiveMarket liveMarket) {
        this.liveMarket = liveMarket;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        LiveMarket$$Parcelable.write(liveMarket, parcel, flags, new IdentityCollection());
    }

    /**
     * A market not yet in identityMap gets a new key from put, and that key is written ahead of
     * its fields. A market already written is sent as its key alone, so read can hand back the
     * same instance.
     */
    public static void write(LiveMarket liveMarket, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(liveMarket);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(liveMarket));
            parcel.writeLong(liveMarket.getEventId());
            parcel.writeLong(liveMarket.getId());
            parcel.writeInt(liveMarket.getSequence());
            parcel.writeString(liveMarket.getName());
            parcel.writeString(liveMarket.getExpiration());
            // Booleans are stored as 1 or 0, and read turns them back with == 1.
            parcel.writeInt(liveMarket.getIsHandicap() ? 1 : 0);
            parcel.writeLong(liveMarket.getType());
            parcel.writeString(liveMarket.getHandicap());
            parcel.writeString(liveMarket.getStatus());
            parcel.writeString(liveMarket.getCategory());
            parcel.writeInt(liveMarket.getEnabled() ? 1 : 0);
            parcel.writeLong(liveMarket.getGroupId());
            parcel.writeLong(liveMarket.getOrder());
            parcel.writeString(liveMarket.getDescription());
            // The template is framed by a marker: -1 alone for null, or 1 followed by the long.
            // read tells the two apart with readInt() < 0.
            if (liveMarket.getTemplate() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(liveMarket.getTemplate());
            }
            parcel.writeString(liveMarket.getSelectionType());
            // Selections go through Java serialization, not LiveSelection$$Parcelable, so they do
            // not share identityMap with the market.
            parcel.writeSerializable(liveMarket.getSelections());
            parcel.writeString(liveMarket.getForceStatus());
        }
    }

    public int describeContents() {
        return 0;
    }

    public LiveMarket getParcel() {
        return liveMarket;
    }

    public static LiveMarket read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity belongs to a market still being built. Meeting it again means a
            // reference loop that constructor-based building cannot close, so reading stops with
            // an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most" +
                                " likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LiveMarket) identityMap.get(identity);
        }
        LiveMarket liveMarket;
        CopyOnWriteArrayList<LiveSelection> selections;
        Long template;
        Long type;
        Long groupId;
        Long order;
        String selectionType;
        int sequence;
        String forceStatus;
        String status;
        Long eventId;
        Boolean isHandicap;
        String category;
        Long id;
        String description;
        Boolean enabled;
        String name;
        String expiration;
        String handicap;
        // Every field is read before construction because LiveMarket's constructor needs all
        // values at once. Meanwhile the reservation marks the market as in progress.
        int reservedIdentity = identityMap.reserve();
        eventId = Long.valueOf(parcel.readLong());
        id = Long.valueOf(parcel.readLong());
        sequence = parcel.readInt();
        name = parcel.readString();
        expiration = parcel.readString();
        isHandicap = parcel.readInt() == 1;
        type = Long.valueOf(parcel.readLong());
        handicap = parcel.readString();
        status = parcel.readString();
        category = parcel.readString();
        enabled = parcel.readInt() == 1;
        groupId = Long.valueOf(parcel.readLong());
        order = Long.valueOf(parcel.readLong());
        description = parcel.readString();
        if (parcel.readInt() < 0) {
            template = null;
        } else {
            template = Long.valueOf(parcel.readLong());
        }
        selectionType = parcel.readString();
        selections = (CopyOnWriteArrayList<LiveSelection>) parcel.readSerializable();
        forceStatus = parcel.readString();
        liveMarket = new LiveMarket(eventId, id, Integer.valueOf(sequence), name, expiration, isHandicap, type, handicap, status, category, enabled, groupId, order, description, template, selectionType, selections, forceStatus);
        // Both the reserved slot and the parcel's identity now point at the finished market, so
        // later references to either resolve to this instance.
        identityMap.put(reservedIdentity, liveMarket);
        identityMap.put(identity, liveMarket);
        return liveMarket;
    }
}
