package com.evtario.sportpesa.data.models.fentalor;

import android.os.Parcel;
import android.os.Parcelable;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper that lets a FentalorScore cross an Android Parcel. getParcel returns the held
 * instance unchanged.
 */
public class FentalorScore$$Parcelable implements Parcelable, ParcelWrapper<FentalorScore> {
  /**
   * Android expects a public static field called CREATOR on every Parcelable and finds it by name.
   */
  public static final FentalorScore$$Parcelable.Creator<FentalorScore$$Parcelable> CREATOR = new FentalorScore$$Parcelable.Creator<FentalorScore$$Parcelable>() {
    @Override
    public com.evtario.sportpesa.data.models.fentalor.FentalorScore$$Parcelable createFromParcel(
        Parcel parcel) {
      return new com.evtario.sportpesa.data.models.fentalor.FentalorScore$$Parcelable(read(parcel,
          new IdentityCollection()));
    }

    @Override
    public com.evtario.sportpesa.data.models.fentalor.FentalorScore$$Parcelable[] newArray(
        int size) {
      return new com.evtario.sportpesa.data.models.fentalor.FentalorScore$$Parcelable[size];
    }
  };
  private FentalorScore fentalorScore;

  public FentalorScore$$Parcelable(
      FentalorScore score) {
    fentalorScore = score;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new IdentityCollection is created per top-level write, and likewise per read, so written indices
    // hold only within one parcel.
    write(fentalorScore, parcel, flags, new IdentityCollection());
  }

  public static void write(
      FentalorScore score, Parcel parcel, int flags,
      IdentityCollection identities) {
    int identity = identities.getKey(score);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // first occurrence: register it and write its new index
      // The index is the last position after the add, e.g. size 6 writes 5.
      parcel.writeInt(identities.put(score));
    }
  }

  @Override
  public FentalorScore getParcel() {
    return fentalorScore;
  }

  @Override
  public int describeContents() {
    // 0 means no file descriptors are part of the content.
    return 0;
  }

  public static FentalorScore read(Parcel parcel,
      IdentityCollection identities) {
    FentalorScore score;
    // Exactly one int is read, matching write. If they fall out of step, every later value in the
    // parcel is read from the wrong place.
    int identity = parcel.readInt();
    if (identities.containsKey(identity)) {
      if (identities.isReserved(identity)) { throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
      return (FentalorScore) identities.get(identity);
    }
    score = new FentalorScore();
    int id1 = identities.reserve();
    identities.put(id1, score);
    identities.put(identity, score);
    return score;
  }
}
