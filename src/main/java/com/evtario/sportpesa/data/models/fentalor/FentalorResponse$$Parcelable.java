package com.evtario.sportpesa.data.models.fentalor;

import android.os.Parcel;
import android.os.Parcelable;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper that carries a FentalorResponse through an Android Parcel. getParcel returns
 * the wrapped instance unchanged.
 */
public class FentalorResponse$$Parcelable implements Parcelable, ParcelWrapper<FentalorResponse> {
  /**
   * Android locates this public static CREATOR by name to rebuild the wrapper, so it must keep
   * that exact name.
   */
  public static final FentalorResponse$$Parcelable.Creator<FentalorResponse$$Parcelable> CREATOR = new FentalorResponse$$Parcelable.Creator<FentalorResponse$$Parcelable>() {
    @Override
    public com.evtario.sportpesa.data.models.fentalor.FentalorResponse$$Parcelable createFromParcel(
        Parcel parcel) {
      return new com.evtario.sportpesa.data.models.fentalor.FentalorResponse$$Parcelable(read(parcel,
          new IdentityCollection()));
    }

    @Override
    public com.evtario.sportpesa.data.models.fentalor.FentalorResponse$$Parcelable[] newArray(
        int size) {
      return new com.evtario.sportpesa.data.models.fentalor.FentalorResponse$$Parcelable[size];
    }
  };
  private FentalorResponse fentalorResponse;

  public FentalorResponse$$Parcelable(
      FentalorResponse response) {
    fentalorResponse = response;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write uses a new IdentityCollection, as each read does in createFromParcel, so
    // indices are only meaningful inside one parcel.
    write(fentalorResponse, parcel, flags, new IdentityCollection());
  }

  public static void write(
      FentalorResponse response, Parcel parcel, int flags,
      IdentityCollection identities) {
    int identity = identities.getKey(response);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // first occurrence: register it and write its new index
      // Writes the index of the slot just appended, e.g. a size of 2 after adding writes 1.
      parcel.writeInt(identities.put(response));
    }
  }

  @Override
  public FentalorResponse getParcel() {
    return fentalorResponse;
  }

  @Override
  public int describeContents() {
    // 0 declares that no file descriptors are in the parcel.
    return 0;
  }

  public static FentalorResponse read(Parcel parcel,
      IdentityCollection identities) {
    FentalorResponse response;
    // Consumes exactly the one int that write emits. Changing either side alone shifts all later
    // reads from the parcel.
    int identity = parcel.readInt();
    if (identities.containsKey(identity)) {
      if (identities.isReserved(identity)) { throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
      return (FentalorResponse) identities.get(identity);
    }
    response = new FentalorResponse();
    int id1 = identities.reserve();
    identities.put(id1, response);
    identities.put(identity, response);
    return response;
  }
}
