package com.evtario.sportpesa.commonmodule.data.models.app_config;

import android.os.Parcel;
import android.os.Parcelable;

import app.push3.s;

import l.b.a;
import l.b.e0;

import org.parceler.ParcelerRuntimeException;

public class MainMenuItem$$Parcelable
    implements Parcelable, e0<MainMenuItem>
{

  private MainMenuItem mainMenuItem;

  public MainMenuItem$$Parcelable(MainMenuItem menuItem) {
    mainMenuItem = menuItem;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // Each top-level write starts with a new a, and createFromParcel does the same, so identities
    // never carry across parcels.
    write(mainMenuItem, parcel, i, new a());
  }

  /**
   * Layout for a first write: identity index, then name, then id. read must consume the values in
   * exactly this order.
   */
  public static void write(MainMenuItem menuItem, Parcel parcel, int i, a identityCollection) {
    int identity = identityCollection.c(menuItem);
    if (identity != -1) {
      // Already written: only its identity is stored.
      parcel.writeInt(identity);
    } else {
      identityCollection.a.add(menuItem);
      // The written index is the item's position in the list just added to. read takes it as the
      // item's identity.
      parcel.writeInt(identityCollection.a.size() - 1);
      parcel.writeString((String) s.d(MainMenuItem.class, menuItem, "name"));
      Class<Integer> idType = int.class;
      parcel.writeInt((Integer) s.d(MainMenuItem.class, menuItem, "id"));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public MainMenuItem getParcel() {
    return mainMenuItem;
  }

  public static final Parcelable.Creator<MainMenuItem$$Parcelable> CREATOR = new Parcelable.Creator<MainMenuItem$$Parcelable>() {
    @Override
    public MainMenuItem$$Parcelable createFromParcel(Parcel parcel) {
      return new MainMenuItem$$Parcelable(read(parcel, new a()));
    }

    @Override
    public MainMenuItem$$Parcelable[] newArray(int size) {
      return new MainMenuItem$$Parcelable[size];
    }
  };

  /**
   * The fields are read in write's order: identity, name, then id. Reordering either side corrupts
   * both values.
   */
  public static MainMenuItem read(Parcel parcel, a identityCollection) {
    int identity = parcel.readInt();
    if (identityCollection.a(identity)) {
      if (identityCollection.d(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MainMenuItem) identityCollection.b(identity);
    }
    // Reserve a slot so nested references to this item resolve while it is read.
    int reservedId = identityCollection.g();
    MainMenuItem menuItem = new MainMenuItem();
    identityCollection.f(reservedId, menuItem);
    s.o(MainMenuItem.class, menuItem, "name", parcel.readString());
    s.o(MainMenuItem.class, menuItem, "id", parcel.readInt());
    // The finished item is also filed under the identity read from the parcel, so later references
    // to that identity get this instance.
    identityCollection.f(identity, menuItem);
    return menuItem;
  }

}
