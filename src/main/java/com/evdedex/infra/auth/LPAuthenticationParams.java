/*
 * Holds the consumer's sign-in state and a list of certificate pinning keys without duplicates,
 * and carries both across Parcels. The no-argument constructor defaults to AuthState.SIGN_UP, and
 * keys are added one at a time through a chainable method.
 */
package com.evdedex.infra.auth;

import android.os.Parcel;
import android.os.Parcelable;

import auth.AuthState;

import java.util.ArrayList;
import java.util.List;

/**
 * How the consumer signs in to the live chat: unauthenticated or authenticated, with the
 * certificate pinning keys of the brand's hosts.
 */
public class LPAuthenticationParams implements Parcelable {

    public AuthState authState;

    public List<String> certificatePinningKeys = new ArrayList<>();

    public LPAuthenticationParams() {
        this(AuthState.SIGN_UP);
    }

    public LPAuthenticationParams(AuthState type) {
        this.authState = type;
    }

    protected LPAuthenticationParams(Parcel in) {
        // The state travels as its enum ordinal, so reordering the AuthState constants changes
        // what an already written parcel decodes to. readStringList fills the empty list the field
        // starts with.
        this.authState = AuthState.values()[in.readInt()];
        in.readStringList(this.certificatePinningKeys);
    }

    public LPAuthenticationParams addCertificatePinningKey(String key) {
        // Null keys and repeats are dropped, so adding the same key twice leaves one entry;
        // contains scans the whole list.
        if (key != null && !certificatePinningKeys.contains(key)) {
            certificatePinningKeys.add(key);
        }
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(authState.ordinal());
        dest.writeStringList(certificatePinningKeys);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LPAuthenticationParams> CREATOR = new Creator<LPAuthenticationParams>() {
        @Override
        public LPAuthenticationParams createFromParcel(Parcel in) {
            return new LPAuthenticationParams(in);
        }

        @Override
        public LPAuthenticationParams[] newArray(int size) {
            return new LPAuthenticationParams[size];
        }
    };

    @Override
    public String toString() {
        return "LPAuthenticationParams{type=" + authState + ", pinningKeys=" + certificatePinningKeys.size() + "}";
    }
}
