/*
 * Wraps a LuckyNumbersParameters so it can travel inside an Android Parcel by writing its six
 * string fields and reading them back in the same order. writeToParcel and CREATOR each start a
 * new IdentityCollection and pass it to the static write and read, which do the work. An object
 * already recorded in that collection is written only as its identity number. read turns that
 * number back into the instance it already built, so one object shared in a graph comes back as
 * one object.
 */
package com.evtario.sportpesa.data.models.lucky_numbers;

import android.os.Parcel;
import android.os.Parcelable;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class LuckyNumbersParameters$$Parcelable
    implements Parcelable, ParcelWrapper<LuckyNumbersParameters>
{
  /**
   * The instance that writeToParcel serialises and getParcel returns; CREATOR fills it from the
   * instance that read builds.
   */
  private LuckyNumbersParameters luckyNumbersParameters;

  public LuckyNumbersParameters$$Parcelable(LuckyNumbersParameters luckyNumbersParameters) {
    this.luckyNumbersParameters = luckyNumbersParameters;
  }

  
  /**
   * Android looks up this static CREATOR field to rebuild the wrapper. Each call starts from a new
   * IdentityCollection, so no state is shared between separate parcels.
   */
  public static final Parcelable.Creator<LuckyNumbersParameters$$Parcelable> CREATOR = new Parcelable.Creator<LuckyNumbersParameters$$Parcelable>() {
      @Override
      public LuckyNumbersParameters$$Parcelable createFromParcel(Parcel parcel) {
          return new LuckyNumbersParameters$$Parcelable(read(parcel, new IdentityCollection()));
      }

      @Override
      public LuckyNumbersParameters$$Parcelable[] newArray(int size) {
          return new LuckyNumbersParameters$$Parcelable[size];
      }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(luckyNumbersParameters, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes the identity int first. A result of -1 from getKey means the object is new here, so put
   * gives it a number and all six fields follow.
   */
  public static void write(LuckyNumbersParameters luckyNumbersParameters, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(luckyNumbersParameters);
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    identity = identityMap.put(luckyNumbersParameters);
    parcel.writeInt(identity);
    // Field order is customerToken, clientToken, gamingServerUrl, locale, currencyCode, account,
    // which is not the declaration order; read must take them in exactly this sequence or the
    // values shift into the wrong fields.
    parcel.writeString(luckyNumbersParameters.customerToken);
    parcel.writeString(luckyNumbersParameters.clientToken);
    parcel.writeString(luckyNumbersParameters.gamingServerUrl);
    parcel.writeString(luckyNumbersParameters.locale);
    parcel.writeString(luckyNumbersParameters.currencyCode);
    parcel.writeString(luckyNumbersParameters.account);
  }

  /**
   * Reads the leading identity int. A number already in the map returns the stored instance
   * without reading any fields. A number still marked reserved means the map holds only a
   * placeholder for it, so read throws instead of returning an unfinished object.
   */
  public static LuckyNumbersParameters read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (LuckyNumbersParameters) identityMap.get(identity);
    }
    // The new instance is stored under a fresh reservation before its fields are read, so nested
    // reads that share this map see it as taken.
    int reservation = identityMap.reserve();
    LuckyNumbersParameters luckyNumbersParameters = new LuckyNumbersParameters();
    identityMap.put(reservation, luckyNumbersParameters);
    // Fields are assigned directly rather than through the getters, so a null written by write is
    // restored as null.
    luckyNumbersParameters.customerToken = parcel.readString();
    luckyNumbersParameters.clientToken = parcel.readString();
    luckyNumbersParameters.gamingServerUrl = parcel.readString();
    luckyNumbersParameters.locale = parcel.readString();
    luckyNumbersParameters.currencyCode = parcel.readString();
    luckyNumbersParameters.account = parcel.readString();
    // Registers the finished object under the number taken from the parcel, so later occurrences
    // of that number resolve to this same instance.
    identityMap.put(identity, luckyNumbersParameters);
    return luckyNumbersParameters;
  }

  @Override
  public LuckyNumbersParameters getParcel() {
    return luckyNumbersParameters;
  }
}
