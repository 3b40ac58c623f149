package com.evtario.sportpesa.authmodule.data.params;

import android.text.TextUtils;

import app.config.AppConfig;
import app.main.modules.auth.R;

/**
 * Body of the reset password request (step 2): the phone number (as "usr" and "username"), the
 * new password and the code sent by SMS; in South Africa the ID number too. Each validate method
 * returns 0 when the value is valid, otherwise the id of the error string.
 */
public class ResetPasswordParams {

    private String usr;
    private String username;
    private String pwd;
    private String otp;
    private String zaID;

    public String getUsr() {
        return usr;
    }

    public void setUsr(String usr) {
        this.usr = usr;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getZaID() {
        return zaID;
    }

    public void setZaID(String zaID) {
        this.zaID = zaID;
    }

    /** A phone number of 10 or 12 digits (11 also in South Africa); any user name in the Isle of Man. */
    public int validateUsr() {
        if (TextUtils.isEmpty(usr))
            return R.string.err_input_empty;
        if (AppConfig.isIom())
            return 0;
        int length = usr.length();
        boolean lengthOk = length == 10 || length == 12 || (AppConfig.isSouthAfrica() && length == 11);
        if (!lengthOk || !usr.matches("\\d+"))
            return R.string.err_phone_number_10_12_digits;
        return 0;
    }

    /** Empty, then under 8, then over 20 characters, then a digit, a lower and an upper case letter. */
    public int validatePwd() {
        if (TextUtils.isEmpty(pwd))
            return R.string.err_password_empty;
        if (pwd.length() < 8)
            return R.string.err_password_length_min_8;
        if (pwd.length() > 20)
            return R.string.err_password_length_max_20;
        if (!pwd.matches("(?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).*"))
            return R.string.err_password_contains;
        return 0;
    }

    public int validateConfirmPwd(String confirmPwd) {
        if (TextUtils.isEmpty(confirmPwd))
            return R.string.err_password_empty;
        if (!confirmPwd.equals(pwd))
            return R.string.err_dont_match;
        return 0;
    }
}
