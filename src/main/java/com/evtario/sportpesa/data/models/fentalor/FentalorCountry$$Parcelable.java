package com.evtario.sportpesa.data.models.fentalor;

import android.os.Parcel;
import android.os.Parcelable;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper letting a FentalorCountry pass through an Android Parcel. getParcel returns the
 * instance given to the constructor.
 */
public class FentalorCountry$$Parcelable implements Parcelable, ParcelWrapper<FentalorCountry> {
  /**
   * Android requires this public static CREATOR field and looks it up by name, so its name and
   * modifiers must not change.
   */
  public static final FentalorCountry$$Parcelable.Creator<FentalorCountry$$Parcelable> CREATOR = new FentalorCountry$$Parcelable.Creator<FentalorCountry$$Parcelable>() {
    @Override
    public com.evtario.sportpesa.data.models.fentalor.FentalorCountry$$Parcelable createFromParcel(
        Parcel parcel) {
      return new com.evtario.sportpesa.data.models.fentalor.FentalorCountry$$Parcelable(read(parcel,
          new IdentityCollection()));
    }

    @Override
    public com.evtario.sportpesa.data.models.fentalor.FentalorCountry$$Parcelable[] newArray(
        int size) {
      return new com.evtario.sportpesa.data.models.fentalor.FentalorCountry$$Parcelable[size];
    }
  };
  private FentalorCountry fentalorCountry;

  public FentalorCountry$$Parcelable(
      FentalorCountry country) {
    fentalorCountry = country;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new IdentityCollection is made per top-level write, and createFromParcel does the same per read,
    // so indices hold only within one parcel.
    write(fentalorCountry, parcel, flags, new IdentityCollection());
  }

  public static void write(
      FentalorCountry country, Parcel parcel, int flags,
      IdentityCollection identities) {
    int identity = identities.getKey(country);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // first occurrence: register it and write its new index
      // The written index is the position of the object just appended, e.g. size 4 after adding
      // writes 3.
      parcel.writeInt(identities.put(country));
    }
  }

  @Override
  public FentalorCountry getParcel() {
    return fentalorCountry;
  }

  @Override
  public int describeContents() {
    // 0: no file descriptors are written.
    return 0;
  }

  public static FentalorCountry read(Parcel parcel,
      IdentityCollection identities) {
    FentalorCountry country;
    // Reads the single int that write produced. Both sides must stay in step or subsequent parcel
    // reads are misaligned.
    int identity = parcel.readInt();
    if (identities.containsKey(identity)) {
      if (identities.isReserved(identity)) { throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
      return (FentalorCountry) identities.get(identity);
    }
    country = new FentalorCountry();
    int id1 = identities.reserve();
    identities.put(id1, country);
    identities.put(identity, country);
    return country;
  }
}
