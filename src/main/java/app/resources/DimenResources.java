/*
 * Holds named int constants in a final class with no methods, so callers only read its static
 * fields. Most values are given inline; five are blank finals filled in by the static block.
 */
package app.resources;

public final class DimenResources {
    public static final int abc_config_activityDefaultDur = 2131296256;
    public static final int abc_config_activityShortDur = 2131296257;
    public static final int cancel_button_image_alpha = 2131296260;
    public static final int config_tooltipAnimTime = 2131296263;
    public static final int mr_cast_volume_slider_layout_animation_duration_ms;
    public static final int mr_controller_volume_group_list_animation_duration_ms;
    public static final int mr_controller_volume_group_list_fade_in_duration_ms;
    public static final int mr_controller_volume_group_list_fade_out_duration_ms;
    public static final int mr_update_routes_delay_ms;
    public static final int status_bar_notification_info_maxnum = 2131296284;

    static {
        // These five are not compile-time constants, so other classes read them at run time, which
        // first runs this initializer, and they cannot serve as switch case labels.
        mr_cast_volume_slider_layout_animation_duration_ms = 2131296268;
        mr_controller_volume_group_list_animation_duration_ms = 2131296269;
        mr_controller_volume_group_list_fade_in_duration_ms = 2131296270;
        mr_controller_volume_group_list_fade_out_duration_ms = 2131296271;
        mr_update_routes_delay_ms = 2131296272;
    }
}
