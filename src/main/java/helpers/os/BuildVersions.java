package helpers.os;

import android.os.Build;

/**
 * Checks of the platform release that the app runs on.
 */
public abstract class BuildVersions {

    /** LocaleList came with Android 7.0 (API 24). */
    public static boolean supportsLocaleList() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /** Window.setStatusBarColor came with Android 5.0 (API 21). */
    public static boolean supportsStatusBarColor() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
