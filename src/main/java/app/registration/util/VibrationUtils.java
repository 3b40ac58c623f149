package app.registration.util;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * Helpers to produce a short 50 ms vibration, using a {@link VibrationEffect} on api26 and later.
 */
public abstract class VibrationUtils {

    /**
     * Compatible short vibration length for {@link Context}.
     *
     * @param context  the {@link Context} used to get the vibrator
     */
    public static void vibrate2(Context context) {
        // Vibrate for 50 milliseconds
        boolean isApi26 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        // VibrationEffect exists only from API 26, which is why there are two branches. Both
        // vibrate for 50 ms, and both need the VIBRATE permission.
        if (isApi26) {
            ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE))
                    .vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            // Deprecated in api26
            ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(50);
        }
    }
}
