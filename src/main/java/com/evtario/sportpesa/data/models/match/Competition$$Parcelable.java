/*
 * Carries a Competition through an Android Parcel using Parceler's identity scheme, but only the
 * identity int is written and no name or id go into the parcel. read therefore builds a fresh
 * Competition with both fields left null. Any later occurrence of the same identity number in that
 * parcel returns that one instance. CREATOR and writeToParcel each start a new IdentityCollection
 * for their own parcel.
 */
package com.evtario.sportpesa.data.models.match;

import android.os.Parcel;
import android.os.Parcelable;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Competition$$Parcelable
    implements Parcelable, ParcelWrapper<Competition>
{
  /**
   * Object handed to write by writeToParcel and returned by getParcel.
   */
  private Competition competition;

  public Competition$$Parcelable(Competition competition) {
    this.competition = competition;
  }

  
  public static final Parcelable.Creator<Competition$$Parcelable> CREATOR = new Parcelable.Creator<Competition$$Parcelable>() {
      @Override
      public Competition$$Parcelable createFromParcel(Parcel parcel) {
          return new Competition$$Parcelable(read(parcel, new IdentityCollection()));
      }

      @Override
      public Competition$$Parcelable[] newArray(int size) {
          return new Competition$$Parcelable[size];
      }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(competition, parcel, flags, new IdentityCollection());
  }

  public static void write(Competition competition, Parcel parcel, int flags, IdentityCollection identityMap) {
    // For any result but -1 only the int goes out, and read returns early through get for that
    // number.
    int identity = identityMap.getKey(competition);
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    // After the object gets its number, nothing else is written, so the parcel holds a single int
    // for each distinct Competition.
    identity = identityMap.put(competition);
    parcel.writeInt(identity);
  }

  /**
   * Because write sends no fields, the Competition returned here has a null name and id, and its
   * getters see those nulls.
   */
  public static Competition read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Competition) identityMap.get(identity);
    }
    // The placeholder is registered first and then replaced by the real object. A reader that
    // meets a still-reserved number throws rather than returning a half-made instance.
    int reservation = identityMap.reserve();
    Competition competition = new Competition();
    identityMap.put(reservation, competition);
    // Maps the number read from the parcel to this instance so repeated references in the same
    // parcel share it.
    identityMap.put(identity, competition);
    return competition;
  }

  @Override
  public Competition getParcel() {
    return competition;
  }
}
