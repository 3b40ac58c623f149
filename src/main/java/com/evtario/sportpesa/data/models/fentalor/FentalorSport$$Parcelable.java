package com.evtario.sportpesa.data.models.fentalor;

import android.os.Parcel;
import android.os.Parcelable;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper carrying a FentalorSport through an Android Parcel. getParcel returns the same
 * instance it was built with.
 */
public class FentalorSport$$Parcelable implements Parcelable, ParcelWrapper<FentalorSport> {
  /**
   * Android requires this public static CREATOR and looks it up by name when recreating the object
   * from a parcel.
   */
  public static final FentalorSport$$Parcelable.Creator<FentalorSport$$Parcelable> CREATOR = new FentalorSport$$Parcelable.Creator<FentalorSport$$Parcelable>() {
    @Override
    public com.evtario.sportpesa.data.models.fentalor.FentalorSport$$Parcelable createFromParcel(
        Parcel parcel) {
      return new com.evtario.sportpesa.data.models.fentalor.FentalorSport$$Parcelable(read(parcel,
          new IdentityCollection()));
    }

    @Override
    public com.evtario.sportpesa.data.models.fentalor.FentalorSport$$Parcelable[] newArray(
        int size) {
      return new com.evtario.sportpesa.data.models.fentalor.FentalorSport$$Parcelable[size];
    }
  };
  private FentalorSport fentalorSport;

  public FentalorSport$$Parcelable(
      FentalorSport sport) {
    fentalorSport = sport;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new IdentityCollection is made per top-level write, and per read in createFromParcel, so indices
    // only line up within one parcel.
    write(fentalorSport, parcel, flags, new IdentityCollection());
  }

  public static void write(
      FentalorSport sport, Parcel parcel, int flags,
      IdentityCollection identities) {
    int identity = identities.getKey(sport);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // first occurrence: register it and write its new index
      // The written index is the position of the object just added, e.g. size 3 after the add
      // writes 2.
      parcel.writeInt(identities.put(sport));
    }
  }

  @Override
  public FentalorSport getParcel() {
    return fentalorSport;
  }

  @Override
  public int describeContents() {
    // 0: the parcel holds no file descriptors.
    return 0;
  }

  public static FentalorSport read(Parcel parcel,
      IdentityCollection identities) {
    FentalorSport sport;
    // Reads the one int that write emits. Both methods must change together or later parcel reads
    // are misaligned.
    int identity = parcel.readInt();
    if (identities.containsKey(identity)) {
      if (identities.isReserved(identity)) { throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
      return (FentalorSport) identities.get(identity);
    }
    sport = new FentalorSport();
    int id1 = identities.reserve();
    identities.put(id1, sport);
    identities.put(identity, sport);
    return sport;
  }
}
