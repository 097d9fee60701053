package com.daltadex.teams;

public final class R {
  /**
   * String resource identifiers.
   */
  public final static class string {
    public static int accessibility_recording_container_details = 2132029927;

    public static int accessibility_recording_native_player_menu = 2132029928;

    public static int accessibility_recording_participant = 2132029929;

    public static int accessibility_reload_browser = 2132029930;

    public static int accessibility_reload_whiteboard_button = 2132029931;

    public static int accessibility_remove_button = 2132029932;

    public static int accessibility_remove_contact = 2132029933;

    public static int accessibility_remove_from_favorites = 2132029934;

    public static int accessibility_remove_group = 2132029935;

    public static int accessibility_remove_phone_number = 2132029936;

    public static int accessibility_remove_space_from_section = 2132029937;

    public static int accessibility_remove_whiteboard_button = 2132029938;

    public static int accessibility_remvoe_user = 2132029939;

    public static int accessibility_rename_group = 2132029940;

    public static int accessibility_resending_pin_code = 2132029941;

    public static int accessibility_role_button = 2132029942;

    public static int accessibility_role_heading = 2132029943;

    public static int accessibility_role_link = 2132029944;

    public static int accessibility_role_search_field_hint = 2132029945;

    public static int accessibility_role_search_text_view = 2132029946;

    public static int accessibility_role_text_field = 2132029947;

    public static int accessibility_role_toggle = 2132029948;

    public static int accessibility_scheduler_update_password = 2132029950;

    public static int accessibility_scroll_to_bottom_button = 2132029951;

    public static int accessibility_search_button = 2132029953;

    public static int accessibility_search_result = 2132029956;

    public static int accessibility_search_result_header = 2132029957;

    public static int accessibility_search_whiteboard_button = 2132029958;

    public static int accessibility_section_mark_all_spaces_as_read = 2132029959;

    public static int accessibility_select_a_group = 2132029960;

    public static int accessibility_select_all_button = 2132029961;

    public static int accessibility_select_country_code = 2132029962;

    public static int accessibility_select_section = 2132029963;

    public static int accessibility_select_whiteboard = 2132029964;

    public static int accessibility_selected_recording_tab_new_recording = 2132029965;

    public static int accessibility_self_avatar = 2132029966;

    public static int accessibility_self_video = 2132029967;

    public static int accessibility_send_voice_clip = 2132029968;

    public static int accessibility_share_button = 2132029969;

    public static int accessibility_share_pmr = 2132029970;

    public static int accessibility_share_recording_create_space_button = 2132029971;

    public static int accessibility_share_recording_suggested_external_person = 2132029972;

    public static int accessibility_share_recording_suggested_external_space = 2132029973;

    public static int accessibility_share_recording_suggested_space = 2132029974;

    public static int accessibility_sharing_floating_webex_button = 2132029975;

    public static int accessibility_show_link_label = 2132029976;

    public static int accessibility_show_links_menu_label = 2132029977;

    public static int accessibility_show_presence = 2132029978;

    public static int accessibility_sms_icon = 2132029979;

    public static int accessibility_sort_whiteboard_button = 2132029980;

    public static int accessibility_space_gorup_remove_from_list = 2132029981;

    public static int accessibility_space_group_add_selected_spaces_to_section = 2132029982;

    public static int accessibility_space_group_clear_icon = 2132029983;

    public static int accessibility_space_group_create_section_and_add_selected_space = 2132029984;

    public static int accessibility_space_group_create_section_and_add_selected_spaces = 2132029985;

    public static int accessibility_space_group_create_section_skip_spaces = 2132029986;

    public static int accessibility_space_group_header_title = 2132029987;

    public static int accessibility_space_group_more_menu = 2132029988;

    public static int accessibility_space_group_no_recently_used_spaces_available = 2132029989;

    public static int accessibility_space_group_no_search_results = 2132029990;

    public static int accessibility_space_group_number_of_recently_used_spaces = 2132029991;

    public static int accessibility_space_group_recently_used_spaces = 2132029992;

    public static int accessibility_space_group_space_added_announcement = 2132029993;

    public static int accessibility_space_group_space_removed_announcement = 2132029994;

    public static int accessibility_space_name = 2132029995;

    public static int accessibility_space_section_name = 2132029996;

    public static int accessibility_space_section_reorder = 2132029997;

    public static int accessibility_space_section_reorder_disabled = 2132029998;

    public static int accessibility_spacelist_mark_as_read = 2132029999;

    public static int accessibility_spaces_search_result_content_description = 2132030000;

    public static int accessibility_speaker = 2132030001;

    public static int accessibility_stage_resize_bar = 2132030002;

    public static int accessibility_start_pmr = 2132030003;

    public static int accessibility_summarizeUnread_btn = 2132030004;

    public static int accessibility_switch_button_off = 2132030005;

    public static int accessibility_switch_button_on = 2132030006;

    public static int accessibility_switch_to_list_view = 2132030007;

    public static int accessibility_switch_to_thumbnail_view = 2132030008;

    public static int accessibility_swtich_to_card_view_whiteboard_button = 2132030009;

    public static int accessibility_swtich_to_list_view_whiteboard_button = 2132030010;

    public static int accessibility_tab_selected = 2132030011;

    public static int accessibility_tab_unselected = 2132030012;

    public static int accessibility_text_button_content_description = 2132030013;

    public static int accessibility_text_flagged = 2132030014;

    public static int accessibility_text_pinned = 2132030015;

    public static int accessibility_text_pinned_announcement = 2132030016;

    public static int accessibility_text_unpinned_announcement = 2132030017;

    public static int accessibility_translate_space = 2132030018;

    public static int accessibility_unhide = 2132030019;

    public static int accessibility_unlock = 2132030020;

    public static int accessibility_unmute_notifications = 2132030021;

    public static int accessibility_update_notifications = 2132030022;

    public static int accessibility_verifying_email = 2132030023;

    public static int accessibility_verifying_pin_code = 2132030024;

    public static int accessibility_video_call_contact = 2132030025;

    public static int accessibility_video_player = 2132030026;

    public static int accessibility_video_player_cancel = 2132030027;

    public static int accessibility_video_player_container = 2132030028;

    public static int accessibility_video_player_controller = 2132030029;

    public static int accessibility_video_player_current_time = 2132030030;

    public static int accessibility_video_player_duration = 2132030031;

    public static int accessibility_video_player_mute = 2132030032;

    public static int accessibility_video_player_pause = 2132030033;

    public static int accessibility_video_player_play = 2132030034;

    public static int accessibility_video_player_play_inline = 2132030035;

    public static int accessibility_video_player_seek_backward = 2132030036;

    public static int accessibility_video_player_seek_backward_announcement = 2132030037;

    public static int accessibility_video_player_seek_forward = 2132030038;

    public static int accessibility_video_player_seek_forward_announcement = 2132030039;

    public static int accessibility_video_player_tap_to_play_fullscreen = 2132030040;

    public static int accessibility_video_player_unmute = 2132030041;

    public static int accessibility_view_with_unread = 2132030042;

    public static int accessibility_webcast_share_layout = 2132030043;

    public static int accessibility_webcast_video_layout = 2132030044;

    public static int accessibility_webcast_view = 2132030045;

    public static int accessibility_whiteboard_add_new_button = 2132030046;

    public static int accessibility_whiteboard_delete_button = 2132030047;

    public static int accessibility_whiteboard_hub_access_list = 2132030048;

    public static int accessibility_whiteboard_hub_added_access_list = 2132030049;

    public static int accessibility_whiteboard_hub_dialog = 2132030050;

    public static int accessibility_whiteboard_hub_go_to_space = 2132030051;

    public static int accessibility_whiteboard_hub_more_menu = 2132030052;

    public static int accessibility_whiteboard_hub_opened_on_device = 2132030053;

    public static int accessibility_whiteboard_hub_remove_access_list = 2132030054;

    public static int accessibility_whiteboard_layout_grid = 2132030055;

    public static int accessibility_whiteboard_layout_list = 2132030056;

    public static int accessibility_whiteboard_maximize_button = 2132030057;

    public static int accessibility_whiteboard_minimize_button = 2132030058;

    public static int accessibility_whiteboard_selected = 2132030059;

    public static int accessibility_whiteboard_unselected = 2132030060;

    public static int account_status_accessibility_desc = 2132030061;

    public static int account_status_free = 2132030062;

    public static int account_status_paid = 2132030063;

    public static int account_upgrade_annual = 2132030064;

    public static int account_upgrade_attendees = 2132030065;

    public static int account_upgrade_banner_try_premium = 2132030066;

    public static int account_upgrade_chip_save = 2132030067;

    public static int account_upgrade_cloud_meeting_recordings_5gb = 2132030068;

    public static int account_upgrade_got_it = 2132030069;

    public static int account_upgrade_host_meetings = 2132030070;

    public static int account_upgrade_in_app_purchases = 2132030071;

    public static int account_upgrade_it_may_take_a_few_seconds = 2132030072;

    public static int account_upgrade_meeting_length = 2132030073;

    public static int account_upgrade_month = 2132030074;

    public static int account_upgrade_monthly = 2132030075;

    public static int account_upgrade_no_changes_were_made_to_your = 2132030076;

    public static int account_upgrade_polling = 2132030077;

    public static int account_upgrade_recordings = 2132030078;

    public static int account_upgrade_settings_label = 2132030079;

    public static int account_upgrade_something_went_wrong_please = 2132030080;

    public static int account_upgrade_subscribe = 2132030081;

    public static int account_upgrade_up_to_150_attendees = 2132030082;

    public static int account_upgrade_webex_meet_plan = 2132030083;

    public static int account_upgrade_webex_starter_plan = 2132030084;

    public static int account_upgrade_yearly = 2132030085;

    public static int account_upgrade_your_purchase_was_cancelled = 2132030086;

    public static int account_upgrade_your_purchase_was_successful = 2132030087;

    public static int account_upgrade_your_purchase_was_unsuccessful = 2132030088;

    public static int ack_header = 2132030089;

    public static int action_download = 2132030090;

    public static int active_meeting_link_title = 2132030091;

    public static int activity_launch_failure = 2132030092;

    public static int activity_stream_label = 2132030093;

    public static int actor_you = 2132030094;

    public static int add = 2132030095;

    public static int add_a_person = 2132030096;

    public static int add_a_website = 2132030097;

    public static int add_account = 2132030098;

    public static int add_app_failure = 2132030099;

    public static int add_app_failure_description = 2132030100;

    public static int add_apps = 2132030101;

    public static int add_apps_link = 2132030102;

    public static int add_call_alternate_number_hint = 2132030103;

    public static int add_contact = 2132030104;

    public static int add_more = 2132030105;

    public static int add_new_feature_toggle = 2132030106;

    public static int add_new_feature_toggle_name_hint = 2132030107;

    public static int add_new_feature_toggle_value_hint = 2132030108;

    public static int add_people = 2132030109;

    public static int add_people_no_results_accessibility = 2132030110;

    public static int add_people_results_accessibility = 2132030111;

    public static int add_phone_number = 2132030112;

    public static int add_phone_number_failed = 2132030113;

    public static int add_space_to_section_add_spaces_title = 2132030114;

    public static int add_space_to_team_dialog_button_label = 2132030115;

    public static int add_space_to_team_dialog_title = 2132030116;

    public static int add_space_to_team_not_allowed_dialog_title = 2132030117;

    public static int add_space_to_team_toolbar_title = 2132030118;

    public static int add_team_members = 2132030119;

    public static int add_this_room_to_team = 2132030120;

    public static int add_topic = 2132030121;

    public static int add_website_subtitle = 2132030122;

    public static int add_website_title = 2132030123;

    public static int added = 2132030124;

    public static int additional_accessibility_announcement_text = 2132030125;

    public static int admin_policy_denied = 2132030126;

    public static int advanced = 2132030127;

    public static int agent_unavailable_code_with_description_format = 2132030128;

    public static int ai_assistant_clear_dialog_cancel_button = 2132030129;

    public static int ai_assistant_clear_dialog_content = 2132030130;

    public static int ai_assistant_clear_dialog_positive_button = 2132030131;

    public static int ai_assistant_clear_dialog_title = 2132030132;

    public static int ai_assistant_custom_time_error_text = 2132030133;

    public static int ai_rewrite_downloading_feature = 2132030134;

    public static int ai_rewrite_error = 2132030135;

    public static int ai_rewrite_invalid_input = 2132030136;

    public static int ai_rewrite_not_supported = 2132030137;

    public static int alert_red_sky_no_location_permission = 2132030138;

    public static int alert_red_sky_no_location_permission_link = 2132030139;

    public static int alert_red_sky_wrong_address_text = 2132030140;

    public static int alert_red_sky_wrong_address_title = 2132030141;

    public static int all_word = 2132030142;

    public static int allow_and_mute_all = 2132030143;

    public static int already_on_active_call = 2132030144;

    public static int already_used_free_trial = 2132030145;

    public static int annotate_share = 2132030149;

    public static int annotation_menu_label_color = 2132030150;

    public static int annotation_menu_label_thickness = 2132030151;

    public static int annotation_text_tool_hint = 2132030152;

    public static int annotation_toolbar_content_description = 2132030153;

    public static int annotation_view_content_description = 2132030154;

    public static int announcement_mode = 2132030155;

    public static int announcement_mode_button = 2132030156;

    public static int announcement_mode_switch_with_state = 2132030157;

    public static int answer_calls_with_video_on = 2132030158;

    public static int answer_calls_with_video_on_description = 2132030159;

    public static int app_deleted = 2132030160;

    public static int app_deleted_description = 2132030161;

    public static int app_edit_error = 2132030162;

    public static int app_exit_load_library_fail = 2132030163;

    public static int app_hub = 2132030164;

    public static int app_is_added_to_space = 2132030165;

    public static int app_journey_button_skip_text = 2132030166;

    public static int app_name = 2132030167;

    public static int app_running_in_background_notification_title = 2132030168;

    public static int app_updates_disabled = 2132030169;

    public static int app_updates_enabled = 2132030170;

    public static int app_website_access_error = 2132030172;

    public static int appconfig_auto_login_userName_title = 2132030174;

    public static int appconfig_auto_login_userPassword_title = 2132030175;

    public static int appconfig_deviceauthlogin_description = 2132030176;

    public static int appconfig_deviceauthlogin_title = 2132030177;

    public static int appconfig_disable_local_calendar = 2132030178;

    public static int appconfig_disable_local_contacts = 2132030179;

    public static int appconfig_disable_ucm_calling = 2132030180;

    public static int appconfig_ecp_survivability_domain_title = 2132030181;

    public static int appconfig_enable_dns_sec = 2132030182;

    public static int appconfig_fedramp_description = 2132030183;

    public static int appconfig_fedramp_title = 2132030184;

    public static int appconfig_login_domain_description = 2132030185;

    public static int appconfig_login_domain_title = 2132030186;

    public static int appconfig_login_hint_description = 2132030187;

    public static int appconfig_login_hint_title = 2132030188;

    public static int appconfig_orgid_description = 2132030189;

    public static int appconfig_orgid_title = 2132030190;

    public static int appconfig_passcode_description = 2132030191;

    public static int appconfig_passcode_title = 2132030192;

    public static int appconfig_voice_services_domain_title = 2132030193;

    public static int apps_shortcut_info_button = 2132030194;

    public static int apps_shortcuts_empty_accessibility = 2132030195;

    public static int apps_shortcuts_empty_screen = 2132030196;

    public static int archive = 2132030197;

    public static int archive_space_accessibility = 2132030198;

    public static int archive_team_dialog_text = 2132030199;

    public static int archive_team_room = 2132030200;

    public static int archive_team_room_dialog_text = 2132030201;

    public static int archive_this_team_room = 2132030202;

    public static int archive_this_team_room_success_announcement = 2132030203;

    public static int archived_spaces = 2132030204;

    public static int archived_team_empty_list = 2132030205;

    public static int archived_teams = 2132030206;

    public static int assign_to_group = 2132030207;

    public static int attachment_button = 2132030208;

    public static int audio_call_option_header = 2132030209;

    public static int audio_device_bluetooth_device = 2132030210;

    public static int audio_device_headphones = 2132030211;

    public static int audio_device_phone = 2132030212;

    public static int audio_device_speaker = 2132030213;

    public static int audio_only_mode = 2132030214;

    public static int audio_only_mode_speaker = 2132030215;

    public static int audio_settings = 2132030216;

    public static int authentication_required = 2132030217;

    public static int authentication_required_title = 2132030218;

    public static int avatar_permissions_denied = 2132030220;

    public static int avatar_permissions_rationale = 2132030221;

    public static int avatar_set_accessibility = 2132030222;

    public static int back_button_accessibility = 2132030223;

    public static int biometric_not_set_up_message = 2132030224;

    public static int biometric_not_set_up_title = 2132030225;

    public static int biometric_unlock_message = 2132030226;

    public static int biometric_unlock_title = 2132030227;

    public static int bitmoji_add_sticker = 2132030228;

    public static int bitmoji_connect = 2132030229;

    public static int bitmoji_connect_avatar_button = 2132030230;

    public static int bitmoji_connect_avatar_description = 2132030231;

    public static int bitmoji_error_401 = 2132030232;

    public static int bitmoji_error_401_button = 2132030233;

    public static int bitmoji_error_401_message = 2132030234;

    public static int bitmoji_error_403 = 2132030235;

    public static int bitmoji_error_403_message = 2132030236;

    public static int bitmoji_error_403_tutorial_bitmoji_path = 2132030237;

    public static int bitmoji_error_403_tutorial_button = 2132030238;

    public static int bitmoji_error_403_tutorial_snap_path = 2132030239;

    public static int bitmoji_error_403_tutorial_title = 2132030240;

    public static int bitmoji_error_500 = 2132030241;

    public static int bitmoji_error_500_button = 2132030242;

    public static int bitmoji_error_500_message = 2132030243;

    public static int bitmoji_filters_label = 2132030244;

    public static int bitmoji_search_placeholder = 2132030245;

    public static int bitmoji_sign_out_button = 2132030246;

    public static int bitmoji_sticker_picker_no_recents = 2132030247;

    public static int bitmoji_sticker_picker_no_recents_message = 2132030248;

    public static int bitmoji_sticker_picker_no_results = 2132030249;

    public static int bitmoji_sticker_picker_no_results_message = 2132030250;

    public static int block_number_dialog_message = 2132030251;

    public static int block_presence_added_confirmation = 2132030252;

    public static int block_presence_contact_list_title = 2132030253;

    public static int block_presence_dialog_message = 2132030254;

    public static int block_presence_dialog_title = 2132030255;

    public static int block_presence_list_header = 2132030256;

    public static int block_presence_search_empty_results = 2132030257;

    public static int block_presence_search_external_person = 2132030258;

    public static int blockedCallerInfo = 2132030259;

    public static int bluetooth = 2132030260;

    public static int bluetooth_permission_denied_dialog_content = 2132030261;

    public static int bluetooth_permission_denied_dialog_title = 2132030262;

    public static int breakout_assign = 2132030269;

    public static int breakout_assign_assign_unassigned_user_accessibility = 2132030270;

    public static int breakout_assign_broadcast_back_accessibility = 2132030271;

    public static int breakout_assign_broadcast_history_back_accessibility = 2132030272;

    public static int breakout_assign_close_accessibility = 2132030273;

    public static int breakout_assign_done = 2132030274;

    public static int breakout_assign_edit_accessibility = 2132030275;

    public static int breakout_assign_edit_not_assigned_back_accessibility = 2132030276;

    public static int breakout_assign_exchange_assigned_back_accessibility = 2132030277;

    public static int breakout_assign_more_accessibility = 2132030278;

    public static int breakout_assign_move_title = 2132030279;

    public static int breakout_assign_no_unassigned_user = 2132030280;

    public static int breakout_assign_select = 2132030281;

    public static int breakout_assign_setting_back_accessibility = 2132030282;

    public static int breakout_assign_setting_countdown_popup_accessibility = 2132030283;

    public static int breakout_assign_setting_more_accessibility = 2132030284;

    public static int breakout_assign_setting_reset_accessibility = 2132030285;

    public static int breakout_assign_settings_accessibility = 2132030286;

    public static int breakout_assign_unselect = 2132030287;

    public static int breakout_broadcast_attendee_label = 2132030288;

    public static int breakout_broadcast_dialog_title = 2132030289;

    public static int breakout_broadcast_history_dialog_title = 2132030290;

    public static int breakout_broadcast_message_label = 2132030291;

    public static int breakout_broadcast_session_label = 2132030292;

    public static int breakout_create_sessions_accessibility = 2132030293;

    public static int breakout_enable_session_number_hint = 2132030294;

    public static int breakout_enable_session_number_title = 2132030295;

    public static int breakout_exchange = 2132030296;

    public static int breakout_open_loading = 2132030297;

    public static int breakout_session_closing_notification_message = 2132030298;

    public static int breakout_session_join_back_accessibility = 2132030299;

    public static int breakout_session_join_session_accessibility = 2132030300;

    public static int breakout_session_list_empty_title_accessibility = 2132030301;

    public static int breakout_session_list_item_exchange_accessibility = 2132030302;

    public static int breakout_session_list_title = 2132030303;

    public static int breakout_session_not_assigned_item_header_tip_accessibility = 2132030304;

    public static int breakout_session_number = 2132030305;

    public static int breakout_session_numbers = 2132030306;

    public static int breakout_setting_allow_attendee_label = 2132030307;

    public static int breakout_setting_edit_duration_dialog_title = 2132030308;

    public static int breakout_setting_edit_duration_invalid_text = 2132030309;

    public static int breakout_setting_edit_session_name_dialog_title = 2132030310;

    public static int breakout_setting_edit_session_name_invalid_text = 2132030311;

    public static int breakout_setting_title = 2132030312;

    public static int bricklets_im_only_share_accessibility_text = 2132030313;

    public static int browse_for_file = 2132030314;

    public static int busy_selector_clear_button_text = 2132030316;

    public static int button_word = 2132030317;

    public static int calendar_permissions_button_text = 2132030318;

    public static int calendar_permissions_graphic_description = 2132030319;

    public static int calendar_service = 2132030320;

    public static int calendar_settings_calendars = 2132030321;

    public static int calendar_settings_for_meeting_body = 2132030322;

    public static int calendar_settings_header_update = 2132030323;

    public static int calendar_settings_no_local_calendars = 2132030324;

    public static int calendar_settings_permissions_body = 2132030325;

    public static int calendar_settings_permissions_header = 2132030326;

    public static int calendar_settings_system_permissions_body = 2132030327;

    public static int calendar_settings_title = 2132030328;

    public static int calendar_system_permissions_button_text = 2132030329;

    public static int call_accessibility_close_display_name = 2132030330;

    public static int call_control_bar_overflow = 2132030333;

    public static int call_control_digit_0 = 2132030334;

    public static int call_control_digit_0_text = 2132030335;

    public static int call_control_digit_1 = 2132030336;

    public static int call_control_digit_2 = 2132030337;

    public static int call_control_digit_3 = 2132030338;

    public static int call_control_digit_4 = 2132030339;

    public static int call_control_digit_5 = 2132030340;

    public static int call_control_digit_6 = 2132030341;

    public static int call_control_digit_7 = 2132030342;
  }
}
