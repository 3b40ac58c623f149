package com.evtario.sportpesa.authmodule.data.params;

import android.text.TextUtils;
import android.util.Patterns;

import app.main.modules.auth.R;

/**
 * Body of the Isle of Man account setup request (registration step 1): login name, e-mail,
 * user name, language, phone, password and country of residence. Each validate method returns 0
 * when the value is valid, otherwise the id of the error string.
 */
public class RegistrationIoMParams {

    private String usr;
    private String mail;
    private String username;
    private String lang;
    private String phone;
    private String pwd;
    private String country;

    public RegistrationIoMParams(String usr, String mail, String username, String lang, String phone,
                                 String pwd, String country) {
        this.usr = usr;
        this.mail = mail;
        this.username = username;
        this.lang = lang;
        this.phone = phone;
        this.pwd = pwd;
        this.country = country;
    }

    public String getUsr() {
        return usr;
    }

    public String getMail() {
        return mail;
    }

    public String getUsername() {
        return username;
    }

    public String getLang() {
        return lang;
    }

    public String getPhone() {
        return phone;
    }

    public String getPwd() {
        return pwd;
    }

    public String getCountry() {
        return country;
    }

    /** A user name of 6 to 20 letters, digits, dots or underscores. */
    public int validateUsr() {
        if (TextUtils.isEmpty(username))
            return R.string.err_input_empty;
        if (!username.matches("[A-Za-z0-9._]{6,20}"))
            return R.string.err_username;
        return 0;
    }

    public int validateEmail() {
        if (TextUtils.isEmpty(mail))
            return R.string.err_input_empty;
        if (!Patterns.EMAIL_ADDRESS.matcher(mail).matches())
            return R.string.err_email_is_not_correct;
        return 0;
    }

    /** At least 8 and at most 20 characters with an upper case letter, a lower case letter and a digit. */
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
}
