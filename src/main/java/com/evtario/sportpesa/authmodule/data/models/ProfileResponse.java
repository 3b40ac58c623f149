package com.evtario.sportpesa.authmodule.data.models;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;

/**
 * The answer of get_profile: the return code and the profile.
 */
public class ProfileResponse extends BasicResponse {
    private UserProfile profile;

    public UserProfile getProfile() {
        return profile;
    }
}
