/*
 * Drives the bet-history list: it holds the chosen date range, shows each bound on the view as a
 * formatted string, and fetches bets for that range and a status. searchDraveNorItems disables the
 * calendar buttons and then, for an authenticated user, requests bets from the start of
 * fromDateTime's day to the end of toDateTime's day. The observer appends to the list, replaces
 * it, or shows the not-found view. It re-enables the buttons from its no-argument and error
 * overrides.
 */
package com.evtario.sportpesa.mvp.bet_history;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.models.auth.LoginResponse;
import com.evtario.sportpesa.data.models.bet_history.DraveNorResponse;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.utils.DateUtils;

import d.b_2;
import d.h_2;
import d.i;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class DraveNorPresenter extends BaseMvpPresenter<DraveNorView> {

    @Inject AuthRepository authRepository;
    @Inject Preferences pref;

    /**
     * Both bounds stay null until their setters run; searchDraveNorItems passes them as they are
     * to the DateUtils day helpers.
     */
    private DateTime fromDateTime;
    private DateTime toDateTime;


    public DraveNorPresenter(){
        SportpesaApplication.getAppComponent().inject(this);

        LoginResponse user = pref.getUser();

        // Without a stored user, setCurrency is never sent to the view.
        if(user != null){
            getViewState().setCurrency(user.getCurrency());
        }

    }


    /**
     * Stores the new start bound first, so the string sent to the view and a later search both use
     * the same value.
     */
    public void setFromDateTime(DateTime fromDateTime) {
        this.fromDateTime = fromDateTime;
        getViewState().setFromDate(DateUtils.getDateString(this.fromDateTime));
    }



    public void setToDateTime(DateTime toDateTime) {
        this.toDateTime = toDateTime;
        getViewState().setToDate(DateUtils.getDateString(this.toDateTime));
    }



    public void searchDraveNorItems(boolean force, boolean loadMore, String betStatus){
        getViewState().disableCalendarButtons();

        if(pref.isAuthenticated()){

            b_2 request = authRepository.getDraveNor(
                    pref.getUser().getUsername(),
                    pref.getAccessToken(),
                    DateUtils.getBegginingOfDay(fromDateTime),
                    DateUtils.getEndOfDay(toDateTime),
                    betStatus)
                    .a(() -> setViewLoaderState(true, force, loadMore))
                    .b(() -> setViewLoaderState(false, force, loadMore));

            // subscribes the observer to the request
            i subscription = b_2.a(new h_2() {
                        @Override
                        public void a(Object result) {
                            DraveNorResponse response = (DraveNorResponse) result;
                            if(response != null && response.getBets() != null
                                    && !response.getBets().isEmpty()){

                                getViewState().showNotFoundView(false);

                                // Only force without loadMore appends. With force=true and
                                // loadMore=false, addObject is called; with force=false, or with
                                // both true, setObject replaces the list.
                                if(!loadMore && force) {
                                    getViewState().addObject(response.getBets());
                                } else {
                                    getViewState().setObject(response.getBets());
                                }

                            } else {
                                // With force set, an empty result leaves the not-found view as it
                                // was.
                                if(!force)
                                getViewState().showNotFoundView(true);
                            }
                        }

                        @Override
                        public void a() {
                            // a(Object) does not re-enable the buttons; only this override and
                            // a(Throwable) do.
                            getViewState().enableCalendarButtons();
                        }

                        @Override
                        public void a(Throwable e) {
                            // The buttons are re-enabled before the inherited error handling runs.
                            getViewState().enableCalendarButtons();
                            handleResponseError(e);
                        }
                    }, request);

            compositeSubscription.a(subscription);

        }
    }
}
