/*
 * Serialises a Match into an Android Parcel field by field and rebuilds it in exactly the same
 * order. Nested QuareVik, Market, Competitor and Sport objects go through their own wrappers'
 * static write and read with the same IdentityCollection, so objects shared between them are
 * written once and restored as one instance. A null list is encoded as size -1, and a null
 * position as a -1 flag. Competition, country, state, the markets count and the public fields are
 * not written, so a read Match keeps them at their no-arg constructor values.
 */
package com.evtario.sportpesa.data.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Market$$Parcelable;
import com.evtario.sportpesa.data.models.Sport$$Parcelable;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik$$Parcelable;

import java.util.ArrayList;
import java.util.Date;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Match$$Parcelable
    implements Parcelable, ParcelWrapper<Match>
{
  /**
   * Object handed to write by writeToParcel and returned by getParcel.
   */
  private Match match;

  public Match$$Parcelable(Match match) {
    this.match = match;
  }

  
  public static final Parcelable.Creator<Match$$Parcelable> CREATOR = new Parcelable.Creator<Match$$Parcelable>() {
      @Override
      public Match$$Parcelable createFromParcel(Parcel parcel) {
          return new Match$$Parcelable(read(parcel, new IdentityCollection()));
      }

      @Override
      public Match$$Parcelable[] newArray(int size) {
          return new Match$$Parcelable[size];
      }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(match, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes the identity int and stops if the match was already written into this parcel. Otherwise
   * it writes every field in a fixed order that read must mirror one to one.
   */
  public static void write(Match match, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(match);
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    identity = identityMap.put(match);
    parcel.writeInt(identity);
    // QuareVik is written first and shares identityMap, so an object reached both here and later
    // in the match is written in full only once.
    QuareVik$$Parcelable.write(match.getQuareVik(), parcel, flags, identityMap);
    parcel.writeString(match.getChosenMarketTitle());
    // The start date goes through writeSerializable, and read casts the result back to Date; a
    // null date round-trips as null.
    parcel.writeSerializable(match.getStartDateField());
    parcel.writeString(match.getErrorMsg());
    // dividerCompMatchesCount is declared transient in Match but is still written here, because
    // this wrapper calls getters and setters explicitly.
    parcel.writeInt(match.getDividerCompMatchesCount());
    // -1 marks a null list, while 0 marks an empty one. For example, three markets write the int 3
    // followed by three Market records.
    if (match.getMarkets() == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(match.getMarkets().size());
      for (Market market : match.getMarkets()) {
        Market$$Parcelable.write((Market) market, parcel, flags, identityMap);
      }
    }
    if (match.getCompetitors() == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(match.getCompetitors().size());
      for (Competitor competitor : match.getCompetitors()) {
        Competitor$$Parcelable.write((Competitor) competitor, parcel, flags, identityMap);
      }
    }
    // getSmsId returns a plain int built by NullSafe.orZeroInt, so a null smsId is sent as that
    // int and is never restored as null.
    parcel.writeInt(match.getSmsId());
    parcel.writeString(match.getWarningMsg());
    parcel.writeString(match.getJp2020Id());
    // A -1 flag means null; otherwise the flag 1 is followed by the value. For example, position 5
    // writes 1 then 5, and read sees a non-negative flag and reads 5.
    if (match.getPosition() == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(match.getPosition());
    }
    // getId returns a primitive long, so a null id is sent as its NullSafe fallback and read
    // stores that value through setId.
    parcel.writeLong(match.getId());
    Sport$$Parcelable.write(match.getSport(), parcel, flags, identityMap);
  }

  /**
   * Mirrors write step by step. A known identity returns the stored Match, and a number still
   * reserved throws to stop a loop on an unfinished instance.
   */
  public static Match read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Match) identityMap.get(identity);
    }
    // The new Match is registered under a reservation before any nested reads, so children read
    // from the same map see its slot as taken.
    int reservation = identityMap.reserve();
    Match match = new Match();
    identityMap.put(reservation, match);
    match.setQuareVik(QuareVik$$Parcelable.read(parcel, identityMap));
    match.setChosenMarketTitle(parcel.readString());
    match.setStartDateField((Date) parcel.readSerializable());
    match.setErrorMsg(parcel.readString());
    match.setDividerCompMatchesCount(parcel.readInt());
    // A negative size rebuilds a null list, and zero gives an empty ArrayList, keeping the
    // difference that write encoded.
    int size = parcel.readInt();
    ArrayList<Market> markets;
    if (size < 0) {
      markets = null;
    } else {
      markets = new ArrayList<Market>(size);
      for (int i = 0; i < size; i++) {
        Market market = Market$$Parcelable.read(parcel, identityMap);
        markets.add(market);
      }
    }
    match.setMarkets(markets);
    size = parcel.readInt();
    ArrayList<Competitor> competitors;
    if (size < 0) {
      competitors = null;
    } else {
      competitors = new ArrayList<Competitor>(size);
      for (int i = 0; i < size; i++) {
        Competitor competitor = Competitor$$Parcelable.read(parcel, identityMap);
        competitors.add(competitor);
      }
    }
    match.setCompetitors(competitors);
    match.setSmsId(parcel.readInt());
    match.setWarningMsg(parcel.readString());
    match.setJp2020Id(parcel.readString());
    Integer position;
    // Only the flag's sign is checked; the actual value is read only when the flag is not
    // negative.
    if (parcel.readInt() < 0) {
      position = null;
    } else {
      position = parcel.readInt();
    }
    match.setPosition(position);
    match.setId(parcel.readLong());
    match.setSport(Sport$$Parcelable.read(parcel, identityMap));
    // Maps the parcel's identity number to the finished Match so later references to it return
    // this instance.
    identityMap.put(identity, match);
    return match;
  }

  @Override
  public Match getParcel() {
    return match;
  }
}
