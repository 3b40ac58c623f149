package messaging.resources;

/**
 * Resource Ids for integer values regarding features
 *
 */
public abstract class DimenIds {

    /**
     * Ids of integer resources, read as integers; despite the class name these are not dimensions.
     * Units differ per entry, as each comment notes: milliseconds, minutes, seconds, KB, pixels or
     * percent.
     */
    public static final int abc_config_activityDefaultDur = 2131427328;

    public static final int abc_config_activityShortDur = 2131427329;

    public static final int cancel_button_image_alpha = 2131427334;

    public static final int config_tooltipAnimTime = 2131427335;

    /**
     * These ids are only valid against the resource table they were generated with. A rebuilt
     * table can assign different numbers, so never store them or compare them across builds.
     */
    public static final int status_bar_notification_info_maxnum = 2131427375;

    /**
     * The image compression rate used when uploading full sized images, this number represents percentage.
     */
    public static final int full_image_compression_rate = 2131427342;

    /**
     * The image longer side dimension resize used when uploading images, the resize is done in
     * pixels scale.
     */
    public static final int full_image_longer_dimension_resize = 2131427343;

    /**
     * The thumbnail image longer side dimension resize used when uploading images, the resize is done in
     * pixels scale.
     */
    public static final int thumbnail_longer_dimension_resize = 2131427378;

    /**
     * Maximum number of stored images.
     */
    public static final int max_number_stored_images = 2131427356;

    /**
     * Maximum number of stored voice files.
     */
    public static final int max_number_stored_voice_files = 2131427357;

    /**
     * Maximum number of stored documents
     */
    public static final int max_number_stored_documents = 2131427355;

    /**
     * Maximum image size that can be uploaded in KB
     */
    public static final int max_image_size_kb = 2131427354;

    /**
     * Maximum time in milliseconds for image upload
     */
    public static final int image_upload_timeout_ms = 2131427347;

    /**
     * Maximum time in milliseconds for voice upload
     */
    public static final int voice_upload_timeout_ms = 2131427382;

    /**
     * Maximum time in milliseconds for document upload
     */
    public static final int document_upload_timeout_ms = 2131427339;

    /**
     * Maximum time in milliseconds for file download
     */
    public static final int download_file_timeout_ms = 2131427340;

    /**
     * Specifies the time in minutes, within which the CSAT survey should be submitted by the user after the ending conversation.
     */
    public static final int csatSurveyExpirationInMinutes = 2131427336;

    /**
     * Specifies the time in minutes, upto which the message would be in processing state.
     */
    public static final int sendingMessageTimeoutInMinutes = 2131427371;

    /**
     * Specifies the time in seconds, for which a message will be buffered.
     */
    public static final int lp_messaging_buffer_expiration_seconds = 2131427348;

    /**
     * Encryption version for messaging and file transfer.
     */
    public static final int encryptionVersion = 2131427341;

    /**
     * Specifies the delay time for showing TTR on UI.
     */
    public static final int ttrFirstTimeDelaySeconds = 2131427379;

    /**
     * Specifies the show frequency of TTR on UI.
     */
    public static final int ttrShowFrequencyInSeconds = 2131427380;


    /**
     * IDP number of history conversation we care.
     */
    public static final int idp_num_history_conversation = 2131427346;
}
