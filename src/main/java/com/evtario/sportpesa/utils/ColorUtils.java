package com.evtario.sportpesa.utils;

import android.content.Context;
import android.support.v4.content.a_2;

import com.evtario.sportpesa.R;

/**
 * Color lookups that resolve resource ids through the given context.
 */
public class ColorUtils {

    private ColorUtils() {
        throw new IllegalStateException("Color Utility class");
    }

    public static int getColor(Context context, int colorRes) {
        return a_2.getColor(context, colorRes);
    }

    /**
     * Returns primary, primary dark and accent, in that order, as a new array on each call.
     */
    public static int[] getColorsForSwipeRefreshLayout(Context context) {
        return new int[]{
                a_2.getColor(context, R.color.colorPrimary),
                a_2.getColor(context, R.color.colorPrimaryDark),
                a_2.getColor(context, R.color.colorAccent),
        };
    }
}
