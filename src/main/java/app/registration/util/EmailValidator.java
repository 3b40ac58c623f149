package app.registration.util;

import android.text.TextUtils;

/**
 * Checks for the values typed in the registration and account forms: phone numbers, South African
 * ID numbers and other present values.
 */
public final class EmailValidator {

    /** A local phone number without its leading zero, e.g. 712345678. */
    public static final int PHONE_LENGTH = 9;
    /** A local phone number with its leading zero, e.g. 0712345678. */
    public static final int PHONE_LENGTH_WITH_ZERO = 10;
    /** A South African ID number. */
    public static final int ID_NUMBER_LENGTH = 13;

    private EmailValidator() {
    }

    /** A value is present: not null and not only blanks. */
    public static boolean isValid(String value) {
        return value != null && !value.trim().isEmpty();
    }

    /** Digits only, at least one. */
    public static boolean isValidPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("\\d+");
    }

    /** At most {@link #ID_NUMBER_LENGTH} characters. */
    public static boolean isValidIdNumberLength(String idNumber) {
        return idNumber != null && idNumber.length() <= ID_NUMBER_LENGTH;
    }

    /**
     * A South African ID number: 13 digits whose last is the Luhn check digit of the others, the
     * first six a date (YYMMDD).
     */
    public static boolean isValidIdNumber(String idNumber) {
        if (idNumber == null || idNumber.length() != ID_NUMBER_LENGTH || !idNumber.matches("\\d+")) {
            return false;
        }
        int month = Integer.parseInt(idNumber.substring(2, 4));
        int day = Integer.parseInt(idNumber.substring(4, 6));
        if (month < 1 || month > 12 || day < 1 || day > 31) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < ID_NUMBER_LENGTH; i++) {
            int digit = idNumber.charAt(ID_NUMBER_LENGTH - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    // Account screens (reset password, edit account).

    /** The length of a South African ID number, under the name the reset screen reads. */
    public static final Integer maxIdLength = ID_NUMBER_LENGTH;

    public static boolean isValidIdLength(String idNumber) {
        return isValidIdNumberLength(idNumber);
    }

    public static boolean isValidId(String idNumber) {
        return isValidIdNumber(idNumber);
    }

    public static boolean isValidPhone(String phone) {
        return isValidPhoneNumber(phone);
    }

    /** Digits only. */
    public static boolean isValidPin(String pin) {
        return !TextUtils.isEmpty(pin) && pin.matches("\\d+");
    }

    /** Letters (any alphabet), spaces, hyphens and apostrophes. */
    public static boolean isValidName(String name) {
        return !TextUtils.isEmpty(name) && name.matches("[\\p{L} '\\-]+");
    }

    /** Letters, digits, spaces and the punctuation of an address (, . / # -). */
    public static boolean isValidAddress(String address) {
        return !TextUtils.isEmpty(address) && address.matches("[\\p{L}\\d ,./#'\\-]+");
    }

    /** Letters, spaces, hyphens, apostrophes and dots. */
    public static boolean isValidPlaceName(String place) {
        return !TextUtils.isEmpty(place) && place.matches("[\\p{L} .'\\-]+");
    }

    /** Letters and digits only. */
    public static boolean isAlphanumeric(String value) {
        return !TextUtils.isEmpty(value) && value.matches("[\\p{L}\\d]+");
    }

    /** Letters (any alphabet), spaces, dots, hyphens and apostrophes. */
    public static final java.util.regex.Pattern CITY_PATTERN = java.util.regex.Pattern.compile("[\\p{L} .'\\-]+");

    /** The same characters as a name. */
    public static boolean isValidMiddleName(String name) {
        return isValidName(name);
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    /** Null, empty or only spaces. */
    public static boolean isEmpty(String value) {
        return !isValid(value);
    }

    /** Kept for callers that read a default numeric value; it is 0. */
    public static final Integer defaultValue = 0;

    /** A referral code: letters and digits only. */
    public static boolean isValidReferralCode(String code) {
        return code != null && code.matches("[A-Za-z0-9]+");
    }
}
