/*
 * Extends the base recycler view contract with a count-based title and the currency and tax
 * settings sent by the presenter.
 */
package com.evtario.sportpesa.mvp.bet_history;

import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpView;

import java.math.BigDecimal;

public interface DraveNorDetailsView extends BaseRecyclerMvpView {

    void setTitle(int title);

    void setData(String currency,
                 boolean hasTaxes,
                 boolean isWithHoldingTax,
                 BigDecimal netWinTaxPercentage);
}
