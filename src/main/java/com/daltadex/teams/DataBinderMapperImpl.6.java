package com.daltadex.teams;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.daltadex.teams.databinding.ListItemCollapsedThreadResponderBindingImpl;
import com.daltadex.teams.databinding.ListItemContactsContactBindingImpl;
import com.daltadex.teams.databinding.ListItemContentGridItemBindingImpl;
import com.daltadex.teams.databinding.ListItemContentGridItemBindingLandImpl;
import com.daltadex.teams.databinding.ListItemContentGridItemBindingSw240dpImpl;
import com.daltadex.teams.databinding.ListItemContentGridItemBindingSw600dpImpl;
import com.daltadex.teams.databinding.ListItemContentGridItemBindingSw600dpLandImpl;
import com.daltadex.teams.databinding.ListItemDividerDetailsBindingImpl;
import com.daltadex.teams.databinding.ListItemFileBindingImpl;
import com.daltadex.teams.databinding.ListItemFileHeaderBindingImpl;
import com.daltadex.teams.databinding.ListItemFileHeaderLinkedFolderBindingImpl;
import com.daltadex.teams.databinding.ListItemFileSlideMenuBindingImpl;
import com.daltadex.teams.databinding.ListItemFlagBindingImpl;
import com.daltadex.teams.databinding.ListItemFwMsgWithContentQuotedCodeViewBindingImpl;
import com.daltadex.teams.databinding.ListItemFwMsgWithContentQuotedTextViewBindingImpl;
import com.daltadex.teams.databinding.ListItemImageEditorToolBindingImpl;
import com.daltadex.teams.databinding.ListItemLanguageBindingImpl;
import com.daltadex.teams.databinding.ListItemLinkBindingImpl;
import com.daltadex.teams.databinding.ListItemLoadingLayoutBindingImpl;
import com.daltadex.teams.databinding.ListItemLocalCalendarBindingImpl;
import com.daltadex.teams.databinding.ListItemLocalCalendarHeaderBindingImpl;
import com.daltadex.teams.databinding.ListItemLocalCalendarPermissionsInMeetingBindingImpl;
import com.daltadex.teams.databinding.ListItemLocalCalendarPermissionsSelectorBindingImpl;
import com.daltadex.teams.databinding.ListItemLocalCalendarPermissionsSettingsBindingImpl;
import com.daltadex.teams.databinding.ListItemMeetingContentHeaderBindingImpl;
import com.daltadex.teams.databinding.ListItemMeetingContentTabBindingImpl;
import com.daltadex.teams.databinding.ListItemMeetingRecordingBindingImpl;
import com.daltadex.teams.databinding.ListItemMeetingsOnlyGraphicBindingImpl;
import com.daltadex.teams.databinding.ListItemMentionBindingImpl;
import com.daltadex.teams.databinding.ListItemMentionHeaderBindingImpl;
import com.daltadex.teams.databinding.ListItemMentionableBindingImpl;
import com.daltadex.teams.databinding.ListItemMentionableHeaderBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageAckBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageAckLastSeenBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageAdaptiveCardBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageBlankBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageCodeViewBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageCodeViewQuotedTextBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageCodeViewTextBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageContentBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageDateBannerBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageForwardBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageGifV2BindingImpl;
import com.daltadex.teams.databinding.ListItemMessageHeaderBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageInfoBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageInfoWithAvatarBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageInputActionBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageInputActionItemBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageMeetingContentBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageNewMessageBannerBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageNewReplyBannerBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageNewUserWelcomeSpaceBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageQuotedCodeViewBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageRecordingBindingImpl;

/**
 * Maps a layout index, plus the tag found on an inflated root view, to the binding class for that
 * layout. Each index in a handled range belongs to one layout. Where a layout has
 * resource-qualified variants, there is one binding class per variant, and the tag picks among
 * them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout indexes 201 to 250, checking the view's tag against each
    // layout's known configurations.
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int layoutIndex,
            Object tagObj) {
            // Case order has no effect on the result, because each index appears exactly once.
            // Indexes 237 to 250 are listed ahead of 201 to 236, but every lookup lands on its own
            // case. A new case must use an index not already present, or the switch will not
            // compile.
            switch (layoutIndex) {
                case 237: {
                    // The literal is the receiver of equals, so a null tag causes no
                    // NullPointerException here. It fails to match and falls through to the
                    // IllegalArgumentException, whose message then reads "Received: null". A tag
                    // that is not a String never matches either, because String.equals returns
                    // false for any other type.
                    if ("layout/list_item_message_date_banner_0".equals(tagObj)) {
                        // Cases 237 to 250 name their binding classes by package-qualified name,
                        // while cases 201 to 236 use the imported simple names. Both forms refer
                        // to the same types, so the choice does not affect which class is built.
                        return new com.daltadex.teams.databinding.ListItemMessageDateBannerBindingImpl(component, view);
                    }
                    // A handled index paired with the wrong tag is an error, not a null result. A
                    // view inflated from a different layout than the index claims fails at once,
                    // with the received tag in the message. A null return here would look the same
                    // to the caller as an index outside this range.
                    throw new IllegalArgumentException("The tag for list_item_message_date_banner is invalid. Received: " + tagObj);
                    }
                case 238: {
                    if ("layout/list_item_message_forward_0".equals(tagObj)) {
                        return new com.daltadex.teams.databinding.ListItemMessageForwardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_forward is invalid. Received: " + tagObj);
                    }
                case 239: {
                    if ("layout/list_item_message_gif_v2_0".equals(tagObj)) {
                        return new com.daltadex.teams.databinding.ListItemMessageGifV2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_gif_v2 is invalid. Received: " + tagObj);
                    }
                case 240: {
                    if ("layout/list_item_message_header_0".equals(tagObj)) {
                        return new com.daltadex.teams.databinding.ListItemMessageHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_header is invalid. Received: " + tagObj);
                    }
                case 241: {
                    if ("layout/list_item_message_info_0".equals(tagObj)) {
                        return new com.daltadex.teams.databinding.ListItemMessageInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_info is invalid. Received: " + tagObj);
                    }
                case 242: {
                    if ("layout/list_item_message_info_with_avatar_0".equals(tagObj)) {
                        return new com.daltadex.teams.databinding.ListItemMessageInfoWithAvatarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_info_with_avatar is invalid. Received: " + tagObj);
                    }
                case 243: {
                    if ("layout/list_item_message_input_action_0".equals(tagObj)) {
                        return new com.daltadex.teams.databinding.ListItemMessageInputActionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_input_action is invalid. Received: " + tagObj);
                    }
                case 244: {
                    if ("layout/list_item_message_input_action_item_0".equals(tagObj)) {
                        return new com.daltadex.teams.databinding.ListItemMessageInputActionItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_input_action_item is invalid. Received: " + tagObj);
                    }
                case 245: {
                    if ("layout/list_item_message_meeting_content_0".equals(tagObj)) {
                        return new com.daltadex.teams.databinding.ListItemMessageMeetingContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_meeting_content is invalid. Received: " + tagObj);
                    }
                case 246: {
                    if ("layout/list_item_message_new_message_banner_0".equals(tagObj)) {
                        return new com.daltadex.teams.databinding.ListItemMessageNewMessageBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_new_message_banner is invalid. Received: " + tagObj);
                    }
                case 247: {
                    if ("layout/list_item_message_new_reply_banner_0".equals(tagObj)) {
                        return new com.daltadex.teams.databinding.ListItemMessageNewReplyBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_new_reply_banner is invalid. Received: " + tagObj);
                    }
                case 248: {
                    if ("layout/list_item_message_new_user_welcome_space_0".equals(tagObj)) {
                        return new com.daltadex.teams.databinding.ListItemMessageNewUserWelcomeSpaceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_new_user_welcome_space is invalid. Received: " + tagObj);
                    }
                case 249: {
                    if ("layout/list_item_message_quoted_code_view_0".equals(tagObj)) {
                        return new com.daltadex.teams.databinding.ListItemMessageQuotedCodeViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_quoted_code_view is invalid. Received: " + tagObj);
                    }
                // 250 is the highest index handled here. An index of 251 or above falls through to
                // the default and returns null from this method.
                case 250: {
                    if ("layout/list_item_message_recording_0".equals(tagObj)) {
                        return new com.daltadex.teams.databinding.ListItemMessageRecordingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_recording is invalid. Received: " + tagObj);
                    }
                // 201 is the lowest index handled here. Every index from 201 up to 250 has exactly
                // one case, so there are no gaps that would silently return null.
                case 201: {
                  // Tags are compared as full strings, including the directory prefix and the
                  // trailing _0. For a layout that has only the default directory, a view tagged
                  // from any qualified directory throws here rather than falling back to the
                  // default class.
                  if ("layout/list_item_collapsed_thread_responder_0".equals(tagObj)) {
                    return new ListItemCollapsedThreadResponderBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_collapsed_thread_responder is invalid. Received: " + tagObj);
                }
                case 202: {
                  if ("layout/list_item_contacts_contact_0".equals(tagObj)) {
                    return new ListItemContactsContactBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_contacts_contact is invalid. Received: " + tagObj);
                }
                // This layout has five configurations: default, sw600dp, sw240dp, land and
                // sw600dp-land. Each one has its own binding class. The tag carries the resource
                // directory the view was inflated from, so it alone decides which class is built.
                case 203: {
                  if ("layout/list_item_content_grid_item_0".equals(tagObj)) {
                    return new ListItemContentGridItemBindingImpl(component, view);
                  }
                  // The five tags are distinct strings, so at most one branch can match, and the
                  // order of these checks never changes the result. equals compares whole strings,
                  // so the sw600dp tag does not match a view tagged sw600dp-land.
                  if ("layout-sw600dp/list_item_content_grid_item_0".equals(tagObj)) {
                    return new ListItemContentGridItemBindingSw600dpImpl(component, view);
                  }
                  if ("layout-sw240dp/list_item_content_grid_item_0".equals(tagObj)) {
                    return new ListItemContentGridItemBindingSw240dpImpl(component, view);
                  }
                  if ("layout-land/list_item_content_grid_item_0".equals(tagObj)) {
                    return new ListItemContentGridItemBindingLandImpl(component, view);
                  }
                  // The tag names the directory the layout file actually came from. A view
                  // inflated from layout-sw600dp-land therefore matches only this branch, never
                  // the land or sw600dp branches above.
                  if ("layout-sw600dp-land/list_item_content_grid_item_0".equals(tagObj)) {
                    return new ListItemContentGridItemBindingSw600dpLandImpl(component, view);
                  }
                  // A new qualified directory for this layout, such as another smallest-width
                  // bucket, needs its own branch above. Without one, views inflated from it reach
                  // this throw even though the index is valid.
                  throw new IllegalArgumentException("The tag for list_item_content_grid_item is invalid. Received: " + tagObj);
                }
                case 204: {
                  if ("layout/list_item_divider_details_0".equals(tagObj)) {
                    return new ListItemDividerDetailsBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_divider_details is invalid. Received: " + tagObj);
                }
                case 205: {
                  if ("layout/list_item_file_0".equals(tagObj)) {
                    return new ListItemFileBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_file is invalid. Received: " + tagObj);
                }
                case 206: {
                  if ("layout/list_item_file_header_0".equals(tagObj)) {
                    return new ListItemFileHeaderBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_file_header is invalid. Received: " + tagObj);
                }
                case 207: {
                  if ("layout/list_item_file_header_linked_folder_0".equals(tagObj)) {
                    return new ListItemFileHeaderLinkedFolderBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_file_header_linked_folder is invalid. Received: " + tagObj);
                }
                // This is the only binding in this range whose constructor takes a View array. The
                // single root view is wrapped in a one-element array to fit that signature, so the
                // binding still receives exactly one root from this path. Calling the constructor
                // with the bare view would not match that signature.
                case 208: {
                  if ("layout/list_item_file_slide_menu_0".equals(tagObj)) {
                    // The component is passed through unchanged here and in every other case. This
                    // method never reads it, so a null component reaches the binding constructor
                    // as given.
                    return new ListItemFileSlideMenuBindingImpl(component, new View[]{view});
                  }
                  throw new IllegalArgumentException("The tag for list_item_file_slide_menu is invalid. Received: " + tagObj);
                }
                case 209: {
                  if ("layout/list_item_flag_0".equals(tagObj)) {
                    return new ListItemFlagBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_flag is invalid. Received: " + tagObj);
                }
                case 210: {
                  if ("layout/list_item_fw_msg_with_content_quoted_code_view_0".equals(tagObj)) {
                    return new ListItemFwMsgWithContentQuotedCodeViewBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_fw_msg_with_content_quoted_code_view is invalid. Received: " + tagObj);
                }
                case 211: {
                  if ("layout/list_item_fw_msg_with_content_quoted_text_view_0".equals(tagObj)) {
                    return new ListItemFwMsgWithContentQuotedTextViewBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_fw_msg_with_content_quoted_text_view is invalid. Received: " + tagObj);
                }
                case 212: {
                  if ("layout/list_item_image_editor_tool_0".equals(tagObj)) {
                    return new ListItemImageEditorToolBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_image_editor_tool is invalid. Received: " + tagObj);
                }
                case 213: {
                  if ("layout/list_item_language_0".equals(tagObj)) {
                    return new ListItemLanguageBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_language is invalid. Received: " + tagObj);
                }
                case 214: {
                  if ("layout/list_item_link_0".equals(tagObj)) {
                    return new ListItemLinkBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_link is invalid. Received: " + tagObj);
                }
                case 215: {
                  if ("layout/list_item_loading_layout_0".equals(tagObj)) {
                    return new ListItemLoadingLayoutBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_loading_layout is invalid. Received: " + tagObj);
                }
                case 216: {
                  if ("layout/list_item_local_calendar_0".equals(tagObj)) {
                    return new ListItemLocalCalendarBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_local_calendar is invalid. Received: " + tagObj);
                }
                case 217: {
                  if ("layout/list_item_local_calendar_header_0".equals(tagObj)) {
                    return new ListItemLocalCalendarHeaderBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_local_calendar_header is invalid. Received: " + tagObj);
                }
                case 218: {
                  if ("layout/list_item_local_calendar_permissions_in_meeting_0".equals(tagObj)) {
                    return new ListItemLocalCalendarPermissionsInMeetingBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_local_calendar_permissions_in_meeting is invalid. Received: " + tagObj);
                }
                case 219: {
                  if ("layout/list_item_local_calendar_permissions_selector_0".equals(tagObj)) {
                    return new ListItemLocalCalendarPermissionsSelectorBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_local_calendar_permissions_selector is invalid. Received: " + tagObj);
                }
                case 220: {
                  if ("layout/list_item_local_calendar_permissions_settings_0".equals(tagObj)) {
                    return new ListItemLocalCalendarPermissionsSettingsBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_local_calendar_permissions_settings is invalid. Received: " + tagObj);
                }
                case 221: {
                  if ("layout/list_item_meeting_content_header_0".equals(tagObj)) {
                    return new ListItemMeetingContentHeaderBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_meeting_content_header is invalid. Received: " + tagObj);
                }
                case 222: {
                  if ("layout/list_item_meeting_content_tab_0".equals(tagObj)) {
                    return new ListItemMeetingContentTabBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_meeting_content_tab is invalid. Received: " + tagObj);
                }
                case 223: {
                  if ("layout/list_item_meeting_recording_0".equals(tagObj)) {
                    return new ListItemMeetingRecordingBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_meeting_recording is invalid. Received: " + tagObj);
                }
                case 224: {
                  if ("layout/list_item_meetings_only_graphic_0".equals(tagObj)) {
                    return new ListItemMeetingsOnlyGraphicBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_meetings_only_graphic is invalid. Received: " + tagObj);
                }
                case 225: {
                  if ("layout/list_item_mention_0".equals(tagObj)) {
                    return new ListItemMentionBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_mention is invalid. Received: " + tagObj);
                }
                case 226: {
                  if ("layout/list_item_mention_header_0".equals(tagObj)) {
                    return new ListItemMentionHeaderBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_mention_header is invalid. Received: " + tagObj);
                }
                case 227: {
                  if ("layout/list_item_mentionable_0".equals(tagObj)) {
                    return new ListItemMentionableBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_mentionable is invalid. Received: " + tagObj);
                }
                case 228: {
                  if ("layout/list_item_mentionable_header_0".equals(tagObj)) {
                    return new ListItemMentionableHeaderBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_mentionable_header is invalid. Received: " + tagObj);
                }
                case 229: {
                  if ("layout/list_item_message_ack_0".equals(tagObj)) {
                    return new ListItemMessageAckBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_message_ack is invalid. Received: " + tagObj);
                }
                case 230: {
                  if ("layout/list_item_message_ack_last_seen_0".equals(tagObj)) {
                    return new ListItemMessageAckLastSeenBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_message_ack_last_seen is invalid. Received: " + tagObj);
                }
                case 231: {
                  if ("layout/list_item_message_adaptive_card_0".equals(tagObj)) {
                    return new ListItemMessageAdaptiveCardBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_message_adaptive_card is invalid. Received: " + tagObj);
                }
                case 232: {
                  if ("layout/list_item_message_blank_0".equals(tagObj)) {
                    return new ListItemMessageBlankBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_message_blank is invalid. Received: " + tagObj);
                }
                case 233: {
                  if ("layout/list_item_message_code_view_0".equals(tagObj)) {
                    return new ListItemMessageCodeViewBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_message_code_view is invalid. Received: " + tagObj);
                }
                case 234: {
                  if ("layout/list_item_message_code_view_quoted_text_0".equals(tagObj)) {
                    return new ListItemMessageCodeViewQuotedTextBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_message_code_view_quoted_text is invalid. Received: " + tagObj);
                }
                case 235: {
                  if ("layout/list_item_message_code_view_text_0".equals(tagObj)) {
                    return new ListItemMessageCodeViewTextBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_message_code_view_text is invalid. Received: " + tagObj);
                }
                case 236: {
                  if ("layout/list_item_message_content_0".equals(tagObj)) {
                    return new ListItemMessageContentBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_message_content is invalid. Received: " + tagObj);
                }
                // Every index outside 201 to 250 returns null, including negative values, since
                // layoutIndex is not range-checked before the switch. Null tells the caller this
                // method has no binding for that index, so the result must be checked for null
                // before use. Only a known index with an unmatched tag throws.
                default:
                    return null;
            }
    }
  }
