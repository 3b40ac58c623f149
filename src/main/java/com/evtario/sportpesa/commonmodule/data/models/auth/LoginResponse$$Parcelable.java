/*
 * Turns a LoginResponse into Parcel data and back for the Parceler runtime. writeToParcel and
 * CREATOR open a fresh IdentityCollection and pass it into the static write and read. These hand
 * the same collection to CurrencyFormat$$Parcelable, so the nested currencyFormat shares one
 * identity numbering with the response. Each record begins with an identity int; strings go
 * straight to the parcel, boxed Integer, Double and Boolean fields get a -1 or 1 marker first, and
 * userId travels as a serialized object.
 */
package com.evtario.sportpesa.commonmodule.data.models.auth;

import android.os.Parcel;
import android.os.Parcelable;


import java.io.Serializable;
import java.math.BigDecimal;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for LoginResponse. Private fields are read with InjectionUtil.getField on write and set with InjectionUtil.setField
 * on read, while public fields are accessed directly. The field order in write is the wire format,
 * and read must follow it exactly.
 */
public class LoginResponse$$Parcelable implements Parcelable, ParcelWrapper<LoginResponse> {
    private LoginResponse loginResponse;

    public static final Parcelable.Creator<LoginResponse$$Parcelable> CREATOR
            = new Parcelable.Creator<LoginResponse$$Parcelable>() {
        @Override
        public LoginResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new LoginResponse$$Parcelable(
                    read(parcel, new IdentityCollection()));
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
        write(loginResponse, parcel, flags, new IdentityCollection());
    }

    /**
     * Each string passed to InjectionUtil must name a LoginResponse field exactly, and the order
     * of the writes below is the layout read expects. The flags value i is passed on unchanged to
     * the nested CurrencyFormat write.
     */
    public static void write(LoginResponse loginResponse, Parcel parcel, int i, IdentityCollection attribute) {
        int identity = attribute.getKey(loginResponse);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // With a fresh collection, the response takes index 0 here and its currencyFormat,
            // written further down, takes 1. A response already written in this pass emits only
            // its index, in the branch above.
            parcel.writeInt(attribute.put(loginResponse));
            parcel.writeString((String) InjectionUtil.getField(String.class, LoginResponse.class, loginResponse, "marketLayout"));
            parcel.writeString((String) InjectionUtil.getField(String.class, LoginResponse.class, loginResponse, "freeJackpot"));
            parcel.writeString((String) InjectionUtil.getField(String.class, LoginResponse.class, loginResponse, "language"));
            parcel.writeString((String) InjectionUtil.getField(String.class, LoginResponse.class, loginResponse, "idNumber"));
            // userId is a BigDecimal and goes out through Java serialization; read casts the
            // result back to BigDecimal.
            parcel.writeSerializable((Serializable) InjectionUtil.getField(Serializable.class, LoginResponse.class, loginResponse, "userId"));
            parcel.writeString(loginResponse.tcLastVersion);
            parcel.writeString(loginResponse.tcVersion);
            // operator is a boxed Integer: a null writes only the marker -1, and a value such as 3
            // writes marker 1 then 3.
            if (InjectionUtil.getField(Object.class, LoginResponse.class, loginResponse, "operator") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt((Integer) InjectionUtil.getField(Integer.class, LoginResponse.class, loginResponse, "operator"));
            }
            // The nested format's whole record (identity, decimalPlaces marker and value, two
            // strings) sits between tcVersion and token. read calls
            // CurrencyFormat$$Parcelable.read at the same point with the same collection.
            CurrencyFormat$$Parcelable.write(loginResponse.currencyFormat, parcel, i, attribute);
            parcel.writeString((String) InjectionUtil.getField(String.class, LoginResponse.class, loginResponse, "token"));
            if (InjectionUtil.getField(Object.class, LoginResponse.class, loginResponse, "balance") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble((Double) InjectionUtil.getField(Double.class, LoginResponse.class, loginResponse, "balance"));
            }
            // hasPlacedBets has three states in the parcel: -1 for null, 1 then 1 for true, and 1
            // then 0 for false.
            if (loginResponse.hasPlacedBets == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(loginResponse.hasPlacedBets ? 1 : 0);
            }
            parcel.writeString((String) InjectionUtil.getField(String.class, LoginResponse.class, loginResponse, "phone"));
            parcel.writeString(loginResponse.countryISO);
            parcel.writeString(loginResponse.ppVersion);
            parcel.writeString((String) InjectionUtil.getField(String.class, LoginResponse.class, loginResponse, "currency"));
            parcel.writeString(loginResponse.ppLastVersion);
            parcel.writeString((String) InjectionUtil.getField(String.class, LoginResponse.class, loginResponse, "countryName"));
            parcel.writeString((String) InjectionUtil.getField(String.class, LoginResponse.class, loginResponse, "email"));
            parcel.writeString((String) InjectionUtil.getField(String.class, LoginResponse.class, loginResponse, "username"));
            parcel.writeString((String) InjectionUtil.getField(String.class, LoginResponse.class, loginResponse, "status"));
        }
    }

    /**
     * Fields are read in the order write produced them. A known identity returns the stored
     * instance, and when attribute.isReserved reports it for that identity, the read stops with
     * ParcelerRuntimeException.
     */
    public static LoginResponse read(Parcel parcel, IdentityCollection attribute) {
        int identity = parcel.readInt();
        if (attribute.containsKey(identity)) {
            if (attribute.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LoginResponse) attribute.get(identity);
        }
        // The instance is created with LoginResponse's no-argument constructor, and its private
        // fields are then set by name through InjectionUtil.
        LoginResponse loginResponse = new LoginResponse();
        attribute.put(attribute.reserve(), loginResponse);
        InjectionUtil.setField(LoginResponse.class, loginResponse, "marketLayout", parcel.readString());
        InjectionUtil.setField(LoginResponse.class, loginResponse, "freeJackpot", parcel.readString());
        InjectionUtil.setField(LoginResponse.class, loginResponse, "language", parcel.readString());
        InjectionUtil.setField(LoginResponse.class, loginResponse, "idNumber", parcel.readString());
        // readSerializable returns the object that write stored for userId, and the cast to
        // BigDecimal matches the field's declared type.
        InjectionUtil.setField(LoginResponse.class, loginResponse, "userId", (BigDecimal) parcel.readSerializable());
        loginResponse.tcLastVersion = parcel.readString();
        loginResponse.tcVersion = parcel.readString();
        // The marker readInt runs before the value readInt because the ternary evaluates its
        // condition first. A negative marker leaves operator null and consumes nothing further.
        InjectionUtil.setField(LoginResponse.class, loginResponse, "operator", 
                parcel.readInt() < 0 ? null : parcel.readInt());
        // Reading the nested format with the same collection lets an identity written earlier
        // resolve to the instance already rebuilt.
        loginResponse.currencyFormat = CurrencyFormat$$Parcelable.read(parcel, attribute);
        InjectionUtil.setField(LoginResponse.class, loginResponse, "token", parcel.readString());
        InjectionUtil.setField(LoginResponse.class, loginResponse, "balance", 
                parcel.readInt() < 0 ? null : parcel.readDouble());
        // After a non-negative marker, only the value 1 gives true; any other int gives false.
        loginResponse.hasPlacedBets = parcel.readInt() < 0
                ? null : parcel.readInt() == 1;
        InjectionUtil.setField(LoginResponse.class, loginResponse, "phone", parcel.readString());
        loginResponse.countryISO = parcel.readString();
        loginResponse.ppVersion = parcel.readString();
        InjectionUtil.setField(LoginResponse.class, loginResponse, "currency", parcel.readString());
        loginResponse.ppLastVersion = parcel.readString();
        InjectionUtil.setField(LoginResponse.class, loginResponse, "countryName", parcel.readString());
        InjectionUtil.setField(LoginResponse.class, loginResponse, "email", parcel.readString());
        InjectionUtil.setField(LoginResponse.class, loginResponse, "username", parcel.readString());
        InjectionUtil.setField(LoginResponse.class, loginResponse, "status", parcel.readString());
        // Once every field is set, the response is stored under the identity read at the start, so
        // later references to that index in this parcel return it.
        attribute.put(identity, loginResponse);
        return loginResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
