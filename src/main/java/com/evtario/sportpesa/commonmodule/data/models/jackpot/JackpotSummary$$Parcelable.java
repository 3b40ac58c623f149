/*
 * Carries a JackpotSummary across an Android Parcel using Parceler's runtime helpers, which read
 * and write its private fields by reflection through InjectionUtil. CREATOR and writeToParcel each
 * start a fresh IdentityCollection and hand off to the static read and write methods. Those two
 * must visit the fields in exactly the same order, because the parcel holds only positional
 * values. Each summary is written behind an identity key, so an instance already written into the
 * same collection is emitted as just its key and restored as the same object.
 */
package com.evtario.sportpesa.commonmodule.data.models.jackpot;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one JackpotSummary so it can travel as a Parcelable; getParcel hands back the wrapped
 * object.
 */
public class JackpotSummary$$Parcelable
        implements Parcelable, ParcelWrapper<JackpotSummary>
{

    private JackpotSummary jackpotSummary;
    /**
     * Required by the Parcelable contract: createFromParcel rebuilds the summary through read, and
     * newArray only allocates an empty array of the requested length.
     */
    public final static Creator<JackpotSummary$$Parcelable> CREATOR = new Creator<JackpotSummary$$Parcelable>() {


        @Override
        public JackpotSummary$$Parcelable createFromParcel(Parcel parcel) {
            return new JackpotSummary$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public JackpotSummary$$Parcelable[] newArray(int size) {
            return new JackpotSummary$$Parcelable[size] ;
        }

    }
            ;

    /**
     * The summary is stored by reference and only read when writeToParcel runs, so changes made to
     * it before then are what get written.
     */
    public JackpotSummary$$Parcelable(JackpotSummary jackpotSummary) {
        super();
        this.jackpotSummary = jackpotSummary;
    }

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so no content flags are reported.
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per call means identity sharing only spans this single write.
        write(jackpotSummary, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity key first and then, for a new instance, all sixteen fields in a fixed
     * order. Nullable boxed fields use a marker int: -1 for null, otherwise 1 followed by the
     * value. For example, a null amount writes [-1] and an amount of 500 writes [1, 500].
     */
    public static void write(JackpotSummary jackpotSummary, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result other than -1 means this instance was already written into the same collection,
        // so only its key is emitted and the reader resolves it to the earlier object.
        int identity = identityMap .getKey(jackpotSummary);
        if (identity != (-1)) {
            parcel .writeInt(identity);
        } else {
            // The key that put assigns is what read will see as the identity of this instance.
            parcel.writeInt(identityMap.put(jackpotSummary));
            // Each field is fetched once as Object only to test for null, then again with its
            // concrete type for the cast, since a null boxed value cannot be unboxed.
            if (InjectionUtil.getField(Object.class, JackpotSummary.class, jackpotSummary, "mega_maxTriplePredict") == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(((Integer) InjectionUtil.getField(Integer.class, JackpotSummary.class, jackpotSummary, "mega_maxTriplePredict")));
            }
            if (InjectionUtil.getField(Object.class, JackpotSummary.class, jackpotSummary, "mega_betAmount") == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(((Integer) InjectionUtil.getField(Integer.class, JackpotSummary.class, jackpotSummary, "mega_betAmount")));
            }
            if (InjectionUtil.getField(Object.class, JackpotSummary.class, jackpotSummary, "amount") == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(((Integer) InjectionUtil.getField(Integer.class, JackpotSummary.class, jackpotSummary, "amount")));
            }
            if (InjectionUtil.getField(Object.class, JackpotSummary.class, jackpotSummary, "mega_maxDoublePredict") == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(((Integer) InjectionUtil.getField(Integer.class, JackpotSummary.class, jackpotSummary, "mega_maxDoublePredict")));
            }
            if (InjectionUtil.getField(Object.class, JackpotSummary.class, jackpotSummary, "is_active") == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(((Integer) InjectionUtil.getField(Integer.class, JackpotSummary.class, jackpotSummary, "is_active")));
            }
            if (InjectionUtil.getField(Object.class, JackpotSummary.class, jackpotSummary, "isMegaActiveBool") == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                // Booleans are flattened to 1 or 0 after the presence marker, and read turns them
                // back with == 1.
                parcel .writeInt((((Boolean) InjectionUtil.getField(Boolean.class, JackpotSummary.class, jackpotSummary, "isMegaActiveBool"))?1 : 0));
            }
            if (InjectionUtil.getField(Object.class, JackpotSummary.class, jackpotSummary, "mega_id") == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(((Integer) InjectionUtil.getField(Integer.class, JackpotSummary.class, jackpotSummary, "mega_id")));
            }
            if (InjectionUtil.getField(Object.class, JackpotSummary.class, jackpotSummary, "betAmount") == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(((Integer) InjectionUtil.getField(Integer.class, JackpotSummary.class, jackpotSummary, "betAmount")));
            }
            if (InjectionUtil.getField(Object.class, JackpotSummary.class, jackpotSummary, "isMegaActiveInt") == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(((Integer) InjectionUtil.getField(Integer.class, JackpotSummary.class, jackpotSummary, "isMegaActiveInt")));
            }
            // Strings get no presence marker because Parcel.writeString records null itself.
            // promo_end sits between isMegaActiveInt and promo_enabled, and the reader must
            // consume it at the same point.
            parcel .writeString(((String) InjectionUtil.getField(String.class, JackpotSummary.class, jackpotSummary, "promo_end")));
            if (InjectionUtil.getField(Object.class, JackpotSummary.class, jackpotSummary, "promo_enabled") == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt((((Boolean) InjectionUtil.getField(Boolean.class, JackpotSummary.class, jackpotSummary, "promo_enabled"))?1 : 0));
            }
            if (InjectionUtil.getField(Object.class, JackpotSummary.class, jackpotSummary, "maxTriplePredict") == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(((Integer) InjectionUtil.getField(Integer.class, JackpotSummary.class, jackpotSummary, "maxTriplePredict")));
            }
            if (InjectionUtil.getField(Object.class, JackpotSummary.class, jackpotSummary, "id") == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                // id is the only long field, so it uses writeLong here and read must use readLong
                // at the same position.
                parcel .writeLong(((Long) InjectionUtil.getField(Long.class, JackpotSummary.class, jackpotSummary, "id")));
            }
            if (InjectionUtil.getField(Object.class, JackpotSummary.class, jackpotSummary, "mega_amount") == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(((Integer) InjectionUtil.getField(Integer.class, JackpotSummary.class, jackpotSummary, "mega_amount")));
            }
            parcel .writeString(((String) InjectionUtil.getField(String.class, JackpotSummary.class, jackpotSummary, "promo_start")));
            if (InjectionUtil.getField(Object.class, JackpotSummary.class, jackpotSummary, "maxDoublePredict") == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(((Integer) InjectionUtil.getField(Integer.class, JackpotSummary.class, jackpotSummary, "maxDoublePredict")));
            }
        }
    }

    /**
     * Reverses write: reads the identity key, then either returns an instance already built under
     * that key or constructs a new summary and fills its fields in the order write used.
     */
    public static JackpotSummary read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // A key that is known but only reserved points at an object still being built, so the
            // nested reference cannot be resolved.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((JackpotSummary) identityMap .get(identity));
        } else {
            // The summary is created and registered before its fields are read, so it already
            // exists in the collection while the rest of the parcel is consumed.
            int reservation = identityMap .reserve();
            JackpotSummary jackpotSummary = new JackpotSummary();
            identityMap .put(reservation, jackpotSummary);
            // These locals start as null and are replaced only when the marker shows a value was
            // written.
            Integer mega_maxTriplePredict = null;
            Integer mega_betAmount = null;
            Integer amount = null;
            Integer mega_maxDoublePredict = null;
            Integer is_active = null;
            Boolean isMegaActiveBool = null;
            Integer mega_id = null;
            Integer betAmount = null;
            Integer isMegaActiveInt = null;
            Boolean promo_enabled = null;
            Integer maxTriplePredict = null;
            Long id = null;
            Integer mega_amount = null;
            Integer maxDoublePredict = null;
            // Any negative marker means null; write only ever emits -1 or 1 here.
            if (parcel .readInt() < 0) {
                mega_maxTriplePredict = (null);
            } else {
                mega_maxTriplePredict = (parcel .readInt());
            }
            InjectionUtil.setField(JackpotSummary.class, jackpotSummary, "mega_maxTriplePredict", mega_maxTriplePredict);
            if (parcel .readInt() < 0) {
                mega_betAmount = (null);
            } else {
                mega_betAmount = (parcel .readInt());
            }
            InjectionUtil.setField(JackpotSummary.class, jackpotSummary, "mega_betAmount", mega_betAmount);
            if (parcel .readInt() < 0) {
                amount = (null);
            } else {
                amount = (parcel .readInt());
            }
            InjectionUtil.setField(JackpotSummary.class, jackpotSummary, "amount", amount);
            if (parcel .readInt() < 0) {
                mega_maxDoublePredict = (null);
            } else {
                mega_maxDoublePredict = (parcel .readInt());
            }
            InjectionUtil.setField(JackpotSummary.class, jackpotSummary, "mega_maxDoublePredict", mega_maxDoublePredict);
            if (parcel .readInt() < 0) {
                is_active = (null);
            } else {
                is_active = (parcel .readInt());
            }
            InjectionUtil.setField(JackpotSummary.class, jackpotSummary, "is_active", is_active);
            if (parcel .readInt() < 0) {
                isMegaActiveBool = (null);
            } else {
                // Any stored value other than 1 reads back as false.
                isMegaActiveBool = (parcel .readInt() == 1);
            }
            InjectionUtil.setField(JackpotSummary.class, jackpotSummary, "isMegaActiveBool", isMegaActiveBool);
            if (parcel .readInt() < 0) {
                mega_id = (null);
            } else {
                mega_id = (parcel .readInt());
            }
            InjectionUtil.setField(JackpotSummary.class, jackpotSummary, "mega_id", mega_id);
            if (parcel .readInt() < 0) {
                betAmount = (null);
            } else {
                betAmount = (parcel .readInt());
            }
            InjectionUtil.setField(JackpotSummary.class, jackpotSummary, "betAmount", betAmount);
            if (parcel .readInt() < 0) {
                isMegaActiveInt = (null);
            } else {
                isMegaActiveInt = (parcel .readInt());
            }
            InjectionUtil.setField(JackpotSummary.class, jackpotSummary, "isMegaActiveInt", isMegaActiveInt);
            // setField writes straight into the private field, bypassing JackpotSummary's setters.
            InjectionUtil.setField(JackpotSummary.class, jackpotSummary, "promo_end", parcel .readString());
            if (parcel .readInt() < 0) {
                promo_enabled = (null);
            } else {
                promo_enabled = (parcel .readInt() == 1);
            }
            InjectionUtil.setField(JackpotSummary.class, jackpotSummary, "promo_enabled", promo_enabled);
            if (parcel .readInt() < 0) {
                maxTriplePredict = (null);
            } else {
                maxTriplePredict = (parcel .readInt());
            }
            InjectionUtil.setField(JackpotSummary.class, jackpotSummary, "maxTriplePredict", maxTriplePredict);
            if (parcel .readInt() < 0) {
                id = (null);
            } else {
                id = (parcel .readLong());
            }
            InjectionUtil.setField(JackpotSummary.class, jackpotSummary, "id", id);
            if (parcel .readInt() < 0) {
                mega_amount = (null);
            } else {
                mega_amount = (parcel .readInt());
            }
            InjectionUtil.setField(JackpotSummary.class, jackpotSummary, "mega_amount", mega_amount);
            InjectionUtil.setField(JackpotSummary.class, jackpotSummary, "promo_start", parcel .readString());
            if (parcel .readInt() < 0) {
                maxDoublePredict = (null);
            } else {
                maxDoublePredict = (parcel .readInt());
            }
            InjectionUtil.setField(JackpotSummary.class, jackpotSummary, "maxDoublePredict", maxDoublePredict);
            // Also records the instance under the key read from the parcel, so a later occurrence
            // of that key in this collection returns this object instead of reading more fields.
            identityMap .put(identity, jackpotSummary);
            return jackpotSummary;
        }
    }

    @Override
    public JackpotSummary getParcel() {
        // Returns the wrapped summary as held; after createFromParcel this is the object that read
        // rebuilt.
        return jackpotSummary;
    }

}
