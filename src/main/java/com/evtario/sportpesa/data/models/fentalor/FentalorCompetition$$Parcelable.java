package com.evtario.sportpesa.data.models.fentalor;

import android.os.Parcel;
import android.os.Parcelable;

import l.b.a;
import l.b.e0;

import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper carrying a FentalorCompetition through an Android Parcel. getParcel gives back
 * the same instance it was built with.
 */
public class FentalorCompetition$$Parcelable implements Parcelable, e0<FentalorCompetition> {
  /**
   * Android finds this static CREATOR by name when unparceling, so it must stay public, static and
   * named exactly so.
   */
  public static final FentalorCompetition$$Parcelable.Creator<FentalorCompetition$$Parcelable> CREATOR = new FentalorCompetition$$Parcelable.Creator<FentalorCompetition$$Parcelable>() {
    @Override
    public com.evtario.sportpesa.data.models.fentalor.FentalorCompetition$$Parcelable createFromParcel(
        Parcel parcel) {
      return new com.evtario.sportpesa.data.models.fentalor.FentalorCompetition$$Parcelable(read(parcel,
          new a()));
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
    // A new a instance is made per top-level write, just as createFromParcel does per read, so
    // indices are only comparable within one parcel.
    write(fentalorCompetition, parcel, flags, new a());
  }

  public static void write(
      FentalorCompetition competition, Parcel parcel, int flags,
      a identities) {
    int identity = identities.c(competition);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // first occurrence: register it and write its new index
      identities.a.add(competition);
      // The index is the new last position of identities.a, e.g. size 5 after the add gives 4.
      parcel.writeInt(identities.a.size() - 1);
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
      a identities) {
    FentalorCompetition competition;
    // Reads one int, mirroring the single int from write. Any extra or reordered write would
    // misalign every following read.
    int identity = parcel.readInt();
    if (identities.a(identity)) {
      if (identities.d(identity)) { throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
      return (FentalorCompetition) identities.b(identity);
    }
    competition = new FentalorCompetition();
    int id1 = identities.g();
    identities.f(id1, competition);
    identities.f(identity, competition);
    return competition;
  }
}
