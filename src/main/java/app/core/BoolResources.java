/*
 * Exposes Android boolean resource ids from R.bool as static fields. The class is abstract, so it
 * cannot be instantiated and only holds constants.
 */
package app.core;

public abstract class BoolResources {

	public final static int abc_action_bar_embed_tabs = R.bool.abc_action_bar_embed_tabs;

	public final static int abc_allow_stacked_button_bar = R.bool.abc_allow_stacked_button_bar;

	public final static int abc_config_actionMenuItemAllCaps = R.bool.abc_config_actionMenuItemAllCaps;

	public final static int enable_client_only_masking = R.bool.enable_client_only_masking;

	public final static int enable_real_time_masking = R.bool.enable_real_time_masking;

	public final static int link_preview_to_use_more_than_og_tags = R.bool.link_preview_to_use_more_than_og_tags;

	public final static int lp_interceptors_enabled = R.bool.lp_interceptors_enabled;

}
