package com.daltadex.teams;

public final class R {

    public static final class Id {

        public static int messageFragment = 2131364224;

        public static int messageHeader = 2131364225;

        public static int messageHeaderGroup = 2131364226;

        public static int messageHighlightsSummaryFragment = 2131364227;

        public static int messageImageGifContentView = 2131364228;

        public static int messageInputActionButton = 2131364229;

        public static int messageInputActionMenu = 2131364230;

        public static int messageInputActionMenuLayout = 2131364231;

        public static int messageItemView = 2131364232;

        public static int messageJourneyCategoryFragment = 2131364233;

        public static int messageJourneyCelebrateFragment = 2131364234;

        public static int messageLandingScreenFragment = 2131364235;

        public static int messageLinkUnfurlContainer = 2131364236;

        public static int messageList = 2131364237;

        public static int messageListBottomBarrier = 2131364238;

        public static int messageListLoading = 2131364239;

        public static int messageListOverlay = 2131364240;

        public static int messageMeetingContentView = 2131364241;

        public static int messagePinsListFragment = 2131364242;

        public static int messageReactionList = 2131364243;

        public static int messageRecordingView = 2131364244;

        public static int messageStateProgressBar = 2131364245;

        public static int messageText = 2131364246;

        public static int messageToolbarBorder = 2131364247;

        public static int messageTranslationLanguageSettingsFragment = 2131364248;

        public static int messageView = 2131364249;

        public static int message_ack_list = 2131364250;

        public static int message_action_sheet_compose_view = 2131364251;

        public static int message_button = 2131364252;

        public static int message_code_block = 2131364253;

        public static int message_divider = 2131364254;

        public static int message_info_icon = 2131364255;

        public static int message_info_text = 2131364256;

        public static int message_layout = 2131364257;

        public static int message_malware_status_badge = 2131364258;

        public static int message_malware_status_dot_separator = 2131364259;

        public static int message_text = 2131364260;

        public static int messagesRecordingListView = 2131364261;

        public static int messagesRecordingsFragment = 2131364262;

        public static int messagingSettingsFragment = 2131364263;

        public static int mic = 2131364264;

        public static int microphone_muted_icon = 2131364265;

        public static int middle = 2131364266;

        public static int middle_divider_line = 2131364267;

        public static int mini = 2131364268;

        public static int mirror = 2131364269;

        public static int mno_widget_filler_layout = 2131364270;

        public static int mobile_banner = 2131364271;

        public static int moderatedModeIndicator = 2131364272;

        public static int moderated_mode_indicator = 2131364273;

        public static int moderator_details_info = 2131364274;

        public static int moderatorsDivider = 2131364275;

        public static int moderatorsGroup = 2131364276;

        public static int moderatorsHeader = 2131364277;

        public static int moderatorsList = 2131364278;

        public static int moderatorsListLoading = 2131364279;

        public static int moreButton = 2131364289;

        public static int moreButtonText = 2131364290;

        public static int moreTab = 2131364291;

        public static int moreViewpager = 2131364292;

        public static int more_control = 2131364293;

        public static int more_label = 2131364294;

        public static int more_menu_layout = 2131364295;

        public static int more_options = 2131364296;

        public static int more_view = 2131364297;

        public static int move_call = 2131364299;

        public static int move_call_desc = 2131364300;

        public static int move_call_dialog = 2131364301;

        public static int moving_your_meeting_banner = 2131364302;

        public static int moving_your_meeting_progress_bar = 2131364303;

        public static int moving_your_meeting_text = 2131364304;

        public static int multiLineMenuFragment = 2131364328;

        public static int multiline_badge = 2131364329;

        public static int multiline_label = 2131364330;

        public static int musicModeIcon = 2131364332;

        public static int music_mode_icon = 2131364333;

        public static int muteAll = 2131364334;

        public static int muteButton = 2131364335;

        public static int muteButtonContainer = 2131364336;

        public static int mute_control = 2131364337;

        public static int my_pmr = 2131364338;

        public static int my_pmr_bar = 2131364339;

        public static int n0 = 2131364340;

        public static int n1 = 2131364341;

        public static int n2 = 2131364342;

        public static int n3 = 2131364343;

        public static int n4 = 2131364344;

        public static int n5 = 2131364345;

        public static int n6 = 2131364346;

        public static int n7 = 2131364347;

        public static int n8 = 2131364348;

        public static int n9 = 2131364349;

        public static int name = 2131364350;

        public static int name_textview = 2131364351;

        public static int native_tool_bar = 2131364352;

        public static int nav_add_people = 2131364353;

        public static int nav_ai_actions = 2131364354;

        public static int nav_ai_assistant = 2131364355;

        public static int nav_apps_shortcuts = 2131364356;

        public static int nav_bitmoji = 2131364357;

        public static int nav_call_history_detail = 2131364358;

        public static int nav_call_interstitial = 2131364359;

        public static int nav_call_participants = 2131364360;

        public static int nav_call_queues = 2131364361;

        public static int nav_call_recording_history_detail = 2131364362;

        public static int nav_calling_are_you_host = 2131364363;

        public static int nav_calling_meeting_pin_validation = 2131364364;

        public static int nav_camera = 2131364365;

        public static int nav_contacts = 2131364366;

        public static int nav_content = 2131364367;

        public static int nav_conversation_files = 2131364369;

        public static int nav_conversation_info = 2131364370;

        public static int nav_create_section_and_add_spaces = 2131364371;

        public static int nav_crop_avatar = 2131364372;

        public static int nav_cx_essentials_call_queue_status = 2131364373;

        public static int nav_direct_chat = 2131364374;

        public static int nav_ecm = 2131364375;

        public static int nav_ecm_content = 2131364376;

        public static int nav_ecm_login = 2131364377;

        public static int nav_feedback = 2131364378;

        public static int nav_files_viewpager = 2131364379;

        public static int nav_host_fragment = 2131364380;

        public static int nav_host_guest_join_fragment = 2131364382;

        public static int nav_host_meeting_interstitial_fragment = 2131364383;

        public static int nav_in_call = 2131364384;

        public static int nav_in_call_embedded_pane = 2131364385;

        public static int nav_in_meeting_content = 2131364386;

        public static int nav_incoming_call = 2131364387;

        public static int nav_incoming_call_host = 2131364388;

        public static int nav_invite_and_remind = 2131364389;

        public static int nav_invite_guest = 2131364390;

        public static int nav_link_activity = 2131364391;

        public static int nav_manual_meeting_invite = 2131364392;

        public static int nav_meeting_scheduler = 2131364393;

        public static int nav_meeting_whiteboards = 2131364394;

        public static int nav_meetings = 2131364395;

        public static int nav_meetings_tabs = 2131364396;

        public static int nav_message = 2131364397;

        public static int nav_message_highlights = 2131364398;

        public static int nav_message_pins_list = 2131364399;

        public static int nav_native_media_player = 2131364400;

        public static int nav_nps = 2131364401;

        public static int nav_people_roster = 2131364402;

        public static int nav_photo_gallery = 2131364403;

        public static int nav_preview_content = 2131364404;

        public static int nav_recordings_list = 2131364405;

        public static int nav_section_select = 2131364406;

        public static int nav_settings = 2131364407;

        public static int nav_settings_accessibility = 2131364408;

        public static int nav_settings_audio = 2131364409;

        public static int nav_settings_calendar_options = 2131364410;

        public static int nav_settings_calling_notification = 2131364411;

        public static int nav_settings_calling_settings = 2131364412;

        public static int nav_settings_developers_console = 2131364413;

        public static int nav_settings_devices = 2131364414;

        public static int nav_settings_general = 2131364415;

        public static int nav_settings_local_calendar = 2131364416;

        public static int nav_settings_meeting = 2131364417;

        public static int nav_settings_messaging = 2131364418;

        public static int nav_settings_notifications = 2131364419;

        public static int nav_settings_phone_service_account = 2131364420;

        public static int nav_settings_privacy = 2131364421;

        public static int nav_settings_video = 2131364422;

        public static int nav_share_options = 2131364423;

        public static int nav_team_details = 2131364424;

        public static int nav_unified_space_meetings = 2131364425;

        public static int nav_unjoined_team_space = 2131364426;

        public static int nav_view_embedded_app = 2131364427;

        public static int nav_voicemail = 2131364428;

        public static int nav_voicemail_detail = 2131364429;

        public static int nav_web_whiteboard = 2131364430;

        public static int nav_whiteboard = 2131364431;

        public static int navigateToSearch = 2131364432;

        public static int navigation = 2131364433;

        public static int navigation_bar = 2131364434;

        public static int navigation_hide = 2131364442;

        public static int navigation_rail = 2131364443;

        public static int navigation_view = 2131364444;

        public static int newAvatar = 2131364448;

        public static int newComposeContainer = 2131364449;

        public static int newComposeMentionsPopupAnchor = 2131364450;

        public static int newMessageCapsule = 2131364451;

        public static int newReplyBannerText = 2131364452;

        public static int newReplyBannerView = 2131364453;

        public static int newReplyCapsule = 2131364454;

        public static int newVoicemailDetailFragment = 2131364455;

        public static int newWebexSmartAudioFragment = 2131364456;

        public static int newWhiteboardImage = 2131364457;

        public static int newWhiteboardLayout = 2131364458;

        public static int newWhiteboardText = 2131364459;

        public static int new_collect_call_me_number = 2131364460;

        public static int new_interstitial_pairing_options = 2131364461;

        public static int new_join_buttons = 2131364462;

        public static int new_pairing_options = 2131364463;

        public static int noBar = 2131364464;

        public static int noCalendarsParent = 2131364465;

        public static int noFilePreviewGroup = 2131364466;

        public static int noPersonSelected = 2131364467;

        public static int noPreviewImageView = 2131364468;

        public static int noPreviewLabel = 2131364469;

        public static int noResultsText = 2131364470;

        public static int noSnapshotPreviewImageView = 2131364472;

        public static int noThumbnailVideoMessageContainer = 2131364474;

        public static int no_calendars_container = 2131364475;

        public static int no_people_added_title = 2131364476;

        public static int no_people_logo = 2131364477;

        public static int no_result = 2131364478;

        public static int no_whiteboards_container = 2131364479;

        public static int noise_button = 2131364480;

        public static int noise_removal_coachmark_details = 2131364481;

        public static int non_visual_container = 2131364482;

        public static int none = 2131364483;

        public static int normal = 2131364484;

        public static int normal_contact_container = 2131364485;

        public static int notNowContactPermissionButton = 2131364487;

        public static int notificationCallingSettingsFragment = 2131364489;

        public static int notificationChannelSettingsFragment = 2131364490;

        public static int notificationDot = 2131364491;

        public static int notificationGranularMessagingSettingsFragment = 2131364492;

        public static int notificationMeetingSettingsFragment = 2131364493;

        public static int notificationMultiChannelsSettingsFragment = 2131364494;

        public static int notificationPASettingsFragment = 2131364495;

        public static int notificationQHSettingsFragment = 2131364496;

        public static int notificationSettingsFragment = 2131364497;

        public static int notification_icon = 2131364499;

        public static int notification_list = 2131364500;

        public static int notification_parent = 2131364503;

        public static int notification_row_item = 2131364504;

        public static int notification_selected = 2131364505;

        public static int notification_switch = 2131364506;

        public static int notification_text = 2131364507;

        public static int notification_text_label = 2131364508;

        public static int notification_text_name = 2131364509;

        public static int notifications_all = 2131364510;

        public static int notifications_indicator = 2131364511;

        public static int notifications_mentions = 2131364512;

        public static int notifications_off = 2131364513;

        public static int notifications_parent = 2131364514;

        public static int notify_host = 2131364515;

        public static int npsCommentFragment = 2131364517;

        public static int npsConfirmationFragment = 2131364518;

        public static int npsScoreFragment = 2131364519;

        public static int nps_divider_bottom = 2131364520;

        public static int nps_divider_top = 2131364521;

        public static int nps_survey_group = 2131364522;

        public static int nps_survey_requested_card = 2131364523;

        public static int number = 2131364524;

        public static int numberContainer = 2131364525;

        public static int number_list = 2131364526;

        public static int o365GroupIcon = 2131364527;

        public static int ob_pin_confirmation_view = 2131364528;

        public static int office_365_message = 2131364530;

        public static int ok = 2131364531;

        public static int oneDriveAuthenticationFragment = 2131364537;

        public static int oneToOneIncomingCallFragment = 2131364538;

        public static int one_on_one_header = 2131364539;

        public static int one_on_one_header_text = 2131364540;

        public static int openPeopleRosterFragment = 2131364541;

        public static int openPromptApiPlaygroundFragment = 2131364542;

        public static int open_linked_folder = 2131364543;

        public static int option = 2131364544;

        public static int optionMenuButton = 2131364545;

        public static int options_list = 2131364546;

        public static int org = 2131364547;

        public static int otherNUmberContent = 2131364548;

        public static int otherNumber = 2131364549;

        public static int other_number = 2131364550;

        public static int other_pickup_button = 2131364551;

        public static int overLay = 2131364554;

        public static int overlay_pause_play = 2131364555;

        public static int overlay_seek_backward = 2131364556;

        public static int overlay_seek_forward = 2131364557;

        public static int overlay_view = 2131364558;

        public static int paddingEndGuideline = 2131364561;

        public static int paddingStartBodyGuideline = 2131364562;

        public static int paddingStartGuideline = 2131364563;

        public static int padding_layout = 2131364564;

        public static int pageIndex = 2131364565;

        public static int pageNumber = 2131364566;

        public static int pagePosition = 2131364567;

        public static int pageRecyclerView = 2131364568;

        public static int pagedPreview = 2131364569;

        public static int pagedPreviewList = 2131364570;

        public static int pager = 2131364571;

        public static int pagerThumbnail = 2131364572;

        public static int paginationGridFragment = 2131364573;

        public static int paginationPager = 2131364574;

        public static int paginationPagesFragment = 2131364575;

        public static int pair_device_info = 2131364576;

        public static int pair_icon = 2131364577;

        public static int pair_info_container = 2131364578;

        public static int pairing_info_card_details = 2131364579;

        public static int pairing_info_card_title = 2131364580;

        public static int parent_layout = 2131364585;

        public static int parkSubTitle = 2131364587;

        public static int parkTitle = 2131364588;

        public static int park_container = 2131364589;

        public static int park_layout = 2131364590;

        public static int participantAddButton = 2131364591;

        public static int participantAvatarView = 2131364592;

        public static int participantFullname = 2131364593;

        public static int participantGroupName = 2131364594;

        public static int participantList = 2131364595;

        public static int participantListGroupView = 2131364596;

        public static int participantName = 2131364597;

        public static int participantNameView = 2131364598;

        public static int participantNotSignedInLabel = 2131364599;

        public static int participantRole = 2131364600;

        public static int participantSubtitleContainer = 2131364601;

        public static int participant_avatar = 2131364602;

        public static int participant_badge = 2131364603;

        public static int participant_container = 2131364604;

        public static int participant_name = 2131364605;

        public static int participant_name_container = 2131364606;

        public static int participant_presence_status = 2131364607;

        public static int participant_timestamp = 2131364608;

        public static int participants = 2131364609;

        public static int participantsCollapseToggle = 2131364610;

        public static int participants_list = 2131364611;

        public static int password = 2131364612;

        public static int password_container = 2131364613;

        public static int pause_button = 2131364617;

        public static int penContainer = 2131364619;

        public static int pen_info_list = 2131364620;

        public static int peopleAvatar = 2131364621;

        public static int peopleInsightsScreenFragment = 2131364622;

        public static int peopleRosterFragment = 2131364623;

        public static int people_focus_layout = 2131364624;

        public static int people_icon = 2131364625;

        public static int people_insights = 2131364626;

        public static int persistentChatBanner = 2131364629;

        public static int persistentMeetingFragment = 2131364630;

        public static int personName = 2131364631;

        public static int personSelected = 2131364632;

        public static int person_added_title = 2131364633;

        public static int personalRoom = 2131364634;

        public static int personalRoomLayout = 2131364635;

        public static int phoneNumber = 2131364636;

        public static int phoneNumberText = 2131364637;

        public static int phoneNumberType = 2131364638;

        public static int phoneNumbers = 2131364639;

        public static int phoneServiceFragment = 2131364640;

        public static int phone_label = 2131364641;

        public static int phone_number = 2131364642;

        public static int photoPreviewFragment = 2131364643;

        public static int photo_gallery = 2131364644;

        public static int photo_gallery_view = 2131364645;

        public static int pickGroup = 2131364646;

        public static int pickGroupArrow = 2131364647;

        public static int pinnedIcon = 2131364649;

        public static int pinnedMessageDividerLine = 2131364650;

        public static int pinnedMessageText = 2131364651;

        public static int pinningMessageBanner = 2131364652;

        public static int placeHolderText = 2131364653;

        public static int platformLabel = 2131364654;

        public static int platform_label = 2131364655;

        public static int playBtn = 2131364656;

        public static int playErrorMessage = 2131364657;

        public static int playMeetingRecordingBtn = 2131364658;

        public static int playRecord = 2131364659;

        public static int playRecording = 2131364660;

        public static int playRecordingContainer = 2131364661;

        public static int playRecordingText = 2131364662;

        public static int play_button = 2131364663;

        public static int play_captcha_audio = 2131364664;

        public static int play_store_rating_card = 2131364665;

        public static int play_store_rating_feedback_card_view = 2131364666;

        public static int playerController = 2131364667;

        public static int playerSeekBar = 2131364668;

        public static int playerView = 2131364669;

        public static int player_container = 2131364670;

        public static int playingTime = 2131364671;

        public static int pmrInfoFragment = 2131364672;

        public static int pmrLink = 2131364673;

        public static int pmrNumbersFragment = 2131364674;

        public static int pmr_icon = 2131364675;

        public static int pmr_info_or_share_button = 2131364676;

        public static int pmr_start_meeting_button = 2131364677;

        public static int pmr_title = 2131364678;

        public static int popBottomAnchor = 2131364680;

        public static int popMessage = 2131364681;

        public static int popTopAnchor = 2131364682;

        public static int pop_top_anchor = 2131364683;

        public static int popupHeader = 2131364684;

        public static int popupLayout = 2131364685;

        public static int popup_container = 2131364686;

        public static int popup_widget = 2131364687;

        public static int post_call_survey_scrollview = 2131364690;

        public static int post_call_survey_webview = 2131364691;

        public static int post_call_surveyprogress_bar = 2131364692;

        public static int post_info = 2131364693;

        public static int postcode = 2131364694;

        public static int pound = 2131364695;

        public static int practice_session_waiting_image = 2131364696;

        public static int practice_session_waiting_text = 2131364697;

        public static int preWebinarContainerView = 2131364698;

        public static int preferredDialingModeFragment = 2131364702;

        public static int preferred_dialing_mode_layout = 2131364703;

        public static int preferred_dialing_mode_root = 2131364704;

        public static int prepareAndPlay = 2131364705;

        public static int prepareSharingView = 2131364706;

        public static int prepare_sharing = 2131364707;

        public static int presence = 2131364708;

        public static int presenceBlocked = 2131364709;

        public static int presenceContainer = 2131364710;

        public static int presenceContainer_large = 2131364711;

        public static int presenceContainer_small = 2131364712;

        public static int presenceIcon = 2131364713;

        public static int presenceState = 2131364714;

        public static int presence_status = 2131364715;

        public static int presence_textview = 2131364716;

        public static int previewContainer = 2131364718;

        public static int previewContentFragment = 2131364719;

        public static int previewContentViewPagerFragment = 2131364720;

        public static int previewContentViewPagerFragment_to_messageFragment = 2131364721;

        public static int previewText = 2131364722;

        public static int previewTexture = 2131364723;

        public static int primary_button = 2131364724;

        public static int primary_display_title = 2131364725;

        public static int primary_text = 2131364726;

        public static int privacySettingsFragment = 2131364727;

        public static int profile_layout = 2131364728;

        public static int progress = 2131364729;

        public static int progressBar = 2131364730;

        public static int progressImage = 2131364731;

        public static int progress_bar = 2131364732;

        public static int progress_bar_meeting_info = 2131364733;

        public static int progressbar = 2131364736;

        public static int pstnCallInFragment = 2131364737;

        public static int pstnCallMeNumberInputFragment = 2131364738;

        public static int pstnCallMeNumberSelectionFragment = 2131364739;

        public static int pstnDeviceLeftShowAlertDialogFragment = 2131364740;

        public static int pstnGlobalCallInNumbersFragment = 2131364741;

        public static int pstnGlobalPhoneDirectoryFragment = 2131364742;

        public static int pstn_call_in_number_item = 2131364743;

        public static int pstn_call_in_number_item_label = 2131364744;

        public static int pstn_call_in_number_item_value = 2131364745;

        public static int pstn_call_in_numbers_recycler_view = 2131364746;

        public static int pstn_call_me_popup = 2131364747;

        public static int pstn_callin_explanation = 2131364748;

        public static int pstn_global_item = 2131364749;

        public static int pstn_global_item_label = 2131364750;

        public static int pstn_global_item_value = 2131364751;

        public static int pstn_info_container = 2131364752;

        public static int pstn_recycler_view = 2131364753;

        public static int publicSpaceGroup = 2131364754;

        public static int publicSpaceLayout = 2131364755;

        public static int publicSpaceToggle = 2131364756;

        public static int publicSpaceToggleDescription = 2131364757;

        public static int publicSpaceToggleTitle = 2131364758;

        public static int public_space_icon = 2131364759;

        public static int public_spaces_menu_item = 2131364760;

        public static int publishedTime = 2131364761;

        public static int publishedTimeSecondLine = 2131364762;

        public static int pull_call_button = 2131364763;

        public static int queueListWithTitleGroup = 2131364764;

        public static int queues_fragment_list = 2131364765;

        public static int queues_overlay = 2131364766;

        public static int quickReactionsContainer = 2131364767;

        public static int quoteBar = 2131364768;

        public static int quoteMessageBarrier = 2131364769;

        public static int quote_author = 2131364770;

        public static int quote_bar = 2131364771;

        public static int quote_message = 2131364772;

        public static int quote_message_container = 2131364773;

        public static int quote_message_layout = 2131364774;

        public static int quote_stroke_img = 2131364775;

        public static int radio_button = 2131364780;

        public static int raiseHand = 2131364781;

        public static int raiseHandImage = 2131364782;

        public static int raiseHandPopBottomAnchor = 2131364783;

        public static int raiseHandText = 2131364784;

        public static int raise_hand = 2131364785;

        public static int raise_hand_animation_layout = 2131364786;

        public static int raise_hand_reaction = 2131364787;

        public static int ratingLabelsContainer = 2131364788;

        public static int ratingLowerBoundText = 2131364789;

        public static int ratingSlider = 2131364790;

        public static int ratingUpperBoundText = 2131364791;

        public static int reactionAvatar = 2131364797;

        public static int reactionBarContainer = 2131364798;

        public static int reactionBubbleLayout = 2131364799;

        public static int reactionDivider = 2131364800;

        public static int reactionEmoji = 2131364801;

        public static int reactionPreviewContainer = 2131364802;
    }
}
