/*
 * Moves an AdyenPostBody through an Android Parcel under Parceler's ParcelWrapper contract. write
 * emits an identity handle followed by fourteen strings, and read consumes them in the same order,
 * so the two lists must change together. An IdentityCollection tracks the objects seen in one
 * operation, so a repeated reference is sent as just its handle.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import android.os.Parcel;
import android.os.Parcelable;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class AdyenPostBody$$Parcelable implements Parcelable, ParcelWrapper<AdyenPostBody> {
    private AdyenPostBody adyenPostBody;

    @SuppressWarnings({"unchecked"})
    public AdyenPostBody$$Parcelable(AdyenPostBody adyenPostBody) {
        this.adyenPostBody = adyenPostBody;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(adyenPostBody, parcel, flags, new IdentityCollection());
    }

    public static void write(AdyenPostBody adyenPostBody, Parcel parcel, int flags, IdentityCollection identity) {
        // getKey returns -1 for an object not yet written. Any other value means the object was
        // already written to this parcel, so only its handle goes out.
        int handle = identity.getKey(adyenPostBody);
        if (handle != -1) {
            parcel.writeInt(handle);
            return;
        }
        parcel.writeInt(identity.put(adyenPostBody));
        parcel.writeString(adyenPostBody.merchantReturnData);
        parcel.writeString(adyenPostBody.merchantReference);
        parcel.writeString(adyenPostBody.merchantAccount);
        parcel.writeString(adyenPostBody.currencyCode);
        parcel.writeString(adyenPostBody.skinCode);
        parcel.writeString(adyenPostBody.shopperReference);
        parcel.writeString(adyenPostBody.shopperEmail);
        parcel.writeString(adyenPostBody.recurringContract);
        parcel.writeString(adyenPostBody.shopperLocale);
        parcel.writeString(adyenPostBody.paymentAmount);
        parcel.writeString(adyenPostBody.sessionValidity);
        parcel.writeString(adyenPostBody.shipBeforeDate);
        parcel.writeString(adyenPostBody.allowedMethods);
        parcel.writeString(adyenPostBody.merchantSig);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AdyenPostBody getParcel() {
        return adyenPostBody;
    }

    public static final Parcelable.Creator<AdyenPostBody$$Parcelable> CREATOR = new Parcelable.Creator<AdyenPostBody$$Parcelable>() {
        @Override
        public AdyenPostBody$$Parcelable createFromParcel(Parcel parcel) {
            return new AdyenPostBody$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AdyenPostBody$$Parcelable[] newArray(int size) {
            return new AdyenPostBody$$Parcelable[size];
        }
    };

    public static AdyenPostBody read(Parcel parcel, IdentityCollection identity) {
        int identityKey = parcel.readInt();
        // A known key is either a finished object, which is returned as is, or a reserved slot for
        // an object still being built, which signals a reference loop.
        if (identity.containsKey(identityKey)) {
            if (identity.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AdyenPostBody) identity.get(identityKey);
        }

        // Reserving a slot before reading the fields marks this instance as in progress, so a
        // self-reference would trip the isReserved check.
        int key = identity.reserve();

        // The next thirteen strings are passed to the constructor by position, so they must match
        // both the write order from merchantReturnData through allowedMethods and the
        // constructor's parameter order.
        AdyenPostBody adyenPostBody = new AdyenPostBody(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        );

        identity.put(key, adyenPostBody);

        // merchantSig is written last and is not a constructor argument, so it is assigned after
        // construction.
        adyenPostBody.merchantSig = parcel.readString();

        // Registering the object under the key read from the parcel lets later handles for it
        // resolve to this same instance.
        identity.put(identityKey, adyenPostBody);
        return adyenPostBody;
    }
}
