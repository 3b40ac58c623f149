/*
 * Gson type token whose getType keeps the full List<MainMenuItem> type, so getSwMenu reads items
 * back as MainMenuItem.
 */
package app.preferences;

import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;

import java.util.List;

public class MainMenuListTypeToken
        extends com.google.gson.reflect.TypeToken<List<MainMenuItem>> {

    public MainMenuListTypeToken(AppPreferences preferences) {
    }
}
