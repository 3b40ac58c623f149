package app.core.modules.auth;

/**
 * The ids of the account module as constants for ButterKnife annotations, as ButterKnife's R2
 * holds them for a library module.
 */
public final class R2 {
    public static final class id {
        public static final int btn_later = R.id.btn_later;
        public static final int btn_yes = R.id.btn_yes;
        public static final int cl_pwd_container = R.id.cl_pwd_container;
        public static final int et_pwd = R.id.et_pwd;
        public static final int img_pattern = R.id.img_pattern;
        public static final int pattern_lock_view = R.id.pattern_lock_view;
        public static final int tv_desc = R.id.tv_desc;
        public static final int tv_title = R.id.tv_title;
    }
}
