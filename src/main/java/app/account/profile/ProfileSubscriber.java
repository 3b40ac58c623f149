/*
 * Rx subscriber for ProfilePresenter2's profile fetch. It stores the received profile on the
 * presenter, normalises its date of birth, saves the user status to preferences, hands the profile
 * and username to the view and then calls showProfile. Errors go to the presenter's handleError.
 */
package app.account.profile;

import app.preferences.AppPreferences;
import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;

public class ProfileSubscriber extends rx.Subscriber {

    public final ProfilePresenter2 presenter;

    public ProfileSubscriber(ProfilePresenter2 presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        ProfileResponse response = (ProfileResponse) o;
        // A null response or a response without a profile changes nothing, so presenter.profile
        // keeps its earlier value.
        if (response != null && response.getProfile() != null) {
            presenter.profile = presenter.userProfile = response.getProfile();
            // A null dob or the text "Invalid date" is stored as an empty string.
            if (presenter.profile.getDob() == null || presenter.profile.getDob().equals("Invalid date")) {
                presenter.profile.setDob("");
            }
            ((AppPreferences) presenter.session).setUserStatus(presenter.profile
                    .getStatus());
            presenter.view
                    .setProfile(presenter.profile, ((AppPreferences) presenter.session).getUsername());
            presenter.showProfile();
        }
    }

    @Override
    public void onCompleted() {

    }
}
