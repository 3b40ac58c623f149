/*
 * Declares the edit-account screen calls: filling in profile data, showing per-field validation
 * errors, reporting success or no change, and closing without saving.
 */
package com.evtario.sportpesa.mvp.settings;

import com.evtario.sportpesa.data.models.settings.UserProfile;
import com.evtario.sportpesa.mvp.base.BaseMvpView;

public interface EditAccountView extends BaseMvpView {

    void setProfile(UserProfile userProfile, String username);

    void showNameErr(int err);

    void showMiddleNameErr(int err);

    void showLastNameErr(int err);

    void showEmailErr();

    void showCityErr(int err);

    void showDobErr(boolean isUnder18);

    void showUpdatedSuccess();

    void closeWithoutSavingDialog(boolean closeDirectly);

    void showYouDidntChangeAnything();
}
