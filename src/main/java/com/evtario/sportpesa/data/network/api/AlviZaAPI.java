package com.evtario.sportpesa.data.network.api;
import com.evtario.sportpesa.data.models.bet_slip_share.ShareDraveNorImgResponse;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorShareParams;

import com.evtario.sportpesa.data.models.bet_spinner_share.AlviZaResponse;
import com.evtario.sportpesa.data.params.bet_spinner_share.AlviZaParams;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Retrofit service built by its provider in app.di.network; the holder that keeps it calls no
 * method on it.
 */
public interface AlviZaAPI {

    /** A shareable image of a bet spinner win (multiplier, possible win), its link in the answer. */
    @POST("spinner/image")
    Observable<AlviZaResponse> generateSpinnerImageLink(@Body AlviZaParams params);

    /** A shareable image of a settled bet of the history, its link in the answer. */
    @POST("bets/image")
    Observable<ShareDraveNorImgResponse> shareFromDraveNor(@Body DraveNorShareParams params);
}
