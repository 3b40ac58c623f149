/*
 * Handles the answer to the logout prompt: Yes sends a logout request through the settings
 * presenter, and No starts nothing.
 */
package app.settings.actions;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;

import app.preferences.AppPreferences;
import app.settings.presenter.DismissLoadingAltAction;
import app.settings.presenter.LogoutSubscriber;
import app.settings.presenter.SettingsPresenter;
import app.settings.presenter.ShowLoadingAltAction;
import ui.dialogs.YesNoCallback;

public class LogoutCallback implements YesNoCallback {

    public final SettingsFragment fragment;

    public LogoutCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onYesClicked() {
        SettingsPresenter presenter = fragment.presenter;

        // The request carries the API version plus the stored user id and token. Loading is shown
        // on subscribe and dismissed on terminate, so it closes on both success and error, and
        // LogoutSubscriber receives the result.
        rx.Subscription subscription = presenter.repository.logout(ApiVersionDetector.getApiVersion(),
                        ((AppPreferences) presenter.preferences).getUserId(),
                        ((AppPreferences) presenter.preferences).getToken())
                .doOnSubscribe(new ShowLoadingAltAction(presenter))
                .doOnTerminate(new DismissLoadingAltAction(presenter))
                .subscribe(new LogoutSubscriber(presenter));

        // Kept together with the presenter's other subscriptions, so the request is tracked with
        // the rest of its work.
        presenter.subscriptions.add(subscription);
    }

    @Override public void onNoClicked() {

    }
}
