/*
 * Checks a fetched user profile and opens either the transfer-chips dialog or the complete-profile
 * dialog. Errors go to the presenter's handleError.
 */
package app.dravenor.presenter;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;

import app.registration.util.NullSafe;

import rx.Subscriber;

public class ProfileSubscriber extends Subscriber<ProfileResponse> {

    public final CasinoDraveNorPresenter presenter;

    public ProfileSubscriber(CasinoDraveNorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onCompleted() {}

    @Override public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override public void onNext(ProfileResponse profileResponse) {
        // If the response or its profile is null, no dialog is shown.
        if (profileResponse != null && profileResponse.getProfile() != null) {
            boolean profileValid;

            UserProfile profile = profileResponse.getProfile();
            boolean isFnameValid = NullSafe.isNotBlank(profile.getfName());
            boolean isLnameValid = NullSafe.isNotBlank(profile.getlName());
            // The date of birth must be non-blank and must not be the literal text "Invalid date".
            boolean isDobValid = NullSafe.isNotBlank(profile.getDob())
                && !profile.getDob().equals("Invalid date");

            // All three fields are required. For example, set names with a date of birth of
            // "Invalid date" open the complete-profile dialog.
            profileValid = isFnameValid && isLnameValid && isDobValid;

            if (profileValid) {
                presenter.view.showTransferChipsDialog();
            }
            else {
                presenter.view.showCompleteUserProfileDialog();
            }
        }
    }
}
