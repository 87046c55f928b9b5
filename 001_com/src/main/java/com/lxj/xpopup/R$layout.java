/*
 * Holds integer identifiers for layout resources as static final int fields, one field per layout
 * name. The popup layouts prefixed _xpopup come first. They are followed by toolbar and dialog
 * layouts (abc_), design and Material component layouts, notification templates and selection list
 * items. Fields appear in ASCII name order, and their values rise with that order. The class has
 * no behaviour: each value is only read and handed to calls that expect a layout identifier.
 */
package com.lxj.xpopup;

/**
 * Declared final and paired with a private constructor, so the class works purely as a namespace
 * of constants and can be neither subclassed nor instantiated.
 */
public final class R$layout {
    /**
     * Each field is static final and set from an int literal, so Java treats it as a compile-time
     * constant. Referencing classes copy the number in when they compile, so a changed value here
     * reaches them only after they are recompiled too. The fields can also serve as switch case
     * labels.
     */
    public static final int _xpopup_adapter_text = 2131492864;
    public static final int _xpopup_adapter_text_match = 2131492865;
    public static final int _xpopup_attach_impl_list = 2131492866;
    public static final int _xpopup_attach_popup_view = 2131492867;
    public static final int _xpopup_bottom_impl_list = 2131492868;
    public static final int _xpopup_bottom_popup_view = 2131492869;
    public static final int _xpopup_bubble_attach_popup_view = 2131492870;
    public static final int _xpopup_center_impl_confirm = 2131492871;
    public static final int _xpopup_center_impl_list = 2131492872;
    public static final int _xpopup_center_impl_loading = 2131492873;
    public static final int _xpopup_center_popup_view = 2131492874;
    public static final int _xpopup_divider = 2131492875;
    public static final int _xpopup_drawer_popup_view = 2131492876;
    public static final int _xpopup_fullscreen_popup_view = 2131492877;
    public static final int _xpopup_image_viewer_popup_view = 2131492878;
    public static final int _xpopup_partshadow_popup_view = 2131492879;
    /**
     * The seventeen _xpopup entries run one apart, from 2131492864 for _xpopup_adapter_text up to
     * 2131492880 here, and the abc_ entries continue that sequence at 2131492881.
     */
    public static final int _xpopup_position_popup_view = 2131492880;
    /**
     * The 28 abc_ entries step by one from 2131492881 to 2131492908 for abc_tooltip.
     */
    public static final int abc_action_bar_title_item = 2131492881;
    public static final int abc_action_bar_up_container = 2131492882;
    public static final int abc_action_menu_item_layout = 2131492883;
    public static final int abc_action_menu_layout = 2131492884;
    public static final int abc_action_mode_bar = 2131492885;
    public static final int abc_action_mode_close_item_material = 2131492886;
    public static final int abc_activity_chooser_view = 2131492887;
    public static final int abc_activity_chooser_view_list_item = 2131492888;
    public static final int abc_alert_dialog_button_bar_material = 2131492889;
    public static final int abc_alert_dialog_material = 2131492890;
    public static final int abc_alert_dialog_title_material = 2131492891;
    public static final int abc_cascading_menu_item_layout = 2131492892;
    public static final int abc_dialog_title_material = 2131492893;
    public static final int abc_expanded_menu_layout = 2131492894;
    public static final int abc_list_menu_item_checkbox = 2131492895;
    public static final int abc_list_menu_item_icon = 2131492896;
    public static final int abc_list_menu_item_layout = 2131492897;
    public static final int abc_list_menu_item_radio = 2131492898;
    public static final int abc_popup_menu_header_item_layout = 2131492899;
    public static final int abc_popup_menu_item_layout = 2131492900;
    public static final int abc_screen_content_include = 2131492901;
    public static final int abc_screen_simple = 2131492902;
    public static final int abc_screen_simple_overlay_action_mode = 2131492903;
    public static final int abc_screen_toolbar = 2131492904;
    public static final int abc_search_dropdown_item_icons_2line = 2131492905;
    public static final int abc_search_view = 2131492906;
    public static final int abc_select_dialog_material = 2131492907;
    public static final int abc_tooltip = 2131492908;
    /**
     * Values are identifiers, not ordinals. custom_dialog is 2131492972, 64 past abc_tooltip, so
     * arithmetic between fields, such as counting layouts by subtracting two values, does not hold
     * across groups.
     */
    public static final int custom_dialog = 2131492972;
    /**
     * The fifteen design_ entries run consecutively from 2131492975 to 2131492989.
     */
    public static final int design_bottom_navigation_item = 2131492975;
    public static final int design_bottom_sheet_dialog = 2131492976;
    public static final int design_layout_snackbar = 2131492977;
    public static final int design_layout_snackbar_include = 2131492978;
    public static final int design_layout_tab_icon = 2131492979;
    public static final int design_layout_tab_text = 2131492980;
    public static final int design_menu_item_action_area = 2131492981;
    public static final int design_navigation_item = 2131492982;
    public static final int design_navigation_item_header = 2131492983;
    public static final int design_navigation_item_separator = 2131492984;
    public static final int design_navigation_item_subheader = 2131492985;
    public static final int design_navigation_menu = 2131492986;
    public static final int design_navigation_menu_item = 2131492987;
    public static final int design_text_input_end_icon = 2131492988;
    public static final int design_text_input_start_icon = 2131492989;
    /**
     * The fourteen material_ entries run one apart, from 2131493245 to 2131493258.
     */
    public static final int material_chip_input_combo = 2131493245;
    public static final int material_clock_display = 2131493246;
    public static final int material_clock_display_divider = 2131493247;
    public static final int material_clock_period_toggle = 2131493248;
    public static final int material_clock_period_toggle_land = 2131493249;
    public static final int material_clockface_textview = 2131493250;
    public static final int material_clockface_view = 2131493251;
    public static final int material_radial_view_group = 2131493252;
    public static final int material_textinput_timepicker = 2131493253;
    public static final int material_time_chip = 2131493254;
    public static final int material_time_input = 2131493255;
    public static final int material_timepicker = 2131493256;
    public static final int material_timepicker_dialog = 2131493257;
    public static final int material_timepicker_textinput_display = 2131493258;
    /**
     * The mtrl_ values increase but not always by one: the alert dialog entries end at 2131493271
     * while mtrl_calendar_day is 2131493273, so no field should be derived from its neighbour.
     */
    public static final int mtrl_alert_dialog = 2131493266;
    public static final int mtrl_alert_dialog_actions = 2131493267;
    public static final int mtrl_alert_dialog_title = 2131493268;
    public static final int mtrl_alert_select_dialog_item = 2131493269;
    public static final int mtrl_alert_select_dialog_multichoice = 2131493270;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131493271;
    public static final int mtrl_calendar_day = 2131493273;
    public static final int mtrl_calendar_day_of_week = 2131493274;
    public static final int mtrl_calendar_days_of_week = 2131493275;
    public static final int mtrl_calendar_horizontal = 2131493276;
    public static final int mtrl_calendar_month = 2131493277;
    public static final int mtrl_calendar_month_labeled = 2131493278;
    public static final int mtrl_calendar_month_navigation = 2131493279;
    public static final int mtrl_calendar_months = 2131493280;
    public static final int mtrl_calendar_vertical = 2131493281;
    public static final int mtrl_calendar_year = 2131493282;
    public static final int mtrl_layout_snackbar = 2131493283;
    public static final int mtrl_layout_snackbar_include = 2131493284;
    public static final int mtrl_navigation_rail_item = 2131493285;
    public static final int mtrl_picker_actions = 2131493286;
    public static final int mtrl_picker_dialog = 2131493287;
    public static final int mtrl_picker_fullscreen = 2131493288;
    public static final int mtrl_picker_header_dialog = 2131493289;
    public static final int mtrl_picker_header_fullscreen = 2131493290;
    public static final int mtrl_picker_header_selection_text = 2131493291;
    public static final int mtrl_picker_header_title_text = 2131493292;
    public static final int mtrl_picker_header_toggle = 2131493293;
    public static final int mtrl_picker_text_input_date = 2131493294;
    public static final int mtrl_picker_text_input_date_range = 2131493295;
    /**
     * The notification entries step unevenly (2131493303, 2131493304, then 2131493311), so each
     * one must be read by its own name.
     */
    public static final int notification_action = 2131493303;
    public static final int notification_action_tombstone = 2131493304;
    public static final int notification_template_custom_big = 2131493311;
    public static final int notification_template_icon_group = 2131493312;
    public static final int notification_template_part_chronometer = 2131493316;
    public static final int notification_template_part_time = 2131493317;
    /**
     * The three select_dialog_ entries are 2131493362 to 2131493364;
     * support_simple_spinner_dropdown_item, last in name order, holds the largest value,
     * 2131493373.
     */
    public static final int select_dialog_item_material = 2131493362;
    public static final int select_dialog_multichoice_material = 2131493363;
    public static final int select_dialog_singlechoice_material = 2131493364;
    public static final int support_simple_spinner_dropdown_item = 2131493373;

    /**
     * Private and empty, so no instance can be created outside the class; every member is reached
     * statically, as in R$layout.custom_dialog.
     */
    private R$layout() {
    }
}
