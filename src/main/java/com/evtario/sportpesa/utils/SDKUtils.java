/*
 * Compares the running device's API level with fixed version codes and checks whether a package is
 * installed. The private constructor throws, so the class cannot be instantiated.
 */
package com.evtario.sportpesa.utils;

import android.content.pm.PackageManager;
import android.os.Build;

/**
 * <p>Constants.</p>
 * If function, refers to if an SDK version and above.
 *
 */
public class SDKUtils {

    private SDKUtils() {
        throw new IllegalStateException("SDKUtils class");
    }

    /**
     * The check is against JELLY_BEAN_MR1 (API 17), not plain JELLY_BEAN, so an API 16 device
     * returns false.
     */
    public static boolean isJellyBeanAndHigher() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static boolean isKitKatAndHigher() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT;
    }

    public static boolean isLollipopAndHigher() {
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

    }

    public static boolean isNougatAndHigher() {
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * Check if a package is installed.
     * pass in the package name
     */
    public static boolean isPackageInstalled(String packagename, PackageManager pm) {
        try {
            // Flags of 0 ask for no extra package details. Only NameNotFoundException is turned
            // into false, and any other exception propagates.
            pm.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


}
