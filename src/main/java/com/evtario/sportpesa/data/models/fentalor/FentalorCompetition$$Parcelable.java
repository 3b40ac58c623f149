package com.evtario.sportpesa.data.models.fentalor;

import android.os.Parcel;
import android.os.Parcelable;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper carrying a FentalorCompetition through an Android Parcel. getParcel gives back
 * the same instance it was built with.
 */
public class FentalorCompetition$$Parcelable implements Parcelable, ParcelWrapper<FentalorCompetition> {
  /**
   * Android finds this static CREATOR by name when unparceling, so it must stay public, static and
   * named exactly so.
   */
  public static final FentalorCompetition$$Parcelable.Creator<FentalorCompetition$$Parcelable> CREATOR = new FentalorCompetition$$Parcelable.Creator<FentalorCompetition$$Parcelable>() {
    @Override
    public com.evtario.sportpesa.data.models.fentalor.FentalorCompetition$$Parcelable createFromParcel(
        Parcel parcel) {
      return new com.evtario.sportpesa.data.models.fentalor.FentalorCompetition$$Parcelable(read(parcel,
          new IdentityCollection()));
    }

    @Override
    public com.evtario.sportpesa.data.models.fentalor.FentalorCompetition$$Parcelable[] newArray(
        int size) {
      return new com.evtario.sportpesa.data.models.fentalor.FentalorCompetition$$Parcelable[size];
    }
  };
  private FentalorCompetition fentalorCompetition;

  public FentalorCompetition$$Parcelable(
      FentalorCompetition competition) {
    fentalorCompetition = competition;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new IdentityCollection is made per top-level write, just as createFromParcel does per read, so
    // indices are only comparable within one parcel.
    write(fentalorCompetition, parcel, flags, new IdentityCollection());
  }

  public static void write(
      FentalorCompetition competition, Parcel parcel, int flags,
      IdentityCollection identities) {
    int identity = identities.getKey(competition);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // first occurrence: register it and write its new index
      // The index is the new last position in identities, e.g. size 5 after the add gives 4.
      parcel.writeInt(identities.put(competition));
    }
  }

  @Override
  public FentalorCompetition getParcel() {
    return fentalorCompetition;
  }

  @Override
  public int describeContents() {
    // Returning 0 declares that no file descriptors are written.
    return 0;
  }

  public static FentalorCompetition read(Parcel parcel,
      IdentityCollection identities) {
    FentalorCompetition competition;
    // Reads one int, mirroring the single int from write. Any extra or reordered write would
    // misalign every following read.
    int identity = parcel.readInt();
    if (identities.containsKey(identity)) {
      if (identities.isReserved(identity)) { throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
      return (FentalorCompetition) identities.get(identity);
    }
    competition = new FentalorCompetition();
    int id1 = identities.reserve();
    identities.put(id1, competition);
    identities.put(identity, competition);
    return competition;
  }
}
