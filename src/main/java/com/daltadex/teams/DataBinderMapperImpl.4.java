package com.daltadex.teams;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.daltadex.teams.databinding.FragmentMeetingRecordingsBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingRoomCardBindingLandImpl;
import com.daltadex.teams.databinding.FragmentMeetingRoomCardBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingSecurityCodeInfoBottomDialogBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingWeekViewBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingsAddCalendarBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingsBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingsEmptyBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingsTabsBindingImpl;
import com.daltadex.teams.databinding.FragmentMentionsListBindingImpl;
import com.daltadex.teams.databinding.FragmentMessageBindingImpl;
import com.daltadex.teams.databinding.FragmentMessageHighlightsSummaryBindingImpl;
import com.daltadex.teams.databinding.FragmentMessagePinsListBindingImpl;
import com.daltadex.teams.databinding.FragmentMessagesRecordingsBindingImpl;
import com.daltadex.teams.databinding.FragmentNpsConfirmationBindingImpl;
import com.daltadex.teams.databinding.FragmentNpsFeedbackBindingImpl;
import com.daltadex.teams.databinding.FragmentNpsRatingBindingImpl;
import com.daltadex.teams.databinding.FragmentOnboardingSignInBindingImpl;
import com.daltadex.teams.databinding.FragmentOneToOneIncomingCallBindingImpl;
import com.daltadex.teams.databinding.FragmentParticipantCertificatesBindingImpl;
import com.daltadex.teams.databinding.FragmentPeopleRosterBindingImpl;
import com.daltadex.teams.databinding.FragmentPostCallSurveyBindingImpl;
import com.daltadex.teams.databinding.FragmentPreferredDialingModeSettingsBindingImpl;
import com.daltadex.teams.databinding.FragmentPreviewContentBindingImpl;
import com.daltadex.teams.databinding.FragmentPreviewContentViewPagerBindingImpl;
import com.daltadex.teams.databinding.FragmentPstnCallMeLayoutBindingImpl;
import com.daltadex.teams.databinding.FragmentPstnCallMeNumberInputLayoutBindingImpl;
import com.daltadex.teams.databinding.FragmentPstnGlobalDirectoryLayoutBindingImpl;
import com.daltadex.teams.databinding.FragmentRecordingParticipantsBindingImpl;
import com.daltadex.teams.databinding.FragmentRecordingTranscriptBindingImpl;
import com.daltadex.teams.databinding.FragmentRedskyCountrySettingsBindingImpl;
import com.daltadex.teams.databinding.FragmentRedskySavedAddressesBindingImpl;
import com.daltadex.teams.databinding.FragmentRedskyStateSettingsBindingImpl;
import com.daltadex.teams.databinding.FragmentRemindersListBindingImpl;
import com.daltadex.teams.databinding.FragmentSearchListBindingImpl;
import com.daltadex.teams.databinding.FragmentSelectSpaceBindingImpl;
import com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBindingImpl;
import com.daltadex.teams.databinding.FragmentSignOutBindingImpl;
import com.daltadex.teams.databinding.FragmentSpaceListBindingImpl;
import com.daltadex.teams.databinding.FragmentSpaceNotificationUpdateBindingImpl;
import com.daltadex.teams.databinding.FragmentSpacePolicyBindingImpl;
import com.daltadex.teams.databinding.FragmentStagePhoneLayoutBindingImpl;
import com.daltadex.teams.databinding.FragmentStagePhoneLayoutBindingLandImpl;
import com.daltadex.teams.databinding.FragmentStageVideoLayoutBindingImpl;
import com.daltadex.teams.databinding.FragmentTeamColorDialogBindingImpl;
import com.daltadex.teams.databinding.FragmentTeamColorDialogBindingLandImpl;
import com.daltadex.teams.databinding.FragmentTeamListBindingImpl;
import com.daltadex.teams.databinding.FragmentTeamPagerBindingImpl;
import com.daltadex.teams.databinding.FragmentTeamSelectedBindingImpl;
import com.daltadex.teams.databinding.FragmentTeamsEmptyBindingImpl;
import com.daltadex.teams.databinding.FragmentThreadsListBindingImpl;
import com.daltadex.teams.databinding.FragmentUnifiedSpaceMeetingsBindingImpl;
import com.daltadex.teams.databinding.FragmentUnifiedSpaceMeetingsUnavailableBindingImpl;

/*
 * Maps a layout id and a view to the matching generated binding for fragment layouts,
 * checking each view tag and returning null for unknown ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one inflated root view. internalId selects the layout, and tag must
   * equal the exact string recorded for that layout, directory prefix and numeric suffix included.
   * component is passed unchanged to the binding constructor. Every successful call creates a new
   * binding object, and nothing is cached here.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // This method handles only ids 101 through 150, and each one maps to a single fragment layout.
    // The ids must stay in step with whatever supplies internalId. If they drift apart, a view
    // gets bound with the wrong class, gets null, or throws.
    switch(internalId) {
      // Every single-variant case has this shape: one exact tag test, one constructor, and
      // otherwise an exception. String equals is case-sensitive, so a tag that differs only in
      // letter case is rejected.
      case 101: {
        // tag is typed as Object. String equals returns false for any argument that is not a
        // String, so a tag of another type is rejected through the same throw.
        if ("layout/fragment_meeting_recordings_0".equals(tag)) {
          return new FragmentMeetingRecordingsBindingImpl(component, view);
        }
        // This is reached when the id is known but the tag matches none of its variants. A null
        // tag also lands here, because the literal is always the receiver of equals and is never
        // null. The message names the layout and echoes the received tag, which shows what was
        // actually inflated.
        throw new IllegalArgumentException("The tag for fragment_meeting_recordings is invalid. Received: " + tag);
      }
      case 102: {
        // Layout 102 has two variants, and the tag records which resource directory the inflated
        // file came from. The layout-land tag gets FragmentMeetingRoomCardBindingLandImpl and the
        // default tag gets FragmentMeetingRoomCardBindingImpl. Both checks compare exact, distinct
        // strings, so their order does not change the result.
        if ("layout-land/fragment_meeting_room_card_0".equals(tag)) {
          return new FragmentMeetingRoomCardBindingLandImpl(component, view);
        }
        if ("layout/fragment_meeting_room_card_0".equals(tag)) {
          return new FragmentMeetingRoomCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_room_card is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_meeting_security_code_info_bottom_dialog_0".equals(tag)) {
          return new FragmentMeetingSecurityCodeInfoBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_security_code_info_bottom_dialog is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_meeting_week_view_0".equals(tag)) {
          return new FragmentMeetingWeekViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_week_view is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_meetings_0".equals(tag)) {
          return new FragmentMeetingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meetings is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_meetings_add_calendar_0".equals(tag)) {
          return new FragmentMeetingsAddCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meetings_add_calendar is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_meetings_empty_0".equals(tag)) {
          return new FragmentMeetingsEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meetings_empty is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_meetings_tabs_0".equals(tag)) {
          return new FragmentMeetingsTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meetings_tabs is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_mentions_list_0".equals(tag)) {
          return new FragmentMentionsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mentions_list is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_message_highlights_summary_0".equals(tag)) {
          return new FragmentMessageHighlightsSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_highlights_summary is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_message_pins_list_0".equals(tag)) {
          return new FragmentMessagePinsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_pins_list is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_messages_recordings_0".equals(tag)) {
          return new FragmentMessagesRecordingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages_recordings is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_nps_confirmation_0".equals(tag)) {
          return new FragmentNpsConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nps_confirmation is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_nps_feedback_0".equals(tag)) {
          return new FragmentNpsFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nps_feedback is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_nps_rating_0".equals(tag)) {
          return new FragmentNpsRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nps_rating is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_onboarding_sign_in_0".equals(tag)) {
          return new FragmentOnboardingSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_sign_in is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_one_to_one_incoming_call_0".equals(tag)) {
          return new FragmentOneToOneIncomingCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_to_one_incoming_call is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_participant_certificates_0".equals(tag)) {
          return new FragmentParticipantCertificatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_participant_certificates is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_people_roster_0".equals(tag)) {
          return new FragmentPeopleRosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_people_roster is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_post_call_survey_0".equals(tag)) {
          return new FragmentPostCallSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_call_survey is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_preferred_dialing_mode_settings_0".equals(tag)) {
          return new FragmentPreferredDialingModeSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preferred_dialing_mode_settings is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_preview_content_0".equals(tag)) {
          return new FragmentPreviewContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_content is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_preview_content_view_pager_0".equals(tag)) {
          return new FragmentPreviewContentViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_content_view_pager is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_pstn_call_me_layout_0".equals(tag)) {
          return new FragmentPstnCallMeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pstn_call_me_layout is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_pstn_call_me_number_input_layout_0".equals(tag)) {
          return new FragmentPstnCallMeNumberInputLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pstn_call_me_number_input_layout is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_pstn_global_directory_layout_0".equals(tag)) {
          return new FragmentPstnGlobalDirectoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pstn_global_directory_layout is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_recording_participants_0".equals(tag)) {
          return new FragmentRecordingParticipantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recording_participants is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_recording_transcript_0".equals(tag)) {
          return new FragmentRecordingTranscriptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recording_transcript is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_redsky_country_settings_0".equals(tag)) {
          return new FragmentRedskyCountrySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redsky_country_settings is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_redsky_saved_addresses_0".equals(tag)) {
          return new FragmentRedskySavedAddressesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redsky_saved_addresses is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_redsky_state_settings_0".equals(tag)) {
          return new FragmentRedskyStateSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redsky_state_settings is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_reminders_list_0".equals(tag)) {
          return new FragmentRemindersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reminders_list is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_search_list_0".equals(tag)) {
          return new FragmentSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_list is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_select_space_0".equals(tag)) {
          return new FragmentSelectSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_space is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_shimmer_space_list_item_0".equals(tag)) {
          return new FragmentShimmerSpaceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shimmer_space_list_item is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_sign_out_0".equals(tag)) {
          return new FragmentSignOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_out is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_space_list_0".equals(tag)) {
          return new FragmentSpaceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_space_list is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_space_notification_update_0".equals(tag)) {
          return new FragmentSpaceNotificationUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_space_notification_update is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_space_policy_0".equals(tag)) {
          return new FragmentSpacePolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_space_policy is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_stage_phone_layout_0".equals(tag)) {
          return new FragmentStagePhoneLayoutBindingImpl(component, view);
        }
        // This follows the same two-variant pattern as 102, but the default tag is tested first.
        // Each test is an exact match on a different string, so either order picks the same class
        // for a given tag.
        if ("layout-land/fragment_stage_phone_layout_0".equals(tag)) {
          return new FragmentStagePhoneLayoutBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stage_phone_layout is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_stage_video_layout_0".equals(tag)) {
          return new FragmentStageVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stage_video_layout is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_team_color_dialog_0".equals(tag)) {
          return new FragmentTeamColorDialogBindingImpl(component, view);
        }
        // This is the third layout with a landscape variant. Adding a variant to any other layout
        // also needs a matching tag check and binding class in its case here. Otherwise the new
        // tag reaches the throw below.
        if ("layout-land/fragment_team_color_dialog_0".equals(tag)) {
          return new FragmentTeamColorDialogBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_color_dialog is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_team_list_0".equals(tag)) {
          return new FragmentTeamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_list is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_team_pager_0".equals(tag)) {
          return new FragmentTeamPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_pager is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_team_selected_0".equals(tag)) {
          return new FragmentTeamSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_selected is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_teams_empty_0".equals(tag)) {
          return new FragmentTeamsEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teams_empty is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_threads_list_0".equals(tag)) {
          return new FragmentThreadsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_threads_list is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_unified_space_meetings_0".equals(tag)) {
          return new FragmentUnifiedSpaceMeetingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unified_space_meetings is invalid. Received: " + tag);
      }
      // 150 is the top of the range handled here. Any larger id skips every case and returns null
      // at the end of the method.
      case 150: {
        if ("layout/fragment_unified_space_meetings_unavailable_0".equals(tag)) {
          return new FragmentUnifiedSpaceMeetingsUnavailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unified_space_meetings_unavailable is invalid. Received: " + tag);
      }
    }
    // Ids outside 101 through 150 fall through the switch to here, so an unknown id yields null
    // instead of an exception. Callers must tell this apart from a known id with a bad tag, which
    // throws.
    return null;
  }
}
