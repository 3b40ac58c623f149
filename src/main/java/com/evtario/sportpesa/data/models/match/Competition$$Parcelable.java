package com.evtario.sportpesa.data.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import l.b.a;
import l.b.e0;

import org.parceler.ParcelerRuntimeException;

/**
 * Only the identity number is written. read builds a new Competition with no fields set, so its
 * getters return 0 and an empty string.
 */
public class Competition$$Parcelable
    implements Parcelable, e0<Competition>
{
  private Competition competition;

  public Competition$$Parcelable(Competition competition) {
    this.competition = competition;
  }

  
  public static final Parcelable.Creator<Competition$$Parcelable> CREATOR = new Parcelable.Creator<Competition$$Parcelable>() {
      @Override
      public Competition$$Parcelable createFromParcel(Parcel parcel) {
          return new Competition$$Parcelable(read(parcel, new a()));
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
    write(competition, parcel, flags, new a());
  }

  public static void write(Competition competition, Parcel parcel, int flags, a identityMap) {
    // For any result but -1 only the int goes out, and read returns early through b for that
    // number.
    int identity = identityMap.c(competition);
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    identity = identityMap.a.size();
    identityMap.a.add(competition);
    parcel.writeInt(identity);
  }

  public static Competition read(Parcel parcel, a identityMap) {
    int identity = parcel.readInt();
    if (identityMap.a(identity)) {
      if (identityMap.d(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Competition) identityMap.b(identity);
    }
    // Registered under the reservation first and under identity at the end, in the same order as
    // the other readers.
    int reservation = identityMap.g();
    Competition competition = new Competition();
    identityMap.f(reservation, competition);
    identityMap.f(identity, competition);
    return competition;
  }

  @Override
  public Competition getParcel() {
    return competition;
  }
}
