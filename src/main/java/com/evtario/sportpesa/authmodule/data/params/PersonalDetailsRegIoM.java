/*
 * Takes all Isle of Man step 2 values once, through the constructor, and keeps them in private
 * fields. Only the names, usr, username and pwd have getters, so nothing in this class reads the
 * other fields back.
 */
package com.evtario.sportpesa.authmodule.data.params;

/**
 * Body of the Isle of Man personal details request (registration step 2): the person's details
 * together with the account chosen in step 1.
 */
public class PersonalDetailsRegIoM {

    private String fName;
    private String lName;
    private String dob;
    private String nationality;
    private String address;
    private String city;
    private String county;
    private String pCode;
    /**
     * usr and username are stored separately, and neither is derived from the other.
     */
    private String usr;
    private String username;
    private String pwd;
    private String lang;
    private String phone;
    private String mail;
    /**
     * An int rather than a boolean, so any number the caller passes is stored; nothing limits it
     * to 0 or 1.
     */
    private int receiveEmails;
    private String referral;
    private String idNumber;

    /**
     * Seventeen arguments in a fixed order, all String except receiveEmails. Swapping two
     * neighbouring strings such as usr and username still compiles but stores each in the wrong
     * field.
     */
    public PersonalDetailsRegIoM(String fName, String lName, String dob, String nationality, String address,
                                 String city, String county, String pCode, String usr, String username,
                                 String pwd, String lang, String phone, String mail, int receiveEmails,
                                 String referral, String idNumber) {
        this.fName = fName;
        this.lName = lName;
        this.dob = dob;
        this.nationality = nationality;
        this.address = address;
        this.city = city;
        this.county = county;
        this.pCode = pCode;
        this.usr = usr;
        this.username = username;
        this.pwd = pwd;
        this.lang = lang;
        this.phone = phone;
        this.mail = mail;
        this.receiveEmails = receiveEmails;
        this.referral = referral;
        this.idNumber = idNumber;
    }

    public String getFirstName() {
        return fName;
    }

    public String getLastName() {
        return lName;
    }

    public String getUsr() {
        return usr;
    }

    public String getUsername() {
        return username;
    }

    public String getPwd() {
        return pwd;
    }
}
