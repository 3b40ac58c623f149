/*
 * Holds a player's profile as plain string fields behind getters, with no constructor or logic of
 * its own. Apart from setDob, nothing in the class changes a field once the object exists.
 */
package com.evtario.sportpesa.authmodule.data.models;

/**
 * The player's profile as get_profile returns it: names, date of birth (dd/MM/yyyy), contacts,
 * identity document, address and account status.
 */
public class UserProfile {

    /**
     * Every field starts as null and stays null until filled. Nothing here checks or converts a
     * value, so callers must handle null for any getter.
     */
    private String title;
    private String fName;
    private String mName;
    private String lName;
    /**
     * Kept as the raw string with no parsing, so a date in any other format passes through
     * unchanged.
     */
    private String dob;
    /**
     * mail and email are separate fields with separate getters, and neither falls back to the
     * other when it is null.
     */
    private String mail;
    private String email;
    private String phone;
    private String phone1;
    private String phone2;
    private String idNumber;
    private String documentId;
    private String nationality;
    private String country;
    private String residenceCountry;
    private String province;
    private String county;
    private String subCounty;
    private String city;
    private String address;
    private String streetName;
    private String streetNumber;
    private String addressBlock;
    private String postalAddress;
    private String postalCode;
    private String occupation;
    private String lang;
    private String status;
    private String username;
    /**
     * Held as a String, not a number or flag, so any meaning of its value is left to whoever reads
     * it.
     */
    private String freeJackpot;

    public String getTitle() {
        return title;
    }

    /**
     * The getter keeps the field's lower-case f after "get", so renaming it to the usual spelling
     * changes every call site.
     */
    public String getfName() {
        return fName;
    }

    public String getmName() {
        return mName;
    }

    public String getlName() {
        return lName;
    }

    public String getDob() {
        return dob;
    }

    public String getMail() {
        return mail;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhone1() {
        return phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getNationality() {
        return nationality;
    }

    public String getCountry() {
        return country;
    }

    public String getResidenceCountry() {
        return residenceCountry;
    }

    public String getProvince() {
        return province;
    }

    public String getCounty() {
        return county;
    }

    public String getSubCounty() {
        return subCounty;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getAddressBlock() {
        return addressBlock;
    }

    public String getPostalAddress() {
        return postalAddress;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getLang() {
        return lang;
    }

    public String getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }

    public String getFreeJackpot() {
        return freeJackpot;
    }

    /**
     * The only setter. It overwrites dob on this same object, so a caller that reformats the date
     * changes what every later getDob returns.
     */
    public void setDob(String dob) {
        this.dob = dob;
    }
}
