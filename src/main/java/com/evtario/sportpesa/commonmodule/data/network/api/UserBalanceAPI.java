/*
 * Declares a form-encoded Retrofit POST to player/{version}/balance that sends the usr and token
 * fields and emits the parsed BalanceResponse as an Observable.
 */
package com.evtario.sportpesa.commonmodule.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserBalanceAPI {

  String MODULE_PLAYER = "player";

  /**
   * MODULE_PLAYER is a compile-time constant, so it can be joined inside the annotation; the
   * version argument replaces {version} in the path.
   */
  @FormUrlEncoded
  @POST(MODULE_PLAYER + "/{version}/balance")
  Observable<BalanceResponse> getBalance(@Path("version") String version,
                                          @Field("usr") String username,
                                          @Field("token") String token);
}
