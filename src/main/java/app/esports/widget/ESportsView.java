/*
 * Screen contract: the AppView calls plus one that receives the widget URL, parameters, login flag
 * and language.
 */
package app.esports.widget;

import com.evtario.sportpesa.data.models.eSports.ESportsParameters;

import app.ui.mvp.AppView;

public interface ESportsView extends AppView {

    void configureESportsWidget(String url, ESportsParameters eSportsParameters, boolean isLogged, String lang);
}
