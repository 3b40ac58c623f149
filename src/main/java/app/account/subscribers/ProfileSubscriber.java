/*
 * Decides from a fetched profile whether the view shows it as complete or asks for it to be filled
 * in. fetchProfile uses it for Tanzania. A null response or a missing profile calls neither view
 * method, and errors go to handleError.
 */
package app.account.subscribers;

import rx.Subscriber;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;

import app.registration.util.NullSafe;

public class ProfileSubscriber extends Subscriber {
    public final JalveDorPresenter presenter;

    public ProfileSubscriber(JalveDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        // No - op
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object p) {
        ProfileResponse profile = (ProfileResponse) p;
        if (profile != null) {
            if (profile.getProfile() != null) {
                UserProfile user = profile.getProfile();
                Boolean hasFName = NullSafe.isNotBlank(user.getfName());
                Boolean hasLName = NullSafe.isNotBlank(user.getlName());
                // A date of birth of exactly "Invalid date" counts as missing, so a profile with
                // both names and that value is reported as required.
                Boolean hasDob = NullSafe.isNotBlank(user.getDob())
                        && !user.getDob().equals("Invalid date");
                if (hasFName && hasLName && hasDob) {
                    presenter.view.showProfileComplete();
                } else {
                    presenter.view.showProfileRequired();
                }
            }
        }
    }
}
