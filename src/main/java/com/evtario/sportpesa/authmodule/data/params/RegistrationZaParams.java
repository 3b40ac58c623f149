package com.evtario.sportpesa.authmodule.data.params;

/**
 * Body of the South African confirmation request (registration step 2): the phone number, the
 * code sent to it and the ID or passport number.
 */
public class RegistrationZaParams {

    private String usr;
    private String otp;
    private String idNumber;

    public String getUsr() {
        return usr;
    }

    public void setUsr(String usr) {
        this.usr = usr;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }
}
