package com.daltadex.teams;

public final class R {

    public static final class styleable {

        private styleable() {}

        public static int SparkColors_message_black = 238;
        public static int SparkColors_message_gray = 239;
        public static int SparkColors_message_pin_banner_icon = 240;
        public static int SparkColors_message_pin_default_text = 241;
        public static int SparkColors_message_pin_empty_list_title_text = 242;
        public static int SparkColors_message_pin_header_text = 243;
        public static int SparkColors_message_pin_message_text = 244;
        public static int SparkColors_messages_view_background = 245;
        public static int SparkColors_messages_view_toolbar_border = 246;
        public static int SparkColors_nav_view_header_divider = 247;
        public static int SparkColors_navigation_view_header_view = 248;
        public static int SparkColors_npsCardBgColor = 249;
        public static int SparkColors_npsCardDividerLineColor = 250;
        public static int SparkColors_npsCardTitleTextColor = 251;
        public static int SparkColors_npsInputBgColor = 252;
        public static int SparkColors_npsInputHintTextColor = 253;
        public static int SparkColors_npsInputTextColor = 254;
        public static int SparkColors_npsLabelSelectedTextColor = 255;
        public static int SparkColors_npsLabelTextColor = 256;
        public static int SparkColors_npsSliderThumbColor = 257;
        public static int SparkColors_npsSliderTickColorActive = 258;
        public static int SparkColors_npsSliderTickColorInactive = 259;
        public static int SparkColors_npsSliderTrackColorActive = 260;
        public static int SparkColors_npsSliderTrackColorInactive = 261;
        public static int SparkColors_npsTitleTextColor = 262;
        public static int SparkColors_npsToolbarIconColor = 263;
        public static int SparkColors_onboarding_background_color = 264;
        public static int SparkColors_onboarding_btn_disabled = 265;
        public static int SparkColors_onboarding_btn_enabled = 266;
        public static int SparkColors_onboarding_btn_open_email_app_color = 267;
        public static int SparkColors_onboarding_button_text_color_disabled = 268;
        public static int SparkColors_onboarding_button_text_color_enabled = 269;
        public static int SparkColors_onboarding_button_text_open_email_app_color = 270;
        public static int SparkColors_onboarding_clickable_link_color = 271;
        public static int SparkColors_onboarding_edit_text_activated_state_color = 272;
        public static int SparkColors_onboarding_edit_text_box_stroke_color = 273;
        public static int SparkColors_onboarding_edit_text_box_stroke_state_focused_or_hovered_color = 274;
        public static int SparkColors_onboarding_edit_text_box_stroke_state_start_color = 275;
        public static int SparkColors_onboarding_edit_text_color = 276;
        public static int SparkColors_onboarding_edit_text_highlight_color = 277;
        public static int SparkColors_onboarding_edit_text_label_color = 278;
        public static int SparkColors_onboarding_edit_text_normal_state_color = 279;
        public static int SparkColors_onboarding_edit_text_tint_color = 280;
        public static int SparkColors_onboarding_header_background_color = 281;
        public static int SparkColors_onboarding_pin_view_incorrect_alert_color = 282;
        public static int SparkColors_onboarding_pin_view_line_color = 283;
        public static int SparkColors_onboarding_sub_header_background_color = 284;
        public static int SparkColors_onboarding_sub_header_text_color = 285;
        public static int SparkColors_onboarding_text_color = 286;
        public static int SparkColors_onboarding_text_hint_color = 287;
        public static int SparkColors_onboarding_title_text_color = 288;
        public static int SparkColors_pair_button_text_color = 289;
        public static int SparkColors_pair_button_tint_color = 290;
        public static int SparkColors_pair_control_arrow_down_tint_color = 291;
        public static int SparkColors_pair_control_connect_or_share_button = 292;
        public static int SparkColors_pair_control_end_point_name_color = 293;
        public static int SparkColors_pair_control_indicator_divider_line_1 = 294;
        public static int SparkColors_pair_control_indicator_divider_line_2 = 295;
        public static int SparkColors_pair_control_pair_icon_tint_color = 296;
        public static int SparkColors_pair_control_share_icon_tint_color = 297;
        public static int SparkColors_pair_control_spark_board_icon_tint = 298;
        public static int SparkColors_pair_control_view_bg = 299;
        public static int SparkColors_pairing_bottom_background = 300;
        public static int SparkColors_pairing_dialog_overlay_background = 301;
        public static int SparkColors_people_count = 302;
        public static int SparkColors_photo_album_name_color = 303;
        public static int SparkColors_photo_date_banner_color = 304;
        public static int SparkColors_photo_loading_background_color = 305;
        public static int SparkColors_pin_text_color = 306;
        public static int SparkColors_popup_menu_background = 307;
        public static int SparkColors_popup_menu_item_icon_color = 308;
        public static int SparkColors_popup_menu_item_title_color = 309;
        public static int SparkColors_popup_menu_item_title_disabled_color = 310;
        public static int SparkColors_postcallsurvey_background_color = 311;
        public static int SparkColors_preference_notification_footer_text_color = 312;
        public static int SparkColors_preference_notification_info_text_color = 313;
        public static int SparkColors_preference_setting_category_background_color = 314;
        public static int SparkColors_preference_setting_category_text_color = 315;
        public static int SparkColors_primaryColorOnLightBackground = 316;
        public static int SparkColors_primary_color_ldt = 317;
        public static int SparkColors_profile_change_picture_bkgd_color = 318;
        public static int SparkColors_profile_change_picture_text_color = 319;
        public static int SparkColors_profile_edit_name_text_color_disabled = 320;
        public static int SparkColors_profile_edit_name_text_color_enabled = 321;
        public static int SparkColors_progress_bar_bg = 322;
        public static int SparkColors_progress_bar_fill_black_bg = 323;
        public static int SparkColors_provider_name = 324;
        public static int SparkColors_pstn_select_call_in_number_item_bg_color = 325;
        public static int SparkColors_pstn_select_call_in_number_label_color = 326;
        public static int SparkColors_pstn_select_call_in_number_title_bg_color = 327;
        public static int SparkColors_pstn_select_call_in_number_title_color = 328;
        public static int SparkColors_pstn_select_call_in_number_value_color = 329;
        public static int SparkColors_quote_message_background = 330;
        public static int SparkColors_quote_message_header_color = 331;
        public static int SparkColors_quote_message_text_color = 332;
        public static int SparkColors_reaction_bsheet_bg = 333;
        public static int SparkColors_reaction_details_emoticon_tint = 334;
        public static int SparkColors_reaction_details_header = 335;
        public static int SparkColors_reaction_details_list_divider_line = 336;
        public static int SparkColors_reaction_details_name_text = 337;
        public static int SparkColors_reaction_tab_bg = 338;
        public static int SparkColors_reaction_tab_indicator = 339;
        public static int SparkColors_reaction_tab_selected_text = 340;
        public static int SparkColors_recent_calls_time_color = 341;
        public static int SparkColors_recent_calls_title_color = 342;
        public static int SparkColors_region_searching_background_color_disabled = 343;
        public static int SparkColors_region_searching_background_color_focused = 344;
        public static int SparkColors_region_searching_background_color_unfocused = 345;
        public static int SparkColors_roaster_list_item_background_color = 346;
        public static int SparkColors_roaster_list_item_text_color = 347;
        public static int SparkColors_search_action_bar_color = 348;
        public static int SparkColors_search_forward_msg_share_alternate_text_color = 349;
        public static int SparkColors_search_forward_msg_share_primary_text_color = 350;
        public static int SparkColors_search_forward_msg_share_search_input_text_color = 351;
        public static int SparkColors_search_hint_color = 352;
        public static int SparkColors_search_icon_halo = 353;
        public static int SparkColors_search_list_item_message = 354;
        public static int SparkColors_search_list_item_primary_display_title = 355;
        public static int SparkColors_search_list_tab_background = 356;
        public static int SparkColors_search_list_tab_indicator_color = 357;
        public static int SparkColors_search_list_tab_selected_text = 358;
        public static int SparkColors_search_list_tab_text = 359;
        public static int SparkColors_secondaryTextColor = 360;
        public static int SparkColors_send_message_hint_color = 361;
        public static int SparkColors_separator_primary = 362;
        public static int SparkColors_settings_dots_icon_color = 363;
        public static int SparkColors_shimmer_space_list_background = 364;
        public static int SparkColors_shrunken_heads_view_overflow_count_color = 365;
        public static int SparkColors_sliding_tray_delete_button_background = 366;
        public static int SparkColors_sliding_tray_delete_button_tint = 367;
        public static int SparkColors_space_creation_search_result_display_name = 368;
        public static int SparkColors_space_creation_search_result_presence_status = 369;
        public static int SparkColors_space_list_mute_indicator_tint = 370;
        public static int SparkColors_space_list_space_last_message_preview_color = 371;
        public static int SparkColors_space_list_space_last_message_timestamp_color = 372;
        public static int SparkColors_space_list_space_sender_text_color = 373;
        public static int SparkColors_space_list_space_subtitle_color = 374;
        public static int SparkColors_space_message_view_background = 375;
        public static int SparkColors_space_message_view_message_color = 376;
        public static int SparkColors_space_name_highlight_color = 377;
        public static int SparkColors_space_roster_group_empty_view_bg_color = 378;
        public static int SparkColors_space_roster_group_empty_view_header_text_color = 379;
        public static int SparkColors_space_roster_group_empty_view_sub_header_text_color = 380;
        public static int SparkColors_space_roster_group_view_bg_color = 381;
        public static int SparkColors_space_roster_group_view_text_color = 382;
        public static int SparkColors_space_roster_participant_external_user_orgid_text_color = 383;
        public static int SparkColors_space_roster_participant_presence_blocked_indicator_tint = 384;
        public static int SparkColors_space_roster_participant_view_bg_color = 385;
        public static int SparkColors_switch_thumb_color = 386;
        public static int SparkColors_switch_track_color = 387;
        public static int SparkColors_team_details_edit_icon_color = 388;
        public static int SparkColors_team_details_header_text_color = 389;
        public static int SparkColors_team_details_tab_selected_text_color = 390;
        public static int SparkColors_team_details_tab_text_color = 391;
        public static int SparkColors_team_details_title_text_color = 392;
        public static int SparkColors_team_divider_line_color = 393;
        public static int SparkColors_team_section_background = 394;
        public static int SparkColors_teamsFabMainMenuIcon = 395;
        public static int SparkColors_teamsFabMenuBackground = 396;
        public static int SparkColors_teamsFabMenuTransparentBackground = 397;
        public static int SparkColors_teamsFabOpenIcon = 398;
        public static int SparkColors_teams_background = 399;
        public static int SparkColors_teams_button_tint = 400;
        public static int SparkColors_teams_card_background = 401;
        public static int SparkColors_teams_text_color_primary = 402;
        public static int SparkColors_teams_text_color_secondary = 403;
        public static int SparkColors_text_disabled = 404;
        public static int SparkColors_text_hyperlink = 405;
        public static int SparkColors_text_primary = 406;
        public static int SparkColors_text_secondary = 407;
        public static int SparkColors_theme_are_you_host_bgnd = 408;
        public static int SparkColors_theme_bottom_sheet_item_selected_bgnd = 409;
        public static int SparkColors_theme_call_uri_entry_keypad_background = 410;
        public static int SparkColors_theme_divider_line_color = 411;
        public static int SparkColors_theme_postit_summary = 412;
        public static int SparkColors_theme_postit_title = 413;
        public static int SparkColors_theme_spark_bgnd = 414;
        public static int SparkColors_theme_spark_bgnd3 = 415;
        public static int SparkColors_threads_list_message = 416;
        public static int SparkColors_threads_list_title = 417;
        public static int SparkColors_unfurl_background_color = 418;
        public static int SparkColors_unjoined_space_details_header_text_color = 419;
        public static int SparkColors_unjoined_space_details_moderators_divider_color = 420;
        public static int SparkColors_unjoined_space_details_moderators_header_text_color = 421;
        public static int SparkColors_unjoined_space_details_sub_header_text_color = 422;
        public static int SparkColors_unread_thread_side_line_color = 423;
        public static int SparkColors_v2_base_home_screen_text = 424;
        public static int SparkColors_v2_secondary_home_screen_text = 425;
        public static int SparkColors_webex_spinner = 426;
        public static int SparkColors_whats_new_divider_line = 427;
        public static int SparkColors_xmpp_banner_background_color = 428;
        public static int SparkColors_xmpp_banner_text_color = 429;
        public static int SparkDimens_convListAvatarSize;
        public static int TintableImageButton_tintRef;
        public static int VideoStreamLayout_background_resource;
        public static int WebexMediaPlayerView_viewType;
        public static int WebexProgressBar_autoAnimate;
        public static int WebexProgressBar_circleAlpha = 1;
        public static int WebexProgressBar_circleColor = 2;
        public static int WebexProgressBar_circleStrokeWidth = 3;
        public static int WebexProgressBar_size = 4;
        public static int WebexProgressBar_spinnerColor = 5;
        public static int WebexProgressBar_spinnerStrokeWidth = 6;
        public static int ZoomableTextureView_maxScale;
        public static int ZoomableTextureView_minScale = 1;
        public static int[] AppWidgetAttrs = {2130968679, 2130968680, 2130968681};
        public static int[] AvatarView = {2130968735, 2130969390, 2130969750, 2130970298, 2130970599};
        public static int[] BoundedConstraintLayout = {2130970054, 2130970158};
        public static int[] BubbleView = {2130969831, 2130969832, 2130969833, 2130969834, 2130969836, 2130969885,
                2130969911, 2130969912};
        public static int[] CheckableImageView = {2130969141};
        public static int[] CustomContactEditText = {16843088};
        public static int[] FloatingActionButton = {16842766, 2130968771, 2130968772, 2130968826, 2130969466,
                2130969496, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969555,
                2130969556, 2130969557, 2130969558, 2130969562, 2130969563, 2130969564, 2130969565, 2130969566,
                2130969567, 2130969568, 2130969569, 2130969570, 2130969679, 2130969699, 2130970057, 2130970391,
                2130970463, 2130970544, 2130970552, 2130970594, 2130971364};
        public static int[] FloatingActionMenu = {2130970107, 2130970108, 2130970109, 2130970110, 2130970111,
                2130970112, 2130970113, 2130970114, 2130970115, 2130970116, 2130970117, 2130970118, 2130970119,
                2130970121, 2130970122, 2130970123, 2130970124, 2130970125, 2130970126, 2130970127, 2130970128,
                2130970129, 2130970130, 2130970131, 2130970132, 2130970133, 2130970134, 2130970135, 2130970136,
                2130970137, 2130970138, 2130970139, 2130970140, 2130970141, 2130970142, 2130970143, 2130970144};
        public static int[] MessageList = {2130969685};
        public static int[] MuteButton = {16843087, 2130969532, 2130969716, 2130969723};
        public static int[] ParticipantFilmStrip = {2130968675, 2130968733, 2130969482, 2130970051, 2130970597,
                2130970600, 2130970602, 2130970668};
        public static int[] ScalingEditText = {2130970061, 2130970164};
        public static int[] ScrollingPagerIndicator = {2130970670, 2130970671, 2130970672, 2130970673, 2130970674,
                2130970675, 2130970676, 2130970677, 2130970678, 2130970679, 2130970680, 2130970681, 2130970682};
        public static int[] ShrunkenHeadsView = {2130968734, 2130969769, 2130969791, 2130970050, 2130970294};
        public static int[] SizedDrawableTextView = {2130968891, 2130969446};
        public static int[] SparkColors = {2130968576, 2130968593, 2130968649, 2130968650, 2130968655, 2130968656,
                2130968657, 2130968658, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687,
                2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695,
                2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703,
                2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968713,
                2130968720, 2130968761, 2130968773, 2130968774, 2130968776, 2130968777, 2130968834, 2130968835,
                2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847,
                2130968848, 2130968849, 2130968850, 2130968851, 2130968863, 2130968865, 2130968866, 2130968867,
                2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968873, 2130968874, 2130968875,
                2130968876, 2130968877, 2130969013, 2130969026, 2130969036, 2130969074, 2130969075, 2130969076,
                2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084,
                2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969214,
                2130969215, 2130969216, 2130969300, 2130969301, 2130969302, 2130969303, 2130969324, 2130969325,
                2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333,
                2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969358, 2130969359, 2130969360,
                2130969361, 2130969362, 2130969363, 2130969365, 2130969378, 2130969379, 2130969380, 2130969405,
                2130969431, 2130969432, 2130969433, 2130969459, 2130969460, 2130969461, 2130969474, 2130969476,
                2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969498, 2130969538, 2130969539,
                2130969540, 2130969577, 2130969582, 2130969583, 2130969637, 2130969638, 2130969673, 2130969692,
                2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705, 2130969706, 2130969707,
                2130969708, 2130969709, 2130969710, 2130969711, 2130969712, 2130969713, 2130969714, 2130969715,
                2130969737, 2130969739, 2130969740, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755,
                2130969756, 2130969758, 2130969759, 2130969760, 2130969761, 2130969762, 2130969799, 2130969800,
                2130969808, 2130969823, 2130969922, 2130969923, 2130969924, 2130969944, 2130969945, 2130969967,
                2130969992, 2130969993, 2130969994, 2130969995, 2130969996, 2130969997, 2130969998, 2130970065,
                2130970066, 2130970067, 2130970068, 2130970069, 2130970070, 2130970071, 2130970072, 2130970073,
                2130970074, 2130970075, 2130970076, 2130970077, 2130970078, 2130970079, 2130970080, 2130970081,
                2130970082, 2130970083, 2130970084, 2130970085, 2130970086, 2130970087, 2130970088, 2130970089,
                2130970090, 2130970091, 2130970092, 2130970093, 2130970094, 2130970095, 2130970096, 2130970097,
                2130970098, 2130970099, 2130970100, 2130970101, 2130970102, 2130970103, 2130970120, 2130970145,
                2130970146, 2130970147, 2130970148, 2130970149, 2130970150, 2130970151, 2130970152, 2130970153,
                2130970154, 2130970221, 2130970228, 2130970238, 2130970239, 2130970240, 2130970241, 2130970242,
                2130970243, 2130970244, 2130970245, 2130970246, 2130970247, 2130970248, 2130970249, 2130970250,
                2130970251, 2130970252, 2130970266, 2130970267, 2130970268, 2130970269, 2130970270, 2130970271,
                2130970272, 2130970273, 2130970274, 2130970275, 2130970276, 2130970277, 2130970278, 2130970279,
                2130970280, 2130970281, 2130970282, 2130970283, 2130970284, 2130970285, 2130970286, 2130970287,
                2130970288, 2130970289, 2130970290, 2130970307, 2130970308, 2130970309, 2130970310, 2130970311,
                2130970312, 2130970313, 2130970314, 2130970315, 2130970316, 2130970317, 2130970318, 2130970319,
                2130970334, 2130970341, 2130970342, 2130970343, 2130970344, 2130970366, 2130970367, 2130970368,
                2130970369, 2130970372, 2130970383, 2130970384, 2130970385, 2130970386, 2130970394, 2130970395,
                2130970396, 2130970397, 2130970398, 2130970399, 2130970402, 2130970403, 2130970404, 2130970405,
                2130970406, 2130970407, 2130970408, 2130970409, 2130970417, 2130970418, 2130970419, 2130970431,
                2130970432, 2130970433, 2130970434, 2130970435, 2130970436, 2130970437, 2130970438, 2130970443,
                2130970444, 2130970448, 2130970449, 2130970450, 2130970464, 2130970465, 2130970505, 2130970511,
                2130970512, 2130970513, 2130970514, 2130970515, 2130970516, 2130970517, 2130970518, 2130970519,
                2130970520, 2130970521, 2130970528, 2130970539, 2130970540, 2130970543, 2130970573, 2130970618,
                2130970645, 2130970646, 2130970650, 2130970651, 2130970652, 2130970653, 2130970654, 2130970655,
                2130970656, 2130970657, 2130970658, 2130970659, 2130970660, 2130970661, 2130970662, 2130970663,
                2130970664, 2130970665, 2130970666, 2130970667, 2130970775, 2130970776, 2130970855, 2130970856,
                2130970857, 2130970858, 2130970859, 2130970860, 2130970861, 2130970862, 2130970863, 2130970864,
                2130970865, 2130970866, 2130970867, 2130970868, 2130970869, 2130970870, 2130970936, 2130970937,
                2130970969, 2130970970, 2130970976, 2130971047, 2130971084, 2130971115, 2130971179, 2130971180,
                2130971194, 2130971195, 2130971265, 2130971266, 2130971354, 2130971355, 2130971356, 2130971357,
                2130971358, 2130971360, 2130971370, 2130971371, 2130971391, 2130971397, 2130971413, 2130971414};
        public static int[] SparkDimens = {2130969323};
        public static int[] TintableImageButton = {2130971299};
        public static int[] VideoStreamLayout = {2130968775};
        public static int[] WebexMediaPlayerView = {2130971380};
        public static int[] WebexProgressBar = {2130968722, 2130969164, 2130969165, 2130969168, 2130970633, 2130970684,
                2130970686};
        public static int[] ZoomableTextureView = {2130970060, 2130970162};
    }

    public static final class xml {

        private xml() {}

        public static int _generated_res_locale_config = 2132213760;
        public static int app_restrictions = 2132213761;
        public static int authenticator = 2132213762;
        public static int automotive_app_desc = 2132213763;
        public static int contacts = 2132213765;
        public static int file_provider = 2132213766;
        public static int network_security_config = 2132213768;
        public static int self_certified_network_capabilities = 2132213770;
        public static int shortcuts = 2132213771;
        public static int sync_bar_motion_scene = 2132213772;
        public static int syncadapter = 2132213773;
        public static int toolbar_device_connection_motion_scene = 2132213774;
        public static int widget_provider = 2132213775;
    }
}
