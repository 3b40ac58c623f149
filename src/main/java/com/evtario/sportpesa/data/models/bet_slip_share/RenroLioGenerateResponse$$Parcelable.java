/*
 * Moves a RenroLioGenerateResponse through an Android Parcel with Parceler's IdentityCollection:
 * write records the instance and sends its index, and read rebuilds it or returns the earlier
 * instance when that index was already seen. The fields are public, so read fills them by direct
 * assignment after the no-argument constructor, with no reflection.
 */
package com.evtario.sportpesa.data.models.bet_slip_share;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for RenroLioGenerateResponse. Wire order is identity, shareableID, url; read must follow exactly
 * this order because the strings carry no names.
 */
public class RenroLioGenerateResponse$$Parcelable
    implements Parcelable, ParcelWrapper<RenroLioGenerateResponse> {

  /**
   * The wrapped response that writeToParcel writes and getParcel returns.
   */
  private RenroLioGenerateResponse response;
  public static final Creator<RenroLioGenerateResponse$$Parcelable> CREATOR = new Creator<RenroLioGenerateResponse$$Parcelable>() {
    @Override public RenroLioGenerateResponse$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts with an empty identity map.
      return new RenroLioGenerateResponse$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override public RenroLioGenerateResponse$$Parcelable[] newArray(int size) {
      return new RenroLioGenerateResponse$$Parcelable[size];
    }
  };

  public RenroLioGenerateResponse$$Parcelable(RenroLioGenerateResponse response) {
    this.response = response;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(response, parcel, flags, new IdentityCollection());
  }

  public static void write(RenroLioGenerateResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 when this response has not been written yet in this pass; otherwise only its index goes
    // out.
    int identity = identityMap.getKey(response);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put returns the new index, written ahead of the two strings.
      parcel.writeInt(identityMap.put(response));
      parcel.writeString(response.shareableID);
      parcel.writeString(response.url);
    }
  }

  public static RenroLioGenerateResponse read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known index means the response was already rebuilt in this read and is reused.
    if (identityMap.containsKey(identity)) {
      // A reserved index is still under construction, so reading stops with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((RenroLioGenerateResponse) identityMap.get(identity));
    }
    // The slot is reserved before the strings are read, marking this response as in progress.
    int realIdentity = identityMap.reserve();
    RenroLioGenerateResponse response = new RenroLioGenerateResponse();
    // The real object replaces the reservation before its fields are filled.
    identityMap.put(realIdentity, response);
    response.shareableID = parcel.readString();
    response.url = parcel.readString();
    // Also keyed by the index read from the parcel, which later references carry.
    identityMap.put(identity, response);
    return response;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public RenroLioGenerateResponse getParcel() {
    return response;
  }
}
