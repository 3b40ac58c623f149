/*
 * Adds loadSportsList to the base recycler view contract; LivePresenter calls it for sport id -1.
 */
package com.evtario.sportpesa.mvp.live;

import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpView;

public interface LiveView extends BaseRecyclerMvpView {
    void loadSportsList();
}
