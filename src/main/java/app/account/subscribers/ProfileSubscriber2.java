/*
 * Updates the stored free-jackpot state from a fetched profile and pushes the CDN service and
 * free-jackpot value to the view. Nothing happens when the response or its profile is null; errors
 * go to presenter.handleError.
 */
package app.account.subscribers;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;

import rx.Subscriber;

public class ProfileSubscriber2 extends Subscriber {

    public final JalveDorPresenter presenter;

    public ProfileSubscriber2(JalveDorPresenter presenter) {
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
        if (response != null) {
            if (response.getProfile() != null) {
                // The shown flag is cleared only when it is already set and the free-jackpot text
                // is exactly "free jackpot" or "no free jackpot". Any other text, including a
                // different case, keeps it set.
                if (presenter.userPreferences.isFreeJpAlreadyShowed()) {
                    if (response.getProfile().getFreeJackpot().equals("free jackpot") ||
                            response.getProfile().getFreeJackpot().equals("no free jackpot")) {
                        presenter.userPreferences.setFreeJpAlreadyShowed(false);
                    }
                }
                // The raw free-jackpot string is stored whether or not the flag was reset.
                presenter.userPreferences.setFreeJp(response.getProfile().getFreeJackpot());
                // isFreeJpAlreadyShowed is read after the possible reset above, so the view gets the
                // cleared flag.
                presenter.view.updateCdnAndJackpot(presenter.userPreferences.getCountryConfig().getCdnService(), response.getProfile().getFreeJackpot(), presenter.userPreferences.isFreeJpAlreadyShowed());
            }
        }
    }
}
