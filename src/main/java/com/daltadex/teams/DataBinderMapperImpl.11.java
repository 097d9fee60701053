package com.daltadex.teams;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Extends the androidx DataBinderMapper. The only thing shown here is the table that turns a
 * binding id into its property name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
