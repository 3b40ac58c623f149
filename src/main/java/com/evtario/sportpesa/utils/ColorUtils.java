/*
 * Resolves color resources to ARGB ints through ContextCompat, including the fixed three-color
 * cycle of primary, primary dark and accent used for a swipe-refresh indicator.
 */
package com.evtario.sportpesa.utils;

import android.content.Context;
import androidx.core.content.ContextCompat;

import com.evtario.sportpesa.R;

public class ColorUtils {

    private ColorUtils() {
        throw new IllegalStateException("Color Utility class");
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int[] getColorsForSwipeRefreshLayout(Context context) {
        return new int[]{
                ContextCompat.getColor(context, R.color.colorPrimary),
                ContextCompat.getColor(context, R.color.colorPrimaryDark),
                ContextCompat.getColor(context, R.color.colorAccent),
        };
    }
}
