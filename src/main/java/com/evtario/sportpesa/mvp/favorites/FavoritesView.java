/*
 * Extends the recycler view contract with one more call, which passes a favorites count.
 */
package com.evtario.sportpesa.mvp.favorites;

import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpView;

public interface FavoritesView extends BaseRecyclerMvpView {

    void setFavoritesCount(int size);
}
