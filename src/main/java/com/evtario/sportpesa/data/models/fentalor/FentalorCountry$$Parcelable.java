package com.evtario.sportpesa.data.models.fentalor;

import android.os.Parcel;
import android.os.Parcelable;

import l.b.a;
import l.b.e0;

import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper letting a FentalorCountry pass through an Android Parcel. getParcel returns the
 * instance given to the constructor.
 */
public class FentalorCountry$$Parcelable implements Parcelable, e0<FentalorCountry> {
  /**
   * Android requires this public static CREATOR field and looks it up by name, so its name and
   * modifiers must not change.
   */
  public static final FentalorCountry$$Parcelable.Creator<FentalorCountry$$Parcelable> CREATOR = new FentalorCountry$$Parcelable.Creator<FentalorCountry$$Parcelable>() {
    @Override
    public com.evtario.sportpesa.data.models.fentalor.FentalorCountry$$Parcelable createFromParcel(
        Parcel parcel) {
      return new com.evtario.sportpesa.data.models.fentalor.FentalorCountry$$Parcelable(read(parcel,
          new a()));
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
    // A new a instance is made per top-level write, and createFromParcel does the same per read,
    // so indices hold only within one parcel.
    write(fentalorCountry, parcel, flags, new a());
  }

  public static void write(
      FentalorCountry country, Parcel parcel, int flags,
      a identities) {
    int identity = identities.c(country);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // first occurrence: register it and write its new index
      identities.a.add(country);
      // The written index is the position of the object just appended, e.g. size 4 after adding
      // writes 3.
      parcel.writeInt(identities.a.size() - 1);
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
      a identities) {
    FentalorCountry country;
    // Reads the single int that write produced. Both sides must stay in step or subsequent parcel
    // reads are misaligned.
    int identity = parcel.readInt();
    if (identities.a(identity)) {
      if (identities.d(identity)) { throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
      return (FentalorCountry) identities.b(identity);
    }
    country = new FentalorCountry();
    int id1 = identities.g();
    identities.f(id1, country);
    identities.f(identity, country);
    return country;
  }
}
