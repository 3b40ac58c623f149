/*
 * Carries a Competitor through an Android Parcel by writing its identity number and its name. The
 * id is not sent. read rebuilds the object through its one-argument constructor and registers it
 * in the shared IdentityCollection, so repeated references to one Competitor in a parcel come back
 * as one instance. Match's wrapper calls the static write and read for each entry of its
 * competitor list.
 */
package com.evtario.sportpesa.data.models.match;

import android.os.Parcel;
import android.os.Parcelable;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Competitor$$Parcelable
    implements Parcelable, ParcelWrapper<Competitor>
{
  /**
   * Object handed to write by writeToParcel and returned by getParcel.
   */
  private Competitor competitor;

  public Competitor$$Parcelable(Competitor competitor) {
    this.competitor = competitor;
  }

  
  public static final Parcelable.Creator<Competitor$$Parcelable> CREATOR = new Parcelable.Creator<Competitor$$Parcelable>() {
      @Override
      public Competitor$$Parcelable createFromParcel(Parcel parcel) {
          return new Competitor$$Parcelable(read(parcel, new IdentityCollection()));
      }

      @Override
      public Competitor$$Parcelable[] newArray(int size) {
          return new Competitor$$Parcelable[size];
      }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(competitor, parcel, flags, new IdentityCollection());
  }

  public static void write(Competitor competitor, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(competitor);
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    identity = identityMap.put(competitor);
    parcel.writeInt(identity);
    // Writes getName(), not the raw field, so a null name goes out as whatever NullSafe.orEmpty
    // returns for it rather than as null.
    parcel.writeString(competitor.getName());
  }

  /**
   * Returns the already built instance for a known number, throws if that number is only reserved,
   * and otherwise reads one string and builds a new object.
   */
  public static Competitor read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Competitor) identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    // The name is consumed inside the constructor call because Competitor exposes no setter. The
    // id is not in the parcel, so it stays null on the rebuilt object.
    Competitor competitor = new Competitor(parcel.readString());
    identityMap.put(reservation, competitor);
    // Links the parcel's identity number to the new instance for later lookups in the same parcel.
    identityMap.put(identity, competitor);
    return competitor;
  }

  @Override
  public Competitor getParcel() {
    return competitor;
  }
}
