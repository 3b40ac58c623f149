/*
 * Backs the jackpot overview screen. On creation it tells the view which jackpot types are
 * enabled, using the stored country config. getJackpotSummary fetches the summary, shows it with
 * the currency and stores it in pref, where JpPresenter later writes its match counts into it.
 */
package com.evtario.sportpesa.mvp.prisatia;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.models.app_config.CountryConfigResponse;
import com.evtario.sportpesa.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;

import d.b_2;
import d.h_2;

import javax.inject.Inject;

public class PrisatiaPresenter extends BaseMvpPresenter<PrisatiaView> {

    @Inject
    OfferRepository offerRepository;
    @Inject
    Preferences pref;

    public PrisatiaPresenter() {
        // Injection has to come first because getJackpotActive reads pref. Its call to the view
        // state can happen before any view is attached.
        SportpesaApplication.getAppComponent().inject(this);
        getJackpotActive();
    }

    public void getJackpotSummary() {
        // The progress bar is shown while the request runs
        b_2 data = offerRepository.getJackpotSummary()
                .a(() -> getViewState().showProgressBarIndicator(true))
                .b(() -> getViewState().showProgressBarIndicator(false));

        b_2.a(new h_2() {
            @Override
            public void a(Object o) {
                JackpotSummary response = (JackpotSummary) o;
                // A null summary is neither shown nor stored.
                if (response != null) {
                    getViewState().setJackpotSummary(response, getCurrency());
                    pref.setJackpotSummary(response);
                }
            }

            @Override
            public void a(Throwable e) {
                handleResponseError(e);
            }

            // Completion needs no extra work here.
            @Override
            public void a() {

            }
        }, data);
    }

    public String getCurrency() {
        if (pref.getCountryConfig() != null)
            return pref.getCountryConfig().getCurrency();
        return "";
    }

    /**
     * Without a country config, the view gets no call at all.
     */
    private void getJackpotActive() {
        CountryConfigResponse config = pref.getCountryConfig();
        if (config != null)
            getViewState().setIsMegaJackpotActive(config.isJackpotEnabled(), config.isMegaJackpotEnabled());
    }
}
