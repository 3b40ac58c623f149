/*
 * Extends the recycler base view with two calls the presenter makes: setting the currency and
 * username, and showing a RafikiSummary.
 */
package com.evtario.sportpesa.mvp.settings.rafiki_promo;

import com.evtario.sportpesa.data.models.rafiki.RafikiSummary;
import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpView;

public interface RafikiPromoView extends BaseRecyclerMvpView {

    void setParameters(String currency, String username);

    void setRafikiSummary(RafikiSummary summary);
}
