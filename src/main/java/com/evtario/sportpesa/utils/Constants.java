/*
 * Holds shared fixed values: URL path segments, key names for bundles, intents and push payloads,
 * page names for navigation, page sizes, timing values and limits. The private constructor throws,
 * so the class cannot be instantiated, even by reflection.
 */
package com.evtario.sportpesa.utils;

public class Constants {

    private Constants() {
        throw new IllegalStateException("Common constants class");
    }

    /**
     * Each path segment starts with a slash so that segments can be joined directly after a base
     * URL, e.g. CHANNEL + VERSION + LOCALE gives "/app/v1/en".
     */
    public static final String CHANNEL = "/app";
    public static final String VERSION = "/v1";
    public static final String VERSION2 = "/v2";
    public static final String LOCALE = "/en";
    public static final String JP_ODD_SEPARATER = ",";

    // Other
    public static final String AWESOME_SEPARATOR = "\u2324";
    /**
     * Short type codes that tell the two jackpot kinds apart when compared as strings.
     */
    public static final String JP_TYPE_JACKPOT = "JP";
    public static final String JP_TYPE_MEGA = "MJP";
    
    public static final String KEY_CONTENT = "content";
    public static final String KEY_TYPE = "type";
    public static final String KEY_DATE_PICKER = "DatePicker";
    public static final String KEY_ID = "id";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MSG = "msg";
    public static final String KEY_SAFARI_NUMBER1 = "safari_number1";
    public static final String KEY_SAFARI_NUMBER2 = "safari_number2";

    /*testing*/
    public static final String TEST_USER = "254700000001";
    public static final String TEST_USER_TZ = "255700000001";
    public static final String TEST_USER_TZ_2 = "255700000002";
    public static final String TEST_PSD =  "TEST_PASSWORD_PLACEHOLDER";
    public static final String TEST_PIN = "TEST_PIN_PLACEHOLDER";

    // Extras
    public static final String KEY_TEAMID = "team_id";
    public static final String KEY_TEAM1 = "team1";
    public static final String KEY_TEAM2 = "team2";
    public static final String KEY_BOOL = "any_bool";
    public static final String KEY_OBJECT = "object";
    public static final String KEY_AID = "aid";
    public static final String KEY_AMOUNT = "amount";
    public static final String KEY_CURRENCY = "currency";
    public static final String KEY_MAX_LIMIT = "max_limit";
    public static final String KEY_MIN_LIMIT = "min_limit";
    public static final String PUSH_GAME_ID = "game_id";
    public static final String PUSH_SPORT_ID = "sport_id";
    public static final int CHANNEL_ID = 22;

    // RequestCount
    public static final int REQUEST_COUNT = 20;
    public static final int REQUEST_FAVORITES_COUNT = 15;
    public static final int LIVE_REQUEST_COUNT = 15;

    public static final String COMPETITOR1 = "competitor1";
    public static final String COMPETITOR2 = "competitor2";

    /**
     * Minimum number of characters a search query needs.
     */
    public static final int SEARCH_CHARACTER_LENGTH = 2;
    public static final String SPORT_LIVE_SOCCER = "soccer_live.png";
    public static final String SPORT_LIVE_BASKET = "basket_live.png";
    public static final String SPORT_LIVE_TENNIS = "tennis_live.png";

    /**
     * Delay in milliseconds, here 500, between the last text change and running a query.
     */
    public static final long TEXT_WATCHER_QUERY_DELAY = 500;

    // Schemes
    public static final String SCHEME_HTTPS = "https";

    // Open Pages
    public static final String OPEN_PREMATCH = "Prematch";
    public static final String OPEN_FOOTBALL_TODAY = "FootballToday";
    public static final String OPEN_FOOTBALL_UPCOMING = "FootballUpcoming";
    public static final String OPEN_LIVE = "Live";
    public static final String OPEN_JACKPOT = "Jackpot";
    public static final String OPEN_FENTALOR = "Jenga";
    public static final String OPEN_MORE = "More";
    public static final String OPEN_HOME = "Home";

    /**
     * Only the values 0 and 1 are defined for choosing between the old and the new transform.
     */
    public static final int TRANSFORM_OLD = 0;
    public static final int TRANSFORM_NEW = 1;

    /**
     * Upper bound on how many favorites can be kept.
     */
    public static final int MAX_FAVORITES = 10;

    // 0.1%
    public static final double MINIMUM_BONUS_PERCENTAGE = 0.001;
}
