package com.evtario.sportpesa.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.evtario.sportpesa.R;

/**
 * Suppressed because showToastToolTip returns a toast for its caller to show.
 */
@SuppressLint("ShowToast")
public class ToastUtils {

    private ToastUtils() {
        throw new IllegalStateException("Toast Utils class");
    }

    /**
     * Simple Toast message in the center of the screen
     *
     * @param context   current context
     * @param resString message
     * @param duration  toast duration
     */
    public static void showCenteredToast(Context context, int resString, int duration) {
        // CENTER with zero offsets places the toast in the middle of the screen.
        Toast toast = Toast.makeText(context, resString, duration);

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showCenteredToast(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * context must be an Activity; the cast throws ClassCastException otherwise. The inflated
     * layout must contain tv_text. This is the same as the three-argument overload with
     * LENGTH_SHORT.
     */
    public static void showToast(Context context, String message) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(
                R.layout.v_custom_toast, (ViewGroup) (((Activity) context)
                        .findViewById(R.id.custom_toast_container))); // The root View, or null.

        TextView tvText = layout.findViewById(R.id.tv_text);
        tvText.setText(message);

        // Initiate new Toast with the custom layout inflated above.
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();

    }

    /**
     * Same preconditions as the two-argument overload; duration is passed straight to the toast.
     */
    public static void showToast(Context context, String message, int duration) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(
                R.layout.v_custom_toast,
                (ViewGroup) (((Activity) context)
                        .findViewById(R.id.custom_toast_container))); // The root View, or null.

        TextView tvText = layout.findViewById(R.id.tv_text);
        tvText.setText(message);

        // Initiate new Toast with the custom layout inflated above.
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Set simple Toast message from a string resource without xml
     * @param context current context
     * @param stringId containing the message
     */
    public static void showToast(Context context, int stringId) {
        // Uses the platform's default toast layout and position, not v_custom_toast.
        Toast.makeText(context, stringId, Toast.LENGTH_SHORT).show();
    }

    /**
     * <p>
     *     Builds a tooltip toast; the caller shows it
     * </p>
     * @param context current context
     * @param message the string to set
     * @return toast holder
     */
    public static Toast showToastToolTip(Context context, String message) {
        // context must be an Activity. The toast is never shown here: the caller must call show(),
        // and may keep the instance to cancel it.
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.v_tooltip_toast,
                (ViewGroup) (((Activity) context)
                        .findViewById(R.id.tooltip_toast_container))); // The root View, or null.

        TextView tvText = layout.findViewById(R.id.tv_text);
        tvText.setText(message);

        // Initiate new Toast with the custom layout inflated above.
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);

        return toast;
    }

}
