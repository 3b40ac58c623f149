/*
 * Wraps a State for an Android Parcel with Parceler's identity scheme, writing only an identity
 * int and reading back a fresh State. Its status, period, scores and time are not carried. After a
 * round trip the score getters take their fallback branches and getTime returns null, as State's
 * own null checks decide. Repeated references to one State within a single write come back as one
 * shared instance.
 */
package com.evtario.sportpesa.data.models.live;

import android.os.Parcel;
import android.os.Parcelable;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class State$$Parcelable
        implements Parcelable, ParcelWrapper<State> {
    private State state;
    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<State$$Parcelable> CREATOR = new Creator<State$$Parcelable>() {
        public State$$Parcelable createFromParcel(Parcel parcel) {
            return new State$$Parcelable(State$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public State$$Parcelable[] newArray(int size) {
            return new State$$Parcelable[size];
        }
    };

    public State$$Parcelable(State state) {
        this.state = state;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        State$$Parcelable.write(state, parcel, flags, new IdentityCollection());
    }

    /**
     * The key comes from put on first sight or from getKey after that. Either way it is the only
     * thing written.
     */
    public static void write(State state, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(state);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(state));
        }
    }

    public int describeContents() {
        return 0;
    }

    public State getParcel() {
        return state;
    }

    public static State read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most" +
                                " likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (State) identityMap.get(identity);
        }
        State state;
        int reservedIdentity = identityMap.reserve();
        // The new State is registered under the reserved key before the parcel's identity is
        // mapped, so both keys resolve to this instance.
        state = new State();
        identityMap.put(reservedIdentity, state);
        identityMap.put(identity, state);
        return state;
    }
}
