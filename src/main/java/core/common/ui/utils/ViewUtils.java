package core.common.ui.utils;

import android.content.Context;

import java.math.BigDecimal;

import app.core.SdkConfig;
import app.messaging.ui.setup.MessagingUiManager;
import app.messaging.ui.setup.UiConfig;
import app.ui.fragments.Action;

/**
 * The view helpers under the name the main screen uses: the app's ViewUtils, with the few
 * members the main screen calls under other names.
 */
public abstract class ViewUtils extends app.util.view.ViewUtils {

    /** The screen's density bucket: "mdpi", "hdpi", "xhdpi", "xxhdpi" or "xxxhdpi". */
    public static String getScreenDensity(Context context) {
        return getDensityFolder(context);
    }

    /** A money amount with grouping commas and at most two decimals. */
    public static String formatAmount(BigDecimal amount) {
        return formatMoney(amount);
    }

    /** Shows the message in a dialog whose button runs the action. */
    public static void showDialog(Context context, boolean blocked, String message, Action action) {
        showRedirectDialog(context, blocked, message, action);
    }

    /** The version the chat SDK reports (the module version its initializer logs). */
    public static final String CHAT_SDK_VERSION = "4.4.1";

    /**
     * Starts the live chat SDK with the account and key of the config; its callback hears when the
     * SDK is ready (and then opens the conversation) or failed.
     */
    public static void initLiveChat(Context context, SdkConfig sdkConfig) {
        MessagingUiManager.getInstance().init(context, new UiConfig(sdkConfig, CHAT_SDK_VERSION));
    }
}
