/*
 * Validates user input: phone numbers, PINs, passwords, city names, emails and letter-only or
 * digit-only strings. Most checks loop over characters against the NUMBERS or ALLOWED_CHARACTERS
 * arrays, and passwords and cities are matched by precompiled regexes. Phone length rules depend
 * on SportPesaConfig.isSouthAfrica().
 */
package com.evtario.sportpesa.utils;

import android.text.TextUtils;
import android.util.Patterns;

import com.evtario.sportpesa.config.SportPesaConfig;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>
 * Utility class for validating inputs.
 * </p>
 */

public class ValidationUtils {

    public static final int PASSWORD_MAX_LENGTH = 20;
    public static final int PASSWORD_MIN_LENGTH = 8;
    public static final Integer LENGTH_1 = 10;
    public static final Integer LENGTH_2 = 12;
    public static final Integer LENGTH_ZA = 11;
    private static final int LENGTH = 4;
    private static final char[] NUMBERS = new char[]{
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9'
    };
    private static final char[] ALLOWED_CHARACTERS = new char[]{
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J',
            'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T',
            'U', 'V', 'W', 'X', 'Y', 'Z', 'Á', 'É', 'Í', 'Ó',
            'Ú', 'Ä', 'Ë', 'Ï', 'Ö', 'Ü', ' ', '\''};
    /**
     * The three lookaheads require at least one digit, one lowercase and one uppercase letter
     * anywhere in the string. Length is not checked here, so "Abcdefg1" matches and "abcdefg1"
     * does not.
     */
    private static final Pattern PATTERN_PASSWORD = Pattern.compile(
            "(?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).*"
    );
    private static final Pattern PATTERN_CITY = Pattern.compile(
            "^([a-zA-Z\u0080-\u024F]+(?:. |-| |'))*[a-zA-Z\u0080-\u024F]*$"
    );

    /**
     * check whether phone number is valid
     * (10 or 12 digits, or 11 in South Africa)
     * @param phoneNo the number to check
     * @return t or f
     */
    public static boolean isValidPhoneNumber(String phoneNo) {
        // "0712345678" has 10 digits and passes. An 11-digit number passes only in South Africa.
        boolean ret = phoneNo.length() == LENGTH_1 || phoneNo.length() == LENGTH_2;
        if (SportPesaConfig.isSouthAfrica()) {
            ret = ret || phoneNo.length() == LENGTH_ZA;
        }
        // hasOnlyAllowedCharacters returns true only if every character is a digit 0-9.
        return ret
                && stringContainsChar(phoneNo, NUMBERS)
                && hasOnlyAllowedCharacters(phoneNo);
    }


    public static boolean isPinOk(String phoneNo) {
        // A PIN must be exactly 4 characters, all of them digits.
        boolean size = phoneNo.length() == LENGTH;
        return hasOnlyAllowedCharacters(phoneNo) && size;
    }

    /**
     * Returns true as soon as any character of input equals any entry of the array. It returns
     * false for an empty input.
     */
    public static boolean stringContainsChar(String input, char[] NUMBERS) {
        boolean ret = false;
        for (int i = 0; i < input.length(); i++) {
            for (char y : NUMBERS) {
                ret = input.charAt(i) == y;
                if (ret) {
                    break;
                }
            }
            if (ret) {
                break;
            }
        }
        return ret;
    }

    /**
     * The loop compares against NUMBERS, so this returns true only for all-digit input. It also
     * returns true for an empty string.
     */
    private static boolean hasOnlyAllowedCharacters(String email) {
        boolean match = false;
        boolean ret = true;
        for (int i = 0; i < email.length(); i++) {
            for (char y : NUMBERS) {
                match = y == email.charAt(i);
                if (match) {
                    break;
                }
            }
            ret = ret && match;
        }
        return ret;
    }

    public static boolean isValidPassword(String password) {
        Matcher m = PATTERN_PASSWORD.matcher(password);
        return m.matches();
    }

    public static boolean isValidCity(String city) {
        Matcher m = PATTERN_CITY.matcher(city);
        return m.matches();
    }

    public static boolean isOnlyNumbers(String str) {
        char tmp;
        boolean match = false;
        // An empty string starts as false. This differs from hasOnlyAllowedCharacters, where an
        // empty string gives true.
        boolean ret = !str.equals("");
        for (int i = 0; i < str.length(); i++) {
            match = false;
            for (char y : NUMBERS) {
                tmp = Character.toUpperCase(y);
                if (str.charAt(i) == tmp) {
                    match = true;
                    break;
                }

                tmp = Character.toLowerCase(y);
                if (str.charAt(i) == tmp) {
                    match = true;
                    break;
                }
            }
            ret = ret && match;
        }
        return ret;
    }

    /**
     * Check each character against ALLOWED_CHARACTERS
     *
     * @param str checked string
     * @return t or f
     */
    public static boolean isOnlyLetters(String str) {
        char tmp;
        boolean match = false;
        boolean ret = true;
        for (int i = 0; i < str.length(); i++) {
            match = false;
            for (char y : ALLOWED_CHARACTERS) {
                // Each character may equal either case of an allowed entry, so "o'Brien" passes. A
                // digit or a period makes it fail, and an empty string returns true.
                tmp = Character.toUpperCase(y);
                if (str.charAt(i) == tmp) {
                    match = true;
                    break;
                }

                tmp = Character.toLowerCase(y);
                if (str.charAt(i) == tmp) {
                    match = true;
                    break;
                }

            }
            ret = ret && match;
        }
        return ret;
    }

    public static boolean isValidEmail(CharSequence target) {
        // Null or empty input returns false before the regex runs.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
}
