/*
 * Handles the profile fetched by CasinoWidgetPresenter.verifyUserProfile, allowing the chips
 * action only when the profile is complete and otherwise asking the user to complete it.
 */
package app.account.alert;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;

import app.registration.util.NullSafe;

import rx.Subscriber;

public class ProfileResponseSubscriber extends Subscriber {
   public final CasinoWidgetPresenter presenter;
   public final boolean chipsFlag;

    public ProfileResponseSubscriber(CasinoWidgetPresenter presenter, boolean chipsFlag) {
        this.presenter = presenter;
        this.chipsFlag = chipsFlag;
    }

    @Override
    public void onError(Throwable e) {
        // Errors go to the presenter's handleError; onCompleted below does nothing.
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object val) {
        ProfileResponse profileResponse = (ProfileResponse) val;
        // A null response or profile ends here with neither the chips call nor the profile dialog.
        if (profileResponse == null || profileResponse.getProfile() == null) {
            return;
        }
        UserProfile profile = profileResponse.getProfile();
        boolean fNameOk = NullSafe.isNotBlank(profile.getfName());
        boolean lNameOk = NullSafe.isNotBlank(profile.getlName());
        // Example: names present but dob equal to "Invalid date" makes dobOk false, so the
        // completion dialog is shown.
        boolean dobOk =
                NullSafe.isNotBlank(profile.getDob())
                        && !profile.getDob().equals("Invalid date");

        if (fNameOk && lNameOk && dobOk) {
            presenter.view.getChips(chipsFlag);
        } else {
            presenter.view.showCompleteUserProfileDialog();
        }

    }

    @Override
    public void onCompleted() {
    }
}
