package com.evtario.sportpesa.data.models.fentalor;

import android.os.Parcel;
import android.os.Parcelable;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper moving a FentalorCompetitor through an Android Parcel. The wrapped object is
 * returned as is by getParcel.
 */
public class FentalorCompetitor$$Parcelable implements Parcelable, ParcelWrapper<FentalorCompetitor> {
  /**
   * Parcelable classes must expose a public static CREATOR, which Android looks up by name to
   * recreate the wrapper.
   */
  public static final FentalorCompetitor$$Parcelable.Creator<FentalorCompetitor$$Parcelable> CREATOR = new FentalorCompetitor$$Parcelable.Creator<FentalorCompetitor$$Parcelable>() {
    @Override
    public com.evtario.sportpesa.data.models.fentalor.FentalorCompetitor$$Parcelable createFromParcel(
        Parcel parcel) {
      return new com.evtario.sportpesa.data.models.fentalor.FentalorCompetitor$$Parcelable(read(parcel,
          new IdentityCollection()));
    }

    @Override
    public com.evtario.sportpesa.data.models.fentalor.FentalorCompetitor$$Parcelable[] newArray(
        int size) {
      return new com.evtario.sportpesa.data.models.fentalor.FentalorCompetitor$$Parcelable[size];
    }
  };
  private FentalorCompetitor fentalorCompetitor;

  public FentalorCompetitor$$Parcelable(
      FentalorCompetitor competitor) {
    fentalorCompetitor = competitor;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Writing starts from a new IdentityCollection each time, and reading does the same, so indices only
    // make sense inside one parcel.
    write(fentalorCompetitor, parcel, flags, new IdentityCollection());
  }

  public static void write(
      FentalorCompetitor competitor, Parcel parcel, int flags,
      IdentityCollection identities) {
    int identity = identities.getKey(competitor);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // first occurrence: register it and write its new index
      // Writes the index of the entry just added, e.g. a size of 1 after the add writes 0.
      parcel.writeInt(identities.put(competitor));
    }
  }

  @Override
  public FentalorCompetitor getParcel() {
    return fentalorCompetitor;
  }

  @Override
  public int describeContents() {
    // 0 tells Android that no file descriptors are included.
    return 0;
  }

  public static FentalorCompetitor read(Parcel parcel,
      IdentityCollection identities) {
    FentalorCompetitor competitor;
    // One int is consumed here, exactly as one is written. The read and write sides must change
    // together or later parcel data is read out of place.
    int identity = parcel.readInt();
    if (identities.containsKey(identity)) {
      if (identities.isReserved(identity)) { throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
      return (FentalorCompetitor) identities.get(identity);
    }
    competitor = new FentalorCompetitor();
    int id1 = identities.reserve();
    identities.put(id1, competitor);
    identities.put(identity, competitor);
    return competitor;
  }
}
