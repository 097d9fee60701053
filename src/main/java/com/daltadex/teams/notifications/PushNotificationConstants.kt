/*
 * Collects the string keys, action names, request codes, notification IDs, thresholds and timing
 * values that push and call notification code uses to build and read intents and payloads. Every
 * member is a const val, so its value is inlined at each use site at compile time: changing one
 * needs its callers rebuilt, and a key must match on both the writing and the reading side.
 */
package com.daltadex.teams.notifications

object PushNotificationConstants {
    const val ID_KEY = "KEY_NOTIFICATION_ID"
    const val READ_KEY = "REQUEST_READ"
    const val READ_ACTION_NAME = "Mark as Read"
    const val REPLY_ACTION_NAME = "Reply"
    const val ROOT_KEY = "KEY_ROOT_ID"
    const val CHANNEL_KEY = "KEY_NOTIFICATION_CHANNEL"
    const val CONVERSATION_ID_KEY = "KEY_CONVERSATION_ID"
    /**
     * Holds the same string as NOTIFICATION_EXTRA_ORIGINAL_NOTIFICATION_ID, so both names read and
     * write one entry in the same Bundle or map.
     */
    const val NOTIFICATION_ID = "notificationId"
    const val MSG_NOTIFICATION_TEXT_REPLY = "MSG_NOTIFICATION_TEXT_REPLY"
    const val MSG_SENT_FROM_UCF = "Success"
    const val LOCAL_REPLY_KEY = "REPLIED_LOCALLY"
    const val LOCAL_REPLY_NAME = "You"
    const val LOCAL_REPLY_ID = "100"
    const val REPLY_KEY = "KEY_TEXT_REPLY"
    const val TIME_OUT_AFTER_REPLY = 10000L

    const val NOTIFICATION_MSG_DATA_KEY = "data"
    /**
     * Each short key pairs by name with the long key above it. Code that accepts both payload
     * shapes has to look up both keys.
     */
    const val NOTIFICATION_MSG_DATA_KEY_ANDROID = "d"
    const val NOTIFICATION_MSG_URL_KEY = "activityUrl"
    const val NOTIFICATION_MSG_URL_KEY_ANDROID = "u"
    const val NOTIFICATION_MSG_ACTIVITY_KEY = "activity"
    const val NOTIFICATION_MSG_ACTIVITY_ID_KEY = "id"
    const val NOTIFICATION_HEADER_KEY = "h"
    const val NOTIFICATION_ALERT_TYPE = "alertType"
    const val NOTIFICATION_VERB_ACKNOWLEDGE = "acknowledge"
    const val ALERT_TYPE_FULL = "full"

    const val CALL_NOTIFICATION_STATUS_UPDATE = "callUpdate"
    const val CALL_NOTIFICATION_EXTRA_IS_PREVIOUS_CALL_ACTIVE = "isPreviousCallActive"
    const val CALL_NOTIFICATION_EXTRA_JOIN_WITHOUT_VIDEO = "joinWithoutVideo"
    const val CALL_NOTIFICATION_ACTION_ANSWER = "answerCall"
    const val CALL_NOTIFICATION_ACTION_DECLINE = "declineCall"
    const val CALL_NOTIFICATION_ACTION_END = "endCall"
    const val CALL_NOTIFICATION_ACTION_MUTE_AUDIO = "muteAudio"
    const val CALL_NOTIFICATION_ACTION_CALL_STARTED = "callStarted"
    const val CALL_NOTIFICATION_ACTION_CALL_ENDED = "callEnded"
    const val CALL_NOTIFICATION_SCREEN_SHARING_UPDATE = "screenSharingUpdate"
    const val CALL_NOTIFICATION_SCREEN_SHARING_STOPPED = "screenSharingStopped"
    const val CALL_NOTIFICATION_SCREEN_SHARING_START = "screenSharingStart"
    const val CALL_NOTIFICATION_SCREEN_SHARING_STOP = "screenSharingStop"
    const val CALL_NOTIFICATION_EXTRA_NEED_TO_RESET_BITMAP = "resetBackground"
    const val CALL_NOTIFICATION_EXTRA_TITLE = "callTitle"
    const val CALL_NOTIFICATION_EXTRA_SHOULD_SHOW_END_AND_ANSWER_ALERT = "shouldShowEndAndAnswerAlert"
    const val CALL_NOTIFICATION_EXTRA_TO_UCM_PREFERENCE = "goToUcPreferenceFragment"
    /**
     * These four request values are distinct, 0 through 3, so a receiver can tell mute, unmute,
     * end call and stop sharing apart. A new request needs a value not already used here.
     */
    const val CALL_NOTIFICATION_REQUEST_MUTE = 0
    const val CALL_NOTIFICATION_REQUEST_UNMUTE = 1
    const val CALL_NOTIFICATION_REQUEST_END_CALL = 2
    const val CALL_NOTIFICATION_REQUEST_STOP_SCREEN_SHARING = 3

    const val NOTIFICATION_EXTRA_CORE_NOTIFICATION_TYPE = "CoreNotificationType"
    const val NOTIFICATION_EXTRA_CALLING_NOTIFICATION_TYPE = "CallingNotificationType"
    const val NOTIFICATION_EXTRA_CALL_ID = "callId"
    const val NOTIFICATION_CALL_LOCUS_URL_KEY = "locusUrl"
    const val NOTIFICATION_EXTRA_CONVERSATION_ID = "conversationId"
    const val NOTIFICATION_EXTRA_ROOT_ID = "rootId"
    const val NOTIFICATION_EXTRA_ACTIVITY_ID = "activityId"
    const val NOTIFICATION_EXTRA_SHOW_RECORDING_TAB = "showRecordingTab"
    const val NOTIFICATION_EXTRA_DESTINATION_FRAGMENT = "NotificationDestinationFragment"
    const val NOTIFICATION_EXTRA_MEETING_CONTAINER_ID = "meetingContainerId"
    const val NOTIFICATION_EXTRA_DIALOG_TITLE = "title"
    const val NOTIFICATION_EXTRA_DIALOG_MESSAGE = "message"
    /**
     * Same string as NOTIFICATION_ID, so it names the same entry in the same Bundle or map.
     */
    const val NOTIFICATION_EXTRA_ORIGINAL_NOTIFICATION_ID = "notificationId"
    const val NOTIFICATION_EXTRA_CHANNEL_ID = "channelId"
    const val NOTIFICATION_EXTRA_CALL_ORIGIN_NAME = "callOrigin"
    const val NOTIFICATION_EXTRA_CALL_ORIGIN_VALUE = "toast"
    const val NOTIFICATION_EXTRA_DEVICE_ID = "deviceId"
    const val NOTIFICATION_EXTRA_IS_FULLSCREEN_ONE_TO_ONE_ALLOWED = "fullScreenOneToOneCallNotificationAllowed"

    // set the thresholds on number of unchecked/unread notifications
    const val NOTIFICATION_PRUNING_OVERALL_THRESHOLD = 20
    /**
     * The per-conversation cap sits well below the overall cap. At 4 notifications each, five
     * conversations fill the overall 20.
     */
    const val NOTIFICATION_PRUNING_PERCONVO_THRESHOLD = 4
    const val NOTIFICATION_ACTIVE_THRESHOLD = 20

    /**
     * The three IDs differ. Android replaces a posted notification when another is posted with the
     * same ID and tag, so an overlap would make one of these replace another.
     */
    const val SHARE_SCREEN_FOREGROUND_SERVICE_NOTIFICATION_ID = 703617
    const val CALL_PICKUP_NOTIFICATION_ID = 1011
    const val CALL_CONTROLS_FOREGROUND_SERVICE_NOTIFICATION_ID = 11259375

    /**
     * With equal on and off values of 1000 each, the light blinks evenly, one full cycle spanning
     * 2000.
     */
    const val NOTIFICATION_LED_OFF_MS = 1000
    const val NOTIFICATION_LED_ON_MS = 1000

    /**
     * These code points lie above 0xFFFF, so each takes two UTF-16 chars as a String, for example
     * via Character.toChars or StringBuilder.appendCodePoint. A plain toChar() would keep only the
     * low 16 bits.
     */
    const val IMAGE_FILE_EMOJI_UNICODE = 0x1F4F7
    const val VIDEO_FILE_EMOJI_UNICODE = 0x1F4F9
    const val TEXT_FILE_EMOJI_UNICODE = 0x1F4C4
    const val DEFAULT_FILE_EMOJI_UNICODE = 0x1F4C1

    const val CALL_NOTIFICATION_UCM_PUSH_LOCKS_HOLD_TIME = 20

    const val SCREEN_SHARING_FOREGROUND_SERVICE_OFFSET = 1
}
