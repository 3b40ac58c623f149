/*
 * Holds the login credentials entered by the user and validates them. Each validator returns 0
 * when the value is valid, or a string resource id describing the failure.
 */
package com.evtario.sportpesa.data.params.auth;

import android.text.TextUtils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.utils.ValidationUtils;

public class LoginParams {

    private String usr;
    private String pwd;

    public String getUsr() {
        return PrimitiveTypeUtils.replaceNull(usr);
    }

    public void setUsr(String usr) {
        this.usr = usr;
    }

    /**
     * Returns the raw password, unlike getUsr, which passes usr through replaceNull.
     */
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public int validateUsr() {
        // An empty value and a value rejected by isValidPhoneNumber both get the same message.
        if (TextUtils.isEmpty(usr) || !ValidationUtils.isValidPhoneNumber(usr))
            return R.string.err_phone_number_10_12_digits;
        return 0;
    }

    public int validatePwd() {
        if (TextUtils.isEmpty(pwd))
            return R.string.err_password_empty;
        return 0;
    }
}
