/*
 * Element i of HEX_DIGITS is the digit for value i; index 11 gives 'B'.
 */
package app.beacon;

import android.annotation.TargetApi;

/**
 * Upper-case hexadecimal digits.
 */
@TargetApi (26)
public abstract class HexEncoding {
    public final static char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
}
