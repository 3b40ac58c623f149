/*
 * Wraps a Score for an Android Parcel with Parceler's identity scheme, but write emits only the
 * identity int and read only creates an empty Score. competitorA and competitorB therefore do not
 * survive a round trip, and the rebuilt Score has both fields null. The identity handling still
 * lets one Score referenced twice within the same write come back as one shared instance.
 */
package com.evtario.sportpesa.data.models.live;

import android.os.Parcel;
import android.os.Parcelable;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class Score$$Parcelable
        implements Parcelable, ParcelWrapper<Score> {
    private Score score;
    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<Score$$Parcelable> CREATOR = new Creator<Score$$Parcelable>() {
        public Score$$Parcelable createFromParcel(Parcel parcel) {
            return new Score$$Parcelable(Score$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Score$$Parcelable[] newArray(int size) {
            return new Score$$Parcelable[size];
        }
    };

    public Score$$Parcelable(Score score) {
        this.score = score;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Score$$Parcelable.write(score, parcel, flags, new IdentityCollection());
    }

    /**
     * Only the key is written, whether the score is new or seen before. Nothing else is placed in
     * the parcel.
     */
    public static void write(Score score, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(score);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(score));
        }
    }

    public int describeContents() {
        return 0;
    }

    public Score getParcel() {
        return score;
    }

    public static Score read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity belongs to an object still under construction. Meeting it again
            // signals a reference loop, so reading stops.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most" +
                                " likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Score) identityMap.get(identity);
        }
        Score score;
        int reservedIdentity = identityMap.reserve();
        score = new Score();
        identityMap.put(reservedIdentity, score);
        identityMap.put(identity, score);
        return score;
    }
}
