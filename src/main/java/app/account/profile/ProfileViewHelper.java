/*
 * Static callbacks that each take a view plus arguments and return at once, so profile messages
 * can be routed to a screen that ignores them.
 */
package app.account.profile;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;

public abstract class ProfileViewHelper {

  // Intentionally empty.
  public static void doNothing(ProfileSettingsView view, int err) {}

    // No-op defaults for the profile callbacks a screen without a profile form (the language
    // screen) receives.
    public static void showYouDidntChangeAnything(AvatarMvpView view) {}

    public static void showEmailErr(AvatarMvpView view) {}

    /**
     * The error id is ignored, and no method of the view is called; the same holds for the other
     * error callbacks below.
     */
    public static void showNameErr(AvatarMvpView view, int err) {}

    public static void showIdNumberErr(AvatarMvpView view, int err) {}

    public static void showLastNameErr(AvatarMvpView view, int err) {}

    public static void showCityErr(AvatarMvpView view, int err) {}

    public static void showMiddleNameErr(AvatarMvpView view, int err) {}

    /**
     * The required flag is never read, so true and false behave the same.
     */
    public static void showDobErr(AvatarMvpView view, boolean required) {}

    public static void showUpdateProgress(AvatarMvpView view, boolean shown) {}

    /**
     * Neither profile nor title is read, so passing null for either does nothing different.
     */
    public static void showProfile(AvatarMvpView view, UserProfile profile, String title) {}

    /**
     * None of the four trailing arguments is read, and the view is not touched.
     */
    public static void onProfileUpdated(AvatarMvpView view, UserProfile profile, boolean updateSdkMenu,
                                        String avatarType, String avatarValue) {}
}
