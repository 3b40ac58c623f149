/*
 * Converts an ESportsConfig to and from an Android Parcel, moving its private baseUrl and
 * brandToken strings through InjectionUtil reflection. writeToParcel and CREATOR each start a
 * fresh IdentityCollection and pass it to the static write and read, which other parcel code can
 * also call with a shared collection. An object already recorded in that collection is written as
 * just its identity int and read back as the same instance.
 */
package com.evtario.sportpesa.data.models.eSports;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ESportsConfig$$Parcelable
    implements Parcelable, ParcelWrapper<ESportsConfig> {

  private ESportsConfig eSportsConfig;
  public static final Creator<ESportsConfig$$Parcelable> CREATOR = new Creator<ESportsConfig$$Parcelable>() {
    @Override public ESportsConfig$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level parcel read starts with a fresh IdentityCollection.
      return new ESportsConfig$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override public ESportsConfig$$Parcelable[] newArray(int size) {
      return new ESportsConfig$$Parcelable[size];
    }
  };

  public ESportsConfig$$Parcelable(ESportsConfig config) {
    eSportsConfig = config;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(eSportsConfig, parcel, flags, new IdentityCollection());
  }

  public static void write(ESportsConfig config, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an object not yet written in this parcel; any other value means it is
    // already there, so only that reference int is written and the fields are skipped.
    int identity = identityMap.getKey(config);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(config));
      // private fields are read reflectively
      parcel.writeString(((String) InjectionUtil.getField(String.class, ESportsConfig.class, config, "baseUrl")));
      parcel.writeString(((String) InjectionUtil.getField(String.class, ESportsConfig.class, config, "brandToken")));
    }
  }

  /**
   * Must consume values in exactly the order write produced them: identity int, then baseUrl, then
   * brandToken.
   */
  public static ESportsConfig read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ESportsConfig) identityMap.get(identity));
    }
    // The new instance is registered under a freshly reserved key before any field is read, and it
    // is stored under the identity taken from the parcel only once both strings are set.
    int realIdentity = identityMap.reserve();
    ESportsConfig config = new ESportsConfig();
    identityMap.put(realIdentity, config);
    // private fields are set reflectively
    String baseUrl = parcel.readString();
    InjectionUtil.setField(ESportsConfig.class, config, "baseUrl", baseUrl);
    String brandToken = parcel.readString();
    InjectionUtil.setField(ESportsConfig.class, config, "brandToken", brandToken);
    identityMap.put(identity, config);
    return config;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public ESportsConfig getParcel() {
    return eSportsConfig;
  }
}
