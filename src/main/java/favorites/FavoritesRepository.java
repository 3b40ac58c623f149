package favorites;

import com.evtario.sportpesa.authmodule.data.params.UpdateFavoritesParams;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.network.api.UserAPI;

import java.util.List;

import m.h_2;

/**
 * Wraps UserAPI; each method forwards its arguments unchanged and chains f then d on the result,
 * in that order.
 */
public class FavoritesRepository {

    public UserAPI userApi;

    public FavoritesRepository(UserAPI userApi) {
        this.userApi = userApi;
    }

    public h_2<List<Favorite>> fetchFavorites(String token, String userId, String lang) {
        return userApi.getFavorites(token, userId, lang)
            .f(m.w.a.a())
            .d(m.r.b.a.a());
    }

    /**
     * Same chain as fetchFavorites, so both results arrive in the same form.
     */
    public h_2<BasicResponse> updateFavorites(String token, UpdateFavoritesParams params) {
        return userApi.setFavorites(token, params)
            .f(m.w.a.a())
            .d(m.r.b.a.a());
    }
}
