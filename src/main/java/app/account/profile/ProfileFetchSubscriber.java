/*
 * Receives the result of the profile fetch started in the ProfilePresenter3 constructor and copies
 * it into the presenter. A response without a profile is dropped. Otherwise the profile is stored
 * under both presenter fields, its dob is normalised, the user status is written to preferences,
 * and the view gets the profile and username before the avatar refresh. Errors go to the
 * presenter's handleError.
 */
package app.account.profile;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;

import app.preferences.AppPreferences;

public class ProfileFetchSubscriber extends rx.Subscriber {
    public final ProfilePresenter3 presenter;

    public ProfileFetchSubscriber(ProfilePresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        ProfileResponse response = (ProfileResponse) o;

        if (response == null || response.getProfile() == null)
            return;

        presenter.profile = presenter.userProfile = response.getProfile();
        // A null dob or one of "Invalid date" is stored as empty, as the save's comparisons
        // call equals on it.
        if (presenter.profile.getDob() == null || presenter.profile.getDob().equals("Invalid date")) {
            presenter.profile.setDob("");
        }
        ((AppPreferences) presenter.session).setUserStatus(presenter.profile.getStatus());

        presenter.view.setProfile(presenter.profile, ((AppPreferences) presenter.session).getUsername());
        // showProfile reads presenter.profile, so it has to run after the assignment above.
        presenter.showProfile();
    }
}
