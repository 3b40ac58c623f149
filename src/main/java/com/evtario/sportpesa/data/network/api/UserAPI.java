package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.params.auth.UpdateFavoritesParams;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * User service calls of the sports part: the user's favourite teams and leagues.
 */
public interface UserAPI {

    @GET("favorites")
    Observable<List<Favorite>> getFavorites(@Header("authorization") String token,
                                            @Query("userId") String userId,
                                            @Query("lang") String lang);

    @POST("favorites")
    Observable<BasicResponse> setFavorites(@Header("authorization") String token,
                                           @Body UpdateFavoritesParams params);
}
