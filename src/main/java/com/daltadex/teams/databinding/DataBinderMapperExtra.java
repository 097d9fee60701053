/*
 * Turns a layout resource id plus the tag on its inflated root into a new instance of the matching
 * generated binding class, and turns a tag string back into its layout id. LAYOUT_INDEX maps a
 * layout id to a case number for the switch in getDataBinder, and LAYOUT_KEYS holds each tag that
 * getLayoutId accepts. Both tables are filled once in static initializers and then only read, so
 * the lookups change no state. A layout with landscape or sw600dp variants gets one LAYOUT_KEYS
 * entry and one branch in its case for each variant.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

/**
 * Maps the data-binding layouts that the app's own DataBinderMapperImpl has no case for to their
 * binding classes, in the same form: a layout id picks the layout, the root's tag picks the
 * variant. It answers null for every other layout, so the merged mapper asks the next one.
 */
public class DataBinderMapperExtra extends DataBinderMapper {
  /**
   * Maps a layout id to its case number. 89 is the initial capacity and equals the number of
   * entries put below, so filling the table needs no growth. Case numbers start at 1, so the 0
   * that SparseIntArray.get returns for an absent key can never be taken for a real case.
   */
  private static final SparseIntArray LAYOUT_INDEX = new SparseIntArray(89);

  /**
   * Maps a tag string to a layout id and is read by getLayoutId. Unlike LAYOUT_INDEX, it holds
   * several keys for one layout when that layout has variants: keypad has both "layout/keypad_0"
   * and "layout-land/keypad_0".
   */
  private static final HashMap<String, Integer> LAYOUT_KEYS = new HashMap<>();

  static {
    // Each number put here must equal a case label in getDataBinder. The numbering skips 61, 70,
    // 73, 75 and 89, so a layout's number cannot be worked out from its position in this list.
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.activity_login, 1);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.call_video_layout2, 2);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.contact_info_list_item, 3);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.device_connected_dialog_layout, 4);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.device_dialog_fragment_layout, 5);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.device_discovery_code_dialog_layout, 6);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.device_move_call_dialog_layout, 7);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.device_pin_code_dialog_layout, 8);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.edit_team_property, 9);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.exo_player_control_view, 10);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_box_webview, 11);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_call_interstitial, 12);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_call_roster_list, 13);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_calling_pstn_call_me, 14);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_contact_card, 15);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_health_checker, 16);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_health_checker_result_item, 17);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_hunt_group, 18);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_in_call2, 19);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_notification_settings, 20);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_onboarding_create_password, 21);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_onboarding_enter_email, 22);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_onboarding_enter_name, 23);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_onboarding_enter_pin, 24);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_onboarding_fedramp_enter_email, 25);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_onboarding_header, 26);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_onboarding_splash_screen, 27);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_personal_room, 28);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_pstn_collect_call_me_number, 29);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_pstn_global_directory, 30);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_pstn_new_collect_call_me_number, 31);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_recent_calls, 32);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_team_details, 33);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_teams, 34);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_uc_account_preferences_settings, 35);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_uc_preferences_settings, 36);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_uc_preferences_settings_logged_in, 37);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_uc_preferences_settings_signed_in, 38);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_uc_setting_non_sso_signin, 39);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_uc_setting_signed_in, 40);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_uc_settings_preferences_status, 41);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_uc_settings_server_domain, 42);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.fragment_voicemail_pages, 43);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.keypad, 44);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.keypad_full_screen, 45);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_appearance_thumbnail, 46);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_appearance_thumbnail_selected, 47);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_audio_file_content, 48);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_block_presence_contact, 49);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_call_history, 50);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_call_roster, 51);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_callback_number, 52);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_clear_choose_custom_status, 53);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_configure_notifications, 54);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_connected_account, 55);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_content_page, 56);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_custom_status, 57);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_dev_console, 58);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_device, 59);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_do_not_disturb_option, 60);
    // The numbering jumps from 60 to 62 here, and the switch uses case 62 for this layout as well.
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_gif, 62);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_host_assignable_participant, 63);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_hunt_group_settings, 64);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_meeting, 65);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_meeting_detail_people, 66);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_meeting_details_header, 67);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_meeting_header, 68);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_message_banner, 69);
    // Follows 69 with 71; the switch has no case 70, matching this table.
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_message_image_content, 71);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_message_pinned, 72);
    // 74 follows 72; neither this table nor the switch uses 73.
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_notif_channel, 74);
    // 76 follows 74, skipping 75 in both this table and the switch.
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_preference_link, 76);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_preference_note, 77);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_privacy_setting_switch_option, 78);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_reaction_animation, 79);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_recipients, 80);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_recroding_view, 81);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_settings_phone_service_menu_item, 82);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_settings_standard_menu_item, 83);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_settings_with_subtitle, 84);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_shared_link_option, 85);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_spacelist_favorites_header, 86);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_team, 87);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_uc_setting_basic, 88);
    // 90 follows 88; no layout is given 89.
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_voicemail, 90);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.list_item_whats_new_section, 91);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.local_preview_popup, 92);
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.manual_pairing_cardview_dialog_layout, 93);
    // The highest case number is 94, though only 89 layouts are listed, because of the skipped
    // values.
    LAYOUT_INDEX.put(com.daltadex.teams.R.layout.pairing_cardview_dialog_layout, 94);
  }

  static {
    // Keys are the same exact strings that getDataBinder's cases compare against. If a key is
    // changed here but not there, getLayoutId still returns the id for the new string, while
    // getDataBinder throws for a root carrying that tag.
    LAYOUT_KEYS.put("layout/activity_login_0", com.daltadex.teams.R.layout.activity_login);
    LAYOUT_KEYS.put("layout/call_video_layout2_0", com.daltadex.teams.R.layout.call_video_layout2);
    // This is the second key for call_video_layout2, and it maps to the same layout id.
    // getDataBinder picks CallVideoLayout2BindingLandImpl for this tag.
    LAYOUT_KEYS.put("layout-land/call_video_layout2_0", com.daltadex.teams.R.layout.call_video_layout2);
    LAYOUT_KEYS.put("layout/contact_info_list_item_0", com.daltadex.teams.R.layout.contact_info_list_item);
    LAYOUT_KEYS.put("layout/device_connected_dialog_layout_0", com.daltadex.teams.R.layout.device_connected_dialog_layout);
    LAYOUT_KEYS.put("layout-land/device_connected_dialog_layout_0", com.daltadex.teams.R.layout.device_connected_dialog_layout);
    LAYOUT_KEYS.put("layout/device_dialog_fragment_layout_0", com.daltadex.teams.R.layout.device_dialog_fragment_layout);
    LAYOUT_KEYS.put("layout-land/device_dialog_fragment_layout_0", com.daltadex.teams.R.layout.device_dialog_fragment_layout);
    LAYOUT_KEYS.put("layout/device_discovery_code_dialog_layout_0", com.daltadex.teams.R.layout.device_discovery_code_dialog_layout);
    LAYOUT_KEYS.put("layout/device_move_call_dialog_layout_0", com.daltadex.teams.R.layout.device_move_call_dialog_layout);
    LAYOUT_KEYS.put("layout-land/device_move_call_dialog_layout_0", com.daltadex.teams.R.layout.device_move_call_dialog_layout);
    LAYOUT_KEYS.put("layout/device_pin_code_dialog_layout_0", com.daltadex.teams.R.layout.device_pin_code_dialog_layout);
    LAYOUT_KEYS.put("layout-land/device_pin_code_dialog_layout_0", com.daltadex.teams.R.layout.device_pin_code_dialog_layout);
    LAYOUT_KEYS.put("layout/edit_team_property_0", com.daltadex.teams.R.layout.edit_team_property);
    LAYOUT_KEYS.put("layout/exo_player_control_view_0", com.daltadex.teams.R.layout.exo_player_control_view);
    LAYOUT_KEYS.put("layout/fragment_box_webview_0", com.daltadex.teams.R.layout.fragment_box_webview);
    LAYOUT_KEYS.put("layout/fragment_call_interstitial_0", com.daltadex.teams.R.layout.fragment_call_interstitial);
    LAYOUT_KEYS.put("layout-land/fragment_call_interstitial_0", com.daltadex.teams.R.layout.fragment_call_interstitial);
    // fragment_call_interstitial is the only layout in this table with three keys. The sw600dp key
    // selects FragmentCallInterstitialBindingSw600dpImpl.
    LAYOUT_KEYS.put("layout-sw600dp/fragment_call_interstitial_0", com.daltadex.teams.R.layout.fragment_call_interstitial);
    LAYOUT_KEYS.put("layout/fragment_call_roster_list_0", com.daltadex.teams.R.layout.fragment_call_roster_list);
    LAYOUT_KEYS.put("layout/fragment_calling_pstn_call_me_0", com.daltadex.teams.R.layout.fragment_calling_pstn_call_me);
    LAYOUT_KEYS.put("layout/fragment_contact_card_0", com.daltadex.teams.R.layout.fragment_contact_card);
    LAYOUT_KEYS.put("layout-land/fragment_contact_card_0", com.daltadex.teams.R.layout.fragment_contact_card);
    LAYOUT_KEYS.put("layout/fragment_health_checker_0", com.daltadex.teams.R.layout.fragment_health_checker);
    LAYOUT_KEYS.put("layout/fragment_health_checker_result_item_0", com.daltadex.teams.R.layout.fragment_health_checker_result_item);
    LAYOUT_KEYS.put("layout/fragment_hunt_group_0", com.daltadex.teams.R.layout.fragment_hunt_group);
    LAYOUT_KEYS.put("layout/fragment_in_call2_0", com.daltadex.teams.R.layout.fragment_in_call2);
    LAYOUT_KEYS.put("layout/fragment_notification_settings_0", com.daltadex.teams.R.layout.fragment_notification_settings);
    LAYOUT_KEYS.put("layout/fragment_onboarding_create_password_0", com.daltadex.teams.R.layout.fragment_onboarding_create_password);
    LAYOUT_KEYS.put("layout/fragment_onboarding_enter_email_0", com.daltadex.teams.R.layout.fragment_onboarding_enter_email);
    LAYOUT_KEYS.put("layout/fragment_onboarding_enter_name_0", com.daltadex.teams.R.layout.fragment_onboarding_enter_name);
    LAYOUT_KEYS.put("layout/fragment_onboarding_enter_pin_0", com.daltadex.teams.R.layout.fragment_onboarding_enter_pin);
    LAYOUT_KEYS.put("layout/fragment_onboarding_fedramp_enter_email_0", com.daltadex.teams.R.layout.fragment_onboarding_fedramp_enter_email);
    LAYOUT_KEYS.put("layout/fragment_onboarding_header_0", com.daltadex.teams.R.layout.fragment_onboarding_header);
    LAYOUT_KEYS.put("layout/fragment_onboarding_splash_screen_0", com.daltadex.teams.R.layout.fragment_onboarding_splash_screen);
    LAYOUT_KEYS.put("layout/fragment_personal_room_0", com.daltadex.teams.R.layout.fragment_personal_room);
    LAYOUT_KEYS.put("layout/fragment_pstn_collect_call_me_number_0", com.daltadex.teams.R.layout.fragment_pstn_collect_call_me_number);
    LAYOUT_KEYS.put("layout-land/fragment_pstn_collect_call_me_number_0", com.daltadex.teams.R.layout.fragment_pstn_collect_call_me_number);
    LAYOUT_KEYS.put("layout/fragment_pstn_global_directory_0", com.daltadex.teams.R.layout.fragment_pstn_global_directory);
    LAYOUT_KEYS.put("layout/fragment_pstn_new_collect_call_me_number_0", com.daltadex.teams.R.layout.fragment_pstn_new_collect_call_me_number);
    LAYOUT_KEYS.put("layout/fragment_recent_calls_0", com.daltadex.teams.R.layout.fragment_recent_calls);
    LAYOUT_KEYS.put("layout/fragment_team_details_0", com.daltadex.teams.R.layout.fragment_team_details);
    LAYOUT_KEYS.put("layout/fragment_teams_0", com.daltadex.teams.R.layout.fragment_teams);
    LAYOUT_KEYS.put("layout/fragment_uc_account_preferences_settings_0", com.daltadex.teams.R.layout.fragment_uc_account_preferences_settings);
    LAYOUT_KEYS.put("layout/fragment_uc_preferences_settings_0", com.daltadex.teams.R.layout.fragment_uc_preferences_settings);
    LAYOUT_KEYS.put("layout/fragment_uc_preferences_settings_logged_in_0", com.daltadex.teams.R.layout.fragment_uc_preferences_settings_logged_in);
    LAYOUT_KEYS.put("layout/fragment_uc_preferences_settings_signed_in_0", com.daltadex.teams.R.layout.fragment_uc_preferences_settings_signed_in);
    LAYOUT_KEYS.put("layout/fragment_uc_setting_non_sso_signin_0", com.daltadex.teams.R.layout.fragment_uc_setting_non_sso_signin);
    LAYOUT_KEYS.put("layout/fragment_uc_setting_signed_in_0", com.daltadex.teams.R.layout.fragment_uc_setting_signed_in);
    LAYOUT_KEYS.put("layout/fragment_uc_settings_preferences_status_0", com.daltadex.teams.R.layout.fragment_uc_settings_preferences_status);
    LAYOUT_KEYS.put("layout/fragment_uc_settings_server_domain_0", com.daltadex.teams.R.layout.fragment_uc_settings_server_domain);
    LAYOUT_KEYS.put("layout/fragment_voicemail_pages_0", com.daltadex.teams.R.layout.fragment_voicemail_pages);
    LAYOUT_KEYS.put("layout/keypad_0", com.daltadex.teams.R.layout.keypad);
    // Both keypad keys resolve to R.layout.keypad; the tag, not the id, tells the two apart.
    LAYOUT_KEYS.put("layout-land/keypad_0", com.daltadex.teams.R.layout.keypad);
    LAYOUT_KEYS.put("layout/keypad_full_screen_0", com.daltadex.teams.R.layout.keypad_full_screen);
    LAYOUT_KEYS.put("layout/list_item_appearance_thumbnail_0", com.daltadex.teams.R.layout.list_item_appearance_thumbnail);
    LAYOUT_KEYS.put("layout/list_item_appearance_thumbnail_selected_0", com.daltadex.teams.R.layout.list_item_appearance_thumbnail_selected);
    LAYOUT_KEYS.put("layout/list_item_audio_file_content_0", com.daltadex.teams.R.layout.list_item_audio_file_content);
    LAYOUT_KEYS.put("layout/list_item_block_presence_contact_0", com.daltadex.teams.R.layout.list_item_block_presence_contact);
    LAYOUT_KEYS.put("layout/list_item_call_history_0", com.daltadex.teams.R.layout.list_item_call_history);
    LAYOUT_KEYS.put("layout/list_item_call_roster_0", com.daltadex.teams.R.layout.list_item_call_roster);
    LAYOUT_KEYS.put("layout/list_item_callback_number_0", com.daltadex.teams.R.layout.list_item_callback_number);
    LAYOUT_KEYS.put("layout/list_item_clear_choose_custom_status_0", com.daltadex.teams.R.layout.list_item_clear_choose_custom_status);
    LAYOUT_KEYS.put("layout/list_item_configure_notifications_0", com.daltadex.teams.R.layout.list_item_configure_notifications);
    LAYOUT_KEYS.put("layout/list_item_connected_account_0", com.daltadex.teams.R.layout.list_item_connected_account);
    LAYOUT_KEYS.put("layout/list_item_content_page_0", com.daltadex.teams.R.layout.list_item_content_page);
    LAYOUT_KEYS.put("layout/list_item_custom_status_0", com.daltadex.teams.R.layout.list_item_custom_status);
    LAYOUT_KEYS.put("layout/list_item_dev_console_0", com.daltadex.teams.R.layout.list_item_dev_console);
    LAYOUT_KEYS.put("layout/list_item_device_0", com.daltadex.teams.R.layout.list_item_device);
    LAYOUT_KEYS.put("layout/list_item_do_not_disturb_option_0", com.daltadex.teams.R.layout.list_item_do_not_disturb_option);
    LAYOUT_KEYS.put("layout/list_item_gif_0", com.daltadex.teams.R.layout.list_item_gif);
    LAYOUT_KEYS.put("layout/list_item_host_assignable_participant_0", com.daltadex.teams.R.layout.list_item_host_assignable_participant);
    LAYOUT_KEYS.put("layout/list_item_hunt_group_settings_0", com.daltadex.teams.R.layout.list_item_hunt_group_settings);
    LAYOUT_KEYS.put("layout/list_item_meeting_0", com.daltadex.teams.R.layout.list_item_meeting);
    LAYOUT_KEYS.put("layout/list_item_meeting_detail_people_0", com.daltadex.teams.R.layout.list_item_meeting_detail_people);
    LAYOUT_KEYS.put("layout/list_item_meeting_details_header_0", com.daltadex.teams.R.layout.list_item_meeting_details_header);
    LAYOUT_KEYS.put("layout/list_item_meeting_header_0", com.daltadex.teams.R.layout.list_item_meeting_header);
    LAYOUT_KEYS.put("layout/list_item_message_banner_0", com.daltadex.teams.R.layout.list_item_message_banner);
    LAYOUT_KEYS.put("layout/list_item_message_image_content_0", com.daltadex.teams.R.layout.list_item_message_image_content);
    LAYOUT_KEYS.put("layout/list_item_message_pinned_0", com.daltadex.teams.R.layout.list_item_message_pinned);
    LAYOUT_KEYS.put("layout/list_item_notif_channel_0", com.daltadex.teams.R.layout.list_item_notif_channel);
    LAYOUT_KEYS.put("layout/list_item_preference_link_0", com.daltadex.teams.R.layout.list_item_preference_link);
    LAYOUT_KEYS.put("layout/list_item_preference_note_0", com.daltadex.teams.R.layout.list_item_preference_note);
    LAYOUT_KEYS.put("layout/list_item_privacy_setting_switch_option_0", com.daltadex.teams.R.layout.list_item_privacy_setting_switch_option);
    LAYOUT_KEYS.put("layout/list_item_reaction_animation_0", com.daltadex.teams.R.layout.list_item_reaction_animation);
    LAYOUT_KEYS.put("layout/list_item_recipients_0", com.daltadex.teams.R.layout.list_item_recipients);
    LAYOUT_KEYS.put("layout/list_item_recroding_view_0", com.daltadex.teams.R.layout.list_item_recroding_view);
    LAYOUT_KEYS.put("layout/list_item_settings_phone_service_menu_item_0", com.daltadex.teams.R.layout.list_item_settings_phone_service_menu_item);
    LAYOUT_KEYS.put("layout/list_item_settings_standard_menu_item_0", com.daltadex.teams.R.layout.list_item_settings_standard_menu_item);
    LAYOUT_KEYS.put("layout/list_item_settings_with_subtitle_0", com.daltadex.teams.R.layout.list_item_settings_with_subtitle);
    LAYOUT_KEYS.put("layout/list_item_shared_link_option_0", com.daltadex.teams.R.layout.list_item_shared_link_option);
    LAYOUT_KEYS.put("layout/list_item_spacelist_favorites_header_0", com.daltadex.teams.R.layout.list_item_spacelist_favorites_header);
    LAYOUT_KEYS.put("layout/list_item_team_0", com.daltadex.teams.R.layout.list_item_team);
    LAYOUT_KEYS.put("layout/list_item_uc_setting_basic_0", com.daltadex.teams.R.layout.list_item_uc_setting_basic);
    LAYOUT_KEYS.put("layout/list_item_voicemail_0", com.daltadex.teams.R.layout.list_item_voicemail);
    LAYOUT_KEYS.put("layout/list_item_whats_new_section_0", com.daltadex.teams.R.layout.list_item_whats_new_section);
    LAYOUT_KEYS.put("layout/local_preview_popup_0", com.daltadex.teams.R.layout.local_preview_popup);
    LAYOUT_KEYS.put("layout/manual_pairing_cardview_dialog_layout_0", com.daltadex.teams.R.layout.manual_pairing_cardview_dialog_layout);
    // The table ends with 99 keys for 89 layouts; the 10 extra keys are the landscape and sw600dp
    // variants.
    LAYOUT_KEYS.put("layout/pairing_cardview_dialog_layout_0", com.daltadex.teams.R.layout.pairing_cardview_dialog_layout);
  }

  /**
   * Dispatches in two steps: the layout id picks a case through LAYOUT_INDEX, and the root view's
   * tag then picks the variant within that case. For example, R.layout.keypad gives 44. A root
   * tagged "layout-land/keypad_0" then yields KeypadBindingLandImpl, "layout/keypad_0" yields
   * KeypadBindingImpl, and any other tag throws IllegalArgumentException. An id missing from
   * LAYOUT_INDEX returns null before the tag is read, so untagged views of other layouts never
   * fail here. Each successful call builds a new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int index = LAYOUT_INDEX.get(layoutId);
    // An absent id gives 0. The <= test also turns away any negative value.
    if (index <= 0) {
      return null;
    }
    // The tag is read only after the layout is known to be one of these, because a missing tag is
    // fatal here.
    final Object tag = view.getTag();
    // For a layout listed here, a root with no tag cannot be matched to a variant, so this throws
    // instead of returning null and letting another mapper try.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Each case compares the tag with String.equals, so a tag that is not a String never matches
    // and ends in that case's IllegalArgumentException.
    switch (index) {
      // Reached when layoutId is R.layout.activity_login. Only the default-folder tag is accepted,
      // so a tag from any qualified folder throws.
      case 1: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Two variants share this layout id. The default tag and the layout-land tag each get their
      // own binding class, and both are built from the same view.
      case 2: {
        if ("layout/call_video_layout2_0".equals(tag)) {
          return new CallVideoLayout2BindingImpl(component, view);
        }
        // Matches the second call_video_layout2 key in LAYOUT_KEYS. Without this branch, a
        // landscape root would fall through to the throw.
        if ("layout-land/call_video_layout2_0".equals(tag)) {
          return new CallVideoLayout2BindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_video_layout2 is invalid. Received: " + tag);
      }
      // Single variant. The exception message includes the received tag, for example "Received:
      // layout-land/contact_info_list_item_0" for a landscape root.
      case 3: {
        if ("layout/contact_info_list_item_0".equals(tag)) {
          return new ContactInfoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_info_list_item is invalid. Received: " + tag);
      }
      // Two variants; the order of the two tests does not matter, because the tag strings differ.
      case 4: {
        if ("layout/device_connected_dialog_layout_0".equals(tag)) {
          return new DeviceConnectedDialogLayoutBindingImpl(component, view);
        }
        // A root inflated from the landscape folder carries this tag and gets the Land binding
        // class.
        if ("layout-land/device_connected_dialog_layout_0".equals(tag)) {
          return new DeviceConnectedDialogLayoutBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_connected_dialog_layout is invalid. Received: " + tag);
      }
      // Same two-variant pattern as case 4: the default and landscape tags map to separate Impl
      // and LandImpl classes.
      case 5: {
        if ("layout/device_dialog_fragment_layout_0".equals(tag)) {
          return new DeviceDialogFragmentLayoutBindingImpl(component, view);
        }
        // Pairs with the layout-land/device_dialog_fragment_layout_0 key in LAYOUT_KEYS.
        if ("layout-land/device_dialog_fragment_layout_0".equals(tag)) {
          return new DeviceDialogFragmentLayoutBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_dialog_fragment_layout is invalid. Received: " + tag);
      }
      // Only the default tag exists for this dialog layout; a landscape-tagged root throws
      // IllegalArgumentException.
      case 6: {
        if ("layout/device_discovery_code_dialog_layout_0".equals(tag)) {
          return new DeviceDiscoveryCodeDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_discovery_code_dialog_layout is invalid. Received: " + tag);
      }
      // One of the dialog layouts with a landscape variant; each tag picks its own class.
      case 7: {
        if ("layout/device_move_call_dialog_layout_0".equals(tag)) {
          return new DeviceMoveCallDialogLayoutBindingImpl(component, view);
        }
        // The landscape tag is matched after the default one, and either match returns at once.
        if ("layout-land/device_move_call_dialog_layout_0".equals(tag)) {
          return new DeviceMoveCallDialogLayoutBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_move_call_dialog_layout is invalid. Received: " + tag);
      }
      // Two variants, each matching one of the two LAYOUT_KEYS entries for
      // device_pin_code_dialog_layout.
      case 8: {
        if ("layout/device_pin_code_dialog_layout_0".equals(tag)) {
          return new DevicePinCodeDialogLayoutBindingImpl(component, view);
        }
        // Without this branch, a landscape root of this layout would reach the throw below.
        if ("layout-land/device_pin_code_dialog_layout_0".equals(tag)) {
          return new DevicePinCodeDialogLayoutBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_pin_code_dialog_layout is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.edit_team_property; a single tag is accepted.
      case 9: {
        if ("layout/edit_team_property_0".equals(tag)) {
          return new EditTeamPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_team_property is invalid. Received: " + tag);
      }
      // Single variant. The tag must match exactly, so a prefix match or a match ignoring case is
      // not enough.
      case 10: {
        if ("layout/exo_player_control_view_0".equals(tag)) {
          return new ExoPlayerControlViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exo_player_control_view is invalid. Received: " + tag);
      }
      // Only the default folder; any other tag string ends in the exception carrying the received
      // value.
      case 11: {
        if ("layout/fragment_box_webview_0".equals(tag)) {
          return new FragmentBoxWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_box_webview is invalid. Received: " + tag);
      }
      // The only case with three variants. The tag decides between the default, landscape and
      // sw600dp bindings.
      case 12: {
        if ("layout/fragment_call_interstitial_0".equals(tag)) {
          return new FragmentCallInterstitialBindingImpl(component, view);
        }
        // Landscape root of the interstitial; gets FragmentCallInterstitialBindingLandImpl.
        if ("layout-land/fragment_call_interstitial_0".equals(tag)) {
          return new FragmentCallInterstitialBindingLandImpl(component, view);
        }
        // The third variant, matched by the layout-sw600dp tag listed in LAYOUT_KEYS.
        if ("layout-sw600dp/fragment_call_interstitial_0".equals(tag)) {
          return new FragmentCallInterstitialBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_interstitial is invalid. Received: " + tag);
      }
      // Single variant; reached from index 13.
      case 13: {
        if ("layout/fragment_call_roster_list_0".equals(tag)) {
          return new FragmentCallRosterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_roster_list is invalid. Received: " + tag);
      }
      // Single variant; the class name follows the layout name, fragment_calling_pstn_call_me.
      case 14: {
        if ("layout/fragment_calling_pstn_call_me_0".equals(tag)) {
          return new FragmentCallingPstnCallMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calling_pstn_call_me is invalid. Received: " + tag);
      }
      // Two variants: the default and landscape contact card.
      case 15: {
        if ("layout/fragment_contact_card_0".equals(tag)) {
          return new FragmentContactCardBindingImpl(component, view);
        }
        // Matches layout-land/fragment_contact_card_0; other folder qualifiers throw.
        if ("layout-land/fragment_contact_card_0".equals(tag)) {
          return new FragmentContactCardBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_card is invalid. Received: " + tag);
      }
      // Single variant. Note that case 17 is a different layout with a longer name and its own
      // tag.
      case 16: {
        if ("layout/fragment_health_checker_0".equals(tag)) {
          return new FragmentHealthCheckerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_checker is invalid. Received: " + tag);
      }
      // The tag for fragment_health_checker does not equal this one, so the two health checker
      // layouts never share a binding.
      case 17: {
        if ("layout/fragment_health_checker_result_item_0".equals(tag)) {
          return new FragmentHealthCheckerResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_checker_result_item is invalid. Received: " + tag);
      }
      // Single variant; reached when layoutId is R.layout.fragment_hunt_group.
      case 18: {
        if ("layout/fragment_hunt_group_0".equals(tag)) {
          return new FragmentHuntGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hunt_group is invalid. Received: " + tag);
      }
      // Only the default-folder tag of fragment_in_call2 is accepted here.
      case 19: {
        if ("layout/fragment_in_call2_0".equals(tag)) {
          return new FragmentInCall2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_call2 is invalid. Received: " + tag);
      }
      // Single variant; a root tagged for a different layout throws with that tag in the message.
      case 20: {
        if ("layout/fragment_notification_settings_0".equals(tag)) {
          return new FragmentNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
      }
      // First of five onboarding cases, 21 to 25, each with a single default-folder variant.
      case 21: {
        if ("layout/fragment_onboarding_create_password_0".equals(tag)) {
          return new FragmentOnboardingCreatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_create_password is invalid. Received: " + tag);
      }
      // Onboarding email layout; the default tag only.
      case 22: {
        if ("layout/fragment_onboarding_enter_email_0".equals(tag)) {
          return new FragmentOnboardingEnterEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_enter_email is invalid. Received: " + tag);
      }
      // Onboarding name layout; the default tag only.
      case 23: {
        if ("layout/fragment_onboarding_enter_name_0".equals(tag)) {
          return new FragmentOnboardingEnterNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_enter_name is invalid. Received: " + tag);
      }
      // Onboarding pin layout; the default tag only.
      case 24: {
        if ("layout/fragment_onboarding_enter_pin_0".equals(tag)) {
          return new FragmentOnboardingEnterPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_enter_pin is invalid. Received: " + tag);
      }
      // A separate layout from case 22. Its tag contains the extra fedramp segment, so the two
      // tags never match each other.
      case 25: {
        if ("layout/fragment_onboarding_fedramp_enter_email_0".equals(tag)) {
          return new FragmentOnboardingFedrampEnterEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_fedramp_enter_email is invalid. Received: " + tag);
      }
      // Single variant; reached from index 26.
      case 26: {
        if ("layout/fragment_onboarding_header_0".equals(tag)) {
          return new FragmentOnboardingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_header is invalid. Received: " + tag);
      }
      // Single variant; the last of the onboarding layouts in this switch.
      case 27: {
        if ("layout/fragment_onboarding_splash_screen_0".equals(tag)) {
          return new FragmentOnboardingSplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_splash_screen is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.fragment_personal_room; one tag only.
      case 28: {
        if ("layout/fragment_personal_room_0".equals(tag)) {
          return new FragmentPersonalRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_room is invalid. Received: " + tag);
      }
      // Two variants: default and landscape.
      case 29: {
        if ("layout/fragment_pstn_collect_call_me_number_0".equals(tag)) {
          return new FragmentPstnCollectCallMeNumberBindingImpl(component, view);
        }
        // Pairs with the layout-land key for fragment_pstn_collect_call_me_number. The similarly
        // named layout in case 31 has no landscape variant.
        if ("layout-land/fragment_pstn_collect_call_me_number_0".equals(tag)) {
          return new FragmentPstnCollectCallMeNumberBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pstn_collect_call_me_number is invalid. Received: " + tag);
      }
      // Single variant; reached from index 30.
      case 30: {
        if ("layout/fragment_pstn_global_directory_0".equals(tag)) {
          return new FragmentPstnGlobalDirectoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pstn_global_directory is invalid. Received: " + tag);
      }
      // Only the default tag; a landscape tag for this layout throws, unlike in case 29.
      case 31: {
        if ("layout/fragment_pstn_new_collect_call_me_number_0".equals(tag)) {
          return new FragmentPstnNewCollectCallMeNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pstn_new_collect_call_me_number is invalid. Received: " + tag);
      }
      // Single variant; reached when layoutId is R.layout.fragment_recent_calls.
      case 32: {
        if ("layout/fragment_recent_calls_0".equals(tag)) {
          return new FragmentRecentCallsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_calls is invalid. Received: " + tag);
      }
      // Single variant. Its tag differs from the one in case 34 by the _details segment.
      case 33: {
        if ("layout/fragment_team_details_0".equals(tag)) {
          return new FragmentTeamDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_details is invalid. Received: " + tag);
      }
      // Single variant; reached from index 34.
      case 34: {
        if ("layout/fragment_teams_0".equals(tag)) {
          return new FragmentTeamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teams is invalid. Received: " + tag);
      }
      // First of several settings layouts, 35 to 42, each with a single tag.
      case 35: {
        if ("layout/fragment_uc_account_preferences_settings_0".equals(tag)) {
          return new FragmentUcAccountPreferencesSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uc_account_preferences_settings is invalid. Received: " + tag);
      }
      // Its tag is a prefix of the tags in cases 37 and 38, but equals demands the whole string,
      // so those tags never select this binding.
      case 36: {
        if ("layout/fragment_uc_preferences_settings_0".equals(tag)) {
          return new FragmentUcPreferencesSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uc_preferences_settings is invalid. Received: " + tag);
      }
      // The logged_in tag; distinct from the signed_in tag of case 38.
      case 37: {
        if ("layout/fragment_uc_preferences_settings_logged_in_0".equals(tag)) {
          return new FragmentUcPreferencesSettingsLoggedInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uc_preferences_settings_logged_in is invalid. Received: " + tag);
      }
      // The signed_in tag; a logged_in tag for this layout id throws.
      case 38: {
        if ("layout/fragment_uc_preferences_settings_signed_in_0".equals(tag)) {
          return new FragmentUcPreferencesSettingsSignedInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uc_preferences_settings_signed_in is invalid. Received: " + tag);
      }
      // Single variant; reached from index 39.
      case 39: {
        if ("layout/fragment_uc_setting_non_sso_signin_0".equals(tag)) {
          return new FragmentUcSettingNonSsoSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uc_setting_non_sso_signin is invalid. Received: " + tag);
      }
      // Single variant; reached when layoutId is R.layout.fragment_uc_setting_signed_in.
      case 40: {
        if ("layout/fragment_uc_setting_signed_in_0".equals(tag)) {
          return new FragmentUcSettingSignedInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uc_setting_signed_in is invalid. Received: " + tag);
      }
      // Single variant; reached from index 41.
      case 41: {
        if ("layout/fragment_uc_settings_preferences_status_0".equals(tag)) {
          return new FragmentUcSettingsPreferencesStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uc_settings_preferences_status is invalid. Received: " + tag);
      }
      // Single variant; the last of the settings run.
      case 42: {
        if ("layout/fragment_uc_settings_server_domain_0".equals(tag)) {
          return new FragmentUcSettingsServerDomainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uc_settings_server_domain is invalid. Received: " + tag);
      }
      // Single variant; reached from index 43.
      case 43: {
        if ("layout/fragment_voicemail_pages_0".equals(tag)) {
          return new FragmentVoicemailPagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voicemail_pages is invalid. Received: " + tag);
      }
      // Two variants, following the same pattern as the traced example at the top of this method.
      case 44: {
        if ("layout/keypad_0".equals(tag)) {
          return new KeypadBindingImpl(component, view);
        }
        // A root from the landscape keypad layout yields KeypadBindingLandImpl.
        if ("layout-land/keypad_0".equals(tag)) {
          return new KeypadBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for keypad is invalid. Received: " + tag);
      }
      // Its own layout id, separate from keypad, with a single tag and no landscape variant.
      case 45: {
        if ("layout/keypad_full_screen_0".equals(tag)) {
          return new KeypadFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for keypad_full_screen is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.list_item_appearance_thumbnail.
      case 46: {
        if ("layout/list_item_appearance_thumbnail_0".equals(tag)) {
          return new ListItemAppearanceThumbnailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_appearance_thumbnail is invalid. Received: " + tag);
      }
      // A separate layout from case 46. A root tagged for 46 but passed with this id throws.
      case 47: {
        if ("layout/list_item_appearance_thumbnail_selected_0".equals(tag)) {
          return new ListItemAppearanceThumbnailSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_appearance_thumbnail_selected is invalid. Received: " + tag);
      }
      // Single variant; reached from index 48.
      case 48: {
        if ("layout/list_item_audio_file_content_0".equals(tag)) {
          return new ListItemAudioFileContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_audio_file_content is invalid. Received: " + tag);
      }
      // Single variant; reached from index 49.
      case 49: {
        if ("layout/list_item_block_presence_contact_0".equals(tag)) {
          return new ListItemBlockPresenceContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_block_presence_contact is invalid. Received: " + tag);
      }
      // Single variant; reached when layoutId is R.layout.list_item_call_history.
      case 50: {
        if ("layout/list_item_call_history_0".equals(tag)) {
          return new ListItemCallHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_call_history is invalid. Received: " + tag);
      }
      // Single variant; the tag differs from fragment_call_roster_list in case 13.
      case 51: {
        if ("layout/list_item_call_roster_0".equals(tag)) {
          return new ListItemCallRosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_call_roster is invalid. Received: " + tag);
      }
      // Single variant; reached from index 52.
      case 52: {
        if ("layout/list_item_callback_number_0".equals(tag)) {
          return new ListItemCallbackNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_callback_number is invalid. Received: " + tag);
      }
      // Single variant. Case 57 is a separate custom status layout with its own tag.
      case 53: {
        if ("layout/list_item_clear_choose_custom_status_0".equals(tag)) {
          return new ListItemClearChooseCustomStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_clear_choose_custom_status is invalid. Received: " + tag);
      }
      // Single variant; reached from index 54.
      case 54: {
        if ("layout/list_item_configure_notifications_0".equals(tag)) {
          return new ListItemConfigureNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_configure_notifications is invalid. Received: " + tag);
      }
      // Single variant; reached from index 55.
      case 55: {
        if ("layout/list_item_connected_account_0".equals(tag)) {
          return new ListItemConnectedAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_connected_account is invalid. Received: " + tag);
      }
      // Single variant; reached from index 56.
      case 56: {
        if ("layout/list_item_content_page_0".equals(tag)) {
          return new ListItemContentPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_content_page is invalid. Received: " + tag);
      }
      // Single variant; its tag lacks the clear_choose segment of case 53.
      case 57: {
        if ("layout/list_item_custom_status_0".equals(tag)) {
          return new ListItemCustomStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_custom_status is invalid. Received: " + tag);
      }
      // Single variant; reached from index 58.
      case 58: {
        if ("layout/list_item_dev_console_0".equals(tag)) {
          return new ListItemDevConsoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dev_console is invalid. Received: " + tag);
      }
      // Single variant; reached when layoutId is R.layout.list_item_device.
      case 59: {
        if ("layout/list_item_device_0".equals(tag)) {
          return new ListItemDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_device is invalid. Received: " + tag);
      }
      // The last number before the first gap; the next case is 62.
      case 60: {
        if ("layout/list_item_do_not_disturb_option_0".equals(tag)) {
          return new ListItemDoNotDisturbOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_do_not_disturb_option is invalid. Received: " + tag);
      }
      // Numbered 62 to match LAYOUT_INDEX; there is no case 61.
      case 62: {
        if ("layout/list_item_gif_0".equals(tag)) {
          return new ListItemGifBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_gif is invalid. Received: " + tag);
      }
      // Single variant; reached from index 63.
      case 63: {
        if ("layout/list_item_host_assignable_participant_0".equals(tag)) {
          return new ListItemHostAssignableParticipantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_host_assignable_participant is invalid. Received: " + tag);
      }
      // Single variant; its tag differs from fragment_hunt_group in case 18.
      case 64: {
        if ("layout/list_item_hunt_group_settings_0".equals(tag)) {
          return new ListItemHuntGroupSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hunt_group_settings is invalid. Received: " + tag);
      }
      // Single variant. Its tag is a prefix of those in cases 66 to 68, but only an exact match
      // selects it.
      case 65: {
        if ("layout/list_item_meeting_0".equals(tag)) {
          return new ListItemMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_meeting is invalid. Received: " + tag);
      }
      // Single variant; reached from index 66.
      case 66: {
        if ("layout/list_item_meeting_detail_people_0".equals(tag)) {
          return new ListItemMeetingDetailPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_meeting_detail_people is invalid. Received: " + tag);
      }
      // Single variant. Its tag contains details_header, while case 68 has only header.
      case 67: {
        if ("layout/list_item_meeting_details_header_0".equals(tag)) {
          return new ListItemMeetingDetailsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_meeting_details_header is invalid. Received: " + tag);
      }
      // Single variant; reached from index 68.
      case 68: {
        if ("layout/list_item_meeting_header_0".equals(tag)) {
          return new ListItemMeetingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_meeting_header is invalid. Received: " + tag);
      }
      // Single variant; the next case is 71, because 70 is not used.
      case 69: {
        if ("layout/list_item_message_banner_0".equals(tag)) {
          return new ListItemMessageBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_message_banner is invalid. Received: " + tag);
      }
      // Numbered 71 in LAYOUT_INDEX as well; one tag only.
      case 71: {
        if ("layout/list_item_message_image_content_0".equals(tag)) {
          return new ListItemMessageImageContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_message_image_content is invalid. Received: " + tag);
      }
      // Single variant; the next case is 74.
      case 72: {
        if ("layout/list_item_message_pinned_0".equals(tag)) {
          return new ListItemMessagePinnedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_message_pinned is invalid. Received: " + tag);
      }
      // Numbered 74 to match the table; no case 73 exists.
      case 74: {
        if ("layout/list_item_notif_channel_0".equals(tag)) {
          return new ListItemNotifChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notif_channel is invalid. Received: " + tag);
      }
      // Numbered 76; no case 75 exists.
      case 76: {
        if ("layout/list_item_preference_link_0".equals(tag)) {
          return new ListItemPreferenceLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preference_link is invalid. Received: " + tag);
      }
      // Single variant; its tag differs from case 76 only in the last word.
      case 77: {
        if ("layout/list_item_preference_note_0".equals(tag)) {
          return new ListItemPreferenceNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preference_note is invalid. Received: " + tag);
      }
      // Single variant; reached from index 78.
      case 78: {
        if ("layout/list_item_privacy_setting_switch_option_0".equals(tag)) {
          return new ListItemPrivacySettingSwitchOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_privacy_setting_switch_option is invalid. Received: " + tag);
      }
      // Single variant; reached from index 79.
      case 79: {
        if ("layout/list_item_reaction_animation_0".equals(tag)) {
          return new ListItemReactionAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_reaction_animation is invalid. Received: " + tag);
      }
      // Single variant; reached from index 80.
      case 80: {
        if ("layout/list_item_recipients_0".equals(tag)) {
          return new ListItemRecipientsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recipients is invalid. Received: " + tag);
      }
      // The tag and the class name both use the layout name as it is spelled. Renaming the layout
      // means changing the tag here, the class and both tables together.
      case 81: {
        if ("layout/list_item_recroding_view_0".equals(tag)) {
          return new ListItemRecrodingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recroding_view is invalid. Received: " + tag);
      }
      // Single variant; reached from index 82.
      case 82: {
        if ("layout/list_item_settings_phone_service_menu_item_0".equals(tag)) {
          return new ListItemSettingsPhoneServiceMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_phone_service_menu_item is invalid. Received: " + tag);
      }
      // Single variant; reached from index 83.
      case 83: {
        if ("layout/list_item_settings_standard_menu_item_0".equals(tag)) {
          return new ListItemSettingsStandardMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_standard_menu_item is invalid. Received: " + tag);
      }
      // Single variant; reached from index 84.
      case 84: {
        if ("layout/list_item_settings_with_subtitle_0".equals(tag)) {
          return new ListItemSettingsWithSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_with_subtitle is invalid. Received: " + tag);
      }
      // Single variant; reached from index 85.
      case 85: {
        if ("layout/list_item_shared_link_option_0".equals(tag)) {
          return new ListItemSharedLinkOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_shared_link_option is invalid. Received: " + tag);
      }
      // Single variant; reached from index 86.
      case 86: {
        if ("layout/list_item_spacelist_favorites_header_0".equals(tag)) {
          return new ListItemSpacelistFavoritesHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_spacelist_favorites_header is invalid. Received: " + tag);
      }
      // Single variant; distinct from fragment_teams in case 34.
      case 87: {
        if ("layout/list_item_team_0".equals(tag)) {
          return new ListItemTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_team is invalid. Received: " + tag);
      }
      // Single variant; the next case is 90.
      case 88: {
        if ("layout/list_item_uc_setting_basic_0".equals(tag)) {
          return new ListItemUcSettingBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_uc_setting_basic is invalid. Received: " + tag);
      }
      // Numbered 90 to match LAYOUT_INDEX; no case 89 exists.
      case 90: {
        if ("layout/list_item_voicemail_0".equals(tag)) {
          return new ListItemVoicemailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_voicemail is invalid. Received: " + tag);
      }
      // Single variant; reached from index 91.
      case 91: {
        if ("layout/list_item_whats_new_section_0".equals(tag)) {
          return new ListItemWhatsNewSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_whats_new_section is invalid. Received: " + tag);
      }
      // Single variant; reached when layoutId is R.layout.local_preview_popup.
      case 92: {
        if ("layout/local_preview_popup_0".equals(tag)) {
          return new LocalPreviewPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for local_preview_popup is invalid. Received: " + tag);
      }
      // Single variant. Its tag has a manual_ prefix, so it never matches the tag in case 94.
      case 93: {
        if ("layout/manual_pairing_cardview_dialog_layout_0".equals(tag)) {
          return new ManualPairingCardviewDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manual_pairing_cardview_dialog_layout is invalid. Received: " + tag);
      }
      // The highest case number; single variant.
      case 94: {
        if ("layout/pairing_cardview_dialog_layout_0".equals(tag)) {
          return new PairingCardviewDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pairing_cardview_dialog_layout is invalid. Received: " + tag);
      }
    }
    // Reached for an index that is in LAYOUT_INDEX but has no case label. Every number put in
    // LAYOUT_INDEX has a case now, so a new table entry also needs a matching case, or its layout
    // gets null here.
    return null;
  }

  /**
   * Returns null whatever layoutId is, even one in LAYOUT_INDEX, so binding from an array of root
   * views is left to other mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has a merge root, so none is bound from several root views.
    return null;
  }

  /**
   * Reverse lookup from a tag to its layout id. For example,
   * "layout-sw600dp/fragment_call_interstitial_0" gives R.layout.fragment_call_interstitial, while
   * "layout-port/keypad_0" is not a key and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LAYOUT_KEYS.get(tag);
    // The Integer is unboxed only after the null check, because unboxing a missing key would throw
    // NullPointerException.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Variable ids are named by the app's own mapper, which shares com.daltadex.teams.BR.
    return null;
  }
}
