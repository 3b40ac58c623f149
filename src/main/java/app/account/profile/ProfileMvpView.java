/*
 * Declares the profile screen's view calls beyond AppView: a default first name, a success notice,
 * the profile with its name parts passed separately, and save and delete button visibility.
 */
package app.account.profile;

import app.ui.mvp.AppView;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;

public interface ProfileMvpView extends AppView {
    void setFirstNameAsDefault();
    void showSuccessChanged();
    void setProfile(UserProfile profile, String fName, String mName, String lName);
    void showSaveButton(boolean show);
    void setDeleteButtonVisibility(boolean visible);
}
