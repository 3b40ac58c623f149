package com.evtario.sportpesa.authmodule.data.params;

import android.text.TextUtils;

import app.config.AppConfig;
import app.main.modules.auth.R;

/**
 * Body of the login request: the username (a phone number, or a user name in the Isle of Man)
 * and the password. Each validate method returns 0 when the value is valid, otherwise the id of
 * the error string.
 */
public class LoginParams {

    private String usr;
    private String pwd;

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

    public int validateUsr() {
        if (TextUtils.isEmpty(usr))
            return R.string.err_input_empty;
        if (!AppConfig.isIom() && !usr.matches("\\d{10}|\\d{12}"))
            return R.string.err_phone_number_10_12_digits;
        return 0;
    }

    public int validatePwd() {
        if (TextUtils.isEmpty(pwd))
            return R.string.err_password_empty;
        return 0;
    }
}
