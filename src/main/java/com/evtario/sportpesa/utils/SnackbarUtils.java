package com.evtario.sportpesa.utils;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import com.evtario.sportpesa.R;

/**
 * Builds snackbars whose text view may wrap over several lines.
 */
public class SnackbarUtils {

    private static final int DEFAULT_MAX_LINES = 5;

    /**
     * A maxLines of -1 falls back to DEFAULT_MAX_LINES.
     */
    public static Snackbar multilineSnackbar(View v, int res, int duration) {
        return multilineSnackbar(v, res, duration, -1);
    }

    public static Snackbar multilineSnackbar(View v, CharSequence text, int duration) {
        return multilineSnackbar(v, text, duration, -1);
    }

    public static Snackbar multilineSnackbar(View v, int res, int duration, int maxLines) {
        return makeMultiline(Snackbar.make(v, res, duration), maxLines);
    }

    public static Snackbar multilineSnackbar(View v, CharSequence text, int duration, int maxLines) {
        return makeMultiline(Snackbar.make(v, text, duration), maxLines);
    }

    /**
     * A maxLines of 0 or less selects DEFAULT_MAX_LINES, so 2 gives 2 and -1 gives 5. The snackbar
     * layout must contain a view with id snackbar_text.
     */
    private static Snackbar makeMultiline(Snackbar snackbar, int maxLines) {
        //Get the TextView of the Snackbar
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        //Set it to have as many lines as you want, the default is just 1.
        textView.setMaxLines(maxLines > 0 ? maxLines : DEFAULT_MAX_LINES);
        return snackbar;
    }

    /**
     * Keep this in step with the String overload below, which builds the same snackbar.
     */
    public static void showSnackbar(View view, int message) {
        //Set the message show for the Snackbar (0 = long duration)
        Snackbar snackbar = multilineSnackbar(view, message, 0);

        //Dismiss the snackbar when it is clicked
        snackbar.getView().setOnClickListener((v) -> {
            snackbar.dismiss();
        });
        snackbar.show();

    }

    public static void showSnackbar(View view, String message) {
        //Set the message show for the Snackbar (0 = long duration)
        Snackbar snackbar = multilineSnackbar(view, message, 0);

        //Dismiss the snackbar when it is clicked
        snackbar.getView().setOnClickListener((v) -> {
            snackbar.dismiss();
        });
        snackbar.show();

    }
}
