package com.evtario.sportpesa.commonmodule.data.models.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.push3.s;

import java.io.Serializable;
import java.math.BigDecimal;

import l.b.a;
import l.b.e0;

import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for LoginResponse. Private fields are read with s.d on write and set with s.o
 * on read, while public fields are accessed directly. The field order in write is the wire format,
 * and read must follow it exactly.
 */
public class LoginResponse$$Parcelable implements Parcelable, e0<LoginResponse> {
    private LoginResponse loginResponse;

    public static final Parcelable.Creator<LoginResponse$$Parcelable> CREATOR
            = new Parcelable.Creator<LoginResponse$$Parcelable>() {
        @Override
        public LoginResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new LoginResponse$$Parcelable(
                    read(parcel, new a()));
        }

        @Override
        public LoginResponse$$Parcelable[] newArray(int size) {
            return new LoginResponse$$Parcelable[size];
        }
    };

    public LoginResponse$$Parcelable(LoginResponse loginResponse) {
        this.loginResponse = loginResponse;
    }

    @Override
    public LoginResponse getParcel() {
        return loginResponse;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(loginResponse, parcel, flags, new a());
    }

    /**
     * Nullable Integer, Double and Boolean fields are preceded by an int: -1 for null, or 1
     * followed by the value. For example, a balance of 2.5 is written as 1 then 2.5, and a false
     * hasPlacedBets as 1 then 0.
     */
    public static void write(LoginResponse loginResponse, Parcel parcel, int i, a attribute) {
        int identity = attribute.c(loginResponse);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            attribute.a.add(loginResponse);
            parcel.writeInt(attribute.a.size() - 1);
            parcel.writeString((String) s.d(LoginResponse.class, loginResponse, "marketLayout"));
            parcel.writeString((String) s.d(LoginResponse.class, loginResponse, "freeJackpot"));
            parcel.writeString((String) s.d(LoginResponse.class, loginResponse, "language"));
            parcel.writeString((String) s.d(LoginResponse.class, loginResponse, "idNumber"));
            // userId is written as a Serializable and cast back to BigDecimal on read.
            parcel.writeSerializable((Serializable) s.d(LoginResponse.class, loginResponse, "userId"));
            parcel.writeString(loginResponse.tcLastVersion);
            parcel.writeString(loginResponse.tcVersion);
            if (s.d(LoginResponse.class, loginResponse, "operator") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt((Integer) s.d(LoginResponse.class, loginResponse, "operator"));
            }
            // This passes the same attribute as the outer write, so the identity check in
            // CurrencyFormat$$Parcelable.write spans the whole parcel.
            CurrencyFormat$$Parcelable.write(loginResponse.currencyFormat, parcel, i, attribute);
            parcel.writeString((String) s.d(LoginResponse.class, loginResponse, "token"));
            if (s.d(LoginResponse.class, loginResponse, "balance") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble((Double) s.d(LoginResponse.class, loginResponse, "balance"));
            }
            if (loginResponse.hasPlacedBets == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(loginResponse.hasPlacedBets ? 1 : 0);
            }
            parcel.writeString((String) s.d(LoginResponse.class, loginResponse, "phone"));
            parcel.writeString(loginResponse.countryISO);
            parcel.writeString(loginResponse.ppVersion);
            parcel.writeString((String) s.d(LoginResponse.class, loginResponse, "currency"));
            parcel.writeString(loginResponse.ppLastVersion);
            parcel.writeString((String) s.d(LoginResponse.class, loginResponse, "countryName"));
            parcel.writeString((String) s.d(LoginResponse.class, loginResponse, "email"));
            parcel.writeString((String) s.d(LoginResponse.class, loginResponse, "username"));
            parcel.writeString((String) s.d(LoginResponse.class, loginResponse, "status"));
        }
    }

    /**
     * Fields are read in the order write produced them. A known identity returns the stored
     * instance, and when attribute.d reports it for that identity, the read stops with
     * ParcelerRuntimeException.
     */
    public static LoginResponse read(Parcel parcel, a attribute) {
        int identity = parcel.readInt();
        if (attribute.a(identity)) {
            if (attribute.d(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LoginResponse) attribute.b(identity);
        }
        LoginResponse loginResponse = new LoginResponse();
        attribute.f(attribute.g(), loginResponse);
        s.o(LoginResponse.class, loginResponse, "marketLayout", parcel.readString());
        s.o(LoginResponse.class, loginResponse, "freeJackpot", parcel.readString());
        s.o(LoginResponse.class, loginResponse, "language", parcel.readString());
        s.o(LoginResponse.class, loginResponse, "idNumber", parcel.readString());
        s.o(LoginResponse.class, loginResponse, "userId", (BigDecimal) parcel.readSerializable());
        loginResponse.tcLastVersion = parcel.readString();
        loginResponse.tcVersion = parcel.readString();
        // The marker int is read first, and the value only when the marker is not negative.
        // Swapping the two reads would misalign every field after this one.
        s.o(LoginResponse.class, loginResponse, "operator", 
                parcel.readInt() < 0 ? null : parcel.readInt());
        loginResponse.currencyFormat = CurrencyFormat$$Parcelable.read(parcel, attribute);
        s.o(LoginResponse.class, loginResponse, "token", parcel.readString());
        s.o(LoginResponse.class, loginResponse, "balance", 
                parcel.readInt() < 0 ? null : parcel.readDouble());
        // Any stored value other than 1 reads back as false.
        loginResponse.hasPlacedBets = parcel.readInt() < 0
                ? null : parcel.readInt() == 1;
        s.o(LoginResponse.class, loginResponse, "phone", parcel.readString());
        loginResponse.countryISO = parcel.readString();
        loginResponse.ppVersion = parcel.readString();
        s.o(LoginResponse.class, loginResponse, "currency", parcel.readString());
        loginResponse.ppLastVersion = parcel.readString();
        s.o(LoginResponse.class, loginResponse, "countryName", parcel.readString());
        s.o(LoginResponse.class, loginResponse, "email", parcel.readString());
        s.o(LoginResponse.class, loginResponse, "username", parcel.readString());
        s.o(LoginResponse.class, loginResponse, "status", parcel.readString());
        attribute.f(identity, loginResponse);
        return loginResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
