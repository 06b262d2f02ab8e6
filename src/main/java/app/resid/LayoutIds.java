/*
 * Names the integer ids of layout entries as compile-time constants that share the upper sixteen
 * bits 0x7F0B, listed alphabetically with strictly increasing, unique values. Each value is copied
 * into the reading class at compile time, so callers must be rebuilt after a value here changes.
 */
package app.resid;

public final class LayoutIds {
	/**
	 * This class starts exactly at 0x7F0B0000, and the values stay contiguous through abc_tooltip
	 * at 0x7F0B001B: 28 fields with no gap.
	 */
	public static final int abc_action_bar_title_item = 0x7F0B0000;
	public static final int abc_action_bar_up_container = 0x7F0B0001;
	public static final int abc_action_menu_item_layout = 0x7F0B0002;
	public static final int abc_action_menu_layout = 0x7F0B0003;
	public static final int abc_action_mode_bar = 0x7F0B0004;
	public static final int abc_action_mode_close_item_material = 0x7F0B0005;
	public static final int abc_activity_chooser_view = 0x7F0B0006;
	public static final int abc_activity_chooser_view_list_item = 0x7F0B0007;
	public static final int abc_alert_dialog_button_bar_material = 0x7F0B0008;
	public static final int abc_alert_dialog_material = 0x7F0B0009;
	public static final int abc_alert_dialog_title_material = 0x7F0B000A;
	public static final int abc_cascading_menu_item_layout = 0x7F0B000B;
	public static final int abc_dialog_title_material = 0x7F0B000C;
	public static final int abc_expanded_menu_layout = 0x7F0B000D;
	public static final int abc_list_menu_item_checkbox = 0x7F0B000E;
	public static final int abc_list_menu_item_icon = 0x7F0B000F;
	public static final int abc_list_menu_item_layout = 0x7F0B0010;
	public static final int abc_list_menu_item_radio = 0x7F0B0011;
	public static final int abc_popup_menu_header_item_layout = 0x7F0B0012;
	public static final int abc_popup_menu_item_layout = 0x7F0B0013;
	public static final int abc_screen_content_include = 0x7F0B0014;
	public static final int abc_screen_simple = 0x7F0B0015;
	public static final int abc_screen_simple_overlay_action_mode = 0x7F0B0016;
	public static final int abc_screen_toolbar = 0x7F0B0017;
	public static final int abc_search_dropdown_item_icons_2line = 0x7F0B0018;
	public static final int abc_search_view = 0x7F0B0019;
	public static final int abc_select_dialog_material = 0x7F0B001A;
	public static final int abc_tooltip = 0x7F0B001B;
	/**
	 * The sequence breaks here, from 0x7F0B001B to 0x7F0B0023, and the remaining fields are
	 * sparse, so offsets from 0x7F0B0000 cannot serve as a dense index.
	 */
	public static final int custom_dialog = 0x7F0B0023;
	public static final int notification_action = 0x7F0B0076;
	public static final int notification_action_tombstone = 0x7F0B0077;
	public static final int notification_template_custom_big = 0x7F0B007E;
	public static final int notification_template_icon_group = 0x7F0B007F;
	public static final int notification_template_part_chronometer = 0x7F0B0083;
	public static final int notification_template_part_time = 0x7F0B0084;
	/**
	 * The three select_dialog entries take the consecutive values 0x92, 0x93 and 0x94 in the low
	 * bits.
	 */
	public static final int select_dialog_item_material = 0x7F0B0092;
	public static final int select_dialog_multichoice_material = 0x7F0B0093;
	public static final int select_dialog_singlechoice_material = 0x7F0B0094;
	/**
	 * Highest value in the class, 0x7F0B0095, directly after the select_dialog entries.
	 */
	public static final int support_simple_spinner_dropdown_item = 0x7F0B0095;
}
