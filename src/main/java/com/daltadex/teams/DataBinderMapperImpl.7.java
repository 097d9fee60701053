package com.daltadex.teams;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.daltadex.teams.databinding.ListItemMessageRecordingContainerBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageReplyDateBannerBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageScheduledMeetingBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageTextBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageUnfurlContentV2BindingImpl;
import com.daltadex.teams.databinding.ListItemMessageUnfurlContentV2BindingLandImpl;
import com.daltadex.teams.databinding.ListItemMessageWelcomeBindingImpl;
import com.daltadex.teams.databinding.ListItemMoreDetailsBindingImpl;
import com.daltadex.teams.databinding.ListItemNoLocalCalendarsBindingImpl;
import com.daltadex.teams.databinding.ListItemNoThumbnailVideoMessageBindingImpl;
import com.daltadex.teams.databinding.ListItemOngoingCallBindingImpl;
import com.daltadex.teams.databinding.ListItemPagedPreviewBindingImpl;
import com.daltadex.teams.databinding.ListItemPeopleRosterBindingImpl;
import com.daltadex.teams.databinding.ListItemPhotoDateBannerBindingImpl;
import com.daltadex.teams.databinding.ListItemPhotoViewBindingImpl;
import com.daltadex.teams.databinding.ListItemPmrSearchJoinMeetingBindingImpl;
import com.daltadex.teams.databinding.ListItemPopupDividerBindingImpl;
import com.daltadex.teams.databinding.ListItemQueueSwitchBindingImpl;
import com.daltadex.teams.databinding.ListItemReactionBindingImpl;
import com.daltadex.teams.databinding.ListItemReactionDetailsBindingImpl;
import com.daltadex.teams.databinding.ListItemRecentPmrBindingImpl;
import com.daltadex.teams.databinding.ListItemRecordingParticipantBindingImpl;
import com.daltadex.teams.databinding.ListItemRecordingTranscriptBindingImpl;
import com.daltadex.teams.databinding.ListItemRecrodingView2BindingImpl;
import com.daltadex.teams.databinding.ListItemScheduledMessageBannerBindingImpl;
import com.daltadex.teams.databinding.ListItemScheduledMessageBindingImpl;
import com.daltadex.teams.databinding.ListItemScheduledMessageContentBindingImpl;
import com.daltadex.teams.databinding.ListItemSearchBindingImpl;
import com.daltadex.teams.databinding.ListItemSearchContactBindingImpl;
import com.daltadex.teams.databinding.ListItemSearchForShareAndForwardBindingImpl;
import com.daltadex.teams.databinding.ListItemSectionDetailsBindingImpl;
import com.daltadex.teams.databinding.ListItemSettingsAccountUpgradeBindingImpl;
import com.daltadex.teams.databinding.ListItemSettingsDividerLineBindingImpl;
import com.daltadex.teams.databinding.ListItemSmsServerErrorBannerBindingImpl;
import com.daltadex.teams.databinding.ListItemSpacePolicyActionButtonsBindingImpl;
import com.daltadex.teams.databinding.ListItemSpacePolicyClassificationBindingImpl;
import com.daltadex.teams.databinding.ListItemSpacePolicyClassificationLevelBindingImpl;
import com.daltadex.teams.databinding.ListItemSpacePolicyClassificationTypeBindingImpl;
import com.daltadex.teams.databinding.ListItemSpacePolicyClassificationWarningBindingImpl;
import com.daltadex.teams.databinding.ListItemSpacePolicyRetentionBindingImpl;
import com.daltadex.teams.databinding.ListItemSpaceRosterBindingImpl;
import com.daltadex.teams.databinding.ListItemSpaceRosterGroupEmptyBindingImpl;
import com.daltadex.teams.databinding.ListItemSpaceRosterGroupnameBindingImpl;
import com.daltadex.teams.databinding.ListItemSpacelistActiveMeetingDividerBindingImpl;
import com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBindingImpl;
import com.daltadex.teams.databinding.ListItemSpacelistGroupHeaderBindingImpl;
import com.daltadex.teams.databinding.ListItemSwitchDetailsBindingImpl;
import com.daltadex.teams.databinding.ListItemTeamColorBindingImpl;
import com.daltadex.teams.databinding.ListItemTeamListBindingImpl;
import com.daltadex.teams.databinding.ListItemTeamParticipantBindingImpl;
import com.daltadex.teams.databinding.ListItemThreadBindingImpl;

/**
 * Binder mapper that turns a layout id plus the root view's tag into the generated binding object
 * for that layout. Only the ids 251 to 300 are resolved here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /*
   * Maps layout ids 251 to 300 to their binding implementation classes, checking the
   * layout tag for each and returning null when the id is not known.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Every case either returns a binding or throws, and each body sits in its own braces, so no
    // case falls through into the next one. An id outside 251 to 300 matches no case and reaches
    // the final return.
    switch(localizedLayoutId) {
        case  251: {
          // The literal is the receiver of equals, so a null tag gives false rather than a
          // NullPointerException. It then reaches the throw below, and the message reads
          // "Received: null".
          if ("layout/list_item_message_recording_container_0".equals(tag)) {
            return new ListItemMessageRecordingContainerBindingImpl(component, view);
          }
          // A known id with a tag that doesn't match is treated as an error, not as "not found".
          // The caller gets an exception here, never null, so only an unknown id yields null from
          // this method.
          throw new IllegalArgumentException("The tag for list_item_message_recording_container is invalid. Received: " + tag);
        }
        case  252: {
          if ("layout/list_item_message_reply_date_banner_0".equals(tag)) {
            return new ListItemMessageReplyDateBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_message_reply_date_banner is invalid. Received: " + tag);
        }
        case  253: {
          if ("layout/list_item_message_scheduled_meeting_0".equals(tag)) {
            return new ListItemMessageScheduledMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_message_scheduled_meeting is invalid. Received: " + tag);
        }
        case  254: {
          if ("layout/list_item_message_text_0".equals(tag)) {
            return new ListItemMessageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_message_text is invalid. Received: " + tag);
        }
        // This is the only id in this range with two accepted tags: the default folder and the
        // "layout-land" folder. Each tag builds a different implementation class, so both must
        // stay in step with their layout files.
        case  255: {
          // The two checks compare exact strings, so their order does not matter; at most one of
          // them can match a given tag.
          if ("layout/list_item_message_unfurl_content_v2_0".equals(tag)) {
            return new ListItemMessageUnfurlContentV2BindingImpl(component, view);
          }
          // The landscape variant gets its own binding class,
          // ListItemMessageUnfurlContentV2BindingLandImpl. Any other folder prefix for this
          // layout, such as another qualifier, matches neither check and throws.
          if ("layout-land/list_item_message_unfurl_content_v2_0".equals(tag)) {
            return new ListItemMessageUnfurlContentV2BindingLandImpl(component, view);
          }
          // The message names only the base layout, not which folder variant was expected, so the
          // received tag is the part that tells them apart.
          throw new IllegalArgumentException("The tag for list_item_message_unfurl_content_v2 is invalid. Received: " + tag);
        }
        case  256: {
          if ("layout/list_item_message_welcome_0".equals(tag)) {
            return new ListItemMessageWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_message_welcome is invalid. Received: " + tag);
        }
        case  257: {
          if ("layout/list_item_more_details_0".equals(tag)) {
            return new ListItemMoreDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_more_details is invalid. Received: " + tag);
        }
        case  258: {
          if ("layout/list_item_no_local_calendars_0".equals(tag)) {
            return new ListItemNoLocalCalendarsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_no_local_calendars is invalid. Received: " + tag);
        }
        case  259: {
          if ("layout/list_item_no_thumbnail_video_message_0".equals(tag)) {
            return new ListItemNoThumbnailVideoMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_no_thumbnail_video_message is invalid. Received: " + tag);
        }
        case  260: {
          if ("layout/list_item_ongoing_call_0".equals(tag)) {
            return new ListItemOngoingCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ongoing_call is invalid. Received: " + tag);
        }
        case  261: {
          if ("layout/list_item_paged_preview_0".equals(tag)) {
            return new ListItemPagedPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_paged_preview is invalid. Received: " + tag);
        }
        case  262: {
          if ("layout/list_item_people_roster_0".equals(tag)) {
            return new ListItemPeopleRosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_people_roster is invalid. Received: " + tag);
        }
        case  263: {
          if ("layout/list_item_photo_date_banner_0".equals(tag)) {
            return new ListItemPhotoDateBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_photo_date_banner is invalid. Received: " + tag);
        }
        case  264: {
          if ("layout/list_item_photo_view_0".equals(tag)) {
            return new ListItemPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_photo_view is invalid. Received: " + tag);
        }
        case  265: {
          if ("layout/list_item_pmr_search_join_meeting_0".equals(tag)) {
            return new ListItemPmrSearchJoinMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_pmr_search_join_meeting is invalid. Received: " + tag);
        }
        case  266: {
          if ("layout/list_item_popup_divider_0".equals(tag)) {
            return new ListItemPopupDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_popup_divider is invalid. Received: " + tag);
        }
        case  267: {
          if ("layout/list_item_queue_switch_0".equals(tag)) {
            return new ListItemQueueSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_queue_switch is invalid. Received: " + tag);
        }
        case  268: {
          if ("layout/list_item_reaction_0".equals(tag)) {
            return new ListItemReactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_reaction is invalid. Received: " + tag);
        }
        case  269: {
          if ("layout/list_item_reaction_details_0".equals(tag)) {
            return new ListItemReactionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_reaction_details is invalid. Received: " + tag);
        }
        case  270: {
          if ("layout/list_item_recent_pmr_0".equals(tag)) {
            return new ListItemRecentPmrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_recent_pmr is invalid. Received: " + tag);
        }
        case  271: {
          if ("layout/list_item_recording_participant_0".equals(tag)) {
            return new ListItemRecordingParticipantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_recording_participant is invalid. Received: " + tag);
        }
        case  272: {
          if ("layout/list_item_recording_transcript_0".equals(tag)) {
            return new ListItemRecordingTranscriptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_recording_transcript is invalid. Received: " + tag);
        }
        case  273: {
          // The tag string, the class name and the message all use the spelling "recroding" as it
          // stands. A tag only matches if the string equals the real layout path exactly, so they
          // must be renamed together with the layout file or this case will always throw.
          if ("layout/list_item_recroding_view_2_0".equals(tag)) {
            return new ListItemRecrodingView2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_recroding_view_2 is invalid. Received: " + tag);
        }
        case  274: {
          // Case 274 and case 275 share the prefix list_item_scheduled_message. Exact equality
          // keeps the banner and content tags from being taken as the plain scheduled message.
          if ("layout/list_item_scheduled_message_0".equals(tag)) {
            return new ListItemScheduledMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_scheduled_message is invalid. Received: " + tag);
        }
        case  275: {
          if ("layout/list_item_scheduled_message_banner_0".equals(tag)) {
            return new ListItemScheduledMessageBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_scheduled_message_banner is invalid. Received: " + tag);
        }
        case  276: {
          if ("layout/list_item_scheduled_message_content_0".equals(tag)) {
            return new ListItemScheduledMessageContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_scheduled_message_content is invalid. Received: " + tag);
        }
        case  277: {
          // "layout/list_item_search_0" is compared as a whole string, so it does not also match
          // the longer search tags in cases 278 and 279. Prefix overlap between layout names is
          // harmless here.
          if ("layout/list_item_search_0".equals(tag)) {
            return new ListItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search is invalid. Received: " + tag);
        }
        case  278: {
          if ("layout/list_item_search_contact_0".equals(tag)) {
            return new ListItemSearchContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search_contact is invalid. Received: " + tag);
        }
        case  279: {
          if ("layout/list_item_search_for_share_and_forward_0".equals(tag)) {
            return new ListItemSearchForShareAndForwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search_for_share_and_forward is invalid. Received: " + tag);
        }
        case  280: {
          if ("layout/list_item_section_details_0".equals(tag)) {
            return new ListItemSectionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_section_details is invalid. Received: " + tag);
        }
        case  281: {
          if ("layout/list_item_settings_account_upgrade_0".equals(tag)) {
            return new ListItemSettingsAccountUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_settings_account_upgrade is invalid. Received: " + tag);
        }
        case  282: {
          if ("layout/list_item_settings_divider_line_0".equals(tag)) {
            return new ListItemSettingsDividerLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_settings_divider_line is invalid. Received: " + tag);
        }
        case  283: {
          if ("layout/list_item_sms_server_error_banner_0".equals(tag)) {
            return new ListItemSmsServerErrorBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_sms_server_error_banner is invalid. Received: " + tag);
        }
        case  284: {
          if ("layout/list_item_space_policy_action_buttons_0".equals(tag)) {
            return new ListItemSpacePolicyActionButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_space_policy_action_buttons is invalid. Received: " + tag);
        }
        case  285: {
          if ("layout/list_item_space_policy_classification_0".equals(tag)) {
            return new ListItemSpacePolicyClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_space_policy_classification is invalid. Received: " + tag);
        }
        case  286: {
          if ("layout/list_item_space_policy_classification_level_0".equals(tag)) {
            return new ListItemSpacePolicyClassificationLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_space_policy_classification_level is invalid. Received: " + tag);
        }
        case  287: {
          if ("layout/list_item_space_policy_classification_type_0".equals(tag)) {
            return new ListItemSpacePolicyClassificationTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_space_policy_classification_type is invalid. Received: " + tag);
        }
        case  288: {
          if ("layout/list_item_space_policy_classification_warning_0".equals(tag)) {
            return new ListItemSpacePolicyClassificationWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_space_policy_classification_warning is invalid. Received: " + tag);
        }
        case  289: {
          if ("layout/list_item_space_policy_retention_0".equals(tag)) {
            return new ListItemSpacePolicyRetentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_space_policy_retention is invalid. Received: " + tag);
        }
        case  290: {
          if ("layout/list_item_space_roster_0".equals(tag)) {
            return new ListItemSpaceRosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_space_roster is invalid. Received: " + tag);
        }
        case  291: {
          if ("layout/list_item_space_roster_group_empty_0".equals(tag)) {
            return new ListItemSpaceRosterGroupEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_space_roster_group_empty is invalid. Received: " + tag);
        }
        case  292: {
          if ("layout/list_item_space_roster_groupname_0".equals(tag)) {
            return new ListItemSpaceRosterGroupnameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_space_roster_groupname is invalid. Received: " + tag);
        }
        case  293: {
          if ("layout/list_item_spacelist_active_meeting_divider_0".equals(tag)) {
            return new ListItemSpacelistActiveMeetingDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_spacelist_active_meeting_divider is invalid. Received: " + tag);
        }
        case  294: {
          if ("layout/list_item_spacelist_filtertype_header_0".equals(tag)) {
            return new ListItemSpacelistFiltertypeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_spacelist_filtertype_header is invalid. Received: " + tag);
        }
        case  295: {
          if ("layout/list_item_spacelist_group_header_0".equals(tag)) {
            return new ListItemSpacelistGroupHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_spacelist_group_header is invalid. Received: " + tag);
        }
        case  296: {
          if ("layout/list_item_switch_details_0".equals(tag)) {
            return new ListItemSwitchDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_switch_details is invalid. Received: " + tag);
        }
        case  297: {
          if ("layout/list_item_team_color_0".equals(tag)) {
            return new ListItemTeamColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_team_color is invalid. Received: " + tag);
        }
        case  298: {
          if ("layout/list_item_team_list_0".equals(tag)) {
            return new ListItemTeamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_team_list is invalid. Received: " + tag);
        }
        case  299: {
          if ("layout/list_item_team_participant_0".equals(tag)) {
            return new ListItemTeamParticipantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_team_participant is invalid. Received: " + tag);
        }
        case  300: {
          // The tag pattern is the same in every case: "layout/" or "layout-land/", then the
          // layout name, then "_0". A tag built any other way, including with different case or
          // surrounding whitespace, fails equals and throws.
          if ("layout/list_item_thread_0".equals(tag)) {
            return new ListItemThreadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_thread is invalid. Received: " + tag);
        }
    }
    // Reached only when the id matched no case. A null here means "not handled in this range",
    // which is distinct from the exceptions thrown above for a known id with a wrong tag.
    return null;
  }
}
