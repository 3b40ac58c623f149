package app.account.profile;

/**
 * Declared abstract with only a static method, so it is used without an instance.
 */
public abstract class ProfileViewHelper {

  // Intentionally empty.
  public static void doNothing(ProfileSettingsView view, int err) {}
}
