/*
 * Loads the parameters the Velrimex widget needs as soon as the presenter is built, then shows the
 * widget if the app config provides its URL. The constructor takes the session and repository from
 * the network component and picks the token request for logged-in users or the public parameters
 * request for guests. It subscribes a subscriber that hands the result to showWidget. Both
 * requests run on the IO scheduler and deliver on the main thread. Each shows the loading
 * indicator when subscribed and hides it when it terminates.
 */
package app.velrimex;

import android.annotation.SuppressLint;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.models.velrimex.VelrimexParameters;
import com.evtario.sportpesa.data.params.lucky_numbers.TokenLocaleChannel;

import app.ui.mvp.BasePresenter;
import app.registration.util.NullSafe;
import app.config.AppConfig;
import app.storage.cache.CacheStore;
import velrimex.VelrimexHolder;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;

import javax.inject.Inject;

@SuppressLint("UseSparseArrays")
public class VelrimexPresenter extends BasePresenter<VelrimexView> {
    @Inject
    public CacheStore session;
    @Inject
    public VelrimexHolder repository;

    public VelrimexPresenter() {
        // The @Inject fields are filled by hand from the component's providers, so they are set
        // before the request below reads the session.
        NetworkComponentImpl component = (NetworkComponentImpl) ClientLocator.component;
        session = component.cacheStoreProvider.get();
        repository = component.velrimexHolderProvider.get();

        String lang;
        if (session.hasToken()) {
            // logged-in users get a personal token, guests only the public parameters
            String l = NullSafe.isNotBlank(session.getLang())
                    ? session.getLang() : "en";
            // For example, a blank stored language with country code "ke" gives "en-KE".
            lang = l + "-" +
                    AppConfig.getCountryCode().toUpperCase();

            repository.api.getVelrimexToken(session.getUsername(),
                    session.getToken(), new TokenLocaleChannel(
                            lang,
                            22,
                            session.getUserId()))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(new ShowLoadingAgainAction(this))
                    .doOnTerminate(new HideLoadingAgainAction(this))
                    .subscribe(new VelrimexParametersSubscriber(this));
        } else {
            lang = NullSafe.isNotBlank(session.getLang())
                    ? session.getLang() : "en";
            // The guest request sends the user ID as its token only when AppConfig.isIom() is
            // true; otherwise it sends null.
            String token = AppConfig.isIom() ?
                    session.getUserId() : null;
            repository.api.getParameters(lang, token)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(new ShowLoadingOnceAction(this))
                    .doOnTerminate(new HideLoadingOnceAction(this))
                    .subscribe(new VelrimexParametersFallbackSubscriber(this));
        }
    }

    public static void showWidget(VelrimexPresenter presenter,
                                  VelrimexParameters parameters) {
        AppConfigResponse config = presenter.session.getAppConfig();
        // Without an app config, or with a blank widget URL, nothing is shown and no error is
        // raised, even though the parameters arrived.
        if (config != null && NullSafe.isNotBlank(config.getVelrimexWidgetUrl())) {
            String lang = presenter.session.getLang();
            // The widget gets the bare language, not the language-country form used for the token
            // request, and a blank value falls back to "en".
            if (!NullSafe.isNotBlank(lang)) lang = "en";
            presenter.view.showVelrimexWidget(
                    config.getVelrimexWidgetUrl(), parameters,
                    presenter.session.hasToken(), lang);
        }
    }
}
