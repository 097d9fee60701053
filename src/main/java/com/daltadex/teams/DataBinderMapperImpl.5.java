package com.daltadex.teams;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.daltadex.teams.databinding.FragmentUnjoinedTeamSpaceDetailsBindingImpl;
import com.daltadex.teams.databinding.FragmentVoicemailDetailBindingImpl;
import com.daltadex.teams.databinding.FragmentVoicemailsContainerBindingImpl;
import com.daltadex.teams.databinding.FragmentVoicemailsRecipientsBindingImpl;
import com.daltadex.teams.databinding.FragmentWhiteboardListBindingImpl;
import com.daltadex.teams.databinding.GlobalDirectoryItemBindingImpl;
import com.daltadex.teams.databinding.GridItemFileBindingImpl;
import com.daltadex.teams.databinding.HardMuteDialogTitleBindingImpl;
import com.daltadex.teams.databinding.ImcChatFooterBindingImpl;
import com.daltadex.teams.databinding.IncallCantactInfoListItemBindingImpl;
import com.daltadex.teams.databinding.InterstitialCallDeviceBindingImpl;
import com.daltadex.teams.databinding.InterstitialNewJoinButtonsBindingImpl;
import com.daltadex.teams.databinding.InterstitialNewJoinButtonsBindingLandImpl;
import com.daltadex.teams.databinding.InterstitialPairingOptionsBindingImpl;
import com.daltadex.teams.databinding.InterstitialPairingOptionsBindingLandImpl;
import com.daltadex.teams.databinding.InterstitialPairingOptionsBindingSw600dpImpl;
import com.daltadex.teams.databinding.ItemCertificateChainBindingImpl;
import com.daltadex.teams.databinding.ItemCertificateElementInfoBindingImpl;
import com.daltadex.teams.databinding.ItemCustomContactEditTextBindingImpl;
import com.daltadex.teams.databinding.JoinBtnWithPeopleBindingImpl;
import com.daltadex.teams.databinding.LayoutClosedCaptionsBottomDialogBindingImpl;
import com.daltadex.teams.databinding.LayoutClosedCaptionsChooseLanguageBindingImpl;
import com.daltadex.teams.databinding.LayoutClosedCaptionsMenuBindingImpl;
import com.daltadex.teams.databinding.LayoutFilesRackspaceDisabledBindingImpl;
import com.daltadex.teams.databinding.LayoutMoreMenuBindingImpl;
import com.daltadex.teams.databinding.LayoutWebexAssistantDialogBindingImpl;
import com.daltadex.teams.databinding.LayoutWebexAssistantVoiceCommandBindingImpl;
import com.daltadex.teams.databinding.LinkRowItemBindingImpl;
import com.daltadex.teams.databinding.ListDividerBottomSheetBindingImpl;
import com.daltadex.teams.databinding.ListItemAckBindingImpl;
import com.daltadex.teams.databinding.ListItemActiveCallBindingImpl;
import com.daltadex.teams.databinding.ListItemAddContactBindingImpl;
import com.daltadex.teams.databinding.ListItemAddDeviceBindingImpl;
import com.daltadex.teams.databinding.ListItemAddPeopleBindingImpl;
import com.daltadex.teams.databinding.ListItemAddPeopleDirectCallBindingImpl;
import com.daltadex.teams.databinding.ListItemAddPeopleSeparatorBindingImpl;
import com.daltadex.teams.databinding.ListItemAddSpaceMemberBindingImpl;
import com.daltadex.teams.databinding.ListItemAddSpaceMemberHeaderBindingImpl;
import com.daltadex.teams.databinding.ListItemAlbumBindingImpl;
import com.daltadex.teams.databinding.ListItemArchivedSpacesBindingImpl;
import com.daltadex.teams.databinding.ListItemAttachmentContentBindingImpl;
import com.daltadex.teams.databinding.ListItemBlankBindingImpl;
import com.daltadex.teams.databinding.ListItemBottomSheetBindingImpl;
import com.daltadex.teams.databinding.ListItemBottomSheetRadioBindingImpl;
import com.daltadex.teams.databinding.ListItemBrickletBindingImpl;
import com.daltadex.teams.databinding.ListItemCalendarSettingsDividerBindingImpl;
import com.daltadex.teams.databinding.ListItemCallParticipantCertificateBindingImpl;
import com.daltadex.teams.databinding.ListItemCallQueueAgentStatusBindingImpl;
import com.daltadex.teams.databinding.ListItemCallRosterGroupnameBindingImpl;
import com.daltadex.teams.databinding.ListItemCodeViewLineBindingImpl;
import com.daltadex.teams.databinding.ListItemCollapsedMessageBindingImpl;
import com.daltadex.teams.databinding.ListItemCollapsedMessageParticipantBindingImpl;
import com.daltadex.teams.databinding.ListItemCollapsedThreadMessageBindingImpl;

/**
 * Maps a layout id and the tag on that layout's root view to the binding class for the layout.
 * This method handles one contiguous block of ids. Within it, each id pairs with exactly one
 * layout name, and every tag literal in a case must keep naming that same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the generated binding for layout ids 151 to 200, checking the view's layout tag
   * first; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only ids 151 to 200 have cases here. Any other id leaves the switch without a match and
    // reaches the final return null. A known id with the wrong tag throws instead, so a caller can
    // tell an id outside this block apart from a view whose tag disagrees with its id.
    switch(localizedLayoutId) {
      case  151: {
        // The literal is the receiver of equals, so a null tag or a tag that is not a String
        // simply fails the match and lands on the exception below rather than causing a
        // NullPointerException. The comparison is exact and case-sensitive, covering the folder
        // prefix, the layout name and the _0 suffix.
        if ("layout/fragment_unjoined_team_space_details_0".equals(tag)) {
          // The component and view are handed to the binding as they are. Apart from the tag, this
          // method reads neither of them.
          return new FragmentUnjoinedTeamSpaceDetailsBindingImpl(component, view);
        }
        // The message includes the received tag, which prints as "null" when the view carried no
        // tag at all.
        throw new IllegalArgumentException("The tag for fragment_unjoined_team_space_details is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_voicemail_detail_0".equals(tag)) {
          return new FragmentVoicemailDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voicemail_detail is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_voicemails_container_0".equals(tag)) {
          return new FragmentVoicemailsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voicemails_container is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_voicemails_recipients_0".equals(tag)) {
          return new FragmentVoicemailsRecipientsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voicemails_recipients is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_whiteboard_list_0".equals(tag)) {
          return new FragmentWhiteboardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whiteboard_list is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/global_directory_item_0".equals(tag)) {
          return new GlobalDirectoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for global_directory_item is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/grid_item_file_0".equals(tag)) {
          return new GridItemFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_item_file is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/hard_mute_dialog_title_0".equals(tag)) {
          return new HardMuteDialogTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hard_mute_dialog_title is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/imc_chat_footer_0".equals(tag)) {
          return new ImcChatFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for imc_chat_footer is invalid. Received: " + tag);
      }
      case  160: {
        // The tag literal, the layout name in the message and the binding class all share this
        // exact spelling. Because the match is literal, renaming the layout means changing the tag
        // string here as well.
        if ("layout/incall_cantact_info_list_item_0".equals(tag)) {
          return new IncallCantactInfoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for incall_cantact_info_list_item is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/interstitial_call_device_0".equals(tag)) {
          return new InterstitialCallDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interstitial_call_device is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/interstitial_new_join_buttons_0".equals(tag)) {
          return new InterstitialNewJoinButtonsBindingImpl(component, view);
        }
        // This layout also has a variant in layout-land, and each folder maps to its own binding
        // class. A tag can match only one literal, so the order of these checks does not change
        // the result. A further resource folder for this layout needs its own branch here, or its
        // views will reach the exception below.
        if ("layout-land/interstitial_new_join_buttons_0".equals(tag)) {
          return new InterstitialNewJoinButtonsBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interstitial_new_join_buttons is invalid. Received: " + tag);
      }
      case  163: {
        // This layout is supplied from three folders: the default, sw600dp and land. The tag on
        // the view alone decides which binding class is built. This method never consults the
        // device configuration.
        if ("layout/interstitial_pairing_options_0".equals(tag)) {
          return new InterstitialPairingOptionsBindingImpl(component, view);
        }
        // The sw600dp variant gets a binding class separate from both the default and the land
        // one. Removing any of these three branches makes views inflated from that folder throw,
        // even though the id is still known.
        if ("layout-sw600dp/interstitial_pairing_options_0".equals(tag)) {
          return new InterstitialPairingOptionsBindingSw600dpImpl(component, view);
        }
        if ("layout-land/interstitial_pairing_options_0".equals(tag)) {
          return new InterstitialPairingOptionsBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interstitial_pairing_options is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_certificate_chain_0".equals(tag)) {
          return new ItemCertificateChainBindingImpl(component, view);
        }
        // The only layout in this block with two variants. The message below names the layout
        // without a folder, so it covers both tags.
        throw new IllegalArgumentException("The tag for item_certificate_chain is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/item_certificate_element_info_0".equals(tag)) {
          return new ItemCertificateElementInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_certificate_element_info is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_custom_contact_edit_text_0".equals(tag)) {
          return new ItemCustomContactEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_contact_edit_text is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/join_btn_with_people_0".equals(tag)) {
          return new JoinBtnWithPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for join_btn_with_people is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/layout_closed_captions_bottom_dialog_0".equals(tag)) {
          return new LayoutClosedCaptionsBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_closed_captions_bottom_dialog is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/layout_closed_captions_choose_language_0".equals(tag)) {
          return new LayoutClosedCaptionsChooseLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_closed_captions_choose_language is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/layout_closed_captions_menu_0".equals(tag)) {
          return new LayoutClosedCaptionsMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_closed_captions_menu is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/layout_files_rackspace_disabled_0".equals(tag)) {
          return new LayoutFilesRackspaceDisabledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_files_rackspace_disabled is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/layout_more_menu_0".equals(tag)) {
          return new LayoutMoreMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_more_menu is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/layout_webex_assistant_dialog_0".equals(tag)) {
          return new LayoutWebexAssistantDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_webex_assistant_dialog is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/layout_webex_assistant_voice_command_0".equals(tag)) {
          return new LayoutWebexAssistantVoiceCommandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_webex_assistant_voice_command is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/link_row_item_0".equals(tag)) {
          return new LinkRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for link_row_item is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/list_divider_bottom_sheet_0".equals(tag)) {
          return new ListDividerBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_divider_bottom_sheet is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/list_item_ack_0".equals(tag)) {
          return new ListItemAckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ack is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/list_item_active_call_0".equals(tag)) {
          return new ListItemActiveCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_active_call is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/list_item_add_contact_0".equals(tag)) {
          return new ListItemAddContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_contact is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/list_item_add_device_0".equals(tag)) {
          return new ListItemAddDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_device is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/list_item_add_people_0".equals(tag)) {
          return new ListItemAddPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_people is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/list_item_add_people_direct_call_0".equals(tag)) {
          return new ListItemAddPeopleDirectCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_people_direct_call is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/list_item_add_people_separator_0".equals(tag)) {
          return new ListItemAddPeopleSeparatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_people_separator is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/list_item_add_space_member_0".equals(tag)) {
          return new ListItemAddSpaceMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_space_member is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/list_item_add_space_member_header_0".equals(tag)) {
          return new ListItemAddSpaceMemberHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_space_member_header is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/list_item_album_0".equals(tag)) {
          return new ListItemAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_album is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/list_item_archived_spaces_0".equals(tag)) {
          return new ListItemArchivedSpacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_archived_spaces is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/list_item_attachment_content_0".equals(tag)) {
          return new ListItemAttachmentContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_attachment_content is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/list_item_blank_0".equals(tag)) {
          return new ListItemBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_blank is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/list_item_bottom_sheet_0".equals(tag)) {
          return new ListItemBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_bottom_sheet is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/list_item_bottom_sheet_radio_0".equals(tag)) {
          return new ListItemBottomSheetRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_bottom_sheet_radio is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/list_item_bricklet_0".equals(tag)) {
          return new ListItemBrickletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_bricklet is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/list_item_calendar_settings_divider_0".equals(tag)) {
          return new ListItemCalendarSettingsDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_calendar_settings_divider is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/list_item_call_participant_certificate_0".equals(tag)) {
          return new ListItemCallParticipantCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_call_participant_certificate is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/list_item_call_queue_agent_status_0".equals(tag)) {
          return new ListItemCallQueueAgentStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_call_queue_agent_status is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/list_item_call_roster_groupname_0".equals(tag)) {
          return new ListItemCallRosterGroupnameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_call_roster_groupname is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/list_item_code_view_line_0".equals(tag)) {
          return new ListItemCodeViewLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_code_view_line is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/list_item_collapsed_message_0".equals(tag)) {
          return new ListItemCollapsedMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_collapsed_message is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/list_item_collapsed_message_participant_0".equals(tag)) {
          return new ListItemCollapsedMessageParticipantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_collapsed_message_participant is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/list_item_collapsed_thread_message_0".equals(tag)) {
          return new ListItemCollapsedThreadMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_collapsed_thread_message is invalid. Received: " + tag);
      }
    }
    // Reached only for ids without a case above. Every matched case either returns a binding or
    // throws, so no case falls through to here.
    return null;
  }
}
