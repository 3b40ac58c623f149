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
        // Each bound equals its argument, e.g. 5 and 2 give
        // [0-9]{0,5}+((\.[0-9]{0,2})?)||(\.)?
        pattern = Pattern.compile("[0-9]{0," + digitsBeforeZero + "}+((\\.[0-9]{0," + digitsAfterZero + "})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Matches against the text as it would be after this edit. Returning "" rejects the input and null
        // keeps it. Characters other than digits and the point are left to the number keyboard's own
        // filter, which drops them, so a typed "5,00" is judged as "500".
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end).toString().replaceAll("[^0-9.]", "")
                + dest.subSequence(dend, dest.length());
        Matcher matcher = pattern.matcher(result);
        if(!matcher.matches())
            return "";
        return null;
    }
}
