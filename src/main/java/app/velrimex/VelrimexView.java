/*
 * View contract for showing the Velrimex widget from its URL, parameters, login state and
 * language.
 */
package app.velrimex;

import com.evtario.sportpesa.data.models.velrimex.VelrimexParameters;

import app.ui.mvp.AppView;

public interface VelrimexView extends AppView {
    void showVelrimexWidget(String url, VelrimexParameters parameters,
                            boolean loggedIn, String language);
}
