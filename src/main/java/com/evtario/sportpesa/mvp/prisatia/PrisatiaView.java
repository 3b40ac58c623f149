/*
 * Screen contract driven by PrisatiaPresenter: the jackpot summary with its currency, a progress
 * flag and which jackpot types are enabled, on top of BaseMvpView.
 */
package com.evtario.sportpesa.mvp.prisatia;

import com.evtario.sportpesa.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.mvp.base.BaseMvpView;

public interface PrisatiaView extends BaseMvpView {

    void setJackpotSummary(JackpotSummary summary, String currency);

    void showProgressBarIndicator(boolean show);

    void setIsMegaJackpotActive(boolean isJackpotActive, boolean isMegaJackpotActive);
}
