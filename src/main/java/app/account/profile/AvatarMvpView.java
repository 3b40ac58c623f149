/*
 * Declares what a presenter can push to the profile and avatar screen: field validation errors,
 * save outcomes, the loaded profile and avatar refreshes. AvatarView extends it, and
 * AvatarViewProxy records and forwards each call.
 */
package app.account.profile;

import app.ui.mvp.AppView;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;

public interface AvatarMvpView extends AppView {
    void showEmailErr();

    void closeWithoutSavingDialog(boolean back);

    void showDobErr(boolean required);

    void setProfile(UserProfile userProfile, String title);

    void showIdNumberErr(int errType);

    void showYouDidntChangeAnything();

    void showUpdatedSuccess();

    void showNameErr(int errType);

    void showLastNameErr(int errType);

    void showCityErr(int errType);

    void showMiddleNameErr(int errType);

    void refreshAvatar(UserProfile userProfile,
                       boolean updateSdkMenu,
                       String avatarType,
                       String avatarValue);
}
