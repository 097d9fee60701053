package com.daltadex.teams;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.daltadex.teams.databinding.ListItemUcSettingBasicSubtitleBindingImpl;
import com.daltadex.teams.databinding.ListItemUcSettingHeaderBindingImpl;
import com.daltadex.teams.databinding.ListItemUcSettingRadioOptionBindingImpl;
import com.daltadex.teams.databinding.ListItemUcSettingSwitchOptionBindingImpl;
import com.daltadex.teams.databinding.ListItemVideoMessage2BindingImpl;
import com.daltadex.teams.databinding.ListItemWhiteboardBindingImpl;
import com.daltadex.teams.databinding.ListItemWhiteboardBindingLandImpl;
import com.daltadex.teams.databinding.LobbyExoPlayerControlViewBindingImpl;
import com.daltadex.teams.databinding.MeetingContainerCardBindingImpl;
import com.daltadex.teams.databinding.MeetingContainerParticipantBindingImpl;
import com.daltadex.teams.databinding.MeetingContainerParticipantGroupControlBindingImpl;
import com.daltadex.teams.databinding.MeetingContainerParticipantHeaderBindingImpl;
import com.daltadex.teams.databinding.MeetingContainerParticipantPlaceholderBindingImpl;
import com.daltadex.teams.databinding.MeetingContainerRecordingCardBindingImpl;
import com.daltadex.teams.databinding.MeetingContentCardBindingImpl;
import com.daltadex.teams.databinding.MeetingRecordingCardBindingImpl;
import com.daltadex.teams.databinding.MeetingRoomInfoListBindingImpl;
import com.daltadex.teams.databinding.MeetingsInnerToolbarBindingImpl;
import com.daltadex.teams.databinding.MobileBannerBindingImpl;
import com.daltadex.teams.databinding.NewKeypadBindingImpl;
import com.daltadex.teams.databinding.NewKeypadBindingLandImpl;
import com.daltadex.teams.databinding.NoiseRemovalCoachmarkBindingImpl;
import com.daltadex.teams.databinding.NonvisualVoicemailPageBindingImpl;
import com.daltadex.teams.databinding.NpsSurveyRequestedCardBindingImpl;
import com.daltadex.teams.databinding.PersonalAssistantDialogOptionsBindingImpl;
import com.daltadex.teams.databinding.PersonalRoomBarBindingImpl;
import com.daltadex.teams.databinding.PhotoEditorViewBindingImpl;
import com.daltadex.teams.databinding.PhotoGalleryViewBindingImpl;
import com.daltadex.teams.databinding.PhotoPickerGalleryBindingImpl;
import com.daltadex.teams.databinding.PlayStoreRatingFeedbackCardBindingImpl;
import com.daltadex.teams.databinding.PopupWindowCopyBindingImpl;
import com.daltadex.teams.databinding.PresenceStateLayoutBindingImpl;
import com.daltadex.teams.databinding.ProfileImagePreferenceBindingImpl;
import com.daltadex.teams.databinding.PstnCallInNumberItemBindingImpl;
import com.daltadex.teams.databinding.PstnCallMeNumberItemBindingImpl;
import com.daltadex.teams.databinding.PstnGlobalDataListBindingImpl;
import com.daltadex.teams.databinding.PublicSpaceItemBindingImpl;
import com.daltadex.teams.databinding.QualityIndicatorDetailsBindingImpl;
import com.daltadex.teams.databinding.QuoteMessageBindingImpl;
import com.daltadex.teams.databinding.ReactionDetailsBottomsheetFragmentBindingImpl;
import com.daltadex.teams.databinding.ReactionSkinTonePopviewBindingImpl;
import com.daltadex.teams.databinding.ReactionTabBindingImpl;
import com.daltadex.teams.databinding.RecordingBottomSheetItemBindingImpl;
import com.daltadex.teams.databinding.RecordingsBottomSheetBindingImpl;
import com.daltadex.teams.databinding.RosterListInviteItemBindingImpl;
import com.daltadex.teams.databinding.SearchListEmptyContainerBindingImpl;
import com.daltadex.teams.databinding.SearchListEmptyContainerBindingLandImpl;
import com.daltadex.teams.databinding.SearchListEmptyContainerFwdMsgShareContentBindingImpl;
import com.daltadex.teams.databinding.SendMessageBindingImpl;
import com.daltadex.teams.databinding.SendReactionsDialogPopviewBindingImpl;
import com.daltadex.teams.databinding.ShrunkenHeadsBindingImpl;
import com.daltadex.teams.databinding.SortParticipantPopupWindowBindingImpl;
import com.daltadex.teams.databinding.SpaceListEmptyViewBindingImpl;

/**
 * Maps a layout id, plus the tag on that layout's inflated root view, to the generated binding
 * class for that layout. Each id is paired with fixed tag strings and binding classes, as the
 * cases below show.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Layout ids 301 to 350: checks the root view's tag and creates the matching binding.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId, Object tag) {
    // Case labels run from 301 to 350 with no gaps, one per layout. The id alone decides which tag
    // strings are accepted, so a label that no longer matches its layout's id makes every view of
    // that layout throw.
    switch(internalId) {
        case 301: {
          // The string literal is the receiver of equals, so a null or non-String tag just fails
          // the test and goes on to the exception instead of raising NullPointerException. The
          // match is exact and case-sensitive, including the "_0" suffix.
          if ("layout/list_item_uc_setting_basic_subtitle_0".equals(tag)) {
            return new ListItemUcSettingBasicSubtitleBindingImpl(component, view);
          }
          // Each case ends in a throw rather than a break, so a mismatched tag for a known id
          // never falls into the next case or reaches the null return. The message names the
          // layout without its folder prefix and shows the received tag, which prints as "null"
          // when the view had no tag.
          throw new IllegalArgumentException("The tag for list_item_uc_setting_basic_subtitle is invalid. Received: " + tag);
        }
        case 302: {
          if ("layout/list_item_uc_setting_header_0".equals(tag)) {
            return new ListItemUcSettingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_uc_setting_header is invalid. Received: " + tag);
        }
        case 303: {
          if ("layout/list_item_uc_setting_radio_option_0".equals(tag)) {
            return new ListItemUcSettingRadioOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_uc_setting_radio_option is invalid. Received: " + tag);
        }
        case 304: {
          if ("layout/list_item_uc_setting_switch_option_0".equals(tag)) {
            return new ListItemUcSettingSwitchOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_uc_setting_switch_option is invalid. Received: " + tag);
        }
        case 305: {
          if ("layout/list_item_video_message_2_0".equals(tag)) {
            return new ListItemVideoMessage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_video_message_2 is invalid. Received: " + tag);
        }
        case 306: {
          // Some layout ids accept two tag spellings, one per resource folder, and each spelling
          // builds its own binding class. A "layout/" tag gives ListItemWhiteboardBindingImpl, and
          // a "layout-land/" tag gives ListItemWhiteboardBindingLandImpl.
          if ("layout/list_item_whiteboard_0".equals(tag)) {
            return new ListItemWhiteboardBindingImpl(component, view);
          }
          // Only a tag with the exact "layout-land/" prefix reaches the landscape binding. A view
          // tagged from any other folder variant of list_item_whiteboard falls through to the
          // exception below.
          if ("layout-land/list_item_whiteboard_0".equals(tag)) {
            return new ListItemWhiteboardBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_whiteboard is invalid. Received: " + tag);
        }
        case 307: {
          if ("layout/lobby_exo_player_control_view_0".equals(tag)) {
            return new LobbyExoPlayerControlViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lobby_exo_player_control_view is invalid. Received: " + tag);
        }
        case 308: {
          if ("layout/meeting_container_card_0".equals(tag)) {
            return new MeetingContainerCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_container_card is invalid. Received: " + tag);
        }
        case 309: {
          if ("layout/meeting_container_participant_0".equals(tag)) {
            return new MeetingContainerParticipantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_container_participant is invalid. Received: " + tag);
        }
        case 310: {
          if ("layout/meeting_container_participant_group_control_0".equals(tag)) {
            return new MeetingContainerParticipantGroupControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_container_participant_group_control is invalid. Received: " + tag);
        }
        case 311: {
          if ("layout/meeting_container_participant_header_0".equals(tag)) {
            return new MeetingContainerParticipantHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_container_participant_header is invalid. Received: " + tag);
        }
        case 312: {
          if ("layout/meeting_container_participant_placeholder_0".equals(tag)) {
            return new MeetingContainerParticipantPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_container_participant_placeholder is invalid. Received: " + tag);
        }
        case 313: {
          if ("layout/meeting_container_recording_card_0".equals(tag)) {
            return new MeetingContainerRecordingCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_container_recording_card is invalid. Received: " + tag);
        }
        case 314: {
          if ("layout/meeting_content_card_0".equals(tag)) {
            return new MeetingContentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_content_card is invalid. Received: " + tag);
        }
        case 315: {
          if ("layout/meeting_recording_card_0".equals(tag)) {
            return new MeetingRecordingCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_recording_card is invalid. Received: " + tag);
        }
        case 316: {
          if ("layout/meeting_room_info_list_0".equals(tag)) {
            return new MeetingRoomInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_room_info_list is invalid. Received: " + tag);
        }
        case 317: {
          if ("layout/meetings_inner_toolbar_0".equals(tag)) {
            return new MeetingsInnerToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_inner_toolbar is invalid. Received: " + tag);
        }
        case 318: {
          if ("layout/mobile_banner_0".equals(tag)) {
            return new MobileBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mobile_banner is invalid. Received: " + tag);
        }
        case 319: {
          if ("layout/new_keypad_0".equals(tag)) {
            // For new_keypad the default tag is tried first and the landscape tag second. Either
            // order works, because both strings cannot equal the same tag.
            return new NewKeypadBindingImpl(component, view);
          }
          if ("layout-land/new_keypad_0".equals(tag)) {
            return new NewKeypadBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_keypad is invalid. Received: " + tag);
        }
        case 320: {
          if ("layout/noise_removal_coachmark_0".equals(tag)) {
            return new NoiseRemovalCoachmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for noise_removal_coachmark is invalid. Received: " + tag);
        }
        case 321: {
          if ("layout/nonvisual_voicemail_page_0".equals(tag)) {
            return new NonvisualVoicemailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nonvisual_voicemail_page is invalid. Received: " + tag);
        }
        case 322: {
          if ("layout/nps_survey_requested_card_0".equals(tag)) {
            return new NpsSurveyRequestedCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nps_survey_requested_card is invalid. Received: " + tag);
        }
        case 323: {
          if ("layout/personal_assistant_dialog_options_0".equals(tag)) {
            return new PersonalAssistantDialogOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_assistant_dialog_options is invalid. Received: " + tag);
        }
        case 324: {
          if ("layout/personal_room_bar_0".equals(tag)) {
            return new PersonalRoomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_room_bar is invalid. Received: " + tag);
        }
        case 325: {
          if ("layout/photo_editor_view_0".equals(tag)) {
            return new PhotoEditorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_editor_view is invalid. Received: " + tag);
        }
        case 326: {
          if ("layout/photo_gallery_view_0".equals(tag)) {
            return new PhotoGalleryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_gallery_view is invalid. Received: " + tag);
        }
        case 327: {
          if ("layout/photo_picker_gallery_0".equals(tag)) {
            return new PhotoPickerGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_picker_gallery is invalid. Received: " + tag);
        }
        case 328: {
          if ("layout/play_store_rating_feedback_card_0".equals(tag)) {
            return new PlayStoreRatingFeedbackCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_store_rating_feedback_card is invalid. Received: " + tag);
        }
        case 329: {
          if ("layout/popup_window_copy_0".equals(tag)) {
            return new PopupWindowCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_copy is invalid. Received: " + tag);
        }
        case 330: {
          if ("layout/presence_state_layout_0".equals(tag)) {
            return new PresenceStateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for presence_state_layout is invalid. Received: " + tag);
        }
        case 331: {
          if ("layout/profile_image_preference_0".equals(tag)) {
            return new ProfileImagePreferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_image_preference is invalid. Received: " + tag);
        }
        case 332: {
          if ("layout/pstn_call_in_number_item_0".equals(tag)) {
            return new PstnCallInNumberItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pstn_call_in_number_item is invalid. Received: " + tag);
        }
        case 333: {
          if ("layout/pstn_call_me_number_item_0".equals(tag)) {
            return new PstnCallMeNumberItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pstn_call_me_number_item is invalid. Received: " + tag);
        }
        case 334: {
          if ("layout/pstn_global_data_list_0".equals(tag)) {
            return new PstnGlobalDataListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pstn_global_data_list is invalid. Received: " + tag);
        }
        case 335: {
          if ("layout/public_space_item_0".equals(tag)) {
            return new PublicSpaceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for public_space_item is invalid. Received: " + tag);
        }
        case 336: {
          if ("layout/quality_indicator_details_0".equals(tag)) {
            return new QualityIndicatorDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quality_indicator_details is invalid. Received: " + tag);
        }
        case 337: {
          if ("layout/quote_message_0".equals(tag)) {
            return new QuoteMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_message is invalid. Received: " + tag);
        }
        case 338: {
          if ("layout/reaction_details_bottomsheet_fragment_0".equals(tag)) {
            return new ReactionDetailsBottomsheetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reaction_details_bottomsheet_fragment is invalid. Received: " + tag);
        }
        case 339: {
          if ("layout/reaction_skin_tone_popview_0".equals(tag)) {
            return new ReactionSkinTonePopviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reaction_skin_tone_popview is invalid. Received: " + tag);
        }
        case 340: {
          if ("layout/reaction_tab_0".equals(tag)) {
            return new ReactionTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reaction_tab is invalid. Received: " + tag);
        }
        case 341: {
          if ("layout/recording_bottom_sheet_item_0".equals(tag)) {
            return new RecordingBottomSheetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recording_bottom_sheet_item is invalid. Received: " + tag);
        }
        case 342: {
          if ("layout/recordings_bottom_sheet_0".equals(tag)) {
            return new RecordingsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recordings_bottom_sheet is invalid. Received: " + tag);
        }
        case 343: {
          if ("layout/roster_list_invite_item_0".equals(tag)) {
            return new RosterListInviteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for roster_list_invite_item is invalid. Received: " + tag);
        }
        case 344: {
          // This case tests the landscape tag before the default one, unlike cases 306 and 319.
          // The order does not matter: each tag is a distinct exact string, so at most one branch
          // can match, and swapping them changes nothing.
          if ("layout-land/search_list_empty_container_0".equals(tag)) {
            return new SearchListEmptyContainerBindingLandImpl(component, view);
          }
          if ("layout/search_list_empty_container_0".equals(tag)) {
            return new SearchListEmptyContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_list_empty_container is invalid. Received: " + tag);
        }
        case 345: {
          if ("layout/search_list_empty_container_fwd_msg_share_content_0".equals(tag)) {
            return new SearchListEmptyContainerFwdMsgShareContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_list_empty_container_fwd_msg_share_content is invalid. Received: " + tag);
        }
        case 346: {
          if ("layout/send_message_0".equals(tag)) {
            return new SendMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_message is invalid. Received: " + tag);
        }
        case 347: {
          if ("layout/send_reactions_dialog_popview_0".equals(tag)) {
            return new SendReactionsDialogPopviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_reactions_dialog_popview is invalid. Received: " + tag);
        }
        case 348: {
          if ("layout/shrunken_heads_0".equals(tag)) {
            return new ShrunkenHeadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shrunken_heads is invalid. Received: " + tag);
        }
        case 349: {
          if ("layout/sort_participant_popup_window_0".equals(tag)) {
            return new SortParticipantPopupWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sort_participant_popup_window is invalid. Received: " + tag);
        }
        case 350: {
          if ("layout/space_list_empty_view_0".equals(tag)) {
            return new SpaceListEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for space_list_empty_view is invalid. Received: " + tag);
        }
    }
    // This line is reached only when internalId lies outside 301 to 350, because every case in
    // that range either returns a binding or throws. So a null result here always means an id this
    // method does not handle, never a bad tag.
    return null;
  }

}
