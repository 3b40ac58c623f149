/*
 * Adds four calls to BaseRecyclerMvpView for this screen; JpView$$State records each one as a
 * command and forwards it to attached views.
 */
package com.evtario.sportpesa.mvp.prisatia;

import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpView;

import java.util.Map;

public interface JpView extends BaseRecyclerMvpView {

    void setShowTooltip(boolean show);

    void refreshGameCount(String currency, int size);

    void onLuckyPickGenerated(Map<Long, Object> selectedOdds);

    void refreshGeneratedQuickPicks();

}
