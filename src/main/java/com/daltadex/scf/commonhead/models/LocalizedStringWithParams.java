package com.daltadex.scf.commonhead.models;

/**
 * Each constant is a key for a localized template. The comments show sample text, and placeholders
 * such as x, y or {{name}} appear where variable values go. Constants that differ only in case are
 * separate keys with different placeholders. HttpAndErrorCodeMessage uses {{statusCode}} and
 * httpAndErrorCodeMessage uses {{1}}; ErrorMessageDialog and errorMessageDialog differ the same
 * way. Inserting or reordering constants shifts the ordinal of every later constant. Anything that
 * stores or exchanges ordinals would then point at a different string.
 * LastLocalizedStringWithParams is documented as the end marker, so new keys go before it.
 */
public enum LocalizedStringWithParams {

    /**
     * None is ordinal 0, so a values()[0] default resolves to it. It has no sample text.
     */
    None,
    /** x added to the room */
    MessageParticipantAdded,
    /** x added to the team */
    MessageParticipantAddedToTeam,
    /** x left the room */
    MessageParticipantLeft,
    /** x has left your team */
    MessageParticipantLeftTeam,
    /** x removed from the room */
    MessageParticipantRemoved,
    /** x was removed from your team */
    MessageParticipantRemovedFromTeam,
    /** You removed x from the room */
    MessageParticipantRemovedByYou,
    /** You removed x from your team */
    MessageParticipantRemovedFromTeamByYou,
    /** x joined using the room link */
    MessageParticipantJoined,
    /** x joined the team on their own */
    MessageParticipantJoinedTeam,
    /** You added x to the room */
    MessageYouAddedParticipant,
    /** You added x to your team */
    MessageYouAddedParticipantToTeam,
    /** x added you to the room */
    MessageParticipantAddedYou,
    /** x added you to your team */
    MessageParticipantAddedYouToTeam,
    /**
     * Used in header or room list item when multiple people were added in group room
     */
    MessageMultipleParticipantAdded,
    /** You added multiple participants to the group room */
    MessageYouAddedMultipleParticipant,
    /** Used in header or room list item for leave action */
    MessageMultipleParticipantLeft,
    /** Used in header or room list item */
    MessageMultipleParticipantRemoved,
    /** Used in header or room list item */
    MessageMultipleParticipantRemovedByYou,
    /** Used in header or room list item */
    MessageMultipleParticipantJoined,
    /** Used in header or room list item */
    MessageMultipleParticipantJoinedWithYou,
    /**
     * means that the current user updated title of the room to something specific than default
     * generated avatar or it was a space if it was team space most likely we cannot do anything and
     * it will change on the next server activity
     */
    MessageConversationTitleUpdatedByYou,
    /**
     * means that the current user updated title of the team room to something specific than default
     * generated avatar or it was a space if it was team space most likely we cannot do anything
     * and it will change on the next server activity
     */
    MessageTeamTitleUpdatedByYou,
    /** x updated the room title to modified name */
    MessageConversationTitleUpdatedByOther,
    /**
     * These are keys separate from the ByYou and ByOther title updates above, so each has its own
     * template.
     */
    MessageConversationTitleWithPreviousUpdatedByYou,
    MessageConversationTitleWithPreviousUpdatedByOther,
    /** x updated the team title to modified name */
    MessageTeamTitleUpdatedByOther,
    /** Everyone had a group call */
    MessageLocusSummaryHadGroupCall,
    /** Everyone missed a group call */
    MessageLocusSummaryMissedGroupCall,
    /** Everyone was unavailable for a group call */
    MessageLocusSummaryUnavailableForGroupCall,
    /** x had a call */
    MessageLocusSummaryHadCall,
    /** x missed a call */
    MessageLocusSummaryOtherMissedCall,
    /** x had a recording */
    MessageLocusSummaryHadLocalRecording,
    /** x added the ECM folder */
    MessageAddedECMFolder,
    /** x removed the ECM folder */
    MessageRemovedECMFolder,
    /** x added the ECM folder y */
    MessageParticipantAddedECMFolder,
    /** x removed the ECM folder y */
    MessageParticipantRemovedECMFolder,
    /** A group messaging room was created. */
    MessageBackingGroupCreated,
    /** x added a Custom App */
    MessageAddedCustomApp,
    /** x updated the Custom App title to y and url to z */
    MessageUpdatedCustomApp,
    /** x updated the Custom App title to y */
    MessageUpdatedCustomAppTitle,
    /** x updated the Custom App url to y */
    MessageUpdatedCustomAppUrl,
    /** x removed the Custom App y */
    MessageRemovedCustomApp,
    /** x added the Custom App y */
    MessageParticipantAddedCustomApp,
    /** x updated the Custom App y title to z and url to v */
    MessageParticipantUpdatedCustomApp,
    /** x updated the Custom App y title to z */
    MessageParticipantUpdatedCustomAppTitle,
    /** x updated the Custom App y url to z */
    MessageParticipantUpdatedCustomAppUrl,
    /** x removed the Custom App y */
    MessageParticipantRemovedCustomApp,
    /** 1 byte */
    MessageFileSizeBytes,
    /** 123 KB */
    MessageFileSizeKB,
    /** 1.2 MB */
    MessageFileSizeMB,
    /** 1.2 GB */
    MessageFileSizeGB,
    /** 1 sec */
    MessageDurationsSeconds,
    /** 2 min */
    MessageDurationsMinutes,
    /** 2h 30min */
    MessageDurationsHoursAndMinutes,
    /** You created this room on X */
    MessageRoomCreatedBySelf,
    /** You created this team on X */
    MessageTeamCreatedBySelf,
    /** x created this room on y */
    MessageRoomCreatedByOtherNoTitle,
    /** x created this team on y */
    MessageTeamCreatedByOtherNoTitle,
    /** x created this room y on z */
    MessageRoomCreatedByOther,
    /** x created this team y on z */
    MessageTeamCreatedByOther,
    /** {{$message.hrefString}} removed */
    MessageRemoved,
    /** You removed {{$message.hrefString}} */
    MessageRemovedByYou,
    /** Someone removed {{$message.hrefString}} */
    MessageRemovedBySomeone,
    /** You added the team space: {{$message.hrefString}} */
    MessageNewTeamRoomAddedByYou,
    /** x added the team space: {{$message.hrefString}} */
    MessageNewTeamRoomAddedByOther,
    /**
     * [MessageItem->infoField->cancelledEvent->title]
     */
    MessageEventCancelled,
    /**
     * Each ByYou event key is distinct from its plain form after MessageEventCancelled, so each
     * needs its own template.
     */
    MessageEventCancelledByYou,
    MessageEventUpdated,
    MessageEventUpdatedByYou,
    MessageEventScheduled,
    MessageEventScheduledByYou,
    /** via WebEx Meetings */
    MessageViaService,
    /** Completed! */
    NPSCompletedTitle,
    /** x changed the space avatar */
    RoomAvatarChangedByOther,
    /**
     * via Integration Name
     */
    IntegrationVia,
    /** x changed {{$message.hrefString}} cover image */
    CoverImageUpdatedByOther,
    /** x removed {{$message.hrefString}} cover */
    CoverImageRemovedByOther,
    /** Last active x minutes ago */
    LastActiveMinutesAgo,
    /** Last active x hours ago */
    LastActiveHoursAgo,
    /** Last Active: Today at 10:47 AM */
    LastActiveOnThisDay,
    /** Last Active: Oct 18, 2018 */
    LastActiveOnDate,
    /** Forward Calls to {{$line.extension}} */
    LineForwardCallsDescription,
    /**
     * {{$line.sequence}}: {{$line.description}}
     */
    MultilineInfoDescription,
    /** DND until May 02, 2016, 10:17 AM */
    DndUntil,
    /** OOO until May 02, 2016, 10:17 AM */
    OutOfOfficeUntil,
    /** x and y */
    adHocConversationTitle2Participants,
    /** x, y and z */
    adHocConversationTitle3Participants,
    /** x, y, z and 3 others */
    adHocConversationTitleGreaterThan3Participants,
    /**
     * The password for this recording is {{$recording.localizedPassword}}.
     */
    RecordingPassword,
    /** x updated the room announcement */
    AnnouncementSetByOther,
    /** x removed the room announcement */
    AnnouncementUnsetByOther,
    /**
     * x activated freezePeopleInRoom setting.
     */
    DisableGroupMentionSetByOther,
    /**
     * x de-activated freezePeopleInRoom setting.
     */
    DisableGroupMentionUnsetByOther,
    /** A file */
    MessageContextSharedAFile,
    /** x files */
    MessageContextSharedFiles,
    /** A photo */
    MessageContextSharedAPhoto,
    /** x photos */
    MessageContextSharedPhotos,
    /** A whiteboard */
    MessageContextSharedAWhiteboard,
    /** x whiteboards */
    MessageContextSharedWhiteboards,
    /** A sticky */
    MessageContextSharedASticky,
    /** sender message */
    MessageContextSenderAndMessage,
    /**
     * x: Replied
     */
    MessageNotificationReplied,
    /**
     * x: message
     */
    MessageNotification,
    /**
     * x: Shared a file
     */
    MessageNotificationSharedAFile,
    /**
     * x: Shared x files
     */
    MessageNotificationSharedFiles,
    /**
     * x: Shared a photo
     */
    MessageNotificationSharedAPhoto,
    /**
     * x: Shared <b>x photos</b>
     */
    MessageNotificationSharedPhotos,
    /**
     * x: Shared a <b>Meeting item button</b>
     */
    MessageNotificationSharedACard,
    /**
     * x: Shared <b>x items</b>
     */
    MessageNotificationSharedCards,
    /**
     * x: Shared a <b>Recording</b>
     */
    MessageNotificationSharedARecording,
    /**
     * x: Shared <b>x Recordings</b>
     */
    MessageNotificationSharedRecordings,
    /**
     * x mentioned you in a message.
     */
    MessageNotificationMention,
    /**
     * x shared a file
     */
    MessageNotificationMentionSharedAFile,
    /**
     * x shared x files
     */
    MessageNotificationMentionSharedFiles,
    /**
     * x shared a photo
     */
    MessageNotificationMentionSharedAPhoto,
    /**
     * x shared <b>x photos</b>
     */
    MessageNotificationMentionSharedPhotos,
    /**
     * x mentioned everyone in a message
     */
    MessageNotificationMentionAll,
    /**
     * x mentioned everyone and shared a file
     */
    MessageNotificationMentionAllSharedAFile,
    /**
     * x mentioned everyone and shared x files
     */
    MessageNotificationMentionAllSharedFiles,
    /**
     * x mentioned everyone and shared a photo
     */
    MessageNotificationMentionAllSharedAPhoto,
    /**
     * x mentioned everyone and shared x photos
     */
    MessageNotificationMentionAllSharedPhotos,
    /**
     * x min
     */
    TimerInMinutes,
    /**
     * x people wait to join
     */
    PeopleWaitToJoin,
    /**
     * {{string1}} & {{string2}}
     */
    And2StringsTemplate,
    /**
     * {{$roomName}} isn't a team room. You can add only teams rooms to your team.
     */
    MultipleParticipantsNotAddedToTeamGenericTitle,
    /**
     * {{bot_display_name}} is a bot. Bots can't be added to space.
     */
    MultipleParticipantsNotAddedToSpaceGenericTitle,
    /**
     * x isn't allowed to be added to a group space.
     */
    AddOneParticipantToGroupSpaceFailedTitle,
    /**
     * This space currently has {{current_participants_count}} people. Some people couldn't be added
     * because Webex spaces have a limit of {{admin_members_limit}}.
     */
    AddParticipantsWithLowCompanyCountFailedTitle,
    /**
     * This space currently has {{current_participants_count}} people. You can only add {{max_members}}
     * more people to your Webex space.
     */
    AddParticipantsWithHighCompanyCountFailedTitle,
    /**
     * You cannot add {{numbers}} people with external domains into a spaces that has more than {$admin_members_limit}} members.
     */
    MultiplePeopleCouldNotBeAddedTitle,
    /**
     * {{bot name}} is a bot. A bot can't be added to a Webex space.
     */
    BotCouldNotBeAddedTitle,
    /**
     * Some people aren't real and others are bots.
     */
    MultipleBotsCouldNotBeAddedTitle,
    /**
     * x is a bot. Bots aren't allowed to be added to a group space.
     */
    MultipleBotsCannotBeAddedToSpacePopupMessage,
    /**
     * x is a bot. Only real people can be added to a team space.
     */
    MultipleBotsCannotBeAddedToTeamPopupMessage,
    /**
     * x is both an external and a bot. Bots and external users can't be added to a group space.
     */
    ExternalCantBeAddedPopupMessage,
    /**
     * x has an account owned by another organization. Users with separate accounts between
     * organizations can't be added to a group space.
     */
    UserBICByOtherOrgSpacePopupMessage,
    /**
     * x has an account owned by another organization. Only people from your organization can
     * be added to a team space.
     */
    UserBICByOtherOrgTeamPopupMessage,
    /**
     * x isn't part of your organization. Users from another organization can't be added to a group space.
     */
    UserBICByActorOrgSpacePopupMessage,
    /**
     * x isn't part of your organization. Only people from your organization can be added to a team space.
     */
    UserBICByActorOrgTeamPopupMessage,
    /**
     * {{$count}} people
     */
    CountOfPeople,
    /**
     * {{$people_list_string}} couldn't be added because each Webex space has limits on external people, bots, and other separate organizations. You can add {{$max_members_addable}} more people.
     */
    CantBeAddedMixedPopupMessage,
    /**
     * Only group spaces support adding members. This team space isn't a group space.
     */
    AddRemovePeopleDisabledSubHeader,
    /**
     * Some files couldn't find their spot anymore.
     */
    ECMFolderNoLongerAccessible,
    /**
     * {{timer}} min
     */
    TimerInMinutesShort,
    /**
     * Meeting will start in {{min}} min
     */
    MeetingWillStartInMin,
    /**
     * Invited by {{hostname}} as a guest
     */
    InvitedByAsAGuest,
    /**
     * Personal Room
     */
    PersonalRoom,
    /**
     * An error occurred while sending sign in email, wait a few minutes until resend.
     */
    LoginEmailError,
    /**
     * An email with a sign in link was sent to {{!1}}. If you do not receive it after a few minutes, select \"Send an Email.\"
     */
    LoginEmailSent,
    /**
     * Check your inbox for a sign in link email.
     */
    LoginEmailResent,
    /**
     * {{string1}} does not support this way of signing in. Use any other way to sign in.
     */
    LoginSSOThirdPartyError,
    /**
     * You can only join {{$participant_count}} people for a video call.
     */
    MaxCallParticipantsReached,
    /**
     * You can only join {{$participant_count}} people for a meeting.
     */
    MaxMeetingParticipantsReached,
    /**
     * You're in a Webex call. Making a normal phone call will use your preferred \"Calling from\" setting.
     */
    MakeCallWithPreferredLine,
    /**
     * x people
     */
    PeopleCount,
    /**
     * Select a folder and approve its files to share.
     */
    ECMShareOptionTitleWithOneFile,
    /**
     * Select a folder and approve its {{string}} files to share.
     */
    ECMShareOptionTitleWithManyFiles,
    /**
     * Resyncing files {{actual}} of {{total}}.
     */
    ECMEasyShareResyncFileProgress,
    /**
     * {{service}} is now linked.
     */
    ECMFolderIsNowLinked,
    /**
     * Files won't be synced because {{service}} management has been changed to Webex.
     */
    ECMUnableToUpdateUnset,
    /**
     * {{$accountName}} has been linked to this space. Anyone in the space can add, update, and delete {{$providerName}} content. Only those who connect their {{$providerName}} account can add, update, and delete {{$providerName}} content. [Learn More]
     */
    ECMAccountLinkedDescription,
    /**
     * Remove the link to this space?
     */
    ECMRemoveProviderAccountTitle,
    /**
     * Anyone who's synced content from {{$folderName}} will no longer have access to it in Webex app
     */
    ECMRemoveProviderAccountDesc,
    ECMFolderUploadLimit,
    /**
     * Teams can only be created from an existing team's channel.
     */
    Office365TeamMemberInfoHelp,
    /**
     * Spaces can only be created for a specific team in the Teams tab. Rooms can't be distributed as apps.
     */
    Office365TeamInfoHelp,
    /**
     * Create a space from this team channel to chat with your team members.
     */
    Office365RosterTabHelp,
    /**
     * Message history is available in Webex app. Use this tab to chat from Microsoft Teams.
     */
    Office365SpaceInfoHelp,
    /**
     * Team channel members must also be team members.
     */
    Office365UsersMustBePartOfTeamPopupMessage,
    /**
     * A recording
     */
    QuoteSharedRecording,
    /**
     * A whiteboard
     */
    QuoteSharedWhiteboard,
    /**
     * A file
     */
    QuoteSharedFile,
    /**
     * {{count}} files
     */
    QuoteSharedFiles,
    /***
     * {{number_of_cards}} items
     */
    QuoteSharedCards,
    /**
     * There was a problem connecting to the Webex server, please try again later. ({{$errorCode}})
     */
    UCConnectionFailedErrorMessageWithCode,
    /**
     * A poll
     */
    QuoteSharedEvent,
    /**
     * Something went wrong with Webex. Please try checking your internet connection
     * or restart the app. [{{$errorCodes}}]
     */
    UCLoginFailedMessageErrorCode,
    /**
     * Your Webex administration service encountered a problem ({{$error_code}}). People in
     * your organization can receive instant messages.
     */
    UCConnectionFailedErrorMessageWithCodeAdmin,
    /**
     * AIM message input placeholder for one on one or group conversation
     */
    MessageInputWriteAMessageTo,
    /**
     * AIM message input placeholder for quotes
     */
    MessageInputQuoteAMessageTo,
    /**
     * AIM message input placeholder for forwarding
     */
    MessageInputForwardAMessageTo,
    /**
     * AIM message input placeholder for editing
     */
    MessageInputEditAMessageTo,
    /**
     * AIM message input placeholder for an XMPP conversation
     */
    MessageInputWriteAMessageToXMPP,
    /**
     * This conversation's compliance level is {{classificationTitle}}.
     */
    MessageInputClassificationToolip,
    /**
     * This conversation's compliance level is {{classificationTitle}}. Participants from outside your org may be added.
     */
    MessageInputExternalClassificationTooltip,
    /**
     * For this conversation, the admin has limited external access to {{VectorScreensController.getVectorScreensController().getCompanyName()}}.
     */
    ClassificationExternalDescription,
    /**
     * This new member's compliance level doesn't match the classification of this $ROOMTYPE and won't be able to see the chat history.
     */
    ClassificationConfirmationAlertMessage,
    /**
     * There was a problem connecting to the Webex.
     */
    UCCredentialsRequiredWithErrorCodeTooltip,
    /**
     * There was a problem connecting to the Webex administration cloud. ({{$error_code}})
     */
    UCCredentialsRequiredWithErrorCodeTooltipAdmin,
    /**
     * We cannot communicate with the Webex administration cloud. ({{$error_code}})
     */
    UCConectionFailedWithErrorCodeAdminTooltip,
    /**
     * when posting a message with announcement
     */
    MessageInputAnnouncementTitleForSpace,
    /**
     * @All will notify the x people in this space that the message relates to them.
     */
    GroupMentionParticipantCountWarning,
    /**
     * There was a problem connecting to the {{$companyName}} server, please try again later. ({{$failureReason}})
     */
    UCConnectionFailedErrorMessageWithReason,
    /**
     * There was a problem connecting to the {{$companyName}} server. ({{$failureReason}})
     */
    UCConnectionFailedErrorMessageWithReasonNew,
    /**
     * {{count}} people are waiting in the lobby
     */
    OtherPeopleWaitingInLobby,
    /**
     * This space is managed by 2 owners, one from you organization and the
     * other a different organization. Retention policies can only be enforced
     * if the person managing ithe policy belongs to the same organization as
     * the space participants. Retention policies can only be managed by an
     * admin from your organization. Ask your admin to enable and manage the
     * retention policy for you.
     */
    RetentionPolicyOneToOneTwoOwnersAlertMessage,
    /**
     * This space is managed by an owner from another organization. Retention
     * policies can only be enforced if the person managing ithe policy belongs
     * to the same organization as the space participants. Retention policies
     * can only be managed by an admin from your organization. Ask your admin
     * to enable and manage the retention policy for you.
     */
    RetentionPolicyOneToOneOneOwnerAlertMessage,
    /**
     * These are grouped with the retention policy alerts. The RetentionPolicyFor keys below format
     * the period in years, months or days.
     */
    RetentionPolicyMonitorAndDeleteMessage,
    RetentionPolicyOneOrgContentIsStoredForSpecifiedPeriod,
    RetentionPolicyTwoOrgsContentIsStoredForSpecifiedPeriod,
    /**
     * This space is managed by multiple owners, each from a different
     * organization. Retention policies can only be enforced if the people
     * managing the policy belong to the same organization. Retention policies
     * can only be managed by an admin from your organization. Ask your admin
     * to enable and manage the retention policy for you.
     */
    RetentionPolicyGroupRoomMultiOwnerAlertMessage,
    /**
     * {{numYears}}y and {{numMonths}}m
     */
    RetentionPolicyForNYearsAndNMonths,
    /**
     * 1y and {{$numMonths}}m
     */
    RetentionPolicyForOneYearAndNMonths,
    /**
     * {{$numYears}}y and 1m
     */
    RetentionPolicyForNYearsAndOneMonth,
    /**
     * {{$numMonths}}m
     */
    RetentionPolicyForNMonths,
    /**
     * {{$numDays}} days
     */
    RetentionPolicyForNDays,
    /**
     * You can start a meeting if it is available
     */
    GroupCallMessage,
    /** Reply removed */
    ReplyRemoved,
    /** You removed a reply */
    ReplyRemovedByYou,
    /** Someone removed a reply */
    ReplyRemovedBySomeone,
    /**
     * Something went wrong while adding {{name}}
     */
    RosterAddGenericFailureTitleWithName,
    /**
     * {{name}} can't be added because of an unknown error
     */
    RosterAddSpecificFailureTitleWithName,
    DateTimeConcatenationFormat,
    /** Remove from Space */
    RemoveNameFromSpace,
    /** Remove from Team Space */
    RemoveNameFromTeamSpace,
    /** Remove from Team */
    RemoveNameFromTeam,
    /** Remove from Meeting */
    RemoveNameFromMeeting,
    /** Present */
    AssignNameAsModerator,
    /** Stop Presenting */
    RemoveNameAsModerator,
    /** Japan only */
    MeetingDetailDailIPInfo,
    /** Call Me At */
    CallMeAtPhoneNumber,
    /** Make a call in this space */
    MakeCallToSpace,
    /** Work */
    MakeCallWork,
    /** Mobile */
    MakeCallMobile,
    /** Home */
    MakeCallHome,
    /** Personal Meeting Room */
    MakeCallPmr,
    /** Other */
    MakeCallOther,
    /** {{remote_device}} is on a call. Move this call to your computer? */
    AskMoveCallToDevice,
    /** Moving the call will stop recording */
    MoveCallRecordingWarning,
    /** Started by {{hostDisplayName}} */
    ShareStartedByOtherLabel,
    /** Forwarded */
    NavTabForwardedTooltip,
    /** Linked By */
    FilesTabLinkedBy,
    /** A password must have at least {{min_number_count}} number. */
    PasswordValidationManyMinNumber,
    /** A password must have at least {{min_uppercase_count}} uppercase letter. */
    PasswordValidationManyMinUppercaseLetter,
    /** A password must have at least {{min_lowercase_count}} lowercase letter. */
    PasswordValidationManyMinLowercaseLetter,
    /** A password must have at least {{min_character_count}} characters. */
    PasswordValidationManyMinCharacter,
    /** A password must have at least {{min_special_characters}} special character. */
    PasswordValidationManyMinSpecialCharacter,
    /** A password cannot have more than {{count}} sequential characters. */
    PasswordValidationNoMoreThanXCharacters,
    /** Pop out conversation */
    PopOutConversation,
    /** People who match your search */
    SearchResultRoomPeople,
    /**
     * Participants: {{participant_display_name}} and {{additional_participants}} other
     */
    SearchResultRoomWithParticipantAndOther,
    /**
     * Participants: {{participant_display_name}} and {{additional_participants}} others
     */
    SearchResultRoomWithParticipantAndOthers,
    /**
     * Enter a person's email
     */
    SearchNoResultPeopleEnterEmail,
    /**
     * Press enter to trigger a search
     */
    SearchNoResultPeopleEnterAction,
    /**
     * A space named \"$SPACE_TITLE\" with the same people already exists
     */
    SimilarSpacesSuggestionWithOne,
    /**
     * 2 spaces with the name \"$SPACE_TITLE\" and the same people already exist
     */
    SimilarSpacesSuggestionWithTwo,
    /**
     * A space named \"$SPACE_TITLE\" with the same people already exists - create this space?
     */
    SimilarSpacesSuggestionWithMany,
    /**
     * Audio system
     */
    AudioSourceLabel,
    /**
     * Make Call
     */
    CallDropdownItemMakeCall,
    /**
     * Call with {{$name from connectedDevice}} to join now.
     */
    CallWithDevice,
    /**
     * Call with {{$number from connectedDevice}} to join now.
     */
    CallWithDeviceByNumber,
    /**
     * You can't join meetings in this site
     */
    CallErrorLocusCalleeNotAuthorizedForCallAccessTitle,
    /**
     * Audio call by
     */
    AudioCallBy,
    /**
     * Video call by
     */
    VideoCallBy,
    /**
     * Start meeting with {{$name}}.
     */
    StartMeetingWithDevice,
    /**
     * Work
     */
    PhoneNumberWork,
    /**
     * Mobile
     */
    PhoneNumberMobile,
    /**
     * Home
     */
    PhoneNumberHome,
    /**
     * Other
     */
    PhoneNumberOther,
    /**
     * Hunt Group
     */
    PhoneNumberHuntGroup,
    /**
     * “Connected to SSO IDP” or something like:
     * add a line break between text and provider name
     */
    UCLoginSSOPrefsAuthStateConnected,
    /**
     * “Not connected”
     */
    UCLoginSSOPrefsAuthStateNotConnected,
    /**
     * Reactions coming soon
     */
    ReactionsComingSoon,
    /**
     * Refresh list and try again or pick another person
     */
    OneOnOneCreationFailureTitle,
    /**
     * Removing the group's avatar image would revert to a mosaic of avatars of the first six group members. Remove the group's avatar image?
     */
    RemoveGroupDialogMessage,
    /**
     * When you're not in a room, it will be removed from your room list and return a message to senders to let them know that you're not available. This change applies to all of your devices.
     */
    RemoveEmptyGroupDialogMessage,
    /**
     * Changing the group`s name will update it for everyone in the group.
     */
    RenameGroupDialogMessage,
    /**
     * Removing {{name}}'s voicemail will add a miniview for this voicemail in your conversation list. You can add it back at any time.
     */
    RemoveVoicemailDialogMessage,
    /**
     * You must be a member of the team to add or remove members from it.
     */
    AddRemovePeopleFromOrgDisabledTooltip,
    /**
     * This room will become read-only to everyone. You or another team team must unarchive it to resume collaboration in the room.
     * Once the room is unarchived, everyone with access to the team can view its content.
     * Are you sure you want to archive this room?
     */
    ArchiveTeamDialogMessage,
    /**
     * This space will become read-only to everyone. To resume collaboration in the space,
     * you or someone from your organization must unarchive it and assign new owners.
     * Unarchived spaces via admin panel will be assigned to the group of org-admins.
     * Are you sure you want to archive [space name]?
     */
    ArchiveTeamSpaceDialogMessage,
    /**
     * You added {{moderatorName}} as a presenter
     */
    AddedSingleParticipantSuccessfully,
    /**
     * You removed {{moderatorName}} as a presenter
     */
    RemovedSingleParticipantSuccessfully,
    /**
     * You added {{moderatorName}} and {{moderatorCount}} others as presenters
     */
    AddedMultipleParticipantsSuccessfully,
    /**
     * You added {{moderatorName}} as a space moderator
     */
    AddedSingleParticipantSuccessfullyToTeam,
    /**
     * You removed {{moderatorName}} as a space moderator
     */
    RemovedSingleParticipantSuccessfullyFromTeam,
    /**
     * You added {{moderatorName}} and {{moderatorCount}} others as space moderators
     */
    AddedMultipleParticipantsSuccessfullyToTeam,
    /**
     * Location\n Your location has been shared with everyone in this space
     */
    UserSharesGeoLocation,
    /**
     * Status
     */
    ServerStatus,
    /**
     * Your server
     */
    ServerAddress,
    /**
     * Protocol
     */
    ServerProtocol,
    /**
     * Primary Line
     */
    ServerDevice,
    /**
     * Your extension
     */
    ServerLine,
    /**
     * Port
     */
    ServerPort,
    /**
     * Potential problem with UCM: {{errorString}}
     */
    ServerError,
    /**
     * Request users permission to control your screen
     */
    RequestUsersPermisionToControlScreen,
    /**
     * Someone must approve before you can share control.
     */
    GrantControlExplanation,
    /**
     * {{controllingOtherUserName}} is requesting control of your screen.
     */
    UserRequestingControlOfYourScreen,
    /**
     * Request declined by {{userName}}.
     */
    UserDeclinedYourRequest,
    /**
     * Application Sharing is not supported. However, Desktop Sharing works.
     */
    AppShareNotSupportedExplanation,
    /**
     * Waiting for approval…
     */
    WaitForApprovalToControl,
    /**
     * You can now take control
     */
    YouCanNowTakeControl,
    AudioTabSameAsSystem,
    /**
     * Remove link?
     */
    RemoveConfirmHeader,
    /**
     * You've reached the limit of 50 apps per space. You can add {{0}} more.
     */
    MaxAppLimitReachedHeader,
    /**
     * Anyone in this space will lose access to this link
     */
    CustomAppRemoveNotificationDetail,
    /**
     * Any edits you make to the app's URL will update the app for all people in the space.
     * Use this setting when you trust someone to set up an app for you and you'd like them to be able to change the app's URL in the future.
     */
    CustomAppReloadOnEdit,
    /**
     * HTTP status code: {{statusCode}}.
     */
    HttpAndErrorCodeMessage,
    /**
     * Error message: {{errorMessage}}.
     */
    ErrorMessageDialog,
    /**
     * Guests can't be added to calls.
     */
    CallErrorCannotAddGuestToCall,
    /**
     * The number of people in the space has reached the maximum for a video meeting.
     */
    CallErrorRoomTooLargeToCall_FreeAccount,
    /**
     * You can invite up to {{userLimit}} participants to join the call.
     */
    CallFullErrorMessage,
    /**
     * We can't place this call. Ensure that the number you entered is in the correct format and try again.
     */
    CallErrorInvalidInviteeAddress,
    /**
     * Your access code or host key is incorrect. Try again.
     */
    CallErrorMeetingIdInvalid,
    /**
     * The storage limit has been reached. Recording can't begin until more storage space is made available.
     */
    CallErrorRecordingStorageFull,
    /**
     * You have an incoming call with {{callee}}.
     */
    IncomingCallWith,
    /**
     * {{caller}} invited you to join an ongoing call
     */
    InvitedToOngoingCall,
    /**
     * Lines
     */
    RingtoneLines,
    /**
     * Your call parked expired title
     */
    CallParkedExpireTitle,
    /**
     * You can't add this space to a team in another organization. Use a space in the same organization to do this.
     */
    ErrorMoveSpaceToTeamInOtherOrgTitle,
    /**
     * The lines within a group that are linked, synchronized, and forward calls in response to each other. The primary line, or line 1, is one of these DNs.
     */
    DvorDetailInformation,
    /**
     * You can send the log to a trusted plain and secured destination,
     * which protects your information. You should only send logs in cases
     * requested by Webex support.
     * Encrypt and password protect log
     */
    SendLogsWithPin,
    /**
     * WebEx TAPI Multiline Tab Menu
     */
    MultilineCallSettingLabel,
    /**
     * WebEx TAPI Multiline Tab Menu Tool Tip
     */
    MultilineToolTip,
    /**
     * WebEx TAPI Multiline Tab
     */
    MultilineMenuItemAcc,
    /**
     * Accessibility of the Multiline Tab when it is selected.
     */
    MultilineMenuItemAccSelected,
    /**
     * You are disconnected from {{deviceType}}
     * WebEx TAPI End User Experience Redesign
     */
    CallSettingsStateDisconnectedWithDeviceName,
    /**
     * Webex TAPI End User Experience Redesign
     */
    CallWithEditInCallHistory,
    /**
     * Webex TAPI End User Experience Redesign
     * Accessibility of the Call forward Button>
     */
    CallForwardButtonAccessibleName,
    /**
     * Webex TAPI End User Experience Redesign
     * Accessibility of Call forward menu item, not obbur>
     */
    CallForwardMenuItemAccessibleName,
    /**
     * This space's compliance level was set to {{classificationTitle}} by
     * someone outside of {{companyName}}. You can't change this.
     */
    MessageSpaceClassificationAssignedByOther,
    /**
     * This space's compliance level was set to {{classificationTitle}} by {{companyName}} administration. You can't change this.
     */
    MessageSpaceClassificationAssignedByAdmin,
    /**
     * You set this space's compliance level to {{classificationTitle}}.
     */
    MessageSpaceClassificationAssignedByYou,
    /**
     * {{authorName}} changed this conversation's compliance level to {{classificationTitle}}.
     */
    MessageSpaceClassificationUpdatedByOther,
    /**
     * The conversation's compliance level has been changed to {{classificationTitle}} by {{companyName}} administration.
     */
    MessageSpaceClassificationUpdatedByAdmin,
    /**
     * You changed this conversation's compliance level to {{classificationTitle}}.
     */
    MessageSpaceClassificationUpdatedByYou,
    /**
     * A number must be the number belonging to your device.If you choose a different number,
     * your supervisor or boss cannot retrieve the call
     */
    DeleteExtendAndConnectNumberDialogMessage,
    /**
     * App journey title
     * Partner Webex Meeting could not be launched
     */
    AppJourneyTitle,
    /**
     * Error message when locked spaces are imported.
     * Locked spaces are not supported in this release
     */
    ImportLockedSpaceNotSupportedError,
    /**
     * Validation text due to import carryover allowed on this space.
     *%{$roomCount}&d space can be imported to this team.
     */
    ImportSpaceValidationAllowed,
    /**
     * Validation text due to import carryover not allowed on these spaces.
     * %{$roomCount}&d spaces can’t be imported to this team.
     */
    ImportSpaceValidationNotAllowedPlural,
    /**
     * Validation text due to import carryover not allowed on this space.
     * This space can’t be imported to this team.
     */
    ImportSpaceValidationNotAllowedSingle,
    /**
     * Validation text due to import carryover not allowed on this space.
     * This space can’t be imported to this team because it must first be
     * unlocked by a moderator of the current team.
     */
    ImportSpaceValidationUnlockedSpace,
    /**
     * This action will make you the only team moderator.Are you sure you want to continue?
     */
    MoveRoomToTeamDialogSubHeader,
    /**
     * This team space has been locked by a moderator.You can't add anyone to this space and won't see new
     * content that's posted.Contact a currentmoderator for access to this team space.
     */
    UnjoinedLockedSpaceDetailsSubHeader,
    /**
     * This team space is locked. You can't add anyone to this space and won't see new co
     * ntent that's posted. Unlock this space to invite people, see new messages
     * that are posted, and begin modifying space settings.
     */
    UnjoinedLockedSpaceDetailsSelfTeamModeratorSubHeader,
    /**
     * Moderators
     */
    UnjoinedLockedSpaceDetailsModeratorsHeader,
    /**
     * Join this team space to add people to it, see new messages that are posted,
     * and begin modifying space settings.
     */
    UnjoinedSpaceDetailsJoinSpaceSubHeader,
    /**
     * This team space is paused. Activate this space to continue collaboration,
     * see new content that's posted, and during meetings, take or share control
     * and share audio, video, and presentations.
     */
    UnjoinedSpaceDetailsActivateSpaceSubHeader,
    /**
     * The status of this team space has changed and you were unable to join.
     * Refresh to proceed.
     */
    FailedToJoinTeamSpaceMessage,
    /**
     * The status of this team space has changed and you were unable to activate it.
     * This space is currently paused but access may be unlocked if you refresh.
     */
    FailedToActivateTeamSpaceMessage,
    /**
     * {{userName}} cannot receive messages.
     */
    UserCantReceiveMessages,
    /**
     * You cannot send a message to {{userName}},
     * add them to a group space in order to collaborate with them.
     */
    UserCantReceiveDirectMessage,
    /**
     * To place a call, this person needs to accept the prompts on their Webex device.
     */
    CallHandledByAdmin,
    /**
     * `{{$profile1}} & {{$profile2}} started a conversation. Say Hello!` - TEXT (No URL link)
     */
    OneToOneCreatedContentCustom,
    /**
     * <SubHeader Text> Only a team moderator can unlock this space. Head over
     * to the team space details to view moderators you can contact.
     */
    UnjoinedLockedNoModeratorsTeamModSubHeader,
    /**
     * This team space has been locked by a moderator and you are unable
     * to view details on this page at this time. Contact a moderator for access to this team space.
     */
    UnjoinedLockedNoModeratorsTeamParticipantSubHeader,
    /**
     * Hide my availability and status from people outside my organization {{link description}}.
     */
    PrivacyHideMyAvailabilityAndStatusManyPeopleDescription,
    /**
     * Hide presence
     * Hide your presence from others?
     * Participants will see {{profileName}}'s activity as inactive.
     * This setting can be changed at anytime via Preferences.
     */
    HidePresenceMessageConfirmation,
    /**
     * Make Co-host
     * Assign as Co-host?
     * {{profileName}} will have ability to mute/unmute and manage participants as well as start a meeting recording.
     */
    MakeCohostMessageConfirmation,
    /**
     * Enter a new name for the space, add participants, and then send a message. Have fun!
     */
    WelcomeSpaceSecondParagraph,
    /**
     * Welcome
     */
    WelcomeSpaceTitle,
    /**
     * A group communication can't be created with just one person
     */
    CreateFirstSpaceParticipantErrorHint,
    /**
     * A communication can't be created with the participants you've selected
     */
    CreateFirstSpaceParticipantsErrorHint,
    /**
     * {{spacename}} wants to join this call
     * If admitted, the space will be added to your space list
     */
    EscalationBannerTitle,
    /**
     * {{spacename}} wants to join this meeting to discuss and share information.\n If admitted, this space will be added to your space list.
     */
    EscalationAlertContext,
    /**
     * {{spacename}} wants to join this meeting to discuss and share information.
     */
    EscalationAlertShortContext,
    /**
     * {{ambientTime}} min
     */
    AccessoriesUpgMinuteRemaining,
    /**
     * Version {{version}}
     */
    AccessoriesVersion,
    /**
     * Schedule Meeting {{date}}
     */
    ScheduleMeetingDefaultSubject,
    /**
     * {{count}} unavailable
     */
    ParticipantUnavailableCount,
    /**
     * Multiple Meetings
     */
    MultipleMeetings,
    /**
     * Share this recording with all existing entitled participants via a 1:1 conversation. You can also enter contacts and send 1:1 conversations to them as well.
     */
    ShareRecordingExistingSubtitle,
    /**
     * Create a 1:1 conversation and share this recording via a one-time invitation.
     */
    ShareRecordingNewSubtitle,
    /**
     * Select people to share this recording with.
     */
    ShareRecordingAddParticipantsButton,
    /**
     * This recording is only allowed to be shared in a direct conversation with the creator and the invitee.
     */
    ForwardRecordingAnnounceSpaceProhibit,
    /**
     * Wait! {{participantName}} has already joined your call.
     */
    EscalationErrorDuplicateInCallInvitee,
    /**
     * Wait! {{participantName}} has already been invited to join the call.
     */
    EscalationErrorDuplicateAddedInvitee,
    /**
     * Wait! {{participantName}} can't be invited to the call because it doesn't support joining it.
     */
    EscalationErrorNonCIInvitee,
    /**
     * The call history list can only display the most recent {{maxValue}} calls.
     * Only the most recent {{maxValue}} calls can be instantly redialed.
     */
    MaxCallHistoryCountTips,
    /**
     * <HostPresenter>
     */
    MeetingHost,
    /**
     * Your hand was lowered by {{lowener}}.
     */
    LowerHandBy,
    /**
     * You have been unmuted by {{unmutor}}.
     */
    UnmutedBy,
    /**
     * {{host}} closed your camera in the lobby.
     */
    EndMeetingCloseVideoSystem,
    /**
     * Leave this meeting on this device. The meeting will continue on your smart device and only you will join the Meeting from your smart device.
     */
    AttendeePairedDeviceLeaveMeeting,
    /**
     * Leaving on this device. Host controls will move to your paired smart device.
     */
    CoHostPairedDeviceLeaveMeeting,
    /**
     * Your recordings {{recordingNumber}} of {{recordingName}} are ready.
     */
    RecordingsReady,
    /**
     * Webex spaces recordings ({{recordingAll}})
     */
    RecordingHeaderCount,
    /**
     * You are calling {{phone}}
     */
    CallingYouWithPhoneNumber,
    /**
     * Connected to {{device_name}}
     */
    ConnectedToDeviceWithName,
    /**
     * Pinned Message
     */
    PinnedMessageDefault,
    /**
     *  {{authorName}} Shared A Quote
     */
    PinnedMessageSharedAQuote,
    /**
     *  {{authorName}} Shared A Codeblock
     */
    PinnedMessageSharedACodeBlock,
    /**
     *  {{authorName}} Shared A Link
     */
    PinnedMessageSharedALink,
    /**
     *  {{authorName}} Forwarded A Message
     */
    PinnedMessageForwardedAMessage,
    /**
     *  {{mentionedUserName}} Replied To A Message
     */
    PinnedMessageRepliedToAMessage,
    /**
     *  {{authorName}} Shared A GIF
     */
    PinnedMessageSharedAGIF,
    /**
     * {{authorName}} Shared A File
     */
    PinnedMessageSharedAFile,
    /**
     *  {{email}} shared a copy of the material with you.
     */
    EmailContextCopyRight,
    /**
     * Something went wrong when trying to log in. If needed, try signing in again.
     */
    UCLoginErrorMessage,
    /**
     * Please go to {{accountURL}} to change your password.
     */
    PhoneServiceErrorMessage,
    /**
     * We couldn't load your Webex account info, but don't worry.
     * Call functionality will be back later to help with your phone calls.
     */
    VoicemailServiceErrorMessage,
    /**
     * Couldn’t add {{roomname}}
     */
    ParticipantsNotAddedGenericTitle,
    /**
     * Enable Hardware Acceleration for HD Video
     */
    VideoTabvideoHWAccelerationOption,
    /**
     * Removing a contact will not remove them as a group member of any group spaces. Remove {{name}}?
     */
    RemoveContactDialogMessage,
    /**
     * HTTP status code: {{1}}.
     */
    httpAndErrorCodeMessage,
    /**
     * Error message: {{1}}.
     */
    errorMessageDialog,
    /**
     * You cannot currently see the content shared in this space.
     */
    NoPermissionToView,
    /**
     * File name {{fileNameWithoutExtension}} is too long. Please change the file name and sync again.
     */
    FileNameTooLarge,
    /**
     * One or more files are named as folders. Remove them from Webex to resume syncing.
     */
    FileNameIsFolder,
    /** Marks the end of the list */
    LastLocalizedStringWithParams;

}
