package app.registration.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Input filter for an editable {@link android.widget.TextView} that limits the digits before and after
 * the decimal point.
 */
public class DecimalInputFilter implements InputFilter {

    public Pattern pattern;

    public DecimalInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        // Each bound is one below its argument, e.g. 5 and 2 give
        // [0-9]{0,4}+((\.[0-9]{0,1})?)||(\.)?
        pattern = Pattern.compile("[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero-1) + "})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Matches against dest, the text before this edit. Returning "" rejects the input and null
        // keeps it.
        Matcher matcher = pattern.matcher(dest);
        if(!matcher.matches())
            return "";
        return null;
    }
}
