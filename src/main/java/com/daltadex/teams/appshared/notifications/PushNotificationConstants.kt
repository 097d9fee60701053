/*
 * Holds fixed values shared by the notification code: payload field names, intent extra keys,
 * action strings, fixed notification ids, timing values and emoji code points. Nothing is computed
 * here. Every member is a const val, so its value is copied into each place that uses it at
 * compile time, and a change takes effect only where that code is recompiled. Keys are matched as
 * exact, case-sensitive strings. Ids share one space with every other notification the app posts,
 * so a new id must differ from all the ids listed here.
 */
package com.daltadex.teams.appshared.notifications

object PushNotificationConstants {
    /**
     * Equal on and off durations give a blink cycle of 2000 ms: 1000 lit, then 1000 dark.
     */
    const val NOTIFICATION_LED_ON_MS = 1000
    const val NOTIFICATION_LED_OFF_MS = 1000
    const val MSG_SENT_FROM_UCF = "Success"
    const val LOCAL_ERROR_KEY = "LOCAL_ERROR_KEY"
    const val REPLY_KEY = "KEY_TEXT_REPLY"
    const val LOCAL_REPLY_KEY = "REPLIED_LOCALLY"
    /**
     * This is the String "100", not an Int, so it compares equal only to other strings.
     */
    const val LOCAL_REPLY_ID = "100"
    const val LOCAL_REPLY_NAME = "You"
    const val NOTIFICATION_EXTRA_INPUT = "INPUTTED_TEXT"
    /**
     * Shares the value "alertType" with NOTIFICATION_MSG_ALERT_TYPE_KEY_ANDROID, so either name
     * reads or writes the same entry.
     */
    const val NOTIFICATION_ALERT_TYPE = "alertType"
    /**
     * Has the same value as NOTIFICATION_EXTRA_ORIGINAL_NOTIFICATION_ID, so both names address one
     * bundle entry.
     */
    const val NOTIFICATION_ID = "notificationId"
    const val REQUEST_CODE_MSG_MARK_AS_READ = 2
    /**
     * A Long literal, unlike the Int LED durations, so it fits Long-typed parameters without
     * conversion.
     */
    const val TIME_OUT_AFTER_REPLY = 30000L

    /*
     * APS message schema keys
     */
    const val NOTIFICATION_MSG_ALERT_TYPE_KEY_ANDROID = "alertType"
    const val NOTIFICATION_MSG_DATA_KEY = "data"
    /**
     * The Android variants are single-letter keys placed beside full-word counterparts ("data" and
     * "d", "activityUrl" and "u"). A lookup finds a field only with the exact spelling present in
     * the payload.
     */
    const val NOTIFICATION_MSG_DATA_KEY_ANDROID = "d"
    const val NOTIFICATION_HEADER_KEY = "h"
    const val NOTIFICATION_MSG_ACTIVITY_KEY = "activity"
    const val NOTIFICATION_MSG_ACTIVITY_ID_KEY = "id"
    const val NOTIFICATION_MSG_TRACKING_ID_KEY = "trackingId"
    const val NOTIFICATION_MSG_URL_KEY = "activityUrl"
    const val NOTIFICATION_MSG_URL_KEY_ANDROID = "u"
    const val NOTIFICATION_VERB_ACKNOWLEDGE = "acknowledge"
    const val NOTIFICATION_VERB_SILENTACKNOWLEDGE = "silentAcknowledge"

    /**
     * None of the fixed ids in this object equals Int.MAX_VALUE, so
     * NotificationTray.setNotifications keeps their entries instead of filtering them out. These
     * two ids differ, so call controls and screen share can be posted at once without one
     * replacing the other.
     */
    const val CALL_CONTROLS_FOREGROUND_SERVICE_NOTIFICATION_ID = 11259375
    const val SHARE_SCREEN_FOREGROUND_SERVICE_NOTIFICATION_ID = 703617

    // This value is used to represents the ID of the GENERAL_NOTIFICATION_CONTENT_UPLOAD_DOWNLOAD_FOREGROUND_SERVICE_NOTIFICATION
    const val GENERAL_NOTIFICATION_CONTENT_UPLOAD_DOWNLOAD_FOREGROUND_SERVICE_NOTIFICATION_ID = 11259374

    // AlertType
    const val ALERT_TYPE_FULL = "full"

    // Call notification related values
    const val UCM_PUSH_TYPE_INCOMING_CALL = "incomingcall"
    const val UCM_PUSH_TYPE_MISSED_CALL = "missedcall"
    const val UCM_PUSH_TYPE_SHARED_LINE_CANCEL = "sharedlinecancel"

    // Status updates
    const val CALL_NOTIFICATION_STATUS_UPDATE = "callUpdate"
    const val CALL_NOTIFICATION_EXTRA_IS_PREVIOUS_CALL_ACTIVE = "isPreviousCallActive"
    const val CALL_NOTIFICATION_EXTRA_SHOULD_SHOW_END_AND_ANSWER_ALERT = "shouldShowEndAndAnswerAlert"
    const val CALL_NOTIFICATION_EXTRA_TO_CALLING_PREFERENCE = "goToCallingSettingFragment"
    const val CALL_NOTIFICATION_EXTRA_FAST_LOAD_TO_IN_CALL = "fastLoadToInCall"
    const val CALL_NOTIFICATION_EXTRA_END_ACTIVE_CALL = "endActiveCall"
    const val CALL_NOTIFICATION_EXTRA_JOIN_WITHOUT_VIDEO = "joinWithoutVideo"
    const val CALL_NOTIFICATION_EXTRA_TITLE = "callTitle"
    const val CALL_NOTIFICATION_BREAKOUT_SESSION_EXTRA = "breakoutSessionNotificationExtra"

    // UI intent actions
    const val FOREGROUND_MUTE_AUDIO_ACTION = "foregroundMuteAudioAction"
    const val FOREGROUND_MUTE_VIDEO_ACTION = "foregroundMuteVideoAction"

    // Shared Action strings with UI
    const val CALL_NOTIFICATION_SCREEN_SHARING_DATA = "screenSharingData"
    const val CALL_NOTIFICATION_SCREEN_SHARING_STOP = "screenSharingStop"

    /**
     * NotificationTray.notify matches existing entries by id alone and ignores the tag. Any later
     * notify with 1011 therefore updates this entry instead of adding a second one.
     */
    const val CALL_PICKUP_NOTIFICATION_ID = 1011
    const val NOTIFICATION_EXTRA_CALL_ORIGIN_NAME = "callOrigin"
    const val NOTIFICATION_EXTRA_CALL_ORIGIN_VALUE = "toast"
    const val NOTIFICATION_EXTRA_ORIGINAL_NOTIFICATION_ID = "notificationId"
    const val NOTIFICATION_EXTRA_ACTIVITY_ID = "activityId"
    const val NOTIFICATION_EXTRA_CONVERSATION_ID = "conversationId"
    const val NOTIFICATION_EXTRA_CALL_ID = "callId"
    const val NOTIFICATION_EXTRA_CHANNEL_ID = "channelId"
    const val NOTIFICATION_EXTRA_ANDROID_AUTO = "AndroidAuto"
    const val NOTIFICATION_EXTRA_DEVICE_AUTHORIZATION_REQUEST = "deviceAuthorizationNotificationRequest"
    const val NOTIFICATION_EXTRA_CALLING_NOTIFICATION_TYPE = "CallingNotificationType"
    const val NOTIFICATION_EXTRA_CORE_NOTIFICATION_TYPE = "CoreNotificationType"
    const val NOTIFICATION_EXTRA_CANCEL_BUTTON_LABEL = "cancelButtonLabel"
    const val NOTIFICATION_EXTRA_OK_BUTTON_LABEL = "oKButtonLabel"
    const val NOTIFICATION_EXTRA_DIALOG_TITLE = "title"
    const val NOTIFICATION_EXTRA_DIALOG_MESSAGE = "message"
    const val NOTIFICATION_EXTRA_THIRD_INCOMING_CALL = "isThirdIncomingCall"
    const val NOTIFICATION_EXTRA_DESTINATION_FRAGMENT = "NotificationDestinationFragment"
    const val NOTIFICATION_EXTRA_MESSAGE_REMINDER_NOTIFICATION_ID = "messageReminderNotificationId"
    const val NOTIFICATION_EXTRA_MESSAGE_OK_BUTTON_TYPE = "messageOKButtonType"
    const val NOTIFICATION_EXTRA_MESSAGE_CANCEL_BUTTON_TYPE = "messageCancelButtonType"

    /*
   Meeting specific notification constants
  */
    const val MEETING_NOTIFICATION_ID_KEY = "MEETING_NOTIFICATION_ID"
    const val MEETING_NOTIFICATION_MEETING_NAME = "MEETING_NAME"
    /**
     * Despite its name, this is a String key, not a numeric request code like
     * REQUEST_CODE_MSG_MARK_AS_READ.
     */
    const val MESSAGE_NOTIFICATION_REQUEST_CODE = "MESSAGE_NOTIFICATION_REQUEST_CODE"
    const val NOTIFICATION_EXTRA_IS_MEETING_REMINDER = "isMeetingReminder"
    const val NOTIFICATION_EXTRA_MEETING_REMINDER_SHOULD_BE_REMOVED = "meetingReminderShouldBeRemoved"
    const val NOTIFICATION_EXTRA_AUTO_JOIN_MEETING = "autoJoinMeeting"
    const val NOTIFICATION_EXTRA_IS_FULLSCREEN_ONE_TO_ONE_ALLOWED = "fullScreenOneToOneCallNotificationAllowed"

    const val NOTIFICATION_CALL_LOCUS_URL_KEY = "locusUrl"
    const val NOTIFICATION_CALL_SDP_MEDIA_CODECS_KEY = "sdpMediaCodecs"
    const val NOTIFICATION_EXTRA_CREATION_TIME = "timeOfCreation"

    /**
     * Notifications for post call survey
     */
    const val NOTIFICATION_EXTRA_POST_CALL_SURVEY_START = "postCallSurveyNotificationStart"
    const val NOTIFICATION_EXTRA_POST_CALL_SURVEY_NOT_NOW = "postCallSurveyNotificationNotNow"
    const val CALL_ID = "call_id"

    const val EXPLICIT_CONSENT_NOTIFICATION_ID = 23_365_154
    const val MISSED_CALL_NOTIFICATION_PREFIX = "missed_call_notification"

    const val NEW_VOICEMAIL_SUMMARY_NOTIFICATION_ID = 1_188_136

    const val CALL_BREAKOUT_SESSION_NOTIFICATION_ID = 1_048_577

    const val MEETING_AUTO_END_ON_ONE_PARTICIPANT_NOTIFICATION_ID = 1_048_578

    const val ROOT_KEY = "KEY_ROOT_ID"
    const val CHANNEL_KEY = "KEY_NOTIFICATION_CHANNEL"
    const val ID_KEY = "KEY_NOTIFICATION_ID"
    const val ACTIVITY_ID_KEY = "ACTIVITY_ID"

    const val LOBBY_ACTION_ADMIT = "lobby_action_admit"
    const val LOBBY_ACTION_REMOVE = "lobby_action_remove"
    const val OPEN_LOBBY_PARTICIPANT_LIST = "open_lobby_participant_list"
    const val NOTIFICATION_ACTIVE_THRESHOLD = 20

    /* Simultaneous interpretation */
    const val CALL_SIMULTANEOUS_INTERPRETATION_NOTIFICATION_ID = 1_048_580
    const val ATTENDEE_START_ASSISTANT_REQUEST_NOTIFICATION_ID = 1_048_579

    const val PARTICIPANT_ID = "participant_id"
    /**
     * 15 * 1000L evaluates to the Long 15000 at compile time. The L on 1000 makes the whole
     * product a Long.
     */
    const val MEETING_REMINDER_AS_CALL_TIMEOUT = 15 * 1000L

    /**
     * Meeting container Id
     */
    const val NOTIFICATION_EXTRA_MEETING_CONTAINER_ID = "meetingContainerId"
    const val NOTIFICATION_EXTRA_CALL_RECORDING_ID = "callRecordingId"
    const val NOTIFICATION_EXTRA_MEETING_END_TIME = "meetingEndTime"
    const val NOTIFICATION_EXTRA_LOCUS_EVENT_ID = "eventId"
    const val NOTIFICATION_EXTRA_SCF_MEETING_ID = "meetingId"
    const val MEETING_NOTIFICATION_TELEMETRY_JOIN = "Joined"
    const val MEETING_NOTIFICATION_TELEMETRY_IGNORE = "Ignored"
    const val MEETING_NOTIFICATION_TELEMETRY_REPLY_ONE = "Reply One"
    const val MEETING_NOTIFICATION_TELEMETRY_REPLY_TWO = "Reply Two"
    const val MEETING_NOTIFICATION_TELEMETRY_REPLY_CUSTOM = "Custom Reply"
    const val MEETING_NOTIFICATION_LAUNCHED_APP_VIA_JOIN = "launched_via_join"

    const val PSTN_DEVICE_LEFT_NOTIFICATION_ID = 20_058_676
    const val MEETING_ALERT_NOTIFICATION_ID = 20_059_000

    const val SHOW_PSTN_CALL_IN_VIEW = "showPstnCallInView"
    const val CALL_ME_NUMBER_BLOCKED_NOTIFICATION_ID = 1_254_486

    const val DEFAULT_PRIMARY_LINE_ID = 1

    const val NOTIFICATION_EXTERNAL_TRACKING_ID = "externalTrackingId"

    const val NOTIFICATION_EXTRA_SHOW_VOICEMAIL_TAB = "showVoicemailTab"
    const val NOTIFICATION_EXTRA_SHOW_RECORDING_TAB = "showRecordingTab"
    const val NOTIFICATION_EXTRA_QUICK_CALL_NOTIF_PRE_CHOICE = "quickCallNotifPreChoice"
    const val SHOW_SWITCH_AUDIO_MENU = "showSwitchAudioMenu"

    /*
    Emoji code point Constants
     */
    const val AUDIO_FILE_EMOJI_UNICODE = 0x1F3A4
    const val IMAGE_FILE_EMOJI_UNICODE = 0x1F4F7
    const val TEXT_FILE_EMOJI_UNICODE = 0x1F4C4
    const val VIDEO_FILE_EMOJI_UNICODE = 0x1F4F9
    const val DEFAULT_FILE_EMOJI_UNICODE = 0x1F4C1
}
