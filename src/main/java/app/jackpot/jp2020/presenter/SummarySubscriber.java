/*
 * Receives the result of the jackpot summary request for Jp2020Presenter and pushes it into the
 * presenter, the session and the view. onNext stores the summary, then sorts and publishes the
 * prize list with a currency sign. It then builds the widget URL and offers the help dialog.
 * onError hands the failure to the presenter. Completion needs no work here, because the
 * presenter's doOnTerminate hook already hides loading.
 */
package app.jackpot.jp2020.presenter;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;

import app.config.AppConfig;
import app.preferences.AppPreferences;
import app.registration.util.NullSafe;

import java.util.Calendar;
import java.util.Collections;

import rx.Subscriber;

public class SummarySubscriber extends Subscriber<Jp2020Summary> {
    public final Jp2020Presenter presenter;

    public SummarySubscriber(Jp2020Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        this.presenter.handleError(e);
    }

    @Override
    public void onNext(Jp2020Summary jp2020Summary) {
        // A null summary is ignored, which leaves the presenter and the session unchanged.
        if (jp2020Summary != null) {
            // Stored first, because refreshView later reads the IoM exchange rate from this stored
            // summary.
            this.presenter.session.setJp2020Summary(jp2020Summary);
            if (jp2020Summary.jackpotPrizes != null && NullSafe.isNotEmpty(jp2020Summary.jackpotPrizes.getPrizes())) {
                this.presenter.prizes = jp2020Summary.jackpotPrizes.getPrizes();
                // Sorted in place with PrizeTypeComparator. refreshView searches this order and
                // takes the entry after a match as the next prize.
                Collections.sort(this.presenter.prizes, new PrizeTypeComparator());
                String currencySign;
                // Guests on IoM get the summary's main currency sign. Signed-in users, and all
                // users elsewhere, get the session's currency.
                if (!this.presenter.session.hasToken() && AppConfig.isIom()) {
                    currencySign = jp2020Summary.currencyExchangeRate.getMainCurrencySign();
                } else {
                    currencySign = this.presenter.session.getCurrency2();
                }
                Jp2020Presenter jp2020Presenter = this.presenter;
                jp2020Presenter.view.setJp2020Prizes(jp2020Presenter.prizes, currencySign, jp2020Summary.currencyExchangeRate, jp2020Presenter.session.hasToken());
            }
            // The widget and dialog steps depend only on the app config, so they run even when the
            // summary had no prizes.
            AppConfigResponse appConfig = this.presenter.session.getAppConfig();
            if (appConfig != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.getTimeZone().getID();
                StringBuilder sb = new StringBuilder();
                sb.append(appConfig.getJp2020Widget());
                sb.append("?timeZone=");
                sb.append(calendar.getTimeZone().getID());
                sb.append("&locale=");
                sb.append(this.presenter.session.getLang());
                sb.append("-");
                sb.append(AppConfig.getCountryCode());
                // With base W, zone Africa/Nairobi, language en and country KE, this gives
                // W?timeZone=Africa/Nairobi&locale=en-KE, and &lightTheme=true is added under the
                // t_light theme.
                String widgetUrl = sb.toString();
                if (this.presenter.session.getTheme().equals("t_light")) {
                    widgetUrl = widgetUrl + "&lightTheme=true";
                }
                this.presenter.view.configureJp2020Widget(widgetUrl);
                Jp2020Presenter jp2020Presenter2 = this.presenter;
                jp2020Presenter2.view.showHelpDialog(jp2020Presenter2.session.prefs.getBoolean("show_jp2020_dialog", true));
                // the help dialog is only offered once
                AppPreferences appPreferences = this.presenter.session;
                // Holds the prefs monitor while editing; SharedPreferences apply() queues the
                // write asynchronously.
                synchronized (appPreferences.prefs) {
                    appPreferences.prefs.edit().putBoolean("show_jp2020_dialog", false).apply();
                }
            }
        }
    }

    @Override
    public void onCompleted() {
    }
}
