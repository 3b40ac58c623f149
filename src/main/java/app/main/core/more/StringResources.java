package app.main.core.more;

import com.evtario.sportpesa.ke.R;

/**
 * Strings of the start and more screens.
 */
public abstract class StringResources {
    public static final int add_permissions = R.string.add_permissions;
    public static final int app_new_version_message = R.string.app_new_version_message;
    public static final int app_new_version_title = R.string.app_new_version_title;
    public static final int app_permissions = R.string.app_permissions;
    public static final int label_cancel = R.string.label_cancel;
    public static final int label_no = R.string.label_no;
    public static final int label_okay = R.string.label_okay;
    public static final int label_yes = R.string.label_yes;
    public static final int new_version_available = R.string.new_version_available;
    public static final int new_version_available_title = R.string.new_version_available_title;
    public static final int update_later_btn_text = R.string.update_later_btn_text;
    public static final int update_now_btn_text = R.string.update_now_btn_text;
}
