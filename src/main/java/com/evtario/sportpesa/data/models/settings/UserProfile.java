/*
 * Holds a user's profile fields as strings. Every getter passes its field through
 * PrimitiveTypeUtils.replaceNull before returning it, so callers never read a raw field directly.
 * dob is the only field with a setter, which lets a caller overwrite the birth date after the
 * object is built.
 */
package com.evtario.sportpesa.data.models.settings;

import com.evtario.sportpesa.utils.PrimitiveTypeUtils;

public class UserProfile {

    private String title;
    private String fName;
    private String mName;
    private String lName;
    private String city;
    private String email;
    private String dob;
    private String language;
    private String status;

    public String getfName() {
        return PrimitiveTypeUtils.replaceNull(fName);
    }

    public String getmName() {
        return PrimitiveTypeUtils.replaceNull(mName);
    }

    public String getlName() {
        return PrimitiveTypeUtils.replaceNull(lName);
    }

    public String getCity() {
        return PrimitiveTypeUtils.replaceNull(city);
    }

    /**
     * replaceNull is applied only when getDob reads the value back, not here.
     */
    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getDob() {
        return PrimitiveTypeUtils.replaceNull(dob);
    }

    public String getEmail() {
        return PrimitiveTypeUtils.replaceNull(email);
    }

    public String getLanguage() {
        return PrimitiveTypeUtils.replaceNull(language);
    }

    public String getTitle() {
        return PrimitiveTypeUtils.replaceNull(title);
    }

    public String getStatus() {
        return PrimitiveTypeUtils.replaceNull(status);
    }
}
