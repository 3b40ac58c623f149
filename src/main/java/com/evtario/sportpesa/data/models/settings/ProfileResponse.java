/*
 * Carries a profile lookup result: an integer code in res and a UserProfile, both exposed through
 * read-only getters.
 */
package com.evtario.sportpesa.data.models.settings;

public class ProfileResponse {

    private int res;

    private UserProfile profile;

    public int getRes() {
        return res;
    }

    public UserProfile getProfile() {
        return profile;
    }
}
