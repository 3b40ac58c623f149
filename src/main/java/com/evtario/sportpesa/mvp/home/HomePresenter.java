/*
 * Presenter for HomeView whose only own state is an OfferRepository field, set when the
 * constructor passes the new instance to inject on the object returned by
 * SportpesaApplication.b().
 */
package com.evtario.sportpesa.mvp.home;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;

import javax.inject.Inject;

public class HomePresenter extends BaseMvpPresenter<HomeView> {

    @Inject
    OfferRepository offerRepository;

    public HomePresenter() {
        SportpesaApplication.b().inject(this);
    }
}
