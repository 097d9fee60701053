package com.daltadex.teams;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.daltadex.teams.databinding.FragmentAppJourneyBindingImpl;
import com.daltadex.teams.databinding.FragmentAppJourneyCardBindingImpl;
import com.daltadex.teams.databinding.FragmentAppJourneyCardBindingSw600dpImpl;
import com.daltadex.teams.databinding.FragmentAppJourneyCardBindingSw600dpLandImpl;
import com.daltadex.teams.databinding.FragmentAppJourneyCategoryCardBindingImpl;
import com.daltadex.teams.databinding.FragmentAppJourneyCelebrationScreenBindingImpl;
import com.daltadex.teams.databinding.FragmentAppJourneyLandingScreenBindingImpl;
import com.daltadex.teams.databinding.FragmentArchivedSpacesBindingImpl;
import com.daltadex.teams.databinding.FragmentAreYouHostBindingImpl;
import com.daltadex.teams.databinding.FragmentBaseSearchPageBindingImpl;
import com.daltadex.teams.databinding.FragmentBaseVideoPlayerBindingImpl;
import com.daltadex.teams.databinding.FragmentBoxAuthenticationBindingImpl;
import com.daltadex.teams.databinding.FragmentCalendarConfigurationBindingImpl;
import com.daltadex.teams.databinding.FragmentCalendarConfigurationBindingLandImpl;
import com.daltadex.teams.databinding.FragmentCallHistoryDetailsBindingImpl;
import com.daltadex.teams.databinding.FragmentCallPagesBindingImpl;
import com.daltadex.teams.databinding.FragmentCallPreferenceWebViewBindingImpl;
import com.daltadex.teams.databinding.FragmentCallQueueAgentAcdStatusBindingImpl;
import com.daltadex.teams.databinding.FragmentCallQueuesBindingImpl;
import com.daltadex.teams.databinding.FragmentCallingListBindingImpl;
import com.daltadex.teams.databinding.FragmentCameraBindingImpl;
import com.daltadex.teams.databinding.FragmentCameraPreviewBindingImpl;
import com.daltadex.teams.databinding.FragmentCaptionsBindingImpl;
import com.daltadex.teams.databinding.FragmentChooseClassificationLevelBindingImpl;
import com.daltadex.teams.databinding.FragmentContactPersonBindingImpl;
import com.daltadex.teams.databinding.FragmentContactsBindingImpl;
import com.daltadex.teams.databinding.FragmentContentBindingImpl;
import com.daltadex.teams.databinding.FragmentConversationFilesBindingImpl;
import com.daltadex.teams.databinding.FragmentConversationInfoBindingImpl;
import com.daltadex.teams.databinding.FragmentConversationInfoBindingLandImpl;
import com.daltadex.teams.databinding.FragmentConversationInfoBindingSw600dpImpl;
import com.daltadex.teams.databinding.FragmentConversationListBindingImpl;
import com.daltadex.teams.databinding.FragmentCreateSpaceBindingImpl;
import com.daltadex.teams.databinding.FragmentCropAvatarBindingImpl;
import com.daltadex.teams.databinding.FragmentDummySpaceballBindingImpl;
import com.daltadex.teams.databinding.FragmentE911PromptAckRequirementBindingImpl;
import com.daltadex.teams.databinding.FragmentE911RedskyBindingImpl;
import com.daltadex.teams.databinding.FragmentEcmContentBindingImpl;
import com.daltadex.teams.databinding.FragmentEditProfileBindingImpl;
import com.daltadex.teams.databinding.FragmentEditSpaceBindingImpl;
import com.daltadex.teams.databinding.FragmentExplorePublicSpacesBindingImpl;
import com.daltadex.teams.databinding.FragmentFilterToolbarLockedBindingImpl;
import com.daltadex.teams.databinding.FragmentFlagsListBindingImpl;
import com.daltadex.teams.databinding.FragmentGalleryBindingImpl;
import com.daltadex.teams.databinding.FragmentInCallContactNumberBindingImpl;
import com.daltadex.teams.databinding.FragmentInCallContactNumberBindingLandImpl;
import com.daltadex.teams.databinding.FragmentLinkActivityBindingImpl;
import com.daltadex.teams.databinding.FragmentManualMeetingInviteBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingContainerDescriptionBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingContainerGlobalCallInNumbersBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingContainerInformationBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingContainerRecordingsBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingContentBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingInterstitialBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingInterstitialBindingLandImpl;
import com.daltadex.teams.databinding.FragmentMeetingInterstitialBindingSw600dpImpl;
import com.daltadex.teams.databinding.FragmentMeetingInterstitialBindingSw600dpLandImpl;
import com.daltadex.teams.databinding.FragmentMeetingPinValidationBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingRecordingBindingImpl;

/**
 * Maps a numeric layout id and a layout tag to the binding class for that layout variant. Every
 * successful branch builds a new binding object on each call, and nothing is cached here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layout ids 51..100 from the layout tag; null for any other id.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels run densely from 51 to 100 without gaps, and each value belongs to exactly
    // one layout name. Reusing a value for a second layout, or moving a layout to another number,
    // changes which tags that id accepts.
    switch(internalId) {
      case 51: {
        // The tag names the resource folder and the layout the view came from, for example
        // "layout/fragment_app_journey_0". The match is exact and case-sensitive. Calling equals
        // on the literal means a null tag does not throw NullPointerException here; it falls
        // through to the IllegalArgumentException below instead.
        if ("layout/fragment_app_journey_0".equals(tag)) {
          return new FragmentAppJourneyBindingImpl(component, view);
        }
        // This is reached when the id is handled but the tag matches no known folder variant,
        // including a null tag. Unlike an unknown id, which yields null, a known id with a bad tag
        // is treated as an error. The message includes the received value so the mismatch can be
        // seen.
        throw new IllegalArgumentException("The tag for fragment_app_journey is invalid. Received: " + tag);
      }
      case 52: {
        // A layout with qualifier folders gets one binding class per folder, because each variant
        // can declare different views. The tags are distinct strings, so the checks exclude one
        // another and their order does not change the result. A view tagged
        // "layout-sw600dp-land/..." always gets the Sw600dpLand class and never the plain one.
        if ("layout-sw600dp-land/fragment_app_journey_card_0".equals(tag)) {
          return new FragmentAppJourneyCardBindingSw600dpLandImpl(component, view);
        }
        // The default folder is only one of the three accepted variants. A tag from any folder not
        // listed in this case, such as layout-land, reaches the throw.
        if ("layout/fragment_app_journey_card_0".equals(tag)) {
          return new FragmentAppJourneyCardBindingImpl(component, view);
        }
        // If a new qualifier folder is added for this layout, it needs its own branch here.
        // Without one, views inflated from that folder fail with the exception below.
        if ("layout-sw600dp/fragment_app_journey_card_0".equals(tag)) {
          return new FragmentAppJourneyCardBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_journey_card is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_app_journey_category_card_0".equals(tag)) {
          return new FragmentAppJourneyCategoryCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_journey_category_card is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_app_journey_celebration_screen_0".equals(tag)) {
          return new FragmentAppJourneyCelebrationScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_journey_celebration_screen is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_app_journey_landing_screen_0".equals(tag)) {
          return new FragmentAppJourneyLandingScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_journey_landing_screen is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/fragment_archived_spaces_0".equals(tag)) {
          return new FragmentArchivedSpacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_archived_spaces is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/fragment_are_you_host_0".equals(tag)) {
          return new FragmentAreYouHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_are_you_host is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/fragment_base_search_page_0".equals(tag)) {
          return new FragmentBaseSearchPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_search_page is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/fragment_base_video_player_0".equals(tag)) {
          return new FragmentBaseVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_video_player is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/fragment_box_authentication_0".equals(tag)) {
          return new FragmentBoxAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_box_authentication is invalid. Received: " + tag);
      }
      case 61: {
        // This layout is accepted only from layout-land and the default folder. A tag from any
        // other folder, such as sw600dp, throws.
        if ("layout-land/fragment_calendar_configuration_0".equals(tag)) {
          return new FragmentCalendarConfigurationBindingLandImpl(component, view);
        }
        if ("layout/fragment_calendar_configuration_0".equals(tag)) {
          return new FragmentCalendarConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_configuration is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/fragment_call_history_details_0".equals(tag)) {
          return new FragmentCallHistoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_history_details is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/fragment_call_pages_0".equals(tag)) {
          return new FragmentCallPagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_pages is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/fragment_call_preference_web_view_0".equals(tag)) {
          return new FragmentCallPreferenceWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_preference_web_view is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_call_queue_agent_acd_status_0".equals(tag)) {
          return new FragmentCallQueueAgentAcdStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_queue_agent_acd_status is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/fragment_call_queues_0".equals(tag)) {
          return new FragmentCallQueuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_queues is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/fragment_calling_list_0".equals(tag)) {
          return new FragmentCallingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calling_list is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/fragment_camera_0".equals(tag)) {
          return new FragmentCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_camera_preview_0".equals(tag)) {
          return new FragmentCameraPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_preview is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_captions_0".equals(tag)) {
          return new FragmentCaptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_captions is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/fragment_choose_classification_level_0".equals(tag)) {
          return new FragmentChooseClassificationLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_classification_level is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_contact_person_0".equals(tag)) {
          return new FragmentContactPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_person is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/fragment_contacts_0".equals(tag)) {
          return new FragmentContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_content_0".equals(tag)) {
          return new FragmentContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_conversation_files_0".equals(tag)) {
          return new FragmentConversationFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_files is invalid. Received: " + tag);
      }
      case 76: {
        // The accepted variants are land, default and sw600dp, but not sw600dp-land. A view tagged
        // from sw600dp-land therefore throws rather than falling back to another variant.
        if ("layout-land/fragment_conversation_info_0".equals(tag)) {
          return new FragmentConversationInfoBindingLandImpl(component, view);
        }
        if ("layout/fragment_conversation_info_0".equals(tag)) {
          return new FragmentConversationInfoBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_conversation_info_0".equals(tag)) {
          return new FragmentConversationInfoBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_info is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/fragment_conversation_list_0".equals(tag)) {
          return new FragmentConversationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_list is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fragment_create_space_0".equals(tag)) {
          return new FragmentCreateSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_space is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_crop_avatar_0".equals(tag)) {
          return new FragmentCropAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crop_avatar is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_dummy_spaceball_0".equals(tag)) {
          return new FragmentDummySpaceballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dummy_spaceball is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_e911_prompt_ack_requirement_0".equals(tag)) {
          return new FragmentE911PromptAckRequirementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e911_prompt_ack_requirement is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_e911_redsky_0".equals(tag)) {
          return new FragmentE911RedskyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e911_redsky is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_ecm_content_0".equals(tag)) {
          return new FragmentEcmContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ecm_content is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_edit_space_0".equals(tag)) {
          return new FragmentEditSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_space is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_explore_public_spaces_0".equals(tag)) {
          return new FragmentExplorePublicSpacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_public_spaces is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_filter_toolbar_locked_0".equals(tag)) {
          return new FragmentFilterToolbarLockedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_toolbar_locked is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_flags_list_0".equals(tag)) {
          return new FragmentFlagsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flags_list is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_gallery_0".equals(tag)) {
          return new FragmentGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
      }
      case 90: {
        // Here the default check comes before the landscape one, which is the reverse of case 61.
        // Since the tags never overlap, this ordering has no effect.
        if ("layout/fragment_in_call_contact_number_0".equals(tag)) {
          return new FragmentInCallContactNumberBindingImpl(component, view);
        }
        if ("layout-land/fragment_in_call_contact_number_0".equals(tag)) {
          return new FragmentInCallContactNumberBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_call_contact_number is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_link_activity_0".equals(tag)) {
          return new FragmentLinkActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_activity is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_manual_meeting_invite_0".equals(tag)) {
          return new FragmentManualMeetingInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manual_meeting_invite is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_meeting_container_description_0".equals(tag)) {
          return new FragmentMeetingContainerDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_container_description is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_meeting_container_global_call_in_numbers_0".equals(tag)) {
          return new FragmentMeetingContainerGlobalCallInNumbersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_container_global_call_in_numbers is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_meeting_container_information_0".equals(tag)) {
          return new FragmentMeetingContainerInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_container_information is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_meeting_container_recordings_0".equals(tag)) {
          return new FragmentMeetingContainerRecordingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_container_recordings is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_meeting_content_0".equals(tag)) {
          return new FragmentMeetingContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_content is invalid. Received: " + tag);
      }
      case 98: {
        // This is the only layout in this range with four variants: sw600dp, default, sw600dp-land
        // and land. Each tag selects its own class, so all four classes must stay in step with
        // their own folder's layout.
        if ("layout-sw600dp/fragment_meeting_interstitial_0".equals(tag)) {
          return new FragmentMeetingInterstitialBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_meeting_interstitial_0".equals(tag)) {
          return new FragmentMeetingInterstitialBindingImpl(component, view);
        }
        if ("layout-sw600dp-land/fragment_meeting_interstitial_0".equals(tag)) {
          return new FragmentMeetingInterstitialBindingSw600dpLandImpl(component, view);
        }
        // A landscape tag on a smaller screen lands here. The sw600dp-land check above is a
        // different string, so it never catches this case.
        if ("layout-land/fragment_meeting_interstitial_0".equals(tag)) {
          return new FragmentMeetingInterstitialBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_interstitial is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_meeting_pin_validation_0".equals(tag)) {
          return new FragmentMeetingPinValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_pin_validation is invalid. Received: " + tag);
      }
      // This is the upper end of the range handled by this method. An id of 101 or above is not
      // matched and returns null.
      case 100: {
        if ("layout/fragment_meeting_recording_0".equals(tag)) {
          return new FragmentMeetingRecordingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_recording is invalid. Received: " + tag);
      }
    }
    // No exception is raised for an unhandled id, so any caller has to check for null before using
    // the result.
    return null;
  }
}
