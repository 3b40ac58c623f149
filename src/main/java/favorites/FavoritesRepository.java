package favorites;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.evtario.sportpesa.data.params.auth.UpdateFavoritesParams;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.network.api.UserAPI;

import java.util.List;

import rx.Observable;

/**
 * Wraps UserAPI; each method forwards its arguments unchanged and chains subscribeOn then observeOn on the result,
 * in that order.
 */
public class FavoritesRepository {

    public UserAPI userApi;

    // The same API under the names some callers read.

    public UserAPI api;

    public UserAPI favoritesApi;

    public FavoritesRepository(UserAPI userApi) {
        this.userApi = userApi;
        this.api = userApi;
        this.favoritesApi = userApi;
    }

    public Observable<List<Favorite>> fetchFavorites(String token, String userId, String lang) {
        return userApi.getFavorites(token, userId, lang)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same chain as fetchFavorites, so both results arrive in the same form.
     */
    public Observable<BasicResponse> updateFavorites(String token, UpdateFavoritesParams params) {
        return userApi.setFavorites(token, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
