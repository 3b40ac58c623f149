/*
 * View contract adding one call that hands the view a loaded AppConfigResponse.
 */
package app.language;

import app.ui.mvp.AppView;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

public interface SupportView extends AppView {

    void setSupportData(AppConfigResponse response);
}
