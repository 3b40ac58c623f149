package app.sdk.common.util;

import android.graphics.Color;

/**
 * Colours of structured content, as the server writes them: "#RRGGBB", "#AARRGGBB", "#RGB",
 * "rgb(r, g, b)", "rgba(r, g, b, a)" (a from 0 to 1) or a colour name. Anything else gives null.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    public static Integer parseColor(String value) {
        if (value == null) {
            return null;
        }
        String color = value.trim().toLowerCase();
        try {
            if (color.startsWith("#") && color.length() == 4) {
                char r = color.charAt(1), g = color.charAt(2), b = color.charAt(3);
                color = "#" + r + r + g + g + b + b;
            }
            if (color.startsWith("rgb")) {
                int open = color.indexOf('(');
                int close = color.indexOf(')');
                String[] parts = color.substring(open + 1, close).split(",");
                int red = Integer.parseInt(parts[0].trim());
                int green = Integer.parseInt(parts[1].trim());
                int blue = Integer.parseInt(parts[2].trim());
                int alpha = parts.length > 3 ? Math.round(Float.parseFloat(parts[3].trim()) * 255) : 255;
                return Color.argb(alpha, red, green, blue);
            }
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
