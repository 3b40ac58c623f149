/*
 * Lets a MainMenuItem travel through an Android Parcel using the Parceler runtime. write stores an
 * identity key and, the first time an item appears, its name string and id int; read consumes the
 * same values in the same order and rebuilds the item through reflection. An IdentityCollection
 * for each top-level write or read maps keys to instances, so an item seen twice is stored once
 * and comes back as the same object.
 */
package com.evtario.sportpesa.commonmodule.data.models.app_config;

import android.os.Parcel;
import android.os.Parcelable;



import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

public class MainMenuItem$$Parcelable
    implements Parcelable, ParcelWrapper<MainMenuItem>
{

  private MainMenuItem mainMenuItem;

  public MainMenuItem$$Parcelable(MainMenuItem menuItem) {
    mainMenuItem = menuItem;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // A fresh collection per top-level call, so identity keys start over for each parcel.
    write(mainMenuItem, parcel, i, new IdentityCollection());
  }

  public static void write(MainMenuItem menuItem, Parcel parcel, int i, IdentityCollection identityCollection) {
    int identity = identityCollection.getKey(menuItem);
    if (identity != -1) {
      // Already written: only its identity is stored.
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityCollection.put(menuItem));
      // Reads the private fields by their names, so renaming name or id in MainMenuItem breaks
      // both write and read.
      parcel.writeString((String) InjectionUtil.getField(String.class, MainMenuItem.class, menuItem, "name"));
      Class<Integer> idType = int.class;
      parcel.writeInt((Integer) InjectionUtil.getField(Integer.class, MainMenuItem.class, menuItem, "id"));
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
      return new MainMenuItem$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public MainMenuItem$$Parcelable[] newArray(int size) {
      return new MainMenuItem$$Parcelable[size];
    }
  };

  public static MainMenuItem read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    // A reserved key means the item is still being built, so reaching it again signals a cycle.
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MainMenuItem) identityCollection.get(identity);
    }
    // Reserve a slot so nested references to this item resolve while it is read.
    int reservedId = identityCollection.reserve();
    MainMenuItem menuItem = new MainMenuItem();
    identityCollection.put(reservedId, menuItem);
    // Must read name then id, the order in which write stored them.
    InjectionUtil.setField(MainMenuItem.class, menuItem, "name", parcel.readString());
    InjectionUtil.setField(MainMenuItem.class, menuItem, "id", parcel.readInt());
    identityCollection.put(identity, menuItem);
    return menuItem;
  }

}
