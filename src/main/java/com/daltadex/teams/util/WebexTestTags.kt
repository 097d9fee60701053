/*
 * Defines a catalogue of fixed String constants, grouped in one singleton object and several
 * nested objects, with names tied to screens and controls across meetings, scheduling, messaging,
 * calling, onboarding, settings and whiteboards. No method runs and no state changes: each entry
 * is a literal fixed at declaration, so no call order is needed to read them. Nearly all are const
 * val, which the compiler inlines at each use site; four are plain val, read through the object at
 * runtime. Nested objects only scope names, so the same short name, such as nextButtonTag, can
 * hold different values in different groups, while a few groups hold identical values under
 * different paths.
 */
package com.daltadex.teams.util

/**
 * There is a single instance, created on first access. Reading a const member does not trigger
 * that creation because its value is compiled into the caller, but reading a plain val member
 * does. Values mix snake_case, camelCase, hyphens, capitals and spaces, and String equality is
 * case-sensitive, so each value must be used exactly as written.
 */
object WebexTestTags {
    const val createTeam: String = "create_team"
    const val meetingListItem: String = "meeting_list_item"
    const val meetingListColumn: String = "meetings_list_column"
    const val meetingToolbarTag: String = "meeting_information_toolbar"
    const val meetingLinkColumnTag: String = "meeting_link_column_tag"
    const val meetingRoomsListTag: String = "meeting_information_rooms_list"
    const val meetingAddRoomHeaderTag: String = "meeting_information_add_room_header"
    const val meetingRoomForwardStatusTag: String = "meeting_room_forward_status"
    const val meetingRoomAddedTag: String = "meeting_information_added_room"
    const val meetingDeleteTag: String = "meeting_information_delete"
    const val meetingEditTag: String = "meeting_information_edit"
    const val meetingDescriptionTag: String = "meeting_information_description"
    const val meetingInfoTabs: String = "meeting_information_tabs"

    /**
     * The trailing underscore is part of the stored value, so any text a caller appends follows it
     * with no separator; for example, "meeting_item_title_" + "3" gives "meeting_item_title_3".
     */
    const val meetingDisplayStringTitle: String = "meeting_item_title_"
    /**
     * This value is the tail of meetingDisplayStringTitle.
     * "meeting_item_title_3".contains("item_title_") is true, so a substring or suffix search
     * using this constant also hits meeting titles. A startsWith("item_title_") check does not hit
     * them.
     */
    const val pmrDisplayStringTitle: String = "item_title_"
    /**
     * This value and the next are camelCase and spelled the same as their constant names, unlike
     * the lowercase snake_case values around them.
     */
    const val meetingEmptyStateTitle: String = "meetingEmptyStateTitle"
    const val meetingEmptyStateDescription: String = "meetingEmptyStateDescription"

    const val spaceGroupCancelButtonTag: String = "space_group_cancel_button"
    const val spaceGroupCreateButtonTag: String = "space_group_create_button"
    const val spaceGroupsManagementListTag: String = "space_group_management_list"
    const val spaceGroupManagementListItemTag: String = "space_group_management_list_item"
    const val spaceGroupsEmptySearchResultRootTag: String = "space_group_empty_result_root"
    const val spaceGroupsInProgressSearchRootTag: String = "space_group_in_progress_root"
    const val spaceGroupsSelectedSpaceTag: String = "space_group_selected_space"
    const val spaceGroupsSelectedSpacesTag: String = "space_group_selected_spaces_to_add"
    const val spaceGroupInputTag: String = "add_spaces_to_group_input_tag"
    const val spaceGroupSearchResultsTag: String = "space_group_add_spaces_to_group_search_results"
    const val spaceGroupsRemoveSelectedSpaceTag: String = "space_group_remove_selected_space"
    const val spaceGroupsDividerTextTag: String = "space_group_divider_text"
    const val spaceGroupsDividerLineTag: String = "space_group_divider_line"
    const val spaceGroupManagementListItemPopupMenuIconTag: String = "space_group_item_popup_menu_icon"
    const val spaceGroupManagementAddSectionTag: String = "space_group_management_add_section"

    /**
     * No explicit type is given; String is inferred from the literal. It is still a const val, so
     * it behaves the same as the explicitly typed entries above.
     */
    const val settingsAddDVONumberHintTag = "settings_add_dvo_number_hint"
    const val settingsToolbarSaveActionTag = "settings_toolbar_save_action"

    //Update Password
    const val updatePasswordToolbar = "update_Password_toolbar"
    /**
     * The update_Password_ values, including updatePasswordToolbar above, keep a capital P.
     * Because equality is case-sensitive, "update_password_toolbar" would not match
     * updatePasswordToolbar.
     */
    const val updatePasswordEditTextTag = "update_Password_editTextTag"
    const val updatePasswordGroupTextTag = "update_Password_groupTextTag"
    const val updatePasswordGroupTextContentTag = "update_Password_groupTextContentTag"
    const val updatePasswordSaveButtonTag = "update_Password_saveButtonTag"

    const val aiSummaryIconTag: String = "ai_summary_icon"
    const val aiSummaryClearIconTag: String = "ai_summary_clear_icon"
    const val aiSummaryFTETag: String = "ai_summary_fte"

    //Add and invite participants
    const val inviteeAvailabilityList: String = "scheduling_assistant_invitee_availability_list"
    /**
     * inviteeAvailabilityList and the three entries after it all begin with scheduling_assistant_,
     * so startsWith("scheduling_assistant_") matches each of the four, even though their constant
     * names start with invitee.
     */
    const val inviteeAvailabilityStatus: String = "scheduling_assistant_invitee_availability_status"
    const val inviteesCheckingAvailability: String = "scheduling_assistant_checking_availability"
    const val inviteesAllAvailable: String = "scheduling_assistant_invitees_all_available"

    /**
     * This is the only value here that begins with mdp_. The constant name gives no sign of that
     * prefix.
     */
    const val meetingStartDate: String = "mdp_meetingStartDate"

    const val recentMeetingList: String = "home_recent_meeting_list"
    const val remindersListTag: String = "reminders_list"
    const val reminderListItemCriticalTag: String = "reminder_list_item_critical"
    const val reminderDeleteOptionTag: String = "reminder_delete_option"
    const val reminderContentTag: String = "reminder_content"
    const val remindersOptionsListTag: String = "reminders_options_list"
    const val callQueueListTag: String = "call_queue_list"
    /**
     * The cx_call_queues_ entries share one prefix. The unavailable-codes list value uses codes
     * and the status value uses code, so "cx_call_queues_unavailable_codes_list" is not a prefix
     * of "cx_call_queues_unavailable_code_status".
     */
    const val cxCallQueuesStatusListTag: String = "cx_call_queues_status_list"
    const val cxCallQueuesUnavailableCodesListTag: String = "cx_call_queues_unavailable_codes_list"
    const val cxCallQueuesUnavailableCodeStatusTag: String = "cx_call_queues_unavailable_code_status"
    const val cxCallQueuesTimerTag: String = "cx_call_queues_timer"
    const val cxCallQueuesJoinQueuesTag: String = "cx_call_queues_join_queues"
    const val cxCallQueuesSignInStatusToggleTag: String = "cx_call_queues_sign_in_status_toggle"
    /**
     * The item values use home_meeting_ and home_space_, while their list values use home_recent_.
     * Because the wording differs, an item value cannot be built from its list's value.
     */
    const val recentMeetingListItem: String = "home_meeting_item"
    const val recentMessagingList: String = "home_recent_messaging_list"
    const val recentMessageListItem: String = "home_space_item"
    const val pmrRecentCallList: String = "home_recent_calls_list"
    const val multilineVoiceMailBottomSheetTag: String = "multiline_voicemail_bottom_sheet"
    const val recentConversationTitle: String ="home_conversation_title"
    const val recentConversationSubTitle: String ="home_conversation_sub_title"
    const val pmrInfoTollNumber: String ="pmr_info_toll_number"
    const val pmrInfoTollFreeNumber: String ="pmr_info_toll_free_number"
    const val pmrInfoMeetingLinkTitle: String ="pmr_info_meeting_link_title"
    const val pmrInfoMeetingLinkValue: String ="pmr_info_meeting_link_value"
    const val pmrInfoShareButton: String ="pmr_info_share_button"
    /**
     * oneTimeLinkButtonTag and pmrButtonTag carry _tag inside the value itself, unlike the
     * pmr_info_ entries beside them, so that suffix must be kept when matching.
     */
    const val oneTimeLinkButtonTag: String ="one_time_link_button_tag"
    const val pmrInfoStartMeetingButton: String ="pmr_info_start_meeting_button"
    const val pmrInfoCopyMeetingLinkButton: String ="pmr_info_copy_meeting_link_button"
    const val pmrButtonTag: String ="pmr_button_tag"
    const val directChatWebinarAttendeeRaisedHandIconTag: String ="direct_chat_webinar_attendee_raised_hand_icon"
    const val directChatWebinarAttendeeAudioIconTag: String ="direct_chat_webinar_attendee_audio_icon"
    /**
     * These three values share "direct_chat_search_meeting_participants_" and differ only in the
     * last word. "..._no_result".endsWith("_result") is true, so an endsWith("_result") check hits
     * both the no-result and result values.
     */
    const val directChatSearchMeetingParticipantsEmptyTag: String ="direct_chat_search_meeting_participants_empty"
    const val directChatSearchMeetingParticipantsNoResultTag: String ="direct_chat_search_meeting_participants_no_result"
    const val directChatSearchMeetingParticipantResultTag: String ="direct_chat_search_meeting_participants_result"
    const val directChatBannerButtonUnreadBadgeTag: String ="direct_chat_banner_button_unread_badge"
    /**
     * "direct_chat_banner_button" is a prefix of the unread-badge value on the line above, so a
     * startsWith match on the banner button also matches its badge.
     */
    const val directChatBannerButtonTag: String ="direct_chat_banner_button"
    const val directChatRecentsItemUnreadTag: String ="direct_chat_recents_item_unread"
    /**
     * The value leaves out the word search that appears in the name and ends in _input, the same
     * ending as the add-room and time-zone input values further down.
     */
    const val meetingSchedulerAddInviteesSearchInputTag: String = "meeting_scheduler_add_invitees_input"
    const val meetingSchedulerAddInviteesSearchResultTag: String = "meeting_scheduler_add_invitees_search_result"
    const val meetingSchedulerSelectedInviteesHeaderTag: String = "meeting_scheduler_selected_invitees_header"
    const val meetingSchedulerSelectedInviteeTag: String = "meeting_scheduler_selected_invitee"
    const val meetingSchedulerInviteeRowItemTag: String = "meeting_scheduler_invitee_row_item"
    const val meetingSchedulerInviteeNameTag: String = "meeting_scheduler_invitee_name_item"
    /**
     * The host, cohost, more, name and row values all sit under meeting_scheduler_invitee_.
     * "meeting_scheduler_invitee_cohost_item".contains("host_item") is true, so only a match that
     * includes the leading underscore, "_host_item", separates host from cohost.
     */
    const val meetingSchedulerInviteeHostItemTag: String = "meeting_scheduler_invitee_host_item"
    const val meetingSchedulerInviteeCohostItemTag: String = "meeting_scheduler_invitee_cohost_item"
    const val meetingSchedulerInviteeMoreItemTag: String = "meeting_scheduler_invitee_more_item"
    /**
     * This value is a prefix of the _text and _image variants on the next two lines, so a
     * startsWith match on it returns all three.
     */
    const val meetingSchedulerSearchInProgressTag: String = "meeting_scheduler_search_in_progress"
    const val meetingSchedulerSearchInProgressTextTag: String = "meeting_scheduler_search_in_progress_text"
    const val meetingSchedulerSearchInProgressImageTag: String = "meeting_scheduler_search_in_progress_image"
    const val meetingSchedulerSearchResultEmptyTextTag: String = "meeting_scheduler_search_result_empty_text"
    const val meetingSchedulerSearchResultEmptyImageTag: String = "meeting_scheduler_search_result_empty_image"
    /**
     * "invite_guest" begins each of the four invite_guest_ values that follow, so startsWith on it
     * matches all of them. The invited-list header value is also a prefix of its warning-icon
     * value. selectGuestTag and remindGuestTag fall outside because they start with a different
     * word.
     */
    const val inviteGuestTag: String = "invite_guest"
    const val inviteGuestNoSearchResultsTag: String = "invite_guest_no_search_results"
    const val inviteGuestSearchInProgressTag: String = "invite_guest_search_in_progress"
    const val inviteGuestInvitedListHeaderTag: String = "invite_guest_invited_list_header"
    const val inviteGuestInvitedListHeaderWarningTag: String = "invite_guest_invited_list_header_warning_icon"
    const val selectGuestTag: String = "select_guest"
    const val remindGuestTag: String = "remind_guest"

    /**
     * This value is a prefix of the input, check_calendar and search_result values below it. The
     * selected-room header and selected-room values do not start with it.
     */
    const val meetingSchedulerAddRoomTag: String = "meeting_scheduler_add_room"
    const val meetingSchedulerAddRoomSearchInputTag: String = "meeting_scheduler_add_room_input"
    const val meetingSchedulerAddRoomCheckCalendarTag: String = "meeting_scheduler_add_room_check_calendar"
    const val meetingSchedulerAddRoomSearchResultTag: String = "meeting_scheduler_add_room_search_result"
    const val meetingSchedulerSelectedRoomsHeaderTag: String = "meeting_scheduler_selected_rooms_header"
    /**
     * "meeting_scheduler_selected_rooms_header".startsWith("meeting_scheduler_selected_room") is
     * true, so a prefix match on this tag also hits the rooms header. The same holds for the
     * selected-invitee tag and the selected-invitees header above.
     */
    const val meetingSchedulerSelectedRoomTag: String = "meeting_scheduler_selected_room"

    const val meetingSchedulerTimeZoneTag: String = "meeting_scheduler_time_zone"
    const val meetingSchedulerTimeZoneSearchInputTag: String = "meeting_scheduler_time_zone_input"
    const val meetingSchedulerTimeZoneSearchResultsTag: String = "meeting_scheduler_time_zone_results"
    /**
     * This value contains add_time_zone, but the image value on the next line has time_zone
     * without add_. The pair shares no common stem beyond meeting_scheduler_.
     */
    const val meetingSchedulerTimeZoneSearchResultEmptyTextTag: String = "meeting_scheduler_add_time_zone_search_result_empty_text"
    const val meetingSchedulerTimeZoneSearchResultEmptyImageTag: String = "meeting_scheduler_time_zone_search_result_empty_image"
    /**
     * The six start and end values follow meeting_scheduler_ plus start or end plus label, time or
     * date. They are all distinct and none is a prefix of another.
     */
    const val meetingSchedulerStartLabelTag: String = "meeting_scheduler_start_label"
    const val meetingSchedulerReccurrenceTag: String = "meeting_scheduler_reccurrence"
    const val meetingSchedulerStartTimeTag: String = "meeting_scheduler_start_time"
    const val meetingSchedulerStartDateTag: String = "meeting_scheduler_start_date"
    const val meetingSchedulerEndLabelTag: String = "meeting_scheduler_end_label"
    const val meetingSchedulerEndTimeTag: String = "meeting_scheduler_end_time"
    const val meetingSchedulerEndDateTag: String = "meeting_scheduler_end_date"

    const val meetingSchedulerFreeBusyTag: String = "meeting_scheduler_row_free_busy"

    const val embeddedAppWebView: String = "open_embedded_app_with_webview"

    /**
     * These four are const val with an inferred String type. recentCallItemTime ends in an
     * underscore like the title prefixes above, while the other three are complete values.
     */
    const val recentCallListItem = "home_call_record_item"
    const val recentCallItemTime = "item_time_"
    const val recentCallListShowMore = "home_show_more_item"
    const val emptyRecentCallView = "home_recent_empty_call_list"

    const val meetingSchedulerSubtitleSubjectTag: String = "meeting_scheduler_subtitle_subject_label"
    const val meetingSchedulerMeetingTopicTag: String = "meeting_scheduler_meeting_topic"
    const val meetingSchedulerPasswordTag: String = "meeting_scheduler_password"
    const val meetingSchedulerDescriptionTag: String = "meeting_scheduler_description"
    const val meetingSchedulerMoreIconTag: String = "meeting_scheduler_more_icon"
    const val meetingSchedulerMeetingLinkTag: String = "meeting_scheduler_meeting_link"

    const val recentChatsListTag = "recent_chats_list"

    /**
     * spaceSummaryDescriptionTag and summaryItemsListTag contain summary in their values, but the
     * four feedback-named entries below do not. Their grouping comes from the constant names, not
     * from any shared value prefix.
     */
    const val spaceSummaryDescriptionTag = "space_summary_description"
    const val summaryItemsListTag = "summary_items_list"
    const val summaryFeedbackPositiveTag = "feedback_positive"
    const val summaryFeedbackNegativeTag = "feedback_negative"
    const val summaryFeedbackMoreActionsTag = "feeback_more_actions"
    const val summaryFeedbackInputBoxTag = "feedback_input_box"

    //Search Device Tags
    const val searchDeviceTag: String = "search_device"

    /**
     * These four search values carry no screen prefix, unlike the meeting_scheduler_ and
     * WhiteboardHub_ search values. They are therefore different strings from those.
     */
    const val searchInProgressTextTag = "search_in_progress_text"
    const val searchInProgressImageTag = "search_in_progress_image"

    const val searchEmptyResultTextTag = "search_empty_result_text"
    const val searchEmptyResultImageTag = "search_empty_result_image"

    const val thirdCallBottomSheetTag = "third_call_bottom_sheet"
    const val selectGroupConversationTag = "select_group_conversation"

    //Recents, Settings
    const val multiLineFilterTag = "multiline_filter_tag"
    /**
     * Both of these values end in _tag inside the string. "multiline_filter_tag" is not a prefix
     * of "multiline_filter_bottom_sheet_tag".
     */
    const val multilineFilterBottomSheetTag = "multiline_filter_bottom_sheet_tag"

    //Meeting Scheduler Occurence options
    const val recurrenceToolBar = "recurrence_toolbar"
    /**
     * recurrenceToolBar and the four text values all begin with recurrence_, so
     * startsWith("recurrence_") matches all five.
     */
    const val recurrenceFrequencyTextTag = "recurrence_frequency_text"
    const val recurrenceWeeklyOndayTextTag = "recurrence_weekly_on_day_text"
    const val recurrenceStartDateTextTag = "recurrence_start_date_text"
    const val recurrenceIntervalTextTag = "recurrence_interval_text"

    //BottomSheetIcons
    val audioIconButtonTag = "audio_icon_button_tag"
    /**
     * audioIconButtonTag above and these three are plain val, not const val. Each is a String
     * property read from the object instance at runtime, so it cannot be used where a compile-time
     * constant is required, such as an annotation argument, and reading it creates the object if
     * needed.
     */
    val videoIconButtonTag = "video_icon_button_tag"
    val messageIconButtonTag = "message_icon_button_tag"
    val moreMeetingsIconButtonTag = "more_meetings_icon_button_tag"

    //Apps&Shortcuts
    object AppsAndShortcutsScreen {


        /**
         * These values are reached as WebexTestTags.AppsAndShortcutsScreen.AppsShortcutsTag and so
         * on. They start with a capital A, and "Apps_shortcuts" is a prefix of
         * "Apps_shortcutsList".
         */
        const val AppsShortcutsTag: String = "Apps_shortcuts"
        const val AppsAndShortcutsListTag: String = "Apps_shortcutsList"


    }

    //Call Recordings
    const val callRecordingSummaryTag = "call_recording_summary"
    /**
     * callRecordingSummaryTag above and these two share the call_recording_ prefix. None of the
     * three values is a prefix of another.
     */
    const val callRecordingAvatarTag = "call_recording_avatar"
    const val callRecordingItemTag = "call_recording_item"


    const val contactListsDividerLineTag = "contact_list_divider_line"

    //CallingRecents
    const val callingRecentsFiltersContainerTag = "calling_recents_filters_container"
    /**
     * "calling_recents_filters_container".startsWith("calling_recents_filter") is true, so a
     * prefix match on the filter value also matches the container value above.
     */
    const val callingRecentsFilterTag = "calling_recents_filter"
    const val callingRecentsSettingsIconTag = "calling_recents_settings_icon"

    //CallHistory Details
    const val callHistoryAvatarTag = "call_history_avatar"


    //Webex Logo
    const val webexLogoImage = "webex_image"
    const val webexTextName = "webex_text"

    const val mobileMultilineFilterContainerTag = "mobile_multiline_filter_container"

    //Breakouts
    const val breakoutNotAssignedBadgeTag = "breakout_not_assign_badge_tag"
    /**
     * The more and reset values use breakout_assign_, while the two popup values use
     * breakout_assigned_. startsWith("breakout_assigned_") finds only the popup pair, and
     * startsWith("breakout_assign_") finds only more and reset.
     */
    const val breakoutAssignedMoreTag = "breakout_assign_more_tag"
    const val breakoutAssignedClickPopupTag = "breakout_assigned_item_click_tag"
    const val breakoutAssignedClickPopupContentTag = "breakout_assigned_item_popup_content_tag"
    const val breakoutAssignedResetingTag = "breakout_assign_reset_tag"
    /**
     * These two values start with webex_breakout_ rather than breakout_, so a
     * startsWith("breakout_") check misses them.
     */
    const val breakoutSearchTag = "webex_breakout_search_bar"
    const val breakoutSettingReturnToMeetingTag = "webex_breakout_return_to_meeting_tag"
    /**
     * This value is the plain phrase "New Session", with a space and capitals and no underscores,
     * unlike every other breakout value.
     */
    const val breakoutNewSessionTag = "New Session"

    /**
     * All three values share assistant_custom_date_picker_ and end in _tag. The label, start and
     * end words keep them distinct.
     */
    const val assistantCustomDateLabelTag = "assistant_custom_date_picker_label_tag"
    const val assistantCustomStartDateTag = "assistant_custom_date_picker_start_tag"
    const val assistantCustomEndDateTag = "assistant_custom_date_picker_end_tag"


    const val TEST_TAG_ECM_CHECKBOX = "test_tag_checkbox"

    /**
     * This object's loadingState and successState have the same short names as those in
     * PersistentMeetingScreen but hold different strings, so the enclosing object decides which
     * value a caller gets.
     */
    object MeetingRecapRecordingsScreen {

        const val loadingState: String = "meeting_recap_loading_state"
        const val successState: String = "meeting_recap_success_state"
        const val emptyState: String = "meeting_recap_empty_state"
        /**
         * The two button values start with meeting_container_ instead of meeting_recap_, so a
         * prefix search on meeting_recap_ returns only the three state values.
         */
        const val buttonActionState: String = "meeting_container_button_action_state"
        const val buttonClickActionState: String = "meeting_container_button_click_state"

    }

    /**
     * Onboarding nests up to three levels deep, for example
     * WebexTestTags.Onboarding.JoinMeeting.EnterMeetingInfoScreen.nextButtonTag. Every value
     * inside it begins with onboarding_.
     */
    object Onboarding {
        object StartScreen {
            const val joinMeetingTag = "onboarding_startScreen_joinAMeeting"
        }

        object AdaptiveScreen {
            /**
             * The adaptive values use onboarding_adaptive_ followed by snake_case words, unlike
             * the camelCase segments in the JoinMeeting values.
             */
            const val headerLogoTag = "onboarding_adaptive_header_logo"
            const val footerLogoTag = "onboarding_adaptive_footer_logo"
            const val titlePrimaryTextTag = "onboarding_adaptive_title"
            const val contentTag = "onboarding_adaptive_content"
            const val compactToolbarTag = "onboarding_adaptive_compact_toolbar"
            const val expandedToolbarTag = "onboarding_adaptive_expanded_toolbar"
        }

        object JoinMeeting {
            object EnterMeetingInfoScreen {
                const val meetingInfoEditTextTag = "onboarding_meetingInfo_editMeetingInfoText"
                const val nextButtonTag = "onboarding_meetingInfo_nextButton"
                const val meetingHostLinkTag = "onboarding_meetingInfo_meetingHostLink"
                const val signinFirstTag = "onboarding_meetingInfo_signinFirst"
            }

            /**
             * guestNameEditTextTag, guestEmailEditTextTag and footerTag hold the same strings as
             * the same-named entries in EnterGuestAndCaptchaInfoScreen, so either path gives an
             * equal value. Only nextButtonTag differs between the two objects.
             */
            object EnterGuestInfoScreen {
                const val guestNameEditTextTag = "onboarding_guestInfo_editGuestNameText"
                const val guestEmailEditTextTag = "onboarding_guestInfo_editGuestEmailText"
                const val nextButtonTag = "onboarding_guestInfo_nextButton"
                const val signinFirstTag = "onboarding_guestInfo_signinFirst"
                const val footerTag = "onboarding_guestInfo_footer"
            }

            object EnterGuestAndCaptchaInfoScreen {
                const val guestNameEditTextTag = "onboarding_guestInfo_editGuestNameText"
                const val guestEmailEditTextTag = "onboarding_guestInfo_editGuestEmailText"
                /**
                 * This value equals EnterCaptchaInfoScreen.submitButtonTag,
                 * "onboarding_captchaInfo_nextButtonTag", so the two constants compare equal with
                 * ==.
                 */
                const val nextButtonTag = "onboarding_captchaInfo_nextButtonTag"
                const val footerTag = "onboarding_guestInfo_footer"
            }

            object EnterPasswordScreen {
                const val meetingPasswordEditTextTag = "onboarding_meetingPassword_editMeetingPasswordText"
                const val nextButtonTag = "onboarding_meetingPassword_nextButton"
            }

            object EnterCaptchaInfoScreen {
                const val submitButtonTag = "onboarding_captchaInfo_nextButtonTag"
            }

            object EnterMeetingAndGuestInfoScreen {
                /**
                 * Every value here uses the onboarding_meetingAndGuestInfo_ segment, so none is
                 * equal to the same-named entries in EnterMeetingInfoScreen or
                 * EnterGuestInfoScreen.
                 */
                const val meetingInfoEditTextTag = "onboarding_meetingAndGuestInfo_editMeetingInfoText"
                const val guestNameEditTextTag = "onboarding_meetingAndGuestInfo_editGuestNameText"
                const val guestEmailEditTextTag = "onboarding_meetingAndGuestInfo_editGuestEmailText"
                const val nextButtonTag = "onboarding_meetingAndGuestInfo_nextButton"
                const val meetingHostLinkTag = "onboarding_meetingAndGuestInfo_meetingHostLink"
                const val signinFirstTag = "onboarding_meetingAndGuestInfo_signinFirst"
                const val footerTag = "onboarding_meetingAndGuestInfo_footer"
            }

            object CaptchaTag {
                /**
                 * captchaImageTag uses onboarding_captcha_, while its siblings use
                 * onboarding_captchaInfo_. A prefix search on onboarding_captchaInfo_ therefore
                 * skips the image value but also catches the two captcha next-button values above.
                 */
                const val spinnerTag = "onboarding_captchaInfo_spinner"
                const val captchaImageTag = "onboarding_captcha_image"
                const val captchaImageFailedTag = "onboarding_captchaInfo_image_failedTag"
                const val refreshTag = "onboarding_captchaInfo_refresh"
                const val captchaEditTextTag = "onboarding_captchaInfo_editTextTag"
                const val audioTag = "onboarding_captchaInfo_audio"
            }
            object PreLoginSettingsScreen {
                /**
                 * The two guest tip values end in Label, not Tip. The join-options values, unlike
                 * the audio and video ones, have no Setting after their last word.
                 */
                const val guestUserEmailTipTag = "onboarding_preLoginSettings_guestUserEmailLabel"
                const val guestUserNameTipTag = "onboarding_preLoginSettings_guestUserNameLabel"
                const val guestUserEditInfoTag = "onboarding_preLoginSettings_guestUserEditInfo"
                const val noGuestInfoTipTag = "onboarding_preLoginSettings_noGuestInfoTip"
                const val startAudioSettingTag = "onboarding_preLoginSettings_startAudioSetting"
                const val startVideoSettingTag = "onboarding_preLoginSettings_startVideoSetting"
                const val defaultJoinOptionsSettingTag = "onboarding_preLoginSettings_defaultJoinOptions"
                const val lastJoinOptionsSettingTag = "onboarding_preLoginSettings_lastJoinOptions"
            }
        }

        object SignupSocialUpfrontScreen{
            const val nextButtonTag= "onboarding_signUpScoicalUpfront_nextButton"
        }

        object SignInAlternateScreen {
            const val oneTimePinButtonTag = "onboarding_signInAlternate_onTimePinButton"
            const val helpLinkActionTag = "onboarding_signInAlternate_helpLinkAction"
        }
    }

    object PinnedMessages {
        /**
         * Every value here except emptyPins starts with pin_; emptyPins is "empty_pins", so
         * startsWith("pin_") misses it. "pin_list" is also a prefix of the list item and title
         * values.
         */
        const val errorDialog = "pin_error_dialog"
        const val cancelButton = "pin_cancel_button"
        const val unpinButton = "pin_unpin_button"
        const val list = "pin_list"
        const val listItem = "pin_list_item"
        const val emptyPins = "empty_pins"
        const val title = "pin_list_title"
        const val messagePreview = "pin_message_preview"
        const val editButton = "pin_edit_button"
    }

    object Settings {
        /**
         * These three values use hyphens, except ArchivedTeamsFragment, which uses underscores.
         */
        const val BaseSettingsToolbar = "base-settings-toolbar"
        const val AppearanceSettingsFragment = "appearance-settings"
        const val ArchivedTeamsFragment = "archived_teams_fragment"

        object DeviceActivationCodeScreen {
            const val DeviceActivationCodeTitle = "device-activation-code-title"
            /**
             * "device-activation-code" is a prefix of every other value in this object, including
             * "device-activation-code-expire-time", so startsWith on it matches all five.
             */
            const val DeviceActivationCode = "device-activation-code"
            const val DeviceActivationExpireTime = "device-activation-code-expire-time"
            const val DeviceActivationCodeHint = "device-activation-code-hint"
            const val Spinner = "device-activation-code-spinner"
        }
    }

    object WhiteboardHub {
        /**
         * Values here begin with WhiteboardHub_ in mixed case. The exceptions are the last two,
         * NewwhiteboardIcon and NewwhiteboardText, which begin with Whiteboard_.
         */
        const val RemoveWhiteboardButtonTag = "WhiteboardHub_Remove_Whiteboard_Button"
        const val RenameDialogTitle = "WhiteboardHub_Rename_Dialog_Title"
        const val RenameDialogTextField = "WhiteboardHub_Rename_Dialog_Text_Field"
        const val ShareWhiteboardDialogTag = "WhiteboardHub_Share_Whiteboard_Dialog"
        const val ShareWhiteboardTextField = "WhiteboardHub_Share_Whiteboard_Text_Field"
        const val ShareWhiteboardNotSpaceDescriptionTag = "WhiteboardHub_Share_Whiteboard_Not_Space_Description"
        const val ShareWhiteboardSpaceDescriptionTag = "WhiteboardHub_Share_Whiteboard_Space_Description"
        const val SearchInProgressTag = "WhiteboardHub_Search_In_Progress"
        const val SearchInProgresCircularProgressBarTag = "WhiteboardHub_Search_In_Progress_Circular_Progress_Bar_Tag"
        const val SearchResultEmptyImageTag = "WhiteboardHub_Search_Result_Empty_Image"
        const val SearchResultEmptyTextTag = "WhiteboardHub_Search_Result_Empty_Text"
        const val SearchResultEmptyTitleTag = "WhiteboardHub_Search_Result_Empty_Title"
        const val PeopleListTag = "WhiteboardHub_People_List"
        const val AddPersonSearchResultTag = "WhiteboardHub_Add_Person_Search_Result"
        const val LoadingState = "WhiteboardHub_Loading_State"
        const val SuccessState = "WhiteboardHub_Success_State"
        const val NotFoundState = "WhiteboardHub_Not_Found_State"
        const val ErrorState = "WhiteboardHub_Error_State"
        const val NewItemType = "WhiteboardHub_New_Item_Type"
        const val NewwhiteboardIcon = "Whiteboard_New_whiteboard_Icon"
        const val NewwhiteboardText = "Whiteboard_New_whiteboard_Text"
    }


    object PersistentMeetingScreen {
        /**
         * The loading and success values begin with persistentMeeting_, while
         * managePersistentMeeting puts persistentMeeting last. startsWith("persistentMeeting_")
         * therefore matches only the first two.
         */
        const val loadingState: String = "persistentMeeting_loading_state"
        const val successState: String = "persistentMeeting_success_state"
        const val managePersistentMeeting: String = "manage_persistentMeeting"

    }

    object Views {
        /**
         * The teams and space values end in _empty_view, but EmptyViewBodyTag is
         * "empty_body_view", so endsWith("_empty_view") matches only the first and last of the
         * three.
         */
        const val TeamsEmptyViewTag = "teams_empty_view"
        const val EmptyViewBodyTag = "empty_body_view"
        const val SpaceEmptyViewTag = "space_empty_view"
    }

    object CallHistoryDetailsTags {
        const val multilineLabelTag = "call_history_details_multiline_label"
        const val blockLabelTag = "call_history_details_block_label"
        const val blockLabelIconTag = "call_history_details_block_label_icon"
        /**
         * This value ends in an underscore and is a prefix of the next five values; for example,
         * "call_history_details_recent_list_item_second_line_".startsWith("call_history_details_recent_list_item_")
         * is true. A prefix match on it cannot tell an item apart from its parts.
         */
        const val recentsListItemTag = "call_history_details_recent_list_item_"
        const val recentsListItemSecondLineTag = "call_history_details_recent_list_item_second_line_"
        const val recentsListItemInputChipTag = "call_history_details_recent_list_item_input_chip_"
        const val recentsListItemByLabelTag = "call_history_details_recent_list_item_by_label_"
        const val recentsListItemByPrefixTag = "call_history_details_recent_list_item_by_prefix_"
        const val recentsListItemProgressSpinnerTag = "call_history_details_recent_list_item_progress_spinner_"
        /**
         * The direction, duration and timestamp values drop the call_history_details_ stem and
         * begin with item_call_, so the item prefix above does not cover them. Like it, each one
         * ends in an underscore.
         */
        const val recentsListItemDirectionTag = "item_call_direction_"
        const val recentsListItemDurationTag = "item_call_duration_"
        const val recentsListItemTimestampTag = "item_call_timestamp_"
        /**
         * This value is a prefix of the day, date and dot header values below, and none of these
         * four header values ends in an underscore.
         */
        const val recentsListHeaderTag = "call_history_details_recent_list_header"
        const val recentsListHeaderDayTag = "call_history_details_recent_list_header_day"
        const val recentsListHeaderDateTag = "call_history_details_recent_list_header_date"
        const val recentsListHeaderDotTag = "call_history_details_recent_list_header_dot"
    }
}
