/*
 * Reshapes push payloads into JSON strings, reads fields out of them, masks e-mail addresses and
 * display names in them, and builds the Intents and PendingIntents that notifications use to open
 * chats, calls, meetings, recordings, surveys and settings. Payload reading runs through
 * parseActivityNode, which every parse helper uses to find the activity node before taking one
 * field from it. Most intent builders copy the caller's Bundle first and then set the notification
 * type and a NotificationDestination value, so those routing extras replace any same-named keys
 * from the caller. Unless a method picks its own request code, each PendingIntent gets a random
 * one. The object holds no mutable state of its own; setVM only forwards to NotificationHelper.
 */
package com.daltadex.teams.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import com.google.gson.Gson
import com.daltadex.scf.commonhead.models.CallingNotificationType
import com.daltadex.scf.commonhead.models.CoreNotificationType
import com.daltadex.scf.commonhead.models.SurveyNotification
import com.daltadex.scf.commonhead.viewmodels.INotificationViewModel
import com.daltadex.teams.IncomingCallActivity
import com.daltadex.teams.MeetingReminderAsCallActivity
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.appshared.notifications.MeetingNotificationActionUtility
import com.daltadex.teams.appshared.notifications.NotificationHelper
import com.daltadex.teams.appshared.utils.OSUtils
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.activityOptionsForBackgroundActivityStart
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.startActivitySafely
import java.util.UUID
import java.util.regex.Pattern
import org.json.JSONObject

/**
 * Stateless singleton; every member works only from its arguments and the constants declared at
 * the top and bottom of the object.
 */
object PushNotificationUtils {
    /**
     * Extra keys written by the intent builders below; the string values are what the receiving
     * activities read, so renaming a value breaks that lookup even though the Kotlin name stays
     * the same.
     */
    private const val NOTIFICATION_BUNDLE_CONVERSATION_ID = "conversationId"
    private const val NOTIFICATION_BUNDLE_CALL_ID = "callId"
    private const val NOTIFICATION_BUNDLE_NOTIF_DESTINATION_FRAG_TAG = "NotificationDestinationFragment"
    private const val NOTIFICATION_BUNDLE_CALL_NOTIFICATION_TYPE = "CoreNotificationType"
    private const val NOTIFICATION_HASHCODE_CALL_ORIGIN_CAR = "carNotification"
    private const val NOTIFICATION_BUNDLE_SHOULD_SHOW_END_AND_ANSWER_ALERT = "shouldShowEndAndAnswerAlert"
    private const val NOTIFICATION_BUNDLE_EVENT_ID = "eventId"
    private const val NOTIFICATION_BUNDLE_MEETING_ID = "meetingId"
    private const val NOTIFICATION_BUNDLE_MEETING_NOTIFICATION_ID = "MEETING_NOTIFICATION_ID"

    /**
     * Returns one JSON string built from a flat string map, where some values ("d", "h", "data",
     * "activity") are themselves JSON text. It puts a marker string where each nested value goes,
     * serializes the JSON, and then textually swaps each quoted marker for the raw value, so the
     * nested JSON is embedded as structure rather than as an escaped string. With several trigger
     * keys, the last matching branch (order d, u, locusUrl, data) decides the shape.
     * notificationId is always added.
     */
    fun buildNotificationPayload(notification: Map<String, String>, notificationId: String): String {
        // Fallback shape: if none of the d/u/locusUrl/data keys are present, the output is the
        // original map with every value as a JSON string, plus notificationId.
        var json = JSONObject(notification)

        var trackingId = ""
        var alertType = ""
        var u = ""
        var dc = ""
        var h = ""
        var activity = ""
        var data = ""
        var locusUrl = ""

        // Captures each known key once, so the branches and the final replacements below use the
        // original values even after json has been rebuilt. A key that is missing leaves its
        // variable as an empty string.
        for (entry in notification.entries) {
            val key = entry.key
            val value = entry.value

            when (key) {
                "trackingId" -> trackingId = value
                "alertType" -> alertType = value
                "u" -> u = value
                "h" -> h = value
                "d" -> dc = value
                "activity" -> activity = value
                "data" -> data = value
                "locusUrl" -> locusUrl = value
            }
        }
        TeamsLogger.debug(TAG, "trackingID:$trackingId")
        // A missing or blank alertType becomes "full". This value is written into the output only
        // by the four branches below; on the fallback path the map's own alertType, if any, is
        // kept unchanged.
        if (alertType.isNotEmptyOrBlank()) {
            TeamsLogger.debug(TAG, "Found explicit alertType:$alertType")
        } else {
            TeamsLogger.debug(TAG, "Didn't find alertType. Have to default to 'full'")
            alertType = "full"
        }
        // Example: {"d": "{\"id\":\"a1\"}"} with notificationId "n1" gives
        // {"data":{"activity":{"id":"a1"}},"alertType":"full","notificationId":"n1"}, because the
        // activity marker is replaced by the unquoted dc text.
        if (notification.containsKey("d")) {
            TeamsLogger.info(TAG, """Found "d" in notification payload for notificationId = $notificationId}""")
            // This discards the map-based JSON, so keys other than those re-added here do not
            // reach the output.
            json = JSONObject().put("data", JSONObject().put("activity", "D_c61ef87e-53ae-484a-b12a-0ef1767205dd_D"))
            if (notification.containsKey("h")) {
                TeamsLogger.info(TAG, """Found "h" in notification payload for notificationId = $notificationId""")
                // The "h" marker is replaced by the raw h text, so h must itself be valid JSON
                // text for the result to parse.
                json = json.put("h", "H_15d6e354-ac8e-4d1d-94dc-0044ca262afd_H")
            }
            json = json.put("alertType", alertType)
            // The extracted id is used only in the log line below; an unparsable dc just yields an
            // empty id.
            val activityId = getActivityIdForMsgNotification(dc, notificationId)
            TeamsLogger.info(TAG, "Message notification built successfully for notificationId = $notificationId, activityId = $activityId")
        }
        // Builds a new object and assigns it to json, so if "d" was also present, the "d" result
        // is dropped.
        if (notification.containsKey("u")) {
            TeamsLogger.info(TAG, """Found "u" in notification payload for notificationId = $notificationId""")
            // Reads the value captured from the original map, which the "d" branch cannot have
            // replaced.
            val activityUrl = u
            // Unlike "d"/"h"/"activity", the "u" marker is swapped for the value wrapped in
            // quotes, so activityUrl ends up as a JSON string, inserted exactly as the map holds
            // it.
            var obj =
                JSONObject().put("activityUrl", "U_c6487dd1-59a4-4c39-b1f7-c4b89cc735ca_U")
            val containsActivity = notification.containsKey("activity")
            if (containsActivity) {
                // "activity" is swapped for the raw value, so it is embedded as JSON structure,
                // not as a string.
                obj = obj.put("activity", "ACTIVITY_02848402-626e-43d2-889c-35cb9a110434_ACTIVITY")
                TeamsLogger.info(
                    TAG,
                    """Found "activity" in notification payload for notificationId = $notificationId"""
                )
            }
            if (notification.containsKey("h")) {
                TeamsLogger.info(TAG, """Found "h" in notification payload for notificationId = $notificationId""")
                obj = obj.put("h", "H_15d6e354-ac8e-4d1d-94dc-0044ca262afd_H")
            }
            json = obj.put("alertType", alertType)
            // Reads the id from the raw "activity" value; when that key is absent the argument is
            // "", parsing fails and the logged id is empty.
            val activityId = getActivityIdForMsgNotification(activity, notificationId)
            TeamsLogger.info(
                TAG,
                "Message notification built successfully for notificationId = $notificationId, activityUrl = $activityUrl, activityId = $activityId"
            )
        }

        // A call payload replaces whatever the d/u branches built and keeps only locusUrl (quoted)
        // and alertType.
        if (notification.containsKey("locusUrl")) {
            TeamsLogger.info(TAG, """Found "locusUrl" in notification payload for notificationId = $notificationId""")
            val locusUrlInNotification = locusUrl
            // Like the "u" marker, this marker is replaced by the value wrapped in quotes, so
            // locusUrl stays a JSON string.
            json = JSONObject().put("locusUrl", "LU_629fbb35-bd5f-4d44-b650-b413306ae389_LU")
            json = json.put("alertType", alertType)
            TeamsLogger.info(TAG, "Call notification built successfully for notificationId = $notificationId, locusUrl = $locusUrlInNotification")
        }
        // Checked last, so a "data" key wins over every earlier branch; its marker is replaced by
        // the raw data text, making "data" a nested object.
        if (notification.containsKey("data")) {
            TeamsLogger.info(TAG, """Found "data" in notification payload for notificationId = $notificationId""")
            json = JSONObject().put("alertType", alertType)
                .put("data", "DATA_6f381150-ba1a-4569-85e0-3a28991b2c27_DATA")
            if (notification.containsKey("h")) {
                TeamsLogger.info(TAG, """Found "h" in notification payload for notificationId = $notificationId""")
                json = json.put("h", "H_15d6e354-ac8e-4d1d-94dc-0044ca262afd_H")
            }
            val activityId = getActivityIdForMsgNotification(data, notificationId)
            TeamsLogger.info(TAG, "Message notification built successfully for notificationId = $notificationId, activityId = $activityId")
        }
        // Added to whichever json the branches left. The value is parsed so it is nested as an
        // object; text that is not a JSON object makes the JSONObject constructor throw
        // JSONException, and this method does not catch it.
        if (notification.containsKey("sdpMediaCodecs")) {
            notification["sdpMediaCodecs"]?.let { JSONObject(it) }?.let { json.put("sdpMediaCodecs", it) }
        }
        // Added after every branch, so the id survives whichever branch rebuilt json.
        json = json.put("notificationId", notificationId)
        TeamsLogger.debug(TAG, """Injected "notificationId" into the notification payload for notificationId = $notificationId""")
        // Each marker is matched with its surrounding quotes. Markers not put into json in this
        // call are simply not found, so replacing them with possibly empty values has no effect.
        return json.toString()
            .replace("\"D_c61ef87e-53ae-484a-b12a-0ef1767205dd_D\"", dc)
            .replace("\"H_15d6e354-ac8e-4d1d-94dc-0044ca262afd_H\"", h)
            .replace("\"DATA_6f381150-ba1a-4569-85e0-3a28991b2c27_DATA\"", data)
            .replace("\"U_c6487dd1-59a4-4c39-b1f7-c4b89cc735ca_U\"", "\"$u\"")
            .replace("\"ACTIVITY_02848402-626e-43d2-889c-35cb9a110434_ACTIVITY\"", activity)
            .replace("\"LU_629fbb35-bd5f-4d44-b650-b413306ae389_LU\"", "\"$locusUrl\"")
    }

    /**
     * Best-effort attempt to retrieve the activityId from the payload. Failure to retrieve it
     * is not fatal; an empty string is returned instead.
     */
    private fun getActivityIdForMsgNotification(payload: String, notificationId: String): String {
        // Looks for a top-level "id" first and then for "activity"."id". A payload that is not a
        // JSON object, or an "activity" value that is not an object, or one without an id, throws
        // inside the try and falls through to the empty result. Example:
        // "{\"activity\":{\"id\":\"x\"}}" gives "x".
        try {
            val jsonObject = JSONObject(payload)
            if (jsonObject.has("id")) {
                return jsonObject.get("id").toString()
            }
            if (jsonObject.has("activity")) {
                return jsonObject.getJSONObject("activity").get("id").toString()
            }
        } catch (e: Exception) {
            TeamsLogger.debug(TAG, "Failed to retrieve activity ID for notificationId = $notificationId")
        }
        return ""
    }

    /**
     * Log tag shared by most methods here; the parse helpers log under a separate literal tag.
     */
    private val TAG: String = "Notifications"
    /**
     * Returns the target id only when the activity verb is "acknowledge" or "silentAcknowledge";
     * any other verb, including the literal "null" that parseActivityVerb returns for an
     * unreadable payload, gives the empty string.
     */
    fun parseConvoIdIfIsAcknowledge(fcmDataPayload: String): String {
        val activityVerb = parseActivityVerb(fcmDataPayload)
        return when (activityVerb) {
            "acknowledge", "silentAcknowledge" -> parseTargetId(fcmDataPayload)
            else -> Strings.empty()
        }
    }

    /**
     * Payloads whose target objectType is not exactly "conversation" give "Unknown". For
     * conversation targets the result comes from parseTargetId.
     */
    fun parseConvoId(fcmDataPayload: String): String {
        val targetObjectType = parseTargetObjectType(fcmDataPayload)
        if ("conversation" != targetObjectType) {
            return "Unknown"
        }
        return parseTargetId(fcmDataPayload)
    }

    /**
     * Reads person.name from a participant JSON object. It returns "" when there is no "person"
     * object or the text is not JSON. optString yields "" when the person has no name.
     */
    fun parseCallerName(participantNode: String): String {
        return try {
            val callerName: String
            val jsonObject = JSONObject(participantNode)
            if (jsonObject.optJSONObject("person") != null) {
                val personName = jsonObject.optJSONObject("person")
                // personName cannot be null here because the check above already found the object;
                // the template turns it into a plain String.
                callerName = "${personName?.optString("name")}"
                return callerName
            }
            ""
        } catch (e: Exception) {
            TeamsLogger.debug("PushNotification", "Exception while trying to parse participant node: ${e.message}")

            ""
        }
    }

    /**
     * Because the whole expression sits in a string template, a missing activity node or "target"
     * object gives the literal text "null". A target without "id" gives "".
     */
    private fun parseTargetId(fcmDataPayload: String): String {
        val activityNode = parseActivityNode(fcmDataPayload)
        val targetId: String = "${activityNode?.optJSONObject("target")?.optString("id")}"
        return targetId
    }

    /**
     * Same null handling as parseTargetId: no activity node or target yields "null", a target
     * without objectType yields "".
     */
    private fun parseTargetObjectType(fcmDataPayload: String): String {
        val activityNode = parseActivityNode(fcmDataPayload)
        val targetObjectType: String = "${activityNode?.optJSONObject("target")?.optString("objectType")}"
        return targetObjectType
    }

    /**
     * Falls back to "Unknown" when the activity has no "verb", and gives the literal "null" when
     * no activity node could be found.
     */
    fun parseActivityVerb(fcmDataPayload: String): String {
        val activityNode = parseActivityNode(fcmDataPayload)
        val verb: String = "${activityNode?.optString("verb", "Unknown")}"
        return verb
    }

    /**
     * Like parseActivityVerb: "Unknown" for a missing "id", and "null" when the payload has no
     * activity node.
     */
    fun parseActivityId(fcmDataPayload: String): String {
        val activityNode = parseActivityNode(fcmDataPayload)
        val activityId: String = "${activityNode?.optString("id", "Unknown")}"
        return activityId
    }

    /**
     * Shared lookup for all parse helpers. When a top-level "data" object exists, only
     * data.activity is consulted; a top-level "activity" next to it is ignored. Returns null for
     * invalid JSON or when the chosen location holds no object.
     */
    private fun parseActivityNode(fcmDataPayload: String): JSONObject? {
        return try {
            val jsonObject = JSONObject(fcmDataPayload)
            if (jsonObject.optJSONObject("data") != null) {
                jsonObject.optJSONObject("data")?.optJSONObject("activity")
            } else {
                jsonObject.optJSONObject("activity")
            }
        } catch (e: Exception) {
            TeamsLogger.debug("PushNotification", "Exception while trying to parse payload: ${e.message}")

            null
        }
    }

    /**
     * Caller extras go in first; the destination, type and telemetry extras are put afterwards, so
     * they overwrite any same keys in the bundle. The conversation id is only read for logging.
     */
    fun pendingIntentLinkToMessage(context: Context, bundle: Bundle): PendingIntent {
        val convoID = bundle.getString(NOTIFICATION_BUNDLE_CONVERSATION_ID) ?: ""
        TeamsLogger.info(
            TAG,
            "Created pending intent to messageListFragment for conversation = $convoID via LauncherActivity"
        )
        // A random request code makes each call produce its own PendingIntent. PendingIntent
        // matching ignores extras, so a fixed code would make notifications for different
        // conversations share one.
        val pendingIntent = PendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            Intent(context, WebexLauncherActivity::class.java).putExtras(bundle)
                .putExtra(
                    NOTIFICATION_BUNDLE_NOTIF_DESTINATION_FRAG_TAG,
                    NotificationDestination.MESSAGE_LIST_FRAGMENT
                )
                .putExtra(
                    NOTIFICATION_BUNDLE_CALL_NOTIFICATION_TYPE,
                    CoreNotificationType.Message.toString()
                ).putExtra("TTI_TELEMETRY_LAUNCH_SUB_REASON", MESSAGE_NOTIFICATION_LINK_TO_MSG),
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )

        return pendingIntent
    }

    /**
     * Same routing as pendingIntentLinkToMessage, but typed as Sms and tagged with the SMS
     * telemetry reason.
     */
    fun pendingIntentLinkToSmsMessage(context: Context, bundle: Bundle): PendingIntent {

        val smsId = bundle.getString(NOTIFICATION_BUNDLE_CONVERSATION_ID) ?: ""
        TeamsLogger.info(
            TAG,
            "Created pending intent to messageListFragment for sms chat = $smsId via LauncherActivity"
        )

        val pendingIntent = PendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            Intent(context, WebexLauncherActivity::class.java).putExtras(bundle)
                .putExtra(
                    NOTIFICATION_BUNDLE_NOTIF_DESTINATION_FRAG_TAG,
                    NotificationDestination.MESSAGE_LIST_FRAGMENT
                )
                .putExtra(
                    NOTIFICATION_BUNDLE_CALL_NOTIFICATION_TYPE,
                    CoreNotificationType.Sms.toString()
                ).putExtra("TTI_TELEMETRY_LAUNCH_SUB_REASON", MESSAGE_NOTIFICATION_LINK_TO_SMS),
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
        return pendingIntent
    }

    /**
     * Opens MeetingReminderAsCallActivity directly with a fresh Bundle, so no caller extras are
     * carried over. The int notification id comes from the meeting id and event id pair.
     */
    fun pendingIntentToMeetingReminderAsCall(
        context: Context,
        notification: com.daltadex.scf.commonhead.models.Notification
    ): PendingIntent {
        TeamsLogger.info(TAG, "Created pending intent to MeetingReminderAsCall")
        val notificationId = MeetingNotificationActionUtility.getPushNotificationId(
            notification.meetingNotification.id,
            notification.meetingNotification.eventId
        )
        val extras = Bundle()
        extras.putString(
            NOTIFICATION_BUNDLE_CALL_TITLE,
            notification.formattedTitle
        )
        extras.putString(
            NOTIFICATION_BUNDLE_CALL_ID,
            notification.callId
        )
        extras.putInt(
            NOTIFICATION_BUNDLE_MEETING_NOTIFICATION_ID,
            notificationId
        )
        extras.putLong(
            "meetingEndTime",
            notification.meetingNotification.endTime
        )
        extras.putString(
            NOTIFICATION_BUNDLE_MEETING_ID,
            notification.meetingNotification.id
        )
        extras.putString(
            NOTIFICATION_BUNDLE_EVENT_ID,
            notification.meetingNotification.eventId
        )
        // The rendered entity id is stored under the conversation key so the reminder screen can
        // find the space.
        extras.putString(
            NOTIFICATION_BUNDLE_CONVERSATION_ID,
            notification.renderedEntity.id.toString()
        )

        val pendingIntent = PendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            Intent(context, MeetingReminderAsCallActivity::class.java).putExtras(extras),
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )

        return pendingIntent
    }

    /**
     * Builds the Join action for a meeting notification. Unlike most builders here, the caller's
     * bundle is applied last, so any key it shares with the extras set above, including
     * callOrigin, takes the bundle's value.
     */
    fun pendingIntentToJoinScheduledMeetingFromNotif(
        context: Context,
        bundle: Bundle,
        notification: com.daltadex.scf.commonhead.models.Notification,
        fromNotifJoin: Boolean,
        implyAutoJoin: Boolean = false
    ): PendingIntent {

        TeamsLogger.info(
            TAG,
            "Create pending intent for meeting notification's Join action with meetingID:${notification.meetingNotification.id} eventId:${notification.meetingNotification.eventId}"
        )
        // Deterministic request code: hash of callId, plus the car suffix when the bundle's origin
        // is "AndroidAuto", plus 4. Example: callId "c1" from the phone gives "c1".hashCode() + 4,
        // and the same call from the car gives ("c1carNotification").hashCode() + 4, so each
        // origin keeps its own PendingIntent slot and repeated calls update it.
        val requestCode = (notification.callId + (if (bundle.getString(NOTIFICATION_BUNDLE_CALL_ORIGIN) == "AndroidAuto") NOTIFICATION_HASHCODE_CALL_ORIGIN_CAR else "")).hashCode() + 4
        val intent = Intent(context, WebexLauncherActivity::class.java).apply {
            // ACTION_MAIN is part of Intent matching, so it affects which existing PendingIntent
            // this one is treated as.
            action = Intent.ACTION_MAIN
            putExtra(NOTIFICATION_BUNDLE_MEETING_ID, notification.meetingNotification.id)
            putExtra(NOTIFICATION_BUNDLE_EVENT_ID, notification.meetingNotification.eventId)
            putExtra(NOTIFICATION_BUNDLE_CALL_ID, notification.callId)
            putExtra(NOTIFICATION_BUNDLE_CONVERSATION_ID, notification.renderedEntity.id.toString())
            // Same id derivation as pendingIntentToMeetingReminderAsCall, so both paths refer to
            // the same posted notification.
            putExtra(NOTIFICATION_BUNDLE_MEETING_NOTIFICATION_ID, MeetingNotificationActionUtility.getPushNotificationId(notification.meetingNotification.id, notification.meetingNotification.eventId))
            putExtra(NOTIFICATION_BUNDLE_CALL_NOTIFICATION_TYPE, CoreNotificationType.Calling.toString())
            putExtra(NOTIFICATION_BUNDLE_NOTIF_DESTINATION_FRAG_TAG, NotificationDestination.INCOMING_MEETING_DIALOG_FRAGMENT)
            putExtra(NOTIFICATION_BUNDLE_CALL_ORIGIN, ORIGIN_TOAST)
            // An empty title is left out rather than sent as an empty extra.
            if (notification.formattedTitle.isNotEmpty()) {
                putExtra(NOTIFICATION_BUNDLE_CALL_TITLE, notification.formattedTitle)
            }
            if (fromNotifJoin) {
                putExtra(NOTIFICATION_BUNDLE_JOINED_VIA_NOTIFICATION, true)
            }
            putExtra("TTI_TELEMETRY_LAUNCH_SUB_REASON", MEETING_NOTIFICATION_JOIN)
            putExtra(CALL_NOTIFICATION_AUTO_JOIN, implyAutoJoin)
            // Applied after the fixed extras, so the caller's bundle overrides them.
            putExtras(bundle)
        }
        // The extra options come from activityOptionsForBackgroundActivityStart and are passed
        // along with the flags.
        return PendingIntent.getActivity(context, requestCode, intent, IntentUtils.getUpdateCurrentPendingIntentForOS12(), activityOptionsForBackgroundActivityStart())
    }

    /**
     * Reopens the message list for a failed send. The conversation id is read only for the log
     * line.
     */
    fun pendingIntentToResendMessage(context: Context, bundle: Bundle): PendingIntent {
        val convoID = bundle.getString(NOTIFICATION_BUNDLE_CONVERSATION_ID) ?: ""
        // The text may be stored as a CharSequence such as a spanned string; it is converted to a
        // String here.
        val inputtedText = bundle.getCharSequence(STRING_INPUTTED_TEXT)?.toString()
        TeamsLogger.info(
            TAG,
            "Created pending intent to retry sending message for conversation = $convoID via LauncherActivity"
        )
        val pendingIntent = PendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            Intent(context, WebexLauncherActivity::class.java).putExtras(bundle)
                .putExtra(
                    NOTIFICATION_BUNDLE_NOTIF_DESTINATION_FRAG_TAG,
                    NotificationDestination.MESSAGE_LIST_FRAGMENT
                )
                .putExtra(
                    NOTIFICATION_BUNDLE_CALL_NOTIFICATION_TYPE,
                    CoreNotificationType.Message.toString()
                )
                .let {
                    // Re-putting the converted text replaces the CharSequence copied by putExtras
                    // with a plain String. When there is no text the intent is passed on
                    // unchanged.
                    if (inputtedText != null) {
                        it.putExtra(STRING_INPUTTED_TEXT, inputtedText)
                    } else {
                        it
                    }
                },
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
        return pendingIntent
    }

    /**
     * Targets InCallActivity directly without the launcher. spaceId may be null, in which case the
     * conversation extra is stored as null.
     */
    fun pendingIntentToInCallFromFgndService(
        context: Context,
        callId: String,
        spaceId: String?,
        muteAudio: Boolean = false,
        muteVideo: Boolean = false
    ):
        PendingIntent {
        val pendingIntent = PendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            Intent(
                context,
                InCallActivity::class.java
            )
                .putExtra(NOTIFICATION_BUNDLE_CONVERSATION_ID, spaceId)
                .putExtra(NOTIFICATION_BUNDLE_CALL_ID, callId)
                .putExtra(NOTIFICATION_BUNDLE_FOREGROUND_AUDIO_MUTE, muteAudio)
                .putExtra(NOTIFICATION_BUNDLE_FOREGROUND_VIDEO_MUTE, muteVideo),
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
        return pendingIntent
    }

    /**
     * Opens the in-call screen with the audio-switch menu flag set.
     */
    fun pendingIntentToInCall(
        context: Context,
        callId: String
    ): PendingIntent {
        val pendingIntent = PendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            Intent(
                context,
                InCallActivity::class.java
            )
                .putExtra(NOTIFICATION_BUNDLE_CALL_ID, callId)
                .putExtra(NOTIFICATION_BUNDLE_CHANGE_AUDIO_MENU, true),
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
        return pendingIntent
    }

    /**
     * Wraps the call id and video choice in a Bundle and routes through
     * pendingIntentToInCallWithArgs, which adds the Calling type and IN_CALL_FRAGMENT destination.
     */
    fun pendingIntentToInCall(
        context: Context,
        callId: String,
        joinWithoutVideo: Boolean,
        fastLoadToInCall: Boolean = false
    ): PendingIntent {
        return pendingIntentToInCallWithArgs(
            context,
            Bundle().apply {
                putString(
                    NOTIFICATION_BUNDLE_CALL_ID,
                    callId
                )
                putBoolean(
                    NOTIFICATION_BUNDLE_JOIN_WITHOUT_VIDEO,
                    joinWithoutVideo
                )
            },
            fastLoadToInCall
        )
    }

    /**
     * Copies the whole bundle and then re-puts the dialog fields read from it. getString yields
     * null and getInt yields 0 for missing keys, so absent button action types always arrive as 0.
     */
    fun pendingIntentToInCallWithAlert(context: Context, callId: String, bundle: Bundle): PendingIntent {
        TeamsLogger.info(TAG, "Created pending intent to inCallFragment via message box alert")
        return PendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            Intent(context, InCallActivity::class.java).putExtras(bundle)
                .putExtra(NOTIFICATION_BUNDLE_CALL_ID, callId)
                .putExtra(NOTIFICATION_BUNDLE_TITLE, bundle.getString(NOTIFICATION_BUNDLE_TITLE))
                .putExtra(NOTIFICATION_BUNDLE_MESSAGE, bundle.getString(NOTIFICATION_BUNDLE_MESSAGE))
                .putExtra(
                    NOTIFICATION_BUNDLE_OK_BUTTON_LABEL,
                    bundle.getString(NOTIFICATION_BUNDLE_OK_BUTTON_LABEL)
                )
                .putExtra(
                    NOTIFICATION_BUNDLE_CANCEL_BUTTON_LABEL,
                    bundle.getString(NOTIFICATION_BUNDLE_CANCEL_BUTTON_LABEL)
                )
                .putExtra(
                    NOTIFICATION_BUNDLE_OK_BUTTON_CLICK_ACTION_TYPE,
                    bundle.getInt(NOTIFICATION_BUNDLE_OK_BUTTON_CLICK_ACTION_TYPE)
                )
                .putExtra(
                    NOTIFICATION_BUNDLE_CANCEL_BUTTON_CLICK_ACTION_TYPE,
                    bundle.getInt(NOTIFICATION_BUNDLE_CANCEL_BUTTON_CLICK_ACTION_TYPE)
                ),
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    /**
     * Packs the call answer options into one Bundle and routes through
     * pendingIntentToInCallWithArgs. A blank title is not added.
     */
    fun pendingIntentToInCallForAndroid12(
        context: Context,
        callId: String,
        joinWithoutVideo: Boolean,
        conversationId: String,
        previousCallActive: Boolean,
        shouldShowEndAlert: Boolean,
        title: String = "",
        endActiveCall: Boolean = false,
        fastLoadToInCall: Boolean = false
    ):
        PendingIntent {
        // Example: joinWithoutVideo true stores 2 under NOTIFICATION_REQUEST_CODE and false stores
        // 1; this is a bundle value, not the PendingIntent request code, which stays random.
        val bundle = Bundle().apply {
            // Request code 2 joins without video, 1 joins with video
            putInt(
                "NOTIFICATION_REQUEST_CODE",
                if (joinWithoutVideo) 2
                else 1
            )
            putString(
                NOTIFICATION_BUNDLE_CALL_ID,
                callId
            )
            putBoolean(
                NOTIFICATION_BUNDLE_JOIN_WITHOUT_VIDEO,
                joinWithoutVideo
            )
            putString(
                NOTIFICATION_BUNDLE_CONVERSATION_ID,
                conversationId
            )
            putBoolean(
                NOTIFICATION_BUNDLE_REJECT_ACTIVE_CALL,
                previousCallActive
            )
            putBoolean(
                NOTIFICATION_BUNDLE_SHOULD_SHOW_END_AND_ANSWER_ALERT,
                shouldShowEndAlert
            )
            putBoolean(
                NOTIFICATION_BUNDLE_END_ACTIVE_CALL,
                endActiveCall
            )
            if (title.isNotEmpty()) {
                putString(NOTIFICATION_BUNDLE_CALL_TITLE, title)
            }
        }
        return pendingIntentToInCallWithArgs(context, bundle, fastLoadToInCall)
    }

    /**
     * Despite the name, this starts TeamsActivity right away instead of returning a PendingIntent.
     */
    fun pendingIntentToIncomingCallConflict(
        context: Context,
        callId: String,
        conversationId: String,
        callTitle: String,
        joinWithoutVideo: Boolean,
        shouldShowEndAndAnswerAlert: Boolean
    ) {
        TeamsLogger.info(
            TAG,
            "Start ${TeamsActivity.Companion} to show incomingCallConflictFragment with " +
                "conversationId: $conversationId, callId: $callId via LauncherActivity"
        )

        // The flags assignment replaces all flags with NEW_TASK, which Android requires when
        // starting an activity from a non-Activity context.
        context.startActivity(
            Intent(context, TeamsActivity::class.java)
                .putExtra(NOTIFICATION_BUNDLE_CONVERSATION_ID, conversationId)
                .putExtra(NOTIFICATION_BUNDLE_CALL_ID, callId)
                .putExtra(NOTIFICATION_BUNDLE_CALL_TITLE, callTitle)
                .putExtra(NOTIFICATION_BUNDLE_JOIN_WITHOUT_VIDEO, joinWithoutVideo)
                .putExtra(
                    NOTIFICATION_BUNDLE_CALL_NOTIFICATION_TYPE,
                    CoreNotificationType.Calling.toString()
                )
                .putExtra(
                    NOTIFICATION_BUNDLE_SHOULD_SHOW_END_AND_ANSWER_ALERT,
                    shouldShowEndAndAnswerAlert
                )
                .putExtra(
                    NOTIFICATION_BUNDLE_NOTIF_DESTINATION_FRAG_TAG,
                    NotificationDestination.INCOMING_CALL_CONFLICT_FRAGMENT
                )
                .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
        )
    }

    /**
     * Starts TeamsActivity at once with the meeting dialog destination and toast origin; no
     * PendingIntent is created.
     */
    fun pendingIntentToIncomingMeetingDialog(
        context: Context,
        callId: String,
        conversationId: String,
        shouldShowEndAndAnswerAlert: Boolean
    ) {
        TeamsLogger.info(
            TAG,
            "Start ${TeamsActivity.Companion} to show IncomingMeetingDialogFragment with " +
                "conversationId: $conversationId, callId: $callId via LauncherActivity"
        )
        context.startActivity(
            Intent(context, TeamsActivity::class.java)
                .putExtra(NOTIFICATION_BUNDLE_CONVERSATION_ID, conversationId)
                .putExtra(NOTIFICATION_BUNDLE_CALL_ID, callId)
                .putExtra(
                    NOTIFICATION_BUNDLE_CALL_NOTIFICATION_TYPE,
                    CoreNotificationType.Calling.toString()
                )
                .putExtra(
                    NOTIFICATION_BUNDLE_SHOULD_SHOW_END_AND_ANSWER_ALERT,
                    shouldShowEndAndAnswerAlert
                )
                .putExtra(
                    NOTIFICATION_BUNDLE_CALL_ORIGIN,
                    ORIGIN_TOAST
                )
                .putExtra(
                    NOTIFICATION_BUNDLE_NOTIF_DESTINATION_FRAG_TAG,
                    NotificationDestination.INCOMING_MEETING_DIALOG_FRAGMENT
                )
                .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
        )
    }

    /**
     * PendingIntent version of pendingIntentToIncomingMeetingDialog. It stores 4 under
     * NOTIFICATION_REQUEST_CODE, picks the target class via getIntentActivityClass, and adds the
     * title only when it is non-empty.
     */
    fun pendingIntentToIncomingMeetingDialogForAndroid12(
        context: Context,
        callId: String,
        conversationId: String,
        shouldShowEndAndAnswerAlert: Boolean,
        title: String
    ): PendingIntent {
        TeamsLogger.info(
            TAG,
            "Start TeamsActivity to show IncomingMeetingDialogFragment with " +
                "conversationId: $conversationId, callId: $callId via LauncherActivity"
        )
        return PendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            Intent(context, getIntentActivityClass())
                .putExtra(
                    "NOTIFICATION_REQUEST_CODE",
                    4
                )
                .putExtra(NOTIFICATION_BUNDLE_CALL_ID, callId)
                .putExtra(
                    NOTIFICATION_BUNDLE_CALL_NOTIFICATION_TYPE,
                    CoreNotificationType.Calling.toString()
                )
                .putExtra(
                    NOTIFICATION_BUNDLE_SHOULD_SHOW_END_AND_ANSWER_ALERT,
                    shouldShowEndAndAnswerAlert
                )
                .putExtra(
                    NOTIFICATION_BUNDLE_NOTIF_DESTINATION_FRAG_TAG,
                    NotificationDestination.INCOMING_MEETING_DIALOG_FRAGMENT
                )
                .putExtra(NOTIFICATION_BUNDLE_CALL_ORIGIN, ORIGIN_TOAST).apply {
                    if (title.isNotEmpty()) {
                        putExtra(NOTIFICATION_BUNDLE_CALL_TITLE, title)
                    }
                },
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    /**
     * Common tail for the in-call builders. The args go in first and the Calling type and
     * IN_CALL_FRAGMENT destination are written over them.
     */
    private fun pendingIntentToInCallWithArgs(
        context: Context,
        args: Bundle,
        fastLoadToInCall: Boolean = false
    ):
        PendingIntent {
        TeamsLogger.info(TAG, "Created pending intent to inCallFragment via LauncherActivity, fastLoadToInCall:$fastLoadToInCall")
        val intent =
            Intent(
                context,
                getIntentActivityClass()
            ).putExtras(args)
                .putExtra(
                    NOTIFICATION_BUNDLE_CALL_NOTIFICATION_TYPE,
                    CoreNotificationType.Calling.toString()
                )
                .putExtra(
                    NOTIFICATION_BUNDLE_NOTIF_DESTINATION_FRAG_TAG,
                    NotificationDestination.IN_CALL_FRAGMENT
                )
        // When fastLoadToInCall is set, a second Intent aimed at IncomingCallActivity, with the
        // same args and fastLoadToInCall=true, is nested as a Parcelable extra under
        // "WBX_PENDING_INTENT"; the outer intent still targets the launcher class.
        if (fastLoadToInCall) {
            intent.putExtra(
                "WBX_PENDING_INTENT",
                Intent(
                    context,
                    IncomingCallActivity::class.java
                ).putExtras(args)
                    .putExtra(
                        "fastLoadToInCall",
                        true
                    )
            )
        }
        return PendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            intent,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    /**
     * The call and conversation ids are read only for logging. The toast origin is put after the
     * bundle, so it replaces any origin the caller supplied.
     */
    fun pendingIntentToCallInterstitial(context: Context, bundle: Bundle): PendingIntent {
        val convoID = bundle.getString(NOTIFICATION_BUNDLE_CONVERSATION_ID) ?: ""
        val callId = bundle.getString(NOTIFICATION_BUNDLE_CALL_ID) ?: ""
        TeamsLogger.info(
            TAG,
            "Created pending intent to callingInterstitialFragment with conversationId: $convoID, callId: $callId via LauncherActivity"
        )

        val pendingIntent = PendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            Intent(context, getIntentActivityClass())
                .putExtras(bundle)
                .putExtra(
                    NOTIFICATION_BUNDLE_CALL_NOTIFICATION_TYPE,
                    CoreNotificationType.Calling.toString()
                )
                .putExtra(
                    NOTIFICATION_BUNDLE_NOTIF_DESTINATION_FRAG_TAG,
                    NotificationDestination.CALLING_INTERSTITIAL_FRAGMENT
                )
                .putExtra(NOTIFICATION_BUNDLE_CALL_ORIGIN, ORIGIN_TOAST),
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
        return pendingIntent
    }

    /**
     * Builds all extras itself and targets IncomingCallActivity directly. The full-screen flag is
     * always true, and the destination enum is stored as a Serializable.
     */
    fun pendingIntentToOneToOneInComingCall(
        context: Context,
        callId: String,
        conversationId: String,
        isThirdIncomingCall: Boolean = false
    ): PendingIntent {
        TeamsLogger.info(
            TAG,
            "Created pending intent to oneToOneIncomingCallFragment with conversationId: $conversationId, callId: $callId via LauncherActivity"
        )

        val bundle = Bundle()
        bundle.putString(
            NOTIFICATION_BUNDLE_CONVERSATION_ID,
            conversationId
        )
        bundle.putString(
            NOTIFICATION_BUNDLE_CALL_ID,
            callId
        )
        bundle.putString(
            NOTIFICATION_BUNDLE_CALL_NOTIFICATION_TYPE,
            CoreNotificationType.Calling.toString()
        )
        bundle.putString(
            NOTIFICATION_BUNDLE_CALL_NOTIFICATION_SUB_TYPE,
            CallingNotificationType.OneOnOne.toString()
        )
        bundle.putBoolean(
            NOTIFICATION_BUNDLE_FULL_SCREEN_NOTIFICATION,
            true
        )
        bundle.putBoolean(
            NOTIFICATION_BUNDLE_IS_THIRD_INCOMING_CALL,
            isThirdIncomingCall
        )
        bundle.putSerializable(
            NOTIFICATION_BUNDLE_NOTIF_DESTINATION_FRAG_TAG,
            NotificationDestination.ONE_TO_ONE_INCOMING_CALL_FRAGMENT
        )

        val pendingIntent = PendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            Intent(
                context,
                IncomingCallActivity::class.java
            ).putExtras(bundle),
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
        return pendingIntent
    }

    /**
     * Fires the one-to-one incoming-call PendingIntent at once with a fill-in intent carrying
     * FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS. send throws CanceledException if the PendingIntent has
     * been cancelled, and that exception is passed to the caller.
     */
    @Throws(PendingIntent.CanceledException::class)
    fun sendPendingIntentToOneToOneInComingCall(context: Context, callId: String, conversationId: String) {
        val pendingIntent = pendingIntentToOneToOneInComingCall(context, callId, conversationId)
        val intent = Intent().apply {
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }
        pendingIntent.send(context, 0, intent)
    }

    /**
     * Only the destination is set; no call or conversation ids are carried.
     */
    fun pendingIntentToCallPickupFragment(context: Context): PendingIntent {
        TeamsLogger.info(TAG, "Create pending intent to CallPickupFragment")

        val bundle = Bundle()
        bundle.putSerializable(
            NOTIFICATION_BUNDLE_NOTIF_DESTINATION_FRAG_TAG,
            NotificationDestination.CALL_PICKUP_FRAGMENT
        )

        val pendingIntent = PendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            Intent(context, WebexLauncherActivity::class.java).putExtras(bundle),
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
        return pendingIntent
    }

    fun pendingIntentToCallHistoryFragment(context: Context): PendingIntent {
        TeamsLogger.info(TAG, "Create pending intent to CallHistoryFragment")

        val bundle = Bundle()
        bundle.putSerializable(
            NOTIFICATION_BUNDLE_NOTIF_DESTINATION_FRAG_TAG,
            NotificationDestination.CALL_HISTORY_FRAGMENT
        )

        val pendingIntent = PendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            Intent(context, WebexLauncherActivity::class.java).putExtras(bundle),
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
        return pendingIntent
    }

    /**
     * Routes to the call history destination, not VOICEMAIL_PAGES_FRAGMENT, and selects the
     * voicemail tab through the showVoicemailTab flag.
     */
    fun pendingIntentToVoicemailPagesFragment(context: Context): PendingIntent {
        TeamsLogger.info(TAG, "Create pending intent to Call History, tab Voicemail")

        val bundle = Bundle()
        bundle.putBoolean("showVoicemailTab", true)
        bundle.putSerializable(
            NOTIFICATION_BUNDLE_NOTIF_DESTINATION_FRAG_TAG,
            NotificationDestination.CALL_HISTORY_FRAGMENT
        )

        val pendingIntent = PendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            Intent(context, WebexLauncherActivity::class.java).putExtras(bundle),
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
        return pendingIntent
    }

    /**
     * Opens InCallActivity directly with the call id and a flag that asks for the lobby
     * participant list.
     */
    fun pendingIntentToLobbyParticipantListFragment(context: Context, callId: String): PendingIntent {
        TeamsLogger.info(TAG, "Create pending intent to LobbyParticipantListFragment")

        val bundle = Bundle()
        bundle.putString(
            NOTIFICATION_BUNDLE_CALL_ID,
            callId
        )
        bundle.putBoolean(
            IN_CALL_OPEN_LOBBY_PARTICIPANT_LIST_FRR_TAG,
            true
        )

        val pendingIntent = PendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            Intent(context, InCallActivity::class.java).putExtras(bundle),
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )

        return pendingIntent
    }

    /**
     * Sets both the goToCallingSettingFragment flag and the CALLING_SETTING_FRAGMENT destination.
     */
    fun pendingIntentToCallingSettingPreference(context: Context): PendingIntent {
        TeamsLogger.info(TAG, "Created pending intent to calling setting via LauncherActivity")

        val bundle = Bundle()
        bundle.putBoolean("goToCallingSettingFragment", true)
        bundle.putSerializable(
            NOTIFICATION_BUNDLE_NOTIF_DESTINATION_FRAG_TAG,
            NotificationDestination.CALLING_SETTING_FRAGMENT
        )

        val pendingIntent = PendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            Intent(context, WebexLauncherActivity::class.java)
                .putExtras(bundle),
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
        return pendingIntent
    }

    /**
     * Plain launch of the launcher activity with no extras.
     */
    fun pendingIntentToTeams(context: Context): PendingIntent {
        TeamsLogger.info(TAG, "Created pending intent to Teams")
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                UUID.randomUUID().hashCode(),
                Intent(context, WebexLauncherActivity::class.java),
                IntentUtils.getUpdateCurrentPendingIntentForOS12()
            )
        return pendingIntent
    }

    /**
     * Same launch, passing the caller's bundle through unchanged.
     */
    fun pendingIntentToTeams(context: Context, bundle: Bundle): PendingIntent {
        TeamsLogger.info(TAG, "Created pending intent to Teams")
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                UUID.randomUUID().hashCode(),
                Intent(context, WebexLauncherActivity::class.java).putExtras(bundle),
                IntentUtils.getUpdateCurrentPendingIntentForOS12()
            )
        return pendingIntent
    }

    /**
     * Wraps intentToMeetingsTab, so both paths produce the same Intent; only the PendingIntent
     * wrapper is added.
     */
    fun pendingIntentToMeetingsTab(context: Context, bundle: Bundle): PendingIntent {
        TeamsLogger.info(TAG, "Created pending intent to meetingsTabFragment")

        val pendingIntent =
            PendingIntent.getActivity(
                context,
                UUID.randomUUID().hashCode(),
                intentToMeetingsTab(context, bundle),
                IntentUtils.getUpdateCurrentPendingIntentForOS12()
            )

        return pendingIntent
    }

    /**
     * Public so callers can start the meetings tab directly. The destination is put after the
     * bundle and overrides any destination the bundle held.
     */
    fun intentToMeetingsTab(context: Context, bundle: Bundle): Intent {
        return Intent(context, getIntentActivityClass())
            .putExtras(bundle)
            .putExtra(
                NOTIFICATION_BUNDLE_NOTIF_DESTINATION_FRAG_TAG,
                NotificationDestination.MEETING_LIST_FRAGMENT
            )
    }

    /**
     * The meeting container id comes from the caller's bundle and is read here only for logging;
     * the Recording type, destination and showRecordingTab flag override the bundle.
     */
    fun pendingIntentToMeetingRecordings(context: Context, bundle: Bundle): PendingIntent {
        val meetingContainerId = bundle.getString(NOTIFICATION_BUNDLE_MEETING_CONTAINER_ID) ?: ""
        TeamsLogger.info(
            TAG,
            "Created pending intent to meetingsTabFragment with meetingContainerId: $meetingContainerId, via LauncherActivity"
        )

        val pendingIntent =
            PendingIntent.getActivity(
                context,
                UUID.randomUUID().hashCode(),
                Intent(context, getIntentActivityClass())
                    .putExtras(bundle)
                    .putExtra(
                        NOTIFICATION_BUNDLE_CALL_NOTIFICATION_TYPE,
                        CoreNotificationType.Recording.toString()
                    )
                    .putExtra(
                        NOTIFICATION_BUNDLE_NOTIF_DESTINATION_FRAG_TAG,
                        NotificationDestination.MEETING_RECORDINGS_FRAGMENT
                    )
                    .putExtra("showRecordingTab", true),
                IntentUtils.getUpdateCurrentPendingIntentForOS12()
            )

        return pendingIntent
    }

    /**
     * The call recording id must already be in the bundle; it is read here only for logging.
     */
    fun pendingIntentToCallRecording(context: Context, bundle: Bundle): PendingIntent {
        val callRecordingId = bundle.getString(NOTIFICATION_BUNDLE_CALL_RECORDING_ID) ?: ""
        TeamsLogger.info(
            TAG,
            "Create pending intent to call recording details with callRecordingiD: $callRecordingId"
        )

        val pendingIntent =
            PendingIntent.getActivity(
                context,
                UUID.randomUUID().hashCode(),
                Intent(context, getIntentActivityClass())
                    .putExtras(bundle)
                    .putExtra(
                        NOTIFICATION_BUNDLE_CALL_NOTIFICATION_TYPE,
                        CoreNotificationType.CallRecording.toString()
                    )
                    .putExtra(
                        NOTIFICATION_BUNDLE_NOTIF_DESTINATION_FRAG_TAG,
                        NotificationDestination.CALL_RECORDING_DETAIL
                    ),
                IntentUtils.getUpdateCurrentPendingIntentForOS12()
            )

        return pendingIntent
    }

    /**
     * Grants the system UI package read access to the sound URI so it can open it; without the
     * grant, a URI from the app's own provider is not readable by that package.
     */
    fun grantUriPermission(context: Context, soundUri: Uri) {
        context.grantUriPermission(
            SYSTEM_UI_PACKAGE,
            soundUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
    }

    /**
     * Does nothing when the app is already an enabled notification listener. Otherwise it opens
     * the listener settings screen in a new task, since the context may not be an Activity.
     */
    fun navigateToNotificationAccessSettings(context: Context) {
        if (!NotificationManagerCompat.getEnabledListenerPackages(context)
            .contains(context.packageName)
        ) {
            val intent = Intent(
                ACTION_NOTIFICATION_LISTENER_SETTINGS
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivitySafely(intent)
        }
    }

    /**
     * UI tests launch TeamsActivity directly; every other run goes through WebexLauncherActivity.
     */
    private fun getIntentActivityClass(): Class<*> =
        if (TestUtils.isUITest()) TeamsActivity::class.java else WebexLauncherActivity::class.java

    /**
     * Written into intents under the NotificationDestination key, as an enum extra or a
     * Serializable in a Bundle, so the receiver must read it back as this enum type.
     */
    enum class NotificationDestination {
        MESSAGE_LIST_FRAGMENT,
        IN_CALL_FRAGMENT,
        CALLING_LIST_FRAGMENT,
        CALLING_INTERSTITIAL_FRAGMENT,
        ONE_TO_ONE_INCOMING_CALL_FRAGMENT,
        INCOMING_CALL_CONFLICT_FRAGMENT,
        INCOMING_MEETING_DIALOG_FRAGMENT,
        UC_PREFERENCE_FRAGMENT,
        CALLING_SETTING_FRAGMENT,
        CALL_PICKUP_FRAGMENT,
        ESCALATION_INVITE_DIALOG_FRAGMENT,
        MEETING_LIST_FRAGMENT,
        MEETING_RECORDINGS_FRAGMENT,
        MEETING_DETAILS_FRAGMENT,
        CALL_HISTORY_FRAGMENT,
        VOICEMAIL_PAGES_FRAGMENT,
        NOTIFICATION_SETTINGS_FRAGMENT,
        DEVICE_SETTING_FRAGMENT,
        CALL_RECORDING_DETAIL,
        UNKNOWN
    }

    /**
     * Masks e-mail addresses first and then the first displayName value; the result is meant for
     * logging.
     */
    fun getNonPIIFcmDataPayload(fcmPayload: String): String {
        var updatedPayload = replaceEmailAddressWithStars(fcmPayload)
        updatedPayload = replaceDisplayNameWithStars(updatedPayload)
        return updatedPayload
    }

    private fun replaceEmailAddressWithStars(text: String): String {
        var newText = text
        val emailAddressList = getEmailAddressesInString(text)
        emailAddressList.forEach {
            newText = Regex(Regex.escape(it)).replace(newText, replaceWithStars(it.length))
        }
        return newText
    }

    /**
     * Masks only the text between the first "displayName" key and the first "orgId" key, replacing
     * it with exactly four stars regardless of its length. Nothing changes when either key is
     * missing, when "displayName" starts at index 0, or when "orgId" comes first.
     */
    private fun replaceDisplayNameWithStars(text: String): String {
        val prefixSearchStr = "displayName"
        val sufixSearchStr = "orgId"
        var prefixIndex = text.indexOf(prefixSearchStr)
        var sufixIndex = text.indexOf(sufixSearchStr)
        if (prefixIndex > 0 && sufixIndex > 0 && sufixIndex > prefixIndex) {
            // Skip past the key and its `":"` separator, and stop before the `","` preceding the suffix key
            prefixIndex += prefixSearchStr.length + 3
            // Example: {"displayName":"Ann","orgId":"x"} has prefixIndex 2, which becomes 16, and
            // sufixIndex 22, which becomes 19, so range 16 until 19 ("Ann") becomes "****". The
            // fixed offsets assume no whitespace around the separators.
            sufixIndex -= 3
            // Checked again because with close keys the adjusted bounds can cross, and
            // replaceRange would throw when the start is past the end.
            if (prefixIndex > 0 && sufixIndex > 0 && sufixIndex > prefixIndex) {
                return text.replaceRange(prefixIndex, sufixIndex, "****").toString()
            }
        }
        return text
    }

    private fun getEmailAddressesInString(text: String): ArrayList<String> {
        val emailAddresses = arrayListOf<String>()
        // Addresses need a top-level domain of 2 to 6 letters. Matches are returned in order of
        // appearance, duplicates included.
        val matcher = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}").matcher(text)
        while (matcher.find()) {
            emailAddresses.add(matcher.group())
        }
        return emailAddresses
    }

    /**
     * A new CharArray is filled with NUL characters, so replacing them gives exactly number stars;
     * 0 gives an empty string.
     */
    private fun replaceWithStars(number: Int): String = CharArray(number).concatToString().replace("\u0000", "*")

    /**
     * A null view model is ignored and leaves whatever NotificationHelper already holds.
     */
    fun setVM(scfNotifVM: INotificationViewModel?) {
        scfNotifVM?.let { NotificationHelper.setVM(it) }
    }

    /**
     * Uses notificationId as the request code, so asking again for the same notification updates
     * the existing PendingIntent instead of adding another.
     */
    fun pendingIntentToMeetingDetails(
        context: Context,
        meetingId: String,
        eventId: String,
        notificationId: Int
    ): PendingIntent {
        TeamsLogger.info(TAG, "Create pending intent to meeting details for notificationId: $notificationId")
        val bundle = Bundle()
        bundle.putString(NOTIFICATION_BUNDLE_MEETING_ID, meetingId)
        bundle.putString(NOTIFICATION_BUNDLE_EVENT_ID, eventId)
        bundle.putSerializable(
            NOTIFICATION_BUNDLE_NOTIF_DESTINATION_FRAG_TAG,
            NotificationDestination.MEETING_DETAILS_FRAGMENT
        )

        val pendingIntent =
            PendingIntent.getActivity(
                context,
                notificationId,
                Intent(context, WebexLauncherActivity::class.java).putExtras(bundle),
                IntentUtils.getUpdateCurrentPendingIntentForOS12(),
                activityOptionsForBackgroundActivityStart()
            )
        return pendingIntent
    }

    /**
     * Reads a JSON string extra and lets Gson turn it into T; reified T is why the function must
     * be inline. It returns null when the intent or extra is absent, and Gson throws on malformed
     * JSON.
     */
    inline fun <reified T> getNotificationFromIntent(intent: Intent?, keyName: String): T? {
        return intent?.getStringExtra(keyName)?.let { Gson().fromJson(it, T::class.java) }
    }

    /**
     * The survey is serialized with Gson so it can be read back with getNotificationFromIntent
     * under the same key.
     */
    fun pendingIntentToSurveyStart(
        context: Context,
        surveyNotification: SurveyNotification
    ): PendingIntent {
        val postCallSurveyNotificationStart = Gson().toJson(surveyNotification)
        return PendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            Intent(
                context,
                TeamsActivity::class.java
            ).putExtra(
                POST_CALL_SURVEY_NOTIFICATION_START,
                postCallSurveyNotificationStart
            ),
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    /**
     * Targets a broadcast receiver instead of an activity. The request code is random in 0..10000
     * inclusive, so two calls can occasionally get the same code.
     */
    fun pendingIntentToSurveyNotNow(
        context: Context,
        surveyNotification: SurveyNotification
    ): PendingIntent {
        val postCallSurveyNotificationNotNow = Gson().toJson(surveyNotification)
        return PendingIntent.getBroadcast(
            context,
            (0..10000).random(),
            Intent(context, SurveyNotificationManagerBroadcastReceiver::class.java)
                .putExtra(POST_CALL_SURVEY_NOTIFICATION_NOT_NOW, postCallSurveyNotificationNotNow),
            OSUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    /**
     * Extra keys and values used by the builders above; the receiving side looks them up by these
     * exact strings.
     */
    private const val NOTIFICATION_BUNDLE_MEETING_CONTAINER_ID = "meetingContainerId"
    private const val NOTIFICATION_BUNDLE_CALL_RECORDING_ID = "callRecordingId"
    private const val STRING_INPUTTED_TEXT = "INPUTTED_TEXT"
    private const val NOTIFICATION_BUNDLE_TITLE = "title"
    private const val NOTIFICATION_BUNDLE_MESSAGE = "message"
    private const val NOTIFICATION_BUNDLE_OK_BUTTON_LABEL = "oKButtonLabel"
    private const val NOTIFICATION_BUNDLE_CANCEL_BUTTON_LABEL = "cancelButtonLabel"
    private const val NOTIFICATION_BUNDLE_CALL_NOTIFICATION_SUB_TYPE = "CallingNotificationType"
    private const val NOTIFICATION_BUNDLE_FULL_SCREEN_NOTIFICATION = "fullScreenOneToOneCallNotificationAllowed"
    private const val NOTIFICATION_BUNDLE_IS_THIRD_INCOMING_CALL = "isThirdIncomingCall"
    private const val NOTIFICATION_BUNDLE_OK_BUTTON_CLICK_ACTION_TYPE = "messageOKButtonType"
    private const val NOTIFICATION_BUNDLE_CANCEL_BUTTON_CLICK_ACTION_TYPE = "messageCancelButtonType"
    private const val NOTIFICATION_BUNDLE_JOIN_WITHOUT_VIDEO = "joinWithoutVideo"
    private const val NOTIFICATION_BUNDLE_JOINED_VIA_NOTIFICATION = "launched_via_join"
    private const val CALL_NOTIFICATION_AUTO_JOIN = "autoJoinMeeting"
    private const val NOTIFICATION_BUNDLE_REJECT_ACTIVE_CALL = "isPreviousCallActive"
    private const val NOTIFICATION_BUNDLE_END_ACTIVE_CALL = "endActiveCall"
    private const val NOTIFICATION_BUNDLE_CHANGE_AUDIO_MENU = "showSwitchAudioMenu"
    private const val NOTIFICATION_BUNDLE_CALL_TITLE = "callTitle"
    private const val IN_CALL_OPEN_LOBBY_PARTICIPANT_LIST_FRR_TAG = "open_lobby_participant_list"
    private const val NOTIFICATION_BUNDLE_FOREGROUND_AUDIO_MUTE = "foregroundMuteAudioAction"
    private const val NOTIFICATION_BUNDLE_FOREGROUND_VIDEO_MUTE = "foregroundMuteVideoAction"
    /**
     * Origin value marking a launch from a notification toast;
     * pendingIntentToJoinScheduledMeetingFromNotif compares the same origin key against
     * "AndroidAuto" when picking its request code.
     */
    private const val ORIGIN_TOAST = "toast"
    private const val NOTIFICATION_BUNDLE_CALL_ORIGIN = "callOrigin"
    private const val MESSAGE_NOTIFICATION_LINK_TO_MSG = "MessageNotificationLinkToMessage"
    private const val MESSAGE_NOTIFICATION_LINK_TO_SMS = "MessageNotificationLinkToSmsMessage"
    private const val MEETING_NOTIFICATION_JOIN = "MeetingNotificationJoin"
    private const val POST_CALL_SURVEY_NOTIFICATION_START = "postCallSurveyNotificationStart"
    private const val POST_CALL_SURVEY_NOTIFICATION_NOT_NOW = "postCallSurveyNotificationNotNow"
    /**
     * Package that grantUriPermission gives read access to.
     */
    private const val SYSTEM_UI_PACKAGE = "com.android.systemui"
    /**
     * Same string as the platform's Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS action.
     */
    private const val ACTION_NOTIFICATION_LISTENER_SETTINGS = "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"
}
