/*
 * Support screen contract: one call that delivers the country configuration to the view.
 */
package com.evtario.sportpesa.mvp.settings;

import com.evtario.sportpesa.data.models.app_config.CountryConfigResponse;
import com.evtario.sportpesa.mvp.base.BaseMvpView;

public interface SupportView extends BaseMvpView {

    void setSupportData(CountryConfigResponse config);
}
