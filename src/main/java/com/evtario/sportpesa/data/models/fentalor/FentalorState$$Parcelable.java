package com.evtario.sportpesa.data.models.fentalor;

import android.os.Parcel;
import android.os.Parcelable;


import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper letting a FentalorState travel in an Android Parcel. getParcel returns the
 * wrapped instance as is.
 */
public class FentalorState$$Parcelable implements Parcelable, ParcelWrapper<FentalorState> {
  /**
   * Android finds Parcelable creators through this exact public static field name, CREATOR.
   */
  public static final FentalorState$$Parcelable.Creator<FentalorState$$Parcelable> CREATOR = new FentalorState$$Parcelable.Creator<FentalorState$$Parcelable>() {
    @Override
    public com.evtario.sportpesa.data.models.fentalor.FentalorState$$Parcelable createFromParcel(
        Parcel parcel) {
      return new com.evtario.sportpesa.data.models.fentalor.FentalorState$$Parcelable(read(parcel,
          new IdentityCollection()));
    }

    @Override
    public com.evtario.sportpesa.data.models.fentalor.FentalorState$$Parcelable[] newArray(
        int size) {
      return new com.evtario.sportpesa.data.models.fentalor.FentalorState$$Parcelable[size];
    }
  };
  private FentalorState fentalorState;

  public FentalorState$$Parcelable(
      FentalorState state) {
    fentalorState = state;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Writes begin with a new IdentityCollection, as reads do in createFromParcel, so written indices are
    // consistent only within one parcel.
    write(fentalorState, parcel, flags, new IdentityCollection());
  }

  public static void write(
      FentalorState state, Parcel parcel, int flags,
      IdentityCollection identities) {
    int identity = identities.getKey(state);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // first occurrence: register it and write its new index
      // Writes the index of the entry just appended, e.g. size 8 after the add writes 7.
      parcel.writeInt(identities.put(state));
    }
  }

  @Override
  public FentalorState getParcel() {
    return fentalorState;
  }

  @Override
  public int describeContents() {
    // Returning 0 states that no file descriptors are carried.
    return 0;
  }

  public static FentalorState read(Parcel parcel,
      IdentityCollection identities) {
    FentalorState state;
    // One int is consumed to match the one int from write. A mismatch shifts every later read from
    // the parcel.
    int identity = parcel.readInt();
    if (identities.containsKey(identity)) {
      if (identities.isReserved(identity)) { throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
      return (FentalorState) identities.get(identity);
    }
    state = new FentalorState();
    int id1 = identities.reserve();
    identities.put(id1, state);
    identities.put(identity, state);
    return state;
  }
}
