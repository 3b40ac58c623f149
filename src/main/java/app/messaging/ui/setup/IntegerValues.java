/*
 * Declares integer constants on an abstract holder class. Each field is a public static final int
 * set from a literal, which makes it a compile-time constant, and javac copies such a value into
 * every class that reads it. A caller compiled earlier therefore keeps the old number after a
 * value here changes, until that caller is rebuilt. The values rise with each field, from
 * 2131427328 to 2131427382, and the names run in character-code order alongside them.
 */
package app.messaging.ui.setup;

/**
 * The class is abstract and declares no constructor or methods, so new IntegerValues() does not
 * compile and the class acts only as a namespace for the fields below.
 */
public abstract class IntegerValues {
    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    public static final int app_bar_elevation_anim_duration = 2131427330;
    public static final int background_timeout_long_ms = 2131427331;
    public static final int background_timeout_short_ms = 2131427332;
    public static final int bottom_sheet_slide_duration = 2131427333;
    public static final int cancel_button_image_alpha = 2131427334;
    public static final int config_tooltipAnimTime = 2131427335;
    public static final int csatSurveyExpirationInMinutes = 2131427336;
    public static final int design_snackbar_text_max_lines = 2131427337;
    public static final int design_tab_indicator_anim_duration_ms = 2131427338;
    public static final int document_upload_timeout_ms = 2131427339;
    public static final int download_file_timeout_ms = 2131427340;
    /**
     * The name ends in Version, but the value is 2131427341. That is simply the next number after
     * download_file_timeout_ms in the file's ascending sequence.
     */
    public static final int encryptionVersion = 2131427341;
    public static final int full_image_compression_rate = 2131427342;
    public static final int full_image_longer_dimension_resize = 2131427343;
    public static final int google_play_services_version = 2131427344;
    public static final int hide_password_duration = 2131427345;
    public static final int idp_num_history_conversation = 2131427346;
    public static final int image_upload_timeout_ms = 2131427347;
    public static final int lp_messaging_buffer_expiration_seconds = 2131427348;
    public static final int lp_mic_tooltip_display_time_ms = 2131427349;
    public static final int lp_mic_tooltip_long_press_delay_ms = 2131427350;
    public static final int lp_on_recording_max_time_vibrate_ms = 2131427351;
    public static final int lp_quick_replies_button_text_limit = 2131427352;
    public static final int lp_record_max_time_seconds = 2131427353;
    public static final int max_image_size_kb = 2131427354;
    public static final int max_number_stored_documents = 2131427355;
    public static final int max_number_stored_images = 2131427356;
    public static final int max_number_stored_voice_files = 2131427357;
    public static final int message_receive_icons = 2131427358;
    /**
     * The numbering skips 2131427359 just before this field. Further on it also skips 2131427362
     * to 2131427366, 2131427369 and 2131427373. The values are distinct but not contiguous, so
     * adding an offset to one field does not reliably land on another field.
     */
    public static final int mtrl_btn_anim_delay_ms = 2131427360;
    public static final int mtrl_btn_anim_duration_ms = 2131427361;
    public static final int mtrl_chip_anim_duration = 2131427367;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131427368;
    public static final int recycler_view_cache_size = 2131427370;
    public static final int sendingMessageTimeoutInMinutes = 2131427371;
    public static final int show_password_duration = 2131427372;
    public static final int snackbar_duration_for_accessibility = 2131427374;
    public static final int status_bar_notification_info_maxnum = 2131427375;
    public static final int structured_content_button_no_text_lines = 2131427376;
    public static final int structured_content_map_zoom = 2131427377;
    public static final int thumbnail_longer_dimension_resize = 2131427378;
    public static final int ttrFirstTimeDelaySeconds = 2131427379;
    public static final int ttrShowFrequencyInSeconds = 2131427380;
    public static final int ttr_duration = 2131427381;
    public static final int voice_upload_timeout_ms = 2131427382;
}
