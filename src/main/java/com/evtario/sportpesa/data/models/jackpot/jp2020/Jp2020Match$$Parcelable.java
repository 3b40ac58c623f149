/*
 * Converts a Jp2020Match to and from a Parcel, carrying its position, start date and sport in that
 * order. The sport is written and read through Sport$$Parcelable with the same IdentityCollection,
 * so a Sport already written in this parcel is sent as a reference.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtario.sportpesa.data.models.Sport$$Parcelable;

import java.util.Date;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Jp2020Match$$Parcelable
    implements Parcelable, ParcelWrapper<Jp2020Match> {

  private Jp2020Match jp2020Match;
  public static final Creator<Jp2020Match$$Parcelable> CREATOR = new Creator<Jp2020Match$$Parcelable>() {
    @Override public Jp2020Match$$Parcelable createFromParcel(Parcel parcel) {
      return new Jp2020Match$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override public Jp2020Match$$Parcelable[] newArray(int size) {
      return new Jp2020Match$$Parcelable[size];
    }
  };

  public Jp2020Match$$Parcelable(Jp2020Match match) {
    jp2020Match = match;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(jp2020Match, parcel, flags, new IdentityCollection());
  }

  public static void write(Jp2020Match match, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A match already written in this parcel becomes just its identity int.
    int identity = identityMap.getKey(match);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(match));
      // -1 marks a null position, otherwise a flag precedes the value
      if (match.getPosition() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(match.getPosition());
      }
      parcel.writeSerializable(match.getStartDateField());
      Sport$$Parcelable.write(match.getSport(), parcel, flags, identityMap);
    }
  }

  public static Jp2020Match read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Jp2020Match) identityMap.get(identity));
    }
    // The match is registered under a reserved key before its sport is read, so nested reads that
    // share the collection can see it. It is stored under the parcel's identity only after all
    // three fields are set.
    int realIdentity = identityMap.reserve();
    Jp2020Match match = new Jp2020Match();
    identityMap.put(realIdentity, match);
    Integer position = (Integer) null;
    // Any marker of 0 or more means a value follows; -1 leaves position null.
    if (parcel.readInt() >= 0) {
      position = parcel.readInt();
    }
    match.setPosition(position);
    match.setStartDateField((Date) parcel.readSerializable());
    match.setSport(Sport$$Parcelable.read(parcel, identityMap));
    identityMap.put(identity, match);
    return match;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public Jp2020Match getParcel() {
    return jp2020Match;
  }
}
