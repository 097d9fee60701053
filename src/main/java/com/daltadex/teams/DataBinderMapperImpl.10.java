package com.daltadex.teams;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds a table that turns a layout key string into its R.layout id. The table lives in a nested
 * holder class. The JVM initializes a class on its first active use, so the 398 puts run the first
 * time sKeys is touched, not when this outer class is loaded. Class initialization runs once,
 * under the JVM's initialization lock. Any thread that reads sKeys afterwards sees every entry the
 * static block inserted, with no further locking. If the static block threw, the first access
 * would fail with ExceptionInInitializerError. Every later access to the holder would then fail
 * with NoClassDefFoundError, so no lookups would work for the life of the process.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /** Lookup table from layout keys to layout resource ids. */
    private static class InnerLayoutIdLookup {
        /**
         * The capacity 398 equals the number of put calls in the static block below. HashMap
         * rounds a requested capacity up to the next power of two, so the table starts with 512
         * slots. At the default load factor of 0.75 the resize threshold is 384, so the 385th put
         * doubles the table to 1024 slots before the block finishes. With 1024 slots the next
         * threshold is 768, so the table resizes once for any entry count from 385 to 768. The map
         * is not synchronized and is not wrapped as unmodifiable, and nothing shown here writes to
         * it after the static block.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(398);

        static {
            // Every key has the form "<resource folder>/<layout file name>_0". The folder is
            // either plain "layout" or a qualified folder such as "layout-land". Matching is exact
            // and case-sensitive, and every key listed ends in "_0". A key that is not listed
            // makes get return null rather than throw. Callers must check for that null before
            // unboxing to int, because unboxing a null Integer throws NullPointerException. If two
            // puts used the same key, the later one would replace the earlier value. The map would
            // then hold fewer entries than there are put calls.
            sKeys.put("layout/activity_biometric_auth_0", com.daltadex.teams.R.layout.activity_biometric_auth);
            sKeys.put("layout/activity_incoming_call_0", com.daltadex.teams.R.layout.activity_incoming_call);
            sKeys.put("layout/activity_media_player_0", com.daltadex.teams.R.layout.activity_media_player);
            sKeys.put("layout/add_people_chip_0", com.daltadex.teams.R.layout.add_people_chip);
            sKeys.put("layout/bottom_sheet_base_view_0", com.daltadex.teams.R.layout.bottom_sheet_base_view);
            sKeys.put("layout/bottom_sheet_collapsed_message_0", com.daltadex.teams.R.layout.bottom_sheet_collapsed_message);
            sKeys.put("layout/bottom_sheet_menu_list_item_0", com.daltadex.teams.R.layout.bottom_sheet_menu_list_item);
            sKeys.put("layout/bottom_sheet_unflag_0", com.daltadex.teams.R.layout.bottom_sheet_unflag);
            sKeys.put("layout/bottomsheet_reaction_details_0", com.daltadex.teams.R.layout.bottomsheet_reaction_details);
            sKeys.put("layout/call_indicator_layout_0", com.daltadex.teams.R.layout.call_indicator_layout);
            sKeys.put("layout/call_park_0", com.daltadex.teams.R.layout.call_park);
            sKeys.put("layout/call_switch_layout_menu_0", com.daltadex.teams.R.layout.call_switch_layout_menu);
            // The land, sw600dp and sw600dp-land keys for call_switch_layout_menu all map to the
            // same value as the plain "layout/" key. R.layout has one constant per layout file
            // name, whatever folder the file sits in. So the folder part of a key decides whether
            // a lookup matches, not which id it returns. For example,
            // "layout-land/call_switch_layout_menu_0" and "layout/call_switch_layout_menu_0" both
            // give R.layout.call_switch_layout_menu. The reverse holds as well: given only the id,
            // you cannot tell which folder's key was used to find it.
            sKeys.put("layout-land/call_switch_layout_menu_0", com.daltadex.teams.R.layout.call_switch_layout_menu);
            sKeys.put("layout-sw600dp/call_switch_layout_menu_0", com.daltadex.teams.R.layout.call_switch_layout_menu);
            sKeys.put("layout-sw600dp-land/call_switch_layout_menu_0", com.daltadex.teams.R.layout.call_switch_layout_menu);
            sKeys.put("layout/callback_number_cardview_dialog_layout_0", com.daltadex.teams.R.layout.callback_number_cardview_dialog_layout);
            sKeys.put("layout/choose_language_popup_0", com.daltadex.teams.R.layout.choose_language_popup);
            sKeys.put("layout/closed_captions_popup_window_0", com.daltadex.teams.R.layout.closed_captions_popup_window);
            sKeys.put("layout/complete_transfer_banner_0", com.daltadex.teams.R.layout.complete_transfer_banner);
            sKeys.put("layout/contact_permission_card_0", com.daltadex.teams.R.layout.contact_permission_card);
            sKeys.put("layout/conversation_details_add_space_to_group_0", com.daltadex.teams.R.layout.conversation_details_add_space_to_group);
            sKeys.put("layout/conversation_details_copy_space_link_0", com.daltadex.teams.R.layout.conversation_details_copy_space_link);
            sKeys.put("layout/conversation_details_favorite_0", com.daltadex.teams.R.layout.conversation_details_favorite);
            sKeys.put("layout/conversation_details_leave_space_0", com.daltadex.teams.R.layout.conversation_details_leave_space);
            sKeys.put("layout/conversation_details_lock_0", com.daltadex.teams.R.layout.conversation_details_lock);
            sKeys.put("layout/conversation_details_make_space_private_0", com.daltadex.teams.R.layout.conversation_details_make_space_private);
            sKeys.put("layout/conversation_details_notification_setting_0", com.daltadex.teams.R.layout.conversation_details_notification_setting);
            sKeys.put("layout/conversation_details_one_on_one_header_0", com.daltadex.teams.R.layout.conversation_details_one_on_one_header);
            sKeys.put("layout/conversation_details_options_header_0", com.daltadex.teams.R.layout.conversation_details_options_header);
            sKeys.put("layout/conversation_details_space_ownership_and_retention_0", com.daltadex.teams.R.layout.conversation_details_space_ownership_and_retention);
            sKeys.put("layout/conversation_details_team_0", com.daltadex.teams.R.layout.conversation_details_team);
            sKeys.put("layout/conversation_notification_update_row_item_0", com.daltadex.teams.R.layout.conversation_notification_update_row_item);
            sKeys.put("layout/conversation_one_on_one_details_notification_setting_0", com.daltadex.teams.R.layout.conversation_one_on_one_details_notification_setting);
            sKeys.put("layout/conversationdetails_announcement_switch_0", com.daltadex.teams.R.layout.conversationdetails_announcement_switch);
            sKeys.put("layout/conversationdetails_group_mention_disabled_switch_0", com.daltadex.teams.R.layout.conversationdetails_group_mention_disabled_switch);
            sKeys.put("layout/conversationdetails_red_text_button_0", com.daltadex.teams.R.layout.conversationdetails_red_text_button);
            sKeys.put("layout/copied_button_0", com.daltadex.teams.R.layout.copied_button);
            sKeys.put("layout/device_connection_option_window_0", com.daltadex.teams.R.layout.device_connection_option_window);
            sKeys.put("layout-land/device_connection_option_window_0", com.daltadex.teams.R.layout.device_connection_option_window);
            sKeys.put("layout/device_error_dialog_layout_0", com.daltadex.teams.R.layout.device_error_dialog_layout);
            sKeys.put("layout-land/device_error_dialog_layout_0", com.daltadex.teams.R.layout.device_error_dialog_layout);
            // Here the land key is inserted before the plain one; elsewhere the order is the other
            // way round. Insertion order has no effect on HashMap lookups, and HashMap iteration
            // order is unspecified. The entries for one layout can therefore appear in any order
            // without changing results.
            sKeys.put("layout-land/device_tips_dialog_fragment_layout_0", com.daltadex.teams.R.layout.device_tips_dialog_fragment_layout);
            sKeys.put("layout/device_tips_dialog_fragment_layout_0", com.daltadex.teams.R.layout.device_tips_dialog_fragment_layout);
            sKeys.put("layout/dialog_alert_with_checkbox_0", com.daltadex.teams.R.layout.dialog_alert_with_checkbox);
            sKeys.put("layout/dialog_feedback_bottomsheet_0", com.daltadex.teams.R.layout.dialog_feedback_bottomsheet);
            sKeys.put("layout/dialpad_0", com.daltadex.teams.R.layout.dialpad);
            sKeys.put("layout-land/dialpad_0", com.daltadex.teams.R.layout.dialpad);
            sKeys.put("layout/embedded_app_open_url_alert_dialog_0", com.daltadex.teams.R.layout.embedded_app_open_url_alert_dialog);
            sKeys.put("layout/embedded_app_shared_dialog_0", com.daltadex.teams.R.layout.embedded_app_shared_dialog);
            // This key also ends in "_2_0": the "_2" belongs to the layout name
            // exo_player_control_view_2, and the "_0" suffix follows it as in every other key.
            sKeys.put("layout/exo_player_control_view_2_0", com.daltadex.teams.R.layout.exo_player_control_view_2);
            sKeys.put("layout/external_participant_dialog_0", com.daltadex.teams.R.layout.external_participant_dialog);
            sKeys.put("layout/external_participant_list_item_0", com.daltadex.teams.R.layout.external_participant_list_item);
            sKeys.put("layout/fab_dial_pad_0", com.daltadex.teams.R.layout.fab_dial_pad);
            sKeys.put("layout/forward_recording_search_result_item_0", com.daltadex.teams.R.layout.forward_recording_search_result_item);
            sKeys.put("layout/fragment_acks_0", com.daltadex.teams.R.layout.fragment_acks);
            sKeys.put("layout/fragment_add_people_0", com.daltadex.teams.R.layout.fragment_add_people);
            sKeys.put("layout/fragment_all_people_search_page_0", com.daltadex.teams.R.layout.fragment_all_people_search_page);
            sKeys.put("layout/fragment_app_journey_0", com.daltadex.teams.R.layout.fragment_app_journey);
            // The sw600dp-land key is listed before the plain key for fragment_app_journey_card,
            // and the sw600dp key after it. As with the other multi-folder layouts, all three give
            // the same R.layout.fragment_app_journey_card value. Which folder names appear here
            // decides which keys get a non-null result; a qualified folder that is not listed gets
            // null.
            sKeys.put("layout-sw600dp-land/fragment_app_journey_card_0", com.daltadex.teams.R.layout.fragment_app_journey_card);
            sKeys.put("layout/fragment_app_journey_card_0", com.daltadex.teams.R.layout.fragment_app_journey_card);
            sKeys.put("layout-sw600dp/fragment_app_journey_card_0", com.daltadex.teams.R.layout.fragment_app_journey_card);
            sKeys.put("layout/fragment_app_journey_category_card_0", com.daltadex.teams.R.layout.fragment_app_journey_category_card);
            sKeys.put("layout/fragment_app_journey_celebration_screen_0", com.daltadex.teams.R.layout.fragment_app_journey_celebration_screen);
            sKeys.put("layout/fragment_app_journey_landing_screen_0", com.daltadex.teams.R.layout.fragment_app_journey_landing_screen);
            sKeys.put("layout/fragment_archived_spaces_0", com.daltadex.teams.R.layout.fragment_archived_spaces);
            sKeys.put("layout/fragment_are_you_host_0", com.daltadex.teams.R.layout.fragment_are_you_host);
            sKeys.put("layout/fragment_base_search_page_0", com.daltadex.teams.R.layout.fragment_base_search_page);
            sKeys.put("layout/fragment_base_video_player_0", com.daltadex.teams.R.layout.fragment_base_video_player);
            sKeys.put("layout/fragment_box_authentication_0", com.daltadex.teams.R.layout.fragment_box_authentication);
            sKeys.put("layout-land/fragment_calendar_configuration_0", com.daltadex.teams.R.layout.fragment_calendar_configuration);
            sKeys.put("layout/fragment_calendar_configuration_0", com.daltadex.teams.R.layout.fragment_calendar_configuration);
            sKeys.put("layout/fragment_call_history_details_0", com.daltadex.teams.R.layout.fragment_call_history_details);
            sKeys.put("layout/fragment_call_pages_0", com.daltadex.teams.R.layout.fragment_call_pages);
            sKeys.put("layout/fragment_call_preference_web_view_0", com.daltadex.teams.R.layout.fragment_call_preference_web_view);
            sKeys.put("layout/fragment_call_queue_agent_acd_status_0", com.daltadex.teams.R.layout.fragment_call_queue_agent_acd_status);
            sKeys.put("layout/fragment_call_queues_0", com.daltadex.teams.R.layout.fragment_call_queues);
            sKeys.put("layout/fragment_calling_list_0", com.daltadex.teams.R.layout.fragment_calling_list);
            sKeys.put("layout/fragment_camera_0", com.daltadex.teams.R.layout.fragment_camera);
            sKeys.put("layout/fragment_camera_preview_0", com.daltadex.teams.R.layout.fragment_camera_preview);
            sKeys.put("layout/fragment_captions_0", com.daltadex.teams.R.layout.fragment_captions);
            sKeys.put("layout/fragment_choose_classification_level_0", com.daltadex.teams.R.layout.fragment_choose_classification_level);
            sKeys.put("layout/fragment_contact_person_0", com.daltadex.teams.R.layout.fragment_contact_person);
            sKeys.put("layout/fragment_contacts_0", com.daltadex.teams.R.layout.fragment_contacts);
            sKeys.put("layout/fragment_content_0", com.daltadex.teams.R.layout.fragment_content);
            sKeys.put("layout/fragment_conversation_files_0", com.daltadex.teams.R.layout.fragment_conversation_files);
            // fragment_conversation_info has land, plain and sw600dp keys but no sw600dp-land key.
            // So "layout-sw600dp-land/fragment_conversation_info_0" is not in the map and returns
            // null. Compare fragment_meeting_interstitial below, which lists all four folders.
            sKeys.put("layout-land/fragment_conversation_info_0", com.daltadex.teams.R.layout.fragment_conversation_info);
            sKeys.put("layout/fragment_conversation_info_0", com.daltadex.teams.R.layout.fragment_conversation_info);
            sKeys.put("layout-sw600dp/fragment_conversation_info_0", com.daltadex.teams.R.layout.fragment_conversation_info);
            sKeys.put("layout/fragment_conversation_list_0", com.daltadex.teams.R.layout.fragment_conversation_list);
            sKeys.put("layout/fragment_create_space_0", com.daltadex.teams.R.layout.fragment_create_space);
            sKeys.put("layout/fragment_crop_avatar_0", com.daltadex.teams.R.layout.fragment_crop_avatar);
            sKeys.put("layout/fragment_dummy_spaceball_0", com.daltadex.teams.R.layout.fragment_dummy_spaceball);
            sKeys.put("layout/fragment_e911_prompt_ack_requirement_0", com.daltadex.teams.R.layout.fragment_e911_prompt_ack_requirement);
            sKeys.put("layout/fragment_e911_redsky_0", com.daltadex.teams.R.layout.fragment_e911_redsky);
            sKeys.put("layout/fragment_ecm_content_0", com.daltadex.teams.R.layout.fragment_ecm_content);
            sKeys.put("layout/fragment_edit_profile_0", com.daltadex.teams.R.layout.fragment_edit_profile);
            sKeys.put("layout/fragment_edit_space_0", com.daltadex.teams.R.layout.fragment_edit_space);
            sKeys.put("layout/fragment_explore_public_spaces_0", com.daltadex.teams.R.layout.fragment_explore_public_spaces);
            sKeys.put("layout/fragment_filter_toolbar_locked_0", com.daltadex.teams.R.layout.fragment_filter_toolbar_locked);
            sKeys.put("layout/fragment_flags_list_0", com.daltadex.teams.R.layout.fragment_flags_list);
            sKeys.put("layout/fragment_gallery_0", com.daltadex.teams.R.layout.fragment_gallery);
            sKeys.put("layout/fragment_in_call_contact_number_0", com.daltadex.teams.R.layout.fragment_in_call_contact_number);
            sKeys.put("layout-land/fragment_in_call_contact_number_0", com.daltadex.teams.R.layout.fragment_in_call_contact_number);
            sKeys.put("layout/fragment_link_activity_0", com.daltadex.teams.R.layout.fragment_link_activity);
            sKeys.put("layout/fragment_manual_meeting_invite_0", com.daltadex.teams.R.layout.fragment_manual_meeting_invite);
            sKeys.put("layout/fragment_meeting_container_description_0", com.daltadex.teams.R.layout.fragment_meeting_container_description);
            sKeys.put("layout/fragment_meeting_container_global_call_in_numbers_0", com.daltadex.teams.R.layout.fragment_meeting_container_global_call_in_numbers);
            sKeys.put("layout/fragment_meeting_container_information_0", com.daltadex.teams.R.layout.fragment_meeting_container_information);
            sKeys.put("layout/fragment_meeting_container_recordings_0", com.daltadex.teams.R.layout.fragment_meeting_container_recordings);
            sKeys.put("layout/fragment_meeting_content_0", com.daltadex.teams.R.layout.fragment_meeting_content);
            // fragment_meeting_interstitial is listed under four folders: sw600dp, plain,
            // sw600dp-land and land. All four keys give R.layout.fragment_meeting_interstitial, so
            // the map holds four entries for this one id.
            sKeys.put("layout-sw600dp/fragment_meeting_interstitial_0", com.daltadex.teams.R.layout.fragment_meeting_interstitial);
            sKeys.put("layout/fragment_meeting_interstitial_0", com.daltadex.teams.R.layout.fragment_meeting_interstitial);
            sKeys.put("layout-sw600dp-land/fragment_meeting_interstitial_0", com.daltadex.teams.R.layout.fragment_meeting_interstitial);
            sKeys.put("layout-land/fragment_meeting_interstitial_0", com.daltadex.teams.R.layout.fragment_meeting_interstitial);
            sKeys.put("layout/fragment_meeting_pin_validation_0", com.daltadex.teams.R.layout.fragment_meeting_pin_validation);
            sKeys.put("layout/fragment_meeting_recording_0", com.daltadex.teams.R.layout.fragment_meeting_recording);
            sKeys.put("layout/fragment_meeting_recordings_0", com.daltadex.teams.R.layout.fragment_meeting_recordings);
            sKeys.put("layout-land/fragment_meeting_room_card_0", com.daltadex.teams.R.layout.fragment_meeting_room_card);
            sKeys.put("layout/fragment_meeting_room_card_0", com.daltadex.teams.R.layout.fragment_meeting_room_card);
            sKeys.put("layout/fragment_meeting_security_code_info_bottom_dialog_0", com.daltadex.teams.R.layout.fragment_meeting_security_code_info_bottom_dialog);
            sKeys.put("layout/fragment_meeting_week_view_0", com.daltadex.teams.R.layout.fragment_meeting_week_view);
            sKeys.put("layout/fragment_meetings_0", com.daltadex.teams.R.layout.fragment_meetings);
            sKeys.put("layout/fragment_meetings_add_calendar_0", com.daltadex.teams.R.layout.fragment_meetings_add_calendar);
            sKeys.put("layout/fragment_meetings_empty_0", com.daltadex.teams.R.layout.fragment_meetings_empty);
            sKeys.put("layout/fragment_meetings_tabs_0", com.daltadex.teams.R.layout.fragment_meetings_tabs);
            sKeys.put("layout/fragment_mentions_list_0", com.daltadex.teams.R.layout.fragment_mentions_list);
            sKeys.put("layout/fragment_message_0", com.daltadex.teams.R.layout.fragment_message);
            sKeys.put("layout/fragment_message_highlights_summary_0", com.daltadex.teams.R.layout.fragment_message_highlights_summary);
            sKeys.put("layout/fragment_message_pins_list_0", com.daltadex.teams.R.layout.fragment_message_pins_list);
            sKeys.put("layout/fragment_messages_recordings_0", com.daltadex.teams.R.layout.fragment_messages_recordings);
            sKeys.put("layout/fragment_nps_confirmation_0", com.daltadex.teams.R.layout.fragment_nps_confirmation);
            sKeys.put("layout/fragment_nps_feedback_0", com.daltadex.teams.R.layout.fragment_nps_feedback);
            sKeys.put("layout/fragment_nps_rating_0", com.daltadex.teams.R.layout.fragment_nps_rating);
            sKeys.put("layout/fragment_onboarding_sign_in_0", com.daltadex.teams.R.layout.fragment_onboarding_sign_in);
            sKeys.put("layout/fragment_one_to_one_incoming_call_0", com.daltadex.teams.R.layout.fragment_one_to_one_incoming_call);
            sKeys.put("layout/fragment_participant_certificates_0", com.daltadex.teams.R.layout.fragment_participant_certificates);
            sKeys.put("layout/fragment_people_roster_0", com.daltadex.teams.R.layout.fragment_people_roster);
            sKeys.put("layout/fragment_post_call_survey_0", com.daltadex.teams.R.layout.fragment_post_call_survey);
            sKeys.put("layout/fragment_preferred_dialing_mode_settings_0", com.daltadex.teams.R.layout.fragment_preferred_dialing_mode_settings);
            sKeys.put("layout/fragment_preview_content_0", com.daltadex.teams.R.layout.fragment_preview_content);
            sKeys.put("layout/fragment_preview_content_view_pager_0", com.daltadex.teams.R.layout.fragment_preview_content_view_pager);
            sKeys.put("layout/fragment_pstn_call_me_layout_0", com.daltadex.teams.R.layout.fragment_pstn_call_me_layout);
            sKeys.put("layout/fragment_pstn_call_me_number_input_layout_0", com.daltadex.teams.R.layout.fragment_pstn_call_me_number_input_layout);
            sKeys.put("layout/fragment_pstn_global_directory_layout_0", com.daltadex.teams.R.layout.fragment_pstn_global_directory_layout);
            sKeys.put("layout/fragment_recording_participants_0", com.daltadex.teams.R.layout.fragment_recording_participants);
            sKeys.put("layout/fragment_recording_transcript_0", com.daltadex.teams.R.layout.fragment_recording_transcript);
            sKeys.put("layout/fragment_redsky_country_settings_0", com.daltadex.teams.R.layout.fragment_redsky_country_settings);
            sKeys.put("layout/fragment_redsky_saved_addresses_0", com.daltadex.teams.R.layout.fragment_redsky_saved_addresses);
            sKeys.put("layout/fragment_redsky_state_settings_0", com.daltadex.teams.R.layout.fragment_redsky_state_settings);
            sKeys.put("layout/fragment_reminders_list_0", com.daltadex.teams.R.layout.fragment_reminders_list);
            sKeys.put("layout/fragment_search_list_0", com.daltadex.teams.R.layout.fragment_search_list);
            sKeys.put("layout/fragment_select_space_0", com.daltadex.teams.R.layout.fragment_select_space);
            sKeys.put("layout/fragment_shimmer_space_list_item_0", com.daltadex.teams.R.layout.fragment_shimmer_space_list_item);
            sKeys.put("layout/fragment_sign_out_0", com.daltadex.teams.R.layout.fragment_sign_out);
            sKeys.put("layout/fragment_space_list_0", com.daltadex.teams.R.layout.fragment_space_list);
            sKeys.put("layout/fragment_space_notification_update_0", com.daltadex.teams.R.layout.fragment_space_notification_update);
            sKeys.put("layout/fragment_space_policy_0", com.daltadex.teams.R.layout.fragment_space_policy);
            sKeys.put("layout/fragment_stage_phone_layout_0", com.daltadex.teams.R.layout.fragment_stage_phone_layout);
            sKeys.put("layout-land/fragment_stage_phone_layout_0", com.daltadex.teams.R.layout.fragment_stage_phone_layout);
            sKeys.put("layout/fragment_stage_video_layout_0", com.daltadex.teams.R.layout.fragment_stage_video_layout);
            sKeys.put("layout/fragment_team_color_dialog_0", com.daltadex.teams.R.layout.fragment_team_color_dialog);
            sKeys.put("layout-land/fragment_team_color_dialog_0", com.daltadex.teams.R.layout.fragment_team_color_dialog);
            sKeys.put("layout/fragment_team_list_0", com.daltadex.teams.R.layout.fragment_team_list);
            sKeys.put("layout/fragment_team_pager_0", com.daltadex.teams.R.layout.fragment_team_pager);
            sKeys.put("layout/fragment_team_selected_0", com.daltadex.teams.R.layout.fragment_team_selected);
            sKeys.put("layout/fragment_teams_empty_0", com.daltadex.teams.R.layout.fragment_teams_empty);
            sKeys.put("layout/fragment_threads_list_0", com.daltadex.teams.R.layout.fragment_threads_list);
            sKeys.put("layout/fragment_unified_space_meetings_0", com.daltadex.teams.R.layout.fragment_unified_space_meetings);
            sKeys.put("layout/fragment_unified_space_meetings_unavailable_0", com.daltadex.teams.R.layout.fragment_unified_space_meetings_unavailable);
            sKeys.put("layout/fragment_unjoined_team_space_details_0", com.daltadex.teams.R.layout.fragment_unjoined_team_space_details);
            sKeys.put("layout/fragment_voicemail_detail_0", com.daltadex.teams.R.layout.fragment_voicemail_detail);
            sKeys.put("layout/fragment_voicemails_container_0", com.daltadex.teams.R.layout.fragment_voicemails_container);
            sKeys.put("layout/fragment_voicemails_recipients_0", com.daltadex.teams.R.layout.fragment_voicemails_recipients);
            sKeys.put("layout/fragment_whiteboard_list_0", com.daltadex.teams.R.layout.fragment_whiteboard_list);
            sKeys.put("layout/global_directory_item_0", com.daltadex.teams.R.layout.global_directory_item);
            sKeys.put("layout/grid_item_file_0", com.daltadex.teams.R.layout.grid_item_file);
            sKeys.put("layout/hard_mute_dialog_title_0", com.daltadex.teams.R.layout.hard_mute_dialog_title);
            sKeys.put("layout/imc_chat_footer_0", com.daltadex.teams.R.layout.imc_chat_footer);
            // The key is spelled exactly like the R.layout field name it maps to. A lookup must
            // use this same spelling, since keys are matched character for character.
            sKeys.put("layout/incall_cantact_info_list_item_0", com.daltadex.teams.R.layout.incall_cantact_info_list_item);
            sKeys.put("layout/interstitial_call_device_0", com.daltadex.teams.R.layout.interstitial_call_device);
            sKeys.put("layout/interstitial_new_join_buttons_0", com.daltadex.teams.R.layout.interstitial_new_join_buttons);
            sKeys.put("layout-land/interstitial_new_join_buttons_0", com.daltadex.teams.R.layout.interstitial_new_join_buttons);
            sKeys.put("layout/interstitial_pairing_options_0", com.daltadex.teams.R.layout.interstitial_pairing_options);
            sKeys.put("layout-sw600dp/interstitial_pairing_options_0", com.daltadex.teams.R.layout.interstitial_pairing_options);
            sKeys.put("layout-land/interstitial_pairing_options_0", com.daltadex.teams.R.layout.interstitial_pairing_options);
            sKeys.put("layout/item_certificate_chain_0", com.daltadex.teams.R.layout.item_certificate_chain);
            sKeys.put("layout/item_certificate_element_info_0", com.daltadex.teams.R.layout.item_certificate_element_info);
            sKeys.put("layout/item_custom_contact_edit_text_0", com.daltadex.teams.R.layout.item_custom_contact_edit_text);
            sKeys.put("layout/join_btn_with_people_0", com.daltadex.teams.R.layout.join_btn_with_people);
            sKeys.put("layout/layout_closed_captions_bottom_dialog_0", com.daltadex.teams.R.layout.layout_closed_captions_bottom_dialog);
            sKeys.put("layout/layout_closed_captions_choose_language_0", com.daltadex.teams.R.layout.layout_closed_captions_choose_language);
            sKeys.put("layout/layout_closed_captions_menu_0", com.daltadex.teams.R.layout.layout_closed_captions_menu);
            sKeys.put("layout/layout_files_rackspace_disabled_0", com.daltadex.teams.R.layout.layout_files_rackspace_disabled);
            sKeys.put("layout/layout_more_menu_0", com.daltadex.teams.R.layout.layout_more_menu);
            sKeys.put("layout/layout_webex_assistant_dialog_0", com.daltadex.teams.R.layout.layout_webex_assistant_dialog);
            sKeys.put("layout/layout_webex_assistant_voice_command_0", com.daltadex.teams.R.layout.layout_webex_assistant_voice_command);
            sKeys.put("layout/link_row_item_0", com.daltadex.teams.R.layout.link_row_item);
            sKeys.put("layout/list_divider_bottom_sheet_0", com.daltadex.teams.R.layout.list_divider_bottom_sheet);
            sKeys.put("layout/list_item_ack_0", com.daltadex.teams.R.layout.list_item_ack);
            sKeys.put("layout/list_item_active_call_0", com.daltadex.teams.R.layout.list_item_active_call);
            sKeys.put("layout/list_item_add_contact_0", com.daltadex.teams.R.layout.list_item_add_contact);
            sKeys.put("layout/list_item_add_device_0", com.daltadex.teams.R.layout.list_item_add_device);
            sKeys.put("layout/list_item_add_people_0", com.daltadex.teams.R.layout.list_item_add_people);
            sKeys.put("layout/list_item_add_people_direct_call_0", com.daltadex.teams.R.layout.list_item_add_people_direct_call);
            sKeys.put("layout/list_item_add_people_separator_0", com.daltadex.teams.R.layout.list_item_add_people_separator);
            sKeys.put("layout/list_item_add_space_member_0", com.daltadex.teams.R.layout.list_item_add_space_member);
            sKeys.put("layout/list_item_add_space_member_header_0", com.daltadex.teams.R.layout.list_item_add_space_member_header);
            sKeys.put("layout/list_item_album_0", com.daltadex.teams.R.layout.list_item_album);
            sKeys.put("layout/list_item_archived_spaces_0", com.daltadex.teams.R.layout.list_item_archived_spaces);
            sKeys.put("layout/list_item_attachment_content_0", com.daltadex.teams.R.layout.list_item_attachment_content);
            sKeys.put("layout/list_item_blank_0", com.daltadex.teams.R.layout.list_item_blank);
            sKeys.put("layout/list_item_bottom_sheet_0", com.daltadex.teams.R.layout.list_item_bottom_sheet);
            sKeys.put("layout/list_item_bottom_sheet_radio_0", com.daltadex.teams.R.layout.list_item_bottom_sheet_radio);
            sKeys.put("layout/list_item_bricklet_0", com.daltadex.teams.R.layout.list_item_bricklet);
            sKeys.put("layout/list_item_calendar_settings_divider_0", com.daltadex.teams.R.layout.list_item_calendar_settings_divider);
            sKeys.put("layout/list_item_call_participant_certificate_0", com.daltadex.teams.R.layout.list_item_call_participant_certificate);
            sKeys.put("layout/list_item_call_queue_agent_status_0", com.daltadex.teams.R.layout.list_item_call_queue_agent_status);
            sKeys.put("layout/list_item_call_roster_groupname_0", com.daltadex.teams.R.layout.list_item_call_roster_groupname);
            sKeys.put("layout/list_item_code_view_line_0", com.daltadex.teams.R.layout.list_item_code_view_line);
            sKeys.put("layout/list_item_collapsed_message_0", com.daltadex.teams.R.layout.list_item_collapsed_message);
            sKeys.put("layout/list_item_collapsed_message_participant_0", com.daltadex.teams.R.layout.list_item_collapsed_message_participant);
            sKeys.put("layout/list_item_collapsed_thread_message_0", com.daltadex.teams.R.layout.list_item_collapsed_thread_message);
            sKeys.put("layout/list_item_collapsed_thread_responder_0", com.daltadex.teams.R.layout.list_item_collapsed_thread_responder);
            sKeys.put("layout/list_item_contacts_contact_0", com.daltadex.teams.R.layout.list_item_contacts_contact);
            sKeys.put("layout/list_item_content_grid_item_0", com.daltadex.teams.R.layout.list_item_content_grid_item);
            sKeys.put("layout-sw600dp/list_item_content_grid_item_0", com.daltadex.teams.R.layout.list_item_content_grid_item);
            // This is the only key in the table with the sw240dp qualifier. A lookup must spell it
            // exactly as "layout-sw240dp/list_item_content_grid_item_0" to match. Like the other
            // four folder variants of this layout listed around it, it maps to
            // R.layout.list_item_content_grid_item.
            sKeys.put("layout-sw240dp/list_item_content_grid_item_0", com.daltadex.teams.R.layout.list_item_content_grid_item);
            sKeys.put("layout-land/list_item_content_grid_item_0", com.daltadex.teams.R.layout.list_item_content_grid_item);
            sKeys.put("layout-sw600dp-land/list_item_content_grid_item_0", com.daltadex.teams.R.layout.list_item_content_grid_item);
            sKeys.put("layout/list_item_divider_details_0", com.daltadex.teams.R.layout.list_item_divider_details);
            sKeys.put("layout/list_item_file_0", com.daltadex.teams.R.layout.list_item_file);
            sKeys.put("layout/list_item_file_header_0", com.daltadex.teams.R.layout.list_item_file_header);
            sKeys.put("layout/list_item_file_header_linked_folder_0", com.daltadex.teams.R.layout.list_item_file_header_linked_folder);
            sKeys.put("layout/list_item_file_slide_menu_0", com.daltadex.teams.R.layout.list_item_file_slide_menu);
            sKeys.put("layout/list_item_flag_0", com.daltadex.teams.R.layout.list_item_flag);
            sKeys.put("layout/list_item_fw_msg_with_content_quoted_code_view_0", com.daltadex.teams.R.layout.list_item_fw_msg_with_content_quoted_code_view);
            sKeys.put("layout/list_item_fw_msg_with_content_quoted_text_view_0", com.daltadex.teams.R.layout.list_item_fw_msg_with_content_quoted_text_view);
            sKeys.put("layout/list_item_image_editor_tool_0", com.daltadex.teams.R.layout.list_item_image_editor_tool);
            sKeys.put("layout/list_item_language_0", com.daltadex.teams.R.layout.list_item_language);
            sKeys.put("layout/list_item_link_0", com.daltadex.teams.R.layout.list_item_link);
            sKeys.put("layout/list_item_loading_layout_0", com.daltadex.teams.R.layout.list_item_loading_layout);
            sKeys.put("layout/list_item_local_calendar_0", com.daltadex.teams.R.layout.list_item_local_calendar);
            sKeys.put("layout/list_item_local_calendar_header_0", com.daltadex.teams.R.layout.list_item_local_calendar_header);
            sKeys.put("layout/list_item_local_calendar_permissions_in_meeting_0", com.daltadex.teams.R.layout.list_item_local_calendar_permissions_in_meeting);
            sKeys.put("layout/list_item_local_calendar_permissions_selector_0", com.daltadex.teams.R.layout.list_item_local_calendar_permissions_selector);
            sKeys.put("layout/list_item_local_calendar_permissions_settings_0", com.daltadex.teams.R.layout.list_item_local_calendar_permissions_settings);
            sKeys.put("layout/list_item_meeting_content_header_0", com.daltadex.teams.R.layout.list_item_meeting_content_header);
            sKeys.put("layout/list_item_meeting_content_tab_0", com.daltadex.teams.R.layout.list_item_meeting_content_tab);
            sKeys.put("layout/list_item_meeting_recording_0", com.daltadex.teams.R.layout.list_item_meeting_recording);
            sKeys.put("layout/list_item_meetings_only_graphic_0", com.daltadex.teams.R.layout.list_item_meetings_only_graphic);
            sKeys.put("layout/list_item_mention_0", com.daltadex.teams.R.layout.list_item_mention);
            sKeys.put("layout/list_item_mention_header_0", com.daltadex.teams.R.layout.list_item_mention_header);
            sKeys.put("layout/list_item_mentionable_0", com.daltadex.teams.R.layout.list_item_mentionable);
            sKeys.put("layout/list_item_mentionable_header_0", com.daltadex.teams.R.layout.list_item_mentionable_header);
            sKeys.put("layout/list_item_message_ack_0", com.daltadex.teams.R.layout.list_item_message_ack);
            sKeys.put("layout/list_item_message_ack_last_seen_0", com.daltadex.teams.R.layout.list_item_message_ack_last_seen);
            sKeys.put("layout/list_item_message_adaptive_card_0", com.daltadex.teams.R.layout.list_item_message_adaptive_card);
            sKeys.put("layout/list_item_message_blank_0", com.daltadex.teams.R.layout.list_item_message_blank);
            sKeys.put("layout/list_item_message_code_view_0", com.daltadex.teams.R.layout.list_item_message_code_view);
            sKeys.put("layout/list_item_message_code_view_quoted_text_0", com.daltadex.teams.R.layout.list_item_message_code_view_quoted_text);
            sKeys.put("layout/list_item_message_code_view_text_0", com.daltadex.teams.R.layout.list_item_message_code_view_text);
            sKeys.put("layout/list_item_message_content_0", com.daltadex.teams.R.layout.list_item_message_content);
            sKeys.put("layout/list_item_message_date_banner_0", com.daltadex.teams.R.layout.list_item_message_date_banner);
            sKeys.put("layout/list_item_message_forward_0", com.daltadex.teams.R.layout.list_item_message_forward);
            sKeys.put("layout/list_item_message_gif_v2_0", com.daltadex.teams.R.layout.list_item_message_gif_v2);
            sKeys.put("layout/list_item_message_header_0", com.daltadex.teams.R.layout.list_item_message_header);
            sKeys.put("layout/list_item_message_info_0", com.daltadex.teams.R.layout.list_item_message_info);
            sKeys.put("layout/list_item_message_info_with_avatar_0", com.daltadex.teams.R.layout.list_item_message_info_with_avatar);
            sKeys.put("layout/list_item_message_input_action_0", com.daltadex.teams.R.layout.list_item_message_input_action);
            sKeys.put("layout/list_item_message_input_action_item_0", com.daltadex.teams.R.layout.list_item_message_input_action_item);
            sKeys.put("layout/list_item_message_meeting_content_0", com.daltadex.teams.R.layout.list_item_message_meeting_content);
            sKeys.put("layout/list_item_message_new_message_banner_0", com.daltadex.teams.R.layout.list_item_message_new_message_banner);
            sKeys.put("layout/list_item_message_new_reply_banner_0", com.daltadex.teams.R.layout.list_item_message_new_reply_banner);
            sKeys.put("layout/list_item_message_new_user_welcome_space_0", com.daltadex.teams.R.layout.list_item_message_new_user_welcome_space);
            sKeys.put("layout/list_item_message_quoted_code_view_0", com.daltadex.teams.R.layout.list_item_message_quoted_code_view);
            sKeys.put("layout/list_item_message_recording_0", com.daltadex.teams.R.layout.list_item_message_recording);
            sKeys.put("layout/list_item_message_recording_container_0", com.daltadex.teams.R.layout.list_item_message_recording_container);
            sKeys.put("layout/list_item_message_reply_date_banner_0", com.daltadex.teams.R.layout.list_item_message_reply_date_banner);
            sKeys.put("layout/list_item_message_scheduled_meeting_0", com.daltadex.teams.R.layout.list_item_message_scheduled_meeting);
            sKeys.put("layout/list_item_message_text_0", com.daltadex.teams.R.layout.list_item_message_text);
            sKeys.put("layout/list_item_message_unfurl_content_v2_0", com.daltadex.teams.R.layout.list_item_message_unfurl_content_v2);
            sKeys.put("layout-land/list_item_message_unfurl_content_v2_0", com.daltadex.teams.R.layout.list_item_message_unfurl_content_v2);
            sKeys.put("layout/list_item_message_welcome_0", com.daltadex.teams.R.layout.list_item_message_welcome);
            sKeys.put("layout/list_item_more_details_0", com.daltadex.teams.R.layout.list_item_more_details);
            sKeys.put("layout/list_item_no_local_calendars_0", com.daltadex.teams.R.layout.list_item_no_local_calendars);
            sKeys.put("layout/list_item_no_thumbnail_video_message_0", com.daltadex.teams.R.layout.list_item_no_thumbnail_video_message);
            sKeys.put("layout/list_item_ongoing_call_0", com.daltadex.teams.R.layout.list_item_ongoing_call);
            sKeys.put("layout/list_item_paged_preview_0", com.daltadex.teams.R.layout.list_item_paged_preview);
            sKeys.put("layout/list_item_people_roster_0", com.daltadex.teams.R.layout.list_item_people_roster);
            sKeys.put("layout/list_item_photo_date_banner_0", com.daltadex.teams.R.layout.list_item_photo_date_banner);
            sKeys.put("layout/list_item_photo_view_0", com.daltadex.teams.R.layout.list_item_photo_view);
            sKeys.put("layout/list_item_pmr_search_join_meeting_0", com.daltadex.teams.R.layout.list_item_pmr_search_join_meeting);
            sKeys.put("layout/list_item_popup_divider_0", com.daltadex.teams.R.layout.list_item_popup_divider);
            sKeys.put("layout/list_item_queue_switch_0", com.daltadex.teams.R.layout.list_item_queue_switch);
            sKeys.put("layout/list_item_reaction_0", com.daltadex.teams.R.layout.list_item_reaction);
            sKeys.put("layout/list_item_reaction_details_0", com.daltadex.teams.R.layout.list_item_reaction_details);
            sKeys.put("layout/list_item_recent_pmr_0", com.daltadex.teams.R.layout.list_item_recent_pmr);
            sKeys.put("layout/list_item_recording_participant_0", com.daltadex.teams.R.layout.list_item_recording_participant);
            sKeys.put("layout/list_item_recording_transcript_0", com.daltadex.teams.R.layout.list_item_recording_transcript);
            // As with every entry, the layout name in the key matches the R.layout field name
            // character for character. That includes the "_2" before the "_0" suffix, so the key
            // ends in "view_2_0".
            sKeys.put("layout/list_item_recroding_view_2_0", com.daltadex.teams.R.layout.list_item_recroding_view_2);
            sKeys.put("layout/list_item_scheduled_message_0", com.daltadex.teams.R.layout.list_item_scheduled_message);
            sKeys.put("layout/list_item_scheduled_message_banner_0", com.daltadex.teams.R.layout.list_item_scheduled_message_banner);
            sKeys.put("layout/list_item_scheduled_message_content_0", com.daltadex.teams.R.layout.list_item_scheduled_message_content);
            sKeys.put("layout/list_item_search_0", com.daltadex.teams.R.layout.list_item_search);
            sKeys.put("layout/list_item_search_contact_0", com.daltadex.teams.R.layout.list_item_search_contact);
            sKeys.put("layout/list_item_search_for_share_and_forward_0", com.daltadex.teams.R.layout.list_item_search_for_share_and_forward);
            sKeys.put("layout/list_item_section_details_0", com.daltadex.teams.R.layout.list_item_section_details);
            sKeys.put("layout/list_item_settings_account_upgrade_0", com.daltadex.teams.R.layout.list_item_settings_account_upgrade);
            sKeys.put("layout/list_item_settings_divider_line_0", com.daltadex.teams.R.layout.list_item_settings_divider_line);
            sKeys.put("layout/list_item_sms_server_error_banner_0", com.daltadex.teams.R.layout.list_item_sms_server_error_banner);
            sKeys.put("layout/list_item_space_policy_action_buttons_0", com.daltadex.teams.R.layout.list_item_space_policy_action_buttons);
            sKeys.put("layout/list_item_space_policy_classification_0", com.daltadex.teams.R.layout.list_item_space_policy_classification);
            sKeys.put("layout/list_item_space_policy_classification_level_0", com.daltadex.teams.R.layout.list_item_space_policy_classification_level);
            sKeys.put("layout/list_item_space_policy_classification_type_0", com.daltadex.teams.R.layout.list_item_space_policy_classification_type);
            sKeys.put("layout/list_item_space_policy_classification_warning_0", com.daltadex.teams.R.layout.list_item_space_policy_classification_warning);
            sKeys.put("layout/list_item_space_policy_retention_0", com.daltadex.teams.R.layout.list_item_space_policy_retention);
            sKeys.put("layout/list_item_space_roster_0", com.daltadex.teams.R.layout.list_item_space_roster);
            sKeys.put("layout/list_item_space_roster_group_empty_0", com.daltadex.teams.R.layout.list_item_space_roster_group_empty);
            sKeys.put("layout/list_item_space_roster_groupname_0", com.daltadex.teams.R.layout.list_item_space_roster_groupname);
            sKeys.put("layout/list_item_spacelist_active_meeting_divider_0", com.daltadex.teams.R.layout.list_item_spacelist_active_meeting_divider);
            sKeys.put("layout/list_item_spacelist_filtertype_header_0", com.daltadex.teams.R.layout.list_item_spacelist_filtertype_header);
            sKeys.put("layout/list_item_spacelist_group_header_0", com.daltadex.teams.R.layout.list_item_spacelist_group_header);
            sKeys.put("layout/list_item_switch_details_0", com.daltadex.teams.R.layout.list_item_switch_details);
            sKeys.put("layout/list_item_team_color_0", com.daltadex.teams.R.layout.list_item_team_color);
            sKeys.put("layout/list_item_team_list_0", com.daltadex.teams.R.layout.list_item_team_list);
            sKeys.put("layout/list_item_team_participant_0", com.daltadex.teams.R.layout.list_item_team_participant);
            sKeys.put("layout/list_item_thread_0", com.daltadex.teams.R.layout.list_item_thread);
            sKeys.put("layout/list_item_uc_setting_basic_subtitle_0", com.daltadex.teams.R.layout.list_item_uc_setting_basic_subtitle);
            sKeys.put("layout/list_item_uc_setting_header_0", com.daltadex.teams.R.layout.list_item_uc_setting_header);
            sKeys.put("layout/list_item_uc_setting_radio_option_0", com.daltadex.teams.R.layout.list_item_uc_setting_radio_option);
            sKeys.put("layout/list_item_uc_setting_switch_option_0", com.daltadex.teams.R.layout.list_item_uc_setting_switch_option);
            // The layout name itself ends in "_2", so the full key ends in "_2_0". Removing either
            // part stops the key from matching this entry.
            sKeys.put("layout/list_item_video_message_2_0", com.daltadex.teams.R.layout.list_item_video_message_2);
            sKeys.put("layout/list_item_whiteboard_0", com.daltadex.teams.R.layout.list_item_whiteboard);
            sKeys.put("layout-land/list_item_whiteboard_0", com.daltadex.teams.R.layout.list_item_whiteboard);
            sKeys.put("layout/lobby_exo_player_control_view_0", com.daltadex.teams.R.layout.lobby_exo_player_control_view);
            sKeys.put("layout/meeting_container_card_0", com.daltadex.teams.R.layout.meeting_container_card);
            sKeys.put("layout/meeting_container_participant_0", com.daltadex.teams.R.layout.meeting_container_participant);
            sKeys.put("layout/meeting_container_participant_group_control_0", com.daltadex.teams.R.layout.meeting_container_participant_group_control);
            sKeys.put("layout/meeting_container_participant_header_0", com.daltadex.teams.R.layout.meeting_container_participant_header);
            sKeys.put("layout/meeting_container_participant_placeholder_0", com.daltadex.teams.R.layout.meeting_container_participant_placeholder);
            sKeys.put("layout/meeting_container_recording_card_0", com.daltadex.teams.R.layout.meeting_container_recording_card);
            sKeys.put("layout/meeting_content_card_0", com.daltadex.teams.R.layout.meeting_content_card);
            sKeys.put("layout/meeting_recording_card_0", com.daltadex.teams.R.layout.meeting_recording_card);
            sKeys.put("layout/meeting_room_info_list_0", com.daltadex.teams.R.layout.meeting_room_info_list);
            sKeys.put("layout/meetings_inner_toolbar_0", com.daltadex.teams.R.layout.meetings_inner_toolbar);
            sKeys.put("layout/mobile_banner_0", com.daltadex.teams.R.layout.mobile_banner);
            sKeys.put("layout/new_keypad_0", com.daltadex.teams.R.layout.new_keypad);
            sKeys.put("layout-land/new_keypad_0", com.daltadex.teams.R.layout.new_keypad);
            sKeys.put("layout/noise_removal_coachmark_0", com.daltadex.teams.R.layout.noise_removal_coachmark);
            sKeys.put("layout/nonvisual_voicemail_page_0", com.daltadex.teams.R.layout.nonvisual_voicemail_page);
            sKeys.put("layout/nps_survey_requested_card_0", com.daltadex.teams.R.layout.nps_survey_requested_card);
            sKeys.put("layout/personal_assistant_dialog_options_0", com.daltadex.teams.R.layout.personal_assistant_dialog_options);
            sKeys.put("layout/personal_room_bar_0", com.daltadex.teams.R.layout.personal_room_bar);
            sKeys.put("layout/photo_editor_view_0", com.daltadex.teams.R.layout.photo_editor_view);
            sKeys.put("layout/photo_gallery_view_0", com.daltadex.teams.R.layout.photo_gallery_view);
            sKeys.put("layout/photo_picker_gallery_0", com.daltadex.teams.R.layout.photo_picker_gallery);
            sKeys.put("layout/play_store_rating_feedback_card_0", com.daltadex.teams.R.layout.play_store_rating_feedback_card);
            sKeys.put("layout/popup_window_copy_0", com.daltadex.teams.R.layout.popup_window_copy);
            sKeys.put("layout/presence_state_layout_0", com.daltadex.teams.R.layout.presence_state_layout);
            sKeys.put("layout/profile_image_preference_0", com.daltadex.teams.R.layout.profile_image_preference);
            sKeys.put("layout/pstn_call_in_number_item_0", com.daltadex.teams.R.layout.pstn_call_in_number_item);
            sKeys.put("layout/pstn_call_me_number_item_0", com.daltadex.teams.R.layout.pstn_call_me_number_item);
            sKeys.put("layout/pstn_global_data_list_0", com.daltadex.teams.R.layout.pstn_global_data_list);
            sKeys.put("layout/public_space_item_0", com.daltadex.teams.R.layout.public_space_item);
            sKeys.put("layout/quality_indicator_details_0", com.daltadex.teams.R.layout.quality_indicator_details);
            sKeys.put("layout/quote_message_0", com.daltadex.teams.R.layout.quote_message);
            sKeys.put("layout/reaction_details_bottomsheet_fragment_0", com.daltadex.teams.R.layout.reaction_details_bottomsheet_fragment);
            sKeys.put("layout/reaction_skin_tone_popview_0", com.daltadex.teams.R.layout.reaction_skin_tone_popview);
            sKeys.put("layout/reaction_tab_0", com.daltadex.teams.R.layout.reaction_tab);
            sKeys.put("layout/recording_bottom_sheet_item_0", com.daltadex.teams.R.layout.recording_bottom_sheet_item);
            sKeys.put("layout/recordings_bottom_sheet_0", com.daltadex.teams.R.layout.recordings_bottom_sheet);
            sKeys.put("layout/roster_list_invite_item_0", com.daltadex.teams.R.layout.roster_list_invite_item);
            sKeys.put("layout-land/search_list_empty_container_0", com.daltadex.teams.R.layout.search_list_empty_container);
            sKeys.put("layout/search_list_empty_container_0", com.daltadex.teams.R.layout.search_list_empty_container);
            sKeys.put("layout/search_list_empty_container_fwd_msg_share_content_0", com.daltadex.teams.R.layout.search_list_empty_container_fwd_msg_share_content);
            sKeys.put("layout/send_message_0", com.daltadex.teams.R.layout.send_message);
            sKeys.put("layout/send_reactions_dialog_popview_0", com.daltadex.teams.R.layout.send_reactions_dialog_popview);
            sKeys.put("layout/shrunken_heads_0", com.daltadex.teams.R.layout.shrunken_heads);
            sKeys.put("layout/sort_participant_popup_window_0", com.daltadex.teams.R.layout.sort_participant_popup_window);
            sKeys.put("layout/space_list_empty_view_0", com.daltadex.teams.R.layout.space_list_empty_view);
            sKeys.put("layout/spinner_item_unavailable_code_0", com.daltadex.teams.R.layout.spinner_item_unavailable_code);
            sKeys.put("layout/tab_item_with_badge_0", com.daltadex.teams.R.layout.tab_item_with_badge);
            sKeys.put("layout/tab_item_with_notification_0", com.daltadex.teams.R.layout.tab_item_with_notification);
            sKeys.put("layout/team_participant_dialog_0", com.daltadex.teams.R.layout.team_participant_dialog);
            sKeys.put("layout/team_space_list_item_0", com.daltadex.teams.R.layout.team_space_list_item);
            sKeys.put("layout/toolbar_0", com.daltadex.teams.R.layout.toolbar);
            sKeys.put("layout/toolbar_common_0", com.daltadex.teams.R.layout.toolbar_common);
            sKeys.put("layout/toolbar_html_message_0", com.daltadex.teams.R.layout.toolbar_html_message);
            sKeys.put("layout/toolbar_meeting_content_information_0", com.daltadex.teams.R.layout.toolbar_meeting_content_information);
            sKeys.put("layout/toolbar_photo_gallery_0", com.daltadex.teams.R.layout.toolbar_photo_gallery);
            sKeys.put("layout/toolbar_search_avatar_0", com.daltadex.teams.R.layout.toolbar_search_avatar);
            sKeys.put("layout/toolbar_spaceballs_0", com.daltadex.teams.R.layout.toolbar_spaceballs);
            sKeys.put("layout/toolbar_with_option_menu_0", com.daltadex.teams.R.layout.toolbar_with_option_menu);
            sKeys.put("layout/voice_clip_compose_layout_0", com.daltadex.teams.R.layout.voice_clip_compose_layout);
            sKeys.put("layout/voice_clip_sheet_0", com.daltadex.teams.R.layout.voice_clip_sheet);
            sKeys.put("layout/voicemail_bottom_buttons_0", com.daltadex.teams.R.layout.voicemail_bottom_buttons);
            sKeys.put("layout/voicemail_detail_player_0", com.daltadex.teams.R.layout.voicemail_detail_player);
            // This is the last of the 398 entries. The count of 398 is what the capacity on the
            // sKeys declaration refers to. Adding or removing lines here changes that count, but
            // not the 512-slot starting table that 398 rounds up to.
            sKeys.put("layout/volume_control_popup_window_0", com.daltadex.teams.R.layout.volume_control_popup_window);
        }
    }
}
