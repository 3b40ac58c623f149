/*
 * Extends AppView with configureTrustViews, which takes two CustomUrl values, a CDN service string
 * and a PreferenceSource.
 */
package app.language;

import com.evtario.sportpesa.commonmodule.data.models.app_config.CustomUrl;

import app.preferences.PreferenceSource;
import app.ui.mvp.AppView;

public interface TrustViewsView extends AppView {

    void configureTrustViews(CustomUrl primary, CustomUrl secondary, String cdnService, PreferenceSource configStore);
}
