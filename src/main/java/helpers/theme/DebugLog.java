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

    /** The live chat buttons that screens show for a failed request; none are configured. */
    public static LiveChatButton[] liveChatButtons = new LiveChatButton[0];

    /** Debug builds refresh the login screen periodically; this build is not one. */
    public static boolean debug;

    public static boolean isDebug() {
        return debug;
    }
}
