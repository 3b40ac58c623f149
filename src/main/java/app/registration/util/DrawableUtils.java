package app.registration.util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

/**
 * Common helpers methods to prepare a {@link Drawable} object.
 */
public abstract class DrawableUtils {

    /**
     * Every resolveThemeResourceId call reuses and overwrites this one instance, so use it from
     * one thread only.
     */
    public static TypedValue typedValue = new TypedValue();

    public static Drawable withStroke(GradientDrawable drawable, int color, int width, Context context) {
        // The dip conversion is computed but the stroke uses the width as given
        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, context.getResources().getDisplayMetrics()));
        drawable.setStroke(width, color);
        return drawable;
    }

    public static int resolveThemeColor(Context context, int attr) {

        TypedValue typedValue = new TypedValue();
        // A null context or an unresolved attribute gives 0.
        boolean resolved = context != null && context.getTheme().resolveAttribute(attr, typedValue, true);
        return resolved ? typedValue.data : 0;
    }

    public static int resolveThemeResourceId(Context context, int resId) {
        // Unlike resolveThemeColor, this throws on a null context.
        context.getTheme().resolveAttribute(resId, typedValue, true);
        return typedValue.resourceId;
    }

    public static void applyTint(Drawable drawable, int color) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            androidx.core.graphics.drawable.DrawableCompat.setTint(drawable.mutate(), color);
        } else {
            // mutate() keeps the color filter from reaching other drawables that share the same
            // state.
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Helper to tint a {@link Drawable} object.
     *
     * @param drawable the drawable to tint
     * @param color    tint color
     */
    public static Drawable tint(Drawable drawable, int color) {
        Drawable wrapped = androidx.core.graphics.drawable.DrawableCompat.wrap(drawable);
        // The mutate() call keeps the tint off other drawables that share the same state.
        androidx.core.graphics.drawable.DrawableCompat.setTint(wrapped.mutate(), color);
        return wrapped;
    }
}
