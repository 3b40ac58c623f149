/*
 * Handles a profile response for the settings presenter by storing the profile's status in
 * AppPreferences, then updating the view's status menu item from the stored user data. Errors go
 * to presenter.handleError, and onCompleted does nothing.
 */
package app.settings.presenter;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;

import app.preferences.AppPreferences;
import app.registration.util.EmailValidator;

import rx.Subscriber;

public class ProfileSubscriber extends Subscriber {

    public final SettingsPresenter presenter;

    public ProfileSubscriber(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        // noop
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object response) {
        ProfileResponse profileResponse = (ProfileResponse) response;
        if (profileResponse != null && profileResponse.getProfile() != null) {
            ((AppPreferences) presenter.userSession).setUserStatus(profileResponse.getProfile().getStatus());
            // Verified is true for "verified" in any letter case, such as "Verified". Visible is
            // EmailValidator.isValid applied to the stored user's id number. A null response or a
            // null profile skips both steps.
            presenter.viewState.setStatusItem(
                    EmailValidator.isValid(((AppPreferences) presenter.userSession).getUser().getIdNumber()),
                    ((AppPreferences) presenter.userSession).getUserStatus().equalsIgnoreCase("verified"));
        }
    }
}
