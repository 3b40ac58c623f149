package messaging.resources;

/**
 * Resource Ids for boolean flags regarding features on/off
 *
 */
public abstract class FlagIds {

    /**
     * Each constant is a resource id, not the flag itself, so read the boolean through Resources
     * with it. The ids are generated with the resource table and can differ after a rebuild, so
     * never persist them.
     */
    public static final int abc_action_bar_embed_tabs = 2131034112;

    public static final int abc_allow_stacked_button_bar = 2131034113;

    public static final int abc_config_actionMenuItemAllCaps = 2131034114;

    /**
     * Feature flag controlling 'Upload photo from your phone' feature.
     */
    public static final int upload_photo_using_service = 2131034153;

    public static final int enable_file_Sharing = 2131034123;

    public static final int lp_interceptors_enabled = 2131034135;

    /**
     * Enable client only masking feature
     */
    public static final int enable_client_only_masking = 2131034120;

    /**
     * Enable real time masking
     */
    public static final int enable_real_time_masking = 2131034126;

    /**
     * Makes structured content links act as a callback.
     */
    public static final int structured_content_link_as_callback = 2131034150;

    /**
     * Controls the fetch of meta tags used for LinkPreview
     */
    public static final int link_preview_to_use_more_than_og_tags = 2131034133;

    /**
     * Enables structured content
     */
    public static final int enable_structured_content = 2131034127;

    /**
     * Enable Hide logo for PCI-DSS Form
     */
    public static final int pci_form_hide_logo = 2131034139;

    /**
     * Enable this flag to send updates to the SDK regarding agent profile updates even when the conversation is closed.
     */
    public static final int send_agent_profile_updates_when_conversation_closed = 2131034142;
}
