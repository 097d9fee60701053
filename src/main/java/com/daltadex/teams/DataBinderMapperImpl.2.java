package com.daltadex.teams;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.databinding.ActivityBiometricAuthBindingImpl;
import com.daltadex.teams.databinding.ActivityIncomingCallBindingImpl;
import com.daltadex.teams.databinding.ActivityMediaPlayerBindingImpl;
import com.daltadex.teams.databinding.AddPeopleChipBindingImpl;
import com.daltadex.teams.databinding.BottomSheetBaseViewBindingImpl;
import com.daltadex.teams.databinding.BottomSheetCollapsedMessageBindingImpl;
import com.daltadex.teams.databinding.BottomSheetMenuListItemBindingImpl;
import com.daltadex.teams.databinding.BottomSheetUnflagBindingImpl;
import com.daltadex.teams.databinding.BottomsheetReactionDetailsBindingImpl;
import com.daltadex.teams.databinding.CallIndicatorLayoutBindingImpl;
import com.daltadex.teams.databinding.CallParkBindingImpl;
import com.daltadex.teams.databinding.CallSwitchLayoutMenuBindingImpl;
import com.daltadex.teams.databinding.CallSwitchLayoutMenuBindingLandImpl;
import com.daltadex.teams.databinding.CallSwitchLayoutMenuBindingSw600dpImpl;
import com.daltadex.teams.databinding.CallSwitchLayoutMenuBindingSw600dpLandImpl;
import com.daltadex.teams.databinding.CallbackNumberCardviewDialogLayoutBindingImpl;
import com.daltadex.teams.databinding.ChooseLanguagePopupBindingImpl;
import com.daltadex.teams.databinding.ClosedCaptionsPopupWindowBindingImpl;
import com.daltadex.teams.databinding.CompleteTransferBannerBindingImpl;
import com.daltadex.teams.databinding.ContactPermissionCardBindingImpl;
import com.daltadex.teams.databinding.ConversationDetailsAddSpaceToGroupBindingImpl;
import com.daltadex.teams.databinding.ConversationDetailsCopySpaceLinkBindingImpl;
import com.daltadex.teams.databinding.ConversationDetailsFavoriteBindingImpl;
import com.daltadex.teams.databinding.ConversationDetailsLeaveSpaceBindingImpl;
import com.daltadex.teams.databinding.ConversationDetailsLockBindingImpl;
import com.daltadex.teams.databinding.ConversationDetailsMakeSpacePrivateBindingImpl;
import com.daltadex.teams.databinding.ConversationDetailsNotificationSettingBindingImpl;
import com.daltadex.teams.databinding.ConversationDetailsOneOnOneHeaderBindingImpl;
import com.daltadex.teams.databinding.ConversationDetailsOptionsHeaderBindingImpl;
import com.daltadex.teams.databinding.ConversationDetailsSpaceOwnershipAndRetentionBindingImpl;
import com.daltadex.teams.databinding.ConversationDetailsTeamBindingImpl;
import com.daltadex.teams.databinding.ConversationNotificationUpdateRowItemBindingImpl;
import com.daltadex.teams.databinding.ConversationOneOnOneDetailsNotificationSettingBindingImpl;
import com.daltadex.teams.databinding.ConversationdetailsAnnouncementSwitchBindingImpl;
import com.daltadex.teams.databinding.ConversationdetailsGroupMentionDisabledSwitchBindingImpl;
import com.daltadex.teams.databinding.ConversationdetailsRedTextButtonBindingImpl;
import com.daltadex.teams.databinding.CopiedButtonBindingImpl;
import com.daltadex.teams.databinding.DeviceConnectionOptionWindowBindingImpl;
import com.daltadex.teams.databinding.DeviceConnectionOptionWindowBindingLandImpl;
import com.daltadex.teams.databinding.DeviceErrorDialogLayoutBindingImpl;
import com.daltadex.teams.databinding.DeviceErrorDialogLayoutBindingLandImpl;
import com.daltadex.teams.databinding.DeviceTipsDialogFragmentLayoutBindingImpl;
import com.daltadex.teams.databinding.DeviceTipsDialogFragmentLayoutBindingLandImpl;
import com.daltadex.teams.databinding.DialogAlertWithCheckboxBindingImpl;
import com.daltadex.teams.databinding.DialogFeedbackBottomsheetBindingImpl;
import com.daltadex.teams.databinding.DialpadBindingImpl;
import com.daltadex.teams.databinding.DialpadBindingLandImpl;
import com.daltadex.teams.databinding.EmbeddedAppOpenUrlAlertDialogBindingImpl;
import com.daltadex.teams.databinding.EmbeddedAppSharedDialogBindingImpl;
import com.daltadex.teams.databinding.ExoPlayerControlView2BindingImpl;
import com.daltadex.teams.databinding.ExternalParticipantDialogBindingImpl;
import com.daltadex.teams.databinding.ExternalParticipantListItemBindingImpl;
import com.daltadex.teams.databinding.FabDialPadBindingImpl;
import com.daltadex.teams.databinding.ForwardRecordingSearchResultItemBindingImpl;
import com.daltadex.teams.databinding.FragmentAcksBindingImpl;
import com.daltadex.teams.databinding.FragmentAddPeopleBindingImpl;
import com.daltadex.teams.databinding.FragmentAllPeopleSearchPageBindingImpl;

/**
 * Maps an internal layout id and the root view's tag to the binding class for that layout. Each id
 * accepts only the exact tag strings listed under it. If a view's tag is missing or has been
 * overwritten, it cannot be bound here: the method throws IllegalArgumentException rather than
 * return a binding built for a different view tree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 1..50, checking the view's tag against the expected layout variants.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids with no case, including zero and negative values, drop out of the switch to the null
    // return at the end. So a null result means the id is not handled by this method. A handled id
    // with a wrong tag always throws, so the two failures look different to the caller.
    switch(internalId) {
      case 1: {
        // The literal is the receiver of equals, so a null tag just fails the comparison. It
        // reaches the throw below with "Received: null" in the message instead of raising a
        // NullPointerException.
        if ("layout/activity_biometric_auth_0".equals(tag)) {
          // Every call builds a new binding and nothing is cached here, so asking twice for the
          // same view yields two separate instances.
          return new ActivityBiometricAuthBindingImpl(component, view);
        }
        // The message names the expected layout and echoes the tag it received. This shows whether
        // the tag belongs to another layout or to a resource folder that has no branch here.
        throw new IllegalArgumentException("The tag for activity_biometric_auth is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_incoming_call_0".equals(tag)) {
          return new ActivityIncomingCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_incoming_call is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_media_player_0".equals(tag)) {
          return new ActivityMediaPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_player is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/add_people_chip_0".equals(tag)) {
          return new AddPeopleChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_people_chip is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/bottom_sheet_base_view_0".equals(tag)) {
          return new BottomSheetBaseViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_base_view is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/bottom_sheet_collapsed_message_0".equals(tag)) {
          return new BottomSheetCollapsedMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_collapsed_message is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/bottom_sheet_menu_list_item_0".equals(tag)) {
          return new BottomSheetMenuListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_menu_list_item is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/bottom_sheet_unflag_0".equals(tag)) {
          return new BottomSheetUnflagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_unflag is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/bottomsheet_reaction_details_0".equals(tag)) {
          return new BottomsheetReactionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_reaction_details is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/call_indicator_layout_0".equals(tag)) {
          return new CallIndicatorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_indicator_layout is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/call_park_0".equals(tag)) {
          return new CallParkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_park is invalid. Received: " + tag);
      }
      case 12: {
        // This layout name has four resource-folder variants, and each maps to its own binding
        // class because each variant's view tree can differ. The folder part of the tag decides
        // which class is built, so the tag and the class must stay paired.
        if ("layout/call_switch_layout_menu_0".equals(tag)) {
          return new CallSwitchLayoutMenuBindingImpl(component, view);
        }
        // Only these exact folder strings are accepted. A tag from any folder not listed here
        // falls through to the throw, so each folder that defines this layout needs its own
        // branch.
        if ("layout-land/call_switch_layout_menu_0".equals(tag)) {
          return new CallSwitchLayoutMenuBindingLandImpl(component, view);
        }
        // The sw600dp and sw600dp-land variants are separate strings, and neither is a prefix
        // match for the other. "layout-sw600dp/..." does not match the "layout-sw600dp-land/..."
        // branch below.
        if ("layout-sw600dp/call_switch_layout_menu_0".equals(tag)) {
          return new CallSwitchLayoutMenuBindingSw600dpImpl(component, view);
        }
        if ("layout-sw600dp-land/call_switch_layout_menu_0".equals(tag)) {
          return new CallSwitchLayoutMenuBindingSw600dpLandImpl(component, view);
        }
        // This is reached for a folder with no branch and also for a tag that belongs to a
        // different layout. For example, a "layout-land/dialpad_0" tag passed with id 12 throws
        // here.
        throw new IllegalArgumentException("The tag for call_switch_layout_menu is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/callback_number_cardview_dialog_layout_0".equals(tag)) {
          return new CallbackNumberCardviewDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for callback_number_cardview_dialog_layout is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/choose_language_popup_0".equals(tag)) {
          return new ChooseLanguagePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_language_popup is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/closed_captions_popup_window_0".equals(tag)) {
          return new ClosedCaptionsPopupWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for closed_captions_popup_window is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/complete_transfer_banner_0".equals(tag)) {
          return new CompleteTransferBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complete_transfer_banner is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/contact_permission_card_0".equals(tag)) {
          return new ContactPermissionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_permission_card is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/conversation_details_add_space_to_group_0".equals(tag)) {
          return new ConversationDetailsAddSpaceToGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_details_add_space_to_group is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/conversation_details_copy_space_link_0".equals(tag)) {
          return new ConversationDetailsCopySpaceLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_details_copy_space_link is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/conversation_details_favorite_0".equals(tag)) {
          return new ConversationDetailsFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_details_favorite is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/conversation_details_leave_space_0".equals(tag)) {
          return new ConversationDetailsLeaveSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_details_leave_space is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/conversation_details_lock_0".equals(tag)) {
          return new ConversationDetailsLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_details_lock is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/conversation_details_make_space_private_0".equals(tag)) {
          return new ConversationDetailsMakeSpacePrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_details_make_space_private is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/conversation_details_notification_setting_0".equals(tag)) {
          return new ConversationDetailsNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_details_notification_setting is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/conversation_details_one_on_one_header_0".equals(tag)) {
          return new ConversationDetailsOneOnOneHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_details_one_on_one_header is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/conversation_details_options_header_0".equals(tag)) {
          return new ConversationDetailsOptionsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_details_options_header is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/conversation_details_space_ownership_and_retention_0".equals(tag)) {
          return new ConversationDetailsSpaceOwnershipAndRetentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_details_space_ownership_and_retention is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/conversation_details_team_0".equals(tag)) {
          return new ConversationDetailsTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_details_team is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/conversation_notification_update_row_item_0".equals(tag)) {
          return new ConversationNotificationUpdateRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_notification_update_row_item is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/conversation_one_on_one_details_notification_setting_0".equals(tag)) {
          return new ConversationOneOnOneDetailsNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_one_on_one_details_notification_setting is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/conversationdetails_announcement_switch_0".equals(tag)) {
          return new ConversationdetailsAnnouncementSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversationdetails_announcement_switch is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/conversationdetails_group_mention_disabled_switch_0".equals(tag)) {
          return new ConversationdetailsGroupMentionDisabledSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversationdetails_group_mention_disabled_switch is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/conversationdetails_red_text_button_0".equals(tag)) {
          return new ConversationdetailsRedTextButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversationdetails_red_text_button is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/copied_button_0".equals(tag)) {
          return new CopiedButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for copied_button is invalid. Received: " + tag);
      }
      case 35: {
        // Two variants share id 35. The default and land branches are exact, mutually exclusive
        // matches, so their order does not change which class is built.
        if ("layout/device_connection_option_window_0".equals(tag)) {
          return new DeviceConnectionOptionWindowBindingImpl(component, view);
        }
        if ("layout-land/device_connection_option_window_0".equals(tag)) {
          return new DeviceConnectionOptionWindowBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_connection_option_window is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/device_error_dialog_layout_0".equals(tag)) {
          return new DeviceErrorDialogLayoutBindingImpl(component, view);
        }
        if ("layout-land/device_error_dialog_layout_0".equals(tag)) {
          return new DeviceErrorDialogLayoutBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_error_dialog_layout is invalid. Received: " + tag);
      }
      case 37: {
        // Land is tested before the default here, which is the reverse of ids 35, 36 and 40. Each
        // test is an exact string match and at most one branch can succeed, so either order gives
        // the same result.
        if ("layout-land/device_tips_dialog_fragment_layout_0".equals(tag)) {
          return new DeviceTipsDialogFragmentLayoutBindingLandImpl(component, view);
        }
        if ("layout/device_tips_dialog_fragment_layout_0".equals(tag)) {
          return new DeviceTipsDialogFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_tips_dialog_fragment_layout is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/dialog_alert_with_checkbox_0".equals(tag)) {
          return new DialogAlertWithCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_with_checkbox is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/dialog_feedback_bottomsheet_0".equals(tag)) {
          return new DialogFeedbackBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback_bottomsheet is invalid. Received: " + tag);
      }
      case 40: {
        // The dialpad and fab_dial_pad layouts (id 46) are separate, with separate ids and tags. A
        // "layout/dialpad_0" tag passed with id 46 throws, and so does the reverse pairing.
        if ("layout/dialpad_0".equals(tag)) {
          return new DialpadBindingImpl(component, view);
        }
        if ("layout-land/dialpad_0".equals(tag)) {
          return new DialpadBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialpad is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/embedded_app_open_url_alert_dialog_0".equals(tag)) {
          return new EmbeddedAppOpenUrlAlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for embedded_app_open_url_alert_dialog is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/embedded_app_shared_dialog_0".equals(tag)) {
          return new EmbeddedAppSharedDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for embedded_app_shared_dialog is invalid. Received: " + tag);
      }
      case 43: {
        // Every tag here ends in "_0" after the layout name. This layout's name already ends in
        // "_2", so its tag ends in "_2_0"; keep both suffixes when renaming.
        if ("layout/exo_player_control_view_2_0".equals(tag)) {
          return new ExoPlayerControlView2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exo_player_control_view_2 is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/external_participant_dialog_0".equals(tag)) {
          return new ExternalParticipantDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for external_participant_dialog is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/external_participant_list_item_0".equals(tag)) {
          return new ExternalParticipantListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for external_participant_list_item is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/fab_dial_pad_0".equals(tag)) {
          return new FabDialPadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fab_dial_pad is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/forward_recording_search_result_item_0".equals(tag)) {
          return new ForwardRecordingSearchResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forward_recording_search_result_item is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/fragment_acks_0".equals(tag)) {
          return new FragmentAcksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_acks is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/fragment_add_people_0".equals(tag)) {
          return new FragmentAddPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_people is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/fragment_all_people_search_page_0".equals(tag)) {
          return new FragmentAllPeopleSearchPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_people_search_page is invalid. Received: " + tag);
      }
    }
    // Only reached when internalId matches none of the cases, since every matched case either
    // returns a binding or throws.
    return null;
  }

}
