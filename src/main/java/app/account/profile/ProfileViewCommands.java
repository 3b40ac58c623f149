/*
 * Holds static methods taking an AvatarMvpView first, mirroring most of that interface's
 * callbacks. Every body is empty, so calling any of them changes nothing on the view. Since it is
 * abstract with only static members, it is used through the class name and not instantiated.
 */
package app.account.profile;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;

public abstract class ProfileViewCommands {

    public static void closeWithoutSavingDialog(AvatarMvpView view, boolean close) {
    }

    public static void refreshAvatar(AvatarMvpView view, UserProfile userProfile, boolean updateSdkMenu,
                                     String avatarType, String avatarValue) {
    }

    public static void setProfile(AvatarMvpView view, UserProfile profile, String title) {
    }

    public static void showCityErr(AvatarMvpView view, int errType) {
    }

    public static void showDobErr(AvatarMvpView view, boolean required) {
    }

    public static void showEmailErr(AvatarMvpView view) {
    }

    public static void showIdNumberErr(AvatarMvpView view, int errType) {
    }

    public static void showLastNameErr(AvatarMvpView view, int errType) {
    }

    public static void showMiddleNameErr(AvatarMvpView view, int errType) {
    }

    public static void showNameErr(AvatarMvpView view, int errType) {
    }

    public static void showUpdatedSuccess(AvatarMvpView view) {
    }

    /**
     * This one has no counterpart in AvatarMvpView, which has no showErrorCode callback.
     */
    public static void showErrorCode(AvatarMvpView view, int code) {
    }
}
