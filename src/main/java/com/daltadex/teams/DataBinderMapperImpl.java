package com.daltadex.teams;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.daltadex.teams.databinding.FragmentMeetingRecordingsBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingRoomCardBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingRoomCardBindingLandImpl;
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
import com.daltadex.teams.databinding.SpinnerItemUnavailableCodeBindingImpl;
import com.daltadex.teams.databinding.TabItemWithBadgeBindingImpl;
import com.daltadex.teams.databinding.TabItemWithNotificationBindingImpl;
import com.daltadex.teams.databinding.TeamParticipantDialogBindingImpl;
import com.daltadex.teams.databinding.TeamSpaceListItemBindingImpl;
import com.daltadex.teams.databinding.ToolbarBindingImpl;
import com.daltadex.teams.databinding.ToolbarCommonBindingImpl;
import com.daltadex.teams.databinding.ToolbarHtmlMessageBindingImpl;
import com.daltadex.teams.databinding.ToolbarMeetingContentInformationBindingImpl;
import com.daltadex.teams.databinding.ToolbarPhotoGalleryBindingImpl;
import com.daltadex.teams.databinding.ToolbarSearchAvatarBindingImpl;
import com.daltadex.teams.databinding.ToolbarSpaceballsBindingImpl;
import com.daltadex.teams.databinding.ToolbarWithOptionMenuBindingImpl;
import com.daltadex.teams.databinding.VoiceClipComposeLayoutBindingImpl;
import com.daltadex.teams.databinding.VoiceClipSheetBindingImpl;
import com.daltadex.teams.databinding.VoicemailBottomButtonsBindingImpl;
import com.daltadex.teams.databinding.VoicemailDetailPlayerBindingImpl;
import com.daltadex.teams.databinding.VolumeControlPopupWindowBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper base type. Each LAYOUT_ constant below is a private int
 * key standing for one layout name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  
  /**
   * Keys run from 1 through 414 with no gaps and no repeats, and 0 is never a key. As private
   * static final ints they are compile-time constants, so they can serve as switch case labels,
   * where two equal values would be rejected as duplicate labels. A new key should take the next
   * free number, 415, so that no existing key changes its value.
   */
  private static final int LAYOUT_ACTIVITYBIOMETRICAUTH = 1;

  private static final int LAYOUT_ACTIVITYINCOMINGCALL = 2;

  private static final int LAYOUT_ACTIVITYMEDIAPLAYER = 3;

  private static final int LAYOUT_ADDPEOPLECHIP = 4;

  private static final int LAYOUT_BOTTOMSHEETBASEVIEW = 5;

  private static final int LAYOUT_BOTTOMSHEETCOLLAPSEDMESSAGE = 6;

  private static final int LAYOUT_BOTTOMSHEETMENULISTITEM = 7;

  /**
   * Numbering follows declaration order, not spelling: UNFLAG gets 8 ahead of REACTIONDETAILS at
   * 9, so a key can't be worked out from a name's alphabetical place.
   */
  private static final int LAYOUT_BOTTOMSHEETUNFLAG = 8;

  private static final int LAYOUT_BOTTOMSHEETREACTIONDETAILS = 9;

  private static final int LAYOUT_CALLINDICATORLAYOUT = 10;

  private static final int LAYOUT_CALLPARK = 11;

  private static final int LAYOUT_CALLSWITCHLAYOUTMENU = 12;

  /**
   * CALLBACKNUMBER comes after CALLSWITCH, taking 13 where 12 is already used, which again shows
   * that declaration order rather than alphabet sets the number.
   */
  private static final int LAYOUT_CALLBACKNUMBERCARDVIEWDIALOGLAYOUT = 13;

  private static final int LAYOUT_CHOOSELANGUAGEPOPUP = 14;

  private static final int LAYOUT_CLOSEDCAPTIONSPOPUPWINDOW = 15;

  private static final int LAYOUT_COMPLETETRANSFERBANNER = 16;

  private static final int LAYOUT_CONTACTPERMISSIONCARD = 17;

  private static final int LAYOUT_CONVERSATIONDETAILSADDSPACETOGROUP = 18;

  private static final int LAYOUT_CONVERSATIONDETAILSCOPYSPACELINK = 19;

  private static final int LAYOUT_CONVERSATIONDETAILSFAVORITE = 20;

  private static final int LAYOUT_CONVERSATIONDETAILSLEAVESPACE = 21;

  private static final int LAYOUT_CONVERSATIONDETAILSLOCK = 22;

  private static final int LAYOUT_CONVERSATIONDETAILSMAKESPACEPRIVATE = 23;

  private static final int LAYOUT_CONVERSATIONDETAILSNOTIFICATIONSETTING = 24;

  private static final int LAYOUT_CONVERSATIONDETAILSONEONONEHEADER = 25;

  private static final int LAYOUT_CONVERSATIONDETAILSOPTIONSHEADER = 26;

  private static final int LAYOUT_CONVERSATIONDETAILSSPACEOWNERSHIPANDRETENTION = 27;

  private static final int LAYOUT_CONVERSATIONDETAILSTEAM = 28;

  private static final int LAYOUT_CONVERSATIONNOTIFICATIONUPDATEROWITEM = 29;

  /**
   * ONEONONEDETAILS takes 30, ahead of the three CONVERSATIONDETAILS keys at 31 to 33, even though
   * their names sort earlier.
   */
  private static final int LAYOUT_CONVERSATIONONEONONEDETAILSNOTIFICATIONSETTING = 30;

  private static final int LAYOUT_CONVERSATIONDETAILSANNOUNCEMENTSWITCH = 31;

  private static final int LAYOUT_CONVERSATIONDETAILSGROUPMENTIONDISABLEDSWITCH = 32;

  private static final int LAYOUT_CONVERSATIONDETAILSREDTEXTBUTTON = 33;

  private static final int LAYOUT_COPIEDBUTTON = 34;

  private static final int LAYOUT_DEVICECONNECTIONOPTIONWINDOW = 35;

  private static final int LAYOUT_DEVICEERRORDIALOGLAYOUT = 36;

  private static final int LAYOUT_DEVICETIPSDIALOGFRAGMENTLAYOUT = 37;

  private static final int LAYOUT_DIALOGALERTWITHCHECKBOX = 38;

  private static final int LAYOUT_DIALOGFEEDBACKBOTTOMSHEET = 39;

  private static final int LAYOUT_DIALPAD = 40;

  private static final int LAYOUT_EMBEDDEDAPPOPENURLALERTDIALOG = 41;

  private static final int LAYOUT_EMBEDDEDAPPSHAREDDIALOG = 42;

  private static final int LAYOUT_EXOPLAYERCONTROLVIEW2 = 43;

  private static final int LAYOUT_EXTERNALPARTICIPANTDIALOG = 44;

  private static final int LAYOUT_EXTERNALPARTICIPANTLISTITEM = 45;

  private static final int LAYOUT_FABDIALPAD = 46;

  private static final int LAYOUT_FORWARDRECORDINGSEARCHRESULTITEM = 47;

  private static final int LAYOUT_FRAGMENTACKS = 48;

  private static final int LAYOUT_FRAGMENTADDPEOPLE = 49;

  private static final int LAYOUT_FRAGMENTALLPEOPLESEARCHPAGE = 50;

  private static final int LAYOUT_FRAGMENTAPPJOURNEY = 51;

  private static final int LAYOUT_FRAGMENTAPPJOURNEYCARD = 52;

  private static final int LAYOUT_FRAGMENTAPPJOURNEYCATEGORYCARD = 53;

  private static final int LAYOUT_FRAGMENTAPPJOURNEYCELEBRATIONSCREEN = 54;

  private static final int LAYOUT_FRAGMENTAPPJOURNEYLANDINGSCREEN = 55;

  private static final int LAYOUT_FRAGMENTARCHIVEDSPACES = 56;

  private static final int LAYOUT_FRAGMENTAREYOUHOST = 57;

  private static final int LAYOUT_FRAGMENTBASESEARCHPAGE = 58;

  private static final int LAYOUT_FRAGMENTBASEVIDEOPLAYER = 59;

  private static final int LAYOUT_FRAGMENTBOXAUTHENTICATION = 60;

  private static final int LAYOUT_FRAGMENTCALENDARCONFIGURATION = 61;

  private static final int LAYOUT_FRAGMENTCALLHISTORYDETAILS = 62;

  private static final int LAYOUT_FRAGMENTCALLPAGES = 63;

  private static final int LAYOUT_FRAGMENTCALLPREFERENCEWEBVIEW = 64;

  private static final int LAYOUT_FRAGMENTCALLQUEUEAGENTACDSTATUS = 65;

  private static final int LAYOUT_FRAGMENTCALLQUEUES = 66;

  private static final int LAYOUT_FRAGMENTCALLINGLIST = 67;

  private static final int LAYOUT_FRAGMENTCAMERA = 68;

  private static final int LAYOUT_FRAGMENTCAMERAPREVIEW = 69;

  private static final int LAYOUT_FRAGMENTCAPTIONS = 70;

  private static final int LAYOUT_FRAGMENTCHOOSECLASSIFICATIONLEVEL = 71;

  private static final int LAYOUT_FRAGMENTCONTACTPERSON = 72;

  private static final int LAYOUT_FRAGMENTCONTACTS = 73;

  private static final int LAYOUT_FRAGMENTCONTENT = 74;

  private static final int LAYOUT_FRAGMENTCONVERSATIONFILES = 75;

  private static final int LAYOUT_FRAGMENTCONVERSATIONINFO = 76;

  private static final int LAYOUT_FRAGMENTCONVERSATIONLIST = 77;

  private static final int LAYOUT_FRAGMENTCREATESPACE = 78;

  private static final int LAYOUT_FRAGMENTCROPAVATAR = 79;

  private static final int LAYOUT_FRAGMENTDUMMYSPACEBALL = 80;

  /**
   * The LAYOUT_LAYOUT prefix comes from the layout name itself, which already begins with LAYOUT;
   * the key is numbered like any other.
   */
  private static final int LAYOUT_FRAGMENTE911PROMPTACKREQUIREMENT = 81;

  private static final int LAYOUT_FRAGMENTE911REDSKY = 82;

  private static final int LAYOUT_FRAGMENTECMCONTENT = 83;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 84;

  private static final int LAYOUT_FRAGMENTEDITSPACE = 85;

  private static final int LAYOUT_FRAGMENTEXPLOREPUBLICSPACES = 86;

  private static final int LAYOUT_FRAGMENTFILTERTOOLBARLOCKED = 87;

  private static final int LAYOUT_FRAGMENTFLAGSLIST = 88;

  private static final int LAYOUT_FRAGMENTGALLERY = 89;

  private static final int LAYOUT_FRAGMENTINCALLCONTACTNUMBER = 90;

  private static final int LAYOUT_FRAGMENTLINKACTIVITY = 91;

  private static final int LAYOUT_FRAGMENTMANUALMEETINGINVITE = 92;

  private static final int LAYOUT_FRAGMENTMEETINGCONTAINERDESCRIPTION = 93;

  private static final int LAYOUT_FRAGMENTMEETINGCONTAINERGLOBALCALLINNUMBERS = 94;

  private static final int LAYOUT_FRAGMENTMEETINGCONTAINERINFORMATION = 95;

  private static final int LAYOUT_FRAGMENTMEETINGCONTAINERRECORDINGS = 96;

  private static final int LAYOUT_FRAGMENTMEETINGCONTENT = 97;

  private static final int LAYOUT_FRAGMENTMEETINGINTERSTITIAL = 98;

  private static final int LAYOUT_FRAGMENTMEETINGPINVALIDATION = 99;

  private static final int LAYOUT_FRAGMENTMEETINGRECORDING = 100;

  private static final int LAYOUT_FRAGMENTMEETINGRECORDINGS = 101;

  private static final int LAYOUT_FRAGMENTMEETINGROOMCARD = 102;

  private static final int LAYOUT_FRAGMENTMEETINGSECURITYCODEINFOBOTTOMDIALOG = 103;

  private static final int LAYOUT_FRAGMENTMEETINGWEEKVIEW = 104;

  private static final int LAYOUT_FRAGMENTMEETINGS = 105;

  private static final int LAYOUT_FRAGMENTMEETINGSADDCALENDAR = 106;

  private static final int LAYOUT_FRAGMENTMEETINGSEMPTY = 107;

  private static final int LAYOUT_FRAGMENTMEETINGSTABS = 108;

  private static final int LAYOUT_FRAGMENTMENTIONSLIST = 109;

  private static final int LAYOUT_FRAGMENTMESSAGE = 110;

  private static final int LAYOUT_FRAGMENTMESSAGEHIGHLIGHTSSUMMARY = 111;

  private static final int LAYOUT_FRAGMENTMESSAGEPINSLIST = 112;

  private static final int LAYOUT_FRAGMENTMESSAGESRECORDINGS = 113;

  private static final int LAYOUT_FRAGMENTNPSCONFIRMATION = 114;

  private static final int LAYOUT_FRAGMENTNPSFEEDBACK = 115;

  private static final int LAYOUT_FRAGMENTNPSRATING = 116;

  private static final int LAYOUT_FRAGMENTONBOARDINGSIGNIN = 117;

  private static final int LAYOUT_FRAGMENTONETOONEINCOMINGCALL = 118;

  private static final int LAYOUT_FRAGMENTPARTICIPANTCERTIFICATES = 119;

  private static final int LAYOUT_FRAGMENTPEOPLEROSTER = 120;

  private static final int LAYOUT_FRAGMENTPOSTCALLSURVEY = 121;

  private static final int LAYOUT_FRAGMENTPREFERREDDIALINGMODESETTINGS = 122;

  private static final int LAYOUT_FRAGMENTPREVIEWCONTENT = 123;

  private static final int LAYOUT_FRAGMENTPREVIEWCONTENTVIEWPAGER = 124;

  private static final int LAYOUT_FRAGMENTPSTNCALLMELAYOUT = 125;

  private static final int LAYOUT_FRAGMENTPSTNCALLMENUMBERINPUTLAYOUT = 126;

  private static final int LAYOUT_FRAGMENTPSTNGLOBALDIRECTORYLAYOUT = 127;

  private static final int LAYOUT_FRAGMENTRECORDINGPARTICIPANTS = 128;

  private static final int LAYOUT_FRAGMENTRECORDINGTRANSCRIPT = 129;

  private static final int LAYOUT_FRAGMENTREDSKYCOUNTRYSETTINGS = 130;

  private static final int LAYOUT_FRAGMENTREDSKYSAVEDADDRESSES = 131;

  private static final int LAYOUT_FRAGMENTREDSKYSTATESETTINGS = 132;

  private static final int LAYOUT_FRAGMENTREMINDERSLIST = 133;

  private static final int LAYOUT_FRAGMENTSEARCHLIST = 134;

  private static final int LAYOUT_FRAGMENTSELECTSPACE = 135;

  private static final int LAYOUT_FRAGMENTSHIMMERSPACELISTITEM = 136;

  private static final int LAYOUT_FRAGMENTSIGNOUT = 137;

  private static final int LAYOUT_FRAGMENTSPACELIST = 138;

  private static final int LAYOUT_FRAGMENTSPACENOTIFICATIONUPDATE = 139;

  private static final int LAYOUT_FRAGMENTSPACEPOLICY = 140;

  private static final int LAYOUT_FRAGMENTSTAGEPHONELAYOUT = 141;

  private static final int LAYOUT_FRAGMENTSTAGEVIDEOLAYOUT = 142;

  private static final int LAYOUT_FRAGMENTTEAMCOLORDIALOG = 143;

  private static final int LAYOUT_FRAGMENTTEAMLIST = 144;

  private static final int LAYOUT_FRAGMENTTEAMPAGER = 145;

  private static final int LAYOUT_FRAGMENTTEAMSELECTED = 146;

  private static final int LAYOUT_FRAGMENTTEAMSEMPTY = 147;

  private static final int LAYOUT_FRAGMENTTHREADSLIST = 148;

  private static final int LAYOUT_FRAGMENTUNIFIEDSPACEMEETINGS = 149;

  private static final int LAYOUT_FRAGMENTUNIFIEDSPACEMEETINGSUNAVAILABLE = 150;

  private static final int LAYOUT_FRAGMENTUNJOINEDTEAMSPACEDETAILS = 151;

  private static final int LAYOUT_FRAGMENTVOICEMAILDETAIL = 152;

  private static final int LAYOUT_FRAGMENTVOICEMAILSCONTAINER = 153;

  private static final int LAYOUT_FRAGMENTVOICEMAILSRECIPIENTS = 154;

  private static final int LAYOUT_FRAGMENTWHITEBOARDLIST = 155;

  private static final int LAYOUT_GLOBALDIRECTORYITEM = 156;

  private static final int LAYOUT_GRIDITEMFILE = 157;

  private static final int LAYOUT_HARDMUTEDIALOGTITLE = 158;

  private static final int LAYOUT_IMCCHATFOOTER = 159;

  private static final int LAYOUT_INCALLCANTACTINFOLISTITEM = 160;

  private static final int LAYOUT_INTERSTITIALCALLDEVICE = 161;

  private static final int LAYOUT_INTERSTITIALNEWJOINBUTTONS = 162;

  private static final int LAYOUT_INTERSTITIALPAIRINGOPTIONS = 163;

  private static final int LAYOUT_ITEMCERTIFICATECHAIN = 164;

  private static final int LAYOUT_ITEMCERTIFICATEELEMENTINFO = 165;

  private static final int LAYOUT_ITEMCUSTOMCONTACTEDITTEXT = 166;

  private static final int LAYOUT_JOINBTNWITHPEOPLE = 167;

  private static final int LAYOUT_LAYOUTCLOSEDCAPTIONSBOTTOMDIALOG = 168;

  private static final int LAYOUT_LAYOUTCLOSEDCAPTIONSCHOOSELANGUAGE = 169;

  private static final int LAYOUT_LAYOUTCLOSEDCAPTIONSMENU = 170;

  private static final int LAYOUT_LAYOUTFILESRACKSPACEDISABLED = 171;

  private static final int LAYOUT_LAYOUTMOREMENU = 172;

  private static final int LAYOUT_LAYOUTWEBEXASSISTANTDIALOG = 173;

  private static final int LAYOUT_LAYOUTWEBEXASSISTANTVOICECOMMAND = 174;

  private static final int LAYOUT_LINKROWITEM = 175;

  private static final int LAYOUT_LISTDIVIDERBOTTOMSHEET = 176;

  private static final int LAYOUT_LISTITEMACK = 177;

  private static final int LAYOUT_LISTITEMACTIVECALL = 178;

  private static final int LAYOUT_LISTITEMADDCONTACT = 179;

  private static final int LAYOUT_LISTITEMADDDEVICE = 180;

  private static final int LAYOUT_LISTITEMADDPEOPLE = 181;

  /**
   * Because numbering starts at 1 with no gaps, the highest key is also the number of keys
   * declared.
   */
  private static final int LAYOUT_LISTITEMADDPEOPLEDIRECTCALL = 182;

  private static final int LAYOUT_LISTITEMADDPEOPLESEPARATOR = 183;

  private static final int LAYOUT_LISTITEMADDSPACEMEMBER = 184;

  private static final int LAYOUT_LISTITEMADDSPACEMEMBERHEADER = 185;

  private static final int LAYOUT_LISTITEMALBUM = 186;

  private static final int LAYOUT_LISTITEMARCHIVEDSPACES = 187;

  private static final int LAYOUT_LISTITEMATTACHMENTCONTENT = 188;

  private static final int LAYOUT_LISTITEMBLANK = 189;

  private static final int LAYOUT_LISTITEMBOTTOMSHEET = 190;

  private static final int LAYOUT_LISTITEMBOTTOMSHEETRADIO = 191;

  private static final int LAYOUT_LISTITEMBRICKLET = 192;

  private static final int LAYOUT_LISTITEMCALENDARSETTINGSDIVIDER = 193;

  private static final int LAYOUT_LISTITEMCALLPARTICIPANTCERTIFICATE = 194;

  private static final int LAYOUT_LISTITEMCALLQUEUEAGENTSTATUS = 195;

  private static final int LAYOUT_LISTITEMCALLROSTERGROUPNAME = 196;

  private static final int LAYOUT_LISTITEMCODEVIEWLINE = 197;

  private static final int LAYOUT_LISTITEMCOLLAPSEDMESSAGE = 198;

  private static final int LAYOUT_LISTITEMCOLLAPSEDMESSAGEPARTICIPANT = 199;

  private static final int LAYOUT_LISTITEMCOLLAPSEDTHREADMESSAGE = 200;

  private static final int LAYOUT_LISTITEMCOLLAPSEDTHREADRESPONDER = 201;

  private static final int LAYOUT_LISTITEMCONTACTSCONTACT = 202;

  private static final int LAYOUT_LISTITEMCONTENTGRIDITEM = 203;

  private static final int LAYOUT_LISTITEMDIVIDERDETAILS = 204;

  private static final int LAYOUT_LISTITEMFILE = 205;

  private static final int LAYOUT_LISTITEMFILEHEADER = 206;

  private static final int LAYOUT_LISTITEMFILEHEADERLINKEDFOLDER = 207;

  private static final int LAYOUT_LISTITEMFILESLIDEMENU = 208;

  private static final int LAYOUT_LISTITEMFLAG = 209;

  private static final int LAYOUT_LISTITEMFWMSGWITHCONTENTQUOTEDCODEVIEW = 210;

  private static final int LAYOUT_LISTITEMFWMSGWITHCONTENTQUOTEDTEXTVIEW = 211;

  private static final int LAYOUT_LISTITEMIMAGEEDITORTOOL = 212;

  private static final int LAYOUT_LISTITEMLANGUAGE = 213;

  private static final int LAYOUT_LISTITEMLINK = 214;

  private static final int LAYOUT_LISTITEMLOADINGLAYOUT = 215;

  private static final int LAYOUT_LISTITEMLOCALCALENDAR = 216;

  private static final int LAYOUT_LISTITEMLOCALCALENDARHEADER = 217;

  private static final int LAYOUT_LISTITEMLOCALCALENDARPERMISSIONSINMEETING = 218;

  private static final int LAYOUT_LISTITEMLOCALCALENDARPERMISSIONSSELECTOR = 219;

  private static final int LAYOUT_LISTITEMLOCALCALENDARPERMISSIONSSETTINGS = 220;

  private static final int LAYOUT_LISTITEMMEETINGCONTENTHEADER = 221;

  private static final int LAYOUT_LISTITEMMEETINGCONTENTTAB = 222;

  private static final int LAYOUT_LISTITEMMEETINGRECORDING = 223;

  private static final int LAYOUT_LISTITEMMEETINGSONLYGRAPHIC = 224;

  private static final int LAYOUT_LISTITEMMENTION = 225;

  private static final int LAYOUT_LISTITEMMENTIONHEADER = 226;

  private static final int LAYOUT_LISTITEMMENTIONABLE = 227;

  private static final int LAYOUT_LISTITEMMENTIONABLEHEADER = 228;

  private static final int LAYOUT_LISTITEMMESSAGEACK = 229;

  private static final int LAYOUT_LISTITEMMESSAGEACKLASTSEEN = 230;

  private static final int LAYOUT_LISTITEMMESSAGEADAPTIVECARD = 231;

  private static final int LAYOUT_LISTITEMMESSAGEBLANK = 232;

  private static final int LAYOUT_LISTITEMMESSAGECODEVIEW = 233;

  private static final int LAYOUT_LISTITEMMESSAGECODEVIEWQUOTEDTEXT = 234;

  private static final int LAYOUT_LISTITEMMESSAGECODEVIEWTEXT = 235;

  private static final int LAYOUT_LISTITEMMESSAGECONTENT = 236;

  private static final int LAYOUT_LISTITEMMESSAGEDATEBANNER = 237;

  private static final int LAYOUT_LISTITEMMESSAGEFORWARD = 238;

  private static final int LAYOUT_LISTITEMMESSAGEGIFV2 = 239;

  private static final int LAYOUT_LISTITEMMESSAGEHEADER = 240;

  private static final int LAYOUT_LISTITEMMESSAGEINFO = 241;

  private static final int LAYOUT_LISTITEMMESSAGEINFOWITHAVATAR = 242;

  private static final int LAYOUT_LISTITEMMESSAGEINPUTACTION = 243;

  private static final int LAYOUT_LISTITEMMESSAGEINPUTACTIONITEM = 244;

  private static final int LAYOUT_LISTITEMMESSAGEMEETINGCONTENT = 245;

  private static final int LAYOUT_LISTITEMMESSAGENEWMESSAGEBANNER = 246;

  private static final int LAYOUT_LISTITEMMESSAGENEWREPLYBANNER = 247;

  private static final int LAYOUT_LISTITEMMESSAGENEWUSERWELCOMESPACE = 248;

  private static final int LAYOUT_LISTITEMMESSAGEQUOTEDCODEVIEW = 249;

  private static final int LAYOUT_LISTITEMMESSAGERECORDING = 250;

  private static final int LAYOUT_LISTITEMMESSAGERECORDINGCONTAINER = 251;

  private static final int LAYOUT_LISTITEMMESSAGEREPLYDATEBANNER = 252;

  private static final int LAYOUT_LISTITEMMESSAGESCHEDULEDMEETING = 253;

  private static final int LAYOUT_LISTITEMMESSAGETEXT = 254;

  private static final int LAYOUT_LISTITEMMESSAGEUNFURLCONTENTV2 = 255;

  private static final int LAYOUT_LISTITEMMESSAGEWELCOME = 256;

  private static final int LAYOUT_LISTITEMMOREDETAILS = 257;

  private static final int LAYOUT_LISTITEMNOLOCALCALENDARS = 258;

  private static final int LAYOUT_LISTITEMNOTHUMBNAILVIDEOMESSAGE = 259;

  private static final int LAYOUT_LISTITEMONGOINGCALL = 260;

  private static final int LAYOUT_LISTITEMPAGEDPREVIEW = 261;

  private static final int LAYOUT_LISTITEMPEOPLEROSTER = 262;

  private static final int LAYOUT_LISTITEMPHOTODATEBANNER = 263;

  private static final int LAYOUT_LISTITEMPHOTOVIEW = 264;

  private static final int LAYOUT_LISTITEMPMRSEARCHJOINMEETING = 265;

  private static final int LAYOUT_LISTITEMPOPUPDIVIDER = 266;

  private static final int LAYOUT_LISTITEMQUEUESWITCH = 267;

  private static final int LAYOUT_LISTITEMREACTION = 268;

  private static final int LAYOUT_LISTITEMREACTIONDETAILS = 269;

  private static final int LAYOUT_LISTITEMRECENTPMR = 270;

  private static final int LAYOUT_LISTITEMRECORDINGPARTICIPANT = 271;

  private static final int LAYOUT_LISTITEMRECORDINGTRANSCRIPT = 272;

  private static final int LAYOUT_LISTITEMRECRODINGVIEW2 = 273;

  private static final int LAYOUT_LISTITEMSCHEDULEDMESSAGE = 274;

  private static final int LAYOUT_LISTITEMSCHEDULEDMESSAGEBANNER = 275;

  private static final int LAYOUT_LISTITEMSCHEDULEDMESSAGECONTENT = 276;

  private static final int LAYOUT_LISTITEMSEARCH = 277;

  private static final int LAYOUT_LISTITEMSEARCHCONTACT = 278;

  private static final int LAYOUT_LISTITEMSEARCHFORSHAREANDFORWARD = 279;

  private static final int LAYOUT_LISTITEMSECTIONDETAILS = 280;

  private static final int LAYOUT_LISTITEMSETTINGSACCOUNTUPGRADE = 281;

  private static final int LAYOUT_LISTITEMSETTINGSDIVIDERLINE = 282;

  private static final int LAYOUT_LISTITEMSMSSERVERERRORBANNER = 283;

  private static final int LAYOUT_LISTITEMSPACEPOLICYACTIONBUTTONS = 284;

  private static final int LAYOUT_LISTITEMSPACEPOLICYCLASSIFICATION = 285;

  private static final int LAYOUT_LISTITEMSPACEPOLICYCLASSIFICATIONLEVEL = 286;

  private static final int LAYOUT_LISTITEMSPACEPOLICYCLASSIFICATIONTYPE = 287;

  private static final int LAYOUT_LISTITEMSPACEPOLICYCLASSIFICATIONWARNING = 288;

  private static final int LAYOUT_LISTITEMSPACEPOLICYRETENTION = 289;

  private static final int LAYOUT_LISTITEMSPACEROSTER = 290;

  private static final int LAYOUT_LISTITEMSPACEROSTERGROUPEMPTY = 291;

  private static final int LAYOUT_LISTITEMSPACEROSTERGROUPNAME = 292;

  private static final int LAYOUT_LISTITEMSPACELISTACTIVEMEETINGDIVIDER = 293;

  private static final int LAYOUT_LISTITEMSPACELISTFILTERTYPEHEADER = 294;

  private static final int LAYOUT_LISTITEMSPACELISTGROUPHEADER = 295;

  private static final int LAYOUT_LISTITEMSWITCHDETAILS = 296;

  private static final int LAYOUT_LISTITEMTEAMCOLOR = 297;

  private static final int LAYOUT_LISTITEMTEAMLIST = 298;

  private static final int LAYOUT_LISTITEMTEAMPARTICIPANT = 299;

  private static final int LAYOUT_LISTITEMTHREAD = 300;

  private static final int LAYOUT_LISTITEMUCSETTINGBASICSUBTITLE = 301;

  private static final int LAYOUT_LISTITEMUCSETTINGHEADER = 302;

  private static final int LAYOUT_LISTITEMUCSETTINGRADIOOPTION = 303;

  private static final int LAYOUT_LISTITEMUCSETTINGSWITCHOPTION = 304;

  private static final int LAYOUT_LISTITEMVIDEOMESSAGE2 = 305;

  private static final int LAYOUT_LISTITEMWHITEBOARD = 306;

  private static final int LAYOUT_LOBBYEXOPLAYERCONTROLVIEW = 307;

  private static final int LAYOUT_MEETINGCONTAINERCARD = 308;

  private static final int LAYOUT_MEETINGCONTAINERPARTICIPANT = 309;

  private static final int LAYOUT_MEETINGCONTAINERPARTICIPANTGROUPCONTROL = 310;

  private static final int LAYOUT_MEETINGCONTAINERPARTICIPANTHEADER = 311;

  private static final int LAYOUT_MEETINGCONTAINERPARTICIPANTPLACEHOLDER = 312;

  private static final int LAYOUT_MEETINGCONTAINERRECORDINGCARD = 313;

  private static final int LAYOUT_MEETINGCONTENTCARD = 314;

  private static final int LAYOUT_MEETINGRECORDINGCARD = 315;

  private static final int LAYOUT_MEETINGROOMINFOLIST = 316;

  private static final int LAYOUT_MEETINGSINNERTOOLBAR = 317;

  private static final int LAYOUT_MOBILEBANNER = 318;

  private static final int LAYOUT_NEWKEYPAD = 319;

  private static final int LAYOUT_NOISEREMOVALCOACHMARK = 320;

  private static final int LAYOUT_NONVISUALVOICEMAILPAGE = 321;

  private static final int LAYOUT_NPSSURVEYREQUESTEDCARD = 322;

  private static final int LAYOUT_PERSONALASSISTANTDIALOGOPTIONS = 323;

  private static final int LAYOUT_PERSONALROOMBAR = 324;

  private static final int LAYOUT_PHOTOEDITORVIEW = 325;

  private static final int LAYOUT_PHOTOGALLERYVIEW = 326;

  private static final int LAYOUT_PHOTOPICKERGALLERY = 327;

  private static final int LAYOUT_PLAYSTORERATINGFEEDBACKCARD = 328;

  private static final int LAYOUT_POPUPWINDOWCOPY = 329;

  private static final int LAYOUT_PRESENCESTATELAYOUT = 330;

  private static final int LAYOUT_PROFILEIMAGEPREFERENCE = 331;

  private static final int LAYOUT_PSTNCALLINNUMBERITEM = 332;

  private static final int LAYOUT_PSTNCALLMENUMBERITEM = 333;

  private static final int LAYOUT_PSTNGLOBALDATALIST = 334;

  private static final int LAYOUT_PUBLICSPACEITEM = 335;

  private static final int LAYOUT_QUALITYINDICATORDETAILS = 336;

  private static final int LAYOUT_QUOTEMESSAGE = 337;

  private static final int LAYOUT_REACTIONDETAILSBOTTOMSHEETFRAGMENT = 338;

  private static final int LAYOUT_REACTIONSKINTONEPOPVIEW = 339;

  private static final int LAYOUT_REACTIONTAB = 340;

  private static final int LAYOUT_RECORDINGBOTTOMSHEETITEM = 341;

  private static final int LAYOUT_RECORDINGSBOTTOMSHEET = 342;

  private static final int LAYOUT_ROSTERLISTINVITEITEM = 343;

  private static final int LAYOUT_SEARCHLISTEMPTYCONTAINER = 344;

  private static final int LAYOUT_SEARCHLISTEMPTYCONTAINERFWDMSGSHARECONTENT = 345;

  private static final int LAYOUT_SENDMESSAGE = 346;

  private static final int LAYOUT_SENDREACTIONSDIALOGPOPVIEW = 347;

  private static final int LAYOUT_SHRUNKENHEADS = 348;

  private static final int LAYOUT_SORTPARTICIPANTPOPUPWINDOW = 349;

  private static final int LAYOUT_SPACELISTEMPTYVIEW = 350;

  private static final int LAYOUT_SPINNERITEMUNAVAILABLECODE = 351;

  private static final int LAYOUT_TABITEMWITHBADGE = 352;

  private static final int LAYOUT_TABITEMWITHNOTIFICATION = 353;

  private static final int LAYOUT_TEAMPARTICIPANTDIALOG = 354;

  private static final int LAYOUT_TEAMSPACELISTITEM = 355;

  private static final int LAYOUT_TOOLBAR = 356;

  private static final int LAYOUT_TOOLBARCOMMON = 357;

  private static final int LAYOUT_TOOLBARHTMLMESSAGE = 358;

  private static final int LAYOUT_TOOLBARMEETINGCONTENTINFORMATION = 359;

  private static final int LAYOUT_TOOLBARPHOTOGALLERY = 360;

  private static final int LAYOUT_TOOLBARSEARCHAVATAR = 361;

  private static final int LAYOUT_TOOLBARSPACEBALLS = 362;

  private static final int LAYOUT_TOOLBARWITHOPTIONMENU = 363;

  private static final int LAYOUT_VOICECLIPCOMPOSELAYOUT = 364;

  private static final int LAYOUT_VOICECLIPSHEET = 365;

  private static final int LAYOUT_VOICEMAILBOTTOMBUTTONS = 366;

  private static final int LAYOUT_VOICEMAILDETAILPLAYER = 367;

  private static final int LAYOUT_VOLUMECONTROLPOPUPWINDOW = 368;

  private static final int LAYOUT_BOTTOMSHEETCREATESHAREDLINKS = 369;

  private static final int LAYOUT_CALLCONTROLBAR = 370;

  private static final int LAYOUT_DEVICEINCALLCONTROLBUTTONS = 371;

  private static final int LAYOUT_DEVICELISTDIALOGLAYOUT = 372;

  private static final int LAYOUT_DEVICEMOVECALLENHANCEMENTDIALOGLAYOUT = 373;

  private static final int LAYOUT_FRAGMENTAPPEARANCESETTINGS = 374;

  private static final int LAYOUT_FRAGMENTBASELIST = 375;

  private static final int LAYOUT_FRAGMENTBLOCKPRESENCELIST = 376;

  private static final int LAYOUT_FRAGMENTBLOCKPRESENCESEARCH = 377;

  private static final int LAYOUT_FRAGMENTCUSTOMTABS = 378;

  private static final int LAYOUT_FRAGMENTDEVELOPERCONSOLE = 379;

  private static final int LAYOUT_FRAGMENTDONOTDISTURBSELECTOR = 380;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 381;

  private static final int LAYOUT_FRAGMENTGRANULARMESSAGENOTIFICATIONS = 382;

  private static final int LAYOUT_FRAGMENTHOME = 383;

  private static final int LAYOUT_FRAGMENTLOGOSCREEN = 384;

  private static final int LAYOUT_FRAGMENTMEETINGASSIGNHOST = 385;

  private static final int LAYOUT_FRAGMENTMEETINGDESCRIPTION = 386;

  private static final int LAYOUT_FRAGMENTMEETINGDETAILS = 387;

  private static final int LAYOUT_FRAGMENTMEETINGDETAILSMOREINFO = 388;

  private static final int LAYOUT_FRAGMENTMEETINGINFO = 389;

  private static final int LAYOUT_FRAGMENTMEETINGLINK = 390;

  private static final int LAYOUT_FRAGMENTMEETINGOVERVIEW = 391;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONMESSAGINGSETTINGS = 392;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTARTSCREEN = 393;

  private static final int LAYOUT_FRAGMENTPREFERENCEABOUT = 394;

  private static final int LAYOUT_FRAGMENTPSTNCALLIN = 395;

  private static final int LAYOUT_FRAGMENTWHATSNEW = 396;

  private static final int LAYOUT_INTERSTITIALCALLJOINAUDIOBUTTON = 397;

  private static final int LAYOUT_INTERSTITIALCALLJOINVIDEOBUTTON = 398;

  private static final int LAYOUT_INTERSTITIALCALLME = 399;

  private static final int LAYOUT_INTERSTITIALPHONEOPTIONS = 400;

  private static final int LAYOUT_JOINEDSPACEHEADER = 401;

  private static final int LAYOUT_LISTBOOKEDDEVICE = 402;

  private static final int LAYOUT_LISTITEMACCOUNTTYPE = 403;

  private static final int LAYOUT_LISTITEMPREFERENCERADIO = 404;

  private static final int LAYOUT_LISTITEMPREFERENCESECTION = 405;

  private static final int LAYOUT_LISTITEMPREFERENCESWITCH = 406;

  private static final int LAYOUT_LISTITEMPRIVACYSETTINGBASICSUBTITLE = 407;

  private static final int LAYOUT_LISTITEMSETTINGSAVATARDISPLAY = 408;

  private static final int LAYOUT_LISTITEMSETTINGSDIVIDERSPACE = 409;

  private static final int LAYOUT_PAIRINGCARDVIEWNONETWORKDIALOGLAYOUT = 410;

  private static final int LAYOUT_TEAMMEMBERLISTITEM = 411;

  private static final int LAYOUT_TEAMSECTIONADDHEADER = 412;

  private static final int LAYOUT_TEAMSECTIONHEADER = 413;

  private static final int LAYOUT_VOLUMECONTROLBAR = 414;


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

  /**
   * The capacity of 414 equals the highest internal id used by the lookup methods.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(414);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.activity_biometric_auth, LAYOUT_ACTIVITYBIOMETRICAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.activity_incoming_call, LAYOUT_ACTIVITYINCOMINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.activity_media_player, LAYOUT_ACTIVITYMEDIAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.add_people_chip, LAYOUT_ADDPEOPLECHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.bottom_sheet_base_view, LAYOUT_BOTTOMSHEETBASEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.bottom_sheet_collapsed_message, LAYOUT_BOTTOMSHEETCOLLAPSEDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.bottom_sheet_menu_list_item, LAYOUT_BOTTOMSHEETMENULISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.bottom_sheet_unflag, LAYOUT_BOTTOMSHEETUNFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.bottomsheet_reaction_details, LAYOUT_BOTTOMSHEETREACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.call_indicator_layout, LAYOUT_CALLINDICATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.call_park, LAYOUT_CALLPARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.call_switch_layout_menu, LAYOUT_CALLSWITCHLAYOUTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.callback_number_cardview_dialog_layout, LAYOUT_CALLBACKNUMBERCARDVIEWDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.choose_language_popup, LAYOUT_CHOOSELANGUAGEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.closed_captions_popup_window, LAYOUT_CLOSEDCAPTIONSPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.complete_transfer_banner, LAYOUT_COMPLETETRANSFERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.contact_permission_card, LAYOUT_CONTACTPERMISSIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.conversation_details_add_space_to_group, LAYOUT_CONVERSATIONDETAILSADDSPACETOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.conversation_details_copy_space_link, LAYOUT_CONVERSATIONDETAILSCOPYSPACELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.conversation_details_favorite, LAYOUT_CONVERSATIONDETAILSFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.conversation_details_leave_space, LAYOUT_CONVERSATIONDETAILSLEAVESPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.conversation_details_lock, LAYOUT_CONVERSATIONDETAILSLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.conversation_details_make_space_private, LAYOUT_CONVERSATIONDETAILSMAKESPACEPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.conversation_details_notification_setting, LAYOUT_CONVERSATIONDETAILSNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.conversation_details_one_on_one_header, LAYOUT_CONVERSATIONDETAILSONEONONEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.conversation_details_options_header, LAYOUT_CONVERSATIONDETAILSOPTIONSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.conversation_details_space_ownership_and_retention, LAYOUT_CONVERSATIONDETAILSSPACEOWNERSHIPANDRETENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.conversation_details_team, LAYOUT_CONVERSATIONDETAILSTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.conversation_notification_update_row_item, LAYOUT_CONVERSATIONNOTIFICATIONUPDATEROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.conversation_one_on_one_details_notification_setting, LAYOUT_CONVERSATIONONEONONEDETAILSNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.conversationdetails_announcement_switch, LAYOUT_CONVERSATIONDETAILSANNOUNCEMENTSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.conversationdetails_group_mention_disabled_switch, LAYOUT_CONVERSATIONDETAILSGROUPMENTIONDISABLEDSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.conversationdetails_red_text_button, LAYOUT_CONVERSATIONDETAILSREDTEXTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.copied_button, LAYOUT_COPIEDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.device_connection_option_window, LAYOUT_DEVICECONNECTIONOPTIONWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.device_error_dialog_layout, LAYOUT_DEVICEERRORDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.device_tips_dialog_fragment_layout, LAYOUT_DEVICETIPSDIALOGFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.dialog_alert_with_checkbox, LAYOUT_DIALOGALERTWITHCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.dialog_feedback_bottomsheet, LAYOUT_DIALOGFEEDBACKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.dialpad, LAYOUT_DIALPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.embedded_app_open_url_alert_dialog, LAYOUT_EMBEDDEDAPPOPENURLALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.embedded_app_shared_dialog, LAYOUT_EMBEDDEDAPPSHAREDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.exo_player_control_view_2, LAYOUT_EXOPLAYERCONTROLVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.external_participant_dialog, LAYOUT_EXTERNALPARTICIPANTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.external_participant_list_item, LAYOUT_EXTERNALPARTICIPANTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fab_dial_pad, LAYOUT_FABDIALPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.forward_recording_search_result_item, LAYOUT_FORWARDRECORDINGSEARCHRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_acks, LAYOUT_FRAGMENTACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_add_people, LAYOUT_FRAGMENTADDPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_all_people_search_page, LAYOUT_FRAGMENTALLPEOPLESEARCHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_app_journey, LAYOUT_FRAGMENTAPPJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_app_journey_card, LAYOUT_FRAGMENTAPPJOURNEYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_app_journey_category_card, LAYOUT_FRAGMENTAPPJOURNEYCATEGORYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_app_journey_celebration_screen, LAYOUT_FRAGMENTAPPJOURNEYCELEBRATIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_app_journey_landing_screen, LAYOUT_FRAGMENTAPPJOURNEYLANDINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_archived_spaces, LAYOUT_FRAGMENTARCHIVEDSPACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_are_you_host, LAYOUT_FRAGMENTAREYOUHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_base_search_page, LAYOUT_FRAGMENTBASESEARCHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_base_video_player, LAYOUT_FRAGMENTBASEVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_box_authentication, LAYOUT_FRAGMENTBOXAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_calendar_configuration, LAYOUT_FRAGMENTCALENDARCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_call_history_details, LAYOUT_FRAGMENTCALLHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_call_pages, LAYOUT_FRAGMENTCALLPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_call_preference_web_view, LAYOUT_FRAGMENTCALLPREFERENCEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_call_queue_agent_acd_status, LAYOUT_FRAGMENTCALLQUEUEAGENTACDSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_call_queues, LAYOUT_FRAGMENTCALLQUEUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_calling_list, LAYOUT_FRAGMENTCALLINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_camera_preview, LAYOUT_FRAGMENTCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_captions, LAYOUT_FRAGMENTCAPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_choose_classification_level, LAYOUT_FRAGMENTCHOOSECLASSIFICATIONLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_contact_person, LAYOUT_FRAGMENTCONTACTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_content, LAYOUT_FRAGMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_conversation_files, LAYOUT_FRAGMENTCONVERSATIONFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_conversation_info, LAYOUT_FRAGMENTCONVERSATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_conversation_list, LAYOUT_FRAGMENTCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_create_space, LAYOUT_FRAGMENTCREATESPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_crop_avatar, LAYOUT_FRAGMENTCROPAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_dummy_spaceball, LAYOUT_FRAGMENTDUMMYSPACEBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_e911_prompt_ack_requirement, LAYOUT_FRAGMENTE911PROMPTACKREQUIREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_e911_redsky, LAYOUT_FRAGMENTE911REDSKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_ecm_content, LAYOUT_FRAGMENTECMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_edit_space, LAYOUT_FRAGMENTEDITSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_explore_public_spaces, LAYOUT_FRAGMENTEXPLOREPUBLICSPACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_filter_toolbar_locked, LAYOUT_FRAGMENTFILTERTOOLBARLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_flags_list, LAYOUT_FRAGMENTFLAGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_in_call_contact_number, LAYOUT_FRAGMENTINCALLCONTACTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_link_activity, LAYOUT_FRAGMENTLINKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_manual_meeting_invite, LAYOUT_FRAGMENTMANUALMEETINGINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_meeting_container_description, LAYOUT_FRAGMENTMEETINGCONTAINERDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_meeting_container_global_call_in_numbers, LAYOUT_FRAGMENTMEETINGCONTAINERGLOBALCALLINNUMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_meeting_container_information, LAYOUT_FRAGMENTMEETINGCONTAINERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_meeting_container_recordings, LAYOUT_FRAGMENTMEETINGCONTAINERRECORDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_meeting_content, LAYOUT_FRAGMENTMEETINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_meeting_interstitial, LAYOUT_FRAGMENTMEETINGINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_meeting_pin_validation, LAYOUT_FRAGMENTMEETINGPINVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_meeting_recording, LAYOUT_FRAGMENTMEETINGRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_meeting_recordings, LAYOUT_FRAGMENTMEETINGRECORDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_meeting_room_card, LAYOUT_FRAGMENTMEETINGROOMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_meeting_security_code_info_bottom_dialog, LAYOUT_FRAGMENTMEETINGSECURITYCODEINFOBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_meeting_week_view, LAYOUT_FRAGMENTMEETINGWEEKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_meetings, LAYOUT_FRAGMENTMEETINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_meetings_add_calendar, LAYOUT_FRAGMENTMEETINGSADDCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_meetings_empty, LAYOUT_FRAGMENTMEETINGSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_meetings_tabs, LAYOUT_FRAGMENTMEETINGSTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_mentions_list, LAYOUT_FRAGMENTMENTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_message_highlights_summary, LAYOUT_FRAGMENTMESSAGEHIGHLIGHTSSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_message_pins_list, LAYOUT_FRAGMENTMESSAGEPINSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_messages_recordings, LAYOUT_FRAGMENTMESSAGESRECORDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_nps_confirmation, LAYOUT_FRAGMENTNPSCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_nps_feedback, LAYOUT_FRAGMENTNPSFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_nps_rating, LAYOUT_FRAGMENTNPSRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_onboarding_sign_in, LAYOUT_FRAGMENTONBOARDINGSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_one_to_one_incoming_call, LAYOUT_FRAGMENTONETOONEINCOMINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_participant_certificates, LAYOUT_FRAGMENTPARTICIPANTCERTIFICATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_people_roster, LAYOUT_FRAGMENTPEOPLEROSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_post_call_survey, LAYOUT_FRAGMENTPOSTCALLSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_preferred_dialing_mode_settings, LAYOUT_FRAGMENTPREFERREDDIALINGMODESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_preview_content, LAYOUT_FRAGMENTPREVIEWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_preview_content_view_pager, LAYOUT_FRAGMENTPREVIEWCONTENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_pstn_call_me_layout, LAYOUT_FRAGMENTPSTNCALLMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_pstn_call_me_number_input_layout, LAYOUT_FRAGMENTPSTNCALLMENUMBERINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_pstn_global_directory_layout, LAYOUT_FRAGMENTPSTNGLOBALDIRECTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_recording_participants, LAYOUT_FRAGMENTRECORDINGPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_recording_transcript, LAYOUT_FRAGMENTRECORDINGTRANSCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_redsky_country_settings, LAYOUT_FRAGMENTREDSKYCOUNTRYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_redsky_saved_addresses, LAYOUT_FRAGMENTREDSKYSAVEDADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_redsky_state_settings, LAYOUT_FRAGMENTREDSKYSTATESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_reminders_list, LAYOUT_FRAGMENTREMINDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_search_list, LAYOUT_FRAGMENTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_select_space, LAYOUT_FRAGMENTSELECTSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, LAYOUT_FRAGMENTSHIMMERSPACELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_sign_out, LAYOUT_FRAGMENTSIGNOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_space_list, LAYOUT_FRAGMENTSPACELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_space_notification_update, LAYOUT_FRAGMENTSPACENOTIFICATIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_space_policy, LAYOUT_FRAGMENTSPACEPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_stage_phone_layout, LAYOUT_FRAGMENTSTAGEPHONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_stage_video_layout, LAYOUT_FRAGMENTSTAGEVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_team_color_dialog, LAYOUT_FRAGMENTTEAMCOLORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_team_list, LAYOUT_FRAGMENTTEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_team_pager, LAYOUT_FRAGMENTTEAMPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_team_selected, LAYOUT_FRAGMENTTEAMSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_teams_empty, LAYOUT_FRAGMENTTEAMSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_threads_list, LAYOUT_FRAGMENTTHREADSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_unified_space_meetings, LAYOUT_FRAGMENTUNIFIEDSPACEMEETINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_unified_space_meetings_unavailable, LAYOUT_FRAGMENTUNIFIEDSPACEMEETINGSUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_unjoined_team_space_details, LAYOUT_FRAGMENTUNJOINEDTEAMSPACEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_voicemail_detail, LAYOUT_FRAGMENTVOICEMAILDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_voicemails_container, LAYOUT_FRAGMENTVOICEMAILSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_voicemails_recipients, LAYOUT_FRAGMENTVOICEMAILSRECIPIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_whiteboard_list, LAYOUT_FRAGMENTWHITEBOARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.global_directory_item, LAYOUT_GLOBALDIRECTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.grid_item_file, LAYOUT_GRIDITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.hard_mute_dialog_title, LAYOUT_HARDMUTEDIALOGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.imc_chat_footer, LAYOUT_IMCCHATFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.incall_cantact_info_list_item, LAYOUT_INCALLCANTACTINFOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.interstitial_call_device, LAYOUT_INTERSTITIALCALLDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.interstitial_new_join_buttons, LAYOUT_INTERSTITIALNEWJOINBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.interstitial_pairing_options, LAYOUT_INTERSTITIALPAIRINGOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.item_certificate_chain, LAYOUT_ITEMCERTIFICATECHAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.item_certificate_element_info, LAYOUT_ITEMCERTIFICATEELEMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.item_custom_contact_edit_text, LAYOUT_ITEMCUSTOMCONTACTEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.join_btn_with_people, LAYOUT_JOINBTNWITHPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.layout_closed_captions_bottom_dialog, LAYOUT_LAYOUTCLOSEDCAPTIONSBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.layout_closed_captions_choose_language, LAYOUT_LAYOUTCLOSEDCAPTIONSCHOOSELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.layout_closed_captions_menu, LAYOUT_LAYOUTCLOSEDCAPTIONSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.layout_files_rackspace_disabled, LAYOUT_LAYOUTFILESRACKSPACEDISABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.layout_more_menu, LAYOUT_LAYOUTMOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.layout_webex_assistant_dialog, LAYOUT_LAYOUTWEBEXASSISTANTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.layout_webex_assistant_voice_command, LAYOUT_LAYOUTWEBEXASSISTANTVOICECOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.link_row_item, LAYOUT_LINKROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_divider_bottom_sheet, LAYOUT_LISTDIVIDERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_ack, LAYOUT_LISTITEMACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_active_call, LAYOUT_LISTITEMACTIVECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_add_contact, LAYOUT_LISTITEMADDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_add_device, LAYOUT_LISTITEMADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_add_people, LAYOUT_LISTITEMADDPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_add_people_direct_call, LAYOUT_LISTITEMADDPEOPLEDIRECTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_add_people_separator, LAYOUT_LISTITEMADDPEOPLESEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_add_space_member, LAYOUT_LISTITEMADDSPACEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_add_space_member_header, LAYOUT_LISTITEMADDSPACEMEMBERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_album, LAYOUT_LISTITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_archived_spaces, LAYOUT_LISTITEMARCHIVEDSPACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_attachment_content, LAYOUT_LISTITEMATTACHMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_blank, LAYOUT_LISTITEMBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_bottom_sheet, LAYOUT_LISTITEMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_bottom_sheet_radio, LAYOUT_LISTITEMBOTTOMSHEETRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_bricklet, LAYOUT_LISTITEMBRICKLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_calendar_settings_divider, LAYOUT_LISTITEMCALENDARSETTINGSDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_call_participant_certificate, LAYOUT_LISTITEMCALLPARTICIPANTCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_call_queue_agent_status, LAYOUT_LISTITEMCALLQUEUEAGENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_call_roster_groupname, LAYOUT_LISTITEMCALLROSTERGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_code_view_line, LAYOUT_LISTITEMCODEVIEWLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_collapsed_message, LAYOUT_LISTITEMCOLLAPSEDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_collapsed_message_participant, LAYOUT_LISTITEMCOLLAPSEDMESSAGEPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_collapsed_thread_message, LAYOUT_LISTITEMCOLLAPSEDTHREADMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_collapsed_thread_responder, LAYOUT_LISTITEMCOLLAPSEDTHREADRESPONDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_contacts_contact, LAYOUT_LISTITEMCONTACTSCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_content_grid_item, LAYOUT_LISTITEMCONTENTGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_divider_details, LAYOUT_LISTITEMDIVIDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_file, LAYOUT_LISTITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_file_header, LAYOUT_LISTITEMFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_file_header_linked_folder, LAYOUT_LISTITEMFILEHEADERLINKEDFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_file_slide_menu, LAYOUT_LISTITEMFILESLIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_flag, LAYOUT_LISTITEMFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_fw_msg_with_content_quoted_code_view, LAYOUT_LISTITEMFWMSGWITHCONTENTQUOTEDCODEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_fw_msg_with_content_quoted_text_view, LAYOUT_LISTITEMFWMSGWITHCONTENTQUOTEDTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_image_editor_tool, LAYOUT_LISTITEMIMAGEEDITORTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_language, LAYOUT_LISTITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_link, LAYOUT_LISTITEMLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_loading_layout, LAYOUT_LISTITEMLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_local_calendar, LAYOUT_LISTITEMLOCALCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_local_calendar_header, LAYOUT_LISTITEMLOCALCALENDARHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_local_calendar_permissions_in_meeting, LAYOUT_LISTITEMLOCALCALENDARPERMISSIONSINMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_local_calendar_permissions_selector, LAYOUT_LISTITEMLOCALCALENDARPERMISSIONSSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_local_calendar_permissions_settings, LAYOUT_LISTITEMLOCALCALENDARPERMISSIONSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_meeting_content_header, LAYOUT_LISTITEMMEETINGCONTENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_meeting_content_tab, LAYOUT_LISTITEMMEETINGCONTENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_meeting_recording, LAYOUT_LISTITEMMEETINGRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_meetings_only_graphic, LAYOUT_LISTITEMMEETINGSONLYGRAPHIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_mention, LAYOUT_LISTITEMMENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_mention_header, LAYOUT_LISTITEMMENTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_mentionable, LAYOUT_LISTITEMMENTIONABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_mentionable_header, LAYOUT_LISTITEMMENTIONABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_message_ack, LAYOUT_LISTITEMMESSAGEACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_message_ack_last_seen, LAYOUT_LISTITEMMESSAGEACKLASTSEEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_message_adaptive_card, LAYOUT_LISTITEMMESSAGEADAPTIVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_message_blank, LAYOUT_LISTITEMMESSAGEBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_message_code_view, LAYOUT_LISTITEMMESSAGECODEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_message_code_view_quoted_text, LAYOUT_LISTITEMMESSAGECODEVIEWQUOTEDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_message_code_view_text, LAYOUT_LISTITEMMESSAGECODEVIEWTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_message_content, LAYOUT_LISTITEMMESSAGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_message_date_banner, LAYOUT_LISTITEMMESSAGEDATEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_message_forward, LAYOUT_LISTITEMMESSAGEFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_message_gif_v2, LAYOUT_LISTITEMMESSAGEGIFV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_message_header, LAYOUT_LISTITEMMESSAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_message_info, LAYOUT_LISTITEMMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_message_info_with_avatar, LAYOUT_LISTITEMMESSAGEINFOWITHAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_message_input_action, LAYOUT_LISTITEMMESSAGEINPUTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_message_input_action_item, LAYOUT_LISTITEMMESSAGEINPUTACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_message_meeting_content, LAYOUT_LISTITEMMESSAGEMEETINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_message_new_message_banner, LAYOUT_LISTITEMMESSAGENEWMESSAGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_message_new_reply_banner, LAYOUT_LISTITEMMESSAGENEWREPLYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_message_new_user_welcome_space, LAYOUT_LISTITEMMESSAGENEWUSERWELCOMESPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_message_quoted_code_view, LAYOUT_LISTITEMMESSAGEQUOTEDCODEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_message_recording, LAYOUT_LISTITEMMESSAGERECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_message_recording_container, LAYOUT_LISTITEMMESSAGERECORDINGCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_message_reply_date_banner, LAYOUT_LISTITEMMESSAGEREPLYDATEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_message_scheduled_meeting, LAYOUT_LISTITEMMESSAGESCHEDULEDMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_message_text, LAYOUT_LISTITEMMESSAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_message_unfurl_content_v2, LAYOUT_LISTITEMMESSAGEUNFURLCONTENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_message_welcome, LAYOUT_LISTITEMMESSAGEWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_more_details, LAYOUT_LISTITEMMOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_no_local_calendars, LAYOUT_LISTITEMNOLOCALCALENDARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_no_thumbnail_video_message, LAYOUT_LISTITEMNOTHUMBNAILVIDEOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_ongoing_call, LAYOUT_LISTITEMONGOINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_paged_preview, LAYOUT_LISTITEMPAGEDPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_people_roster, LAYOUT_LISTITEMPEOPLEROSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_photo_date_banner, LAYOUT_LISTITEMPHOTODATEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_photo_view, LAYOUT_LISTITEMPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_pmr_search_join_meeting, LAYOUT_LISTITEMPMRSEARCHJOINMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_popup_divider, LAYOUT_LISTITEMPOPUPDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_queue_switch, LAYOUT_LISTITEMQUEUESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_reaction, LAYOUT_LISTITEMREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_reaction_details, LAYOUT_LISTITEMREACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_recent_pmr, LAYOUT_LISTITEMRECENTPMR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_recording_participant, LAYOUT_LISTITEMRECORDINGPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_recording_transcript, LAYOUT_LISTITEMRECORDINGTRANSCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_recroding_view_2, LAYOUT_LISTITEMRECRODINGVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_scheduled_message, LAYOUT_LISTITEMSCHEDULEDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_scheduled_message_banner, LAYOUT_LISTITEMSCHEDULEDMESSAGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_scheduled_message_content, LAYOUT_LISTITEMSCHEDULEDMESSAGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_search, LAYOUT_LISTITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_search_contact, LAYOUT_LISTITEMSEARCHCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_search_for_share_and_forward, LAYOUT_LISTITEMSEARCHFORSHAREANDFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_section_details, LAYOUT_LISTITEMSECTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_settings_account_upgrade, LAYOUT_LISTITEMSETTINGSACCOUNTUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_settings_divider_line, LAYOUT_LISTITEMSETTINGSDIVIDERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_sms_server_error_banner, LAYOUT_LISTITEMSMSSERVERERRORBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_space_policy_action_buttons, LAYOUT_LISTITEMSPACEPOLICYACTIONBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_space_policy_classification, LAYOUT_LISTITEMSPACEPOLICYCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_space_policy_classification_level, LAYOUT_LISTITEMSPACEPOLICYCLASSIFICATIONLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_space_policy_classification_type, LAYOUT_LISTITEMSPACEPOLICYCLASSIFICATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_space_policy_classification_warning, LAYOUT_LISTITEMSPACEPOLICYCLASSIFICATIONWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_space_policy_retention, LAYOUT_LISTITEMSPACEPOLICYRETENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_space_roster, LAYOUT_LISTITEMSPACEROSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_space_roster_group_empty, LAYOUT_LISTITEMSPACEROSTERGROUPEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_space_roster_groupname, LAYOUT_LISTITEMSPACEROSTERGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_spacelist_active_meeting_divider, LAYOUT_LISTITEMSPACELISTACTIVEMEETINGDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_spacelist_filtertype_header, LAYOUT_LISTITEMSPACELISTFILTERTYPEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_spacelist_group_header, LAYOUT_LISTITEMSPACELISTGROUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_switch_details, LAYOUT_LISTITEMSWITCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_team_color, LAYOUT_LISTITEMTEAMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_team_list, LAYOUT_LISTITEMTEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_team_participant, LAYOUT_LISTITEMTEAMPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_thread, LAYOUT_LISTITEMTHREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_uc_setting_basic_subtitle, LAYOUT_LISTITEMUCSETTINGBASICSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_uc_setting_header, LAYOUT_LISTITEMUCSETTINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_uc_setting_radio_option, LAYOUT_LISTITEMUCSETTINGRADIOOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_uc_setting_switch_option, LAYOUT_LISTITEMUCSETTINGSWITCHOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_video_message_2, LAYOUT_LISTITEMVIDEOMESSAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_whiteboard, LAYOUT_LISTITEMWHITEBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.lobby_exo_player_control_view, LAYOUT_LOBBYEXOPLAYERCONTROLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.meeting_container_card, LAYOUT_MEETINGCONTAINERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.meeting_container_participant, LAYOUT_MEETINGCONTAINERPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.meeting_container_participant_group_control, LAYOUT_MEETINGCONTAINERPARTICIPANTGROUPCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.meeting_container_participant_header, LAYOUT_MEETINGCONTAINERPARTICIPANTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.meeting_container_participant_placeholder, LAYOUT_MEETINGCONTAINERPARTICIPANTPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.meeting_container_recording_card, LAYOUT_MEETINGCONTAINERRECORDINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.meeting_content_card, LAYOUT_MEETINGCONTENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.meeting_recording_card, LAYOUT_MEETINGRECORDINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.meeting_room_info_list, LAYOUT_MEETINGROOMINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.meetings_inner_toolbar, LAYOUT_MEETINGSINNERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.mobile_banner, LAYOUT_MOBILEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.new_keypad, LAYOUT_NEWKEYPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.noise_removal_coachmark, LAYOUT_NOISEREMOVALCOACHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.nonvisual_voicemail_page, LAYOUT_NONVISUALVOICEMAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.nps_survey_requested_card, LAYOUT_NPSSURVEYREQUESTEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.personal_assistant_dialog_options, LAYOUT_PERSONALASSISTANTDIALOGOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.personal_room_bar, LAYOUT_PERSONALROOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.photo_editor_view, LAYOUT_PHOTOEDITORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.photo_gallery_view, LAYOUT_PHOTOGALLERYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.photo_picker_gallery, LAYOUT_PHOTOPICKERGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.play_store_rating_feedback_card, LAYOUT_PLAYSTORERATINGFEEDBACKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.popup_window_copy, LAYOUT_POPUPWINDOWCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.presence_state_layout, LAYOUT_PRESENCESTATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.profile_image_preference, LAYOUT_PROFILEIMAGEPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.pstn_call_in_number_item, LAYOUT_PSTNCALLINNUMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.pstn_call_me_number_item, LAYOUT_PSTNCALLMENUMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.pstn_global_data_list, LAYOUT_PSTNGLOBALDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.public_space_item, LAYOUT_PUBLICSPACEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.quality_indicator_details, LAYOUT_QUALITYINDICATORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.quote_message, LAYOUT_QUOTEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.reaction_details_bottomsheet_fragment, LAYOUT_REACTIONDETAILSBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.reaction_skin_tone_popview, LAYOUT_REACTIONSKINTONEPOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.reaction_tab, LAYOUT_REACTIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.recording_bottom_sheet_item, LAYOUT_RECORDINGBOTTOMSHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.recordings_bottom_sheet, LAYOUT_RECORDINGSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.roster_list_invite_item, LAYOUT_ROSTERLISTINVITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.search_list_empty_container, LAYOUT_SEARCHLISTEMPTYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.search_list_empty_container_fwd_msg_share_content, LAYOUT_SEARCHLISTEMPTYCONTAINERFWDMSGSHARECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.send_message, LAYOUT_SENDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.send_reactions_dialog_popview, LAYOUT_SENDREACTIONSDIALOGPOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.shrunken_heads, LAYOUT_SHRUNKENHEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.sort_participant_popup_window, LAYOUT_SORTPARTICIPANTPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.space_list_empty_view, LAYOUT_SPACELISTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.spinner_item_unavailable_code, LAYOUT_SPINNERITEMUNAVAILABLECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.tab_item_with_badge, LAYOUT_TABITEMWITHBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.tab_item_with_notification, LAYOUT_TABITEMWITHNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.team_participant_dialog, LAYOUT_TEAMPARTICIPANTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.team_space_list_item, LAYOUT_TEAMSPACELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.toolbar_common, LAYOUT_TOOLBARCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.toolbar_html_message, LAYOUT_TOOLBARHTMLMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.toolbar_meeting_content_information, LAYOUT_TOOLBARMEETINGCONTENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.toolbar_photo_gallery, LAYOUT_TOOLBARPHOTOGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.toolbar_search_avatar, LAYOUT_TOOLBARSEARCHAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.toolbar_spaceballs, LAYOUT_TOOLBARSPACEBALLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.toolbar_with_option_menu, LAYOUT_TOOLBARWITHOPTIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.voice_clip_compose_layout, LAYOUT_VOICECLIPCOMPOSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.voice_clip_sheet, LAYOUT_VOICECLIPSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.voicemail_bottom_buttons, LAYOUT_VOICEMAILBOTTOMBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.voicemail_detail_player, LAYOUT_VOICEMAILDETAILPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.volume_control_popup_window, LAYOUT_VOLUMECONTROLPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.bottom_sheet_create_shared_links, LAYOUT_BOTTOMSHEETCREATESHAREDLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.call_control_bar, LAYOUT_CALLCONTROLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.device_in_call_control_buttons, LAYOUT_DEVICEINCALLCONTROLBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.device_list_dialog_layout, LAYOUT_DEVICELISTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.device_move_call_enhancement_dialog_layout, LAYOUT_DEVICEMOVECALLENHANCEMENTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_appearance_settings, LAYOUT_FRAGMENTAPPEARANCESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_base_list, LAYOUT_FRAGMENTBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_block_presence_list, LAYOUT_FRAGMENTBLOCKPRESENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_block_presence_search, LAYOUT_FRAGMENTBLOCKPRESENCESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_custom_tabs, LAYOUT_FRAGMENTCUSTOMTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_developer_console, LAYOUT_FRAGMENTDEVELOPERCONSOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_do_not_disturb_selector, LAYOUT_FRAGMENTDONOTDISTURBSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_granular_message_notifications, LAYOUT_FRAGMENTGRANULARMESSAGENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_logo_screen, LAYOUT_FRAGMENTLOGOSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_meeting_assign_host, LAYOUT_FRAGMENTMEETINGASSIGNHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_meeting_description, LAYOUT_FRAGMENTMEETINGDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_meeting_details, LAYOUT_FRAGMENTMEETINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_meeting_details_more_info, LAYOUT_FRAGMENTMEETINGDETAILSMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_meeting_info, LAYOUT_FRAGMENTMEETINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_meeting_link, LAYOUT_FRAGMENTMEETINGLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_meeting_overview, LAYOUT_FRAGMENTMEETINGOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_notification_messaging_settings, LAYOUT_FRAGMENTNOTIFICATIONMESSAGINGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_onboarding_start_screen, LAYOUT_FRAGMENTONBOARDINGSTARTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_preference_about, LAYOUT_FRAGMENTPREFERENCEABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_pstn_call_in, LAYOUT_FRAGMENTPSTNCALLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.fragment_whats_new, LAYOUT_FRAGMENTWHATSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.interstitial_call_join_audio_button, LAYOUT_INTERSTITIALCALLJOINAUDIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.interstitial_call_join_video_button, LAYOUT_INTERSTITIALCALLJOINVIDEOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.interstitial_call_me, LAYOUT_INTERSTITIALCALLME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.interstitial_phone_options, LAYOUT_INTERSTITIALPHONEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.joined_space_header, LAYOUT_JOINEDSPACEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_booked_device, LAYOUT_LISTBOOKEDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_account_type, LAYOUT_LISTITEMACCOUNTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_preference_radio, LAYOUT_LISTITEMPREFERENCERADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_preference_section, LAYOUT_LISTITEMPREFERENCESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_preference_switch, LAYOUT_LISTITEMPREFERENCESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_privacy_setting_basic_subtitle, LAYOUT_LISTITEMPRIVACYSETTINGBASICSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_settings_avatar_display, LAYOUT_LISTITEMSETTINGSAVATARDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.list_item_settings_divider_space, LAYOUT_LISTITEMSETTINGSDIVIDERSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.pairing_cardview_no_network_dialog_layout, LAYOUT_PAIRINGCARDVIEWNONETWORKDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.team_member_list_item, LAYOUT_TEAMMEMBERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.team_section_add_header, LAYOUT_TEAMSECTIONADDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.team_section_header, LAYOUT_TEAMSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltadex.teams.R.layout.volume_control_bar, LAYOUT_VOLUMECONTROLBAR);
  }

  /**
   * Handles the internal ids of block 7 (351–400).
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  351: {
        // A known id with a tag that does not match exactly is a hard failure, not a null. The tag
        // must be the exact string, compared with equals.
        if ("layout/spinner_item_unavailable_code_0".equals(tag)) {
          return new SpinnerItemUnavailableCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for spinner_item_unavailable_code is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/tab_item_with_badge_0".equals(tag)) {
          return new TabItemWithBadgeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_with_badge is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/tab_item_with_notification_0".equals(tag)) {
          return new TabItemWithNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_with_notification is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/team_participant_dialog_0".equals(tag)) {
          return new TeamParticipantDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_participant_dialog is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/team_space_list_item_0".equals(tag)) {
          return new TeamSpaceListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_space_list_item is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/toolbar_common_0".equals(tag)) {
          return new ToolbarCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_common is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/toolbar_html_message_0".equals(tag)) {
          return new ToolbarHtmlMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_html_message is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/toolbar_meeting_content_information_0".equals(tag)) {
          return new ToolbarMeetingContentInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_meeting_content_information is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/toolbar_photo_gallery_0".equals(tag)) {
          return new ToolbarPhotoGalleryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_photo_gallery is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/toolbar_search_avatar_0".equals(tag)) {
          return new ToolbarSearchAvatarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_search_avatar is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/toolbar_spaceballs_0".equals(tag)) {
          return new ToolbarSpaceballsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_spaceballs is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/toolbar_with_option_menu_0".equals(tag)) {
          return new ToolbarWithOptionMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_option_menu is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/voice_clip_compose_layout_0".equals(tag)) {
          return new VoiceClipComposeLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for voice_clip_compose_layout is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/voice_clip_sheet_0".equals(tag)) {
          return new VoiceClipSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for voice_clip_sheet is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/voicemail_bottom_buttons_0".equals(tag)) {
          return new VoicemailBottomButtonsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for voicemail_bottom_buttons is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/voicemail_detail_player_0".equals(tag)) {
          return new VoicemailDetailPlayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for voicemail_detail_player is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/volume_control_popup_window_0".equals(tag)) {
          return new VolumeControlPopupWindowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for volume_control_popup_window is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/bottom_sheet_create_shared_links_0".equals(tag)) {
          return new com.daltadex.teams.databinding.BottomSheetCreateSharedLinksBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_create_shared_links is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/call_control_bar_0".equals(tag)) {
          return new com.daltadex.teams.databinding.CallControlBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for call_control_bar is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/device_in_call_control_buttons_0".equals(tag)) {
          return new com.daltadex.teams.databinding.DeviceInCallControlButtonsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for device_in_call_control_buttons is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/device_list_dialog_layout_0".equals(tag)) {
          return new com.daltadex.teams.databinding.DeviceListDialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for device_list_dialog_layout is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/device_move_call_enhancement_dialog_layout_0".equals(tag)) {
          return new com.daltadex.teams.databinding.DeviceMoveCallEnhancementDialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for device_move_call_enhancement_dialog_layout is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/fragment_appearance_settings_0".equals(tag)) {
          return new com.daltadex.teams.databinding.FragmentAppearanceSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appearance_settings is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/fragment_base_list_0".equals(tag)) {
          return new com.daltadex.teams.databinding.FragmentBaseListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_list is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/fragment_block_presence_list_0".equals(tag)) {
          return new com.daltadex.teams.databinding.FragmentBlockPresenceListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_block_presence_list is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/fragment_block_presence_search_0".equals(tag)) {
          return new com.daltadex.teams.databinding.FragmentBlockPresenceSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_block_presence_search is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/fragment_custom_tabs_0".equals(tag)) {
          return new com.daltadex.teams.databinding.FragmentCustomTabsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_tabs is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/fragment_developer_console_0".equals(tag)) {
          return new com.daltadex.teams.databinding.FragmentDeveloperConsoleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_developer_console is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/fragment_do_not_disturb_selector_0".equals(tag)) {
          return new com.daltadex.teams.databinding.FragmentDoNotDisturbSelectorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_do_not_disturb_selector is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new com.daltadex.teams.databinding.FragmentFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/fragment_granular_message_notifications_0".equals(tag)) {
          return new com.daltadex.teams.databinding.FragmentGranularMessageNotificationsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_granular_message_notifications is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new com.daltadex.teams.databinding.FragmentHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/fragment_logo_screen_0".equals(tag)) {
          return new com.daltadex.teams.databinding.FragmentLogoScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logo_screen is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/fragment_meeting_assign_host_0".equals(tag)) {
          return new com.daltadex.teams.databinding.FragmentMeetingAssignHostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_assign_host is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/fragment_meeting_description_0".equals(tag)) {
          return new com.daltadex.teams.databinding.FragmentMeetingDescriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_description is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/fragment_meeting_details_0".equals(tag)) {
          return new com.daltadex.teams.databinding.FragmentMeetingDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_details is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/fragment_meeting_details_more_info_0".equals(tag)) {
          return new com.daltadex.teams.databinding.FragmentMeetingDetailsMoreInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_details_more_info is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/fragment_meeting_info_0".equals(tag)) {
          return new com.daltadex.teams.databinding.FragmentMeetingInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_info is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/fragment_meeting_link_0".equals(tag)) {
          return new com.daltadex.teams.databinding.FragmentMeetingLinkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_link is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/fragment_meeting_overview_0".equals(tag)) {
          return new com.daltadex.teams.databinding.FragmentMeetingOverviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_overview is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/fragment_notification_messaging_settings_0".equals(tag)) {
          return new com.daltadex.teams.databinding.FragmentNotificationMessagingSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_messaging_settings is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/fragment_onboarding_start_screen_0".equals(tag)) {
          return new com.daltadex.teams.databinding.FragmentOnboardingStartScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_start_screen is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/fragment_preference_about_0".equals(tag)) {
          return new com.daltadex.teams.databinding.FragmentPreferenceAboutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preference_about is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/fragment_pstn_call_in_0".equals(tag)) {
          return new com.daltadex.teams.databinding.FragmentPstnCallInBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pstn_call_in is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/fragment_whats_new_0".equals(tag)) {
          return new com.daltadex.teams.databinding.FragmentWhatsNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whats_new is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/interstitial_call_join_audio_button_0".equals(tag)) {
          return new com.daltadex.teams.databinding.InterstitialCallJoinAudioButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for interstitial_call_join_audio_button is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/interstitial_call_join_video_button_0".equals(tag)) {
          return new com.daltadex.teams.databinding.InterstitialCallJoinVideoButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for interstitial_call_join_video_button is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/interstitial_call_me_0".equals(tag)) {
          return new com.daltadex.teams.databinding.InterstitialCallMeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for interstitial_call_me is invalid. Received: " + tag);
      }
      case  400: {
        if ("layout/interstitial_phone_options_0".equals(tag)) {
          return new com.daltadex.teams.databinding.InterstitialPhoneOptionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for interstitial_phone_options is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Handles the internal ids of block 8 (401–450); only 401–414 are assigned, so any other id in
   * the block falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  401: {
        if ("layout/joined_space_header_0".equals(tag)) {
          return new com.daltadex.teams.databinding.JoinedSpaceHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for joined_space_header is invalid. Received: " + tag);
      }
      case  402: {
        if ("layout/list_booked_device_0".equals(tag)) {
          return new com.daltadex.teams.databinding.ListBookedDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_booked_device is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/list_item_account_type_0".equals(tag)) {
          return new com.daltadex.teams.databinding.ListItemAccountTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_account_type is invalid. Received: " + tag);
      }
      case  404: {
        if ("layout/list_item_preference_radio_0".equals(tag)) {
          return new com.daltadex.teams.databinding.ListItemPreferenceRadioBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preference_radio is invalid. Received: " + tag);
      }
      case  405: {
        if ("layout/list_item_preference_section_0".equals(tag)) {
          return new com.daltadex.teams.databinding.ListItemPreferenceSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preference_section is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/list_item_preference_switch_0".equals(tag)) {
          return new com.daltadex.teams.databinding.ListItemPreferenceSwitchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preference_switch is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/list_item_privacy_setting_basic_subtitle_0".equals(tag)) {
          return new com.daltadex.teams.databinding.ListItemPrivacySettingBasicSubtitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_privacy_setting_basic_subtitle is invalid. Received: " + tag);
      }
      case  408: {
        if ("layout/list_item_settings_avatar_display_0".equals(tag)) {
          return new com.daltadex.teams.databinding.ListItemSettingsAvatarDisplayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_avatar_display is invalid. Received: " + tag);
      }
      case  409: {
        if ("layout/list_item_settings_divider_space_0".equals(tag)) {
          return new com.daltadex.teams.databinding.ListItemSettingsDividerSpaceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_divider_space is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/pairing_cardview_no_network_dialog_layout_0".equals(tag)) {
          return new com.daltadex.teams.databinding.PairingCardviewNoNetworkDialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pairing_cardview_no_network_dialog_layout is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/team_member_list_item_0".equals(tag)) {
          return new com.daltadex.teams.databinding.TeamMemberListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_member_list_item is invalid. Received: " + tag);
      }
      case  412: {
        if ("layout/team_section_add_header_0".equals(tag)) {
          return new com.daltadex.teams.databinding.TeamSectionAddHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_section_add_header is invalid. Received: " + tag);
      }
      case  413: {
        if ("layout/team_section_header_0".equals(tag)) {
          return new com.daltadex.teams.databinding.TeamSectionHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_section_header is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/volume_control_bar_0".equals(tag)) {
          return new com.daltadex.teams.databinding.VolumeControlBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for volume_control_bar is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for an unknown key, so internal ids start at 1 and any value of
    // 0 or less means the layout id is not in this mapper's table; such ids get null, not an
    // exception.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The missing-tag check runs before dispatch, so an untagged view fails even when its id has
      // no matching case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50, one lookup method per block
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        }
        case 7: {
          // Ids 351–400 land in this block, e.g. (351 - 1) / 50 = 7 for
          // spinner_item_unavailable_code.
          return internalGetViewDataBinding7(bindingComponent, view, localizedLayoutId, tag);
        }
        case 8: {
          return internalGetViewDataBinding8(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup; only views[0] is read for the tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only internal id 208 is built from several root views here; every other id, even a valid
      // one, returns null from this overload.
      switch(localizedLayoutId) {
        case  208: {
          if ("layout/list_item_file_slide_menu_0".equals(tag)) {
            return new ListItemFileSlideMenuBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for list_item_file_slide_menu is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltadex.teams.ai.DataBinderMapperImpl());
    result.add(new com.daltadex.teams.appshared.DataBinderMapperImpl());
    result.add(new com.daltadex.teams.databinding.DataBinderMapperExtra());
    return result;
  }

    /** Lookup table from layout keys to layout resource ids. */
    private static class InnerLayoutIdLookup {
        /**
         * The capacity 444 equals the number of put calls in the static block below. HashMap
         * rounds a requested capacity up to the next power of two, so the table starts with 512
         * slots. At the default load factor of 0.75 the resize threshold is 384, so the 385th put
         * doubles the table to 1024 slots before the block finishes. With 1024 slots the next
         * threshold is 768, so the table resizes once for any entry count from 385 to 768. The map
         * is not synchronized and is not wrapped as unmodifiable, and nothing shown here writes to
         * it after the static block.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(444);

        static {
            // Every key has the form "<resource folder>/<layout file name>_0". The folder is
            // either plain "layout" or a qualified folder such as "layout-land". Matching is exact
            // and case-sensitive, and every key listed ends in "_0". A key that is not listed
            // makes get return null rather than throw. Callers must check for that null before
            // unboxing to int, because unboxing a null Integer throws NullPointerException. If two
            // puts used the same key, the later one would replace the earlier value. The map would
            // then hold fewer entries than there are put calls.
            sKeys.put("layout/activity_biometric_auth_0", com.daltadex.teams.R.layout.activity_biometric_auth);
            sKeys.put("layout/activity_incoming_call_0", com.daltadex.teams.R.layout.activity_incoming_call);
            sKeys.put("layout/activity_media_player_0", com.daltadex.teams.R.layout.activity_media_player);
            sKeys.put("layout/add_people_chip_0", com.daltadex.teams.R.layout.add_people_chip);
            sKeys.put("layout/bottom_sheet_base_view_0", com.daltadex.teams.R.layout.bottom_sheet_base_view);
            sKeys.put("layout/bottom_sheet_collapsed_message_0", com.daltadex.teams.R.layout.bottom_sheet_collapsed_message);
            sKeys.put("layout/bottom_sheet_menu_list_item_0", com.daltadex.teams.R.layout.bottom_sheet_menu_list_item);
            sKeys.put("layout/bottom_sheet_unflag_0", com.daltadex.teams.R.layout.bottom_sheet_unflag);
            sKeys.put("layout/bottomsheet_reaction_details_0", com.daltadex.teams.R.layout.bottomsheet_reaction_details);
            sKeys.put("layout/call_indicator_layout_0", com.daltadex.teams.R.layout.call_indicator_layout);
            sKeys.put("layout/call_park_0", com.daltadex.teams.R.layout.call_park);
            sKeys.put("layout/call_switch_layout_menu_0", com.daltadex.teams.R.layout.call_switch_layout_menu);
            // The land, sw600dp and sw600dp-land keys for call_switch_layout_menu all map to the
            // same value as the plain "layout/" key. R.layout has one constant per layout file
            // name, whatever folder the file sits in. So the folder part of a key decides whether
            // a lookup matches, not which id it returns. For example,
            // "layout-land/call_switch_layout_menu_0" and "layout/call_switch_layout_menu_0" both
            // give R.layout.call_switch_layout_menu. The reverse holds as well: given only the id,
            // you cannot tell which folder's key was used to find it.
            sKeys.put("layout-land/call_switch_layout_menu_0", com.daltadex.teams.R.layout.call_switch_layout_menu);
            sKeys.put("layout-sw600dp/call_switch_layout_menu_0", com.daltadex.teams.R.layout.call_switch_layout_menu);
            sKeys.put("layout-sw600dp-land/call_switch_layout_menu_0", com.daltadex.teams.R.layout.call_switch_layout_menu);
            sKeys.put("layout/callback_number_cardview_dialog_layout_0", com.daltadex.teams.R.layout.callback_number_cardview_dialog_layout);
            sKeys.put("layout/choose_language_popup_0", com.daltadex.teams.R.layout.choose_language_popup);
            sKeys.put("layout/closed_captions_popup_window_0", com.daltadex.teams.R.layout.closed_captions_popup_window);
            sKeys.put("layout/complete_transfer_banner_0", com.daltadex.teams.R.layout.complete_transfer_banner);
            sKeys.put("layout/contact_permission_card_0", com.daltadex.teams.R.layout.contact_permission_card);
            sKeys.put("layout/conversation_details_add_space_to_group_0", com.daltadex.teams.R.layout.conversation_details_add_space_to_group);
            sKeys.put("layout/conversation_details_copy_space_link_0", com.daltadex.teams.R.layout.conversation_details_copy_space_link);
            sKeys.put("layout/conversation_details_favorite_0", com.daltadex.teams.R.layout.conversation_details_favorite);
            sKeys.put("layout/conversation_details_leave_space_0", com.daltadex.teams.R.layout.conversation_details_leave_space);
            sKeys.put("layout/conversation_details_lock_0", com.daltadex.teams.R.layout.conversation_details_lock);
            sKeys.put("layout/conversation_details_make_space_private_0", com.daltadex.teams.R.layout.conversation_details_make_space_private);
            sKeys.put("layout/conversation_details_notification_setting_0", com.daltadex.teams.R.layout.conversation_details_notification_setting);
            sKeys.put("layout/conversation_details_one_on_one_header_0", com.daltadex.teams.R.layout.conversation_details_one_on_one_header);
            sKeys.put("layout/conversation_details_options_header_0", com.daltadex.teams.R.layout.conversation_details_options_header);
            sKeys.put("layout/conversation_details_space_ownership_and_retention_0", com.daltadex.teams.R.layout.conversation_details_space_ownership_and_retention);
            sKeys.put("layout/conversation_details_team_0", com.daltadex.teams.R.layout.conversation_details_team);
            sKeys.put("layout/conversation_notification_update_row_item_0", com.daltadex.teams.R.layout.conversation_notification_update_row_item);
            sKeys.put("layout/conversation_one_on_one_details_notification_setting_0", com.daltadex.teams.R.layout.conversation_one_on_one_details_notification_setting);
            sKeys.put("layout/conversationdetails_announcement_switch_0", com.daltadex.teams.R.layout.conversationdetails_announcement_switch);
            sKeys.put("layout/conversationdetails_group_mention_disabled_switch_0", com.daltadex.teams.R.layout.conversationdetails_group_mention_disabled_switch);
            sKeys.put("layout/conversationdetails_red_text_button_0", com.daltadex.teams.R.layout.conversationdetails_red_text_button);
            sKeys.put("layout/copied_button_0", com.daltadex.teams.R.layout.copied_button);
            sKeys.put("layout/device_connection_option_window_0", com.daltadex.teams.R.layout.device_connection_option_window);
            sKeys.put("layout-land/device_connection_option_window_0", com.daltadex.teams.R.layout.device_connection_option_window);
            sKeys.put("layout/device_error_dialog_layout_0", com.daltadex.teams.R.layout.device_error_dialog_layout);
            sKeys.put("layout-land/device_error_dialog_layout_0", com.daltadex.teams.R.layout.device_error_dialog_layout);
            // Here the land key is inserted before the plain one; elsewhere the order is the other
            // way round. Insertion order has no effect on HashMap lookups, and HashMap iteration
            // order is unspecified. The entries for one layout can therefore appear in any order
            // without changing results.
            sKeys.put("layout-land/device_tips_dialog_fragment_layout_0", com.daltadex.teams.R.layout.device_tips_dialog_fragment_layout);
            sKeys.put("layout/device_tips_dialog_fragment_layout_0", com.daltadex.teams.R.layout.device_tips_dialog_fragment_layout);
            sKeys.put("layout/dialog_alert_with_checkbox_0", com.daltadex.teams.R.layout.dialog_alert_with_checkbox);
            sKeys.put("layout/dialog_feedback_bottomsheet_0", com.daltadex.teams.R.layout.dialog_feedback_bottomsheet);
            sKeys.put("layout/dialpad_0", com.daltadex.teams.R.layout.dialpad);
            sKeys.put("layout-land/dialpad_0", com.daltadex.teams.R.layout.dialpad);
            sKeys.put("layout/embedded_app_open_url_alert_dialog_0", com.daltadex.teams.R.layout.embedded_app_open_url_alert_dialog);
            sKeys.put("layout/embedded_app_shared_dialog_0", com.daltadex.teams.R.layout.embedded_app_shared_dialog);
            // This key also ends in "_2_0": the "_2" belongs to the layout name
            // exo_player_control_view_2, and the "_0" suffix follows it as in every other key.
            sKeys.put("layout/exo_player_control_view_2_0", com.daltadex.teams.R.layout.exo_player_control_view_2);
            sKeys.put("layout/external_participant_dialog_0", com.daltadex.teams.R.layout.external_participant_dialog);
            sKeys.put("layout/external_participant_list_item_0", com.daltadex.teams.R.layout.external_participant_list_item);
            sKeys.put("layout/fab_dial_pad_0", com.daltadex.teams.R.layout.fab_dial_pad);
            sKeys.put("layout/forward_recording_search_result_item_0", com.daltadex.teams.R.layout.forward_recording_search_result_item);
            sKeys.put("layout/fragment_acks_0", com.daltadex.teams.R.layout.fragment_acks);
            sKeys.put("layout/fragment_add_people_0", com.daltadex.teams.R.layout.fragment_add_people);
            sKeys.put("layout/fragment_all_people_search_page_0", com.daltadex.teams.R.layout.fragment_all_people_search_page);
            sKeys.put("layout/fragment_app_journey_0", com.daltadex.teams.R.layout.fragment_app_journey);
            // The sw600dp-land key is listed before the plain key for fragment_app_journey_card,
            // and the sw600dp key after it. As with the other multi-folder layouts, all three give
            // the same R.layout.fragment_app_journey_card value. Which folder names appear here
            // decides which keys get a non-null result; a qualified folder that is not listed gets
            // null.
            sKeys.put("layout-sw600dp-land/fragment_app_journey_card_0", com.daltadex.teams.R.layout.fragment_app_journey_card);
            sKeys.put("layout/fragment_app_journey_card_0", com.daltadex.teams.R.layout.fragment_app_journey_card);
            sKeys.put("layout-sw600dp/fragment_app_journey_card_0", com.daltadex.teams.R.layout.fragment_app_journey_card);
            sKeys.put("layout/fragment_app_journey_category_card_0", com.daltadex.teams.R.layout.fragment_app_journey_category_card);
            sKeys.put("layout/fragment_app_journey_celebration_screen_0", com.daltadex.teams.R.layout.fragment_app_journey_celebration_screen);
            sKeys.put("layout/fragment_app_journey_landing_screen_0", com.daltadex.teams.R.layout.fragment_app_journey_landing_screen);
            sKeys.put("layout/fragment_archived_spaces_0", com.daltadex.teams.R.layout.fragment_archived_spaces);
            sKeys.put("layout/fragment_are_you_host_0", com.daltadex.teams.R.layout.fragment_are_you_host);
            sKeys.put("layout/fragment_base_search_page_0", com.daltadex.teams.R.layout.fragment_base_search_page);
            sKeys.put("layout/fragment_base_video_player_0", com.daltadex.teams.R.layout.fragment_base_video_player);
            sKeys.put("layout/fragment_box_authentication_0", com.daltadex.teams.R.layout.fragment_box_authentication);
            sKeys.put("layout-land/fragment_calendar_configuration_0", com.daltadex.teams.R.layout.fragment_calendar_configuration);
            sKeys.put("layout/fragment_calendar_configuration_0", com.daltadex.teams.R.layout.fragment_calendar_configuration);
            sKeys.put("layout/fragment_call_history_details_0", com.daltadex.teams.R.layout.fragment_call_history_details);
            sKeys.put("layout/fragment_call_pages_0", com.daltadex.teams.R.layout.fragment_call_pages);
            sKeys.put("layout/fragment_call_preference_web_view_0", com.daltadex.teams.R.layout.fragment_call_preference_web_view);
            sKeys.put("layout/fragment_call_queue_agent_acd_status_0", com.daltadex.teams.R.layout.fragment_call_queue_agent_acd_status);
            sKeys.put("layout/fragment_call_queues_0", com.daltadex.teams.R.layout.fragment_call_queues);
            sKeys.put("layout/fragment_calling_list_0", com.daltadex.teams.R.layout.fragment_calling_list);
            sKeys.put("layout/fragment_camera_0", com.daltadex.teams.R.layout.fragment_camera);
            sKeys.put("layout/fragment_camera_preview_0", com.daltadex.teams.R.layout.fragment_camera_preview);
            sKeys.put("layout/fragment_captions_0", com.daltadex.teams.R.layout.fragment_captions);
            sKeys.put("layout/fragment_choose_classification_level_0", com.daltadex.teams.R.layout.fragment_choose_classification_level);
            sKeys.put("layout/fragment_contact_person_0", com.daltadex.teams.R.layout.fragment_contact_person);
            sKeys.put("layout/fragment_contacts_0", com.daltadex.teams.R.layout.fragment_contacts);
            sKeys.put("layout/fragment_content_0", com.daltadex.teams.R.layout.fragment_content);
            sKeys.put("layout/fragment_conversation_files_0", com.daltadex.teams.R.layout.fragment_conversation_files);
            // fragment_conversation_info has land, plain and sw600dp keys but no sw600dp-land key.
            // So "layout-sw600dp-land/fragment_conversation_info_0" is not in the map and returns
            // null. Compare fragment_meeting_interstitial below, which lists all four folders.
            sKeys.put("layout-land/fragment_conversation_info_0", com.daltadex.teams.R.layout.fragment_conversation_info);
            sKeys.put("layout/fragment_conversation_info_0", com.daltadex.teams.R.layout.fragment_conversation_info);
            sKeys.put("layout-sw600dp/fragment_conversation_info_0", com.daltadex.teams.R.layout.fragment_conversation_info);
            sKeys.put("layout/fragment_conversation_list_0", com.daltadex.teams.R.layout.fragment_conversation_list);
            sKeys.put("layout/fragment_create_space_0", com.daltadex.teams.R.layout.fragment_create_space);
            sKeys.put("layout/fragment_crop_avatar_0", com.daltadex.teams.R.layout.fragment_crop_avatar);
            sKeys.put("layout/fragment_dummy_spaceball_0", com.daltadex.teams.R.layout.fragment_dummy_spaceball);
            sKeys.put("layout/fragment_e911_prompt_ack_requirement_0", com.daltadex.teams.R.layout.fragment_e911_prompt_ack_requirement);
            sKeys.put("layout/fragment_e911_redsky_0", com.daltadex.teams.R.layout.fragment_e911_redsky);
            sKeys.put("layout/fragment_ecm_content_0", com.daltadex.teams.R.layout.fragment_ecm_content);
            sKeys.put("layout/fragment_edit_profile_0", com.daltadex.teams.R.layout.fragment_edit_profile);
            sKeys.put("layout/fragment_edit_space_0", com.daltadex.teams.R.layout.fragment_edit_space);
            sKeys.put("layout/fragment_explore_public_spaces_0", com.daltadex.teams.R.layout.fragment_explore_public_spaces);
            sKeys.put("layout/fragment_filter_toolbar_locked_0", com.daltadex.teams.R.layout.fragment_filter_toolbar_locked);
            sKeys.put("layout/fragment_flags_list_0", com.daltadex.teams.R.layout.fragment_flags_list);
            sKeys.put("layout/fragment_gallery_0", com.daltadex.teams.R.layout.fragment_gallery);
            sKeys.put("layout/fragment_in_call_contact_number_0", com.daltadex.teams.R.layout.fragment_in_call_contact_number);
            sKeys.put("layout-land/fragment_in_call_contact_number_0", com.daltadex.teams.R.layout.fragment_in_call_contact_number);
            sKeys.put("layout/fragment_link_activity_0", com.daltadex.teams.R.layout.fragment_link_activity);
            sKeys.put("layout/fragment_manual_meeting_invite_0", com.daltadex.teams.R.layout.fragment_manual_meeting_invite);
            sKeys.put("layout/fragment_meeting_container_description_0", com.daltadex.teams.R.layout.fragment_meeting_container_description);
            sKeys.put("layout/fragment_meeting_container_global_call_in_numbers_0", com.daltadex.teams.R.layout.fragment_meeting_container_global_call_in_numbers);
            sKeys.put("layout/fragment_meeting_container_information_0", com.daltadex.teams.R.layout.fragment_meeting_container_information);
            sKeys.put("layout/fragment_meeting_container_recordings_0", com.daltadex.teams.R.layout.fragment_meeting_container_recordings);
            sKeys.put("layout/fragment_meeting_content_0", com.daltadex.teams.R.layout.fragment_meeting_content);
            // fragment_meeting_interstitial is listed under four folders: sw600dp, plain,
            // sw600dp-land and land. All four keys give R.layout.fragment_meeting_interstitial, so
            // the map holds four entries for this one id.
            sKeys.put("layout-sw600dp/fragment_meeting_interstitial_0", com.daltadex.teams.R.layout.fragment_meeting_interstitial);
            sKeys.put("layout/fragment_meeting_interstitial_0", com.daltadex.teams.R.layout.fragment_meeting_interstitial);
            sKeys.put("layout-sw600dp-land/fragment_meeting_interstitial_0", com.daltadex.teams.R.layout.fragment_meeting_interstitial);
            sKeys.put("layout-land/fragment_meeting_interstitial_0", com.daltadex.teams.R.layout.fragment_meeting_interstitial);
            sKeys.put("layout/fragment_meeting_pin_validation_0", com.daltadex.teams.R.layout.fragment_meeting_pin_validation);
            sKeys.put("layout/fragment_meeting_recording_0", com.daltadex.teams.R.layout.fragment_meeting_recording);
            sKeys.put("layout/fragment_meeting_recordings_0", com.daltadex.teams.R.layout.fragment_meeting_recordings);
            sKeys.put("layout-land/fragment_meeting_room_card_0", com.daltadex.teams.R.layout.fragment_meeting_room_card);
            sKeys.put("layout/fragment_meeting_room_card_0", com.daltadex.teams.R.layout.fragment_meeting_room_card);
            sKeys.put("layout/fragment_meeting_security_code_info_bottom_dialog_0", com.daltadex.teams.R.layout.fragment_meeting_security_code_info_bottom_dialog);
            sKeys.put("layout/fragment_meeting_week_view_0", com.daltadex.teams.R.layout.fragment_meeting_week_view);
            sKeys.put("layout/fragment_meetings_0", com.daltadex.teams.R.layout.fragment_meetings);
            sKeys.put("layout/fragment_meetings_add_calendar_0", com.daltadex.teams.R.layout.fragment_meetings_add_calendar);
            sKeys.put("layout/fragment_meetings_empty_0", com.daltadex.teams.R.layout.fragment_meetings_empty);
            sKeys.put("layout/fragment_meetings_tabs_0", com.daltadex.teams.R.layout.fragment_meetings_tabs);
            sKeys.put("layout/fragment_mentions_list_0", com.daltadex.teams.R.layout.fragment_mentions_list);
            sKeys.put("layout/fragment_message_0", com.daltadex.teams.R.layout.fragment_message);
            sKeys.put("layout/fragment_message_highlights_summary_0", com.daltadex.teams.R.layout.fragment_message_highlights_summary);
            sKeys.put("layout/fragment_message_pins_list_0", com.daltadex.teams.R.layout.fragment_message_pins_list);
            sKeys.put("layout/fragment_messages_recordings_0", com.daltadex.teams.R.layout.fragment_messages_recordings);
            sKeys.put("layout/fragment_nps_confirmation_0", com.daltadex.teams.R.layout.fragment_nps_confirmation);
            sKeys.put("layout/fragment_nps_feedback_0", com.daltadex.teams.R.layout.fragment_nps_feedback);
            sKeys.put("layout/fragment_nps_rating_0", com.daltadex.teams.R.layout.fragment_nps_rating);
            sKeys.put("layout/fragment_onboarding_sign_in_0", com.daltadex.teams.R.layout.fragment_onboarding_sign_in);
            sKeys.put("layout/fragment_one_to_one_incoming_call_0", com.daltadex.teams.R.layout.fragment_one_to_one_incoming_call);
            sKeys.put("layout/fragment_participant_certificates_0", com.daltadex.teams.R.layout.fragment_participant_certificates);
            sKeys.put("layout/fragment_people_roster_0", com.daltadex.teams.R.layout.fragment_people_roster);
            sKeys.put("layout/fragment_post_call_survey_0", com.daltadex.teams.R.layout.fragment_post_call_survey);
            sKeys.put("layout/fragment_preferred_dialing_mode_settings_0", com.daltadex.teams.R.layout.fragment_preferred_dialing_mode_settings);
            sKeys.put("layout/fragment_preview_content_0", com.daltadex.teams.R.layout.fragment_preview_content);
            sKeys.put("layout/fragment_preview_content_view_pager_0", com.daltadex.teams.R.layout.fragment_preview_content_view_pager);
            sKeys.put("layout/fragment_pstn_call_me_layout_0", com.daltadex.teams.R.layout.fragment_pstn_call_me_layout);
            sKeys.put("layout/fragment_pstn_call_me_number_input_layout_0", com.daltadex.teams.R.layout.fragment_pstn_call_me_number_input_layout);
            sKeys.put("layout/fragment_pstn_global_directory_layout_0", com.daltadex.teams.R.layout.fragment_pstn_global_directory_layout);
            sKeys.put("layout/fragment_recording_participants_0", com.daltadex.teams.R.layout.fragment_recording_participants);
            sKeys.put("layout/fragment_recording_transcript_0", com.daltadex.teams.R.layout.fragment_recording_transcript);
            sKeys.put("layout/fragment_redsky_country_settings_0", com.daltadex.teams.R.layout.fragment_redsky_country_settings);
            sKeys.put("layout/fragment_redsky_saved_addresses_0", com.daltadex.teams.R.layout.fragment_redsky_saved_addresses);
            sKeys.put("layout/fragment_redsky_state_settings_0", com.daltadex.teams.R.layout.fragment_redsky_state_settings);
            sKeys.put("layout/fragment_reminders_list_0", com.daltadex.teams.R.layout.fragment_reminders_list);
            sKeys.put("layout/fragment_search_list_0", com.daltadex.teams.R.layout.fragment_search_list);
            sKeys.put("layout/fragment_select_space_0", com.daltadex.teams.R.layout.fragment_select_space);
            sKeys.put("layout/fragment_shimmer_space_list_item_0", com.daltadex.teams.R.layout.fragment_shimmer_space_list_item);
            sKeys.put("layout/fragment_sign_out_0", com.daltadex.teams.R.layout.fragment_sign_out);
            sKeys.put("layout/fragment_space_list_0", com.daltadex.teams.R.layout.fragment_space_list);
            sKeys.put("layout/fragment_space_notification_update_0", com.daltadex.teams.R.layout.fragment_space_notification_update);
            sKeys.put("layout/fragment_space_policy_0", com.daltadex.teams.R.layout.fragment_space_policy);
            sKeys.put("layout/fragment_stage_phone_layout_0", com.daltadex.teams.R.layout.fragment_stage_phone_layout);
            sKeys.put("layout-land/fragment_stage_phone_layout_0", com.daltadex.teams.R.layout.fragment_stage_phone_layout);
            sKeys.put("layout/fragment_stage_video_layout_0", com.daltadex.teams.R.layout.fragment_stage_video_layout);
            sKeys.put("layout/fragment_team_color_dialog_0", com.daltadex.teams.R.layout.fragment_team_color_dialog);
            sKeys.put("layout-land/fragment_team_color_dialog_0", com.daltadex.teams.R.layout.fragment_team_color_dialog);
            sKeys.put("layout/fragment_team_list_0", com.daltadex.teams.R.layout.fragment_team_list);
            sKeys.put("layout/fragment_team_pager_0", com.daltadex.teams.R.layout.fragment_team_pager);
            sKeys.put("layout/fragment_team_selected_0", com.daltadex.teams.R.layout.fragment_team_selected);
            sKeys.put("layout/fragment_teams_empty_0", com.daltadex.teams.R.layout.fragment_teams_empty);
            sKeys.put("layout/fragment_threads_list_0", com.daltadex.teams.R.layout.fragment_threads_list);
            sKeys.put("layout/fragment_unified_space_meetings_0", com.daltadex.teams.R.layout.fragment_unified_space_meetings);
            sKeys.put("layout/fragment_unified_space_meetings_unavailable_0", com.daltadex.teams.R.layout.fragment_unified_space_meetings_unavailable);
            sKeys.put("layout/fragment_unjoined_team_space_details_0", com.daltadex.teams.R.layout.fragment_unjoined_team_space_details);
            sKeys.put("layout/fragment_voicemail_detail_0", com.daltadex.teams.R.layout.fragment_voicemail_detail);
            sKeys.put("layout/fragment_voicemails_container_0", com.daltadex.teams.R.layout.fragment_voicemails_container);
            sKeys.put("layout/fragment_voicemails_recipients_0", com.daltadex.teams.R.layout.fragment_voicemails_recipients);
            sKeys.put("layout/fragment_whiteboard_list_0", com.daltadex.teams.R.layout.fragment_whiteboard_list);
            sKeys.put("layout/global_directory_item_0", com.daltadex.teams.R.layout.global_directory_item);
            sKeys.put("layout/grid_item_file_0", com.daltadex.teams.R.layout.grid_item_file);
            sKeys.put("layout/hard_mute_dialog_title_0", com.daltadex.teams.R.layout.hard_mute_dialog_title);
            sKeys.put("layout/imc_chat_footer_0", com.daltadex.teams.R.layout.imc_chat_footer);
            // The key is spelled exactly like the R.layout field name it maps to. A lookup must
            // use this same spelling, since keys are matched character for character.
            sKeys.put("layout/incall_cantact_info_list_item_0", com.daltadex.teams.R.layout.incall_cantact_info_list_item);
            sKeys.put("layout/interstitial_call_device_0", com.daltadex.teams.R.layout.interstitial_call_device);
            sKeys.put("layout/interstitial_new_join_buttons_0", com.daltadex.teams.R.layout.interstitial_new_join_buttons);
            sKeys.put("layout-land/interstitial_new_join_buttons_0", com.daltadex.teams.R.layout.interstitial_new_join_buttons);
            sKeys.put("layout/interstitial_pairing_options_0", com.daltadex.teams.R.layout.interstitial_pairing_options);
            sKeys.put("layout-sw600dp/interstitial_pairing_options_0", com.daltadex.teams.R.layout.interstitial_pairing_options);
            sKeys.put("layout-land/interstitial_pairing_options_0", com.daltadex.teams.R.layout.interstitial_pairing_options);
            sKeys.put("layout/item_certificate_chain_0", com.daltadex.teams.R.layout.item_certificate_chain);
            sKeys.put("layout/item_certificate_element_info_0", com.daltadex.teams.R.layout.item_certificate_element_info);
            sKeys.put("layout/item_custom_contact_edit_text_0", com.daltadex.teams.R.layout.item_custom_contact_edit_text);
            sKeys.put("layout/join_btn_with_people_0", com.daltadex.teams.R.layout.join_btn_with_people);
            sKeys.put("layout/layout_closed_captions_bottom_dialog_0", com.daltadex.teams.R.layout.layout_closed_captions_bottom_dialog);
            sKeys.put("layout/layout_closed_captions_choose_language_0", com.daltadex.teams.R.layout.layout_closed_captions_choose_language);
            sKeys.put("layout/layout_closed_captions_menu_0", com.daltadex.teams.R.layout.layout_closed_captions_menu);
            sKeys.put("layout/layout_files_rackspace_disabled_0", com.daltadex.teams.R.layout.layout_files_rackspace_disabled);
            sKeys.put("layout/layout_more_menu_0", com.daltadex.teams.R.layout.layout_more_menu);
            sKeys.put("layout/layout_webex_assistant_dialog_0", com.daltadex.teams.R.layout.layout_webex_assistant_dialog);
            sKeys.put("layout/layout_webex_assistant_voice_command_0", com.daltadex.teams.R.layout.layout_webex_assistant_voice_command);
            sKeys.put("layout/link_row_item_0", com.daltadex.teams.R.layout.link_row_item);
            sKeys.put("layout/list_divider_bottom_sheet_0", com.daltadex.teams.R.layout.list_divider_bottom_sheet);
            sKeys.put("layout/list_item_ack_0", com.daltadex.teams.R.layout.list_item_ack);
            sKeys.put("layout/list_item_active_call_0", com.daltadex.teams.R.layout.list_item_active_call);
            sKeys.put("layout/list_item_add_contact_0", com.daltadex.teams.R.layout.list_item_add_contact);
            sKeys.put("layout/list_item_add_device_0", com.daltadex.teams.R.layout.list_item_add_device);
            sKeys.put("layout/list_item_add_people_0", com.daltadex.teams.R.layout.list_item_add_people);
            sKeys.put("layout/list_item_add_people_direct_call_0", com.daltadex.teams.R.layout.list_item_add_people_direct_call);
            sKeys.put("layout/list_item_add_people_separator_0", com.daltadex.teams.R.layout.list_item_add_people_separator);
            sKeys.put("layout/list_item_add_space_member_0", com.daltadex.teams.R.layout.list_item_add_space_member);
            sKeys.put("layout/list_item_add_space_member_header_0", com.daltadex.teams.R.layout.list_item_add_space_member_header);
            sKeys.put("layout/list_item_album_0", com.daltadex.teams.R.layout.list_item_album);
            sKeys.put("layout/list_item_archived_spaces_0", com.daltadex.teams.R.layout.list_item_archived_spaces);
            sKeys.put("layout/list_item_attachment_content_0", com.daltadex.teams.R.layout.list_item_attachment_content);
            sKeys.put("layout/list_item_blank_0", com.daltadex.teams.R.layout.list_item_blank);
            sKeys.put("layout/list_item_bottom_sheet_0", com.daltadex.teams.R.layout.list_item_bottom_sheet);
            sKeys.put("layout/list_item_bottom_sheet_radio_0", com.daltadex.teams.R.layout.list_item_bottom_sheet_radio);
            sKeys.put("layout/list_item_bricklet_0", com.daltadex.teams.R.layout.list_item_bricklet);
            sKeys.put("layout/list_item_calendar_settings_divider_0", com.daltadex.teams.R.layout.list_item_calendar_settings_divider);
            sKeys.put("layout/list_item_call_participant_certificate_0", com.daltadex.teams.R.layout.list_item_call_participant_certificate);
            sKeys.put("layout/list_item_call_queue_agent_status_0", com.daltadex.teams.R.layout.list_item_call_queue_agent_status);
            sKeys.put("layout/list_item_call_roster_groupname_0", com.daltadex.teams.R.layout.list_item_call_roster_groupname);
            sKeys.put("layout/list_item_code_view_line_0", com.daltadex.teams.R.layout.list_item_code_view_line);
            sKeys.put("layout/list_item_collapsed_message_0", com.daltadex.teams.R.layout.list_item_collapsed_message);
            sKeys.put("layout/list_item_collapsed_message_participant_0", com.daltadex.teams.R.layout.list_item_collapsed_message_participant);
            sKeys.put("layout/list_item_collapsed_thread_message_0", com.daltadex.teams.R.layout.list_item_collapsed_thread_message);
            sKeys.put("layout/list_item_collapsed_thread_responder_0", com.daltadex.teams.R.layout.list_item_collapsed_thread_responder);
            sKeys.put("layout/list_item_contacts_contact_0", com.daltadex.teams.R.layout.list_item_contacts_contact);
            sKeys.put("layout/list_item_content_grid_item_0", com.daltadex.teams.R.layout.list_item_content_grid_item);
            sKeys.put("layout-sw600dp/list_item_content_grid_item_0", com.daltadex.teams.R.layout.list_item_content_grid_item);
            // This is the only key in the table with the sw240dp qualifier. A lookup must spell it
            // exactly as "layout-sw240dp/list_item_content_grid_item_0" to match. Like the other
            // four folder variants of this layout listed around it, it maps to
            // R.layout.list_item_content_grid_item.
            sKeys.put("layout-sw240dp/list_item_content_grid_item_0", com.daltadex.teams.R.layout.list_item_content_grid_item);
            sKeys.put("layout-land/list_item_content_grid_item_0", com.daltadex.teams.R.layout.list_item_content_grid_item);
            sKeys.put("layout-sw600dp-land/list_item_content_grid_item_0", com.daltadex.teams.R.layout.list_item_content_grid_item);
            sKeys.put("layout/list_item_divider_details_0", com.daltadex.teams.R.layout.list_item_divider_details);
            sKeys.put("layout/list_item_file_0", com.daltadex.teams.R.layout.list_item_file);
            sKeys.put("layout/list_item_file_header_0", com.daltadex.teams.R.layout.list_item_file_header);
            sKeys.put("layout/list_item_file_header_linked_folder_0", com.daltadex.teams.R.layout.list_item_file_header_linked_folder);
            sKeys.put("layout/list_item_file_slide_menu_0", com.daltadex.teams.R.layout.list_item_file_slide_menu);
            sKeys.put("layout/list_item_flag_0", com.daltadex.teams.R.layout.list_item_flag);
            sKeys.put("layout/list_item_fw_msg_with_content_quoted_code_view_0", com.daltadex.teams.R.layout.list_item_fw_msg_with_content_quoted_code_view);
            sKeys.put("layout/list_item_fw_msg_with_content_quoted_text_view_0", com.daltadex.teams.R.layout.list_item_fw_msg_with_content_quoted_text_view);
            sKeys.put("layout/list_item_image_editor_tool_0", com.daltadex.teams.R.layout.list_item_image_editor_tool);
            sKeys.put("layout/list_item_language_0", com.daltadex.teams.R.layout.list_item_language);
            sKeys.put("layout/list_item_link_0", com.daltadex.teams.R.layout.list_item_link);
            sKeys.put("layout/list_item_loading_layout_0", com.daltadex.teams.R.layout.list_item_loading_layout);
            sKeys.put("layout/list_item_local_calendar_0", com.daltadex.teams.R.layout.list_item_local_calendar);
            sKeys.put("layout/list_item_local_calendar_header_0", com.daltadex.teams.R.layout.list_item_local_calendar_header);
            sKeys.put("layout/list_item_local_calendar_permissions_in_meeting_0", com.daltadex.teams.R.layout.list_item_local_calendar_permissions_in_meeting);
            sKeys.put("layout/list_item_local_calendar_permissions_selector_0", com.daltadex.teams.R.layout.list_item_local_calendar_permissions_selector);
            sKeys.put("layout/list_item_local_calendar_permissions_settings_0", com.daltadex.teams.R.layout.list_item_local_calendar_permissions_settings);
            sKeys.put("layout/list_item_meeting_content_header_0", com.daltadex.teams.R.layout.list_item_meeting_content_header);
            sKeys.put("layout/list_item_meeting_content_tab_0", com.daltadex.teams.R.layout.list_item_meeting_content_tab);
            sKeys.put("layout/list_item_meeting_recording_0", com.daltadex.teams.R.layout.list_item_meeting_recording);
            sKeys.put("layout/list_item_meetings_only_graphic_0", com.daltadex.teams.R.layout.list_item_meetings_only_graphic);
            sKeys.put("layout/list_item_mention_0", com.daltadex.teams.R.layout.list_item_mention);
            sKeys.put("layout/list_item_mention_header_0", com.daltadex.teams.R.layout.list_item_mention_header);
            sKeys.put("layout/list_item_mentionable_0", com.daltadex.teams.R.layout.list_item_mentionable);
            sKeys.put("layout/list_item_mentionable_header_0", com.daltadex.teams.R.layout.list_item_mentionable_header);
            sKeys.put("layout/list_item_message_ack_0", com.daltadex.teams.R.layout.list_item_message_ack);
            sKeys.put("layout/list_item_message_ack_last_seen_0", com.daltadex.teams.R.layout.list_item_message_ack_last_seen);
            sKeys.put("layout/list_item_message_adaptive_card_0", com.daltadex.teams.R.layout.list_item_message_adaptive_card);
            sKeys.put("layout/list_item_message_blank_0", com.daltadex.teams.R.layout.list_item_message_blank);
            sKeys.put("layout/list_item_message_code_view_0", com.daltadex.teams.R.layout.list_item_message_code_view);
            sKeys.put("layout/list_item_message_code_view_quoted_text_0", com.daltadex.teams.R.layout.list_item_message_code_view_quoted_text);
            sKeys.put("layout/list_item_message_code_view_text_0", com.daltadex.teams.R.layout.list_item_message_code_view_text);
            sKeys.put("layout/list_item_message_content_0", com.daltadex.teams.R.layout.list_item_message_content);
            sKeys.put("layout/list_item_message_date_banner_0", com.daltadex.teams.R.layout.list_item_message_date_banner);
            sKeys.put("layout/list_item_message_forward_0", com.daltadex.teams.R.layout.list_item_message_forward);
            sKeys.put("layout/list_item_message_gif_v2_0", com.daltadex.teams.R.layout.list_item_message_gif_v2);
            sKeys.put("layout/list_item_message_header_0", com.daltadex.teams.R.layout.list_item_message_header);
            sKeys.put("layout/list_item_message_info_0", com.daltadex.teams.R.layout.list_item_message_info);
            sKeys.put("layout/list_item_message_info_with_avatar_0", com.daltadex.teams.R.layout.list_item_message_info_with_avatar);
            sKeys.put("layout/list_item_message_input_action_0", com.daltadex.teams.R.layout.list_item_message_input_action);
            sKeys.put("layout/list_item_message_input_action_item_0", com.daltadex.teams.R.layout.list_item_message_input_action_item);
            sKeys.put("layout/list_item_message_meeting_content_0", com.daltadex.teams.R.layout.list_item_message_meeting_content);
            sKeys.put("layout/list_item_message_new_message_banner_0", com.daltadex.teams.R.layout.list_item_message_new_message_banner);
            sKeys.put("layout/list_item_message_new_reply_banner_0", com.daltadex.teams.R.layout.list_item_message_new_reply_banner);
            sKeys.put("layout/list_item_message_new_user_welcome_space_0", com.daltadex.teams.R.layout.list_item_message_new_user_welcome_space);
            sKeys.put("layout/list_item_message_quoted_code_view_0", com.daltadex.teams.R.layout.list_item_message_quoted_code_view);
            sKeys.put("layout/list_item_message_recording_0", com.daltadex.teams.R.layout.list_item_message_recording);
            sKeys.put("layout/list_item_message_recording_container_0", com.daltadex.teams.R.layout.list_item_message_recording_container);
            sKeys.put("layout/list_item_message_reply_date_banner_0", com.daltadex.teams.R.layout.list_item_message_reply_date_banner);
            sKeys.put("layout/list_item_message_scheduled_meeting_0", com.daltadex.teams.R.layout.list_item_message_scheduled_meeting);
            sKeys.put("layout/list_item_message_text_0", com.daltadex.teams.R.layout.list_item_message_text);
            sKeys.put("layout/list_item_message_unfurl_content_v2_0", com.daltadex.teams.R.layout.list_item_message_unfurl_content_v2);
            sKeys.put("layout-land/list_item_message_unfurl_content_v2_0", com.daltadex.teams.R.layout.list_item_message_unfurl_content_v2);
            sKeys.put("layout/list_item_message_welcome_0", com.daltadex.teams.R.layout.list_item_message_welcome);
            sKeys.put("layout/list_item_more_details_0", com.daltadex.teams.R.layout.list_item_more_details);
            sKeys.put("layout/list_item_no_local_calendars_0", com.daltadex.teams.R.layout.list_item_no_local_calendars);
            sKeys.put("layout/list_item_no_thumbnail_video_message_0", com.daltadex.teams.R.layout.list_item_no_thumbnail_video_message);
            sKeys.put("layout/list_item_ongoing_call_0", com.daltadex.teams.R.layout.list_item_ongoing_call);
            sKeys.put("layout/list_item_paged_preview_0", com.daltadex.teams.R.layout.list_item_paged_preview);
            sKeys.put("layout/list_item_people_roster_0", com.daltadex.teams.R.layout.list_item_people_roster);
            sKeys.put("layout/list_item_photo_date_banner_0", com.daltadex.teams.R.layout.list_item_photo_date_banner);
            sKeys.put("layout/list_item_photo_view_0", com.daltadex.teams.R.layout.list_item_photo_view);
            sKeys.put("layout/list_item_pmr_search_join_meeting_0", com.daltadex.teams.R.layout.list_item_pmr_search_join_meeting);
            sKeys.put("layout/list_item_popup_divider_0", com.daltadex.teams.R.layout.list_item_popup_divider);
            sKeys.put("layout/list_item_queue_switch_0", com.daltadex.teams.R.layout.list_item_queue_switch);
            sKeys.put("layout/list_item_reaction_0", com.daltadex.teams.R.layout.list_item_reaction);
            sKeys.put("layout/list_item_reaction_details_0", com.daltadex.teams.R.layout.list_item_reaction_details);
            sKeys.put("layout/list_item_recent_pmr_0", com.daltadex.teams.R.layout.list_item_recent_pmr);
            sKeys.put("layout/list_item_recording_participant_0", com.daltadex.teams.R.layout.list_item_recording_participant);
            sKeys.put("layout/list_item_recording_transcript_0", com.daltadex.teams.R.layout.list_item_recording_transcript);
            // As with every entry, the layout name in the key matches the R.layout field name
            // character for character. That includes the "_2" before the "_0" suffix, so the key
            // ends in "view_2_0".
            sKeys.put("layout/list_item_recroding_view_2_0", com.daltadex.teams.R.layout.list_item_recroding_view_2);
            sKeys.put("layout/list_item_scheduled_message_0", com.daltadex.teams.R.layout.list_item_scheduled_message);
            sKeys.put("layout/list_item_scheduled_message_banner_0", com.daltadex.teams.R.layout.list_item_scheduled_message_banner);
            sKeys.put("layout/list_item_scheduled_message_content_0", com.daltadex.teams.R.layout.list_item_scheduled_message_content);
            sKeys.put("layout/list_item_search_0", com.daltadex.teams.R.layout.list_item_search);
            sKeys.put("layout/list_item_search_contact_0", com.daltadex.teams.R.layout.list_item_search_contact);
            sKeys.put("layout/list_item_search_for_share_and_forward_0", com.daltadex.teams.R.layout.list_item_search_for_share_and_forward);
            sKeys.put("layout/list_item_section_details_0", com.daltadex.teams.R.layout.list_item_section_details);
            sKeys.put("layout/list_item_settings_account_upgrade_0", com.daltadex.teams.R.layout.list_item_settings_account_upgrade);
            sKeys.put("layout/list_item_settings_divider_line_0", com.daltadex.teams.R.layout.list_item_settings_divider_line);
            sKeys.put("layout/list_item_sms_server_error_banner_0", com.daltadex.teams.R.layout.list_item_sms_server_error_banner);
            sKeys.put("layout/list_item_space_policy_action_buttons_0", com.daltadex.teams.R.layout.list_item_space_policy_action_buttons);
            sKeys.put("layout/list_item_space_policy_classification_0", com.daltadex.teams.R.layout.list_item_space_policy_classification);
            sKeys.put("layout/list_item_space_policy_classification_level_0", com.daltadex.teams.R.layout.list_item_space_policy_classification_level);
            sKeys.put("layout/list_item_space_policy_classification_type_0", com.daltadex.teams.R.layout.list_item_space_policy_classification_type);
            sKeys.put("layout/list_item_space_policy_classification_warning_0", com.daltadex.teams.R.layout.list_item_space_policy_classification_warning);
            sKeys.put("layout/list_item_space_policy_retention_0", com.daltadex.teams.R.layout.list_item_space_policy_retention);
            sKeys.put("layout/list_item_space_roster_0", com.daltadex.teams.R.layout.list_item_space_roster);
            sKeys.put("layout/list_item_space_roster_group_empty_0", com.daltadex.teams.R.layout.list_item_space_roster_group_empty);
            sKeys.put("layout/list_item_space_roster_groupname_0", com.daltadex.teams.R.layout.list_item_space_roster_groupname);
            sKeys.put("layout/list_item_spacelist_active_meeting_divider_0", com.daltadex.teams.R.layout.list_item_spacelist_active_meeting_divider);
            sKeys.put("layout/list_item_spacelist_filtertype_header_0", com.daltadex.teams.R.layout.list_item_spacelist_filtertype_header);
            sKeys.put("layout/list_item_spacelist_group_header_0", com.daltadex.teams.R.layout.list_item_spacelist_group_header);
            sKeys.put("layout/list_item_switch_details_0", com.daltadex.teams.R.layout.list_item_switch_details);
            sKeys.put("layout/list_item_team_color_0", com.daltadex.teams.R.layout.list_item_team_color);
            sKeys.put("layout/list_item_team_list_0", com.daltadex.teams.R.layout.list_item_team_list);
            sKeys.put("layout/list_item_team_participant_0", com.daltadex.teams.R.layout.list_item_team_participant);
            sKeys.put("layout/list_item_thread_0", com.daltadex.teams.R.layout.list_item_thread);
            sKeys.put("layout/list_item_uc_setting_basic_subtitle_0", com.daltadex.teams.R.layout.list_item_uc_setting_basic_subtitle);
            sKeys.put("layout/list_item_uc_setting_header_0", com.daltadex.teams.R.layout.list_item_uc_setting_header);
            sKeys.put("layout/list_item_uc_setting_radio_option_0", com.daltadex.teams.R.layout.list_item_uc_setting_radio_option);
            sKeys.put("layout/list_item_uc_setting_switch_option_0", com.daltadex.teams.R.layout.list_item_uc_setting_switch_option);
            // The layout name itself ends in "_2", so the full key ends in "_2_0". Removing either
            // part stops the key from matching this entry.
            sKeys.put("layout/list_item_video_message_2_0", com.daltadex.teams.R.layout.list_item_video_message_2);
            sKeys.put("layout/list_item_whiteboard_0", com.daltadex.teams.R.layout.list_item_whiteboard);
            sKeys.put("layout-land/list_item_whiteboard_0", com.daltadex.teams.R.layout.list_item_whiteboard);
            sKeys.put("layout/lobby_exo_player_control_view_0", com.daltadex.teams.R.layout.lobby_exo_player_control_view);
            sKeys.put("layout/meeting_container_card_0", com.daltadex.teams.R.layout.meeting_container_card);
            sKeys.put("layout/meeting_container_participant_0", com.daltadex.teams.R.layout.meeting_container_participant);
            sKeys.put("layout/meeting_container_participant_group_control_0", com.daltadex.teams.R.layout.meeting_container_participant_group_control);
            sKeys.put("layout/meeting_container_participant_header_0", com.daltadex.teams.R.layout.meeting_container_participant_header);
            sKeys.put("layout/meeting_container_participant_placeholder_0", com.daltadex.teams.R.layout.meeting_container_participant_placeholder);
            sKeys.put("layout/meeting_container_recording_card_0", com.daltadex.teams.R.layout.meeting_container_recording_card);
            sKeys.put("layout/meeting_content_card_0", com.daltadex.teams.R.layout.meeting_content_card);
            sKeys.put("layout/meeting_recording_card_0", com.daltadex.teams.R.layout.meeting_recording_card);
            sKeys.put("layout/meeting_room_info_list_0", com.daltadex.teams.R.layout.meeting_room_info_list);
            sKeys.put("layout/meetings_inner_toolbar_0", com.daltadex.teams.R.layout.meetings_inner_toolbar);
            sKeys.put("layout/mobile_banner_0", com.daltadex.teams.R.layout.mobile_banner);
            sKeys.put("layout/new_keypad_0", com.daltadex.teams.R.layout.new_keypad);
            sKeys.put("layout-land/new_keypad_0", com.daltadex.teams.R.layout.new_keypad);
            sKeys.put("layout/noise_removal_coachmark_0", com.daltadex.teams.R.layout.noise_removal_coachmark);
            sKeys.put("layout/nonvisual_voicemail_page_0", com.daltadex.teams.R.layout.nonvisual_voicemail_page);
            sKeys.put("layout/nps_survey_requested_card_0", com.daltadex.teams.R.layout.nps_survey_requested_card);
            sKeys.put("layout/personal_assistant_dialog_options_0", com.daltadex.teams.R.layout.personal_assistant_dialog_options);
            sKeys.put("layout/personal_room_bar_0", com.daltadex.teams.R.layout.personal_room_bar);
            sKeys.put("layout/photo_editor_view_0", com.daltadex.teams.R.layout.photo_editor_view);
            sKeys.put("layout/photo_gallery_view_0", com.daltadex.teams.R.layout.photo_gallery_view);
            sKeys.put("layout/photo_picker_gallery_0", com.daltadex.teams.R.layout.photo_picker_gallery);
            sKeys.put("layout/play_store_rating_feedback_card_0", com.daltadex.teams.R.layout.play_store_rating_feedback_card);
            sKeys.put("layout/popup_window_copy_0", com.daltadex.teams.R.layout.popup_window_copy);
            sKeys.put("layout/presence_state_layout_0", com.daltadex.teams.R.layout.presence_state_layout);
            sKeys.put("layout/profile_image_preference_0", com.daltadex.teams.R.layout.profile_image_preference);
            sKeys.put("layout/pstn_call_in_number_item_0", com.daltadex.teams.R.layout.pstn_call_in_number_item);
            sKeys.put("layout/pstn_call_me_number_item_0", com.daltadex.teams.R.layout.pstn_call_me_number_item);
            sKeys.put("layout/pstn_global_data_list_0", com.daltadex.teams.R.layout.pstn_global_data_list);
            sKeys.put("layout/public_space_item_0", com.daltadex.teams.R.layout.public_space_item);
            sKeys.put("layout/quality_indicator_details_0", com.daltadex.teams.R.layout.quality_indicator_details);
            sKeys.put("layout/quote_message_0", com.daltadex.teams.R.layout.quote_message);
            sKeys.put("layout/reaction_details_bottomsheet_fragment_0", com.daltadex.teams.R.layout.reaction_details_bottomsheet_fragment);
            sKeys.put("layout/reaction_skin_tone_popview_0", com.daltadex.teams.R.layout.reaction_skin_tone_popview);
            sKeys.put("layout/reaction_tab_0", com.daltadex.teams.R.layout.reaction_tab);
            sKeys.put("layout/recording_bottom_sheet_item_0", com.daltadex.teams.R.layout.recording_bottom_sheet_item);
            sKeys.put("layout/recordings_bottom_sheet_0", com.daltadex.teams.R.layout.recordings_bottom_sheet);
            sKeys.put("layout/roster_list_invite_item_0", com.daltadex.teams.R.layout.roster_list_invite_item);
            sKeys.put("layout-land/search_list_empty_container_0", com.daltadex.teams.R.layout.search_list_empty_container);
            sKeys.put("layout/search_list_empty_container_0", com.daltadex.teams.R.layout.search_list_empty_container);
            sKeys.put("layout/search_list_empty_container_fwd_msg_share_content_0", com.daltadex.teams.R.layout.search_list_empty_container_fwd_msg_share_content);
            sKeys.put("layout/send_message_0", com.daltadex.teams.R.layout.send_message);
            sKeys.put("layout/send_reactions_dialog_popview_0", com.daltadex.teams.R.layout.send_reactions_dialog_popview);
            sKeys.put("layout/shrunken_heads_0", com.daltadex.teams.R.layout.shrunken_heads);
            sKeys.put("layout/sort_participant_popup_window_0", com.daltadex.teams.R.layout.sort_participant_popup_window);
            sKeys.put("layout/space_list_empty_view_0", com.daltadex.teams.R.layout.space_list_empty_view);
            sKeys.put("layout/spinner_item_unavailable_code_0", com.daltadex.teams.R.layout.spinner_item_unavailable_code);
            sKeys.put("layout/tab_item_with_badge_0", com.daltadex.teams.R.layout.tab_item_with_badge);
            sKeys.put("layout/tab_item_with_notification_0", com.daltadex.teams.R.layout.tab_item_with_notification);
            sKeys.put("layout/team_participant_dialog_0", com.daltadex.teams.R.layout.team_participant_dialog);
            sKeys.put("layout/team_space_list_item_0", com.daltadex.teams.R.layout.team_space_list_item);
            sKeys.put("layout/toolbar_0", com.daltadex.teams.R.layout.toolbar);
            sKeys.put("layout/toolbar_common_0", com.daltadex.teams.R.layout.toolbar_common);
            sKeys.put("layout/toolbar_html_message_0", com.daltadex.teams.R.layout.toolbar_html_message);
            sKeys.put("layout/toolbar_meeting_content_information_0", com.daltadex.teams.R.layout.toolbar_meeting_content_information);
            sKeys.put("layout/toolbar_photo_gallery_0", com.daltadex.teams.R.layout.toolbar_photo_gallery);
            sKeys.put("layout/toolbar_search_avatar_0", com.daltadex.teams.R.layout.toolbar_search_avatar);
            sKeys.put("layout/toolbar_spaceballs_0", com.daltadex.teams.R.layout.toolbar_spaceballs);
            sKeys.put("layout/toolbar_with_option_menu_0", com.daltadex.teams.R.layout.toolbar_with_option_menu);
            sKeys.put("layout/voice_clip_compose_layout_0", com.daltadex.teams.R.layout.voice_clip_compose_layout);
            sKeys.put("layout/voice_clip_sheet_0", com.daltadex.teams.R.layout.voice_clip_sheet);
            sKeys.put("layout/voicemail_bottom_buttons_0", com.daltadex.teams.R.layout.voicemail_bottom_buttons);
            sKeys.put("layout/voicemail_detail_player_0", com.daltadex.teams.R.layout.voicemail_detail_player);
            sKeys.put("layout/volume_control_popup_window_0", com.daltadex.teams.R.layout.volume_control_popup_window);
            sKeys.put("layout/bottom_sheet_create_shared_links_0", com.daltadex.teams.R.layout.bottom_sheet_create_shared_links);
            sKeys.put("layout/call_control_bar_0", com.daltadex.teams.R.layout.call_control_bar);
            sKeys.put("layout/device_in_call_control_buttons_0", com.daltadex.teams.R.layout.device_in_call_control_buttons);
            sKeys.put("layout/device_list_dialog_layout_0", com.daltadex.teams.R.layout.device_list_dialog_layout);
            sKeys.put("layout/device_move_call_enhancement_dialog_layout_0", com.daltadex.teams.R.layout.device_move_call_enhancement_dialog_layout);
            sKeys.put("layout/fragment_appearance_settings_0", com.daltadex.teams.R.layout.fragment_appearance_settings);
            sKeys.put("layout/fragment_base_list_0", com.daltadex.teams.R.layout.fragment_base_list);
            sKeys.put("layout/fragment_block_presence_list_0", com.daltadex.teams.R.layout.fragment_block_presence_list);
            sKeys.put("layout/fragment_block_presence_search_0", com.daltadex.teams.R.layout.fragment_block_presence_search);
            sKeys.put("layout/fragment_custom_tabs_0", com.daltadex.teams.R.layout.fragment_custom_tabs);
            sKeys.put("layout/fragment_developer_console_0", com.daltadex.teams.R.layout.fragment_developer_console);
            sKeys.put("layout/fragment_do_not_disturb_selector_0", com.daltadex.teams.R.layout.fragment_do_not_disturb_selector);
            sKeys.put("layout/fragment_feedback_0", com.daltadex.teams.R.layout.fragment_feedback);
            sKeys.put("layout/fragment_granular_message_notifications_0", com.daltadex.teams.R.layout.fragment_granular_message_notifications);
            sKeys.put("layout/fragment_home_0", com.daltadex.teams.R.layout.fragment_home);
            sKeys.put("layout/fragment_logo_screen_0", com.daltadex.teams.R.layout.fragment_logo_screen);
            sKeys.put("layout/fragment_meeting_assign_host_0", com.daltadex.teams.R.layout.fragment_meeting_assign_host);
            sKeys.put("layout/fragment_meeting_description_0", com.daltadex.teams.R.layout.fragment_meeting_description);
            sKeys.put("layout/fragment_meeting_details_0", com.daltadex.teams.R.layout.fragment_meeting_details);
            sKeys.put("layout/fragment_meeting_details_more_info_0", com.daltadex.teams.R.layout.fragment_meeting_details_more_info);
            sKeys.put("layout/fragment_meeting_info_0", com.daltadex.teams.R.layout.fragment_meeting_info);
            sKeys.put("layout/fragment_meeting_link_0", com.daltadex.teams.R.layout.fragment_meeting_link);
            sKeys.put("layout/fragment_meeting_overview_0", com.daltadex.teams.R.layout.fragment_meeting_overview);
            sKeys.put("layout/fragment_notification_messaging_settings_0", com.daltadex.teams.R.layout.fragment_notification_messaging_settings);
            sKeys.put("layout/fragment_onboarding_start_screen_0", com.daltadex.teams.R.layout.fragment_onboarding_start_screen);
            sKeys.put("layout/fragment_preference_about_0", com.daltadex.teams.R.layout.fragment_preference_about);
            sKeys.put("layout/fragment_pstn_call_in_0", com.daltadex.teams.R.layout.fragment_pstn_call_in);
            sKeys.put("layout/fragment_whats_new_0", com.daltadex.teams.R.layout.fragment_whats_new);
            sKeys.put("layout/interstitial_call_join_audio_button_0", com.daltadex.teams.R.layout.interstitial_call_join_audio_button);
            sKeys.put("layout/interstitial_call_join_video_button_0", com.daltadex.teams.R.layout.interstitial_call_join_video_button);
            sKeys.put("layout/interstitial_call_me_0", com.daltadex.teams.R.layout.interstitial_call_me);
            sKeys.put("layout/interstitial_phone_options_0", com.daltadex.teams.R.layout.interstitial_phone_options);
            sKeys.put("layout/joined_space_header_0", com.daltadex.teams.R.layout.joined_space_header);
            sKeys.put("layout/list_booked_device_0", com.daltadex.teams.R.layout.list_booked_device);
            sKeys.put("layout/list_item_account_type_0", com.daltadex.teams.R.layout.list_item_account_type);
            sKeys.put("layout/list_item_preference_radio_0", com.daltadex.teams.R.layout.list_item_preference_radio);
            sKeys.put("layout/list_item_preference_section_0", com.daltadex.teams.R.layout.list_item_preference_section);
            sKeys.put("layout/list_item_preference_switch_0", com.daltadex.teams.R.layout.list_item_preference_switch);
            sKeys.put("layout/list_item_privacy_setting_basic_subtitle_0", com.daltadex.teams.R.layout.list_item_privacy_setting_basic_subtitle);
            sKeys.put("layout/list_item_settings_avatar_display_0", com.daltadex.teams.R.layout.list_item_settings_avatar_display);
            sKeys.put("layout/list_item_settings_divider_space_0", com.daltadex.teams.R.layout.list_item_settings_divider_space);
            sKeys.put("layout/pairing_cardview_no_network_dialog_layout_0", com.daltadex.teams.R.layout.pairing_cardview_no_network_dialog_layout);
            sKeys.put("layout/team_member_list_item_0", com.daltadex.teams.R.layout.team_member_list_item);
            sKeys.put("layout/team_section_add_header_0", com.daltadex.teams.R.layout.team_section_add_header);
            sKeys.put("layout/team_section_header_0", com.daltadex.teams.R.layout.team_section_header);
            sKeys.put("layout/volume_control_bar_0", com.daltadex.teams.R.layout.volume_control_bar);
        }
    }

    // Maps numeric binding identifiers to their property names.
    private static class InnerBrLookup {
        /**
         * The capacity of 133 equals the entry count (ids 0 through 132), so the backing arrays
         * are sized once and do not grow while the static block fills them. Keep it equal to the
         * count after adding or removing names. A lower value still works but forces a resize. An
         * id with no entry makes SparseArray.get return null rather than throwing.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(133);

        static {
            // Id 0 is "_all", the data binding key that stands for every property at once, so it
            // stays first.
            sKeys.put(0, "_all");
            // Ids are put in strictly ascending order, so each put lands at the end of
            // SparseArray's sorted key array without shifting earlier entries. The names also run
            // alphabetically with consecutive ids. Inserting a name mid-list therefore renumbers
            // every later entry by one, and each id must stay unique, since a repeated id
            // overwrites the earlier name.
            sKeys.put(1, "accessibilityLabel");
            sKeys.put(2, "ackItem");
            sKeys.put(3, "ackItemClickListener");
            sKeys.put(4, "agentStatusClickListener");
            sKeys.put(5, "agentStatusDescriptionText");
            sKeys.put(6, "agentStatusText");
            sKeys.put(7, "agentStatusWithTitleGroupVisible");
            sKeys.put(8, "alpha");
            sKeys.put(9, "applyAddPeopleOnClickListener");
            sKeys.put(10, "applyCreateSpaceOnClickListener");
            sKeys.put(11, "applyNoButtonOnClickListener");
            sKeys.put(12, "applyYesButtonOnClickListener");
            sKeys.put(13, "avatar");
            sKeys.put(14, "avatarColor");
            sKeys.put(15, "avatarInitials");
            sKeys.put(16, "avatarItem");
            sKeys.put(17, "biometricAuthClickListener");
            sKeys.put(18, "calendarColor");
            sKeys.put(19, "calendarName");
            sKeys.put(20, "callForwardingInfo");
            sKeys.put(21, "callHistoryRecordItem");
            sKeys.put(22, "callSpace");
            sKeys.put(23, "canEdit");
            sKeys.put(24, "canMakeChanges");
            sKeys.put(25, "cancelClickListener");
            sKeys.put(26, "captionsEmpty");
            sKeys.put(27, "checkBoxText");
            sKeys.put(28, "cl");
            sKeys.put(29, "clickListener");
            sKeys.put(30, "collapsedMessage");
            sKeys.put(31, "collapsedThread");
            sKeys.put(32, "collapsedThreadItemClickListener");
            sKeys.put(33, "collapsedThreadResponder");
            sKeys.put(34, "contact");
            sKeys.put(35, "contactName");
            sKeys.put(36, "containerInfo");
            sKeys.put(37, "contextClickListener");
            sKeys.put(38, "descriptionText");
            sKeys.put(39, "device");
            sKeys.put(40, "dividerColor");
            sKeys.put(41, "editTitleEnabled");
            sKeys.put(42, "files_header_text");
            sKeys.put(43, "filterVisible");
            sKeys.put(44, "goToQuoteMessageClickListener");
            sKeys.put(45, "hideLogoView");
            sKeys.put(46, "isChecked");
            sKeys.put(47, "isGlobalPlusFabEnabled");
            sKeys.put(48, "isLoading");
            sKeys.put(49, "isOneToOneConversation");
            sKeys.put(50, "isSpaceSelected");
            sKeys.put(51, "item");
            sKeys.put(52, "joinPMR");
            sKeys.put(53, "lcl");
            sKeys.put(54, "linkPreviewImageClickListener");
            sKeys.put(55, "linked_files_header_author");
            sKeys.put(56, "linked_files_header_title");
            sKeys.put(57, "loadMocksClickListener");
            sKeys.put(58, "longClickListener");
            sKeys.put(59, "manualMeetingInviteHandler");
            sKeys.put(60, "meetingContainerDetails");
            sKeys.put(61, "meetingDescription");
            sKeys.put(62, "meetingRoomInfoModel");
            sKeys.put(63, "mentionable");
            sKeys.put(64, "message");
            sKeys.put(65, "messageAvatarClickListener");
            sKeys.put(66, "messageCardLongClickListener");
            sKeys.put(67, "messageClickListener");
            sKeys.put(68, "messageContent");
            sKeys.put(69, "messageContentClickListener");
            sKeys.put(70, "messageContentLongClickListener");
            sKeys.put(71, "messageContextClickListener");
            sKeys.put(72, "messageItem");
            sKeys.put(73, "messageLongClickListener");
            sKeys.put(74, "messageReaction");
            sKeys.put(75, "messageReactionClickListener");
            sKeys.put(76, "messageReactionLongClickListener");
            sKeys.put(77, "messageReactorAvatarClickListener");
            sKeys.put(78, "messageReactorInfoItem");
            sKeys.put(79, "messageTextItem");
            sKeys.put(80, "messageTouchListener");
            sKeys.put(81, "missingContent");
            sKeys.put(82, "name");
            sKeys.put(83, "nameText");
            sKeys.put(84, "npsModel");
            sKeys.put(85, "numberText");
            sKeys.put(86, "onJoinSpaceClickListener");
            sKeys.put(87, "onNextClickListener");
            sKeys.put(88, "onOkClickListener");
            sKeys.put(89, "onRatingChangeListener");
            sKeys.put(90, "onSendClickListener");
            sKeys.put(91, "onViewModeratorsClickListener");
            sKeys.put(92, "openAvatar");
            sKeys.put(93, "openSpace");
            sKeys.put(94, "participantGroup");
            sKeys.put(95, "person");
            sKeys.put(96, "presence");
            sKeys.put(97, "presenceState");
            sKeys.put(98, "presenceStatus");
            sKeys.put(99, "progress");
            sKeys.put(100, "queueListWithTitleGroupVisible");
            sKeys.put(101, "recordingAlpha");
            sKeys.put(102, "recordingLongClickListener");
            sKeys.put(103, "requestPermission");
            sKeys.put(104, "roomHasDevice");
            sKeys.put(105, "roomStatus");
            sKeys.put(106, "saveClickListener");
            sKeys.put(107, "scheduledMeetingInfo");
            sKeys.put(108, "selectAvatarOnClickListener");
            sKeys.put(109, "selected");
            sKeys.put(110, "sf");
            sKeys.put(111, "showContactActionLayout");
            sKeys.put(112, "showDomain");
            sKeys.put(113, "showNotSignedIn");
            sKeys.put(114, "showRole");
            sKeys.put(115, "showVisualVoicemail");
            sKeys.put(116, "sle");
            sKeys.put(117, "spaceCard");
            sKeys.put(118, "spaceDetails");
            sKeys.put(119, "spaceInfo");
            sKeys.put(120, "spaceName");
            sKeys.put(121, "spaceTitle");
            sKeys.put(122, "spamIndicatorTitle");
            sKeys.put(123, "teamColor");
            sKeys.put(124, "teamName");
            sKeys.put(125, "teamParticipant");
            sKeys.put(126, "teamTypeface");
            sKeys.put(127, "title");
            sKeys.put(128, "titleColor");
            sKeys.put(129, "unreadIndicatorColor");
            sKeys.put(130, "viewListener");
            sKeys.put(131, "viewModel");
            sKeys.put(132, "vm");
        }
    }
}
