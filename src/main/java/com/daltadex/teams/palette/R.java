package com.daltadex.teams.palette;

public final class R {

    private R() {
    }

    public static final class attr {

        private attr() {
        }

        public static int avatar_chat_bubble_border_normal = 2130968736;

        public static int avatar_chat_bubble_icon_normal = 2130968737;

        public static int avatar_color_avatar_background_cobalt = 2130968738;

        public static int avatar_color_avatar_background_cyan = 2130968739;

        public static int avatar_color_avatar_background_default = 2130968740;

        public static int avatar_color_avatar_background_gold = 2130968741;

        public static int avatar_color_avatar_background_lime = 2130968742;

        public static int avatar_color_avatar_background_mint = 2130968743;

        public static int avatar_color_avatar_background_orange = 2130968744;

        public static int avatar_color_avatar_background_pink = 2130968745;

        public static int avatar_color_avatar_background_purple = 2130968746;

        public static int avatar_color_avatar_background_slate = 2130968747;

        public static int avatar_color_avatar_background_violet = 2130968748;

        public static int avatar_color_avatar_background_yellow = 2130968749;

        public static int avatar_color_avatar_text = 2130968750;

        public static int avatar_presence_icon_active = 2130968751;

        public static int avatar_presence_icon_away = 2130968752;

        public static int avatar_presence_icon_background = 2130968753;

        public static int avatar_presence_icon_call = 2130968754;

        public static int avatar_presence_icon_dnd = 2130968755;

        public static int avatar_presence_icon_meeting = 2130968756;

        public static int avatar_presence_icon_ooo = 2130968757;

        public static int avatar_presence_icon_presenting = 2130968758;

        public static int avatar_presence_icon_quiet_hours = 2130968759;

        public static int avatar_presence_icon_schedule = 2130968760;

        public static int badge_background = 2130968793;

        public static int badge_text = 2130968794;

        public static int banner_announcement_background = 2130968795;

        public static int banner_announcement_text = 2130968796;

        public static int banner_error_background = 2130968797;

        public static int banner_error_text = 2130968798;

        public static int banner_issue_background = 2130968799;

        public static int banner_issue_text = 2130968800;

        public static int banner_success_background = 2130968801;

        public static int banner_success_text = 2130968802;

        public static int banner_transient_background = 2130968803;

        public static int banner_transient_text = 2130968804;

        public static int bottom_navigation_selected_icon = 2130968836;

        public static int bottom_navigation_selected_text = 2130968837;

        public static int bottom_navigation_unselected_icon = 2130968838;

        public static int bottom_navigation_unselected_text = 2130968839;

        public static int button_cancel_fill_background = 2130968897;

        public static int button_cancel_fill_background_disabled = 2130968898;

        public static int button_cancel_fill_background_hovered = 2130968899;

        public static int button_cancel_fill_background_pressed = 2130968900;

        public static int button_cancel_fill_border = 2130968901;

        public static int button_cancel_fill_text = 2130968902;

        public static int button_cancel_fill_text_disabled = 2130968903;

        public static int button_cancel_fill_text_hovered = 2130968904;

        public static int button_cancel_fill_text_pressed = 2130968905;

        public static int button_cancel_ghost_background = 2130968906;

        public static int button_cancel_ghost_background_disabled = 2130968907;

        public static int button_cancel_ghost_background_hovered = 2130968908;

        public static int button_cancel_ghost_background_pressed = 2130968909;

        public static int button_cancel_ghost_text = 2130968910;

        public static int button_cancel_ghost_text_disabled = 2130968911;

        public static int button_cancel_ghost_text_hovered = 2130968912;

        public static int button_cancel_ghost_text_pressed = 2130968913;

        public static int button_cancel_outline_background = 2130968914;

        public static int button_cancel_outline_background_disabled = 2130968915;

        public static int button_cancel_outline_background_hovered = 2130968916;

        public static int button_cancel_outline_background_pressed = 2130968917;

        public static int button_cancel_outline_border = 2130968918;

        public static int button_cancel_outline_border_disabled = 2130968919;

        public static int button_cancel_outline_border_hovered = 2130968920;

        public static int button_cancel_outline_border_pressed = 2130968921;

        public static int button_cancel_outline_text = 2130968922;

        public static int button_cancel_outline_text_disabled = 2130968923;

        public static int button_cancel_outline_text_hovered = 2130968924;

        public static int button_cancel_outline_text_pressed = 2130968925;

        public static int button_counter_background = 2130968926;

        public static int button_counter_background_hovered = 2130968927;

        public static int button_counter_background_pressed = 2130968928;

        public static int button_counter_border = 2130968929;

        public static int button_counter_text = 2130968930;

        public static int button_counter_text_hovered = 2130968931;

        public static int button_counter_text_pressed = 2130968932;

        public static int button_dialpad_background = 2130968933;

        public static int button_dialpad_background_disabled = 2130968934;

        public static int button_dialpad_background_hovered = 2130968935;

        public static int button_dialpad_background_pressed = 2130968936;

        public static int button_dialpad_border = 2130968937;

        public static int button_dialpad_special_background = 2130968938;

        public static int button_dialpad_special_text_characters = 2130968939;

        public static int button_dialpad_special_text_number = 2130968940;

        public static int button_dialpad_text_characters = 2130968941;

        public static int button_dialpad_text_characters_disabled = 2130968942;

        public static int button_dialpad_text_characters_hovered = 2130968943;

        public static int button_dialpad_text_characters_pressed = 2130968944;

        public static int button_dialpad_text_number = 2130968945;

        public static int button_dialpad_text_number_disabled = 2130968946;

        public static int button_dialpad_text_number_hovered = 2130968947;

        public static int button_dialpad_text_number_pressed = 2130968948;

        public static int button_ghost_background = 2130968949;

        public static int button_ghost_background_disabled = 2130968950;

        public static int button_ghost_background_hovered = 2130968951;

        public static int button_ghost_background_pressed = 2130968952;

        public static int button_ghost_border = 2130968953;

        public static int button_ghost_border_disabled = 2130968954;

        public static int button_ghost_text = 2130968955;

        public static int button_ghost_text_disabled = 2130968956;

        public static int button_ghost_text_hovered = 2130968957;

        public static int button_ghost_text_pressed = 2130968958;

        public static int button_hyperlink_background = 2130968959;

        public static int button_hyperlink_border = 2130968960;

        public static int button_hyperlink_border_focused = 2130968961;

        public static int button_hyperlink_text = 2130968962;

        public static int button_hyperlink_text_disabled = 2130968963;

        public static int button_hyperlink_text_focused = 2130968964;

        public static int button_hyperlink_text_hovered = 2130968965;

        public static int button_hyperlink_text_pressed = 2130968966;

        public static int button_join_fill_background = 2130968967;

        public static int button_join_fill_background_disabled = 2130968968;

        public static int button_join_fill_background_hovered = 2130968969;

        public static int button_join_fill_background_pressed = 2130968970;

        public static int button_join_fill_border = 2130968971;

        public static int button_join_fill_text = 2130968972;

        public static int button_join_fill_text_disabled = 2130968973;

        public static int button_join_fill_text_hovered = 2130968974;

        public static int button_join_fill_text_pressed = 2130968975;

        public static int button_join_outline_background = 2130968976;

        public static int button_join_outline_background_disabled = 2130968977;

        public static int button_join_outline_background_hovered = 2130968978;

        public static int button_join_outline_background_pressed = 2130968979;

        public static int button_join_outline_border = 2130968980;

        public static int button_join_outline_border_disabled = 2130968981;

        public static int button_join_outline_border_hovered = 2130968982;

        public static int button_join_outline_border_pressed = 2130968983;

        public static int button_join_outline_text = 2130968984;

        public static int button_join_outline_text_disabled = 2130968985;

        public static int button_join_outline_text_hovered = 2130968986;

        public static int button_join_outline_text_pressed = 2130968987;

        public static int button_layout_background = 2130968988;

        public static int button_layout_background_disabled = 2130968989;

        public static int button_layout_background_hovered = 2130968990;

        public static int button_layout_background_pressed = 2130968991;

        public static int button_layout_border = 2130968992;

        public static int button_layout_border_disabled = 2130968993;

        public static int button_layout_text = 2130968994;

        public static int button_layout_text_disabled = 2130968995;

        public static int button_message_fill_background = 2130968996;

        public static int button_message_fill_background_disabled = 2130968997;

        public static int button_message_fill_background_hovered = 2130968998;

        public static int button_message_fill_background_pressed = 2130968999;

        public static int button_message_fill_border = 2130969000;

        public static int button_message_fill_text = 2130969001;

        public static int button_message_fill_text_disabled = 2130969002;

        public static int button_message_fill_text_hovered = 2130969003;

        public static int button_message_fill_text_pressed = 2130969004;

        public static int button_message_ghost_background = 2130969005;

        public static int button_message_ghost_background_disabled = 2130969006;

        public static int button_message_ghost_background_hovered = 2130969007;

        public static int button_message_ghost_background_pressed = 2130969008;

        public static int button_message_ghost_text = 2130969009;

        public static int button_message_ghost_text_disabled = 2130969010;

        public static int button_message_ghost_text_hovered = 2130969011;

        public static int button_message_ghost_text_pressed = 2130969012;

        public static int button_overlay_background = 2130969014;

        public static int button_overlay_background_disabled = 2130969015;

        public static int button_overlay_background_hovered = 2130969016;

        public static int button_overlay_background_pressed = 2130969017;

        public static int button_overlay_border = 2130969018;

        public static int button_overlay_border_disabled = 2130969019;

        public static int button_overlay_border_hovered = 2130969020;

        public static int button_overlay_border_pressed = 2130969021;

        public static int button_overlay_text = 2130969022;

        public static int button_overlay_text_disabled = 2130969023;

        public static int button_overlay_text_hovered = 2130969024;

        public static int button_overlay_text_pressed = 2130969025;

        public static int button_primary_background = 2130969027;

        public static int button_primary_background_disabled = 2130969028;

        public static int button_primary_background_hovered = 2130969029;

        public static int button_primary_background_pressed = 2130969030;

        public static int button_primary_border = 2130969031;

        public static int button_primary_text = 2130969032;

        public static int button_primary_text_disabled = 2130969033;

        public static int button_primary_text_hovered = 2130969034;

        public static int button_primary_text_pressed = 2130969035;

        public static int button_secondary_background = 2130969037;

        public static int button_secondary_background_disabled = 2130969038;

        public static int button_secondary_background_hovered = 2130969039;

        public static int button_secondary_background_pressed = 2130969040;

        public static int button_secondary_border = 2130969041;

        public static int button_secondary_border_disabled = 2130969042;

        public static int button_secondary_border_hovered = 2130969043;

        public static int button_secondary_border_pressed = 2130969044;

        public static int button_secondary_text = 2130969045;

        public static int button_secondary_text_disabled = 2130969046;

        public static int button_secondary_text_hovered = 2130969047;

        public static int button_secondary_text_pressed = 2130969048;

        public static int checkbox_checked_background = 2130969122;

        public static int checkbox_checked_background_disabled = 2130969123;

        public static int checkbox_checked_icon = 2130969124;

        public static int checkbox_checked_icon_disabled = 2130969125;

        public static int checkbox_checked_text = 2130969126;

        public static int checkbox_checked_text_disabled = 2130969127;

        public static int checkbox_unchecked_background_disabled = 2130969128;

        public static int checkbox_unchecked_border = 2130969129;

        public static int checkbox_unchecked_text = 2130969130;

        public static int checkbox_unchecked_text_disabled = 2130969131;

        public static int code_input_background = 2130969190;

        public static int code_input_background_active = 2130969191;

        public static int code_input_background_disabled = 2130969192;

        public static int code_input_background_focused = 2130969193;

        public static int code_input_background_hovered = 2130969194;

        public static int code_input_border = 2130969195;

        public static int code_input_border_active = 2130969196;

        public static int code_input_border_disabled = 2130969197;

        public static int code_input_border_focused = 2130969198;

        public static int code_input_border_hovered = 2130969199;

        public static int code_input_error_background = 2130969200;

        public static int code_input_error_background_active = 2130969201;

        public static int code_input_error_background_hovered = 2130969202;

        public static int code_input_error_border = 2130969203;

        public static int code_input_error_border_active = 2130969204;

        public static int code_input_error_border_hovered = 2130969205;

        public static int code_input_error_text = 2130969206;

        public static int code_input_error_text_active = 2130969207;

        public static int code_input_error_text_hovered = 2130969208;

        public static int code_input_text = 2130969209;

        public static int code_input_text_active = 2130969210;

        public static int code_input_text_disabled = 2130969211;

        public static int code_input_text_focused = 2130969212;

        public static int code_input_text_hovered = 2130969213;

        public static int dialog_background = 2130969414;

        public static int dialog_button_text = 2130969415;

        public static int dialog_header_text = 2130969416;

        public static int dialog_message_text = 2130969417;

        public static int fab_menu_button_background = 2130969559;

        public static int fab_menu_button_text = 2130969560;

        public static int fab_menu_label = 2130969561;

        public static int label_error_text = 2130969813;

        public static int label_primary_text = 2130969814;

        public static int label_primary_text_disabled = 2130969815;

        public static int label_secondary_text = 2130969816;

        public static int label_secondary_text_disabled = 2130969817;

        public static int label_success_text = 2130969818;

        public static int label_warning_text = 2130969819;

        public static int list_item_background = 2130969940;

        public static int list_item_background_disabled = 2130969941;

        public static int list_item_background_hovered = 2130969942;

        public static int list_item_background_pressed = 2130969943;

        public static int list_item_dot_divider = 2130969946;

        public static int list_item_dot_divider_disabled = 2130969947;

        public static int list_item_dot_divider_hovered = 2130969948;

        public static int list_item_dot_divider_pressed = 2130969949;

        public static int list_item_icon = 2130969950;

        public static int list_item_icon_disabled = 2130969951;

        public static int list_item_icon_hovered = 2130969952;

        public static int list_item_icon_pressed = 2130969953;

        public static int list_item_text_primary = 2130969954;

        public static int list_item_text_primary_disabled = 2130969955;

        public static int list_item_text_primary_hovered = 2130969956;

        public static int list_item_text_primary_pressed = 2130969957;

        public static int list_item_textmissed = 2130969958;

        public static int list_item_texxt_secondary = 2130969959;

        public static int list_item_texxt_secondary_disabled = 2130969960;

        public static int list_item_texxt_secondary_hovered = 2130969961;

        public static int list_item_texxt_secondary_pressed = 2130969962;

        public static int list_item_tick = 2130969963;

        public static int list_item_tick_disabled = 2130969964;

        public static int list_item_tick_hovered = 2130969965;

        public static int list_item_tick_pressed = 2130969966;

        public static int popover_primary_background = 2130970361;

        public static int reaction_badge_primary_background = 2130970425;

        public static int reaction_badge_primary_background_hovered = 2130970426;

        public static int reaction_badge_primary_background_pressed = 2130970427;

        public static int reaction_badge_primary_border = 2130970428;

        public static int reaction_badge_primary_reacted_text = 2130970429;

        public static int reaction_badge_primary_unreacted_text = 2130970430;

        public static int search_background = 2130970506;

        public static int search_background_active = 2130970507;

        public static int search_background_disabled = 2130970508;

        public static int search_border = 2130970509;

        public static int search_border_active = 2130970510;

        public static int search_placeholder_text = 2130970522;

        public static int search_text = 2130970523;

        public static int search_text_active = 2130970524;

        public static int search_text_disabled = 2130970525;

        public static int separator_primary = 2130970540;

        public static int separator_secondary = 2130970541;

        public static int slider_active_tick = 2130970636;

        public static int slider_active_track = 2130970637;

        public static int slider_active_track_disabled = 2130970638;

        public static int slider_inactive_tick = 2130970639;

        public static int slider_inactive_track = 2130970640;

        public static int slider_inactive_track_disabled = 2130970641;

        public static int slider_thumb_background = 2130970642;

        public static int slider_thumb_background_disabled = 2130970643;

        public static int slider_thumb_text = 2130970644;

        public static int spinner_loading_cursor = 2130970688;

        public static int spinner_loading_track = 2130970689;

        public static int spinner_progress_cursor = 2130970690;

        public static int spinner_progress_track = 2130970691;

        public static int switch_active_background = 2130970767;

        public static int switch_active_background_disabled = 2130970768;

        public static int switch_active_thumb = 2130970769;

        public static int switch_active_thumb_disabled = 2130970770;

        public static int switch_inactive_background = 2130970771;

        public static int switch_inactive_background_disabled = 2130970772;

        public static int switch_inactive_thumb = 2130970773;

        public static int switch_inactive_thumb_disabled = 2130970774;

        public static int tab_active_background = 2130970806;

        public static int tab_active_background_hovered = 2130970807;

        public static int tab_active_background_pressed = 2130970808;

        public static int tab_active_text = 2130970809;

        public static int tab_active_text_hovered = 2130970810;

        public static int tab_active_text_pressed = 2130970811;

        public static int tab_cobalt = 2130970812;

        public static int tab_cobalt_hovered = 2130970813;

        public static int tab_cobalt_pressed = 2130970814;

        public static int tab_cyan = 2130970815;

        public static int tab_cyan_hovered = 2130970816;

        public static int tab_cyan_pressed = 2130970817;

        public static int tab_gold = 2130970818;

        public static int tab_gold_hovered = 2130970819;

        public static int tab_gold_pressed = 2130970820;

        public static int tab_inactive_background = 2130970821;

        public static int tab_inactive_background_hovered = 2130970822;

        public static int tab_inactive_background_pressed = 2130970823;

        public static int tab_inactive_text = 2130970824;

        public static int tab_inactive_text_disabled = 2130970825;

        public static int tab_inactive_text_hovered = 2130970826;

        public static int tab_inactive_text_pressed = 2130970827;

        public static int tab_lime = 2130970828;

        public static int tab_lime_hovered = 2130970829;

        public static int tab_lime_pressed = 2130970830;

        public static int tab_mint = 2130970831;

        public static int tab_mint_hovered = 2130970832;

        public static int tab_mint_pressed = 2130970833;

        public static int tab_orange = 2130970834;

        public static int tab_orange_hovered = 2130970835;

        public static int tab_orange_pressed = 2130970836;

        public static int tab_pink = 2130970837;

        public static int tab_pink_hovered = 2130970838;

        public static int tab_pink_pressed = 2130970839;

        public static int tab_purple = 2130970840;

        public static int tab_purple_hovered = 2130970841;

        public static int tab_purple_pressed = 2130970842;

        public static int tab_refresh = 2130970843;

        public static int tab_refresh_hovered = 2130970844;

        public static int tab_refresh_pressed = 2130970845;

        public static int tab_slate = 2130970846;

        public static int tab_slate_hovered = 2130970847;

        public static int tab_slate_pressed = 2130970848;

        public static int tab_violet = 2130970849;

        public static int tab_violet_hovered = 2130970850;

        public static int tab_violet_pressed = 2130970851;

        public static int text_input_background = 2130970938;

        public static int text_input_background_active = 2130970939;

        public static int text_input_background_disabled = 2130970940;

        public static int text_input_background_focused = 2130970941;

        public static int text_input_background_hovered = 2130970942;

        public static int text_input_background_pressed = 2130970943;

        public static int text_input_border = 2130970944;

        public static int text_input_border_active = 2130970945;

        public static int text_input_border_disabled = 2130970946;

        public static int text_input_border_focused = 2130970947;

        public static int text_input_border_hovered = 2130970948;

        public static int text_input_border_pressed = 2130970949;

        public static int text_input_error_background = 2130970950;

        public static int text_input_error_background_focused = 2130970951;

        public static int text_input_error_background_hovered = 2130970952;

        public static int text_input_error_background_pressed = 2130970953;

        public static int text_input_error_border = 2130970954;

        public static int text_input_error_border_focused = 2130970955;

        public static int text_input_error_border_hovered = 2130970956;

        public static int text_input_error_border_pressed = 2130970957;

        public static int text_input_error_text = 2130970958;

        public static int text_input_error_text_focused = 2130970959;

        public static int text_input_error_text_hovered = 2130970960;

        public static int text_input_error_text_pressed = 2130970961;

        public static int text_input_placeholder_text = 2130970962;

        public static int text_input_text = 2130970963;

        public static int text_input_text_active = 2130970964;

        public static int text_input_text_disabled = 2130970965;

        public static int text_input_text_focused = 2130970966;

        public static int text_input_text_hovered = 2130970967;

        public static int text_input_text_pressed = 2130970968;

        public static int theme_avatar_cobalt = 2130970977;

        public static int theme_avatar_cyan = 2130970978;

        public static int theme_avatar_default = 2130970979;

        public static int theme_avatar_gold = 2130970980;

        public static int theme_avatar_lime = 2130970981;

        public static int theme_avatar_mint = 2130970982;

        public static int theme_avatar_orange = 2130970983;

        public static int theme_avatar_pink = 2130970984;

        public static int theme_avatar_purple = 2130970985;

        public static int theme_avatar_slate = 2130970986;

        public static int theme_avatar_violet = 2130970987;

        public static int theme_background_accent_normal = 2130970988;

        public static int theme_background_alert_default_active = 2130970989;

        public static int theme_background_alert_default_hover = 2130970990;

        public static int theme_background_alert_default_normal = 2130970991;

        public static int theme_background_alert_error_active = 2130970992;

        public static int theme_background_alert_error_hover = 2130970993;

        public static int theme_background_alert_error_normal = 2130970994;

        public static int theme_background_alert_general_active = 2130970995;

        public static int theme_background_alert_general_hover = 2130970996;

        public static int theme_background_alert_general_normal = 2130970997;

        public static int theme_background_alert_success_active = 2130970998;

        public static int theme_background_alert_success_hover = 2130970999;

        public static int theme_background_alert_success_normal = 2130971000;

        public static int theme_background_alert_theme_active = 2130971001;

        public static int theme_background_alert_theme_hover = 2130971002;

        public static int theme_background_alert_theme_normal = 2130971003;

        public static int theme_background_alert_warning_active = 2130971004;

        public static int theme_background_alert_warning_hover = 2130971005;

        public static int theme_background_alert_warning_normal = 2130971006;

        public static int theme_background_common_normal = 2130971007;

        public static int theme_background_gradient_primary_0 = 2130971008;

        public static int theme_background_gradient_primary_1 = 2130971009;

        public static int theme_background_gradient_secondary_0 = 2130971010;

        public static int theme_background_gradient_secondary_1 = 2130971011;

        public static int theme_background_label_cobalt_active = 2130971012;

        public static int theme_background_label_cobalt_hover = 2130971013;

        public static int theme_background_label_cobalt_normal = 2130971014;

        public static int theme_background_label_gold_active = 2130971015;

        public static int theme_background_label_gold_hover = 2130971016;

        public static int theme_background_label_gold_normal = 2130971017;

        public static int theme_background_label_lime_active = 2130971018;

        public static int theme_background_label_lime_hover = 2130971019;

        public static int theme_background_label_lime_normal = 2130971020;

        public static int theme_background_label_mint_active = 2130971021;

        public static int theme_background_label_mint_hover = 2130971022;

        public static int theme_background_label_mint_normal = 2130971023;

        public static int theme_background_label_orange_active = 2130971024;

        public static int theme_background_label_orange_hover = 2130971025;

        public static int theme_background_label_orange_normal = 2130971026;

        public static int theme_background_label_purple_active = 2130971027;

        public static int theme_background_label_purple_hover = 2130971028;

        public static int theme_background_label_purple_normal = 2130971029;

        public static int theme_background_label_slate_active = 2130971030;

        public static int theme_background_label_slate_hover = 2130971031;

        public static int theme_background_label_slate_normal = 2130971032;

        public static int theme_background_label_violet_active = 2130971033;

        public static int theme_background_label_violet_hover = 2130971034;

        public static int theme_background_label_violet_normal = 2130971035;

        public static int theme_background_primary_active = 2130971036;

        public static int theme_background_primary_disabled = 2130971037;

        public static int theme_background_primary_ghost = 2130971038;

        public static int theme_background_primary_hover = 2130971039;

        public static int theme_background_secondary_active = 2130971040;

        public static int theme_background_secondary_hover = 2130971041;

        public static int theme_background_secondary_normal = 2130971042;

        public static int theme_background_solid_primary_normal = 2130971043;

        public static int theme_background_solid_quaternary_normal = 2130971044;

        public static int theme_background_solid_secondary_normal = 2130971045;

        public static int theme_background_solid_tertiary_normal = 2130971046;

        public static int theme_button_accent_hover = 2130971048;

        public static int theme_button_accent_normal = 2130971049;

        public static int theme_button_accent_pressed = 2130971050;

        public static int theme_button_border_normal = 2130971051;

        public static int theme_button_cancel_hover = 2130971052;

        public static int theme_button_cancel_normal = 2130971053;

        public static int theme_button_cancel_pressed = 2130971054;

        public static int theme_button_common_primary_normal = 2130971055;

        public static int theme_button_common_secondary_hover = 2130971056;

        public static int theme_button_common_secondary_normal = 2130971057;

        public static int theme_button_common_secondary_pressed = 2130971058;

        public static int theme_button_inverted_hover = 2130971059;

        public static int theme_button_inverted_normal = 2130971060;

        public static int theme_button_inverted_pressed = 2130971061;

        public static int theme_button_join_hover = 2130971062;

        public static int theme_button_join_normal = 2130971063;

        public static int theme_button_join_pressed = 2130971064;

        public static int theme_button_primary_disabled = 2130971065;

        public static int theme_button_primary_hover = 2130971066;

        public static int theme_button_primary_normal = 2130971067;

        public static int theme_button_primary_pressed = 2130971068;

        public static int theme_button_secondary_active_hover = 2130971069;

        public static int theme_button_secondary_active_normal = 2130971070;

        public static int theme_button_secondary_active_pressed = 2130971071;

        public static int theme_button_secondary_hover = 2130971072;

        public static int theme_button_secondary_normal = 2130971073;

        public static int theme_button_secondary_pressed = 2130971074;

        public static int theme_button_share_active_hover = 2130971075;

        public static int theme_button_share_active_normal = 2130971076;

        public static int theme_button_share_active_pressed = 2130971077;

        public static int theme_button_share_primary_hover = 2130971078;

        public static int theme_button_share_primary_normal = 2130971079;

        public static int theme_button_share_primary_pressed = 2130971080;

        public static int theme_button_share_secondary_hover = 2130971081;

        public static int theme_button_share_secondary_normal = 2130971082;

        public static int theme_button_share_secondary_pressed = 2130971083;

        public static int theme_color_05 = 2130971085;

        public static int theme_color_10 = 2130971086;

        public static int theme_color_100 = 2130971087;

        public static int theme_color_20 = 2130971088;

        public static int theme_color_30 = 2130971089;

        public static int theme_color_40 = 2130971090;

        public static int theme_color_50 = 2130971091;

        public static int theme_color_60 = 2130971092;

        public static int theme_color_70 = 2130971093;

        public static int theme_color_80 = 2130971094;

        public static int theme_color_90 = 2130971095;

        public static int theme_color_95 = 2130971096;

        public static int theme_common_common_primary_normal = 2130971097;

        public static int theme_common_common_secondary_hover = 2130971098;

        public static int theme_common_common_secondary_normal = 2130971099;

        public static int theme_common_common_secondary_pressed = 2130971100;

        public static int theme_control_active_active = 2130971101;

        public static int theme_control_active_disabled = 2130971102;

        public static int theme_control_active_hover = 2130971103;

        public static int theme_control_active_normal = 2130971104;

        public static int theme_control_active_pressed = 2130971105;

        public static int theme_control_common_share_content_active = 2130971106;

        public static int theme_control_common_share_content_inactive = 2130971107;

        public static int theme_control_common_share_content_selected = 2130971108;

        public static int theme_control_inactive_disabled = 2130971109;

        public static int theme_control_inactive_hover = 2130971110;

        public static int theme_control_inactive_normal = 2130971111;

        public static int theme_control_inactive_pressed = 2130971112;

        public static int theme_control_share_content_active = 2130971113;

        public static int theme_control_share_content_inactive = 2130971114;

        public static int theme_global_tint_normal = 2130971116;

        public static int theme_global_tint_selected = 2130971117;

        public static int theme_gradation_primary_0 = 2130971118;

        public static int theme_gradation_primary_1 = 2130971119;

        public static int theme_gradation_secondary_0 = 2130971120;

        public static int theme_gradation_secondary_1 = 2130971121;

        public static int theme_grouped_background_primary_normal = 2130971122;

        public static int theme_grouped_background_quaternary_normal = 2130971123;

        public static int theme_grouped_background_secondary_normal = 2130971124;

        public static int theme_grouped_background_tertiary_normal = 2130971125;

        public static int theme_illustrations_default = 2130971126;

        public static int theme_illustrations_empty_primary_0 = 2130971127;

        public static int theme_illustrations_empty_primary_1 = 2130971128;

        public static int theme_illustrations_empty_secondary_0 = 2130971129;

        public static int theme_illustrations_empty_secondary_1 = 2130971130;

        public static int theme_illustrations_error_0 = 2130971131;

        public static int theme_illustrations_error_1 = 2130971132;

        public static int theme_illustrations_onboarding_primary_0 = 2130971133;

        public static int theme_illustrations_onboarding_primary_1 = 2130971134;

        public static int theme_illustrations_onboarding_quartenary_0 = 2130971135;

        public static int theme_illustrations_onboarding_quartenary_1 = 2130971136;

        public static int theme_illustrations_onboarding_quinary_0 = 2130971137;

        public static int theme_illustrations_onboarding_quinary_1 = 2130971138;

        public static int theme_illustrations_onboarding_secondary_0 = 2130971139;

        public static int theme_illustrations_onboarding_secondary_1 = 2130971140;

        public static int theme_illustrations_onboarding_tertiary_0 = 2130971141;

        public static int theme_illustrations_onboarding_tertiary_1 = 2130971142;

        public static int theme_illustrations_success_0 = 2130971143;

        public static int theme_illustrations_success_1 = 2130971144;

        public static int theme_indicator_locked = 2130971145;

        public static int theme_indicator_stable = 2130971146;

        public static int theme_indicator_unstable = 2130971147;

        public static int theme_outline_button_normal = 2130971148;

        public static int theme_outline_buttonshare_normal = 2130971149;

        public static int theme_outline_cancel_normal = 2130971150;

        public static int theme_outline_common_button_normal = 2130971151;

        public static int theme_outline_disabled_normal = 2130971152;

        public static int theme_outline_focus_normal = 2130971153;

        public static int theme_outline_gradient_active_0 = 2130971154;

        public static int theme_outline_gradient_active_1 = 2130971155;

        public static int theme_outline_gradient_active_2 = 2130971156;

        public static int theme_outline_input_active = 2130971157;

        public static int theme_outline_input_normal = 2130971158;

        public static int theme_outline_join_normal = 2130971159;

        public static int theme_outline_label_cobalt = 2130971160;

        public static int theme_outline_label_gold = 2130971161;

        public static int theme_outline_label_lime = 2130971162;

        public static int theme_outline_label_mint = 2130971163;

        public static int theme_outline_label_orange = 2130971164;

        public static int theme_outline_label_purple = 2130971165;

        public static int theme_outline_label_slate = 2130971166;

        public static int theme_outline_label_violet = 2130971167;

        public static int theme_outline_primary_normal = 2130971168;

        public static int theme_outline_secondary_normal = 2130971169;

        public static int theme_outline_share_active = 2130971170;

        public static int theme_outline_share_inactive = 2130971171;

        public static int theme_outline_share_selected = 2130971172;

        public static int theme_outline_theme_normal = 2130971173;

        public static int theme_overlay_common_primary_normal = 2130971174;

        public static int theme_overlay_common_secondary_normal = 2130971175;

        public static int theme_overlay_primary = 2130971176;

        public static int theme_overlay_primary_normal = 2130971177;

        public static int theme_overlay_secondary = 2130971178;

        public static int theme_presence_active = 2130971181;

        public static int theme_presence_away = 2130971182;

        public static int theme_presence_busy = 2130971183;

        public static int theme_presence_do_not_disturb = 2130971184;

        public static int theme_scrollbar_arrow_background_hover = 2130971185;

        public static int theme_scrollbar_arrow_background_normal = 2130971186;

        public static int theme_scrollbar_arrow_background_pressed = 2130971187;

        public static int theme_scrollbar_arrow_normal = 2130971188;

        public static int theme_scrollbar_background_secondary_ghost = 2130971189;

        public static int theme_scrollbar_background_secondary_normal = 2130971190;

        public static int theme_scrollbar_button_hover = 2130971191;

        public static int theme_scrollbar_button_normal = 2130971192;

        public static int theme_scrollbar_button_pressed = 2130971193;

        public static int theme_text_accent_active = 2130971196;

        public static int theme_text_accent_hover = 2130971197;

        public static int theme_text_accent_normal = 2130971198;

        public static int theme_text_button_black = 2130971199;

        public static int theme_text_button_normal = 2130971200;

        public static int theme_text_button_white = 2130971201;

        public static int theme_text_common_black = 2130971202;

        public static int theme_text_common_inverted_primary_normal = 2130971203;

        public static int theme_text_common_inverted_secondary_normal = 2130971204;

        public static int theme_text_common_primary_normal = 2130971205;

        public static int theme_text_common_secondary_normal = 2130971206;

        public static int theme_text_common_white = 2130971207;

        public static int theme_text_error_active = 2130971208;

        public static int theme_text_error_hover = 2130971209;

        public static int theme_text_error_normal = 2130971210;

        public static int theme_text_highlight = 2130971211;

        public static int theme_text_inverted_normal = 2130971212;

        public static int theme_text_primary_disabled = 2130971213;

        public static int theme_text_primary_inverted = 2130971214;

        public static int theme_text_primary_normal = 2130971215;

        public static int theme_text_secondary_normal = 2130971216;

        public static int theme_text_share_inverted_disabled = 2130971217;

        public static int theme_text_share_inverted_normal = 2130971218;

        public static int theme_text_share_primary_disabled = 2130971219;

        public static int theme_text_share_primary_normal = 2130971220;

        public static int theme_text_success_active = 2130971221;

        public static int theme_text_success_hover = 2130971222;

        public static int theme_text_success_normal = 2130971223;

        public static int theme_text_team_cobalt_active = 2130971224;

        public static int theme_text_team_cobalt_hover = 2130971225;

        public static int theme_text_team_cobalt_normal = 2130971226;

        public static int theme_text_team_cyan_active = 2130971227;

        public static int theme_text_team_cyan_hover = 2130971228;

        public static int theme_text_team_cyan_normal = 2130971229;

        public static int theme_text_team_default_active = 2130971230;

        public static int theme_text_team_default_normal = 2130971231;

        public static int theme_text_team_gold_active = 2130971232;

        public static int theme_text_team_gold_hover = 2130971233;

        public static int theme_text_team_gold_normal = 2130971234;

        public static int theme_text_team_lime_active = 2130971235;

        public static int theme_text_team_lime_hover = 2130971236;

        public static int theme_text_team_lime_normal = 2130971237;

        public static int theme_text_team_mint_active = 2130971238;

        public static int theme_text_team_mint_hover = 2130971239;

        public static int theme_text_team_mint_normal = 2130971240;

        public static int theme_text_team_orange_active = 2130971241;

        public static int theme_text_team_orange_hover = 2130971242;

        public static int theme_text_team_orange_normal = 2130971243;

        public static int theme_text_team_pink_active = 2130971244;

        public static int theme_text_team_pink_hover = 2130971245;

        public static int theme_text_team_pink_normal = 2130971246;

        public static int theme_text_team_purple_active = 2130971247;

        public static int theme_text_team_purple_hover = 2130971248;

        public static int theme_text_team_purple_normal = 2130971249;

        public static int theme_text_team_slate_active = 2130971250;

        public static int theme_text_team_slate_hover = 2130971251;

        public static int theme_text_team_slate_normal = 2130971252;

        public static int theme_text_team_violet_active = 2130971253;

        public static int theme_text_team_violet_hover = 2130971254;

        public static int theme_text_team_violet_normal = 2130971255;

        public static int theme_text_warning_active = 2130971256;

        public static int theme_text_warning_hover = 2130971257;

        public static int theme_text_warning_normal = 2130971258;

        public static int theme_whiteboard_sticky_note_cyan = 2130971259;

        public static int theme_whiteboard_sticky_note_mint = 2130971260;

        public static int theme_whiteboard_sticky_note_purple = 2130971261;

        public static int theme_whiteboard_sticky_note_red = 2130971262;

        public static int theme_whiteboard_sticky_note_yellow = 2130971263;
    }

    public static final class color {

        private color() {
        }

        public static int black = 2131099765;

        public static int black_alpha_00 = 2131099766;

        public static int black_alpha_04 = 2131099767;

        public static int black_alpha_07 = 2131099768;

        public static int black_alpha_100 = 2131099769;

        public static int black_alpha_11 = 2131099770;

        public static int black_alpha_20 = 2131099771;

        public static int black_alpha_30 = 2131099772;

        public static int black_alpha_40 = 2131099773;

        public static int black_alpha_50 = 2131099774;

        public static int black_alpha_60 = 2131099775;

        public static int black_alpha_70 = 2131099776;

        public static int black_alpha_80 = 2131099777;

        public static int black_alpha_90 = 2131099778;

        public static int black_alpha_95 = 2131099779;

        public static int blue_05 = 2131099780;

        public static int blue_10 = 2131099781;

        public static int blue_100 = 2131099782;

        public static int blue_20 = 2131099783;

        public static int blue_30 = 2131099784;

        public static int blue_40 = 2131099785;

        public static int blue_50 = 2131099786;

        public static int blue_60 = 2131099787;

        public static int blue_70 = 2131099788;

        public static int blue_80 = 2131099789;

        public static int blue_90 = 2131099790;

        public static int blue_95 = 2131099791;

        public static int bronze_05 = 2131099815;

        public static int bronze_10 = 2131099816;

        public static int bronze_100 = 2131099817;

        public static int bronze_20 = 2131099818;

        public static int bronze_30 = 2131099819;

        public static int bronze_40 = 2131099820;

        public static int bronze_50 = 2131099821;

        public static int bronze_60 = 2131099822;

        public static int bronze_70 = 2131099823;

        public static int bronze_80 = 2131099824;

        public static int bronze_90 = 2131099825;

        public static int bronze_95 = 2131099826;

        public static int cobalt_10 = 2131100094;

        public static int cobalt_100 = 2131100095;

        public static int cobalt_20 = 2131100096;

        public static int cobalt_30 = 2131100097;

        public static int cobalt_40 = 2131100098;

        public static int cobalt_50 = 2131100099;

        public static int cobalt_60 = 2131100100;

        public static int cobalt_70 = 2131100101;

        public static int cobalt_70_alpha_32 = 2131100102;

        public static int cobalt_80 = 2131100103;

        public static int cobalt_90 = 2131100104;

        public static int cyan_10 = 2131100185;

        public static int cyan_100 = 2131100186;

        public static int cyan_20 = 2131100187;

        public static int cyan_30 = 2131100188;

        public static int cyan_40 = 2131100189;

        public static int cyan_40_alpha_32 = 2131100190;

        public static int cyan_50 = 2131100191;

        public static int cyan_60 = 2131100192;

        public static int cyan_70 = 2131100193;

        public static int cyan_80 = 2131100194;

        public static int cyan_90 = 2131100195;

        public static int gold_10 = 2131100351;

        public static int gold_100 = 2131100352;

        public static int gold_20 = 2131100353;

        public static int gold_30 = 2131100354;

        public static int gold_40 = 2131100355;

        public static int gold_50 = 2131100356;

        public static int gold_60 = 2131100357;

        public static int gold_70 = 2131100358;

        public static int gold_80 = 2131100359;

        public static int gold_90 = 2131100360;

        public static int gradation_bronze_dark_primary_0 = 2131100361;

        public static int gradation_bronze_dark_primary_1 = 2131100362;

        public static int gradation_bronze_dark_secondary_0 = 2131100363;

        public static int gradation_bronze_dark_secondary_1 = 2131100364;

        public static int gradation_bronze_light_primary_0 = 2131100365;

        public static int gradation_bronze_light_primary_1 = 2131100366;

        public static int gradation_bronze_light_secondary_0 = 2131100367;

        public static int gradation_bronze_light_secondary_1 = 2131100368;

        public static int gradation_indigo_dark_primary_0 = 2131100369;

        public static int gradation_indigo_dark_primary_1 = 2131100370;

        public static int gradation_indigo_dark_secondary_0 = 2131100371;

        public static int gradation_indigo_dark_secondary_1 = 2131100372;

        public static int gradation_indigo_light_primary_0 = 2131100373;

        public static int gradation_indigo_light_primary_1 = 2131100374;

        public static int gradation_indigo_light_secondary_0 = 2131100375;

        public static int gradation_indigo_light_secondary_1 = 2131100376;

        public static int gradation_jade_dark_primary_0 = 2131100377;

        public static int gradation_jade_dark_primary_1 = 2131100378;

        public static int gradation_jade_dark_secondary_0 = 2131100379;

        public static int gradation_jade_dark_secondary_1 = 2131100380;

        public static int gradation_jade_light_primary_0 = 2131100381;

        public static int gradation_jade_light_primary_1 = 2131100382;

        public static int gradation_jade_light_secondary_0 = 2131100383;

        public static int gradation_jade_light_secondary_1 = 2131100384;

        public static int gradation_lavender_dark_primary_0 = 2131100385;

        public static int gradation_lavender_dark_primary_1 = 2131100386;

        public static int gradation_lavender_dark_secondary_0 = 2131100387;

        public static int gradation_lavender_dark_secondary_1 = 2131100388;

        public static int gradation_lavender_light_primary_0 = 2131100389;

        public static int gradation_lavender_light_primary_1 = 2131100390;

        public static int gradation_lavender_light_secondary_0 = 2131100391;

        public static int gradation_lavender_light_secondary_1 = 2131100392;

        public static int gradation_rose_dark_primary_0 = 2131100393;

        public static int gradation_rose_dark_primary_1 = 2131100394;

        public static int gradation_rose_dark_secondary_0 = 2131100395;

        public static int gradation_rose_dark_secondary_1 = 2131100396;

        public static int gradation_rose_light_primary_0 = 2131100397;

        public static int gradation_rose_light_primary_1 = 2131100398;

        public static int gradation_rose_light_secondary_0 = 2131100399;

        public static int gradation_rose_light_secondary_1 = 2131100400;

        public static int gradation_webex_dark_primary_0 = 2131100401;

        public static int gradation_webex_dark_primary_1 = 2131100402;

        public static int gradation_webex_dark_secondary_0 = 2131100403;

        public static int gradation_webex_dark_secondary_1 = 2131100404;

        public static int gradation_webex_light_primary_0 = 2131100405;

        public static int gradation_webex_light_primary_1 = 2131100406;

        public static int gradation_webex_light_secondary_0 = 2131100407;

        public static int gradation_webex_light_secondary_1 = 2131100408;

        public static int gray_05 = 2131100409;

        public static int gray_10 = 2131100410;

        public static int gray_100 = 2131100411;

        public static int gray_20 = 2131100412;

        public static int gray_30 = 2131100413;

        public static int gray_40 = 2131100414;

        public static int gray_50 = 2131100415;

        public static int gray_60 = 2131100416;

        public static int gray_70 = 2131100417;

        public static int gray_80 = 2131100418;

        public static int gray_90 = 2131100419;

        public static int gray_95 = 2131100420;

        public static int gray_outline = 2131100421;

        public static int green_05 = 2131100422;

        public static int green_10 = 2131100423;

        public static int green_100 = 2131100424;

        public static int green_20 = 2131100425;

        public static int green_30 = 2131100426;

        public static int green_40 = 2131100427;

        public static int green_50 = 2131100428;

        public static int green_50_alpha_32 = 2131100429;

        public static int green_60 = 2131100430;

        public static int green_70 = 2131100431;

        public static int green_80 = 2131100432;

        public static int green_90 = 2131100433;

        public static int green_95 = 2131100434;

        public static int jade_05 = 2131100506;

        public static int jade_10 = 2131100507;

        public static int jade_100 = 2131100508;

        public static int jade_20 = 2131100509;

        public static int jade_30 = 2131100510;

        public static int jade_40 = 2131100511;

        public static int jade_50 = 2131100512;

        public static int jade_60 = 2131100513;

        public static int jade_70 = 2131100514;

        public static int jade_80 = 2131100515;

        public static int jade_90 = 2131100516;

        public static int jade_95 = 2131100517;

        public static int lavender_05 = 2131100536;

        public static int lavender_10 = 2131100537;

        public static int lavender_100 = 2131100538;

        public static int lavender_20 = 2131100539;

        public static int lavender_30 = 2131100540;

        public static int lavender_40 = 2131100541;

        public static int lavender_50 = 2131100542;

        public static int lavender_60 = 2131100543;

        public static int lavender_70 = 2131100544;

        public static int lavender_80 = 2131100545;

        public static int lavender_90 = 2131100546;

        public static int lavender_95 = 2131100547;

        public static int lime_10 = 2131100548;

        public static int lime_100 = 2131100549;

        public static int lime_20 = 2131100550;

        public static int lime_30 = 2131100551;

        public static int lime_40 = 2131100552;

        public static int lime_50 = 2131100553;

        public static int lime_60 = 2131100554;

        public static int lime_70 = 2131100555;

        public static int lime_80 = 2131100556;

        public static int lime_90 = 2131100557;

        public static int mint_10 = 2131101214;

        public static int mint_100 = 2131101215;

        public static int mint_20 = 2131101216;

        public static int mint_30 = 2131101217;

        public static int mint_40 = 2131101218;

        public static int mint_50 = 2131101219;

        public static int mint_60 = 2131101220;

        public static int mint_70 = 2131101221;

        public static int mint_80 = 2131101222;

        public static int mint_90 = 2131101223;

        public static int olive_10 = 2131101307;

        public static int olive_100 = 2131101308;

        public static int olive_20 = 2131101309;

        public static int olive_30 = 2131101310;

        public static int olive_40 = 2131101311;

        public static int olive_50 = 2131101312;

        public static int olive_60 = 2131101313;

        public static int olive_70 = 2131101314;

        public static int olive_80 = 2131101315;

        public static int olive_90 = 2131101316;

        public static int orange_10 = 2131101336;

        public static int orange_100 = 2131101337;

        public static int orange_20 = 2131101338;

        public static int orange_30 = 2131101339;

        public static int orange_40 = 2131101340;

        public static int orange_50 = 2131101341;

        public static int orange_60 = 2131101342;

        public static int orange_70 = 2131101343;

        public static int orange_80 = 2131101344;

        public static int orange_90 = 2131101345;

        public static int pink_10 = 2131101361;

        public static int pink_100 = 2131101362;

        public static int pink_20 = 2131101363;

        public static int pink_30 = 2131101364;

        public static int pink_40 = 2131101365;

        public static int pink_50 = 2131101366;

        public static int pink_60 = 2131101367;

        public static int pink_70 = 2131101368;

        public static int pink_80 = 2131101369;

        public static int pink_90 = 2131101370;

        public static int purple_10 = 2131101412;

        public static int purple_100 = 2131101413;

        public static int purple_20 = 2131101414;

        public static int purple_30 = 2131101415;

        public static int purple_40 = 2131101416;

        public static int purple_50 = 2131101417;

        public static int purple_60 = 2131101418;

        public static int purple_70 = 2131101419;

        public static int purple_80 = 2131101420;

        public static int purple_90 = 2131101421;

        public static int red_05 = 2131101447;

        public static int red_10 = 2131101448;

        public static int red_100 = 2131101449;

        public static int red_20 = 2131101450;

        public static int red_30 = 2131101451;

        public static int red_40 = 2131101452;

        public static int red_50 = 2131101453;

        public static int red_60 = 2131101454;

        public static int red_70 = 2131101455;

        public static int red_80 = 2131101456;

        public static int red_90 = 2131101457;

        public static int red_95 = 2131101458;

        public static int slate_10 = 2131101501;

        public static int slate_100 = 2131101502;

        public static int slate_20 = 2131101503;

        public static int slate_30 = 2131101504;

        public static int slate_40 = 2131101505;

        public static int slate_50 = 2131101506;

        public static int slate_60 = 2131101507;

        public static int slate_70 = 2131101508;

        public static int slate_80 = 2131101509;

        public static int slate_90 = 2131101510;

        public static int solid_bronze_dark_primary = 2131101523;

        public static int solid_bronze_dark_secondary = 2131101524;

        public static int solid_bronze_light_primary = 2131101525;

        public static int solid_bronze_light_secondary = 2131101526;

        public static int solid_indigo_dark_primary = 2131101527;

        public static int solid_indigo_dark_secondary = 2131101528;

        public static int solid_indigo_light_primary = 2131101529;

        public static int solid_indigo_light_secondary = 2131101530;

        public static int solid_jade_dark_primary = 2131101531;

        public static int solid_jade_dark_secondary = 2131101532;

        public static int solid_jade_light_primary = 2131101533;

        public static int solid_jade_light_secondary = 2131101534;

        public static int solid_lavender_dark_primary = 2131101535;

        public static int solid_lavender_dark_secondary = 2131101536;

        public static int solid_lavender_light_primary = 2131101537;

        public static int solid_lavender_light_secondary = 2131101538;

        public static int solid_rose_dark_primary = 2131101539;

        public static int solid_rose_dark_secondary = 2131101540;

        public static int solid_rose_light_primary = 2131101541;

        public static int solid_rose_light_secondary = 2131101542;

        public static int transparent = 2131102003;

        public static int violet_10 = 2131102018;

        public static int violet_100 = 2131102019;

        public static int violet_20 = 2131102020;

        public static int violet_30 = 2131102021;

        public static int violet_40 = 2131102022;

        public static int violet_50 = 2131102023;

        public static int violet_60 = 2131102024;

        public static int violet_70 = 2131102025;

        public static int violet_80 = 2131102026;

        public static int violet_90 = 2131102027;

        public static int white = 2131102042;

        public static int white_alpha_00 = 2131102043;

        public static int white_alpha_05 = 2131102044;

        public static int white_alpha_07 = 2131102045;

        public static int white_alpha_100 = 2131102046;

        public static int white_alpha_11 = 2131102047;

        public static int white_alpha_20 = 2131102048;

        public static int white_alpha_30 = 2131102049;

        public static int white_alpha_40 = 2131102050;

        public static int white_alpha_50 = 2131102051;

        public static int white_alpha_60 = 2131102052;

        public static int white_alpha_70 = 2131102053;

        public static int white_alpha_80 = 2131102054;

        public static int white_alpha_90 = 2131102055;

        public static int white_alpha_95 = 2131102056;

        public static int yellow_05 = 2131102062;

        public static int yellow_10 = 2131102063;

        public static int yellow_100 = 2131102064;

        public static int yellow_20 = 2131102065;

        public static int yellow_30 = 2131102066;

        public static int yellow_40 = 2131102067;

        public static int yellow_50 = 2131102068;

        public static int yellow_60 = 2131102069;

        public static int yellow_70 = 2131102070;

        public static int yellow_80 = 2131102071;

        public static int yellow_90 = 2131102072;

        public static int yellow_95 = 2131102073;
    }

    public static final class drawable {

        private drawable() {
        }

        public static int diagnostics_regular = 2131232063;

        public static int ic_accessibility_regular = 2131232197;

        public static int ic_activities_16 = 2131232200;

        public static int ic_adjust_regular = 2131232202;

        public static int ic_admin_regular = 2131232203;

        public static int ic_advanced_noise_removal_regular = 2131232204;

        public static int ic_ai_chat_regular = 2131232205;

        public static int ic_ai_rewrite_bold = 2131232206;

        public static int ic_alert_bold = 2131232209;

        public static int ic_alert_muted_bold = 2131232211;

        public static int ic_alert_regular = 2131232212;

        public static int ic_analysis_regular = 2131232213;

        public static int ic_animation_mic_on_f01_32 = 2131232214;

        public static int ic_animation_mic_on_f02_32 = 2131232215;

        public static int ic_animation_mic_on_f03_32 = 2131232216;

        public static int ic_animation_mic_on_f04_32 = 2131232217;

        public static int ic_animation_mic_on_f05_32 = 2131232218;

        public static int ic_animation_mic_on_f06_32 = 2131232219;

        public static int ic_animation_mic_on_f07_32 = 2131232220;

        public static int ic_animation_mic_on_f08_32 = 2131232221;

        public static int ic_animation_mic_on_f09_32 = 2131232222;

        public static int ic_animation_mic_on_f10_32 = 2131232223;

        public static int ic_animation_microphone_music_mode_bold_f01 = 2131232224;

        public static int ic_animation_microphone_music_mode_bold_f02 = 2131232225;

        public static int ic_animation_microphone_music_mode_bold_f03 = 2131232226;

        public static int ic_animation_microphone_music_mode_bold_f04 = 2131232227;

        public static int ic_animation_microphone_music_mode_bold_f05 = 2131232228;

        public static int ic_animation_microphone_music_mode_bold_f06 = 2131232229;

        public static int ic_animation_microphone_music_mode_bold_f07 = 2131232230;

        public static int ic_animation_microphone_music_mode_bold_f08 = 2131232231;

        public static int ic_animation_microphone_music_mode_bold_f09 = 2131232232;

        public static int ic_animation_microphone_music_mode_bold_f10 = 2131232233;

        public static int ic_animation_microphone_opt_me_on_f01 = 2131232234;

        public static int ic_animation_microphone_opt_me_on_f02 = 2131232235;

        public static int ic_animation_microphone_opt_me_on_f03 = 2131232236;

        public static int ic_animation_microphone_opt_me_on_f04 = 2131232237;

        public static int ic_animation_microphone_opt_me_on_f05 = 2131232238;

        public static int ic_animation_microphone_opt_me_on_f06 = 2131232239;

        public static int ic_animation_microphone_opt_me_on_f07 = 2131232240;

        public static int ic_animation_microphone_opt_me_on_f08 = 2131232241;

        public static int ic_animation_microphone_opt_me_on_f09 = 2131232242;

        public static int ic_animation_microphone_opt_me_on_f10 = 2131232243;

        public static int ic_annotation_clean_up = 2131232244;

        public static int ic_annotation_cursor = 2131232245;

        public static int ic_annotation_eraser = 2131232246;

        public static int ic_annotation_pen = 2131232247;

        public static int ic_annotation_redo = 2131232249;

        public static int ic_annotation_save = 2131232250;

        public static int ic_annotation_undo = 2131232251;

        public static int ic_announcement_bold = 2131232252;

        public static int ic_announcement_regular = 2131232253;

        public static int ic_arrow_down_bold = 2131232266;

        public static int ic_arrow_down_regular = 2131232268;

        public static int ic_arrow_filled_down_regular = 2131232269;

        public static int ic_arrow_right_regular = 2131232276;

        public static int ic_arrow_up_bold = 2131232279;

        public static int ic_ask_for_help = 2131232280;

        public static int ic_assign_privilege_bold = 2131232283;

        public static int ic_attachment_bold = 2131232285;

        public static int ic_attachment_regular = 2131232286;

        public static int ic_audio_call_regular = 2131232287;

        public static int ic_audio_microphone_on_green_bold = 2131232294;

        public static int ic_audio_microphone_on_regular = 2131232295;

        public static int ic_avatar_device = 2131232299;

        public static int ic_avatar_device_main = 2131232300;

        public static int ic_avatar_phone = 2131232301;

        public static int ic_avatar_share = 2131232302;

        public static int ic_away_calling_presence_filled = 2131232303;

        public static int ic_away_calling_presence_regular = 2131232304;

        public static int ic_back_bold = 2131232308;

        public static int ic_back_regular = 2131232309;

        public static int ic_backspace_bold = 2131232311;

        public static int ic_biometric_lock = 2131232313;

        public static int ic_block_quote_regular = 2131232316;

        public static int ic_blocked_bold = 2131232318;

        public static int ic_blocked_regular = 2131232319;

        public static int ic_bluetooth_32 = 2131232321;

        public static int ic_bluetooth_32_disabled = 2131232322;

        public static int ic_bot_inactive_light = 2131232323;

        public static int ic_broadcast_bold = 2131232331;

        public static int ic_browser_bold = 2131232335;

        public static int ic_browser_regular = 2131232336;

        public static int ic_busy_presence_bold = 2131232339;

        public static int ic_calendar_add_bold = 2131232341;

        public static int ic_calendar_add_regular = 2131232342;

        public static int ic_calendar_day_bold = 2131232343;

        public static int ic_calendar_empty_regular = 2131232344;

        public static int ic_calendar_month_filled = 2131232345;

        public static int ic_calendar_month_more_bold = 2131232346;

        public static int ic_calendar_month_regular = 2131232347;

        public static int ic_call_forward_settings_bold = 2131232357;

        public static int ic_call_forward_settings_filled = 2131232358;

        public static int ic_call_forward_settings_regular = 2131232359;

        public static int ic_call_merge_bold = 2131232362;

        public static int ic_call_more_bold = 2131232363;

        public static int ic_call_more_regular = 2131232364;

        public static int ic_call_pickup_bold = 2131232371;

        public static int ic_call_voicemail = 2131232376;

        public static int ic_call_voicemail_bold = 2131232378;

        public static int ic_camera_bold = 2131232382;

        public static int ic_camera_filled = 2131232383;

        public static int ic_camera_muted_regular = 2131232386;

        public static int ic_camera_photo_bold = 2131232389;

        public static int ic_camera_photo_regular = 2131232390;

        public static int ic_camera_regular = 2131232391;

        public static int ic_cancel_32_bold = 2131232398;

        public static int ic_cancel_32_bold_disabled = 2131232399;

        public static int ic_cancel_bold = 2131232400;

        public static int ic_cancel_bold_24 = 2131232401;

        public static int ic_cancel_regular = 2131232403;

        public static int ic_canvas_white_320 = 2131232404;

        public static int ic_cat_content_blue = 2131232407;

        public static int ic_celebrate = 2131232408;

        public static int ic_certified_regular = 2131232411;

        public static int ic_chat_bold = 2131232414;

        public static int ic_chat_filled = 2131232415;

        public static int ic_chat_group_bold = 2131232416;

        public static int ic_chat_group_regular = 2131232417;

        public static int ic_chat_regular = 2131232418;

        public static int ic_check_bold = 2131232427;

        public static int ic_check_circle_badge_filled = 2131232431;

        public static int ic_check_circle_filled = 2131232433;

        public static int ic_check_regular = 2131232439;

        public static int ic_checkbox_group_bold = 2131232441;

        public static int ic_clap = 2131232454;

        public static int ic_clap_dark = 2131232455;

        public static int ic_clap_light = 2131232456;

        public static int ic_clap_medium = 2131232457;

        public static int ic_clap_medium_dark = 2131232458;

        public static int ic_clap_medium_light = 2131232459;

        public static int ic_clear = 2131232460;

        public static int ic_clear_bold = 2131232463;

        public static int ic_clear_filled = 2131232464;

        public static int ic_closed_captions_bold = 2131232478;

        public static int ic_closed_captions_filled = 2131232479;

        public static int ic_closed_captions_regular = 2131232480;

        public static int ic_cloud_regular = 2131232483;

        public static int ic_colour_palette_18 = 2131232486;

        public static int ic_company_bold = 2131232488;

        public static int ic_connect_calendar = 2131232489;

        public static int ic_contact_card_bold = 2131232490;

        public static int ic_contact_card_regular = 2131232491;

        public static int ic_contact_group_bold = 2131232492;

        public static int ic_contacts_filled = 2131232496;

        public static int ic_contacts_regular = 2131232497;

        public static int ic_content_share_bold = 2131232502;

        public static int ic_content_share_regular = 2131232503;

        public static int ic_copy_bold = 2131232509;

        public static int ic_copy_regular = 2131232510;

        public static int ic_create_a_group_bold = 2131232511;

        public static int ic_create_a_group_regular = 2131232512;

        public static int ic_decline_filled = 2131232514;

        public static int ic_delete_bold = 2131232520;

        public static int ic_delete_regular = 2131232521;

        public static int ic_demo_meeting = 2131232522;

        public static int ic_device_search_tertiary_120 = 2131232540;

        public static int ic_dialpad_bold = 2131232543;

        public static int ic_dialpad_cancel = 2131232544;

        public static int ic_dislike_bold = 2131232545;

        public static int ic_dislike_filled = 2131232546;

        public static int ic_dnd_presence_filled = 2131232547;

        public static int ic_dnd_presence_regular = 2131232548;

        public static int ic_document_filled = 2131232549;

        public static int ic_document_light = 2131232550;

        public static int ic_document_regular = 2131232551;

        public static int ic_download_bold = 2131232554;

        public static int ic_download_regular = 2131232555;

        public static int ic_draft_indicator_bold = 2131232556;

        public static int ic_drop_arrow = 2131232557;

        public static int ic_earpiece_32 = 2131232559;

        public static int ic_earpiece_32_disabled = 2131232560;

        public static int ic_edit_bold = 2131232564;

        public static int ic_edit_regular = 2131232565;

        public static int ic_email_bold = 2131232566;

        public static int ic_email_read_bold = 2131232568;

        public static int ic_emoji_food_20 = 2131232571;

        public static int ic_emoji_nature_16 = 2131232572;

        public static int ic_emoji_people_16 = 2131232573;

        public static int ic_emoticon_16 = 2131232574;

        public static int ic_empty_meeting_content = 2131232575;

        public static int ic_empty_meetings = 2131232576;

        public static int ic_encryption = 2131232577;

        public static int ic_encryption_adaptive = 2131232578;

        public static int ic_encryption_adaptive_secure = 2131232579;

        public static int ic_end_to_end_encryption = 2131232582;

        public static int ic_enter_bold = 2131232583;

        public static int ic_enter_room_bold = 2131232584;

        public static int ic_error_legacy_regular = 2131232588;

        public static int ic_error_legagy_badge_filled = 2131232589;

        public static int ic_exit_room_regular = 2131232590;

        public static int ic_exit_room_regular_disabled = 2131232591;

        public static int ic_exit_room_regular_white = 2131232592;

        public static int ic_external_user_bold = 2131232593;

        public static int ic_family_font_bold = 2131232595;

        public static int ic_favorite_bold = 2131232596;

        public static int ic_favorite_filled = 2131232597;

        public static int ic_favorite_regular = 2131232598;

        public static int ic_file_3d_object_bold = 2131232609;

        public static int ic_file_audio_filled = 2131232613;

        public static int ic_file_audio_light = 2131232614;

        public static int ic_file_broken_filled = 2131232615;

        public static int ic_file_code_filled = 2131232616;

        public static int ic_file_excel_filled = 2131232617;

        public static int ic_file_graph_filled = 2131232618;

        public static int ic_file_image_bold = 2131232621;

        public static int ic_file_image_filled = 2131232622;

        public static int ic_file_image_light = 2131232623;

        public static int ic_file_image_regular = 2131232624;

        public static int ic_file_keynote_filled = 2131232625;

        public static int ic_file_locked_filled = 2131232626;

        public static int ic_file_missing_filled = 2131232627;

        public static int ic_file_music_filled = 2131232628;

        public static int ic_file_onenote_filled = 2131232629;

        public static int ic_file_pdf_bold = 2131232632;

        public static int ic_file_pdf_filled = 2131232633;

        public static int ic_file_pdf_light = 2131232634;

        public static int ic_file_powerpoint_filled = 2131232636;

        public static int ic_file_powerpoint_light = 2131232637;

        public static int ic_file_spreadsheet_filled = 2131232642;

        public static int ic_file_spreadsheet_light = 2131232643;

        public static int ic_file_text_filled = 2131232645;

        public static int ic_file_text_light = 2131232646;

        public static int ic_file_text_regular = 2131232647;

        public static int ic_file_video_filled = 2131232654;

        public static int ic_file_video_light = 2131232655;

        public static int ic_file_word_filled = 2131232657;

        public static int ic_file_word_light = 2131232658;

        public static int ic_file_zip_filled = 2131232662;

        public static int ic_file_zip_light = 2131232663;

        public static int ic_files_bold = 2131232665;

        public static int ic_filter_bold = 2131232666;

        public static int ic_fire = 2131232667;

        public static int ic_fitzpatrick_scale_bg = 2131232668;

        public static int ic_flag_18 = 2131232669;

        public static int ic_flag_regular = 2131232672;

        public static int ic_folded_hands = 2131232676;

        public static int ic_folded_hands_dark = 2131232677;

        public static int ic_folded_hands_light = 2131232678;

        public static int ic_folded_hands_medium = 2131232679;

        public static int ic_folded_hands_medium_dark = 2131232680;

        public static int ic_folded_hands_medium_light = 2131232681;

        public static int ic_folder_regular = 2131232682;

        public static int ic_format_bold = 2131232683;

        public static int ic_forward_message_bold = 2131232685;

        public static int ic_forward_message_regular = 2131232686;

        public static int ic_generic_device_video_bold = 2131232690;

        public static int ic_generic_device_video_regular = 2131232691;

        public static int ic_gif_bold = 2131232692;

        public static int ic_gif_regular = 2131232693;

        public static int ic_haha = 2131232699;

        public static int ic_hand_pointer_bold = 2131232700;

        public static int ic_handler_horizontal_regular = 2131232701;

        public static int ic_handset_bold = 2131232703;

        public static int ic_handset_filled = 2131232704;

        public static int ic_handset_regular = 2131232705;

        public static int ic_headset_32 = 2131232707;

        public static int ic_headset_32_disabled = 2131232708;

        public static int ic_hearing_impaired_bold = 2131232710;

        public static int ic_heart = 2131232711;

        public static int ic_help_circle_bold = 2131232719;

        public static int ic_help_circle_light = 2131232720;

        public static int ic_help_circle_regular = 2131232721;

        public static int ic_hide_bold = 2131232724;

        public static int ic_hide_regular = 2131232725;

        public static int ic_hunt_group_regular = 2131232728;

        public static int ic_info_badge_filled = 2131232740;

        public static int ic_info_circle_bold = 2131232742;

        public static int ic_info_circle_filled = 2131232743;

        public static int ic_info_circle_regular = 2131232744;

        public static int ic_join_audio_32 = 2131232753;

        public static int ic_join_audio_regular = 2131232754;

        public static int ic_keyboard_regular = 2131232757;

        public static int ic_language = 2131232761;

        public static int ic_language_regular = 2131232762;

        public static int ic_laser_pointer_bold = 2131232763;

        public static int ic_like_bold = 2131232771;

        public static int ic_like_filled = 2131232772;

        public static int ic_link_bold = 2131232775;

        public static int ic_link_regular = 2131232777;

        public static int ic_list_bulleted_bold = 2131232778;

        public static int ic_list_menu_regular = 2131232779;

        public static int ic_livestream_filled = 2131232780;

        public static int ic_location_bold = 2131232781;

        public static int ic_location_regular = 2131232782;

        public static int ic_lock_bold = 2131232783;

        public static int ic_longer = 2131232788;

        public static int ic_lower_hand_32 = 2131232790;

        public static int ic_lower_hand_regular = 2131232791;

        public static int ic_magic_pen = 2131232795;

        public static int ic_magic_pen_bold = 2131232796;

        public static int ic_mark_as_unread_regular = 2131232797;

        public static int ic_maximize_bold = 2131232800;

        public static int ic_maximize_focused_bold = 2131232801;

        public static int ic_meet_regular = 2131232808;

        public static int ic_meeting_summary_bold = 2131232811;

        public static int ic_meeting_summary_filled = 2131232812;

        public static int ic_meetings_bold = 2131232815;

        public static int ic_meetings_presence_filled = 2131232817;

        public static int ic_meetings_regular = 2131232818;

        public static int ic_mention_bold = 2131232820;

        public static int ic_mention_regular = 2131232821;

        public static int ic_message_highlights_bricklet_icon = 2131232829;

        public static int ic_microphone_hard_muted_bold = 2131232832;

        public static int ic_microphone_hard_muted_bold_with_background = 2131232833;

        public static int ic_microphone_hard_muted_bold_without_background = 2131232834;

        public static int ic_microphone_music_mode_on_bold = 2131232835;

        public static int ic_microphone_music_mode_on_bold_disabled = 2131232836;

        public static int ic_microphone_muted_bold = 2131232839;

        public static int ic_microphone_muted_circle_filled = 2131232840;

        public static int ic_microphone_muted_regular = 2131232841;

        public static int ic_microphone_off_32 = 2131232842;

        public static int ic_microphone_off_32_disabled = 2131232843;

        public static int ic_microphone_off_opt_me = 2131232844;

        public static int ic_microphone_off_opt_me_disabled = 2131232845;

        public static int ic_microphone_on_32 = 2131232846;

        public static int ic_microphone_on_32_disabled = 2131232847;

        public static int ic_microphone_on_audio_only_bold_f01 = 2131232848;

        public static int ic_microphone_on_audio_only_bold_f10 = 2131232849;

        public static int ic_microphone_on_bold = 2131232850;

        public static int ic_microphone_on_empty_bold = 2131232851;

        public static int ic_microphone_on_opt_me = 2131232852;

        public static int ic_microphone_on_opt_me_disabled = 2131232853;

        public static int ic_microphone_regular = 2131232854;

        public static int ic_minimize_bold = 2131232857;

        public static int ic_minimize_focused_bold = 2131232858;

        public static int ic_more_32 = 2131232868;

        public static int ic_more_32_disabled = 2131232869;

        public static int ic_more_adr_bold = 2131232870;

        public static int ic_more_bold = 2131232871;

        public static int ic_more_circle_bold = 2131232874;

        public static int ic_move_call_in_iph_regular = 2131232875;

        public static int ic_move_call_out_iph_regular = 2131232876;

        public static int ic_multiline_chart_regular = 2131232885;

        public static int ic_multimedia_bold = 2131232886;

        public static int ic_multipled_devices_regular = 2131232887;

        public static int ic_music_bold = 2131232889;

        public static int ic_new_idea_18 = 2131232890;

        public static int ic_new_voicemail_bold = 2131232891;

        public static int ic_next_bold = 2131232893;

        public static int ic_no_devices_bold = 2131232895;

        public static int ic_notes_regular = 2131232899;

        public static int ic_number_0 = 2131232900;

        public static int ic_number_0_dtmf = 2131232901;

        public static int ic_number_1 = 2131232902;

        public static int ic_number_2 = 2131232903;

        public static int ic_number_3 = 2131232904;

        public static int ic_number_4 = 2131232905;

        public static int ic_number_5 = 2131232906;

        public static int ic_number_6 = 2131232907;

        public static int ic_number_7 = 2131232908;

        public static int ic_number_8 = 2131232909;

        public static int ic_number_9 = 2131232910;

        public static int ic_number_pound = 2131232911;

        public static int ic_number_star = 2131232912;

        public static int ic_number_star_dtmf = 2131232913;

        public static int ic_open_in_folder_bold = 2131232917;

        public static int ic_outgoing_call_legacy_bold = 2131232921;

        public static int ic_panel_control_bar_regular = 2131232932;

        public static int ic_participant_add_bold = 2131232934;

        public static int ic_participant_add_bold_24 = 2131232935;

        public static int ic_participant_add_regular = 2131232936;

        public static int ic_participant_blocked_bold = 2131232937;

        public static int ic_participant_bold = 2131232938;

        public static int ic_participant_list_bold = 2131232939;

        public static int ic_participant_unknown_bold = 2131232940;

        public static int ic_participant_unknown_light = 2131232941;

        public static int ic_participant_unknown_regular = 2131232942;

        public static int ic_pause_bold = 2131232946;

        public static int ic_pause_filled = 2131232947;

        public static int ic_pause_filled_ldt = 2131232948;

        public static int ic_pause_regular = 2131232949;

        public static int ic_pen_bold = 2131232951;

        public static int ic_pen_regular = 2131232952;

        public static int ic_people_add_bold = 2131232955;

        public static int ic_people_avatar = 2131232956;

        public static int ic_people_bold = 2131232957;

        public static int ic_people_regular = 2131232959;

        public static int ic_persistent_meeting = 2131232961;

        public static int ic_phone_reply_all_bold = 2131232964;

        public static int ic_phone_reply_bold = 2131232965;

        public static int ic_piechart_regular = 2131232969;

        public static int ic_pin_bold = 2131232970;

        public static int ic_pin_filled = 2131232971;

        public static int ic_pin_muted_bold = 2131232972;

        public static int ic_pin_muted_regular = 2131232973;

        public static int ic_pin_regular = 2131232974;

        public static int ic_play_bold = 2131232977;

        public static int ic_play_filled = 2131232980;

        public static int ic_play_regular = 2131232981;

        public static int ic_plus_bold = 2131232985;

        public static int ic_plus_circle = 2131232986;

        public static int ic_plus_light = 2131232987;

        public static int ic_pmr_bold = 2131232989;

        public static int ic_practice_session_regular = 2131232998;

        public static int ic_pray = 2131232999;

        public static int ic_pray_dark = 2131233000;

        public static int ic_pray_light = 2131233001;

        public static int ic_pray_medium = 2131233002;

        public static int ic_pray_medium_dark = 2131233003;

        public static int ic_pray_medium_light = 2131233004;

        public static int ic_presence_active = 2131233005;

        public static int ic_presence_in_meeting = 2131233006;

        public static int ic_presence_sharing_screen = 2131233007;

        public static int ic_presentation_regular = 2131233008;

        public static int ic_private_bold = 2131233012;

        public static int ic_private_circle_filled_bold = 2131233015;

        public static int ic_private_circle_regular = 2131233016;

        public static int ic_professional = 2131233018;

        public static int ic_proximity_video_bold = 2131233021;

        public static int ic_proximity_video_regular = 2131233022;

        public static int ic_pto_16 = 2131233023;

        public static int ic_pto_presence_filled = 2131233024;

        public static int ic_pull_call_bold = 2131233025;

        public static int ic_pull_call_light = 2131233026;

        public static int ic_queue_contact_bold = 2131233028;

        public static int ic_quiet_hours_presence_bold = 2131233029;

        public static int ic_quiet_hours_presence_filled = 2131233030;

        public static int ic_raise_hand = 2131233032;

        public static int ic_raise_hand_32 = 2131233035;

        public static int ic_raise_hand_bold = 2131233036;

        public static int ic_raise_hand_dark = 2131233037;

        public static int ic_raise_hand_light = 2131233038;

        public static int ic_raise_hand_medium = 2131233039;

        public static int ic_raise_hand_medium_dark = 2131233040;

        public static int ic_raise_hand_medium_light = 2131233041;

        public static int ic_raise_hand_regular = 2131233042;

        public static int ic_reactions_32 = 2131233049;

        public static int ic_reactions_regular = 2131233050;

        public static int ic_recents = 2131233051;

        public static int ic_recents_bold = 2131233052;

        public static int ic_recents_filled = 2131233053;

        public static int ic_recents_presence_filled = 2131233054;

        public static int ic_record_bold = 2131233055;

        public static int ic_record_filled_bold = 2131233056;

        public static int ic_record_paused_filled = 2131233057;

        public static int ic_record_regular = 2131233058;

        public static int ic_recurring_bold = 2131233060;

        public static int ic_recurring_regular = 2131233061;

        public static int ic_refresh_bold = 2131233063;

        public static int ic_refresh_whiteboard = 2131233064;

        public static int ic_remove_filled = 2131233070;

        public static int ic_reply_bold = 2131233073;

        public static int ic_reply_privately = 2131233074;

        public static int ic_reply_regular = 2131233075;

        public static int ic_reset_24 = 2131233076;

        public static int ic_reset_bold = 2131233077;

        public static int ic_restart_bold = 2131233079;

        public static int ic_restart_regular = 2131233080;

        public static int ic_resume = 2131233082;

        public static int ic_retrieve_call_bold = 2131233083;

        public static int ic_return_bold = 2131233084;

        public static int ic_rotate_content_bold = 2131233092;

        public static int ic_sad = 2131233094;

        public static int ic_save_transcript = 2131233095;

        public static int ic_schedule_send = 2131233096;

        public static int ic_schedule_send_bold = 2131233097;

        public static int ic_scheduler_available_bold = 2131233099;

        public static int ic_scheduler_unavailable_bold = 2131233100;

        public static int ic_scheduler_unknown_bold = 2131233101;

        public static int ic_search_bold = 2131233107;

        public static int ic_secure_lock_bold = 2131233112;

        public static int ic_secure_lock_filled = 2131233113;

        public static int ic_secure_lock_regular = 2131233114;

        public static int ic_secure_unlock_bold = 2131233115;

        public static int ic_secure_unlock_regular = 2131233116;

        public static int ic_send_bold = 2131233119;

        public static int ic_send_filled = 2131233120;

        public static int ic_send_regular = 2131233122;

        public static int ic_settings_bold = 2131233125;

        public static int ic_settings_filled = 2131233127;

        public static int ic_settings_regular = 2131233128;

        public static int ic_settings_regular_tinted = 2131233129;

        public static int ic_share_c_native_adr_bold = 2131233132;

        public static int ic_share_content_on_device = 2131233134;

        public static int ic_share_screen_32 = 2131233138;

        public static int ic_share_screen_bold = 2131233139;

        public static int ic_share_screen_disabled_32 = 2131233140;

        public static int ic_share_screen_filled = 2131233141;

        public static int ic_share_screen_regular = 2131233142;

        public static int ic_shield_bold = 2131233145;

        public static int ic_shorter = 2131233146;

        public static int ic_show_bold = 2131233147;

        public static int ic_sign_lang_int_bold = 2131233148;

        public static int ic_sign_out_regular = 2131233149;

        public static int ic_signal_0_bold = 2131233150;

        public static int ic_signal_100_bold = 2131233151;

        public static int ic_signal_25_bold = 2131233152;

        public static int ic_signal_50_bold = 2131233153;

        public static int ic_signal_75_bold = 2131233154;

        public static int ic_slow_down = 2131233156;

        public static int ic_smile = 2131233157;

        public static int ic_sms_message_bold = 2131233158;

        public static int ic_sms_message_filled = 2131233159;

        public static int ic_sms_message_regular = 2131233160;

        public static int ic_sort_ascending_bold = 2131233162;

        public static int ic_sort_descending_bold = 2131233163;

        public static int ic_speaker_32_disabled = 2131233166;

        public static int ic_speaker_bold = 2131233167;

        public static int ic_speaker_disconnected_bold = 2131233168;

        public static int ic_speaker_filled = 2131233169;

        public static int ic_speaker_muted_bold = 2131233171;

        public static int ic_speaker_on_32 = 2131233172;

        public static int ic_speaker_regular = 2131233174;

        public static int ic_speed_up = 2131233175;

        public static int ic_spell_checker = 2131233176;

        public static int ic_start_chat_bold = 2131233180;

        public static int ic_start_chat_regular = 2131233181;

        public static int ic_step_away_light = 2131233182;

        public static int ic_step_away_regular = 2131233183;

        public static int ic_stop_bold = 2131233184;

        public static int ic_stop_filled = 2131233185;

        public static int ic_stop_regular = 2131233186;

        public static int ic_streaming_bold = 2131233187;

        public static int ic_text_regular = 2131233203;

        public static int ic_thumb_down = 2131233204;

        public static int ic_thumb_down_dark = 2131233205;

        public static int ic_thumb_down_light = 2131233206;

        public static int ic_thumb_down_medium = 2131233207;

        public static int ic_thumb_down_medium_dark = 2131233208;

        public static int ic_thumb_down_medium_light = 2131233209;

        public static int ic_thumb_down_outlined = 2131233210;

        public static int ic_thumb_up = 2131233211;

        public static int ic_thumb_up_dark = 2131233212;

        public static int ic_thumb_up_light = 2131233213;

        public static int ic_thumb_up_medium = 2131233214;

        public static int ic_thumb_up_medium_dark = 2131233215;

        public static int ic_thumb_up_medium_light = 2131233216;

        public static int ic_tools_regular = 2131233223;

        public static int ic_transcript_bold = 2131233225;

        public static int ic_transcript_regular = 2131233227;

        public static int ic_translate_bold = 2131233228;

        public static int ic_turn_off_video_32 = 2131233229;

        public static int ic_turn_off_video_active_32 = 2131233230;

        public static int ic_turn_off_video_active_disabled_32 = 2131233231;

        public static int ic_turn_off_video_disabled_32 = 2131233232;

        public static int ic_unblock_bold = 2131233233;

        public static int ic_unfurl_link_bold = 2131233235;

        public static int ic_unread_filled = 2131233237;

        public static int ic_unsorted_bold = 2131233238;

        public static int ic_upload_bold = 2131233240;

        public static int ic_user_bold = 2131233241;

        public static int ic_user_regular = 2131233242;

        public static int ic_video_bold = 2131233244;

        public static int ic_video_effect_regular = 2131233246;

        public static int ic_video_plus_bold = 2131233255;

        public static int ic_view_list_bold = 2131233256;

        public static int ic_view_thumbnail_bold = 2131233257;

        public static int ic_voice_clip = 2131233260;

        public static int ic_voice_clip_bold = 2131233261;

        public static int ic_voicemail_filled = 2131233264;

        public static int ic_voicemail_regular = 2131233265;

        public static int ic_wallpaper_bold = 2131233271;

        public static int ic_wallpaper_regular = 2131233272;

        public static int ic_warning_16 = 2131233274;

        public static int ic_warning_badge = 2131233277;

        public static int ic_warning_bold = 2131233278;

        public static int ic_warning_filled = 2131233279;

        public static int ic_warning_regular = 2131233281;

        public static int ic_webex_teams_new_bold = 2131233311;

        public static int ic_webex_teams_new_regular = 2131233312;

        public static int ic_webex_teams_regular = 2131233313;

        public static int ic_webinar_bold = 2131233318;

        public static int ic_whatsnew_regular = 2131233320;

        public static int ic_whiteboard_content_bold = 2131233321;

        public static int ic_wow = 2131233328;

        public static int ic_writing_tools = 2131233329;

        public static int ic_xmark = 2131233330;

        public static int priority_circle_bold = 2131233501;
    }

    public static final class styleable {

        private styleable() {
        }

        public static int[] SemanticColorTokens = new int[] {
                com.daltadex.teams.palette.R.attr.avatar_chat_bubble_border_normal,
                com.daltadex.teams.palette.R.attr.avatar_chat_bubble_icon_normal,
                com.daltadex.teams.palette.R.attr.avatar_color_avatar_background_cobalt,
                com.daltadex.teams.palette.R.attr.avatar_color_avatar_background_cyan,
                com.daltadex.teams.palette.R.attr.avatar_color_avatar_background_default,
                com.daltadex.teams.palette.R.attr.avatar_color_avatar_background_gold,
                com.daltadex.teams.palette.R.attr.avatar_color_avatar_background_lime,
                com.daltadex.teams.palette.R.attr.avatar_color_avatar_background_mint,
                com.daltadex.teams.palette.R.attr.avatar_color_avatar_background_orange,
                com.daltadex.teams.palette.R.attr.avatar_color_avatar_background_pink,
                com.daltadex.teams.palette.R.attr.avatar_color_avatar_background_purple,
                com.daltadex.teams.palette.R.attr.avatar_color_avatar_background_slate,
                com.daltadex.teams.palette.R.attr.avatar_color_avatar_background_violet,
                com.daltadex.teams.palette.R.attr.avatar_color_avatar_background_yellow,
                com.daltadex.teams.palette.R.attr.avatar_color_avatar_text,
                com.daltadex.teams.palette.R.attr.avatar_presence_icon_active,
                com.daltadex.teams.palette.R.attr.avatar_presence_icon_away,
                com.daltadex.teams.palette.R.attr.avatar_presence_icon_background,
                com.daltadex.teams.palette.R.attr.avatar_presence_icon_call,
                com.daltadex.teams.palette.R.attr.avatar_presence_icon_dnd,
                com.daltadex.teams.palette.R.attr.avatar_presence_icon_meeting,
                com.daltadex.teams.palette.R.attr.avatar_presence_icon_ooo,
                com.daltadex.teams.palette.R.attr.avatar_presence_icon_presenting,
                com.daltadex.teams.palette.R.attr.avatar_presence_icon_quiet_hours,
                com.daltadex.teams.palette.R.attr.avatar_presence_icon_schedule,
                com.daltadex.teams.palette.R.attr.badge_background,
                com.daltadex.teams.palette.R.attr.badge_text,
                com.daltadex.teams.palette.R.attr.banner_announcement_background,
                com.daltadex.teams.palette.R.attr.banner_announcement_text,
                com.daltadex.teams.palette.R.attr.banner_error_background,
                com.daltadex.teams.palette.R.attr.banner_error_text,
                com.daltadex.teams.palette.R.attr.banner_issue_background,
                com.daltadex.teams.palette.R.attr.banner_issue_text,
                com.daltadex.teams.palette.R.attr.banner_success_background,
                com.daltadex.teams.palette.R.attr.banner_success_text,
                com.daltadex.teams.palette.R.attr.banner_transient_background,
                com.daltadex.teams.palette.R.attr.banner_transient_text,
                com.daltadex.teams.palette.R.attr.bottom_navigation_selected_icon,
                com.daltadex.teams.palette.R.attr.bottom_navigation_selected_text,
                com.daltadex.teams.palette.R.attr.bottom_navigation_unselected_icon,
                com.daltadex.teams.palette.R.attr.bottom_navigation_unselected_text,
                com.daltadex.teams.palette.R.attr.button_cancel_fill_background,
                com.daltadex.teams.palette.R.attr.button_cancel_fill_background_disabled,
                com.daltadex.teams.palette.R.attr.button_cancel_fill_background_hovered,
                com.daltadex.teams.palette.R.attr.button_cancel_fill_background_pressed,
                com.daltadex.teams.palette.R.attr.button_cancel_fill_border,
                com.daltadex.teams.palette.R.attr.button_cancel_fill_text,
                com.daltadex.teams.palette.R.attr.button_cancel_fill_text_disabled,
                com.daltadex.teams.palette.R.attr.button_cancel_fill_text_hovered,
                com.daltadex.teams.palette.R.attr.button_cancel_fill_text_pressed,
                com.daltadex.teams.palette.R.attr.button_cancel_ghost_background,
                com.daltadex.teams.palette.R.attr.button_cancel_ghost_background_disabled,
                com.daltadex.teams.palette.R.attr.button_cancel_ghost_background_hovered,
                com.daltadex.teams.palette.R.attr.button_cancel_ghost_background_pressed,
                com.daltadex.teams.palette.R.attr.button_cancel_ghost_text,
                com.daltadex.teams.palette.R.attr.button_cancel_ghost_text_disabled,
                com.daltadex.teams.palette.R.attr.button_cancel_ghost_text_hovered,
                com.daltadex.teams.palette.R.attr.button_cancel_ghost_text_pressed,
                com.daltadex.teams.palette.R.attr.button_cancel_outline_background,
                com.daltadex.teams.palette.R.attr.button_cancel_outline_background_disabled,
                com.daltadex.teams.palette.R.attr.button_cancel_outline_background_hovered,
                com.daltadex.teams.palette.R.attr.button_cancel_outline_background_pressed,
                com.daltadex.teams.palette.R.attr.button_cancel_outline_border,
                com.daltadex.teams.palette.R.attr.button_cancel_outline_border_disabled,
                com.daltadex.teams.palette.R.attr.button_cancel_outline_border_hovered,
                com.daltadex.teams.palette.R.attr.button_cancel_outline_border_pressed,
                com.daltadex.teams.palette.R.attr.button_cancel_outline_text,
                com.daltadex.teams.palette.R.attr.button_cancel_outline_text_disabled,
                com.daltadex.teams.palette.R.attr.button_cancel_outline_text_hovered,
                com.daltadex.teams.palette.R.attr.button_cancel_outline_text_pressed,
                com.daltadex.teams.palette.R.attr.button_counter_background,
                com.daltadex.teams.palette.R.attr.button_counter_background_hovered,
                com.daltadex.teams.palette.R.attr.button_counter_background_pressed,
                com.daltadex.teams.palette.R.attr.button_counter_border,
                com.daltadex.teams.palette.R.attr.button_counter_text,
                com.daltadex.teams.palette.R.attr.button_counter_text_hovered,
                com.daltadex.teams.palette.R.attr.button_counter_text_pressed,
                com.daltadex.teams.palette.R.attr.button_dialpad_background,
                com.daltadex.teams.palette.R.attr.button_dialpad_background_disabled,
                com.daltadex.teams.palette.R.attr.button_dialpad_background_hovered,
                com.daltadex.teams.palette.R.attr.button_dialpad_background_pressed,
                com.daltadex.teams.palette.R.attr.button_dialpad_border,
                com.daltadex.teams.palette.R.attr.button_dialpad_special_background,
                com.daltadex.teams.palette.R.attr.button_dialpad_special_text_characters,
                com.daltadex.teams.palette.R.attr.button_dialpad_special_text_number,
                com.daltadex.teams.palette.R.attr.button_dialpad_text_characters,
                com.daltadex.teams.palette.R.attr.button_dialpad_text_characters_disabled,
                com.daltadex.teams.palette.R.attr.button_dialpad_text_characters_hovered,
                com.daltadex.teams.palette.R.attr.button_dialpad_text_characters_pressed,
                com.daltadex.teams.palette.R.attr.button_dialpad_text_number,
                com.daltadex.teams.palette.R.attr.button_dialpad_text_number_disabled,
                com.daltadex.teams.palette.R.attr.button_dialpad_text_number_hovered,
                com.daltadex.teams.palette.R.attr.button_dialpad_text_number_pressed,
                com.daltadex.teams.palette.R.attr.button_ghost_background,
                com.daltadex.teams.palette.R.attr.button_ghost_background_disabled,
                com.daltadex.teams.palette.R.attr.button_ghost_background_hovered,
                com.daltadex.teams.palette.R.attr.button_ghost_background_pressed,
                com.daltadex.teams.palette.R.attr.button_ghost_border,
                com.daltadex.teams.palette.R.attr.button_ghost_border_disabled,
                com.daltadex.teams.palette.R.attr.button_ghost_text,
                com.daltadex.teams.palette.R.attr.button_ghost_text_disabled,
                com.daltadex.teams.palette.R.attr.button_ghost_text_hovered,
                com.daltadex.teams.palette.R.attr.button_ghost_text_pressed,
                com.daltadex.teams.palette.R.attr.button_hyperlink_background,
                com.daltadex.teams.palette.R.attr.button_hyperlink_border,
                com.daltadex.teams.palette.R.attr.button_hyperlink_border_focused,
                com.daltadex.teams.palette.R.attr.button_hyperlink_text,
                com.daltadex.teams.palette.R.attr.button_hyperlink_text_disabled,
                com.daltadex.teams.palette.R.attr.button_hyperlink_text_focused,
                com.daltadex.teams.palette.R.attr.button_hyperlink_text_hovered,
                com.daltadex.teams.palette.R.attr.button_hyperlink_text_pressed,
                com.daltadex.teams.palette.R.attr.button_join_fill_background,
                com.daltadex.teams.palette.R.attr.button_join_fill_background_disabled,
                com.daltadex.teams.palette.R.attr.button_join_fill_background_hovered,
                com.daltadex.teams.palette.R.attr.button_join_fill_background_pressed,
                com.daltadex.teams.palette.R.attr.button_join_fill_border,
                com.daltadex.teams.palette.R.attr.button_join_fill_text,
                com.daltadex.teams.palette.R.attr.button_join_fill_text_disabled,
                com.daltadex.teams.palette.R.attr.button_join_fill_text_hovered,
                com.daltadex.teams.palette.R.attr.button_join_fill_text_pressed,
                com.daltadex.teams.palette.R.attr.button_join_outline_background,
                com.daltadex.teams.palette.R.attr.button_join_outline_background_disabled,
                com.daltadex.teams.palette.R.attr.button_join_outline_background_hovered,
                com.daltadex.teams.palette.R.attr.button_join_outline_background_pressed,
                com.daltadex.teams.palette.R.attr.button_join_outline_border,
                com.daltadex.teams.palette.R.attr.button_join_outline_border_disabled,
                com.daltadex.teams.palette.R.attr.button_join_outline_border_hovered,
                com.daltadex.teams.palette.R.attr.button_join_outline_border_pressed,
                com.daltadex.teams.palette.R.attr.button_join_outline_text,
                com.daltadex.teams.palette.R.attr.button_join_outline_text_disabled,
                com.daltadex.teams.palette.R.attr.button_join_outline_text_hovered,
                com.daltadex.teams.palette.R.attr.button_join_outline_text_pressed,
                com.daltadex.teams.palette.R.attr.button_layout_background,
                com.daltadex.teams.palette.R.attr.button_layout_background_disabled,
                com.daltadex.teams.palette.R.attr.button_layout_background_hovered,
                com.daltadex.teams.palette.R.attr.button_layout_background_pressed,
                com.daltadex.teams.palette.R.attr.button_layout_border,
                com.daltadex.teams.palette.R.attr.button_layout_border_disabled,
                com.daltadex.teams.palette.R.attr.button_layout_text,
                com.daltadex.teams.palette.R.attr.button_layout_text_disabled,
                com.daltadex.teams.palette.R.attr.button_message_fill_background,
                com.daltadex.teams.palette.R.attr.button_message_fill_background_disabled,
                com.daltadex.teams.palette.R.attr.button_message_fill_background_hovered,
                com.daltadex.teams.palette.R.attr.button_message_fill_background_pressed,
                com.daltadex.teams.palette.R.attr.button_message_fill_border,
                com.daltadex.teams.palette.R.attr.button_message_fill_text,
                com.daltadex.teams.palette.R.attr.button_message_fill_text_disabled,
                com.daltadex.teams.palette.R.attr.button_message_fill_text_hovered,
                com.daltadex.teams.palette.R.attr.button_message_fill_text_pressed,
                com.daltadex.teams.palette.R.attr.button_message_ghost_background,
                com.daltadex.teams.palette.R.attr.button_message_ghost_background_disabled,
                com.daltadex.teams.palette.R.attr.button_message_ghost_background_hovered,
                com.daltadex.teams.palette.R.attr.button_message_ghost_background_pressed,
                com.daltadex.teams.palette.R.attr.button_message_ghost_text,
                com.daltadex.teams.palette.R.attr.button_message_ghost_text_disabled,
                com.daltadex.teams.palette.R.attr.button_message_ghost_text_hovered,
                com.daltadex.teams.palette.R.attr.button_message_ghost_text_pressed,
                com.daltadex.teams.palette.R.attr.button_overlay_background,
                com.daltadex.teams.palette.R.attr.button_overlay_background_disabled,
                com.daltadex.teams.palette.R.attr.button_overlay_background_hovered,
                com.daltadex.teams.palette.R.attr.button_overlay_background_pressed,
                com.daltadex.teams.palette.R.attr.button_overlay_border,
                com.daltadex.teams.palette.R.attr.button_overlay_border_disabled,
                com.daltadex.teams.palette.R.attr.button_overlay_border_hovered,
                com.daltadex.teams.palette.R.attr.button_overlay_border_pressed,
                com.daltadex.teams.palette.R.attr.button_overlay_text,
                com.daltadex.teams.palette.R.attr.button_overlay_text_disabled,
                com.daltadex.teams.palette.R.attr.button_overlay_text_hovered,
                com.daltadex.teams.palette.R.attr.button_overlay_text_pressed,
                com.daltadex.teams.palette.R.attr.button_primary_background,
                com.daltadex.teams.palette.R.attr.button_primary_background_disabled,
                com.daltadex.teams.palette.R.attr.button_primary_background_hovered,
                com.daltadex.teams.palette.R.attr.button_primary_background_pressed,
                com.daltadex.teams.palette.R.attr.button_primary_border,
                com.daltadex.teams.palette.R.attr.button_primary_text,
                com.daltadex.teams.palette.R.attr.button_primary_text_disabled,
                com.daltadex.teams.palette.R.attr.button_primary_text_hovered,
                com.daltadex.teams.palette.R.attr.button_primary_text_pressed,
                com.daltadex.teams.palette.R.attr.button_secondary_background,
                com.daltadex.teams.palette.R.attr.button_secondary_background_disabled,
                com.daltadex.teams.palette.R.attr.button_secondary_background_hovered,
                com.daltadex.teams.palette.R.attr.button_secondary_background_pressed,
                com.daltadex.teams.palette.R.attr.button_secondary_border,
                com.daltadex.teams.palette.R.attr.button_secondary_border_disabled,
                com.daltadex.teams.palette.R.attr.button_secondary_border_hovered,
                com.daltadex.teams.palette.R.attr.button_secondary_border_pressed,
                com.daltadex.teams.palette.R.attr.button_secondary_text,
                com.daltadex.teams.palette.R.attr.button_secondary_text_disabled,
                com.daltadex.teams.palette.R.attr.button_secondary_text_hovered,
                com.daltadex.teams.palette.R.attr.button_secondary_text_pressed,
                com.daltadex.teams.palette.R.attr.checkbox_checked_background,
                com.daltadex.teams.palette.R.attr.checkbox_checked_background_disabled,
                com.daltadex.teams.palette.R.attr.checkbox_checked_icon,
                com.daltadex.teams.palette.R.attr.checkbox_checked_icon_disabled,
                com.daltadex.teams.palette.R.attr.checkbox_checked_text,
                com.daltadex.teams.palette.R.attr.checkbox_checked_text_disabled,
                com.daltadex.teams.palette.R.attr.checkbox_unchecked_background_disabled,
                com.daltadex.teams.palette.R.attr.checkbox_unchecked_border,
                com.daltadex.teams.palette.R.attr.checkbox_unchecked_text,
                com.daltadex.teams.palette.R.attr.checkbox_unchecked_text_disabled,
                com.daltadex.teams.palette.R.attr.code_input_background,
                com.daltadex.teams.palette.R.attr.code_input_background_active,
                com.daltadex.teams.palette.R.attr.code_input_background_disabled,
                com.daltadex.teams.palette.R.attr.code_input_background_focused,
                com.daltadex.teams.palette.R.attr.code_input_background_hovered,
                com.daltadex.teams.palette.R.attr.code_input_border,
                com.daltadex.teams.palette.R.attr.code_input_border_active,
                com.daltadex.teams.palette.R.attr.code_input_border_disabled,
                com.daltadex.teams.palette.R.attr.code_input_border_focused,
                com.daltadex.teams.palette.R.attr.code_input_border_hovered,
                com.daltadex.teams.palette.R.attr.code_input_error_background,
                com.daltadex.teams.palette.R.attr.code_input_error_background_active,
                com.daltadex.teams.palette.R.attr.code_input_error_background_hovered,
                com.daltadex.teams.palette.R.attr.code_input_error_border,
                com.daltadex.teams.palette.R.attr.code_input_error_border_active,
                com.daltadex.teams.palette.R.attr.code_input_error_border_hovered,
                com.daltadex.teams.palette.R.attr.code_input_error_text,
                com.daltadex.teams.palette.R.attr.code_input_error_text_active,
                com.daltadex.teams.palette.R.attr.code_input_error_text_hovered,
                com.daltadex.teams.palette.R.attr.code_input_text,
                com.daltadex.teams.palette.R.attr.code_input_text_active,
                com.daltadex.teams.palette.R.attr.code_input_text_disabled,
                com.daltadex.teams.palette.R.attr.code_input_text_focused,
                com.daltadex.teams.palette.R.attr.code_input_text_hovered,
                com.daltadex.teams.palette.R.attr.dialog_background,
                com.daltadex.teams.palette.R.attr.dialog_button_text,
                com.daltadex.teams.palette.R.attr.dialog_header_text,
                com.daltadex.teams.palette.R.attr.dialog_message_text,
                com.daltadex.teams.palette.R.attr.fab_menu_button_background,
                com.daltadex.teams.palette.R.attr.fab_menu_button_text,
                com.daltadex.teams.palette.R.attr.fab_menu_label,
                com.daltadex.teams.palette.R.attr.label_error_text,
                com.daltadex.teams.palette.R.attr.label_primary_text,
                com.daltadex.teams.palette.R.attr.label_primary_text_disabled,
                com.daltadex.teams.palette.R.attr.label_secondary_text,
                com.daltadex.teams.palette.R.attr.label_secondary_text_disabled,
                com.daltadex.teams.palette.R.attr.label_success_text,
                com.daltadex.teams.palette.R.attr.label_warning_text,
                com.daltadex.teams.palette.R.attr.list_item_background,
                com.daltadex.teams.palette.R.attr.list_item_background_disabled,
                com.daltadex.teams.palette.R.attr.list_item_background_hovered,
                com.daltadex.teams.palette.R.attr.list_item_background_pressed,
                com.daltadex.teams.palette.R.attr.list_item_dot_divider,
                com.daltadex.teams.palette.R.attr.list_item_dot_divider_disabled,
                com.daltadex.teams.palette.R.attr.list_item_dot_divider_hovered,
                com.daltadex.teams.palette.R.attr.list_item_dot_divider_pressed,
                com.daltadex.teams.palette.R.attr.list_item_icon,
                com.daltadex.teams.palette.R.attr.list_item_icon_disabled,
                com.daltadex.teams.palette.R.attr.list_item_icon_hovered,
                com.daltadex.teams.palette.R.attr.list_item_icon_pressed,
                com.daltadex.teams.palette.R.attr.list_item_text_primary,
                com.daltadex.teams.palette.R.attr.list_item_text_primary_disabled,
                com.daltadex.teams.palette.R.attr.list_item_text_primary_hovered,
                com.daltadex.teams.palette.R.attr.list_item_text_primary_pressed,
                com.daltadex.teams.palette.R.attr.list_item_textmissed,
                com.daltadex.teams.palette.R.attr.list_item_texxt_secondary,
                com.daltadex.teams.palette.R.attr.list_item_texxt_secondary_disabled,
                com.daltadex.teams.palette.R.attr.list_item_texxt_secondary_hovered,
                com.daltadex.teams.palette.R.attr.list_item_texxt_secondary_pressed,
                com.daltadex.teams.palette.R.attr.list_item_tick,
                com.daltadex.teams.palette.R.attr.list_item_tick_disabled,
                com.daltadex.teams.palette.R.attr.list_item_tick_hovered,
                com.daltadex.teams.palette.R.attr.list_item_tick_pressed,
                com.daltadex.teams.palette.R.attr.popover_primary_background,
                com.daltadex.teams.palette.R.attr.reaction_badge_primary_background,
                com.daltadex.teams.palette.R.attr.reaction_badge_primary_background_hovered,
                com.daltadex.teams.palette.R.attr.reaction_badge_primary_background_pressed,
                com.daltadex.teams.palette.R.attr.reaction_badge_primary_border,
                com.daltadex.teams.palette.R.attr.reaction_badge_primary_reacted_text,
                com.daltadex.teams.palette.R.attr.reaction_badge_primary_unreacted_text,
                com.daltadex.teams.palette.R.attr.search_background,
                com.daltadex.teams.palette.R.attr.search_background_active,
                com.daltadex.teams.palette.R.attr.search_background_disabled,
                com.daltadex.teams.palette.R.attr.search_border,
                com.daltadex.teams.palette.R.attr.search_border_active,
                com.daltadex.teams.palette.R.attr.search_placeholder_text,
                com.daltadex.teams.palette.R.attr.search_text,
                com.daltadex.teams.palette.R.attr.search_text_active,
                com.daltadex.teams.palette.R.attr.search_text_disabled,
                com.daltadex.teams.palette.R.attr.separator_primary,
                com.daltadex.teams.palette.R.attr.separator_secondary,
                com.daltadex.teams.palette.R.attr.slider_active_tick,
                com.daltadex.teams.palette.R.attr.slider_active_track,
                com.daltadex.teams.palette.R.attr.slider_active_track_disabled,
                com.daltadex.teams.palette.R.attr.slider_inactive_tick,
                com.daltadex.teams.palette.R.attr.slider_inactive_track,
                com.daltadex.teams.palette.R.attr.slider_inactive_track_disabled,
                com.daltadex.teams.palette.R.attr.slider_thumb_background,
                com.daltadex.teams.palette.R.attr.slider_thumb_background_disabled,
                com.daltadex.teams.palette.R.attr.slider_thumb_text,
                com.daltadex.teams.palette.R.attr.spinner_loading_cursor,
                com.daltadex.teams.palette.R.attr.spinner_loading_track,
                com.daltadex.teams.palette.R.attr.spinner_progress_cursor,
                com.daltadex.teams.palette.R.attr.spinner_progress_track,
                com.daltadex.teams.palette.R.attr.switch_active_background,
                com.daltadex.teams.palette.R.attr.switch_active_background_disabled,
                com.daltadex.teams.palette.R.attr.switch_active_thumb,
                com.daltadex.teams.palette.R.attr.switch_active_thumb_disabled,
                com.daltadex.teams.palette.R.attr.switch_inactive_background,
                com.daltadex.teams.palette.R.attr.switch_inactive_background_disabled,
                com.daltadex.teams.palette.R.attr.switch_inactive_thumb,
                com.daltadex.teams.palette.R.attr.switch_inactive_thumb_disabled,
                com.daltadex.teams.palette.R.attr.tab_active_background,
                com.daltadex.teams.palette.R.attr.tab_active_background_hovered,
                com.daltadex.teams.palette.R.attr.tab_active_background_pressed,
                com.daltadex.teams.palette.R.attr.tab_active_text,
                com.daltadex.teams.palette.R.attr.tab_active_text_hovered,
                com.daltadex.teams.palette.R.attr.tab_active_text_pressed,
                com.daltadex.teams.palette.R.attr.tab_cobalt,
                com.daltadex.teams.palette.R.attr.tab_cobalt_hovered,
                com.daltadex.teams.palette.R.attr.tab_cobalt_pressed,
                com.daltadex.teams.palette.R.attr.tab_cyan,
                com.daltadex.teams.palette.R.attr.tab_cyan_hovered,
                com.daltadex.teams.palette.R.attr.tab_cyan_pressed,
                com.daltadex.teams.palette.R.attr.tab_gold,
                com.daltadex.teams.palette.R.attr.tab_gold_hovered,
                com.daltadex.teams.palette.R.attr.tab_gold_pressed,
                com.daltadex.teams.palette.R.attr.tab_inactive_background,
                com.daltadex.teams.palette.R.attr.tab_inactive_background_hovered,
                com.daltadex.teams.palette.R.attr.tab_inactive_background_pressed,
                com.daltadex.teams.palette.R.attr.tab_inactive_text,
                com.daltadex.teams.palette.R.attr.tab_inactive_text_disabled,
                com.daltadex.teams.palette.R.attr.tab_inactive_text_hovered,
                com.daltadex.teams.palette.R.attr.tab_inactive_text_pressed,
                com.daltadex.teams.palette.R.attr.tab_lime,
                com.daltadex.teams.palette.R.attr.tab_lime_hovered,
                com.daltadex.teams.palette.R.attr.tab_lime_pressed,
                com.daltadex.teams.palette.R.attr.tab_mint,
                com.daltadex.teams.palette.R.attr.tab_mint_hovered,
                com.daltadex.teams.palette.R.attr.tab_mint_pressed,
                com.daltadex.teams.palette.R.attr.tab_orange,
                com.daltadex.teams.palette.R.attr.tab_orange_hovered,
                com.daltadex.teams.palette.R.attr.tab_orange_pressed,
                com.daltadex.teams.palette.R.attr.tab_pink,
                com.daltadex.teams.palette.R.attr.tab_pink_hovered,
                com.daltadex.teams.palette.R.attr.tab_pink_pressed,
                com.daltadex.teams.palette.R.attr.tab_purple,
                com.daltadex.teams.palette.R.attr.tab_purple_hovered,
                com.daltadex.teams.palette.R.attr.tab_purple_pressed,
                com.daltadex.teams.palette.R.attr.tab_refresh,
                com.daltadex.teams.palette.R.attr.tab_refresh_hovered,
                com.daltadex.teams.palette.R.attr.tab_refresh_pressed,
                com.daltadex.teams.palette.R.attr.tab_slate,
                com.daltadex.teams.palette.R.attr.tab_slate_hovered,
                com.daltadex.teams.palette.R.attr.tab_slate_pressed,
                com.daltadex.teams.palette.R.attr.tab_violet,
                com.daltadex.teams.palette.R.attr.tab_violet_hovered,
                com.daltadex.teams.palette.R.attr.tab_violet_pressed,
                com.daltadex.teams.palette.R.attr.text_input_background,
                com.daltadex.teams.palette.R.attr.text_input_background_active,
                com.daltadex.teams.palette.R.attr.text_input_background_disabled,
                com.daltadex.teams.palette.R.attr.text_input_background_focused,
                com.daltadex.teams.palette.R.attr.text_input_background_hovered,
                com.daltadex.teams.palette.R.attr.text_input_background_pressed,
                com.daltadex.teams.palette.R.attr.text_input_border,
                com.daltadex.teams.palette.R.attr.text_input_border_active,
                com.daltadex.teams.palette.R.attr.text_input_border_disabled,
                com.daltadex.teams.palette.R.attr.text_input_border_focused,
                com.daltadex.teams.palette.R.attr.text_input_border_hovered,
                com.daltadex.teams.palette.R.attr.text_input_border_pressed,
                com.daltadex.teams.palette.R.attr.text_input_error_background,
                com.daltadex.teams.palette.R.attr.text_input_error_background_focused,
                com.daltadex.teams.palette.R.attr.text_input_error_background_hovered,
                com.daltadex.teams.palette.R.attr.text_input_error_background_pressed,
                com.daltadex.teams.palette.R.attr.text_input_error_border,
                com.daltadex.teams.palette.R.attr.text_input_error_border_focused,
                com.daltadex.teams.palette.R.attr.text_input_error_border_hovered,
                com.daltadex.teams.palette.R.attr.text_input_error_border_pressed,
                com.daltadex.teams.palette.R.attr.text_input_error_text,
                com.daltadex.teams.palette.R.attr.text_input_error_text_focused,
                com.daltadex.teams.palette.R.attr.text_input_error_text_hovered,
                com.daltadex.teams.palette.R.attr.text_input_error_text_pressed,
                com.daltadex.teams.palette.R.attr.text_input_placeholder_text,
                com.daltadex.teams.palette.R.attr.text_input_text,
                com.daltadex.teams.palette.R.attr.text_input_text_active,
                com.daltadex.teams.palette.R.attr.text_input_text_disabled,
                com.daltadex.teams.palette.R.attr.text_input_text_focused,
                com.daltadex.teams.palette.R.attr.text_input_text_hovered,
                com.daltadex.teams.palette.R.attr.text_input_text_pressed,
                com.daltadex.teams.palette.R.attr.theme_avatar_cobalt,
                com.daltadex.teams.palette.R.attr.theme_avatar_cyan,
                com.daltadex.teams.palette.R.attr.theme_avatar_default,
                com.daltadex.teams.palette.R.attr.theme_avatar_gold,
                com.daltadex.teams.palette.R.attr.theme_avatar_lime,
                com.daltadex.teams.palette.R.attr.theme_avatar_mint,
                com.daltadex.teams.palette.R.attr.theme_avatar_orange,
                com.daltadex.teams.palette.R.attr.theme_avatar_pink,
                com.daltadex.teams.palette.R.attr.theme_avatar_purple,
                com.daltadex.teams.palette.R.attr.theme_avatar_slate,
                com.daltadex.teams.palette.R.attr.theme_avatar_violet,
                com.daltadex.teams.palette.R.attr.theme_background_accent_normal,
                com.daltadex.teams.palette.R.attr.theme_background_alert_default_active,
                com.daltadex.teams.palette.R.attr.theme_background_alert_default_hover,
                com.daltadex.teams.palette.R.attr.theme_background_alert_default_normal,
                com.daltadex.teams.palette.R.attr.theme_background_alert_error_active,
                com.daltadex.teams.palette.R.attr.theme_background_alert_error_hover,
                com.daltadex.teams.palette.R.attr.theme_background_alert_error_normal,
                com.daltadex.teams.palette.R.attr.theme_background_alert_general_active,
                com.daltadex.teams.palette.R.attr.theme_background_alert_general_hover,
                com.daltadex.teams.palette.R.attr.theme_background_alert_general_normal,
                com.daltadex.teams.palette.R.attr.theme_background_alert_success_active,
                com.daltadex.teams.palette.R.attr.theme_background_alert_success_hover,
                com.daltadex.teams.palette.R.attr.theme_background_alert_success_normal,
                com.daltadex.teams.palette.R.attr.theme_background_alert_theme_active,
                com.daltadex.teams.palette.R.attr.theme_background_alert_theme_hover,
                com.daltadex.teams.palette.R.attr.theme_background_alert_theme_normal,
                com.daltadex.teams.palette.R.attr.theme_background_alert_warning_active,
                com.daltadex.teams.palette.R.attr.theme_background_alert_warning_hover,
                com.daltadex.teams.palette.R.attr.theme_background_alert_warning_normal,
                com.daltadex.teams.palette.R.attr.theme_background_common_normal,
                com.daltadex.teams.palette.R.attr.theme_background_gradient_primary_0,
                com.daltadex.teams.palette.R.attr.theme_background_gradient_primary_1,
                com.daltadex.teams.palette.R.attr.theme_background_gradient_secondary_0,
                com.daltadex.teams.palette.R.attr.theme_background_gradient_secondary_1,
                com.daltadex.teams.palette.R.attr.theme_background_label_cobalt_active,
                com.daltadex.teams.palette.R.attr.theme_background_label_cobalt_hover,
                com.daltadex.teams.palette.R.attr.theme_background_label_cobalt_normal,
                com.daltadex.teams.palette.R.attr.theme_background_label_gold_active,
                com.daltadex.teams.palette.R.attr.theme_background_label_gold_hover,
                com.daltadex.teams.palette.R.attr.theme_background_label_gold_normal,
                com.daltadex.teams.palette.R.attr.theme_background_label_lime_active,
                com.daltadex.teams.palette.R.attr.theme_background_label_lime_hover,
                com.daltadex.teams.palette.R.attr.theme_background_label_lime_normal,
                com.daltadex.teams.palette.R.attr.theme_background_label_mint_active,
                com.daltadex.teams.palette.R.attr.theme_background_label_mint_hover,
                com.daltadex.teams.palette.R.attr.theme_background_label_mint_normal,
                com.daltadex.teams.palette.R.attr.theme_background_label_orange_active,
                com.daltadex.teams.palette.R.attr.theme_background_label_orange_hover,
                com.daltadex.teams.palette.R.attr.theme_background_label_orange_normal,
                com.daltadex.teams.palette.R.attr.theme_background_label_purple_active,
                com.daltadex.teams.palette.R.attr.theme_background_label_purple_hover,
                com.daltadex.teams.palette.R.attr.theme_background_label_purple_normal,
                com.daltadex.teams.palette.R.attr.theme_background_label_slate_active,
                com.daltadex.teams.palette.R.attr.theme_background_label_slate_hover,
                com.daltadex.teams.palette.R.attr.theme_background_label_slate_normal,
                com.daltadex.teams.palette.R.attr.theme_background_label_violet_active,
                com.daltadex.teams.palette.R.attr.theme_background_label_violet_hover,
                com.daltadex.teams.palette.R.attr.theme_background_label_violet_normal,
                com.daltadex.teams.palette.R.attr.theme_background_primary_active,
                com.daltadex.teams.palette.R.attr.theme_background_primary_disabled,
                com.daltadex.teams.palette.R.attr.theme_background_primary_ghost,
                com.daltadex.teams.palette.R.attr.theme_background_primary_hover,
                com.daltadex.teams.palette.R.attr.theme_background_secondary_active,
                com.daltadex.teams.palette.R.attr.theme_background_secondary_hover,
                com.daltadex.teams.palette.R.attr.theme_background_secondary_normal,
                com.daltadex.teams.palette.R.attr.theme_background_solid_primary_normal,
                com.daltadex.teams.palette.R.attr.theme_background_solid_quaternary_normal,
                com.daltadex.teams.palette.R.attr.theme_background_solid_secondary_normal,
                com.daltadex.teams.palette.R.attr.theme_background_solid_tertiary_normal,
                com.daltadex.teams.palette.R.attr.theme_button_accent_hover,
                com.daltadex.teams.palette.R.attr.theme_button_accent_normal,
                com.daltadex.teams.palette.R.attr.theme_button_accent_pressed,
                com.daltadex.teams.palette.R.attr.theme_button_border_normal,
                com.daltadex.teams.palette.R.attr.theme_button_cancel_hover,
                com.daltadex.teams.palette.R.attr.theme_button_cancel_normal,
                com.daltadex.teams.palette.R.attr.theme_button_cancel_pressed,
                com.daltadex.teams.palette.R.attr.theme_button_common_primary_normal,
                com.daltadex.teams.palette.R.attr.theme_button_common_secondary_hover,
                com.daltadex.teams.palette.R.attr.theme_button_common_secondary_normal,
                com.daltadex.teams.palette.R.attr.theme_button_common_secondary_pressed,
                com.daltadex.teams.palette.R.attr.theme_button_inverted_hover,
                com.daltadex.teams.palette.R.attr.theme_button_inverted_normal,
                com.daltadex.teams.palette.R.attr.theme_button_inverted_pressed,
                com.daltadex.teams.palette.R.attr.theme_button_join_hover,
                com.daltadex.teams.palette.R.attr.theme_button_join_normal,
                com.daltadex.teams.palette.R.attr.theme_button_join_pressed,
                com.daltadex.teams.palette.R.attr.theme_button_primary_disabled,
                com.daltadex.teams.palette.R.attr.theme_button_primary_hover,
                com.daltadex.teams.palette.R.attr.theme_button_primary_normal,
                com.daltadex.teams.palette.R.attr.theme_button_primary_pressed,
                com.daltadex.teams.palette.R.attr.theme_button_secondary_active_hover,
                com.daltadex.teams.palette.R.attr.theme_button_secondary_active_normal,
                com.daltadex.teams.palette.R.attr.theme_button_secondary_active_pressed,
                com.daltadex.teams.palette.R.attr.theme_button_secondary_hover,
                com.daltadex.teams.palette.R.attr.theme_button_secondary_normal,
                com.daltadex.teams.palette.R.attr.theme_button_secondary_pressed,
                com.daltadex.teams.palette.R.attr.theme_button_share_active_hover,
                com.daltadex.teams.palette.R.attr.theme_button_share_active_normal,
                com.daltadex.teams.palette.R.attr.theme_button_share_active_pressed,
                com.daltadex.teams.palette.R.attr.theme_button_share_primary_hover,
                com.daltadex.teams.palette.R.attr.theme_button_share_primary_normal,
                com.daltadex.teams.palette.R.attr.theme_button_share_primary_pressed,
                com.daltadex.teams.palette.R.attr.theme_button_share_secondary_hover,
                com.daltadex.teams.palette.R.attr.theme_button_share_secondary_normal,
                com.daltadex.teams.palette.R.attr.theme_button_share_secondary_pressed,
                com.daltadex.teams.palette.R.attr.theme_color_05,
                com.daltadex.teams.palette.R.attr.theme_color_10,
                com.daltadex.teams.palette.R.attr.theme_color_100,
                com.daltadex.teams.palette.R.attr.theme_color_20,
                com.daltadex.teams.palette.R.attr.theme_color_30,
                com.daltadex.teams.palette.R.attr.theme_color_40,
                com.daltadex.teams.palette.R.attr.theme_color_50,
                com.daltadex.teams.palette.R.attr.theme_color_60,
                com.daltadex.teams.palette.R.attr.theme_color_70,
                com.daltadex.teams.palette.R.attr.theme_color_80,
                com.daltadex.teams.palette.R.attr.theme_color_90,
                com.daltadex.teams.palette.R.attr.theme_color_95,
                com.daltadex.teams.palette.R.attr.theme_common_common_primary_normal,
                com.daltadex.teams.palette.R.attr.theme_common_common_secondary_hover,
                com.daltadex.teams.palette.R.attr.theme_common_common_secondary_normal,
                com.daltadex.teams.palette.R.attr.theme_common_common_secondary_pressed,
                com.daltadex.teams.palette.R.attr.theme_control_active_active,
                com.daltadex.teams.palette.R.attr.theme_control_active_disabled,
                com.daltadex.teams.palette.R.attr.theme_control_active_hover,
                com.daltadex.teams.palette.R.attr.theme_control_active_normal,
                com.daltadex.teams.palette.R.attr.theme_control_active_pressed,
                com.daltadex.teams.palette.R.attr.theme_control_common_share_content_active,
                com.daltadex.teams.palette.R.attr.theme_control_common_share_content_inactive,
                com.daltadex.teams.palette.R.attr.theme_control_common_share_content_selected,
                com.daltadex.teams.palette.R.attr.theme_control_inactive_disabled,
                com.daltadex.teams.palette.R.attr.theme_control_inactive_hover,
                com.daltadex.teams.palette.R.attr.theme_control_inactive_normal,
                com.daltadex.teams.palette.R.attr.theme_control_inactive_pressed,
                com.daltadex.teams.palette.R.attr.theme_control_share_content_active,
                com.daltadex.teams.palette.R.attr.theme_control_share_content_inactive,
                com.daltadex.teams.palette.R.attr.theme_global_tint_normal,
                com.daltadex.teams.palette.R.attr.theme_global_tint_selected,
                com.daltadex.teams.palette.R.attr.theme_gradation_primary_0,
                com.daltadex.teams.palette.R.attr.theme_gradation_primary_1,
                com.daltadex.teams.palette.R.attr.theme_gradation_secondary_0,
                com.daltadex.teams.palette.R.attr.theme_gradation_secondary_1,
                com.daltadex.teams.palette.R.attr.theme_grouped_background_primary_normal,
                com.daltadex.teams.palette.R.attr.theme_grouped_background_quaternary_normal,
                com.daltadex.teams.palette.R.attr.theme_grouped_background_secondary_normal,
                com.daltadex.teams.palette.R.attr.theme_grouped_background_tertiary_normal,
                com.daltadex.teams.palette.R.attr.theme_illustrations_default,
                com.daltadex.teams.palette.R.attr.theme_illustrations_empty_primary_0,
                com.daltadex.teams.palette.R.attr.theme_illustrations_empty_primary_1,
                com.daltadex.teams.palette.R.attr.theme_illustrations_empty_secondary_0,
                com.daltadex.teams.palette.R.attr.theme_illustrations_empty_secondary_1,
                com.daltadex.teams.palette.R.attr.theme_illustrations_error_0,
                com.daltadex.teams.palette.R.attr.theme_illustrations_error_1,
                com.daltadex.teams.palette.R.attr.theme_illustrations_onboarding_primary_0,
                com.daltadex.teams.palette.R.attr.theme_illustrations_onboarding_primary_1,
                com.daltadex.teams.palette.R.attr.theme_illustrations_onboarding_quartenary_0,
                com.daltadex.teams.palette.R.attr.theme_illustrations_onboarding_quartenary_1,
                com.daltadex.teams.palette.R.attr.theme_illustrations_onboarding_quinary_0,
                com.daltadex.teams.palette.R.attr.theme_illustrations_onboarding_quinary_1,
                com.daltadex.teams.palette.R.attr.theme_illustrations_onboarding_secondary_0,
                com.daltadex.teams.palette.R.attr.theme_illustrations_onboarding_secondary_1,
                com.daltadex.teams.palette.R.attr.theme_illustrations_onboarding_tertiary_0,
                com.daltadex.teams.palette.R.attr.theme_illustrations_onboarding_tertiary_1,
                com.daltadex.teams.palette.R.attr.theme_illustrations_success_0,
                com.daltadex.teams.palette.R.attr.theme_illustrations_success_1,
                com.daltadex.teams.palette.R.attr.theme_indicator_locked,
                com.daltadex.teams.palette.R.attr.theme_indicator_stable,
                com.daltadex.teams.palette.R.attr.theme_indicator_unstable,
                com.daltadex.teams.palette.R.attr.theme_outline_button_normal,
                com.daltadex.teams.palette.R.attr.theme_outline_buttonshare_normal,
                com.daltadex.teams.palette.R.attr.theme_outline_cancel_normal,
                com.daltadex.teams.palette.R.attr.theme_outline_common_button_normal,
                com.daltadex.teams.palette.R.attr.theme_outline_disabled_normal,
                com.daltadex.teams.palette.R.attr.theme_outline_focus_normal,
                com.daltadex.teams.palette.R.attr.theme_outline_gradient_active_0,
                com.daltadex.teams.palette.R.attr.theme_outline_gradient_active_1,
                com.daltadex.teams.palette.R.attr.theme_outline_gradient_active_2,
                com.daltadex.teams.palette.R.attr.theme_outline_input_active,
                com.daltadex.teams.palette.R.attr.theme_outline_input_normal,
                com.daltadex.teams.palette.R.attr.theme_outline_join_normal,
                com.daltadex.teams.palette.R.attr.theme_outline_label_cobalt,
                com.daltadex.teams.palette.R.attr.theme_outline_label_gold,
                com.daltadex.teams.palette.R.attr.theme_outline_label_lime,
                com.daltadex.teams.palette.R.attr.theme_outline_label_mint,
                com.daltadex.teams.palette.R.attr.theme_outline_label_orange,
                com.daltadex.teams.palette.R.attr.theme_outline_label_purple,
                com.daltadex.teams.palette.R.attr.theme_outline_label_slate,
                com.daltadex.teams.palette.R.attr.theme_outline_label_violet,
                com.daltadex.teams.palette.R.attr.theme_outline_primary_normal,
                com.daltadex.teams.palette.R.attr.theme_outline_secondary_normal,
                com.daltadex.teams.palette.R.attr.theme_outline_share_active,
                com.daltadex.teams.palette.R.attr.theme_outline_share_inactive,
                com.daltadex.teams.palette.R.attr.theme_outline_share_selected,
                com.daltadex.teams.palette.R.attr.theme_outline_theme_normal,
                com.daltadex.teams.palette.R.attr.theme_overlay_common_primary_normal,
                com.daltadex.teams.palette.R.attr.theme_overlay_common_secondary_normal,
                com.daltadex.teams.palette.R.attr.theme_overlay_primary,
                com.daltadex.teams.palette.R.attr.theme_overlay_primary_normal,
                com.daltadex.teams.palette.R.attr.theme_overlay_secondary,
                com.daltadex.teams.palette.R.attr.theme_presence_active,
                com.daltadex.teams.palette.R.attr.theme_presence_away,
                com.daltadex.teams.palette.R.attr.theme_presence_busy,
                com.daltadex.teams.palette.R.attr.theme_presence_do_not_disturb,
                com.daltadex.teams.palette.R.attr.theme_scrollbar_arrow_background_hover,
                com.daltadex.teams.palette.R.attr.theme_scrollbar_arrow_background_normal,
                com.daltadex.teams.palette.R.attr.theme_scrollbar_arrow_background_pressed,
                com.daltadex.teams.palette.R.attr.theme_scrollbar_arrow_normal,
                com.daltadex.teams.palette.R.attr.theme_scrollbar_background_secondary_ghost,
                com.daltadex.teams.palette.R.attr.theme_scrollbar_background_secondary_normal,
                com.daltadex.teams.palette.R.attr.theme_scrollbar_button_hover,
                com.daltadex.teams.palette.R.attr.theme_scrollbar_button_normal,
                com.daltadex.teams.palette.R.attr.theme_scrollbar_button_pressed,
                com.daltadex.teams.palette.R.attr.theme_text_accent_active,
                com.daltadex.teams.palette.R.attr.theme_text_accent_hover,
                com.daltadex.teams.palette.R.attr.theme_text_accent_normal,
                com.daltadex.teams.palette.R.attr.theme_text_button_black,
                com.daltadex.teams.palette.R.attr.theme_text_button_normal,
                com.daltadex.teams.palette.R.attr.theme_text_button_white,
                com.daltadex.teams.palette.R.attr.theme_text_common_black,
                com.daltadex.teams.palette.R.attr.theme_text_common_inverted_primary_normal,
                com.daltadex.teams.palette.R.attr.theme_text_common_inverted_secondary_normal,
                com.daltadex.teams.palette.R.attr.theme_text_common_primary_normal,
                com.daltadex.teams.palette.R.attr.theme_text_common_secondary_normal,
                com.daltadex.teams.palette.R.attr.theme_text_common_white,
                com.daltadex.teams.palette.R.attr.theme_text_error_active,
                com.daltadex.teams.palette.R.attr.theme_text_error_hover,
                com.daltadex.teams.palette.R.attr.theme_text_error_normal,
                com.daltadex.teams.palette.R.attr.theme_text_highlight,
                com.daltadex.teams.palette.R.attr.theme_text_inverted_normal,
                com.daltadex.teams.palette.R.attr.theme_text_primary_disabled,
                com.daltadex.teams.palette.R.attr.theme_text_primary_inverted,
                com.daltadex.teams.palette.R.attr.theme_text_primary_normal,
                com.daltadex.teams.palette.R.attr.theme_text_secondary_normal,
                com.daltadex.teams.palette.R.attr.theme_text_share_inverted_disabled,
                com.daltadex.teams.palette.R.attr.theme_text_share_inverted_normal,
                com.daltadex.teams.palette.R.attr.theme_text_share_primary_disabled,
                com.daltadex.teams.palette.R.attr.theme_text_share_primary_normal,
                com.daltadex.teams.palette.R.attr.theme_text_success_active,
                com.daltadex.teams.palette.R.attr.theme_text_success_hover,
                com.daltadex.teams.palette.R.attr.theme_text_success_normal,
                com.daltadex.teams.palette.R.attr.theme_text_team_cobalt_active,
                com.daltadex.teams.palette.R.attr.theme_text_team_cobalt_hover,
                com.daltadex.teams.palette.R.attr.theme_text_team_cobalt_normal,
                com.daltadex.teams.palette.R.attr.theme_text_team_cyan_active,
                com.daltadex.teams.palette.R.attr.theme_text_team_cyan_hover,
                com.daltadex.teams.palette.R.attr.theme_text_team_cyan_normal,
                com.daltadex.teams.palette.R.attr.theme_text_team_default_active,
                com.daltadex.teams.palette.R.attr.theme_text_team_default_normal,
                com.daltadex.teams.palette.R.attr.theme_text_team_gold_active,
                com.daltadex.teams.palette.R.attr.theme_text_team_gold_hover,
                com.daltadex.teams.palette.R.attr.theme_text_team_gold_normal,
                com.daltadex.teams.palette.R.attr.theme_text_team_lime_active,
                com.daltadex.teams.palette.R.attr.theme_text_team_lime_hover,
                com.daltadex.teams.palette.R.attr.theme_text_team_lime_normal,
                com.daltadex.teams.palette.R.attr.theme_text_team_mint_active,
                com.daltadex.teams.palette.R.attr.theme_text_team_mint_hover,
                com.daltadex.teams.palette.R.attr.theme_text_team_mint_normal,
                com.daltadex.teams.palette.R.attr.theme_text_team_orange_active,
                com.daltadex.teams.palette.R.attr.theme_text_team_orange_hover,
                com.daltadex.teams.palette.R.attr.theme_text_team_orange_normal,
                com.daltadex.teams.palette.R.attr.theme_text_team_pink_active,
                com.daltadex.teams.palette.R.attr.theme_text_team_pink_hover,
                com.daltadex.teams.palette.R.attr.theme_text_team_pink_normal,
                com.daltadex.teams.palette.R.attr.theme_text_team_purple_active,
                com.daltadex.teams.palette.R.attr.theme_text_team_purple_hover,
                com.daltadex.teams.palette.R.attr.theme_text_team_purple_normal,
                com.daltadex.teams.palette.R.attr.theme_text_team_slate_active,
                com.daltadex.teams.palette.R.attr.theme_text_team_slate_hover,
                com.daltadex.teams.palette.R.attr.theme_text_team_slate_normal,
                com.daltadex.teams.palette.R.attr.theme_text_team_violet_active,
                com.daltadex.teams.palette.R.attr.theme_text_team_violet_hover,
                com.daltadex.teams.palette.R.attr.theme_text_team_violet_normal,
                com.daltadex.teams.palette.R.attr.theme_text_warning_active,
                com.daltadex.teams.palette.R.attr.theme_text_warning_hover,
                com.daltadex.teams.palette.R.attr.theme_text_warning_normal,
                com.daltadex.teams.palette.R.attr.theme_whiteboard_sticky_note_cyan,
                com.daltadex.teams.palette.R.attr.theme_whiteboard_sticky_note_mint,
                com.daltadex.teams.palette.R.attr.theme_whiteboard_sticky_note_purple,
                com.daltadex.teams.palette.R.attr.theme_whiteboard_sticky_note_red,
                com.daltadex.teams.palette.R.attr.theme_whiteboard_sticky_note_yellow
        };

        public static int SemanticColorTokens_avatar_chat_bubble_border_normal = 0;

        public static int SemanticColorTokens_avatar_chat_bubble_icon_normal = 1;

        public static int SemanticColorTokens_avatar_color_avatar_background_cobalt = 2;

        public static int SemanticColorTokens_avatar_color_avatar_background_cyan = 3;

        public static int SemanticColorTokens_avatar_color_avatar_background_default = 4;

        public static int SemanticColorTokens_avatar_color_avatar_background_gold = 5;

        public static int SemanticColorTokens_avatar_color_avatar_background_lime = 6;

        public static int SemanticColorTokens_avatar_color_avatar_background_mint = 7;

        public static int SemanticColorTokens_avatar_color_avatar_background_orange = 8;

        public static int SemanticColorTokens_avatar_color_avatar_background_pink = 9;

        public static int SemanticColorTokens_avatar_color_avatar_background_purple = 10;

        public static int SemanticColorTokens_avatar_color_avatar_background_slate = 11;

        public static int SemanticColorTokens_avatar_color_avatar_background_violet = 12;

        public static int SemanticColorTokens_avatar_color_avatar_background_yellow = 13;

        public static int SemanticColorTokens_avatar_color_avatar_text = 14;

        public static int SemanticColorTokens_avatar_presence_icon_active = 15;

        public static int SemanticColorTokens_avatar_presence_icon_away = 16;

        public static int SemanticColorTokens_avatar_presence_icon_background = 17;

        public static int SemanticColorTokens_avatar_presence_icon_call = 18;

        public static int SemanticColorTokens_avatar_presence_icon_dnd = 19;

        public static int SemanticColorTokens_avatar_presence_icon_meeting = 20;

        public static int SemanticColorTokens_avatar_presence_icon_ooo = 21;

        public static int SemanticColorTokens_avatar_presence_icon_presenting = 22;

        public static int SemanticColorTokens_avatar_presence_icon_quiet_hours = 23;

        public static int SemanticColorTokens_avatar_presence_icon_schedule = 24;

        public static int SemanticColorTokens_badge_background = 25;

        public static int SemanticColorTokens_badge_text = 26;

        public static int SemanticColorTokens_banner_announcement_background = 27;

        public static int SemanticColorTokens_banner_announcement_text = 28;

        public static int SemanticColorTokens_banner_error_background = 29;

        public static int SemanticColorTokens_banner_error_text = 30;

        public static int SemanticColorTokens_banner_issue_background = 31;

        public static int SemanticColorTokens_banner_issue_text = 32;

        public static int SemanticColorTokens_banner_success_background = 33;

        public static int SemanticColorTokens_banner_success_text = 34;

        public static int SemanticColorTokens_banner_transient_background = 35;

        public static int SemanticColorTokens_banner_transient_text = 36;

        public static int SemanticColorTokens_bottom_navigation_selected_icon = 37;

        public static int SemanticColorTokens_bottom_navigation_selected_text = 38;

        public static int SemanticColorTokens_bottom_navigation_unselected_icon = 39;

        public static int SemanticColorTokens_bottom_navigation_unselected_text = 40;

        public static int SemanticColorTokens_button_cancel_fill_background = 41;

        public static int SemanticColorTokens_button_cancel_fill_background_disabled = 42;

        public static int SemanticColorTokens_button_cancel_fill_background_hovered = 43;

        public static int SemanticColorTokens_button_cancel_fill_background_pressed = 44;

        public static int SemanticColorTokens_button_cancel_fill_border = 45;

        public static int SemanticColorTokens_button_cancel_fill_text = 46;

        public static int SemanticColorTokens_button_cancel_fill_text_disabled = 47;

        public static int SemanticColorTokens_button_cancel_fill_text_hovered = 48;

        public static int SemanticColorTokens_button_cancel_fill_text_pressed = 49;

        public static int SemanticColorTokens_button_cancel_ghost_background = 50;

        public static int SemanticColorTokens_button_cancel_ghost_background_disabled = 51;

        public static int SemanticColorTokens_button_cancel_ghost_background_hovered = 52;

        public static int SemanticColorTokens_button_cancel_ghost_background_pressed = 53;

        public static int SemanticColorTokens_button_cancel_ghost_text = 54;

        public static int SemanticColorTokens_button_cancel_ghost_text_disabled = 55;

        public static int SemanticColorTokens_button_cancel_ghost_text_hovered = 56;

        public static int SemanticColorTokens_button_cancel_ghost_text_pressed = 57;

        public static int SemanticColorTokens_button_cancel_outline_background = 58;

        public static int SemanticColorTokens_button_cancel_outline_background_disabled = 59;

        public static int SemanticColorTokens_button_cancel_outline_background_hovered = 60;

        public static int SemanticColorTokens_button_cancel_outline_background_pressed = 61;

        public static int SemanticColorTokens_button_cancel_outline_border = 62;

        public static int SemanticColorTokens_button_cancel_outline_border_disabled = 63;

        public static int SemanticColorTokens_button_cancel_outline_border_hovered = 64;

        public static int SemanticColorTokens_button_cancel_outline_border_pressed = 65;

        public static int SemanticColorTokens_button_cancel_outline_text = 66;

        public static int SemanticColorTokens_button_cancel_outline_text_disabled = 67;

        public static int SemanticColorTokens_button_cancel_outline_text_hovered = 68;

        public static int SemanticColorTokens_button_cancel_outline_text_pressed = 69;

        public static int SemanticColorTokens_button_counter_background = 70;

        public static int SemanticColorTokens_button_counter_background_hovered = 71;

        public static int SemanticColorTokens_button_counter_background_pressed = 72;

        public static int SemanticColorTokens_button_counter_border = 73;

        public static int SemanticColorTokens_button_counter_text = 74;

        public static int SemanticColorTokens_button_counter_text_hovered = 75;

        public static int SemanticColorTokens_button_counter_text_pressed = 76;

        public static int SemanticColorTokens_button_dialpad_background = 77;

        public static int SemanticColorTokens_button_dialpad_background_disabled = 78;

        public static int SemanticColorTokens_button_dialpad_background_hovered = 79;

        public static int SemanticColorTokens_button_dialpad_background_pressed = 80;

        public static int SemanticColorTokens_button_dialpad_border = 81;

        public static int SemanticColorTokens_button_dialpad_special_background = 82;

        public static int SemanticColorTokens_button_dialpad_special_text_characters = 83;

        public static int SemanticColorTokens_button_dialpad_special_text_number = 84;

        public static int SemanticColorTokens_button_dialpad_text_characters = 85;

        public static int SemanticColorTokens_button_dialpad_text_characters_disabled = 86;

        public static int SemanticColorTokens_button_dialpad_text_characters_hovered = 87;

        public static int SemanticColorTokens_button_dialpad_text_characters_pressed = 88;

        public static int SemanticColorTokens_button_dialpad_text_number = 89;

        public static int SemanticColorTokens_button_dialpad_text_number_disabled = 90;

        public static int SemanticColorTokens_button_dialpad_text_number_hovered = 91;

        public static int SemanticColorTokens_button_dialpad_text_number_pressed = 92;

        public static int SemanticColorTokens_button_ghost_background = 93;

        public static int SemanticColorTokens_button_ghost_background_disabled = 94;

        public static int SemanticColorTokens_button_ghost_background_hovered = 95;

        public static int SemanticColorTokens_button_ghost_background_pressed = 96;

        public static int SemanticColorTokens_button_ghost_border = 97;

        public static int SemanticColorTokens_button_ghost_border_disabled = 98;

        public static int SemanticColorTokens_button_ghost_text = 99;

        public static int SemanticColorTokens_button_ghost_text_disabled = 100;

        public static int SemanticColorTokens_button_ghost_text_hovered = 101;

        public static int SemanticColorTokens_button_ghost_text_pressed = 102;

        public static int SemanticColorTokens_button_hyperlink_background = 103;

        public static int SemanticColorTokens_button_hyperlink_border = 104;

        public static int SemanticColorTokens_button_hyperlink_border_focused = 105;

        public static int SemanticColorTokens_button_hyperlink_text = 106;

        public static int SemanticColorTokens_button_hyperlink_text_disabled = 107;

        public static int SemanticColorTokens_button_hyperlink_text_focused = 108;

        public static int SemanticColorTokens_button_hyperlink_text_hovered = 109;

        public static int SemanticColorTokens_button_hyperlink_text_pressed = 110;

        public static int SemanticColorTokens_button_join_fill_background = 111;

        public static int SemanticColorTokens_button_join_fill_background_disabled = 112;

        public static int SemanticColorTokens_button_join_fill_background_hovered = 113;

        public static int SemanticColorTokens_button_join_fill_background_pressed = 114;

        public static int SemanticColorTokens_button_join_fill_border = 115;

        public static int SemanticColorTokens_button_join_fill_text = 116;

        public static int SemanticColorTokens_button_join_fill_text_disabled = 117;

        public static int SemanticColorTokens_button_join_fill_text_hovered = 118;

        public static int SemanticColorTokens_button_join_fill_text_pressed = 119;

        public static int SemanticColorTokens_button_join_outline_background = 120;

        public static int SemanticColorTokens_button_join_outline_background_disabled = 121;

        public static int SemanticColorTokens_button_join_outline_background_hovered = 122;

        public static int SemanticColorTokens_button_join_outline_background_pressed = 123;

        public static int SemanticColorTokens_button_join_outline_border = 124;

        public static int SemanticColorTokens_button_join_outline_border_disabled = 125;

        public static int SemanticColorTokens_button_join_outline_border_hovered = 126;

        public static int SemanticColorTokens_button_join_outline_border_pressed = 127;

        public static int SemanticColorTokens_button_join_outline_text = 128;

        public static int SemanticColorTokens_button_join_outline_text_disabled = 129;

        public static int SemanticColorTokens_button_join_outline_text_hovered = 130;

        public static int SemanticColorTokens_button_join_outline_text_pressed = 131;

        public static int SemanticColorTokens_button_layout_background = 132;

        public static int SemanticColorTokens_button_layout_background_disabled = 133;

        public static int SemanticColorTokens_button_layout_background_hovered = 134;

        public static int SemanticColorTokens_button_layout_background_pressed = 135;

        public static int SemanticColorTokens_button_layout_border = 136;

        public static int SemanticColorTokens_button_layout_border_disabled = 137;

        public static int SemanticColorTokens_button_layout_text = 138;

        public static int SemanticColorTokens_button_layout_text_disabled = 139;

        public static int SemanticColorTokens_button_message_fill_background = 140;

        public static int SemanticColorTokens_button_message_fill_background_disabled = 141;

        public static int SemanticColorTokens_button_message_fill_background_hovered = 142;

        public static int SemanticColorTokens_button_message_fill_background_pressed = 143;

        public static int SemanticColorTokens_button_message_fill_border = 144;

        public static int SemanticColorTokens_button_message_fill_text = 145;

        public static int SemanticColorTokens_button_message_fill_text_disabled = 146;

        public static int SemanticColorTokens_button_message_fill_text_hovered = 147;

        public static int SemanticColorTokens_button_message_fill_text_pressed = 148;

        public static int SemanticColorTokens_button_message_ghost_background = 149;

        public static int SemanticColorTokens_button_message_ghost_background_disabled = 150;

        public static int SemanticColorTokens_button_message_ghost_background_hovered = 151;

        public static int SemanticColorTokens_button_message_ghost_background_pressed = 152;

        public static int SemanticColorTokens_button_message_ghost_text = 153;

        public static int SemanticColorTokens_button_message_ghost_text_disabled = 154;

        public static int SemanticColorTokens_button_message_ghost_text_hovered = 155;

        public static int SemanticColorTokens_button_message_ghost_text_pressed = 156;

        public static int SemanticColorTokens_button_overlay_background = 157;

        public static int SemanticColorTokens_button_overlay_background_disabled = 158;

        public static int SemanticColorTokens_button_overlay_background_hovered = 159;

        public static int SemanticColorTokens_button_overlay_background_pressed = 160;

        public static int SemanticColorTokens_button_overlay_border = 161;

        public static int SemanticColorTokens_button_overlay_border_disabled = 162;

        public static int SemanticColorTokens_button_overlay_border_hovered = 163;

        public static int SemanticColorTokens_button_overlay_border_pressed = 164;

        public static int SemanticColorTokens_button_overlay_text = 165;

        public static int SemanticColorTokens_button_overlay_text_disabled = 166;

        public static int SemanticColorTokens_button_overlay_text_hovered = 167;

        public static int SemanticColorTokens_button_overlay_text_pressed = 168;

        public static int SemanticColorTokens_button_primary_background = 169;

        public static int SemanticColorTokens_button_primary_background_disabled = 170;

        public static int SemanticColorTokens_button_primary_background_hovered = 171;

        public static int SemanticColorTokens_button_primary_background_pressed = 172;

        public static int SemanticColorTokens_button_primary_border = 173;

        public static int SemanticColorTokens_button_primary_text = 174;

        public static int SemanticColorTokens_button_primary_text_disabled = 175;

        public static int SemanticColorTokens_button_primary_text_hovered = 176;

        public static int SemanticColorTokens_button_primary_text_pressed = 177;

        public static int SemanticColorTokens_button_secondary_background = 178;

        public static int SemanticColorTokens_button_secondary_background_disabled = 179;

        public static int SemanticColorTokens_button_secondary_background_hovered = 180;

        public static int SemanticColorTokens_button_secondary_background_pressed = 181;

        public static int SemanticColorTokens_button_secondary_border = 182;

        public static int SemanticColorTokens_button_secondary_border_disabled = 183;

        public static int SemanticColorTokens_button_secondary_border_hovered = 184;

        public static int SemanticColorTokens_button_secondary_border_pressed = 185;

        public static int SemanticColorTokens_button_secondary_text = 186;

        public static int SemanticColorTokens_button_secondary_text_disabled = 187;

        public static int SemanticColorTokens_button_secondary_text_hovered = 188;

        public static int SemanticColorTokens_button_secondary_text_pressed = 189;

        public static int SemanticColorTokens_checkbox_checked_background = 190;

        public static int SemanticColorTokens_checkbox_checked_background_disabled = 191;

        public static int SemanticColorTokens_checkbox_checked_icon = 192;

        public static int SemanticColorTokens_checkbox_checked_icon_disabled = 193;

        public static int SemanticColorTokens_checkbox_checked_text = 194;

        public static int SemanticColorTokens_checkbox_checked_text_disabled = 195;

        public static int SemanticColorTokens_checkbox_unchecked_background_disabled = 196;

        public static int SemanticColorTokens_checkbox_unchecked_border = 197;

        public static int SemanticColorTokens_checkbox_unchecked_text = 198;

        public static int SemanticColorTokens_checkbox_unchecked_text_disabled = 199;

        public static int SemanticColorTokens_code_input_background = 200;

        public static int SemanticColorTokens_code_input_background_active = 201;

        public static int SemanticColorTokens_code_input_background_disabled = 202;

        public static int SemanticColorTokens_code_input_background_focused = 203;

        public static int SemanticColorTokens_code_input_background_hovered = 204;

        public static int SemanticColorTokens_code_input_border = 205;

        public static int SemanticColorTokens_code_input_border_active = 206;

        public static int SemanticColorTokens_code_input_border_disabled = 207;

        public static int SemanticColorTokens_code_input_border_focused = 208;

        public static int SemanticColorTokens_code_input_border_hovered = 209;

        public static int SemanticColorTokens_code_input_error_background = 210;

        public static int SemanticColorTokens_code_input_error_background_active = 211;

        public static int SemanticColorTokens_code_input_error_background_hovered = 212;

        public static int SemanticColorTokens_code_input_error_border = 213;

        public static int SemanticColorTokens_code_input_error_border_active = 214;

        public static int SemanticColorTokens_code_input_error_border_hovered = 215;

        public static int SemanticColorTokens_code_input_error_text = 216;

        public static int SemanticColorTokens_code_input_error_text_active = 217;

        public static int SemanticColorTokens_code_input_error_text_hovered = 218;

        public static int SemanticColorTokens_code_input_text = 219;

        public static int SemanticColorTokens_code_input_text_active = 220;

        public static int SemanticColorTokens_code_input_text_disabled = 221;

        public static int SemanticColorTokens_code_input_text_focused = 222;

        public static int SemanticColorTokens_code_input_text_hovered = 223;

        public static int SemanticColorTokens_dialog_background = 224;

        public static int SemanticColorTokens_dialog_button_text = 225;

        public static int SemanticColorTokens_dialog_header_text = 226;

        public static int SemanticColorTokens_dialog_message_text = 227;

        public static int SemanticColorTokens_fab_menu_button_background = 228;

        public static int SemanticColorTokens_fab_menu_button_text = 229;

        public static int SemanticColorTokens_fab_menu_label = 230;

        public static int SemanticColorTokens_label_error_text = 231;

        public static int SemanticColorTokens_label_primary_text = 232;

        public static int SemanticColorTokens_label_primary_text_disabled = 233;

        public static int SemanticColorTokens_label_secondary_text = 234;

        public static int SemanticColorTokens_label_secondary_text_disabled = 235;

        public static int SemanticColorTokens_label_success_text = 236;

        public static int SemanticColorTokens_label_warning_text = 237;

        public static int SemanticColorTokens_list_item_background = 238;

        public static int SemanticColorTokens_list_item_background_disabled = 239;

        public static int SemanticColorTokens_list_item_background_hovered = 240;

        public static int SemanticColorTokens_list_item_background_pressed = 241;

        public static int SemanticColorTokens_list_item_dot_divider = 242;

        public static int SemanticColorTokens_list_item_dot_divider_disabled = 243;

        public static int SemanticColorTokens_list_item_dot_divider_hovered = 244;

        public static int SemanticColorTokens_list_item_dot_divider_pressed = 245;

        public static int SemanticColorTokens_list_item_icon = 246;

        public static int SemanticColorTokens_list_item_icon_disabled = 247;

        public static int SemanticColorTokens_list_item_icon_hovered = 248;

        public static int SemanticColorTokens_list_item_icon_pressed = 249;

        public static int SemanticColorTokens_list_item_text_primary = 250;

        public static int SemanticColorTokens_list_item_text_primary_disabled = 251;

        public static int SemanticColorTokens_list_item_text_primary_hovered = 252;

        public static int SemanticColorTokens_list_item_text_primary_pressed = 253;

        public static int SemanticColorTokens_list_item_textmissed = 254;

        public static int SemanticColorTokens_list_item_texxt_secondary = 255;

        public static int SemanticColorTokens_list_item_texxt_secondary_disabled = 256;

        public static int SemanticColorTokens_list_item_texxt_secondary_hovered = 257;

        public static int SemanticColorTokens_list_item_texxt_secondary_pressed = 258;

        public static int SemanticColorTokens_list_item_tick = 259;

        public static int SemanticColorTokens_list_item_tick_disabled = 260;

        public static int SemanticColorTokens_list_item_tick_hovered = 261;

        public static int SemanticColorTokens_list_item_tick_pressed = 262;

        public static int SemanticColorTokens_popover_primary_background = 263;

        public static int SemanticColorTokens_reaction_badge_primary_background = 264;

        public static int SemanticColorTokens_reaction_badge_primary_background_hovered = 265;

        public static int SemanticColorTokens_reaction_badge_primary_background_pressed = 266;

        public static int SemanticColorTokens_reaction_badge_primary_border = 267;

        public static int SemanticColorTokens_reaction_badge_primary_reacted_text = 268;

        public static int SemanticColorTokens_reaction_badge_primary_unreacted_text = 269;

        public static int SemanticColorTokens_search_background = 270;

        public static int SemanticColorTokens_search_background_active = 271;

        public static int SemanticColorTokens_search_background_disabled = 272;

        public static int SemanticColorTokens_search_border = 273;

        public static int SemanticColorTokens_search_border_active = 274;

        public static int SemanticColorTokens_search_placeholder_text = 275;

        public static int SemanticColorTokens_search_text = 276;

        public static int SemanticColorTokens_search_text_active = 277;

        public static int SemanticColorTokens_search_text_disabled = 278;

        public static int SemanticColorTokens_separator_primary = 279;

        public static int SemanticColorTokens_separator_secondary = 280;

        public static int SemanticColorTokens_slider_active_tick = 281;

        public static int SemanticColorTokens_slider_active_track = 282;

        public static int SemanticColorTokens_slider_active_track_disabled = 283;

        public static int SemanticColorTokens_slider_inactive_tick = 284;

        public static int SemanticColorTokens_slider_inactive_track = 285;

        public static int SemanticColorTokens_slider_inactive_track_disabled = 286;

        public static int SemanticColorTokens_slider_thumb_background = 287;

        public static int SemanticColorTokens_slider_thumb_background_disabled = 288;

        public static int SemanticColorTokens_slider_thumb_text = 289;

        public static int SemanticColorTokens_spinner_loading_cursor = 290;

        public static int SemanticColorTokens_spinner_loading_track = 291;

        public static int SemanticColorTokens_spinner_progress_cursor = 292;

        public static int SemanticColorTokens_spinner_progress_track = 293;

        public static int SemanticColorTokens_switch_active_background = 294;

        public static int SemanticColorTokens_switch_active_background_disabled = 295;

        public static int SemanticColorTokens_switch_active_thumb = 296;

        public static int SemanticColorTokens_switch_active_thumb_disabled = 297;

        public static int SemanticColorTokens_switch_inactive_background = 298;

        public static int SemanticColorTokens_switch_inactive_background_disabled = 299;

        public static int SemanticColorTokens_switch_inactive_thumb = 300;

        public static int SemanticColorTokens_switch_inactive_thumb_disabled = 301;

        public static int SemanticColorTokens_tab_active_background = 302;

        public static int SemanticColorTokens_tab_active_background_hovered = 303;

        public static int SemanticColorTokens_tab_active_background_pressed = 304;

        public static int SemanticColorTokens_tab_active_text = 305;

        public static int SemanticColorTokens_tab_active_text_hovered = 306;

        public static int SemanticColorTokens_tab_active_text_pressed = 307;

        public static int SemanticColorTokens_tab_cobalt = 308;

        public static int SemanticColorTokens_tab_cobalt_hovered = 309;

        public static int SemanticColorTokens_tab_cobalt_pressed = 310;

        public static int SemanticColorTokens_tab_cyan = 311;

        public static int SemanticColorTokens_tab_cyan_hovered = 312;

        public static int SemanticColorTokens_tab_cyan_pressed = 313;

        public static int SemanticColorTokens_tab_gold = 314;

        public static int SemanticColorTokens_tab_gold_hovered = 315;

        public static int SemanticColorTokens_tab_gold_pressed = 316;

        public static int SemanticColorTokens_tab_inactive_background = 317;

        public static int SemanticColorTokens_tab_inactive_background_hovered = 318;

        public static int SemanticColorTokens_tab_inactive_background_pressed = 319;

        public static int SemanticColorTokens_tab_inactive_text = 320;

        public static int SemanticColorTokens_tab_inactive_text_disabled = 321;

        public static int SemanticColorTokens_tab_inactive_text_hovered = 322;

        public static int SemanticColorTokens_tab_inactive_text_pressed = 323;

        public static int SemanticColorTokens_tab_lime = 324;

        public static int SemanticColorTokens_tab_lime_hovered = 325;

        public static int SemanticColorTokens_tab_lime_pressed = 326;

        public static int SemanticColorTokens_tab_mint = 327;

        public static int SemanticColorTokens_tab_mint_hovered = 328;

        public static int SemanticColorTokens_tab_mint_pressed = 329;

        public static int SemanticColorTokens_tab_orange = 330;

        public static int SemanticColorTokens_tab_orange_hovered = 331;

        public static int SemanticColorTokens_tab_orange_pressed = 332;

        public static int SemanticColorTokens_tab_pink = 333;

        public static int SemanticColorTokens_tab_pink_hovered = 334;

        public static int SemanticColorTokens_tab_pink_pressed = 335;

        public static int SemanticColorTokens_tab_purple = 336;

        public static int SemanticColorTokens_tab_purple_hovered = 337;

        public static int SemanticColorTokens_tab_purple_pressed = 338;

        public static int SemanticColorTokens_tab_refresh = 339;

        public static int SemanticColorTokens_tab_refresh_hovered = 340;

        public static int SemanticColorTokens_tab_refresh_pressed = 341;

        public static int SemanticColorTokens_tab_slate = 342;

        public static int SemanticColorTokens_tab_slate_hovered = 343;

        public static int SemanticColorTokens_tab_slate_pressed = 344;

        public static int SemanticColorTokens_tab_violet = 345;

        public static int SemanticColorTokens_tab_violet_hovered = 346;

        public static int SemanticColorTokens_tab_violet_pressed = 347;

        public static int SemanticColorTokens_text_input_background = 348;

        public static int SemanticColorTokens_text_input_background_active = 349;

        public static int SemanticColorTokens_text_input_background_disabled = 350;

        public static int SemanticColorTokens_text_input_background_focused = 351;

        public static int SemanticColorTokens_text_input_background_hovered = 352;

        public static int SemanticColorTokens_text_input_background_pressed = 353;

        public static int SemanticColorTokens_text_input_border = 354;

        public static int SemanticColorTokens_text_input_border_active = 355;

        public static int SemanticColorTokens_text_input_border_disabled = 356;

        public static int SemanticColorTokens_text_input_border_focused = 357;

        public static int SemanticColorTokens_text_input_border_hovered = 358;

        public static int SemanticColorTokens_text_input_border_pressed = 359;

        public static int SemanticColorTokens_text_input_error_background = 360;

        public static int SemanticColorTokens_text_input_error_background_focused = 361;

        public static int SemanticColorTokens_text_input_error_background_hovered = 362;

        public static int SemanticColorTokens_text_input_error_background_pressed = 363;

        public static int SemanticColorTokens_text_input_error_border = 364;

        public static int SemanticColorTokens_text_input_error_border_focused = 365;

        public static int SemanticColorTokens_text_input_error_border_hovered = 366;

        public static int SemanticColorTokens_text_input_error_border_pressed = 367;

        public static int SemanticColorTokens_text_input_error_text = 368;

        public static int SemanticColorTokens_text_input_error_text_focused = 369;

        public static int SemanticColorTokens_text_input_error_text_hovered = 370;

        public static int SemanticColorTokens_text_input_error_text_pressed = 371;

        public static int SemanticColorTokens_text_input_placeholder_text = 372;

        public static int SemanticColorTokens_text_input_text = 373;

        public static int SemanticColorTokens_text_input_text_active = 374;

        public static int SemanticColorTokens_text_input_text_disabled = 375;

        public static int SemanticColorTokens_text_input_text_focused = 376;

        public static int SemanticColorTokens_text_input_text_hovered = 377;

        public static int SemanticColorTokens_text_input_text_pressed = 378;

        public static int SemanticColorTokens_theme_avatar_cobalt = 379;

        public static int SemanticColorTokens_theme_avatar_cyan = 380;

        public static int SemanticColorTokens_theme_avatar_default = 381;

        public static int SemanticColorTokens_theme_avatar_gold = 382;

        public static int SemanticColorTokens_theme_avatar_lime = 383;

        public static int SemanticColorTokens_theme_avatar_mint = 384;

        public static int SemanticColorTokens_theme_avatar_orange = 385;

        public static int SemanticColorTokens_theme_avatar_pink = 386;

        public static int SemanticColorTokens_theme_avatar_purple = 387;

        public static int SemanticColorTokens_theme_avatar_slate = 388;

        public static int SemanticColorTokens_theme_avatar_violet = 389;

        public static int SemanticColorTokens_theme_background_accent_normal = 390;

        public static int SemanticColorTokens_theme_background_alert_default_active = 391;

        public static int SemanticColorTokens_theme_background_alert_default_hover = 392;

        public static int SemanticColorTokens_theme_background_alert_default_normal = 393;

        public static int SemanticColorTokens_theme_background_alert_error_active = 394;

        public static int SemanticColorTokens_theme_background_alert_error_hover = 395;

        public static int SemanticColorTokens_theme_background_alert_error_normal = 396;

        public static int SemanticColorTokens_theme_background_alert_general_active = 397;

        public static int SemanticColorTokens_theme_background_alert_general_hover = 398;

        public static int SemanticColorTokens_theme_background_alert_general_normal = 399;

        public static int SemanticColorTokens_theme_background_alert_success_active = 400;

        public static int SemanticColorTokens_theme_background_alert_success_hover = 401;

        public static int SemanticColorTokens_theme_background_alert_success_normal = 402;

        public static int SemanticColorTokens_theme_background_alert_theme_active = 403;

        public static int SemanticColorTokens_theme_background_alert_theme_hover = 404;

        public static int SemanticColorTokens_theme_background_alert_theme_normal = 405;

        public static int SemanticColorTokens_theme_background_alert_warning_active = 406;

        public static int SemanticColorTokens_theme_background_alert_warning_hover = 407;

        public static int SemanticColorTokens_theme_background_alert_warning_normal = 408;

        public static int SemanticColorTokens_theme_background_common_normal = 409;

        public static int SemanticColorTokens_theme_background_gradient_primary_0 = 410;

        public static int SemanticColorTokens_theme_background_gradient_primary_1 = 411;

        public static int SemanticColorTokens_theme_background_gradient_secondary_0 = 412;

        public static int SemanticColorTokens_theme_background_gradient_secondary_1 = 413;

        public static int SemanticColorTokens_theme_background_label_cobalt_active = 414;

        public static int SemanticColorTokens_theme_background_label_cobalt_hover = 415;

        public static int SemanticColorTokens_theme_background_label_cobalt_normal = 416;

        public static int SemanticColorTokens_theme_background_label_gold_active = 417;

        public static int SemanticColorTokens_theme_background_label_gold_hover = 418;

        public static int SemanticColorTokens_theme_background_label_gold_normal = 419;

        public static int SemanticColorTokens_theme_background_label_lime_active = 420;

        public static int SemanticColorTokens_theme_background_label_lime_hover = 421;

        public static int SemanticColorTokens_theme_background_label_lime_normal = 422;

        public static int SemanticColorTokens_theme_background_label_mint_active = 423;

        public static int SemanticColorTokens_theme_background_label_mint_hover = 424;

        public static int SemanticColorTokens_theme_background_label_mint_normal = 425;

        public static int SemanticColorTokens_theme_background_label_orange_active = 426;

        public static int SemanticColorTokens_theme_background_label_orange_hover = 427;

        public static int SemanticColorTokens_theme_background_label_orange_normal = 428;

        public static int SemanticColorTokens_theme_background_label_purple_active = 429;

        public static int SemanticColorTokens_theme_background_label_purple_hover = 430;

        public static int SemanticColorTokens_theme_background_label_purple_normal = 431;

        public static int SemanticColorTokens_theme_background_label_slate_active = 432;

        public static int SemanticColorTokens_theme_background_label_slate_hover = 433;

        public static int SemanticColorTokens_theme_background_label_slate_normal = 434;

        public static int SemanticColorTokens_theme_background_label_violet_active = 435;

        public static int SemanticColorTokens_theme_background_label_violet_hover = 436;

        public static int SemanticColorTokens_theme_background_label_violet_normal = 437;

        public static int SemanticColorTokens_theme_background_primary_active = 438;

        public static int SemanticColorTokens_theme_background_primary_disabled = 439;

        public static int SemanticColorTokens_theme_background_primary_ghost = 440;

        public static int SemanticColorTokens_theme_background_primary_hover = 441;

        public static int SemanticColorTokens_theme_background_secondary_active = 442;

        public static int SemanticColorTokens_theme_background_secondary_hover = 443;

        public static int SemanticColorTokens_theme_background_secondary_normal = 444;

        public static int SemanticColorTokens_theme_background_solid_primary_normal = 445;

        public static int SemanticColorTokens_theme_background_solid_quaternary_normal = 446;

        public static int SemanticColorTokens_theme_background_solid_secondary_normal = 447;

        public static int SemanticColorTokens_theme_background_solid_tertiary_normal = 448;

        public static int SemanticColorTokens_theme_button_accent_hover = 449;

        public static int SemanticColorTokens_theme_button_accent_normal = 450;

        public static int SemanticColorTokens_theme_button_accent_pressed = 451;

        public static int SemanticColorTokens_theme_button_border_normal = 452;

        public static int SemanticColorTokens_theme_button_cancel_hover = 453;

        public static int SemanticColorTokens_theme_button_cancel_normal = 454;

        public static int SemanticColorTokens_theme_button_cancel_pressed = 455;

        public static int SemanticColorTokens_theme_button_common_primary_normal = 456;

        public static int SemanticColorTokens_theme_button_common_secondary_hover = 457;

        public static int SemanticColorTokens_theme_button_common_secondary_normal = 458;

        public static int SemanticColorTokens_theme_button_common_secondary_pressed = 459;

        public static int SemanticColorTokens_theme_button_inverted_hover = 460;

        public static int SemanticColorTokens_theme_button_inverted_normal = 461;

        public static int SemanticColorTokens_theme_button_inverted_pressed = 462;

        public static int SemanticColorTokens_theme_button_join_hover = 463;

        public static int SemanticColorTokens_theme_button_join_normal = 464;

        public static int SemanticColorTokens_theme_button_join_pressed = 465;

        public static int SemanticColorTokens_theme_button_primary_disabled = 466;

        public static int SemanticColorTokens_theme_button_primary_hover = 467;

        public static int SemanticColorTokens_theme_button_primary_normal = 468;

        public static int SemanticColorTokens_theme_button_primary_pressed = 469;

        public static int SemanticColorTokens_theme_button_secondary_active_hover = 470;

        public static int SemanticColorTokens_theme_button_secondary_active_normal = 471;

        public static int SemanticColorTokens_theme_button_secondary_active_pressed = 472;

        public static int SemanticColorTokens_theme_button_secondary_hover = 473;

        public static int SemanticColorTokens_theme_button_secondary_normal = 474;

        public static int SemanticColorTokens_theme_button_secondary_pressed = 475;

        public static int SemanticColorTokens_theme_button_share_active_hover = 476;

        public static int SemanticColorTokens_theme_button_share_active_normal = 477;

        public static int SemanticColorTokens_theme_button_share_active_pressed = 478;

        public static int SemanticColorTokens_theme_button_share_primary_hover = 479;

        public static int SemanticColorTokens_theme_button_share_primary_normal = 480;

        public static int SemanticColorTokens_theme_button_share_primary_pressed = 481;

        public static int SemanticColorTokens_theme_button_share_secondary_hover = 482;

        public static int SemanticColorTokens_theme_button_share_secondary_normal = 483;

        public static int SemanticColorTokens_theme_button_share_secondary_pressed = 484;

        public static int SemanticColorTokens_theme_color_05 = 485;

        public static int SemanticColorTokens_theme_color_10 = 486;

        public static int SemanticColorTokens_theme_color_100 = 487;

        public static int SemanticColorTokens_theme_color_20 = 488;

        public static int SemanticColorTokens_theme_color_30 = 489;

        public static int SemanticColorTokens_theme_color_40 = 490;

        public static int SemanticColorTokens_theme_color_50 = 491;

        public static int SemanticColorTokens_theme_color_60 = 492;

        public static int SemanticColorTokens_theme_color_70 = 493;

        public static int SemanticColorTokens_theme_color_80 = 494;

        public static int SemanticColorTokens_theme_color_90 = 495;

        public static int SemanticColorTokens_theme_color_95 = 496;

        public static int SemanticColorTokens_theme_common_common_primary_normal = 497;

        public static int SemanticColorTokens_theme_common_common_secondary_hover = 498;

        public static int SemanticColorTokens_theme_common_common_secondary_normal = 499;

        public static int SemanticColorTokens_theme_common_common_secondary_pressed = 500;

        public static int SemanticColorTokens_theme_control_active_active = 501;

        public static int SemanticColorTokens_theme_control_active_disabled = 502;

        public static int SemanticColorTokens_theme_control_active_hover = 503;

        public static int SemanticColorTokens_theme_control_active_normal = 504;

        public static int SemanticColorTokens_theme_control_active_pressed = 505;

        public static int SemanticColorTokens_theme_control_common_share_content_active = 506;

        public static int SemanticColorTokens_theme_control_common_share_content_inactive = 507;

        public static int SemanticColorTokens_theme_control_common_share_content_selected = 508;

        public static int SemanticColorTokens_theme_control_inactive_disabled = 509;

        public static int SemanticColorTokens_theme_control_inactive_hover = 510;

        public static int SemanticColorTokens_theme_control_inactive_normal = 511;

        public static int SemanticColorTokens_theme_control_inactive_pressed = 512;

        public static int SemanticColorTokens_theme_control_share_content_active = 513;

        public static int SemanticColorTokens_theme_control_share_content_inactive = 514;

        public static int SemanticColorTokens_theme_global_tint_normal = 515;

        public static int SemanticColorTokens_theme_global_tint_selected = 516;

        public static int SemanticColorTokens_theme_gradation_primary_0 = 517;

        public static int SemanticColorTokens_theme_gradation_primary_1 = 518;

        public static int SemanticColorTokens_theme_gradation_secondary_0 = 519;

        public static int SemanticColorTokens_theme_gradation_secondary_1 = 520;

        public static int SemanticColorTokens_theme_grouped_background_primary_normal = 521;

        public static int SemanticColorTokens_theme_grouped_background_quaternary_normal = 522;

        public static int SemanticColorTokens_theme_grouped_background_secondary_normal = 523;

        public static int SemanticColorTokens_theme_grouped_background_tertiary_normal = 524;

        public static int SemanticColorTokens_theme_illustrations_default = 525;

        public static int SemanticColorTokens_theme_illustrations_empty_primary_0 = 526;

        public static int SemanticColorTokens_theme_illustrations_empty_primary_1 = 527;

        public static int SemanticColorTokens_theme_illustrations_empty_secondary_0 = 528;

        public static int SemanticColorTokens_theme_illustrations_empty_secondary_1 = 529;

        public static int SemanticColorTokens_theme_illustrations_error_0 = 530;

        public static int SemanticColorTokens_theme_illustrations_error_1 = 531;

        public static int SemanticColorTokens_theme_illustrations_onboarding_primary_0 = 532;

        public static int SemanticColorTokens_theme_illustrations_onboarding_primary_1 = 533;

        public static int SemanticColorTokens_theme_illustrations_onboarding_quartenary_0 = 534;

        public static int SemanticColorTokens_theme_illustrations_onboarding_quartenary_1 = 535;

        public static int SemanticColorTokens_theme_illustrations_onboarding_quinary_0 = 536;

        public static int SemanticColorTokens_theme_illustrations_onboarding_quinary_1 = 537;

        public static int SemanticColorTokens_theme_illustrations_onboarding_secondary_0 = 538;

        public static int SemanticColorTokens_theme_illustrations_onboarding_secondary_1 = 539;

        public static int SemanticColorTokens_theme_illustrations_onboarding_tertiary_0 = 540;

        public static int SemanticColorTokens_theme_illustrations_onboarding_tertiary_1 = 541;

        public static int SemanticColorTokens_theme_illustrations_success_0 = 542;

        public static int SemanticColorTokens_theme_illustrations_success_1 = 543;

        public static int SemanticColorTokens_theme_indicator_locked = 544;

        public static int SemanticColorTokens_theme_indicator_stable = 545;

        public static int SemanticColorTokens_theme_indicator_unstable = 546;

        public static int SemanticColorTokens_theme_outline_button_normal = 547;

        public static int SemanticColorTokens_theme_outline_buttonshare_normal = 548;

        public static int SemanticColorTokens_theme_outline_cancel_normal = 549;

        public static int SemanticColorTokens_theme_outline_common_button_normal = 550;

        public static int SemanticColorTokens_theme_outline_disabled_normal = 551;

        public static int SemanticColorTokens_theme_outline_focus_normal = 552;

        public static int SemanticColorTokens_theme_outline_gradient_active_0 = 553;

        public static int SemanticColorTokens_theme_outline_gradient_active_1 = 554;

        public static int SemanticColorTokens_theme_outline_gradient_active_2 = 555;

        public static int SemanticColorTokens_theme_outline_input_active = 556;

        public static int SemanticColorTokens_theme_outline_input_normal = 557;

        public static int SemanticColorTokens_theme_outline_join_normal = 558;

        public static int SemanticColorTokens_theme_outline_label_cobalt = 559;

        public static int SemanticColorTokens_theme_outline_label_gold = 560;

        public static int SemanticColorTokens_theme_outline_label_lime = 561;

        public static int SemanticColorTokens_theme_outline_label_mint = 562;

        public static int SemanticColorTokens_theme_outline_label_orange = 563;

        public static int SemanticColorTokens_theme_outline_label_purple = 564;

        public static int SemanticColorTokens_theme_outline_label_slate = 565;

        public static int SemanticColorTokens_theme_outline_label_violet = 566;

        public static int SemanticColorTokens_theme_outline_primary_normal = 567;

        public static int SemanticColorTokens_theme_outline_secondary_normal = 568;

        public static int SemanticColorTokens_theme_outline_share_active = 569;

        public static int SemanticColorTokens_theme_outline_share_inactive = 570;

        public static int SemanticColorTokens_theme_outline_share_selected = 571;

        public static int SemanticColorTokens_theme_outline_theme_normal = 572;

        public static int SemanticColorTokens_theme_overlay_common_primary_normal = 573;

        public static int SemanticColorTokens_theme_overlay_common_secondary_normal = 574;

        public static int SemanticColorTokens_theme_overlay_primary = 575;

        public static int SemanticColorTokens_theme_overlay_primary_normal = 576;

        public static int SemanticColorTokens_theme_overlay_secondary = 577;

        public static int SemanticColorTokens_theme_presence_active = 578;

        public static int SemanticColorTokens_theme_presence_away = 579;

        public static int SemanticColorTokens_theme_presence_busy = 580;

        public static int SemanticColorTokens_theme_presence_do_not_disturb = 581;

        public static int SemanticColorTokens_theme_scrollbar_arrow_background_hover = 582;

        public static int SemanticColorTokens_theme_scrollbar_arrow_background_normal = 583;

        public static int SemanticColorTokens_theme_scrollbar_arrow_background_pressed = 584;

        public static int SemanticColorTokens_theme_scrollbar_arrow_normal = 585;

        public static int SemanticColorTokens_theme_scrollbar_background_secondary_ghost = 586;

        public static int SemanticColorTokens_theme_scrollbar_background_secondary_normal = 587;

        public static int SemanticColorTokens_theme_scrollbar_button_hover = 588;

        public static int SemanticColorTokens_theme_scrollbar_button_normal = 589;

        public static int SemanticColorTokens_theme_scrollbar_button_pressed = 590;

        public static int SemanticColorTokens_theme_text_accent_active = 591;

        public static int SemanticColorTokens_theme_text_accent_hover = 592;

        public static int SemanticColorTokens_theme_text_accent_normal = 593;

        public static int SemanticColorTokens_theme_text_button_black = 594;

        public static int SemanticColorTokens_theme_text_button_normal = 595;

        public static int SemanticColorTokens_theme_text_button_white = 596;

        public static int SemanticColorTokens_theme_text_common_black = 597;

        public static int SemanticColorTokens_theme_text_common_inverted_primary_normal = 598;

        public static int SemanticColorTokens_theme_text_common_inverted_secondary_normal = 599;

        public static int SemanticColorTokens_theme_text_common_primary_normal = 600;

        public static int SemanticColorTokens_theme_text_common_secondary_normal = 601;

        public static int SemanticColorTokens_theme_text_common_white = 602;

        public static int SemanticColorTokens_theme_text_error_active = 603;

        public static int SemanticColorTokens_theme_text_error_hover = 604;

        public static int SemanticColorTokens_theme_text_error_normal = 605;

        public static int SemanticColorTokens_theme_text_highlight = 606;

        public static int SemanticColorTokens_theme_text_inverted_normal = 607;

        public static int SemanticColorTokens_theme_text_primary_disabled = 608;

        public static int SemanticColorTokens_theme_text_primary_inverted = 609;

        public static int SemanticColorTokens_theme_text_primary_normal = 610;

        public static int SemanticColorTokens_theme_text_secondary_normal = 611;

        public static int SemanticColorTokens_theme_text_share_inverted_disabled = 612;

        public static int SemanticColorTokens_theme_text_share_inverted_normal = 613;

        public static int SemanticColorTokens_theme_text_share_primary_disabled = 614;

        public static int SemanticColorTokens_theme_text_share_primary_normal = 615;

        public static int SemanticColorTokens_theme_text_success_active = 616;

        public static int SemanticColorTokens_theme_text_success_hover = 617;

        public static int SemanticColorTokens_theme_text_success_normal = 618;

        public static int SemanticColorTokens_theme_text_team_cobalt_active = 619;

        public static int SemanticColorTokens_theme_text_team_cobalt_hover = 620;

        public static int SemanticColorTokens_theme_text_team_cobalt_normal = 621;

        public static int SemanticColorTokens_theme_text_team_cyan_active = 622;

        public static int SemanticColorTokens_theme_text_team_cyan_hover = 623;

        public static int SemanticColorTokens_theme_text_team_cyan_normal = 624;

        public static int SemanticColorTokens_theme_text_team_default_active = 625;

        public static int SemanticColorTokens_theme_text_team_default_normal = 626;

        public static int SemanticColorTokens_theme_text_team_gold_active = 627;

        public static int SemanticColorTokens_theme_text_team_gold_hover = 628;

        public static int SemanticColorTokens_theme_text_team_gold_normal = 629;

        public static int SemanticColorTokens_theme_text_team_lime_active = 630;

        public static int SemanticColorTokens_theme_text_team_lime_hover = 631;

        public static int SemanticColorTokens_theme_text_team_lime_normal = 632;

        public static int SemanticColorTokens_theme_text_team_mint_active = 633;

        public static int SemanticColorTokens_theme_text_team_mint_hover = 634;

        public static int SemanticColorTokens_theme_text_team_mint_normal = 635;

        public static int SemanticColorTokens_theme_text_team_orange_active = 636;

        public static int SemanticColorTokens_theme_text_team_orange_hover = 637;

        public static int SemanticColorTokens_theme_text_team_orange_normal = 638;

        public static int SemanticColorTokens_theme_text_team_pink_active = 639;

        public static int SemanticColorTokens_theme_text_team_pink_hover = 640;

        public static int SemanticColorTokens_theme_text_team_pink_normal = 641;

        public static int SemanticColorTokens_theme_text_team_purple_active = 642;

        public static int SemanticColorTokens_theme_text_team_purple_hover = 643;

        public static int SemanticColorTokens_theme_text_team_purple_normal = 644;

        public static int SemanticColorTokens_theme_text_team_slate_active = 645;

        public static int SemanticColorTokens_theme_text_team_slate_hover = 646;

        public static int SemanticColorTokens_theme_text_team_slate_normal = 647;

        public static int SemanticColorTokens_theme_text_team_violet_active = 648;

        public static int SemanticColorTokens_theme_text_team_violet_hover = 649;

        public static int SemanticColorTokens_theme_text_team_violet_normal = 650;

        public static int SemanticColorTokens_theme_text_warning_active = 651;

        public static int SemanticColorTokens_theme_text_warning_hover = 652;

        public static int SemanticColorTokens_theme_text_warning_normal = 653;

        public static int SemanticColorTokens_theme_whiteboard_sticky_note_cyan = 654;

        public static int SemanticColorTokens_theme_whiteboard_sticky_note_mint = 655;

        public static int SemanticColorTokens_theme_whiteboard_sticky_note_purple = 656;

        public static int SemanticColorTokens_theme_whiteboard_sticky_note_red = 657;

        public static int SemanticColorTokens_theme_whiteboard_sticky_note_yellow = 658;
    }
}
