/*
 * Declares, on top of ListView2, the live event screen calls that LiveViewPresenter turns into
 * queued commands and forwards to each attached view, replaying each call from its stored
 * arguments.
 */
package app.live.event;

import app.ui.mvp.ListView2;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVikToken;

import java.math.BigDecimal;

public interface LiveView extends ListView2 {
    void showProgressBar(boolean visible);

    void setLtBgWidget(long selectionId, boolean removePreviousWidget, String widgetUrl);

    void setHeaderText(LiveEvent event);

    void loadLiveStream(QuareVikToken token, BigDecimal balance, String versionId, boolean isNewEvent);

    void openHelpDialog(String topic);

    void setMultiLiveMaxGames(long maxGames);

    void setCdnUrl(String baseUrl, boolean isDownframeEnabled);
}
