package com.evtario.sportpesa.mvp.bet_history;

import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpView;

/**
 * DraveNorView$$State implements every method here by wrapping the call in a command object.
 */
public interface DraveNorView extends BaseRecyclerMvpView {

    void setFromDate(String formattedDate);

    void setToDate(String formattedDate);

    void disableCalendarButtons();

    void enableCalendarButtons();

    void openFilterMenuFragment();

    void setCurrency(String cur);
}
