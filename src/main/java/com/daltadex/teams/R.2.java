package com.daltadex.teams;

public final class R {

  /** Resource identifiers for dimension values. */
  public static final class dimen {

    public static int audio_only_mode_mute_radius_size = 0x7f070057;

    public static int audio_only_mode_touch_slop = 0x7f070058;

    public static int avatar_size_104 = 0x7f070059;

    public static int avatar_size_169 = 0x7f07005a;

    public static int avatar_size_34 = 0x7f07005b;

    public static int avatar_size_36 = 0x7f07005c;

    public static int avatar_size_40 = 0x7f07005d;

    public static int avatar_size_45 = 0x7f07005e;

    public static int avatar_size_54 = 0x7f07005f;

    public static int avatar_size_63 = 0x7f070060;

    public static int avatar_size_90 = 0x7f070061;

    public static int avatar_size_95 = 0x7f070062;

    public static int banner = 0x7f070063;

    public static int banner_small = 0x7f070064;

    public static int bottom_sheet_dialog_item_primary_text_size = 0x7f070065;

    public static int bottom_sheet_dialog_item_secondary_text_size = 0x7f070066;

    public static int bottom_sheet_max_width = 0x7f070067;

    public static int bottom_sheet_menu_item_height = 0x7f070068;

    public static int btn_hyperlink_text_size = 0x7f07006b;

    public static int btn_pill_text_size = 0x7f07006c;

    public static int button_size = 0x7f07006d;

    public static int calendar_day_cell_size = 0x7f07006e;

    public static int call_list_card_caller_margin_end = 0x7f070070;

    public static int call_list_card_caller_margin_start = 0x7f070071;

    public static int call_list_card_height = 0x7f070072;

    public static int call_list_card_margin = 0x7f070073;

    public static int call_list_incall_toolbar_margin = 0x7f070074;

    public static int call_participant_certificate_chain_arrow_icon_width = 0x7f070075;

    public static int call_participant_certificate_chain_margin = 0x7f070076;

    public static int call_participant_certificate_chain_step_space = 0x7f070077;

    public static int call_phone_number_item_height = 0x7f070078;

    public static int call_secure_height_width = 0x7f070079;

    public static int call_share_camera_block_local_video = 0x7f07007a;

    public static int call_share_file_page_index_margin_top = 0x7f07007b;

    public static int call_share_file_seekbar_margin_bottom = 0x7f07007c;

    public static int call_share_file_seekbar_margin_end = 0x7f07007d;

    public static int call_share_file_seekbar_margin_top = 0x7f07007e;

    public static int call_source_menu_text_size = 0x7f07007f;

    public static int call_statistics_header_text_size = 0x7f070080;

    public static int call_switch_layout_container_width = 0x7f070081;

    public static int call_switch_layout_width = 0x7f070082;

    public static int call_voicemail_size = 0x7f070083;

    public static int cat_slider_horizontal_margin = 0x7f070087;

    public static int closed_captions_popup_height = 0x7f070089;

    public static int closed_captions_popup_width = 0x7f07008a;

    public static int closed_captions_transcription_horizontal_padding = 0x7f07008b;

    public static int closed_captions_transcription_margin_bottom = 0x7f07008c;

    public static int compose_message_box_vertical_padding = 0x7f070094;

    public static int contactcard_avatar_padding_on_collapse = 0x7f070095;

    public static int contactcard_coverimage_height = 0x7f070097;

    public static int content_preview_close_button = 0x7f070098;

    public static int conv_info_avatar_size = 0x7f070099;

    public static int conv_info_coverimage_height = 0x7f07009b;

    public static int conv_info_padding = 0x7f07009c;

    public static int conv_list_item_horizontal_spacing = 0x7f07009d;

    public static int conv_list_item_vertical_spacing = 0x7f07009e;

    public static int conversation_files_header_margin_vertical = 0x7f07009f;

    public static int conversation_files_list_header_title_size = 0x7f0700a0;

    public static int conversation_files_list_preview_height = 0x7f0700a1;

    public static int conversation_files_list_preview_subtitle_height = 0x7f0700a2;

    public static int conversation_files_list_preview_subtitle_size = 0x7f0700a3;

    public static int conversation_files_list_preview_title_size = 0x7f0700a4;

    public static int conversation_files_list_preview_width = 0x7f0700a5;

    public static int conversation_files_list_side_slide_menu_width = 0x7f0700a6;

    public static int conversation_files_toolbar_margin_start = 0x7f0700a7;

    public static int conversation_info_item_bricklet_height = 0x7f0700a8;

    public static int conversation_list_avatar_size = 0x7f0700a9;

    public static int conversation_list_avatar_size_v2 = 0x7f0700aa;

    public static int conversation_list_bottom_padding_with_sections = 0x7f0700ab;

    public static int conversation_list_indicator_size = 0x7f0700ac;

    public static int conversation_list_item_blocked_presence_size = 0x7f0700ad;

    public static int conversation_list_item_region_sub_margin = 0x7f0700ae;

    public static int conversation_notification_update_margin = 0x7f0700af;

    public static int conversation_notification_update_padding = 0x7f0700b0;

    public static int conversation_team_name_text_size = 0x7f0700b1;

    public static int conversation_title_text_size = 0x7f0700b2;

    public static int custom_app_menu_divider_height = 0x7f0700b3;

    public static int custom_app_menu_divider_margin = 0x7f0700b4;

    public static int detail_page_buttons_width = 0x7f0700e9;

    public static int device_connect_button_width = 0x7f0700ea;

    public static int device_connect_icon_padding = 0x7f0700eb;

    public static int device_connected_button_padding = 0x7f0700ec;

    public static int device_disconnected_button_padding = 0x7f0700ed;

    public static int device_improved_window_tablet_height = 0x7f0700ee;

    public static int device_improved_window_tablet_width = 0x7f0700ef;

    public static int device_landscape_window_width = 0x7f0700f0;

    public static int device_list_item_image_height = 0x7f0700f1;

    public static int device_list_item_image_width = 0x7f0700f2;

    public static int device_video_layout_fte_dialog_height = 0x7f0700f3;

    public static int device_video_layout_fte_dialog_width = 0x7f0700f4;

    public static int dial_out_number_text_size = 0x7f0700f5;

    public static int dial_out_uri_entry_text_size = 0x7f0700f6;

    public static int dialog_window_width_dual_pane = 0x7f0700f7;

    public static int dialpad_button_size = 0x7f0700f8;

    public static int dialpad_call_button_round_size = 0x7f0700f9;

    public static int dialpad_call_button_size = 0x7f0700fa;

    public static int ecm_file_picker_loader_height = 0x7f0700fd;

    public static int ecm_file_picker_loader_width = 0x7f0700fe;

    public static int empty_calls_list_body = 0x7f0700ff;

    public static int empty_calls_list_header = 0x7f070100;

    public static int empty_search_list_container_margin_horizontal = 0x7f070101;

    public static int empty_search_list_container_max_width = 0x7f070102;

    public static int fab_size_mini = 0x7f070126;

    public static int fab_size_normal = 0x7f070127;

    public static int fab_text_margin_bottom = 0x7f070128;

    public static int fab_text_margin_start = 0x7f070129;

    public static int fab_text_margin_top = 0x7f07012a;

    public static int fab_title_margin_end = 0x7f07012b;

    public static int feedback_peek_height = 0x7f07012f;

    public static int filter_list_avatar_size = 0x7f070130;

    public static int full_screen_bottom_sheet_top_margin = 0x7f070132;

    public static int giphy_gif_height = 0x7f070133;

    public static int group_avatar_label = 0x7f070137;

    public static int half_display_padding_top = 0x7f070138;

    public static int hide_keypad_control_height = 0x7f070139;

    public static int hide_keypad_control_width = 0x7f07013a;

    public static int horizontal_space_used = 0x7f070142;

    public static int ic_content_btn_size = 0x7f070143;

    public static int in_call_audio_toast_margin_bottom = 0x7f070144;

    public static int in_call_participant_width = 0x7f070145;

    public static int in_call_resume_button_margin_bottom = 0x7f070146;

    public static int in_call_self_video_margin = 0x7f070147;

    public static int in_call_self_video_margin_top = 0x7f070148;

    public static int incall_activity_pip_avatar_width = 0x7f070149;

    public static int incall_callcontrol_button_padding = 0x7f07014a;

    public static int incall_callcontrol_button_size = 0x7f07014b;

    public static int incall_callcontrol_button_top = 0x7f07014c;

    public static int incall_callcontrol_margin_bottom = 0x7f07014d;

    public static int incall_callcontrol_padding = 0x7f07014e;

    public static int incall_fecc_panel_circle_height = 0x7f07014f;

    public static int incall_fecc_panel_circle_width = 0x7f070150;

    public static int incall_fecc_panel_height = 0x7f070151;

    public static int incall_fecc_panel_width = 0x7f070152;

    public static int incall_more_button_icon_margin = 0x7f070153;

    public static int incall_more_button_icon_size = 0x7f070154;

    public static int incall_more_button_text_margin = 0x7f070155;

    public static int incall_more_menu_bottom_sheet_margin = 0x7f070156;

    public static int incall_more_menu_items_min_height = 0x7f070157;

    public static int incall_presenter_info_height = 0x7f070158;

    public static int incall_presenter_info_padding_start = 0x7f070159;

    public static int incall_toolbar_margin_start = 0x7f07015a;

    public static int incall_toolbar_title_margin_start = 0x7f07015b;

    public static int incall_toolbar_title_text_large = 0x7f07015c;

    public static int incall_toolbar_title_text_medium = 0x7f07015d;

    public static int incoming_call_alert_button_padding = 0x7f07015e;

    public static int incoming_call_avatar_size = 0x7f07015f;

    public static int incoming_call_dialog_description_text_size = 0x7f070160;

    public static int incoming_call_dialog_title_text_size = 0x7f070161;

    public static int interpreter_language_layout_margin_bottom = 0x7f070162;

    public static int interstitial_banner_margin_bottom = 0x7f070163;

    public static int interstitial_banner_margin_end = 0x7f070164;

    public static int interstitial_banner_margin_start = 0x7f070165;

    public static int interstitial_call_device_name_line_spacing_extra = 0x7f070166;

    public static int interstitial_call_device_name_text_size = 0x7f070167;

    public static int interstitial_toast_margin = 0x7f070168;

    public static int labels_text_size = 0x7f07016c;

    public static int lobby_avatar_img_size = 0x7f07016e;

    public static int lobby_avatar_size = 0x7f07016f;

    public static int lobby_content_header_height = 0x7f070170;

    public static int lobby_logo_height = 0x7f070171;

    public static int lobby_text_margin = 0x7f070172;

    public static int lobby_text_margin_top = 0x7f070173;

    public static int meeting_info_bottom_sheet_min_height = 0x7f070304;

    public static int meeting_info_popup_window_width = 0x7f070305;

    public static int meeting_spaceball_avatars_dimension = 0x7f070306;

    public static int meeting_spaceball_avatars_margin_top = 0x7f070307;

    public static int meeting_spaceball_avatars_spacing = 0x7f070308;

    public static int meeting_spaceball_copy_button_height = 0x7f070309;

    public static int meeting_spaceball_copy_button_width = 0x7f07030a;

    public static int meeting_spaceball_copy_email_btn_margin_top = 0x7f07030b;

    public static int meeting_spaceball_copy_meeting_info_btn_margin_bottom = 0x7f07030c;

    public static int meeting_spaceball_copy_meeting_info_btn_margin_top = 0x7f07030d;

    public static int meeting_spaceball_invite_people_margin_top = 0x7f07030e;

    public static int meeting_spaceball_left = 0x7f07030f;

    public static int meeting_spaceball_margin_top = 0x7f070310;

    public static int meeting_spaceball_meeting_info_container_margin_top = 0x7f070311;

    public static int meeting_spaceball_meeting_info_title_margin_top = 0x7f070312;

    public static int meeting_spaceball_meeting_link_margin_top = 0x7f070313;

    public static int meeting_spaceball_overflow_text_size = 0x7f070314;

    public static int meeting_spaceball_progress_bar_margin_top = 0x7f070315;

    public static int meeting_spaceball_pstn_info_margin_bottom = 0x7f070316;

    public static int meeting_spaceball_pstn_info_margin_top = 0x7f070317;

    public static int meeting_spaceball_pstn_item_margin_left = 0x7f070318;

    public static int meeting_spaceball_pstn_item_margin_top = 0x7f070319;

    public static int meeting_spaceball_right = 0x7f07031a;

    public static int meeting_spaceball_sip_address_container_margin_top = 0x7f07031b;

    public static int meeting_spaceball_sip_address_margin_left = 0x7f07031c;

    public static int meeting_spaceball_video_address_label_margin_top = 0x7f07031d;

    public static int mention_list_avatar_size = 0x7f070328;

    public static int message_ack_banner_height = 0x7f070329;

    public static int message_highlights_avatar_size = 0x7f07032a;

    public static int message_highlights_context_menu_item_padding = 0x7f07032b;

    public static int message_highlights_empty_summary_subtitle_horizontal_padding = 0x7f07032c;

    public static int message_highlights_empty_summary_subtitle_vertical_padding = 0x7f07032d;

    public static int message_highlights_empty_summary_title_top_padding = 0x7f07032e;

    public static int message_highlights_list_item_header_padding = 0x7f07032f;

    public static int message_highlights_list_item_horizontal_padding = 0x7f070330;

    public static int message_highlights_list_item_outer_horizontal_padding = 0x7f070331;

    public static int message_highlights_list_item_outer_vertical_padding = 0x7f070332;

    public static int message_highlights_list_item_vertical_padding = 0x7f070333;

    public static int message_item_body_start_padding = 0x7f070334;

    public static int message_item_content_top_bottom_margin_size = 0x7f070335;

    public static int message_item_new_reply_banner_start_padding = 0x7f070336;

    public static int message_item_start_padding = 0x7f070337;

    public static int message_layout_margin = 0x7f070338;

    public static int message_margin = 0x7f070339;

    public static int mno_popup_widget_function_height = 0x7f07033a;

    public static int mno_popup_widget_header_height = 0x7f07033b;

    public static int mno_popup_widget_height_offset = 0x7f07033c;

    public static int mno_popup_widget_max_height = 0x7f07033d;

    public static int mno_popup_widget_max_width = 0x7f07033e;

    public static int mno_popup_widget_width = 0x7f07033f;

    public static int mno_popup_widget_width_offset = 0x7f070340;

    public static int moderators_list_avatar_size = 0x7f070341;

    public static int move_call_bottom_sheet_dialog_desc_margin_top = 0x7f070343;

    public static int move_call_bottom_sheet_dialog_desc_text_size = 0x7f070344;

    public static int move_call_bottom_sheet_dialog_endpoint_name_text_size = 0x7f070345;

    public static int move_call_bottom_sheet_dialog_title_margin_bottom = 0x7f070346;

    public static int native_message_sender_avatar_size = 0x7f07040b;

    public static int navigation_drawer_profile_image_size = 0x7f07040c;

    public static int navigation_drawer_width = 0x7f07040d;

    public static int new_interstitial_audio_option_icon_height = 0x7f07040e;

    public static int new_interstitial_audio_option_icon_width = 0x7f07040f;

    public static int new_interstitial_audio_option_info_margin = 0x7f070410;

    public static int new_interstitial_audio_option_middle_divider_line_width = 0x7f070411;

    public static int new_interstitial_audio_option_top_divider_liner_height = 0x7f070412;

    public static int new_interstitial_call_join_button_height = 0x7f070413;

    public static int new_interstitial_camera_swap_icon_height = 0x7f070414;

    public static int new_interstitial_camera_swap_icon_width = 0x7f070415;

    public static int new_interstitial_divider_line_height = 0x7f070416;

    public static int new_interstitial_pair_disconnect_font_size = 0x7f070417;

    public static int new_interstitial_pair_disconnect_height = 0x7f070418;

    public static int new_interstitial_pairing_icon_height = 0x7f070419;

    public static int new_interstitial_pairing_icon_width = 0x7f07041a;

    public static int new_interstitial_pairing_info_font_size = 0x7f07041b;

    public static int new_interstitial_pairing_info_height = 0x7f07041c;

    public static int new_interstitial_pairing_info_margin_start = 0x7f07041d;

    public static int nps_card_padding = 0x7f07042d;

    public static int nps_card_title_text_size = 0x7f07042e;

    public static int nps_survey_margin_bottom = 0x7f07042f;

    public static int nps_survey_margin_bottom_small = 0x7f070430;

    public static int nps_survey_padding = 0x7f070431;

    public static int obtp_bricklet_start_join_button_max_width = 0x7f070432;

    public static int obtp_bricklet_start_join_button_min_width = 0x7f070433;

    public static int onboarding_animation_logo_top_margin = 0x7f070434;

    public static int onboarding_button_corner_radius = 0x7f070435;

    public static int onboarding_button_height = 0x7f070436;

    public static int onboarding_button_min_width = 0x7f070437;

    public static int onboarding_fte_button_height = 0x7f070438;

    public static int onboarding_main_margin = 0x7f070439;

    public static int onboarding_main_padding = 0x7f07043a;

    public static int onboarding_title_top_margin = 0x7f07043b;

    public static int onboarding_welcome_carousel_text_size = 0x7f07043c;

    public static int overlay_video_elevation = 0x7f070442;

    public static int overlay_video_margin = 0x7f070443;

    public static int overlay_video_margin_bottom = 0x7f070444;

    public static int overlay_video_max_size = 0x7f070445;

    public static int overlay_video_min_size = 0x7f070446;

    public static int overlay_view_default_ratio_size = 0x7f070447;

    public static int overlay_view_max_size = 0x7f070448;

    public static int page_indicator_height = 0x7f070449;

    public static int pagination_bottom_margin = 0x7f07044a;

    public static int pairing_auto_connect_margin = 0x7f07044b;

    public static int pairing_padding_common_16_dp = 0x7f07044c;

    public static int pairing_round_corner_common_radius = 0x7f07044d;

    public static int platform_info_label_size = 0x7f07044e;

    public static int popup_arrow_to_bottom_space = 0x7f07044f;

    public static int popup_height = 0x7f070450;

    public static int popup_volume_button_height = 0x7f070451;

    public static int popup_volume_button_padding = 0x7f070452;

    public static int popup_volume_button_width = 0x7f070453;

    public static int popup_volume_button_x_offset = 0x7f070454;

    public static int popup_volume_button_y_offset = 0x7f070455;

    public static int popup_width = 0x7f070456;

    public static int preferences_category_height = 0x7f07045c;

    public static int preferences_category_top = 0x7f07045d;

    public static int preferences_header_font = 0x7f07045f;

    public static int preferences_item_font = 0x7f070461;

    public static int preferences_item_left = 0x7f070462;

    public static int preferences_item_right = 0x7f070463;

    public static int preferences_item_secondary_font = 0x7f070464;

    public static int presence_block_avatar_size = 0x7f070465;

    public static int presence_block_icon_size = 0x7f070466;

    public static int pstn_call_me_country_code_text_size = 0x7f070467;

    public static int pstn_call_me_phone_number_height = 0x7f070468;

    public static int pstn_call_me_phone_number_text_size = 0x7f070469;

    public static int pstn_global_data_margin = 0x7f07046a;

    public static int quick_reaction_size = 0x7f07046b;

    public static int quick_reaction_spacing = 0x7f07046c;

    public static int quote_span_stripe_margin = 0x7f07046d;

    public static int quote_span_stripe_width = 0x7f07046e;

    public static int reaction_bubble_avatar_size = 0x7f07046f;

    public static int reaction_bubble_container_height = 0x7f070470;

    public static int reaction_bubble_container_width = 0x7f070471;

    public static int reaction_bubble_emoji_size = 0x7f070472;

    public static int reaction_bubble_height = 0x7f070473;

    public static int reaction_bubble_max_margin_bottom = 0x7f070474;

    public static int reaction_bubble_min_margin_bottom = 0x7f070475;

    public static int reaction_bubble_size = 0x7f070476;

    public static int reaction_preview_anchor_width = 0x7f070477;

    public static int roster_list_item_layout_height = 0x7f070478;

    public static int roster_list_item_layout_width = 0x7f070479;

    public static int roster_list_item_margin = 0x7f07047a;

    public static int roster_list_paired_item_indent_width = 0x7f07047b;

    public static int roster_list_text_small = 0x7f07047c;

    public static int rtl_auto_mirror_scale = 0x7f07047d;

    public static int screen_sharing_prepare_pgb_margin_end = 0x7f07047e;

    public static int screen_sharing_prepare_text_size = 0x7f07047f;

    public static int send_reactions_popview_width = 0x7f070480;

    public static int share_annotation_top_bottom = 0x7f070481;

    public static int share_policy_warning_title_size_normal = 0x7f070482;

    public static int share_policy_warning_title_size_small = 0x7f070483;

    public static int size_0 = 0x7f070484;

    public static int size_1 = 0x7f070485;

    public static int size_10 = 0x7f070486;

    public static int size_100 = 0x7f070487;

    public static int size_12 = 0x7f070488;

    public static int size_14 = 0x7f070489;

    public static int size_144 = 0x7f07048a;

    public static int size_16 = 0x7f07048b;

    public static int size_18 = 0x7f07048c;

    public static int size_2 = 0x7f07048d;

    public static int size_20 = 0x7f07048e;

    public static int size_21 = 0x7f07048f;

    public static int size_22 = 0x7f070490;

    public static int size_24 = 0x7f070491;

    public static int size_25 = 0x7f070492;

    public static int size_26 = 0x7f070493;

    public static int size_28 = 0x7f070494;

    public static int size_32 = 0x7f070495;

    public static int size_4 = 0x7f070496;

    public static int size_40 = 0x7f070497;

    public static int size_42 = 0x7f070498;

    public static int size_48 = 0x7f070499;

    public static int size_50 = 0x7f07049a;

    public static int size_56 = 0x7f07049b;

    public static int size_6 = 0x7f07049c;

    public static int size_60 = 0x7f07049d;

    public static int size_7 = 0x7f07049e;

    public static int size_70 = 0x7f07049f;

    public static int size_8 = 0x7f0704a0;

    public static int size_88 = 0x7f0704a1;

    public static int size_9 = 0x7f0704a2;

    public static int sort_participant_pop_margin = 0x7f0704a4;

    public static int sort_participant_width = 0x7f0704a5;

    public static int space_list_empty_body_margin_top = 0x7f0704a6;

    public static int space_list_empty_body_max_width = 0x7f0704a7;

    public static int space_list_empty_body_size = 0x7f0704a8;

    public static int space_list_empty_content_margin_horizontal = 0x7f0704a9;

    public static int space_list_empty_guide_default = 0x7f0704aa;

    public static int space_list_empty_guide_no_illustration = 0x7f0704ab;

    public static int space_list_empty_header_size = 0x7f0704ac;

    public static int space_list_empty_img_margin_vertical = 0x7f0704ad;

    public static int space_team_title = 0x7f0704ae;

    public static int spark_pmr_text_large = 0x7f0704af;

    public static int spark_pmr_text_medium = 0x7f0704b0;

    public static int spark_pmr_text_small = 0x7f0704b1;

    public static int take_photo_dimen = 0x7f0704b9;

    public static int timestamp_text_size = 0x7f0704ba;

    public static int toolbar_avatar_size = 0x7f0704bb;

    public static int toolbar_call_dialog_padding = 0x7f0704bc;

    public static int toolbar_padding = 0x7f0704bd;

    public static int transient_notification_margin = 0x7f0704c6;

    public static int transient_notification_progress_size = 0x7f0704c7;

    public static int transient_notification_size = 0x7f0704c8;

    public static int translation_language_popup_height = 0x7f0704c9;

    public static int translation_language_popup_width = 0x7f0704ca;

    public static int uc_settings_common_padding = 0x7f0704cb;

    public static int video_avatar_large_size_v2 = 0x7f0704cc;

    public static int video_item_margin = 0x7f0704ce;

    public static int video_margin_edge = 0x7f0704cf;

    public static int video_name_label_bottom_margin = 0x7f0704d0;

    public static int video_radius = 0x7f0704d1;

    public static int video_raise_hand_full_screen_margin_top = 0x7f0704d2;

    public static int video_raise_hand_margin = 0x7f0704d3;

    public static int video_raise_hand_margin_top = 0x7f0704d4;

    public static int video_raise_hand_size = 0x7f0704d5;

    public static int video_reaction_full_item_margin_bottom = 0x7f0704d6;

    public static int video_reaction_margin = 0x7f0704d7;

    public static int video_reaction_max_size = 0x7f0704d8;

    public static int video_reaction_min_size = 0x7f0704d9;

    public static int video_reaction_name_margin = 0x7f0704da;

    public static int video_reaction_text_margin = 0x7f0704db;

    public static int video_stream_view_min_height = 0x7f0704dc;

    public static int video_stream_view_min_width = 0x7f0704dd;

    public static int video_stream_view_min_width_phone_portrait = 0x7f0704de;

    public static int vm_filter_dropdown_width = 0x7f0704df;

    public static int voicemail_chip_max_width = 0x7f0704e0;

    public static int voicemail_chip_min_height = 0x7f0704e1;

    public static int voicemail_detail_avatar_size = 0x7f0704e2;

    public static int voicemail_detail_button_size = 0x7f0704e3;

    public static int voicemail_illustration = 0x7f0704e4;

    public static int voicemail_property_size = 0x7f0704e5;

    public static int wb_activity_text_size = 0x7f0704e6;

    public static int wb_list_item_checkable_margin = 0x7f0704e7;

    public static int wb_list_item_height = 0x7f0704e8;

    public static int wb_list_item_margin = 0x7f0704e9;

    public static int wb_list_item_text_size = 0x7f0704ea;

    public static int wb_list_no_whiteboard_text_size = 0x7f0704eb;

    public static int wb_native_tool_bar_height = 0x7f0704ec;

    public static int wb_tool_bar_border_width = 0x7f0704ed;
  }
}
