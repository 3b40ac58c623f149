package com.evdedex.infra.auth;

import android.os.Parcel;
import android.os.Parcelable;

import auth.AuthState;

import java.util.ArrayList;
import java.util.List;

/**
 * How the consumer signs in to the live chat: unauthenticated or authenticated (b), with the
 * certificate pinning keys of the brand's hosts (f_4).
 */
public class LPAuthenticationParams implements Parcelable {

    public AuthState b;

    public List<String> f_4 = new ArrayList<>();

    public LPAuthenticationParams() {
        this(AuthState.SIGN_UP);
    }

    public LPAuthenticationParams(AuthState type) {
        this.b = type;
    }

    protected LPAuthenticationParams(Parcel in) {
        this.b = AuthState.values()[in.readInt()];
        in.readStringList(this.f_4);
    }

    public LPAuthenticationParams addCertificatePinningKey(String key) {
        if (key != null && !f_4.contains(key)) {
            f_4.add(key);
        }
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(b.ordinal());
        dest.writeStringList(f_4);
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
        return "LPAuthenticationParams{type=" + b + ", pinningKeys=" + f_4.size() + "}";
    }
}
