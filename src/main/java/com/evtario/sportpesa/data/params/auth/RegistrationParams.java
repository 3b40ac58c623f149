/*
 * Collects sign-up input and checks it field by field. Every validate method returns 0 on success,
 * or the string resource id of the first rule broken, so a form can show one message per field.
 * validateConfirmPwd compares against the pwd already stored through setPwd, so setPwd must be
 * called first.
 */
package com.evtario.sportpesa.data.params.auth;

import android.text.TextUtils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.utils.ValidationUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Model class for the registration request parameters
 */
public class RegistrationParams {

    private String usr;
    private String token;
    private String pwd;
    private String county;
    private String city;
    private String address;
    private boolean over18;
    private boolean terms;
    private String referral;
    private String fName;
    private String lName;
    private String idNumber;
    private String username;
    private String lang;
    private Integer province;
    private Map<String, Object> additionalProperties = new HashMap<>();

    public String getUsr() {
        return usr;
    }

    public void setUsr(String usr) {
        this.usr = usr;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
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

    public int validateUsr() {
        if (TextUtils.isEmpty(usr) || !ValidationUtils.isValidPhoneNumber(usr))
            return R.string.err_phone_number_10_12_digits;
        return 0;
    }

    public int validatePwd() {
        if (TextUtils.isEmpty(pwd))
            return R.string.err_password_empty;
        // The checks run in order and stop at the first failure. When PrimitiveTypeUtils.length
        // gives 5, the minimum-8 message returns; when it gives 25, the maximum-20 message
        // returns. Only lengths from 8 to 20 reach isValidPassword.
        if (PrimitiveTypeUtils.length(pwd) < 8)
            return R.string.err_password_length_min_8;
        if (PrimitiveTypeUtils.length(pwd) > 20)
            return R.string.err_password_length_max_20;
        if (!ValidationUtils.isValidPassword(pwd))
            return R.string.err_password_contains;
        return 0;
    }

    public int validateConfirmPwd(String confirmPwd) {
        if (TextUtils.isEmpty(confirmPwd))
            return R.string.err_password_empty;
        // matches the pwd validated
        if (!this.pwd.equals(confirmPwd))
            return R.string.err_dont_match;
        return 0;
    }

    public int validateRafikiNumber() {
        // The referral number is optional: null or empty returns 0, and any other value must pass
        // isValidPhoneNumber or get the phone-number error.
        if (TextUtils.isEmpty(referral) || ValidationUtils.isValidPhoneNumber(referral)) {
            return 0;
        }
        return R.string.err_phone_number_10_12_digits;
    }
}
