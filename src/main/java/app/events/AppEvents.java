/*
 * Holds event-name constants, each built from the app key returned by AppConfig followed by a
 * fixed suffix. They are computed once, when the class is first initialized, and keep those values
 * afterwards.
 */
package app.events;

import app.config.AppConfig;

public abstract class AppEvents {

    public static final String OPEN_MAIN_ACTIVITY = AppConfig.getAppKey() + "openMainActivity";
    public static final String OPEN_TERMS_CONDITION = AppConfig.getAppKey() + "openTermsCondition";
    public static final String OPEN_PRIVACY = AppConfig.getAppKey() + "openPrivacy";
    public static final String AVATAR_HAS_CHANGED = AppConfig.getAppKey() + "avatarHasChanged";
    public static final String OPEN_LIVE_CHAT = AppConfig.getAppKey() + "openLiveChat";
    public static final String GAME_CLOSED = AppConfig.getAppKey() + "gameClosed";
}
