/*
 * Fills the deposit screen from the country config stored in Preferences. Every update goes
 * through getViewState rather than to a view directly.
 */
package com.evtario.sportpesa.mvp.funds.deposit;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.models.CommonDivider;
import com.evtario.sportpesa.data.models.app_config.CountryConfigResponse;
import com.evtario.sportpesa.data.models.funds.FundMethod;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.live_offer.CymeRiaRepository;
import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class DepositPresenter extends BaseRecyclerMvpPresenter<DepositView> {

    @Inject CymeRiaRepository cymeRiaRepository;
    @Inject Preferences pref;
    /**
     * getDepositPaymentMethods reads pref, so it depends on this constructor's inject(this) call
     * having set that field.
     */
    public DepositPresenter() { SportpesaApplication.b().inject(this); }

    /**
     * The config is read once. When it is null, nothing is sent except the final
     * showRefreshingIndicator(false). When isListOk accepts the deposit methods, the screen gets
     * the list and the parameters; otherwise only the not-found view is shown.
     */
    public void getDepositPaymentMethods() {
        CountryConfigResponse resConfig = pref.getCountryConfig();

        if (resConfig != null) {
            List<FundMethod> list = resConfig.getDepositMethods();

            if (PrimitiveTypeUtils.isListOk(list)) {
                getViewState().showNotFoundView(false);
                // The divider goes through setObject before the methods go through addObject.
                // Swapping these two calls changes the order in which the view receives them.
                getViewState().setObject(Collections.singletonList(new CommonDivider(R.string.withdraw_text)));
                getViewState().addObject(list);
                getViewState().showLoadingIndicator(false);
                getViewState().setParams(resConfig.getCurrency(), resConfig.getSafariComNumber1()
                        , resConfig.getSafariComNumber2());
            }
            else { getViewState().showNotFoundView(true); }
        }
        // This runs on every path, so the refreshing indicator is turned off whichever branch ran.
        getViewState().showRefreshingIndicator(false);
    }
}
