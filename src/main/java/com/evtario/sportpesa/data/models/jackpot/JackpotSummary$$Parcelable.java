/*
 * Wraps a JackpotSummary so Android can pass it through a Parcel, using static write and read
 * methods that share an IdentityCollection. Each instance is written once under an identity key. A
 * repeat of the same instance writes only that key, and read then returns the object it already
 * rebuilt for it. Only jpMegaSize and jpJackpotSize cross the parcel, so every other field of the
 * rebuilt object keeps the value its no-argument constructor gives it.
 */
package com.evtario.sportpesa.data.models.jackpot;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class JackpotSummary$$Parcelable implements Parcelable, ParcelWrapper<JackpotSummary> {
    private JackpotSummary jackpotSummary$$0;

    public static final Parcelable.Creator<JackpotSummary$$Parcelable> CREATOR = new Parcelable.Creator<JackpotSummary$$Parcelable>() {
        @Override
        public JackpotSummary$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each unparcel starts a fresh IdentityCollection, so repeated identities are matched
            // only within this one parcel.
            return new JackpotSummary$$Parcelable(JackpotSummary$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public JackpotSummary$$Parcelable[] newArray(int size) {
            return new JackpotSummary$$Parcelable[size];
        }
    };

    public JackpotSummary$$Parcelable(JackpotSummary jackpotSummary$$2) {
        jackpotSummary$$0 = jackpotSummary$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(jackpotSummary$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(JackpotSummary jackpotSummary$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$0) {
        // getKey gives -1 for an instance not yet written in this pass.
        int identityKey$$0 = identity$$0.getKey(jackpotSummary$$1);
        if (identityKey$$0 != -1) {
        parcel$$1.writeInt(identityKey$$0);
        } else {
        // The key from put is what read uses to recognise this instance; the two size ints must
        // follow in the same order that read consumes them.
        parcel$$1.writeInt(identity$$0.put(jackpotSummary$$1));
        parcel$$1.writeInt(jackpotSummary$$1.getJpMegaSize());
        parcel$$1.writeInt(jackpotSummary$$1.getJpJackpotSize());
        }
    }

    @Override
    public JackpotSummary getParcel() {
        return jackpotSummary$$0;
    }

    public static JackpotSummary read(Parcel parcel$$3, IdentityCollection identity$$1) {
        JackpotSummary jackpotSummary$$3;
        int identity$$2 = parcel$$3.readInt();
        if (identity$$1.containsKey(identity$$2)) {
            // A reserved key belongs to an object still being built, so meeting it again means an
            // instance loop.
            if (identity$$1.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            jackpotSummary$$3 = (JackpotSummary) identity$$1.get(identity$$2);
        } else {
            // Reserving a key first marks the new object as under construction before its fields
            // are read.
            int key$$16 = identity$$1.reserve();
            jackpotSummary$$3 = new JackpotSummary();
            identity$$1.put(key$$16, jackpotSummary$$3);
            jackpotSummary$$3.setJpMegaSize(parcel$$3.readInt());
            jackpotSummary$$3.setJpJackpotSize(parcel$$3.readInt());
            // Registering it under the key read from the parcel lets later references to that
            // identity return this same instance.
            identity$$1.put(identity$$2, jackpotSummary$$3);
        }
        return jackpotSummary$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
