package com.evtario.sportpesa.commonmodule.data.models;

/**
 * The avatar a user picked: its type, its colours and its value (initials or image name). Stored
 * per username as JSON in the preferences.
 */
public class UserAvatar {

    public String avatarType;
    public String avatarClr;
    public String avatarValue;

    public UserAvatar(String avatarType, String avatarClr, String avatarValue) {
        this.avatarType = avatarType;
        this.avatarClr = avatarClr;
        this.avatarValue = avatarValue;
    }
}
