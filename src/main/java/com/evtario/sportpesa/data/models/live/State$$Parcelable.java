package com.evtario.sportpesa.data.models.live;

import android.os.Parcel;
import android.os.Parcelable;

import l.b.a;
import l.b.e0;

import org.parceler.ParcelerRuntimeException;

/**
 * Writes only the identity index. status, period, the three scores and time are not carried.
 */
@SuppressWarnings("unchecked")
public class State$$Parcelable
        implements Parcelable, e0<State> {
    private State state;
    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<State$$Parcelable> CREATOR = new Creator<State$$Parcelable>() {
        public State$$Parcelable createFromParcel(Parcel parcel) {
            return new State$$Parcelable(State$$Parcelable.read(parcel, new a()));
        }

        public State$$Parcelable[] newArray(int size) {
            return new State$$Parcelable[size];
        }
    };

    public State$$Parcelable(State state) {
        this.state = state;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        State$$Parcelable.write(state, parcel, flags, new a());
    }

    public static void write(State state, Parcel parcel, int flags, a identityMap) {
        int identity = identityMap.c(state);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.a.add(state);
            parcel.writeInt(identityMap.a.size() - 1);
        }
    }

    public int describeContents() {
        return 0;
    }

    public State getParcel() {
        return state;
    }

    public static State read(Parcel parcel, a identityMap) {
        int identity = parcel.readInt();
        if (identityMap.a(identity)) {
            if (identityMap.d(identity)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most" +
                                " likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (State) identityMap.b(identity);
        }
        State state;
        int reservedIdentity = identityMap.g();
        // The rebuilt State has every field null, so its competitor getters return "" and getTime
        // returns null.
        state = new State();
        identityMap.f(reservedIdentity, state);
        identityMap.f(identity, state);
        return state;
    }
}
