package com.evtario.sportpesa.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableCompat;
import android.util.TypedValue;

import com.evtario.sportpesa.R;

public class ThemeUtils {

    /**
     * Shared by every getResourceIdAttr call, so its contents change on each call.
     */
    private static TypedValue typedValue = new TypedValue();

    /**
     * Set theme for an activity when activity
     * is created.
     *
     * @param act   the current activity
     * @param theme the current theme to use to set theme
     */
    public static void onActivityCreateSetTheme(Activity act, String theme) {
        // Any unknown name falls through to ThemeDark, the same as "t_dark". A null theme throws
        // NullPointerException in the switch.
        switch (theme) {
            case "t_dark":
            default:
                act.setTheme(R.style.ThemeDark);
                break;
            case "t_light":
                act.setTheme(R.style.ThemeLight);
                break;
        }
    }

    /**
     * Returns the color data of a theme
     * attribute for the current theme
     */
    public static int getColorAttr(Context ctx, int id) {
        TypedValue typedValue = new TypedValue();
        // Null context and an unresolved attribute both give 0. Transparent black is also 0, so
        // callers cannot tell these cases apart.
        if (ctx != null && ctx.getTheme().resolveAttribute(id, typedValue, true)) {
            return typedValue.data;
        }
        return 0;
    }

    public static int getResourceIdAttr(Context ctx, int id) {
        ctx.getTheme().resolveAttribute(id, typedValue, true);
        return typedValue.resourceId;

    }

    public static void setDrawableColor(Drawable drawable, int color) {
        if (SDKUtils.isLollipopAndHigher()) {
            DrawableCompat.setTint(drawable, color);
        } else {
            // mutate() first so that the filter does not tint other drawables sharing the same
            // constant state.
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

}
