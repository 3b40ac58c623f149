package app.registration.util.permissions;

/**
 * Abstract only so it cannot be instantiated; all members are static.
 */
public abstract class Permissions {

  /**
   * Permissions needed to read and write from and to sdcard
   */
  public static String[] storagePermissions = new String[] {
      android.Manifest.permission.READ_EXTERNAL_STORAGE,
      android.Manifest.permission.WRITE_EXTERNAL_STORAGE
  };
}
