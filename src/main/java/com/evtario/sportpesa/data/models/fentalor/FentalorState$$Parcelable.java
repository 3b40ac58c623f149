package com.evtario.sportpesa.data.models.fentalor;

import android.os.Parcel;
import android.os.Parcelable;

import l.b.a;
import l.b.e0;

import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper letting a FentalorState travel in an Android Parcel. getParcel returns the
 * wrapped instance as is.
 */
public class FentalorState$$Parcelable implements Parcelable, e0<FentalorState> {
  /**
   * Android finds Parcelable creators through this exact public static field name, CREATOR.
   */
  public static final FentalorState$$Parcelable.Creator<FentalorState$$Parcelable> CREATOR = new FentalorState$$Parcelable.Creator<FentalorState$$Parcelable>() {
    @Override
    public com.evtario.sportpesa.data.models.fentalor.FentalorState$$Parcelable createFromParcel(
        Parcel parcel) {
      return new com.evtario.sportpesa.data.models.fentalor.FentalorState$$Parcelable(read(parcel,
          new a()));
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
    // Writes begin with a new a instance, as reads do in createFromParcel, so written indices are
    // consistent only within one parcel.
    write(fentalorState, parcel, flags, new a());
  }

  public static void write(
      FentalorState state, Parcel parcel, int flags,
      a identities) {
    int identity = identities.c(state);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // first occurrence: register it and write its new index
      identities.a.add(state);
      // Writes the index of the entry just appended, e.g. size 8 after the add writes 7.
      parcel.writeInt(identities.a.size() - 1);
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
      a identities) {
    FentalorState state;
    // One int is consumed to match the one int from write. A mismatch shifts every later read from
    // the parcel.
    int identity = parcel.readInt();
    if (identities.a(identity)) {
      if (identities.d(identity)) { throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
      return (FentalorState) identities.b(identity);
    }
    state = new FentalorState();
    int id1 = identities.g();
    identities.f(id1, state);
    identities.f(identity, state);
    return state;
  }
}
