/*
 * Gson type token whose getType keeps the full LinkedHashMap<String, UserAvatar> type, which
 * erasure would otherwise lose.
 */
package app.preferences;

import com.evtario.sportpesa.commonmodule.data.models.UserAvatar;

import java.util.LinkedHashMap;

public class AvatarMapTypeToken
        extends com.google.gson.reflect.TypeToken<LinkedHashMap<String, UserAvatar>> {

    public AvatarMapTypeToken(AppPreferences preferences) {
    }
}
