/*
 * Declares the main-screen calls, on top of BaseMvpView's, that MainView$$State implements by
 * storing each one as a command and forwarding it: login and logged-in menu navigation, sport
 * lists, balance, markets, the selected odds and the adapter refreshes.
 */
package com.evtario.sportpesa.mvp.main;

import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.mvp.base.BaseMvpView;

import java.util.List;

public interface MainView extends BaseMvpView {

    void openLoginFragment();

    void openLoggedMenuFragment();

    void setSportsList(List<Sport> list);

    void setLiveSports(List<Sport> list);

    void setBalance(String currency, double balance);

    void setDefaultMarkets(Markets m, Markets cm, long sportId);

    void setSport(long sportId);

    /**
     * The two strings and three flags are passed through MainView$$State unchanged, so their order
     * must match SetJalveDorDataCommand's constructor and apply.
     */
    void setJalveDorData(int size, String totalOdds, boolean onlyOneKindOfBet, boolean isPrematch,
                        boolean isLive, String otherKindOfBet);

    void clearAllSelectedOdds();

    void notifyPreMatchAdapter();

    /**
     * Both sums are plain int, so a caller that swaps megaSum and jkptSum still compiles.
     */
    void notifyJackpotAdapter(int megaSum, int jkptSum);

    void setGlobalSearchEnabled(boolean globalSearchEnabled);

    void setSportsScrolled(boolean alreadyScrolled);
}
