/*
 * Wraps a VelrimexParameters so it can cross an Android Parcel, writing its four strings in a
 * fixed order. Parceler's IdentityCollection gives each instance an index, so an instance met
 * twice is written once and later only by index. writeToParcel and CREATOR each start a fresh
 * collection and hand off to the static write and read, which take the collection as an argument
 * so a caller handling a larger graph can pass its own.
 */
package com.evtario.sportpesa.data.models.velrimex;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for VelrimexParameters. Wire order is identity, productionServer, playerToken, partnerCode, clientUrl; read must follow exactly
 * this order because the strings carry no names.
 */
public class VelrimexParameters$$Parcelable
    implements Parcelable, ParcelWrapper<VelrimexParameters> {

  /**
   * The wrapped instance that writeToParcel serializes and getParcel returns unchanged.
   */
  private VelrimexParameters parameters;
  public static final Creator<VelrimexParameters$$Parcelable> CREATOR = new Creator<VelrimexParameters$$Parcelable>() {
    @Override public VelrimexParameters$$Parcelable createFromParcel(Parcel parcel) {
      // A new IdentityCollection per top-level read keeps this parcel's indices apart from any
      // other read.
      return new VelrimexParameters$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override public VelrimexParameters$$Parcelable[] newArray(int size) {
      return new VelrimexParameters$$Parcelable[size];
    }
  };

  public VelrimexParameters$$Parcelable(VelrimexParameters parameters) {
    this.parameters = parameters;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(parameters, parcel, flags, new IdentityCollection());
  }

  public static void write(VelrimexParameters parameters, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet written with this collection; any other value means
    // only that earlier index is written.
    int identity = identityMap.getKey(parameters);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put registers the instance and returns its new index, which goes out before the fields so
      // read can register the object under the same key.
      parcel.writeInt(identityMap.put(parameters));
      parcel.writeString(parameters.productionServer);
      parcel.writeString(parameters.playerToken);
      parcel.writeString(parameters.partnerCode);
      parcel.writeString(parameters.clientUrl);
    }
  }

  public static VelrimexParameters read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known index is either a finished instance, returned as is, or a slot still reserved, which
    // means a cycle that cannot be rebuilt.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((VelrimexParameters) identityMap.get(identity));
    }
    // The slot is reserved and then filled with the empty instance before any field is read.
    int realIdentity = identityMap.reserve();
    VelrimexParameters parameters = new VelrimexParameters();
    identityMap.put(realIdentity, parameters);
    parameters.productionServer = parcel.readString();
    parameters.playerToken = parcel.readString();
    parameters.partnerCode = parcel.readString();
    parameters.clientUrl = parcel.readString();
    // Registering under the index taken from the parcel lets later back-references in the same
    // parcel resolve to this object.
    identityMap.put(identity, parameters);
    return parameters;
  }

  @Override public int describeContents() {
    // None of the fields is a file descriptor, so no content flags are set.
    return 0;
  }

  @Override public VelrimexParameters getParcel() {
    return parameters;
  }
}
