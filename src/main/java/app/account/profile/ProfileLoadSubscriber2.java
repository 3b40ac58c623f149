package app.account.profile;

import app.preferences.AppPreferences;
import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;

public class ProfileLoadSubscriber2 extends rx.Subscriber {
    public final ProfilePresenter4 presenter;

    public ProfileLoadSubscriber2(ProfilePresenter4 presenter) {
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
        ProfileResponse profileResponse = (ProfileResponse) o;
        // A null response, or one without a profile, is dropped with no view call, and
        // presenter.profile keeps its earlier value.
        if (profileResponse == null) {
            return;
        }
        if (profileResponse.getProfile() == null) {
            return;
        }
        presenter.profile = presenter.userProfile = profileResponse.getProfile();
        // A null dob or the literal "Invalid date" is replaced by an empty string, so it is never
        // shown and never sent back by updateProfile.
        if (presenter.profile.getDob() == null || presenter.profile.getDob().equals("Invalid date")) {
            presenter.profile.setDob("");
        }
        ((AppPreferences) presenter.sessionManager).setUserStatus(presenter.profile.getStatus());
        presenter.view.setProfile(presenter.profile, presenter.profile.getUsername());
        presenter.displayProfile();
    }
}
