package messaging.resources;

/**
 * Resource Ids for String values regarding features
 *
 */
public abstract class StringIds {

    /**
     * Ids of string resources; resolve each with getString. The numbers are generated with the
     * build and must not be stored or compared across builds.
     */
    public static final int abc_action_bar_home_description = 2131886082;
    public static final int abc_action_bar_up_description = 2131886083;
    public static final int abc_action_menu_overflow_description = 2131886084;
    public static final int abc_action_mode_done = 2131886085;
    public static final int abc_activity_chooser_view_see_all = 2131886086;
    public static final int abc_activitychooserview_choose_application = 2131886087;
    public static final int abc_capital_off = 2131886088;
    public static final int abc_capital_on = 2131886089;
    public static final int abc_menu_alt_shortcut_label = 2131886090;
    public static final int abc_menu_ctrl_shortcut_label = 2131886091;
    public static final int abc_menu_delete_shortcut_label = 2131886092;
    public static final int abc_menu_enter_shortcut_label = 2131886093;
    public static final int abc_menu_function_shortcut_label = 2131886094;
    public static final int abc_menu_meta_shortcut_label = 2131886095;
    public static final int abc_menu_shift_shortcut_label = 2131886096;
    public static final int abc_menu_space_shortcut_label = 2131886097;
    public static final int abc_menu_sym_shortcut_label = 2131886098;
    public static final int abc_prepend_shortcut_label = 2131886099;
    public static final int abc_search_hint = 2131886100;
    public static final int abc_searchview_description_clear = 2131886101;
    public static final int abc_searchview_description_query = 2131886102;
    public static final int abc_searchview_description_search = 2131886103;
    public static final int abc_searchview_description_submit = 2131886104;
    public static final int abc_searchview_description_voice = 2131886105;
    public static final int abc_shareactionprovider_share_with = 2131886106;
    public static final int abc_shareactionprovider_share_with_application = 2131886107;
    public static final int abc_toolbar_collapse_description = 2131886108;

    /**
     * Contains the regular expression String for client side masking.
     */
    public static final int client_only_masking_regex = 2131886343;

    /**
     * The character that we will show to user to replace the real message
     */
    public static final int client_only_mask_character = 2131886342;

    /**
     * Contains the regular expression String for realtime masking.
     */
    public static final int real_time_masking_regex = 2131887466;

    /**
     * The character that we will show to user to replace the real message
     */
    public static final int real_time_mask_character = 2131887465;

    /**
     * Specify a custom csds url.
     */
    public static final int csds_url = 2131886384;

    /**
     * Specify a custom csds QA url.
     */
    public static final int csds_qa_url = 2131886383;

    /**
     * Specify a custom sendSDE url.
     */
    public static final int send_sde_url = 2131887542;

    /**
     * Like the other url entries, this holds a string resource id, not the URL itself.
     */
    public static final int get_engagement_url = 2131886592;


    /**
     * Specify the font name for PCI-DSS Form
     */
    public static final int pci_form_font_name = 2131887384;

    /**
     * The string to be show when message is failed to resend due to that conversation is closed.
     */
    public static final int lp_resend_failed_conversation_closed = 2131887177;

    /**
     * The string to be shown when resending message failed since it's masked already.
     */
    public static final int lp_resend_failed_masked_message = 2131887178;


    /**
     * Ids of conversation texts. The wording lives in the resources, so changing the text needs no
     * change here.
     */
    public static final int lp_first_message = 2131887145;

    public static final int lp_still_loading_message = 2131887187;

    public static final int lp_new_message = 2131887165;

    /**
     * The no_name and with_name entries are separate resources, and both must exist for either
     * case to resolve.
     */
    public static final int lp_conversation_ended_by_agent_no_name = 2131887108;

    public static final int lp_conversation_ended_by_agent_with_name = 2131887109;

    public static final int lp_conversation_ended_by_you = 2131887110;

    public static final int lp_system_message_client_only_masked = 2131887190;

    public static final int lp_system_message_real_time_masked = 2131887191;


    public static final int downloading_image = 2131886457;
    public static final int uploading_image = 2131887748;
    public static final int lp_failed_upload_toast_message = 2131887128;
    public static final int lp_failed_download_toast_message = 2131887126;
    public static final int lp_failed_file_type_not_supported = 2131887127;

    /**
     * If these feed Android notification channels, keep the id strings stable, since a new id
     * creates a separate channel while the name is only shown to users.
     */
    public static final int foreground_service_notification_channel_id = 2131886559;
    public static final int foreground_service_notification_channel_name = 2131886560;
    public static final int push_notification_channel_id = 2131887444;
    public static final int push_notification_channel_name = 2131887445;
    public static final int search_menu_title = 2131887519;
    public static final int status_bar_notification_info_overflow = 2131887640;

    /**
     * The tag domain to resolve the host.
     */
    public static final int lptag_domain = 2131887215;
}
