package com.evtario.sportpesa.data.models.fentalor;

import android.os.Parcel;
import android.os.Parcelable;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper that lets a FentalorChild travel in an Android Parcel. getParcel returns the
 * wrapped instance unchanged.
 */
public class FentalorChild$$Parcelable implements Parcelable, ParcelWrapper<FentalorChild> {
  /**
   * Android needs a static field named CREATOR to rebuild Parcelables, so renaming or removing it
   * breaks unparceling.
   */
  public static final FentalorChild$$Parcelable.Creator<FentalorChild$$Parcelable> CREATOR = new FentalorChild$$Parcelable.Creator<FentalorChild$$Parcelable>() {
    @Override
    public com.evtario.sportpesa.data.models.fentalor.FentalorChild$$Parcelable createFromParcel(
        Parcel parcel) {
      return new com.evtario.sportpesa.data.models.fentalor.FentalorChild$$Parcelable(read(parcel,
          new IdentityCollection()));
    }

    @Override
    public com.evtario.sportpesa.data.models.fentalor.FentalorChild$$Parcelable[] newArray(
        int size) {
      return new com.evtario.sportpesa.data.models.fentalor.FentalorChild$$Parcelable[size];
    }
  };
  private FentalorChild fentalorChild;

  public FentalorChild$$Parcelable(
      FentalorChild child) {
    fentalorChild = child;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write and read builds its own IdentityCollection, so the indices written only hold
    // within one parcel.
    write(fentalorChild, parcel, flags, new IdentityCollection());
  }

  public static void write(
      FentalorChild child, Parcel parcel, int flags,
      IdentityCollection identities) {
    int identity = identities.getKey(child);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // first occurrence: register it and write its new index
      // The written index is the slot just appended, e.g. a list of 3 after adding gives 2.
      parcel.writeInt(identities.put(child));
    }
  }

  @Override
  public FentalorChild getParcel() {
    return fentalorChild;
  }

  @Override
  public int describeContents() {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }

  public static FentalorChild read(Parcel parcel,
      IdentityCollection identities) {
    FentalorChild child;
    // Exactly one int is read, matching the one int write emits. If either side changes, later
    // reads from the parcel shift.
    int identity = parcel.readInt();
    if (identities.containsKey(identity)) {
      if (identities.isReserved(identity)) { throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
      return (FentalorChild) identities.get(identity);
    }
    child = new FentalorChild();
    int id1 = identities.reserve();
    identities.put(id1, child);
    identities.put(identity, child);
    return child;
  }
}
