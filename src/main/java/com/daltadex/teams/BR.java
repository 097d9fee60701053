/*
 * Gives each data-binding variable name a fixed int id, numbered consecutively from 0 through 132
 * in the order listed, so no two names share a value. Binding code and view models pass these ids,
 * for example to notifyPropertyChanged or setVariable, to say which bound value changed or is
 * being set. The fields are compile-time constants, so Java inlines their values into callers, and
 * a caller keeps the old numbers until it is recompiled against a changed list.
 */
package com.daltadex.teams;

/**
 * A generated class to hold constant values for resources used for data binding.
 */
public class BR {
  /**
   * Id 0 is reserved for _all; in the Android data binding library, notifying with it refreshes
   * every bound property instead of one.
   */
  public static final int _all = 0;

  /**
   * Named variables start at 1, so no named id collides with _all.
   */
  public static final int accessibilityLabel = 1;

  public static final int ackItem = 2;

  public static final int ackItemClickListener = 3;

  public static final int agentStatusClickListener = 4;

  public static final int agentStatusDescriptionText = 5;

  public static final int agentStatusText = 6;

  public static final int agentStatusWithTitleGroupVisible = 7;

  public static final int alpha = 8;

  public static final int applyAddPeopleOnClickListener = 9;

  public static final int applyCreateSpaceOnClickListener = 10;

  public static final int applyNoButtonOnClickListener = 11;

  public static final int applyYesButtonOnClickListener = 12;

  public static final int avatar = 13;

  public static final int avatarColor = 14;

  public static final int avatarInitials = 15;

  public static final int avatarItem = 16;

  public static final int biometricAuthClickListener = 17;

  public static final int calendarColor = 18;

  public static final int calendarName = 19;

  public static final int callForwardingInfo = 20;

  public static final int callHistoryRecordItem = 21;

  public static final int callSpace = 22;

  public static final int canEdit = 23;

  public static final int canMakeChanges = 24;

  public static final int cancelClickListener = 25;

  public static final int captionsEmpty = 26;

  public static final int checkBoxText = 27;

  public static final int cl = 28;

  public static final int clickListener = 29;

  public static final int collapsedMessage = 30;

  public static final int collapsedThread = 31;

  public static final int collapsedThreadItemClickListener = 32;

  public static final int collapsedThreadResponder = 33;

  public static final int contact = 34;

  public static final int contactName = 35;

  public static final int containerInfo = 36;

  public static final int contextClickListener = 37;

  public static final int descriptionText = 38;

  public static final int device = 39;

  public static final int dividerColor = 40;

  public static final int editTitleEnabled = 41;

  /**
   * Names keep their exact spelling, snake_case included, because the field name is the variable
   * name as written in the layout.
   */
  public static final int files_header_text = 42;

  public static final int filterVisible = 43;

  public static final int goToQuoteMessageClickListener = 44;

  public static final int hideLogoView = 45;

  public static final int isChecked = 46;

  public static final int isGlobalPlusFabEnabled = 47;

  public static final int isLoading = 48;

  public static final int isOneToOneConversation = 49;

  public static final int isSpaceSelected = 50;

  public static final int item = 51;

  public static final int joinPMR = 52;

  public static final int lcl = 53;

  public static final int linkPreviewImageClickListener = 54;

  /**
   * The listing follows character-code order, where '_' sorts after the uppercase letters, so this
   * name lands after linkPreviewImageClickListener at 54.
   */
  public static final int linked_files_header_author = 55;

  public static final int linked_files_header_title = 56;

  public static final int loadMocksClickListener = 57;

  public static final int longClickListener = 58;

  public static final int manualMeetingInviteHandler = 59;

  public static final int meetingContainerDetails = 60;

  public static final int meetingDescription = 61;

  public static final int meetingRoomInfoModel = 62;

  public static final int mentionable = 63;

  public static final int message = 64;

  public static final int messageAvatarClickListener = 65;

  public static final int messageCardLongClickListener = 66;

  public static final int messageClickListener = 67;

  public static final int messageContent = 68;

  public static final int messageContentClickListener = 69;

  public static final int messageContentLongClickListener = 70;

  public static final int messageContextClickListener = 71;

  public static final int messageItem = 72;

  public static final int messageLongClickListener = 73;

  public static final int messageReaction = 74;

  public static final int messageReactionClickListener = 75;

  public static final int messageReactionLongClickListener = 76;

  public static final int messageReactorAvatarClickListener = 77;

  public static final int messageReactorInfoItem = 78;

  public static final int messageTextItem = 79;

  public static final int messageTouchListener = 80;

  public static final int missingContent = 81;

  public static final int name = 82;

  public static final int nameText = 83;

  public static final int npsModel = 84;

  public static final int numberText = 85;

  public static final int onJoinSpaceClickListener = 86;

  public static final int onNextClickListener = 87;

  public static final int onOkClickListener = 88;

  public static final int onRatingChangeListener = 89;

  public static final int onSendClickListener = 90;

  public static final int onViewModeratorsClickListener = 91;

  public static final int openAvatar = 92;

  public static final int openSpace = 93;

  public static final int participantGroup = 94;

  public static final int person = 95;

  public static final int presence = 96;

  public static final int presenceState = 97;

  public static final int presenceStatus = 98;

  public static final int progress = 99;

  public static final int queueListWithTitleGroupVisible = 100;

  public static final int recordingAlpha = 101;

  public static final int recordingLongClickListener = 102;

  public static final int requestPermission = 103;

  public static final int roomHasDevice = 104;

  public static final int roomStatus = 105;

  public static final int saveClickListener = 106;

  public static final int scheduledMeetingInfo = 107;

  public static final int selectAvatarOnClickListener = 108;

  public static final int selected = 109;

  public static final int sf = 110;

  public static final int showContactActionLayout = 111;

  public static final int showDomain = 112;

  public static final int showNotSignedIn = 113;

  public static final int showRole = 114;

  public static final int showVisualVoicemail = 115;

  public static final int sle = 116;

  public static final int spaceCard = 117;

  public static final int spaceDetails = 118;

  public static final int spaceInfo = 119;

  public static final int spaceName = 120;

  public static final int spaceTitle = 121;

  public static final int spamIndicatorTitle = 122;

  public static final int teamColor = 123;

  public static final int teamName = 124;

  public static final int teamParticipant = 125;

  public static final int teamTypeface = 126;

  public static final int title = 127;

  public static final int titleColor = 128;

  public static final int unreadIndicatorColor = 129;

  public static final int viewListener = 130;

  /**
   * viewModel and vm are separate entries with distinct ids, 131 and 132.
   */
  public static final int viewModel = 131;

  /**
   * This is the highest id, 132, making 133 ids in all once _all at 0 is counted.
   */
  public static final int vm = 132;
}
