package com.daltadex.teams.appshared;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int call_history_detail_managed_by_avatar_size = 2131165295;
        public static int contactcard_avatar_size = 2131165334;
        public static int conv_info_avatar_size_v2 = 2131165338;
        public static int list_avatar_size = 2131165549;
        public static int meeting_details_avatar_size = 2131165955;
        public static int moderators_list_avatar_size_v2 = 2131166018;
        public static int video_avatar_overlay_size_v2 = 2131166413;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int app_notification_icon = 2131231910;
        public static int avatar_background_bricklet = 2131231919;
        public static int avatar_background_guest = 2131231920;
        public static int group_room_icon_color = 2131232194;
        public static int ic_chip_generic_avatar = 2131232442;
        public static int ic_email_read_20 = 2131232567;
        public static int ic_info_alert = 2131232739;
        public static int ic_logo_webex_teams = 2131232786;
        public static int ic_meet_24 = 2131232806;
        public static int ic_meetings_18 = 2131232813;
        public static int ic_reply = 2131233072;
        public static int ic_webex_teams_filled = 2131233310;
        public static int meet_conference_icon_background = 2131233390;

        private drawable() {
        }
    }

    public static final class raw {
        public static int call_pickup_alert = 2131951620;
        public static int ic_celebrate_emoji = 2131951629;
        public static int ic_celebrate_reaction = 2131951630;
        public static int ic_clap_dark_emoji = 2131951631;
        public static int ic_clap_dark_reaction = 2131951632;
        public static int ic_clap_emoji = 2131951633;
        public static int ic_clap_light_emoji = 2131951634;
        public static int ic_clap_light_reaction = 2131951635;
        public static int ic_clap_medium_dark_emoji = 2131951636;
        public static int ic_clap_medium_dark_reaction = 2131951637;
        public static int ic_clap_medium_emoji = 2131951638;
        public static int ic_clap_medium_light_emoji = 2131951639;
        public static int ic_clap_medium_light_reaction = 2131951640;
        public static int ic_clap_medium_reaction = 2131951641;
        public static int ic_clap_reaction = 2131951642;
        public static int ic_fire_emoji = 2131951643;
        public static int ic_fire_reaction = 2131951644;
        public static int ic_folded_hands_dark_emoji = 2131951645;
        public static int ic_folded_hands_dark_reaction = 2131951646;
        public static int ic_folded_hands_emoji = 2131951647;
        public static int ic_folded_hands_light_emoji = 2131951648;
        public static int ic_folded_hands_light_reaction = 2131951649;
        public static int ic_folded_hands_medium_dark_emoji = 2131951650;
        public static int ic_folded_hands_medium_dark_reaction = 2131951651;
        public static int ic_folded_hands_medium_emoji = 2131951652;
        public static int ic_folded_hands_medium_light_emoji = 2131951653;
        public static int ic_folded_hands_medium_light_reaction = 2131951654;
        public static int ic_folded_hands_medium_reaction = 2131951655;
        public static int ic_folded_hands_reaction = 2131951656;
        public static int ic_haha_emoji = 2131951657;
        public static int ic_haha_reaction = 2131951658;
        public static int ic_heart_emoji = 2131951659;
        public static int ic_heart_reaction = 2131951660;
        public static int ic_pray_dark_emoji = 2131951661;
        public static int ic_pray_dark_reaction = 2131951662;
        public static int ic_pray_emoji = 2131951663;
        public static int ic_pray_light_emoji = 2131951664;
        public static int ic_pray_light_reaction = 2131951665;
        public static int ic_pray_medium_dark_emoji = 2131951666;
        public static int ic_pray_medium_dark_reaction = 2131951667;
        public static int ic_pray_medium_emoji = 2131951668;
        public static int ic_pray_medium_light_emoji = 2131951669;
        public static int ic_pray_medium_light_reaction = 2131951670;
        public static int ic_pray_medium_reaction = 2131951671;
        public static int ic_pray_reaction = 2131951672;
        public static int ic_raise_hand_dark_emoji = 2131951673;
        public static int ic_raise_hand_dark_reaction = 2131951674;
        public static int ic_raise_hand_emoji = 2131951675;
        public static int ic_raise_hand_light_emoji = 2131951676;
        public static int ic_raise_hand_light_reaction = 2131951677;
        public static int ic_raise_hand_medium_dark_emoji = 2131951678;
        public static int ic_raise_hand_medium_dark_reaction = 2131951679;
        public static int ic_raise_hand_medium_emoji = 2131951680;
        public static int ic_raise_hand_medium_light_emoji = 2131951681;
        public static int ic_raise_hand_medium_light_reaction = 2131951682;
        public static int ic_raise_hand_medium_reaction = 2131951683;
        public static int ic_raise_hand_reaction = 2131951684;
        public static int ic_sad_emoji = 2131951685;
        public static int ic_sad_reaction = 2131951686;
        public static int ic_slow_down_emoji = 2131951687;
        public static int ic_slow_down_reaction = 2131951688;
        public static int ic_smile_emoji = 2131951689;
        public static int ic_smile_reaction = 2131951690;
        public static int ic_speed_up_emoji = 2131951691;
        public static int ic_speed_up_reaction = 2131951692;
        public static int ic_thumb_down_dark_emoji = 2131951693;
        public static int ic_thumb_down_dark_reaction = 2131951694;
        public static int ic_thumb_down_emoji = 2131951695;
        public static int ic_thumb_down_light_emoji = 2131951696;
        public static int ic_thumb_down_light_reaction = 2131951697;
        public static int ic_thumb_down_medium_dark_emoji = 2131951698;
        public static int ic_thumb_down_medium_dark_reaction = 2131951699;
        public static int ic_thumb_down_medium_emoji = 2131951700;
        public static int ic_thumb_down_medium_light_emoji = 2131951701;
        public static int ic_thumb_down_medium_light_reaction = 2131951702;
        public static int ic_thumb_down_medium_reaction = 2131951703;
        public static int ic_thumb_down_reaction = 2131951704;
        public static int ic_thumb_up_dark_emoji = 2131951705;
        public static int ic_thumb_up_dark_reaction = 2131951706;
        public static int ic_thumb_up_emoji = 2131951707;
        public static int ic_thumb_up_light_emoji = 2131951708;
        public static int ic_thumb_up_light_reaction = 2131951709;
        public static int ic_thumb_up_medium_dark_emoji = 2131951710;
        public static int ic_thumb_up_medium_dark_reaction = 2131951711;
        public static int ic_thumb_up_medium_emoji = 2131951712;
        public static int ic_thumb_up_medium_light_emoji = 2131951713;
        public static int ic_thumb_up_medium_light_reaction = 2131951714;
        public static int ic_thumb_up_medium_reaction = 2131951715;
        public static int ic_thumb_up_reaction = 2131951716;
        public static int ic_wow_emoji = 2131951717;
        public static int ic_wow_reaction = 2131951718;
        public static int notification_group_call = 2131951733;
        public static int notification_oneone_call = 2131951734;
        public static int notification_sound = 2131951735;

        private raw() {
        }
    }

    public static final class color {
        public static int free_user_color = 2131100307;
        public static int primary_base = 2131101386;
        public static int primary_shade = 2131101392;

        private color() {
        }
    }

    public static final class string {
        public static int LS_DialerDialingModeText = 2132021964;
        public static int accessibility_avatar = 2132029722;
        public static int accessibility_avatar_presence = 2132029724;
        public static int accessibility_avatar_presence_active = 2132029725;
        public static int accessibility_avatar_presence_away = 2132029726;
        public static int accessibility_avatar_presence_busy = 2132029727;
        public static int accessibility_avatar_presence_calendar_meeting = 2132029728;
        public static int accessibility_avatar_presence_dnd = 2132029729;
        public static int accessibility_avatar_presence_dnd_for = 2132029730;
        public static int accessibility_avatar_presence_in_meeting = 2132029731;
        public static int accessibility_avatar_presence_inactive = 2132029732;
        public static int accessibility_avatar_presence_on_call = 2132029733;
        public static int accessibility_avatar_presence_oof = 2132029734;
        public static int accessibility_avatar_presence_presenting = 2132029735;
        public static int accessibility_avatar_presence_quiet_hours = 2132029736;
        public static int accessibility_avatar_presence_step_away_off = 2132029737;
        public static int app_name = 2132030167;
        public static int avatar = 2132030219;
        public static int call_conflict_with_native_call_description = 2132030331;
        public static int call_conflict_with_native_call_title = 2132030332;
        public static int call_control_general_notification_channel = 2132030348;
        public static int call_control_general_notification_channel_desc = 2132030349;
        public static int call_invitation_notification_channel = 2132030359;
        public static int call_invitation_notification_channel_desc = 2132030360;
        public static int call_missed_notification_channel = 2132030366;
        public static int call_pickup_notification_channel = 2132030385;
        public static int call_pickup_notification_channel_desc = 2132030386;
        public static int call_recordings_channel = 2132030402;
        public static int call_recordings_channel_desc = 2132030403;
        public static int calls_notification_channel_group = 2132030469;
        public static int compress_files_actual_size = 2132030570;
        public static int compress_files_medium_size = 2132030572;
        public static int compress_files_small_size = 2132030573;
        public static int compress_files_unspecified_size = 2132030574;
        public static int content_upload_download_notification_channel = 2132030608;
        public static int content_upload_download_notification_channel_desc = 2132030609;
        public static int general_notification_channel_group = 2132031036;
        public static int group_calls_notification_channel = 2132031080;
        public static int group_calls_notification_channel_desc = 2132031081;
        public static int group_scheduled_meetings_notification_channel = 2132031086;
        public static int group_scheduled_meetings_notification_channel_desc = 2132031087;
        public static int group_space_messages_notification_channel = 2132031088;
        public static int group_space_messages_notification_channel_desc = 2132031089;
        public static int incoming_uc_call_general_notification_channel = 2132031155;
        public static int incoming_uc_call_general_notification_channel_desc = 2132031156;
        public static int meeting_format_to = 2132031391;
        public static int meeting_notification_title = 2132031420;
        public static int meeting_reply_name = 2132031431;
        public static int meeting_reply_one = 2132031432;
        public static int meeting_reply_two = 2132031433;
        public static int meetinghub_nav_app_bar_today = 2132031514;
        public static int meetings_notification_channel_group = 2132031516;
        public static int message_reminders_notification_channel = 2132031550;
        public static int message_reminders_notification_channel_desc = 2132031551;
        public static int messages_notification_channel_group = 2132031553;
        public static int messages_word = 2132031554;
        public static int miss_call_notification_channel_desc = 2132031559;
        public static int miss_call_notification_consolidated_title_plural = 2132031560;
        public static int miss_call_notification_consolidated_title_single = 2132031561;
        public static int miss_call_notification_content_with_name = 2132031562;
        public static int miss_call_notification_content_without_name = 2132031563;
        public static int mno_mobile_call_info_notification_channel = 2132031565;
        public static int mno_mobile_call_info_notification_channel_desc = 2132031566;
        public static int mno_notification_text = 2132031567;
        public static int mno_notification_title = 2132031568;
        public static int my_word = 2132031684;
        public static int new_messages_default_content = 2132031702;
        public static int new_messages_default_sender = 2132031703;
        public static int new_voicemail_notification_channel = 2132031707;
        public static int new_voicemail_notification_channel_desc = 2132031708;
        public static int new_voicemail_notification_content = 2132031709;
        public static int new_voicemail_notification_content_one = 2132031710;
        public static int new_voicemail_notification_title = 2132031711;
        public static int next = 2132031712;
        public static int notif_settings_advanced = 2132031750;
        public static int notif_settings_advanced_desc = 2132031751;
        public static int notif_settings_calls_direct_header = 2132031752;
        public static int notif_settings_calls_direct_header_desc = 2132031753;
        public static int notif_settings_calls_group_header = 2132031754;
        public static int notif_settings_calls_group_header_desc = 2132031755;
        public static int notif_settings_calls_header = 2132031756;
        public static int notif_settings_calls_multi_line_header = 2132031757;
        public static int notif_settings_calls_multi_line_header_desc = 2132031758;
        public static int notif_settings_high_priority = 2132031759;
        public static int notif_settings_high_priority_desc = 2132031760;
        public static int notif_settings_meetings_header = 2132031761;
        public static int notif_settings_meetings_reminders_header = 2132031762;
        public static int notif_settings_meetings_reminders_header_desc = 2132031763;
        public static int notif_settings_menu_header = 2132031764;
        public static int notif_settings_messages_direct_header = 2132031765;
        public static int notif_settings_messages_direct_header_desc = 2132031766;
        public static int notif_settings_messages_group_header = 2132031767;
        public static int notif_settings_messages_group_header_desc = 2132031768;
        public static int notif_settings_messages_header = 2132031769;
        public static int notif_settings_reset = 2132031770;
        public static int notif_settings_reset_desc = 2132031771;
        public static int notif_settings_resetting_sound = 2132031772;
        public static int notif_settings_tone = 2132031773;
        public static int notif_settings_tone_default = 2132031774;
        public static int notif_settings_tone_silent = 2132031775;
        public static int notif_settings_tone_unknown = 2132031776;
        public static int notif_settings_vibrate = 2132031777;
        public static int notification_action_accept_share = 2132031778;
        public static int notification_action_call_answer_by_video = 2132031779;
        public static int notification_action_call_decline = 2132031780;
        public static int notification_action_call_dismiss = 2132031781;
        public static int notification_action_call_ignore = 2132031782;
        public static int notification_action_join = 2132031783;
        public static int notification_action_mark_as_read = 2132031784;
        public static int notification_action_reply = 2132031785;
        public static int notification_action_reply_label = 2132031786;
        public static int notification_call_conflict_dialog_message = 2132031787;
        public static int notification_call_foreground_text = 2132031788;
        public static int notification_call_held_foreground_text = 2132031789;
        public static int notification_call_parked_foreground_text = 2132031790;
        public static int notification_cancel = 2132031792;
        public static int notification_lets_go = 2132031798;
        public static int notification_move_meeting = 2132031799;
        public static int notification_moving_your_meeting = 2132031800;
        public static int notification_not_now = 2132031801;
        public static int notification_share_Screen_foreground_text = 2132031802;
        public static int notification_share_Screen_foreground_title = 2132031803;
        public static int notification_share_file_foreground_text = 2132031804;
        public static int notification_share_file_foreground_title = 2132031805;
        public static int notification_share_foreground_text = 2132031806;
        public static int notification_share_foreground_title = 2132031807;
        public static int notification_start_share_foreground_text = 2132031808;
        public static int notification_unsent_message_error = 2132031809;
        public static int notification_unsent_message_error_title = 2132031810;
        public static int now = 2132031813;
        public static int one_to_one_calls_notification_channel = 2132031841;
        public static int one_to_one_calls_notification_channel_desc = 2132031842;
        public static int one_to_one_space_messages_notification_channel = 2132031843;
        public static int one_to_one_space_messages_notification_channel_desc = 2132031844;
        public static int post_call_survey_description = 2132031955;
        public static int post_call_survey_title = 2132031956;
        public static int post_meeting_survey_title = 2132031957;
        public static int recording_ready_meetings_notification_channel = 2132032052;
        public static int recording_ready_meetings_notification_channel_desc = 2132032053;
        public static int ring_reminder_notification_channel = 2132032093;
        public static int ring_reminder_notification_channel_desc = 2132032094;
        public static int ring_reminder_notification_content = 2132032095;
        public static int ring_reminder_notification_title = 2132032096;
        public static int screen_share_notification_channel = 2132032138;
        public static int screen_share_notification_channel_desc = 2132032139;
        public static int telecom_account_name = 2132032398;
        public static int yesterday = 2132032582;

        private string() {
        }
    }
}
