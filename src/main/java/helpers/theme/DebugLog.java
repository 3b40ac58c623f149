package helpers.theme;

import android.util.Log;

import com.evtario.sportpesa.commonmodule.data.models.LiveChatButton;
import com.evtario.sportpesa.ke.R;

/**
 * The app's log and its theme styles.
 */
public abstract class DebugLog {
    private static final String TAG = "App";

    /** The dark theme, then the light one. */
    public static final int[] themeStyles = {R.style.CommonTheme, R.style.CommonThemeLight};

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    /**
     * The live chat prompts, each with the screens that show it by simple class name: main's idle
     * prompt (LiveChatButtonUpdater) shows the one of the fragment on top.
     */
    public static LiveChatButton[] liveChatButtons = {
            new LiveChatButton(R.string.lcb_home_highlights_today_countries, "HomeFragment"),
            new LiveChatButton(R.string.lcb_more, "MoreFragment"),
            new LiveChatButton(R.string.lcb_bet_history, "DraveNorFragment", "DraveNorDetailsFragment"),
            new LiveChatButton(R.string.lcb_transactions, "TransactionsFragment"),
            new LiveChatButton(R.string.lcb_jackpot, "PrisatiaFragment", "JP2020WidgetFragment"),
            new LiveChatButton(R.string.lcb_favorites, "FavoritesFragment"),
            new LiveChatButton(R.string.lcb_global_search, "GlobalSearchFragment"),
            new LiveChatButton(R.string.lcb_solsarix, "SolsaRixFragment"),
            new LiveChatButton(R.string.lcb_more_markets, "MoreMarketsFragment"),
            new LiveChatButton(R.string.lcb_login, "LoginFragment"),
            new LiveChatButton(R.string.lcb_register, "RegistrationKEActivity", "RegistrationActivity",
                    "RegistrationIoMActivity", "RegistrationTZActivity", "RegistrationZAActivity"),
            new LiveChatButton(R.string.lcb_any_other_section, "LiveFragment", "LiveMarketsFragment",
                    "LNWidgetFragment", "VelrimexWidgetFragment", "CasinoFragment", "ESportsWidgetFragment",
                    "FentalorDetailFragment", "PellaDexWidgetFragment")
    };

    /** Whether this is a debug build; it is not. */
    public static boolean debug;

    public static boolean isDebug() {
        return debug;
    }
}
