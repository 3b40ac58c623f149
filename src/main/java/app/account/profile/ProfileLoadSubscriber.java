/*
 * Receives the fetched profile for AvatarPresenter and applies it to both the presenter and the
 * view. On success it stores the profile in both presenter fields and sends it to the view with
 * the username and stored avatar name parts. When that username has no saved avatar, it selects
 * the first name as the default. It then refreshes the delete and save buttons, and any error goes
 * to the presenter's handleError.
 */
package app.account.profile;

import app.preferences.AppPreferences;
import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.commonmodule.data.models.UserAvatar;

import java.util.LinkedHashMap;

import rx.Subscriber;

public class ProfileLoadSubscriber extends Subscriber<ProfileResponse> {

    public final AvatarPresenter presenter;

    public ProfileLoadSubscriber(AvatarPresenter presenter) {
        super();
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
    public void onNext(ProfileResponse profileResponse) {
        // A null response or profile is ignored, leaving the presenter's fields and the view as
        // they were.
        if (profileResponse == null || profileResponse.getProfile() == null) return;
        presenter.profile = presenter.userProfile = profileResponse.getProfile();
        String[] nameParts = ((AppPreferences) presenter.sessionStore).getAvatarParts();
        String username = ((AppPreferences) presenter.sessionStore).getUsername();
        presenter.view.setProfile(presenter.profile, username, nameParts[0], nameParts[1]);
        LinkedHashMap<String, UserAvatar> avatars = ((AppPreferences) presenter.sessionStore).getAvatars();
        // The default applies only when the avatar map is null or has no entry for this username.
        if (avatars == null || !avatars.containsKey(username)) {
            presenter.view.setFirstNameAsDefault();
        }
        presenter.updateSaveButtonState();
        // The stored parts are passed in themselves, so when both are non-blank nothing differs
        // and the save button is hidden.
        presenter.checkProfileChanged(nameParts[0], nameParts[1]);
    }
}
