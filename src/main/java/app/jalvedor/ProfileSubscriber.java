/*
 * Rx subscriber for a profile fetch. It shows the profile and clears the stored free-jackpot-shown
 * flag for either free jackpot state. It then pushes currency, restrictions, jackpot summary and
 * config flags to the view and refreshes the slip items. Errors go to handleError, and anything
 * that throws there is logged.
 */
package app.jalvedor;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import rx.Subscriber;

public class ProfileSubscriber extends Subscriber {

    public final JalveDorPresenter presenter;
    public final JalveDorRestrictions restrictions;

    public ProfileSubscriber(JalveDorPresenter presenter, JalveDorRestrictions restrictions) {
        this.presenter = presenter;
        this.restrictions = restrictions;
    }

    @Override
    public void onCompleted() {}

    @Override
    public void onError(Throwable e) {
        try {
            presenter.handleError(e);

        } catch (Exception ex) {
            com.evtario.sportpesa.utils.TLog.e(ex.toString());
        }
    }

    @Override
    public void onNext(Object object) {
        ProfileResponse response = (ProfileResponse) object;
        // A response without a profile is ignored, so neither the view update nor the refresh
        // happens.
        if (response == null || response.getProfile() == null) return;

        presenter.view.showProfile(response);

        // reset the free jackpot shown flag
        if (presenter.sessionStore.isFreeJpAlreadyShowed()) {
            String freeJackpot = response.getProfile().getFreeJackpot();
            // The flag is cleared only when it is already set and the value is exactly one of
            // these two strings. Any other value leaves it as it was.
            if (freeJackpot.equals("free jackpot") ||
                    freeJackpot.equals("no free jackpot")) {
                presenter.sessionStore.setFreeJpAlreadyShowed(false);
            }
        }
        // The free-jackpot argument is true only for the exact string "free jackpot", e.g. "no
        // free jackpot" gives false.
        presenter.view.showJalveDorRestrictions(presenter.currency, presenter.appConfig
                        .getHasTaxes(), restrictions, presenter.jackpotSummary,
                response.getProfile().getFreeJackpot().equals("free jackpot"),
                presenter.appConfig.isSharableEnabled(),
                presenter.appConfig.isRebetEnabled(),
                presenter.appConfig.getMinOddMultibet());

        presenter.refreshJalveDorItems();
    }
}
