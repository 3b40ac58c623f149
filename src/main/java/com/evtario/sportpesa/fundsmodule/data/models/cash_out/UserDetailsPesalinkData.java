/*
 * Holds an account holder's name, bank name and phone number. Only the phone number has a setter,
 * so it is the only field other code can change through this class.
 */
package com.evtario.sportpesa.fundsmodule.data.models.cash_out;

/**
 * The account holder's details Pesalink gives for a phone number.
 */
public class UserDetailsPesalinkData {
    private String name;
    private String bankName;
    private String phoneNumber;

    public String getName() {
        return name;
    }

    public String getBankName() {
        return bankName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
