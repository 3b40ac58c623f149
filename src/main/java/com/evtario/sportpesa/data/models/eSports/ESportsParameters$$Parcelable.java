/*
 * Converts an ESportsParameters to and from a Parcel as seven strings. It uses InjectionUtil
 * reflection for the private baseUrl and brandToken, and plain field access for the public ones.
 * The static write and read share an IdentityCollection, so a repeated instance travels as a
 * single identity int. writeToParcel and CREATOR each start a new collection for every top-level
 * call.
 */
package com.evtario.sportpesa.data.models.eSports;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ESportsParameters$$Parcelable
    implements Parcelable, ParcelWrapper<ESportsParameters> {

  private ESportsParameters eSportsParameters;
  public static final Creator<ESportsParameters$$Parcelable> CREATOR = new Creator<ESportsParameters$$Parcelable>() {
    @Override public ESportsParameters$$Parcelable createFromParcel(Parcel parcel) {
      return new ESportsParameters$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override public ESportsParameters$$Parcelable[] newArray(int size) {
      return new ESportsParameters$$Parcelable[size];
    }
  };

  public ESportsParameters$$Parcelable(ESportsParameters parameters) {
    eSportsParameters = parameters;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(eSportsParameters, parcel, flags, new IdentityCollection());
  }

  public static void write(ESportsParameters parameters, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this object is not yet written in this parcel; otherwise only the stored identity
    // is written and all seven fields are skipped.
    int identity = identityMap.getKey(parameters);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns and returns the new identity, which read later uses as the key for the rebuilt
      // object.
      parcel.writeInt(identityMap.put(parameters));
      // baseUrl and brandToken are private and read reflectively
      parcel.writeString(((String) InjectionUtil.getField(String.class, ESportsParameters.class, parameters, "baseUrl")));
      parcel.writeString(parameters.user_id);
      parcel.writeString(parameters.currencySymbol);
      parcel.writeString(parameters.locale);
      parcel.writeString(((String) InjectionUtil.getField(String.class, ESportsParameters.class, parameters, "brandToken")));
      parcel.writeString(parameters.currencyCode);
      parcel.writeString(parameters.token);
    }
  }

  public static ESportsParameters read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // An identity that is still reserved belongs to an object whose read has not finished, so a
      // reference to it cannot be resolved.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ESportsParameters) identityMap.get(identity));
    }
    // The instance is registered under a reserved key before its fields are read, and it is stored
    // under the parcel's identity once all seven strings are set.
    int realIdentity = identityMap.reserve();
    ESportsParameters parameters = new ESportsParameters();
    identityMap.put(realIdentity, parameters);
    // baseUrl and brandToken are private and set reflectively
    String baseUrl = parcel.readString();
    InjectionUtil.setField(ESportsParameters.class, parameters, "baseUrl", baseUrl);
    parameters.user_id = (parcel.readString());
    parameters.currencySymbol = (parcel.readString());
    parameters.locale = (parcel.readString());
    String brandToken = parcel.readString();
    InjectionUtil.setField(ESportsParameters.class, parameters, "brandToken", brandToken);
    parameters.currencyCode = (parcel.readString());
    parameters.token = (parcel.readString());
    identityMap.put(identity, parameters);
    return parameters;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public ESportsParameters getParcel() {
    return eSportsParameters;
  }
}
