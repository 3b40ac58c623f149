/*
 * Calls the jackpot presenter makes on its screen, on top of the shared AppView calls;
 * JackpotViewStateImpl records each one for replay.
 */
package app.jackpot.view;

import app.ui.mvp.AppView;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;

public interface JackpotView extends AppView {
    void checkFreeJackpot();

    void setJackpotSummary(JackpotSummary jackpotSummary, String currency);

    void setPrisatiaEnabled(boolean jackpotEnabled, boolean megaJackpotEnabled, boolean jp2020Enabled);

    void showProgressBar(boolean show);
}
