/*
 * Receives a ProfileResponse from an rx stream, checks whether the user's profile has every
 * required field set, and passes that true or false to the presenter's view through configureView.
 * Stream errors go to the presenter's handleError, and completion does nothing.
 */
package app.account.profile;

import app.registration.util.NullSafe;
import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;

public class ProfileCompletenessSubscriber extends rx.Subscriber {
    public final ProfilePresenter presenter;

    public ProfileCompletenessSubscriber(ProfilePresenter presenter) {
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
        // The cast throws ClassCastException if the stream emits anything other than a
        // ProfileResponse.
        ProfileResponse profileResponse = (ProfileResponse) o;
        // A null response, or a response without a profile, returns early, so configureView is not
        // called at all for it.
        if (profileResponse == null) {
            return;
        }
        if (profileResponse.getProfile() == null) {
            return;
        }
        // The profile counts as full only when every required field is filled in
        UserProfile profile = profileResponse.getProfile();
        // Because && stops at the first false operand, getTitle().equalsIgnoreCase runs only after
        // the title has passed the isNotBlank check. A title of "NaN" or "nan" makes the profile
        // count as not full even though it is filled in.
        boolean profileIsFull = NullSafe.isNotBlank(profile.getIdNumber())
                && NullSafe.isNotBlank(profile.getTitle()) && !profile.getTitle().equalsIgnoreCase("NaN")
                && NullSafe.isNotBlank(profile.getNationality())
                && NullSafe.isNotBlank(profile.getProvince())
                && NullSafe.isNotBlank(profile.getAddress())
                && NullSafe.isNotBlank(profile.getResidenceCountry())
                && NullSafe.isNotBlank(profile.getCity())
                && NullSafe.isNotBlank(profile.getDob())
                && NullSafe.isNotBlank(profile.getEmail())
                && NullSafe.isNotBlank(profile.getfName())
                && NullSafe.isNotBlank(profile.getlName());
        presenter.view.configureView(profileIsFull);
    }
}
