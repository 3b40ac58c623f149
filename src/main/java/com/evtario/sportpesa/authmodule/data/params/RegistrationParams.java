package com.evtario.sportpesa.authmodule.data.params;

import android.text.TextUtils;

import app.config.AppConfig;
import app.main.modules.auth.R;

/**
 * Body of the registration request (step 1): the phone number, the password, the terms and age
 * flags, the optional referral (rafiki) code and, in South Africa, the ID or passport number.
 * Each validate method returns 0 when the value is valid, otherwise the id of the error string.
 */
public class RegistrationParams {

    private String usr;
    private String pwd;
    private String pwdConfirm;
    private boolean over18;
    private boolean terms;
    private String referral;
    private String idNumber;

    public String getUsr() {
        return usr;
    }

    public void setUsr(String usr) {
        this.usr = usr;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getPwdConfirm() {
        return pwdConfirm;
    }

    public void setPwdConfirm(String pwdConfirm) {
        this.pwdConfirm = pwdConfirm;
    }

    public boolean isOver18() {
        return over18;
    }

    public void setOver18(boolean over18) {
        this.over18 = over18;
    }

    public boolean isTerms() {
        return terms;
    }

    public void setTerms(boolean terms) {
        this.terms = terms;
    }

    public String getReferral() {
        return referral;
    }

    public void setReferral(String referral) {
        this.referral = referral;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    /** A phone number of 10 or 12 digits (11 also in South Africa). */
    public int validateUsr() {
        if (TextUtils.isEmpty(usr) || !isValidPhoneNumber(usr))
            return AppConfig.isSouthAfrica() ? R.string.err_phone_number_digits_za : R.string.err_phone_number_10_12_digits;
        return 0;
    }

    /**
     * Empty, then too short (4 characters in Tanzania, 6 in Kenya, 8 elsewhere), then over 20, then
     * the content: Kenya allows letters, digits and the listed symbols; South Africa needs an upper
     * and a lower case letter, a digit and one of _ * $ % @ ! ? -; elsewhere (outside Tanzania) an
     * upper and a lower case letter and a digit.
     */
    public int validatePwd() {
        if (TextUtils.isEmpty(pwd))
            return R.string.err_password_empty;
        if (AppConfig.isTanzania() && pwd.length() < 4)
            return R.string.err_password_length_min_4;
        if (AppConfig.isKenya() && pwd.length() < 6)
            return R.string.err_password_length_min_6;
        if (!AppConfig.isTanzania() && !AppConfig.isKenya() && pwd.length() < 8)
            return R.string.err_password_length_min_8;
        if (pwd.length() > 20)
            return R.string.err_password_length_max_20;
        if (AppConfig.isKenya()) {
            if (!pwd.matches("[a-zA-Z0-9$(){}\\[\\]\\\\/|~+=<>,.;:'`\"^_#&!%@?*-]+"))
                return R.string.err_password_contains_not_allowed_symbols_ke;
        } else if (AppConfig.isSouthAfrica()) {
            if (!pwd.matches("(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[_*$%@!?\\-]).*"))
                return R.string.err_password_contains_za;
        } else if (!AppConfig.isTanzania() && !pwd.matches("(?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).*")) {
            return R.string.err_password_contains;
        }
        return 0;
    }

    public int validateConfirmPwd(String confirmPwd) {
        if (TextUtils.isEmpty(confirmPwd))
            return R.string.err_password_empty;
        if (!confirmPwd.equals(pwd))
            return R.string.err_dont_match;
        return 0;
    }

    /**
     * The registration phone step: a local number of 9 digits, or 10 with its leading zero.
     */
    public int validateUsrRega() {
        if (TextUtils.isEmpty(usr) || !usr.matches("\\d+")
                || !(usr.length() == 9 || (usr.length() == 10 && usr.startsWith("0"))))
            return R.string.err_phone_number_9_10_digits_rega;
        return 0;
    }

    /** The referral is optional: empty passes, otherwise it must be a phone number. */
    public int validateRafikiNumber() {
        if (TextUtils.isEmpty(referral) || isValidPhoneNumber(referral))
            return 0;
        return R.string.err_phone_number_10_12_digits;
    }

    /**
     * A South African ID number: 13 digits, the first six a date of birth (YYMMDD) at least 18
     * years back, the last a Luhn check digit.
     */
    public int validateZaIdNumber() {
        if (TextUtils.isEmpty(idNumber))
            return R.string.err_input_empty;
        if (!idNumber.matches("\\d+"))
            return R.string.err_idnumber_contains_invalid_characters;
        if (idNumber.length() != 13)
            return R.string.err_id_length_not_valid;
        int sum = 0;
        for (int i = 0; i < 13; i++) {
            int d = idNumber.charAt(12 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
        }
        if (sum % 10 != 0)
            return R.string.err_id_not_valid;
        java.util.Calendar now = java.util.Calendar.getInstance();
        int yy = Integer.parseInt(idNumber.substring(0, 2));
        int year = yy + (yy > now.get(java.util.Calendar.YEAR) % 100 ? 1900 : 2000);
        int month = Integer.parseInt(idNumber.substring(2, 4));
        int day = Integer.parseInt(idNumber.substring(4, 6));
        if (month < 1 || month > 12 || day < 1 || day > 31)
            return R.string.err_id_not_valid;
        java.util.Calendar adult = java.util.Calendar.getInstance();
        adult.clear();
        adult.set(year + 18, month - 1, day);
        if (adult.after(now))
            return R.string.err_id_not_over_18;
        return 0;
    }

    /** A passport number: letters and digits only, at most 20 characters. */
    public int validatePassportNumber() {
        if (TextUtils.isEmpty(idNumber))
            return R.string.err_input_empty;
        if (!idNumber.matches("[A-Za-z0-9]+"))
            return R.string.err_idnumber_contains_invalid_characters;
        if (idNumber.length() > 20)
            return R.string.err_id_number_max_length;
        return 0;
    }

    private static boolean isValidPhoneNumber(String phone) {
        int length = phone.length();
        boolean lengthOk = length == 10 || length == 12 || (AppConfig.isSouthAfrica() && length == 11);
        return lengthOk && phone.matches("\\d+");
    }
}
