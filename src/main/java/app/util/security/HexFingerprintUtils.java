/*
 * Converts between hex strings and byte arrays, and checks whether fingerprint authentication can
 * be used on the device. hexToBytes relies on hexDigitValue to parse each character pair and
 * rejects bad input with IllegalArgumentException. bytesToHex indexes HEX_DIGITS, so its output is
 * uppercase with two characters per byte.
 */
package app.util.security;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import helpers.theme.DebugLog;

public abstract class HexFingerprintUtils {

    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static byte[] hexToBytes(String hexBinary) {
        byte[] bytes;
        int length;

        length = hexBinary.length();
        // Each byte takes two characters, so an odd length is rejected up front; an empty string
        // passes and yields an empty array.
        if (length % 2 != 0) {
            throw new IllegalArgumentException("hexBinary needs to be even-length: " + hexBinary);
        }
        bytes = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            int h = hexDigitValue(hexBinary.charAt(i));
            int l = hexDigitValue(hexBinary.charAt(i + 1));
            if (h == -1 || l == -1) {
                throw new IllegalArgumentException("contains illegal character for hexBinary: " + hexBinary);
            }
            // The value is the high nibble times 16 plus the low nibble: "1F" gives 1*16+15 = 31.
            // Values over 127 wrap when cast, so "FF" (255) becomes -1.
            bytes[i / 2] = (byte) (h * 16 + l);
        }

        return bytes;
    }

    public static String bytesToHex(byte[] value) {
        StringBuilder sb;
        sb = new StringBuilder(value.length * 2);
        for (byte b : value) {
            // The mask undoes sign extension: for byte 0xAB (-85), b >> 4 is -6, and -6 & 0x0f is
            // 10, giving 'A'.
            sb.append(HEX_DIGITS[(b >> 4) & 0x0f]);
            sb.append(HEX_DIGITS[b & 0x0f]);
        }

        return sb.toString();
    }

    public static boolean isFingerprintAvailable(Context context) {

        boolean availableFingerprint;
        KeyguardManager keyguardManager;
        FingerprintManager fingerprintManager;

        availableFingerprint = false;
        // FingerprintManager exists only from API 23 (M), so older devices return false.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            //initializing both Android Keyguard Manager and Fingerprint Manager
            keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);

            try {
                //Check whether fingerprint hardware is detected
                if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
                    DebugLog.log("FingerprintError: Fingerprint authentication not supported");
                    return false;
                }

                //Check whether at Least one fingerprint is registered
                if (fingerprintManager != null && !fingerprintManager.hasEnrolledFingerprints()) {
                    DebugLog.log("FingerprintError: No fingerprint configured.");
                    return false;
                }

                //Check whether lock screen security is enabled or not
                if (keyguardManager != null && !keyguardManager.isKeyguardSecure()) {
                    DebugLog.log("FingerprintError: Secure lock screen not enabled");
                    return false;
                }
            } catch (SecurityException ex) {
                DebugLog.log("Exception while generating finger print available finger print. Exception=" + ex.getMessage());
            }

            availableFingerprint = true;
        }

        return availableFingerprint;
    }

    /**
     * Accepts upper- and lowercase hex, so 'c' and 'C' both give 12. Any other character gives -1,
     * which callers must check.
     */
    public static int hexDigitValue(char c) {
        if ('0' <= c && c <= '9') {
            return c - '0';
        }
        if ('A' <= c && c <= 'F') {
            return c - 'A' + 10;
        }
        if ('a' <= c && c <= 'f') {
            return c - 'a' + 10;
        }
        return -1;
    }
}
