/*
 * Request body bundling the user, the session token and the favourite ids. It has no setters, and
 * the constructor keeps the list reference as given.
 */
package com.evtario.sportpesa.data.params.auth;

import java.util.List;

public class UpdateFavoritesParams {

    private String usr;
    private String token;
    private List<Long> fav_ids;

    public UpdateFavoritesParams(String usr, String token,
                                 List<Long> fav_ids) {
        this.usr = usr;
        this.token = token;
        this.fav_ids = fav_ids;
    }
}
