/*
 * Adds five view calls to BaseRecyclerMvpView. LiveMarketsView$$State implements each one by
 * storing its arguments in a command and forwarding them to the attached views.
 */
package com.evtario.sportpesa.mvp.live.live_markets;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpView;

public interface LiveMarketsView extends BaseRecyclerMvpView {

    void setHeaderText(LiveEvent liveEvent);

    void openHelpDialog(String content);

    void showProgressBarIndicator(boolean show);

    void setMultiLiveMaxGames(long maxGames);

    void setCdnUrl(String url);
}
