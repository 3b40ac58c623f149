/*
 * Copies drawable resource ids from the app's generated R class into static final int fields, so
 * code that names these icons reads them from here rather than from R directly. Each field holds
 * the id R assigns in the same build.
 */
package app.di3;

import com.evtario.sportpesa.ke.R;

/**
 * Drawables that the code names.
 */
public abstract class DrawableIds {
    /**
     * Each entry is read by its name, so renaming or deleting a drawable breaks only its own line
     * here.
     */
    public static final int ic_contact_facebook = R.drawable.ic_contact_facebook;
    public static final int ic_contact_instagram = R.drawable.ic_contact_instagram;
    public static final int ic_contact_launch = R.drawable.ic_contact_launch;
    public static final int ic_contact_pobox = R.drawable.ic_contact_pobox;
    public static final int ic_contact_twitter = R.drawable.ic_contact_twitter;
    public static final int ic_contact_youtube = R.drawable.ic_contact_youtube;
    public static final int ic_envelop = R.drawable.ic_envelop;
    public static final int ic_go_map = R.drawable.ic_go_map;
    public static final int ic_mobile_phone_white = R.drawable.ic_mobile_phone_white;
    public static final int ic_open_call = R.drawable.ic_open_call;
    public static final int ic_sp_logo = R.drawable.ic_sp_logo;
}
