/*
 * Integer ids for animation and animator resources, kept as named constants so that code can pass
 * them to resource lookups.
 */
package app.messaging.ui.setup;

/**
 * Animation and animator resource ids.
 */
public abstract class AnimationResourceIds {
	public static final int design_appbar_state_list_animator = 2130837504;
	
	public static final int design_fab_hide_motion_spec = 2130837505;
	
	public static final int design_fab_show_motion_spec = 2130837506;
	
	/**
	 * The six lpmessaging_ui ids are blank finals that get their values in the static block. That
	 * makes them non-constant expressions, so they are not inlined into callers and cannot serve
	 * as switch case labels.
	 */
	public static final int lpmessaging_ui_hide_attachment_menu;
	
	public static final int lpmessaging_ui_hide_item_menu_item;
	
	public static final int lpmessaging_ui_hide_item_menu_text;
	
	public static final int lpmessaging_ui_reveal_attachment_menu;
	
	public static final int lpmessaging_ui_reveal_item_menu_item;
	
	public static final int lpmessaging_ui_reveal_item_menu_text;
	
	public static final int mtrl_btn_state_list_anim = 2130837513;
	
	public static final int mtrl_btn_unelevated_state_list_anim = 2130837514;
	
	public static final int mtrl_chip_state_list_anim = 2130837516;
	
	public static final int mtrl_fab_hide_motion_spec = 2130837521;
	
	public static final int mtrl_fab_show_motion_spec = 2130837522;
	
	public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837523;
	
	public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837524;
	
	static {
		// Each blank final must be assigned exactly once, or the class does not compile.
		lpmessaging_ui_hide_attachment_menu = 2130837507;
		lpmessaging_ui_hide_item_menu_item = 2130837508;
		lpmessaging_ui_hide_item_menu_text = 2130837509;
		lpmessaging_ui_reveal_attachment_menu = 2130837510;
		lpmessaging_ui_reveal_item_menu_item = 2130837511;
		lpmessaging_ui_reveal_item_menu_text = 2130837512;
	}
}
