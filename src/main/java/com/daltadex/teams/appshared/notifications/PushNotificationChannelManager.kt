/*
 * Registers the app's Android notification channel groups and channels, deletes retired channel
 * ids, and tells callers which channel id each kind of alert should post to. Setup must call
 * createNotificationChannelGroups before the create*NotificationChannels methods, because every
 * channel names one of the four groups in NotificationChannelGroups and the system rejects a
 * channel whose group does not exist yet. deleteOlderNotificationChannels removes a fixed list of
 * retired ids held as private constants, and none of them equals an id in the enums here. Fixed
 * ids come from the enums. The ids for group meetings, message spaces, group calls and one-to-one
 * calls are delegated to PushNotificationDynamicChannelManager. The is*Enabled methods read
 * user-controlled channel state back from the system.
 */
package com.daltadex.teams.appshared.notifications

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import androidx.core.content.ContextCompat
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.appshared.R
import com.daltadex.teams.logging.TeamsLogger

/**
 * Holds no mutable state. Every method takes what it needs as arguments and talks to the system
 * NotificationManager directly, so running setup again just registers the same ids again.
 */
object PushNotificationChannelManager {
    /**
     * Retired channel ids, grouped by area and by suffix (none, _v1, _v2).
     * deleteOlderNotificationChannels is their only reader. The system keeps a channel's sound,
     * importance and vibration once it is created, so a changed behavior reaches users only under
     * a new id, and the superseded id belongs in this list.
     */
    private const val OLD_MESSAGES_GROUP_SPACE_NOTIFICATIONS_CHANNEL_ID: String =
        "group_space_messages_notification_channel"
    private const val OLD_MESSAGES_1TO1_SPACE_NOTIFICATIONS_CHANNEL_ID: String =
        "one_to_one_space_messages_notification_channel"
    private const val OLD_MESSAGES_1TO1_SPACE_NOTIFICATIONS_IGNORE_GROUP_MENTIONS_CHANNEL_ID: String =
        "at_mentioned_messages_notification_channel"
    private const val OLD_MESSAGES_1TO1_SPACE_NOTIFICATIONS_IGNORE_GROUP_ALL_MENTIONS_CHANNEL_ID: String =
        "at_all_mentioned_messages_notification_channel"
    private const val OLD_MESSAGES_GROUP_SPACE_NOTIFICATIONS_CHANNEL_ID_V1: String =
        "group_space_messages_notification_channel_v1"
    private const val OLD_MESSAGES_1TO1_SPACE_NOTIFICATIONS_CHANNEL_ID_V1: String =
        "one_to_one_space_messages_notification_channel_v1"
    private const val OLD_MESSAGES_1TO1_SPACE_NOTIFICATIONS_IGNORE_GROUP_MENTIONS_CHANNEL_ID_V1: String =
        "at_mentioned_messages_notification_channel_v1"
    private const val OLD_MESSAGES_1TO1_SPACE_NOTIFICATIONS_IGNORE_GROUP_ALL_MENTIONS_CHANNEL_ID_V1: String =
        "at_all_mentioned_messages_notification_channel_v1"
    private const val OLD_MESSAGES_GROUP_SPACE_NOTIFICATIONS_CHANNEL_ID_V2: String =
        "group_space_messages_notification_channel_v2"
    private const val OLD_MESSAGES_1TO1_SPACE_NOTIFICATIONS_CHANNEL_ID_V2: String =
        "one_to_one_space_messages_notification_channel_v2"
    private const val OLD_MESSAGES_1TO1_SPACE_NOTIFICATIONS_IGNORE_GROUP_MENTIONS_CHANNEL_ID_V2: String =
        "at_mentioned_messages_notification_channel_v2"
    private const val OLD_MESSAGES_1TO1_SPACE_NOTIFICATIONS_IGNORE_GROUP_ALL_MENTIONS_CHANNEL_ID_V2: String =
        "at_all_mentioned_messages_notification_channel_v2"
    private const val OLD_IMAGES_NOTIFICATIONS_CHANNEL_ID: String =
        "images_content_notification_channel"
    private const val OLD_LINKS_NOTIFICATIONS_CHANNEL_ID: String = "links_content_notification_channel"
    private const val OLD_FILES_NOTIFICATIONS_CHANNEL_ID: String = "files_content_notification_channel"
    private const val OLD_GIPHY_NOTIFICATIONS_CHANNEL_ID: String = "giphy_content_notification_channel"
    private const val OLD_IMAGES_NOTIFICATIONS_CHANNEL_ID_V1: String =
        "images_content_notification_channel_v1"
    private const val OLD_LINKS_NOTIFICATIONS_CHANNEL_ID_V1: String =
        "links_content_notification_channel_v1"
    private const val OLD_FILES_NOTIFICATIONS_CHANNEL_ID_V1: String =
        "files_content_notification_channel_v1"
    private const val OLD_GIPHY_NOTIFICATIONS_CHANNEL_ID_V1: String =
        "giphy_content_notification_channel_v1"
    private const val OLD_CALLS_1T01_NOTIFICATIONS_CHANNEL_ID: String =
        "one_to_one_calls_notification_channel"
    private const val OLD_CALLS_CONFERENCE_NOTIFICATIONS_CHANNEL_ID: String =
        "group_calls_notification_channel"
    private const val OLD_CALLS_SCREEN_SHARE_NOTIFICATIONS_CHANNEL_ID: String =
        "screen_share_notification_channel"
    private const val OLD_CALLS_1T01_NOTIFICATIONS_CHANNEL_ID_V1: String =
        "one_to_one_calls_notification_channel_v1"
    private const val OLD_CALLS_CONFERENCE_NOTIFICATIONS_CHANNEL_ID_V1: String =
        "group_calls_notification_channel_v1"
    private const val OLD_CALLS_SCREEN_SHARE_NOTIFICATIONS_CHANNEL_ID_V1: String =
        "screen_share_notification_channel_v1"
    private const val OLD_CALLS_1T01_NOTIFICATIONS_CHANNEL_ID_V2: String =
        "one_to_one_calls_notification_channel_v2"
    private const val OLD_CALLS_CONFERENCE_NOTIFICATIONS_CHANNEL_ID_V2: String =
        "group_calls_notification_channel_v2"
    private const val OLD_MEETINGS_1TO1_NOTIFICATIONS_CHANNEL_ID: String =
        "one_to_one_scheduled_meetings_notification_channel"
    private const val OLD_MEETINGS_GROUP_NOTIFICATIONS_CHANNEL_ID: String =
        "group_scheduled_meetings_notification_channel"
    private const val OLD_MEETINGS_1TO1_NOTIFICATIONS_CHANNEL_ID_V1: String =
        "one_to_one_scheduled_meetings_notification_channel_v1"
    private const val OLD_MEETINGS_GROUP_NOTIFICATIONS_CHANNEL_ID_V1: String =
        "group_scheduled_meetings_notification_channel_v1"
    private const val OLD_MEETINGS_1TO1_NOTIFICATIONS_CHANNEL_ID_V2: String =
        "one_to_one_scheduled_meetings_notification_channel_v2"
    private const val OLD_GENERAL_INFO_NORMAL_NOTIFICATIONS_CHANNEL_ID: String =
        "info_normal_general_notification_channel"
    private const val OLD_GENERAL_INFO_IMPORTANT_NOTIFICATIONS_CHANNEL_ID: String =
        "info_important_general_notification_channel"
    private const val OLD_GENERAL_ERROR_NOTIFICATIONS_CHANNEL_ID: String =
        "error_general_notification_channel"
    private const val OLD_GENERAL_INCOMING_UC_CALLS_BGND_CHANNEL_ID: String =
        "receive_incoming_uc_calls_background"
    private const val OLD_GENERAL_CALL_CONTROLS_CHANNEL_ID: String =
        "call_controls"
    private const val OLD_GENERAL_INFO_NORMAL_NOTIFICATIONS_CHANNEL_ID_V1: String =
        "info_normal_general_notification_channel_v1"
    private const val OLD_GENERAL_INFO_IMPORTANT_NOTIFICATIONS_CHANNEL_ID_V1: String =
        "info_important_general_notification_channel_v1"
    private const val OLD_GENERAL_ERROR_NOTIFICATIONS_CHANNEL_ID_V1: String =
        "error_general_notification_channel_v1"
    private const val OLD_GENERAL_INCOMING_UC_CALLS_BGND_CHANNEL_ID_V1: String =
        "receive_incoming_uc_calls_background_v1"
    private const val OLD_GENERAL_CALL_CONTROLS_CHANNEL_ID_V1: String =
        "call_controls_v1"
    /**
     * These two are a group id and a channel id. The group is removed with
     * deleteNotificationChannelGroup rather than channel by channel.
     */
    private const val OLD_UPLOAD_LOGS_SERVICE_GROUP_ID: String =
        "upload_logs_service_group_id"
    private const val OLD_UPLOAD_LOGS_SERVICE_CHANNEL_ID: String =
        "upload_logs_service_channel_id"

    /**
     * Sound for message-style alerts, resolved from a raw resource through getSoundUri. The
     * message channels use it, and so do the voicemail, ring reminder, carrier info and call
     * recording channels in createCallsNotificationChannels.
     */
    fun defaultMessageSoundUri(context: Context): Uri? {
        return getSoundUri(context, R.raw.notification_sound)
    }

    /**
     * Resolved from its raw resource the same way as the message sound. No channel created in this
     * object uses it.
     */
    fun defaultDirectIncomingCallSoundUri(context: Context): Uri? {
        return getSoundUri(context, R.raw.notification_oneone_call)
    }

    /**
     * Resolved from its raw resource the same way as the message sound. No channel created in this
     * object uses it.
     */
    fun defaultGroupCallInviteSoundUri(context: Context): Uri? {
        return getSoundUri(context, R.raw.notification_group_call)
    }

    /**
     * Shared by the pickup, invitation and missed-call channels.
     */
    fun defaultPickupSoundUri(context: Context): Uri? {
        return getSoundUri(context, R.raw.call_pickup_alert)
    }

    /**
     * Uses the same raw resource as the message sound, but the declared return type is a non-null
     * Uri.
     */
    fun defaultMeetingsSoundUri(context: Context): Uri {
        return getSoundUri(context, R.raw.notification_sound)
    }

    /**
     * The id comes from PushNotificationDynamicChannelManager using the context, not from
     * MeetingsNotificationChannels.
     */
    fun currentMeetingsGroupSpaceChannelId(context: Context): String {
        return PushNotificationDynamicChannelManager
            .currentMeetingsGroupSpaceChannelId(context)
    }

    /**
     * A fixed id from the private enum, the same one createMeetingsNotificationChannels registers.
     * Fixed-id getters like this one need no context.
     */
    fun currentMeetingsRecordingAvailableChannelId(): String {
        return MeetingsNotificationChannels.MEETING_RECORDINGS.channelId
    }

    fun currentMessageGroupSpaceChannelId(context: Context): String {
        return PushNotificationDynamicChannelManager
            .currentMessageGroupSpaceChannelId(context)
    }

    fun currentMessageOneOnOneSpaceChannelId(context: Context): String {
        return PushNotificationDynamicChannelManager
            .currentMessageOneOnOneSpaceChannelId(context)
    }

    fun currentMessageRemindersChannelId(): String {
        return MessagesNotificationChannels.MESSAGE_REMINDERS.channelId
    }

    fun currentCallsGroupChannelId(context: Context): String {
        return PushNotificationDynamicChannelManager
            .currentCallsGroupSpaceChannelId(context)
    }

    fun currentCallsOneToOneChannelId(context: Context, lineId: Int = 1): String {
        return PushNotificationDynamicChannelManager
            .currentCallsOneOnOneSpaceChannelId(context, lineId)
    }

    /**
     * This and the fixed call getters below return the same ids that
     * createCallsNotificationChannels registers.
     */
    fun currentCallsScreenShareChannelId(): String {
        return CallsNotificationChannels.SCREEN_SHARE.channelId
    }

    fun currentCallsPickupChannelId(): String {
        return CallsNotificationChannels.CALL_PICKUP.channelId
    }

    fun currentCallsInvitationChannelId(): String {
        return CallsNotificationChannels.CALL_INVITATION.channelId
    }

    fun currentCallsMissCallChannelId(): String {
        return CallsNotificationChannels.MISS_CALL.channelId
    }

    /**
     * Despite the Messages prefix, the id comes from CallsNotificationChannels, and that channel
     * is created in the CALLS group.
     */
    fun currentMessagesNewVoicemailChannelId(): String {
        return CallsNotificationChannels.NEW_VOICEMAIL.channelId
    }

    fun currentCallsRingReminderChannelId(): String {
        return CallsNotificationChannels.RING_REMINDER.channelId
    }

    fun currentMnoNotificationChannelId(): String {
        return CallsNotificationChannels.MNO_NOTIFICATION.channelId
    }

    fun currentCallRecordingsNotificationChannelId(): String {
        return CallsNotificationChannels.CALL_RECORDING.channelId
    }

    /**
     * Creates only the groups the system does not already have. notificationManagerCompat is the
     * platform NotificationManager despite its name. Must run before any
     * create*NotificationChannels call.
     */
    fun createNotificationChannelGroups(
        context: Context,
        notificationManagerCompat: NotificationManager
    ) {

        // Maps each group id to its localized display name. A group id missing from this map would
        // be skipped by the loop below rather than created.
        val channelGroupNamesMapping: HashMap<String, String> =
            hashMapOf(
                NotificationChannelGroups.MESSAGES.groupId to context.resources.getString(
                    R.string.messages_notification_channel_group),
                NotificationChannelGroups.CALLS.groupId to context.resources.getString(
                    R.string.calls_notification_channel_group),
                NotificationChannelGroups.MEETINGS.groupId to context.resources.getString(
                    R.string.meetings_notification_channel_group),
                NotificationChannelGroups.GENERAL.groupId to context.resources.getString(
                    R.string.general_notification_channel_group))

        // Starts with all four group ids. The loop below strikes out the ones already registered,
        // and what is left is created.
        val groupsToCreate = mutableListOf<String>(
            NotificationChannelGroups.MESSAGES.groupId,
            NotificationChannelGroups.CALLS.groupId,
            NotificationChannelGroups.MEETINGS.groupId,
            NotificationChannelGroups.GENERAL.groupId)

        // Reads the groups already registered for this app. The !! treats a null list as
        // impossible.
        val currGroups = notificationManagerCompat.notificationChannelGroups!!

        // Example: on first run currGroups is empty, so all 4 ids remain and are created. On later
        // runs all four are found, 0 remain, and nothing is recreated. If only MESSAGES and CALLS
        // exist, 2 remain and the assert below reports the size.
        for (group in currGroups) {
            groupsToCreate.remove(group.id)
        }

        // Either all groups already exist or none of them do
        UcfAssert.assert_(
            groupsToCreate.size == 0 || groupsToCreate.size == 4,
            "DynamicChannel: Unexpected size of notification groups to create:" +
                groupsToCreate.size
        )

        TeamsLogger.debug("Notifications", "Groups to create:" + groupsToCreate.size)
        for (groupName in groupsToCreate) {
            // Groups are created in list order (messages, calls, meetings, general), each with its
            // mapped display name.
            channelGroupNamesMapping[groupName]?.let {
                createNotificationChannelGroup(notificationManagerCompat, groupName, it)
            }
        }
    }

    /**
     * Deletes every retired channel id plus the old upload-logs group. Deleting an id the app
     * never created has no effect, so this can run on every start. A current id must never be
     * listed here, because deleting it would remove a live channel and its shown notifications.
     */
    fun deleteOlderNotificationChannels(
        context: Context
    ) {
        // Fetches NotificationManager from the context itself, whereas the create methods receive
        // it as a parameter.
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Message ids: unsuffixed, then _v1, then _v2. The current message space ids end in _v3.
        notificationManager.deleteNotificationChannel(OLD_MESSAGES_GROUP_SPACE_NOTIFICATIONS_CHANNEL_ID)
        notificationManager.deleteNotificationChannel(OLD_MESSAGES_1TO1_SPACE_NOTIFICATIONS_CHANNEL_ID)
        notificationManager.deleteNotificationChannel(OLD_MESSAGES_1TO1_SPACE_NOTIFICATIONS_IGNORE_GROUP_MENTIONS_CHANNEL_ID)
        notificationManager.deleteNotificationChannel(OLD_MESSAGES_1TO1_SPACE_NOTIFICATIONS_IGNORE_GROUP_ALL_MENTIONS_CHANNEL_ID)

        notificationManager.deleteNotificationChannel(OLD_MESSAGES_GROUP_SPACE_NOTIFICATIONS_CHANNEL_ID_V1)
        notificationManager.deleteNotificationChannel(OLD_MESSAGES_1TO1_SPACE_NOTIFICATIONS_CHANNEL_ID_V1)
        notificationManager.deleteNotificationChannel(OLD_MESSAGES_1TO1_SPACE_NOTIFICATIONS_IGNORE_GROUP_MENTIONS_CHANNEL_ID_V1)
        notificationManager.deleteNotificationChannel(OLD_MESSAGES_1TO1_SPACE_NOTIFICATIONS_IGNORE_GROUP_ALL_MENTIONS_CHANNEL_ID_V1)

        notificationManager.deleteNotificationChannel(OLD_MESSAGES_GROUP_SPACE_NOTIFICATIONS_CHANNEL_ID_V2)
        notificationManager.deleteNotificationChannel(OLD_MESSAGES_1TO1_SPACE_NOTIFICATIONS_CHANNEL_ID_V2)
        notificationManager.deleteNotificationChannel(OLD_MESSAGES_1TO1_SPACE_NOTIFICATIONS_IGNORE_GROUP_MENTIONS_CHANNEL_ID_V2)
        notificationManager.deleteNotificationChannel(OLD_MESSAGES_1TO1_SPACE_NOTIFICATIONS_IGNORE_GROUP_ALL_MENTIONS_CHANNEL_ID_V2)

        // Content-type channels (images, links, files, giphy). No enum here has a counterpart for
        // them.
        notificationManager.deleteNotificationChannel(OLD_IMAGES_NOTIFICATIONS_CHANNEL_ID)
        notificationManager.deleteNotificationChannel(OLD_LINKS_NOTIFICATIONS_CHANNEL_ID)
        notificationManager.deleteNotificationChannel(OLD_FILES_NOTIFICATIONS_CHANNEL_ID)
        notificationManager.deleteNotificationChannel(OLD_GIPHY_NOTIFICATIONS_CHANNEL_ID)

        notificationManager.deleteNotificationChannel(OLD_IMAGES_NOTIFICATIONS_CHANNEL_ID_V1)
        notificationManager.deleteNotificationChannel(OLD_LINKS_NOTIFICATIONS_CHANNEL_ID_V1)
        notificationManager.deleteNotificationChannel(OLD_FILES_NOTIFICATIONS_CHANNEL_ID_V1)
        notificationManager.deleteNotificationChannel(OLD_GIPHY_NOTIFICATIONS_CHANNEL_ID_V1)

        // Call ids. Screen share stops at _v1 because screen_share_notification_channel_v2 is the
        // current SCREEN_SHARE id.
        notificationManager.deleteNotificationChannel(OLD_CALLS_1T01_NOTIFICATIONS_CHANNEL_ID)
        notificationManager.deleteNotificationChannel(OLD_CALLS_CONFERENCE_NOTIFICATIONS_CHANNEL_ID)
        notificationManager.deleteNotificationChannel(OLD_CALLS_SCREEN_SHARE_NOTIFICATIONS_CHANNEL_ID)

        notificationManager.deleteNotificationChannel(OLD_CALLS_1T01_NOTIFICATIONS_CHANNEL_ID_V1)
        notificationManager.deleteNotificationChannel(OLD_CALLS_1T01_NOTIFICATIONS_CHANNEL_ID_V2)
        notificationManager.deleteNotificationChannel(OLD_CALLS_CONFERENCE_NOTIFICATIONS_CHANNEL_ID_V1)
        notificationManager.deleteNotificationChannel(OLD_CALLS_CONFERENCE_NOTIFICATIONS_CHANNEL_ID_V2)
        notificationManager.deleteNotificationChannel(OLD_CALLS_SCREEN_SHARE_NOTIFICATIONS_CHANNEL_ID_V1)

        // Meeting ids. One-to-one meeting ids up to _v2 are removed, and no fixed one-to-one
        // meeting channel is created in this object.
        notificationManager.deleteNotificationChannel(OLD_MEETINGS_1TO1_NOTIFICATIONS_CHANNEL_ID)
        notificationManager.deleteNotificationChannel(OLD_MEETINGS_GROUP_NOTIFICATIONS_CHANNEL_ID)

        notificationManager.deleteNotificationChannel(OLD_MEETINGS_1TO1_NOTIFICATIONS_CHANNEL_ID_V1)
        notificationManager.deleteNotificationChannel(OLD_MEETINGS_GROUP_NOTIFICATIONS_CHANNEL_ID_V1)

        notificationManager.deleteNotificationChannel(OLD_MEETINGS_1TO1_NOTIFICATIONS_CHANNEL_ID_V2)

        // General ids. Call controls and incoming UC calls are current at _v2, so only the
        // unsuffixed and _v1 ids go.
        notificationManager.deleteNotificationChannel(OLD_GENERAL_INFO_NORMAL_NOTIFICATIONS_CHANNEL_ID)
        notificationManager.deleteNotificationChannel(OLD_GENERAL_INFO_IMPORTANT_NOTIFICATIONS_CHANNEL_ID)
        notificationManager.deleteNotificationChannel(OLD_GENERAL_ERROR_NOTIFICATIONS_CHANNEL_ID)
        notificationManager.deleteNotificationChannel(OLD_GENERAL_INCOMING_UC_CALLS_BGND_CHANNEL_ID)
        notificationManager.deleteNotificationChannel(OLD_GENERAL_CALL_CONTROLS_CHANNEL_ID)

        notificationManager.deleteNotificationChannel(OLD_GENERAL_INFO_NORMAL_NOTIFICATIONS_CHANNEL_ID_V1)
        notificationManager.deleteNotificationChannel(OLD_GENERAL_INFO_IMPORTANT_NOTIFICATIONS_CHANNEL_ID_V1)
        notificationManager.deleteNotificationChannel(OLD_GENERAL_ERROR_NOTIFICATIONS_CHANNEL_ID_V1)
        notificationManager.deleteNotificationChannel(OLD_GENERAL_INCOMING_UC_CALLS_BGND_CHANNEL_ID_V1)
        notificationManager.deleteNotificationChannel(OLD_GENERAL_CALL_CONTROLS_CHANNEL_ID_V1)

        // Deleting a group also deletes the channels inside it. The channel id is then deleted on
        // its own as well.
        notificationManager.deleteNotificationChannelGroup(OLD_UPLOAD_LOGS_SERVICE_GROUP_ID)
        notificationManager.deleteNotificationChannel(
            OLD_UPLOAD_LOGS_SERVICE_CHANNEL_ID
        )

        // Logged once all the calls return, without checking the outcome of each deletion.
        TeamsLogger.info("Notifications", "Older Notification Channels deleted successfully")
    }

    /**
     * Creates one group and logs it at info level. Calling createNotificationChannelGroup with an
     * existing id updates that group's name instead of adding a second group.
     */
    private fun createNotificationChannelGroup(
        notificationManagerCompat: NotificationManager,
        groupId: String,
        groupName: String
    ) {
        val channelGroup = NotificationChannelGroup(groupId, groupName)
        notificationManagerCompat.createNotificationChannelGroup(channelGroup)
        TeamsLogger.info("Notifications",
                StringBuilder("Channel Group with groupId = ")
                    .append(groupId)
                    .append(", groupName = ")
                    .append(groupName)
                    .append(" created successfully")
                    .toString()
        )
    }

    /**
     * Registers the group space, one-to-one space and reminder channels in the MESSAGES group. All
     * three use IMPORTANCE_DEFAULT, the message sound and the primary_shade light color, and leave
     * badges on by default.
     */
    fun createMessagesNotificationChannels(
        context: Context,
        notificationManagerCompat: NotificationManager
    ) {
        // Resolved once and shared by all three channels.
        val messageSoundUri = defaultMessageSoundUri(context)
        val lightColor = ContextCompat.getColor(context, R.color.primary_shade)
        var groupId = NotificationChannelGroups.MESSAGES.groupId

        createNotificationChannelType1(
            notificationManagerCompat,
            MessagesNotificationChannels.GROUP_SPACE.channelId,
            context.resources.getString(R.string.group_space_messages_notification_channel),
            context.resources.getString(R.string.group_space_messages_notification_channel_desc),
            NotificationManager.IMPORTANCE_DEFAULT,
            lightColor,
            messageSoundUri,
            groupId
        )
        createNotificationChannelType1(
            notificationManagerCompat,
            MessagesNotificationChannels.ONE_TO_ONE_SPACE.channelId,
            context.resources.getString(R.string.one_to_one_space_messages_notification_channel),
            context.resources.getString(R.string.one_to_one_space_messages_notification_channel_desc),
            NotificationManager.IMPORTANCE_DEFAULT,
            lightColor,
            messageSoundUri,
            groupId
        )

        createNotificationChannelType1(
            notificationManagerCompat,
            MessagesNotificationChannels.MESSAGE_REMINDERS.channelId,
            context.resources.getString(R.string.message_reminders_notification_channel),
            context.resources.getString(R.string.message_reminders_notification_channel_desc),
            NotificationManager.IMPORTANCE_DEFAULT,
            lightColor,
            messageSoundUri,
            groupId
        )
    }

    /**
     * Registers ten channels in the CALLS group. All are IMPORTANCE_HIGH except screen share,
     * which is DEFAULT. The first five (one-to-one, group, screen share, pickup, invitation) pass
     * showBadge false. The last five keep the default true.
     */
    fun createCallsNotificationChannels(
        context: Context,
        notificationManagerCompat: NotificationManager
    ) {
        val lightColor = ContextCompat.getColor(context, R.color.primary_shade)
        val groupId = NotificationChannelGroups.CALLS.groupId
        // Each sound Uri is resolved once and reused by the channels that take it.
        val pickupSoundUri = defaultPickupSoundUri(context)
        val messageSoundUri = defaultMessageSoundUri(context)

        // A null soundUri skips setSound, so this channel keeps the default sound a
        // NotificationChannel starts with rather than going silent. The ids callers get from
        // currentCallsOneToOneChannelId and currentCallsGroupChannelId come from the dynamic
        // manager, not from these enum entries.
        createNotificationChannelType1(
            notificationManagerCompat,
            CallsNotificationChannels.ONE_TO_ONE_CALLS.channelId,
            context.resources.getString(R.string.one_to_one_calls_notification_channel),
            context.resources.getString(R.string.one_to_one_calls_notification_channel_desc),
            NotificationManager.IMPORTANCE_HIGH,
            lightColor,
            null,
            groupId,
            false
        )

        createNotificationChannelType1(
            notificationManagerCompat,
            CallsNotificationChannels.GROUP_CALLS.channelId,
            context.resources.getString(R.string.group_calls_notification_channel),
            context.resources.getString(R.string.group_calls_notification_channel_desc),
            NotificationManager.IMPORTANCE_HIGH,
            lightColor,
            null,
            groupId,
            false
        )

        createNotificationChannelType1(
            notificationManagerCompat,
            CallsNotificationChannels.SCREEN_SHARE.channelId,
            context.resources.getString(R.string.screen_share_notification_channel),
            context.resources.getString(R.string.screen_share_notification_channel_desc),
            NotificationManager.IMPORTANCE_DEFAULT,
            lightColor,
            null,
            groupId, false
        )

        // Pickup and invitation share pickupSoundUri and both hide badges.
        createNotificationChannelType1(
            notificationManagerCompat,
            CallsNotificationChannels.CALL_PICKUP.channelId,
            context.resources.getString(R.string.call_pickup_notification_channel),
            context.resources.getString(R.string.call_pickup_notification_channel_desc),
            NotificationManager.IMPORTANCE_HIGH,
            lightColor,
            pickupSoundUri,
            groupId, false
        )

        createNotificationChannelType1(
            notificationManagerCompat,
            CallsNotificationChannels.CALL_INVITATION.channelId,
            context.resources.getString(R.string.call_invitation_notification_channel),
            context.resources.getString(R.string.call_invitation_notification_channel_desc),
            NotificationManager.IMPORTANCE_HIGH,
            lightColor,
            pickupSoundUri,
            groupId, false
        )

        // The missed-call channel reuses the pickup sound but keeps badges on by default.
        createNotificationChannelType1(
            notificationManagerCompat,
            CallsNotificationChannels.MISS_CALL.channelId,
            context.resources.getString(R.string.call_missed_notification_channel),
            context.resources.getString(R.string.miss_call_notification_channel_desc),
            NotificationManager.IMPORTANCE_HIGH,
            lightColor,
            pickupSoundUri,
            groupId
        )

        // Voicemail, ring reminder, carrier info and recordings all use the message sound at
        // IMPORTANCE_HIGH.
        createNotificationChannelType1(
            notificationManagerCompat,
            CallsNotificationChannels.NEW_VOICEMAIL.channelId,
            context.resources.getString(R.string.new_voicemail_notification_channel),
            context.resources.getString(R.string.new_voicemail_notification_channel_desc),
            NotificationManager.IMPORTANCE_HIGH,
            lightColor,
            messageSoundUri,
            groupId
        )

        createNotificationChannelType1(
            notificationManagerCompat,
            CallsNotificationChannels.RING_REMINDER.channelId,
            context.resources.getString(R.string.ring_reminder_notification_channel),
            context.resources.getString(R.string.ring_reminder_notification_channel_desc),
            NotificationManager.IMPORTANCE_HIGH,
            lightColor,
            messageSoundUri,
            groupId
        )

        createNotificationChannelType1(
            notificationManagerCompat,
            CallsNotificationChannels.MNO_NOTIFICATION.channelId,
            context.resources.getString(R.string.mno_mobile_call_info_notification_channel),
            context.resources.getString(R.string.mno_mobile_call_info_notification_channel_desc),
            NotificationManager.IMPORTANCE_HIGH,
            lightColor,
            messageSoundUri,
            groupId
        )

        createNotificationChannelType1(
            notificationManagerCompat,
            CallsNotificationChannels.CALL_RECORDING.channelId,
            context.resources.getString(R.string.call_recordings_channel),
            context.resources.getString(R.string.call_recordings_channel_desc),
            NotificationManager.IMPORTANCE_HIGH,
            lightColor,
            messageSoundUri,
            groupId
        )
    }

    /**
     * Both meeting channels are IMPORTANCE_HIGH, use the meetings sound and hide badges.
     */
    fun createMeetingsNotificationChannels(
        context: Context,
        notificationManagerCompat: NotificationManager
    ) {
        val meetingsSoundUri = defaultMeetingsSoundUri(context)
        val lightColor = ContextCompat.getColor(context, R.color.primary_shade)
        val groupId = NotificationChannelGroups.MEETINGS.groupId

        // The group-scheduled channel is created here under its fixed id.
        // currentMeetingsGroupSpaceChannelId returns the dynamic manager's id instead.
        createNotificationChannelType1(
            notificationManagerCompat,
            MeetingsNotificationChannels.GROUP_SCHEDULED.channelId,
            context.resources.getString(R.string.group_scheduled_meetings_notification_channel),
            context.resources.getString(R.string.group_scheduled_meetings_notification_channel_desc),
            NotificationManager.IMPORTANCE_HIGH,
            lightColor,
            meetingsSoundUri,
            groupId,
            false
        )

        createNotificationChannelType1(
            notificationManagerCompat,
            MeetingsNotificationChannels.MEETING_RECORDINGS.channelId,
            context.resources.getString(R.string.recording_ready_meetings_notification_channel),
            context.resources.getString(
                R.string.recording_ready_meetings_notification_channel_desc
            ),
            NotificationManager.IMPORTANCE_HIGH,
            lightColor,
            meetingsSoundUri,
            groupId,
            false
        )
    }

    /**
     * Three general channels, all at IMPORTANCE_LOW with lights and vibration off, no custom sound
     * and no badge. They go through createNotificationChannelType2 because only that builder takes
     * the lights and vibration flags.
     */
    fun createGeneralNotificationChannels(
        context: Context,
        notificationManagerCompat: NotificationManager
    ) {
        val groupId = NotificationChannelGroups.GENERAL.groupId

        createNotificationChannelType2(
            notificationManagerCompat,
            GeneralNotificationChannels.CALL_CONTROLS.channelId,
            context.resources.getString(R.string.call_control_general_notification_channel),
            context.resources.getString(R.string.call_control_general_notification_channel_desc),
            NotificationManager.IMPORTANCE_LOW,
            false,
            false,
            null,
            groupId, false
        )

        createNotificationChannelType2(
            notificationManagerCompat,
            GeneralNotificationChannels.INCOMING_UC_CALLS.channelId,
            context.resources.getString(R.string.incoming_uc_call_general_notification_channel),
            context.resources.getString(
                R.string.incoming_uc_call_general_notification_channel_desc
            ),
            NotificationManager.IMPORTANCE_LOW,
            false,
            false,
            null,
            groupId, false
        )

        createNotificationChannelType2(
            notificationManagerCompat,
            GeneralNotificationChannels.CONTENT_UPLOAD_DOWNLOAD.channelId,
            context.resources.getString(R.string.content_upload_download_notification_channel),
            context.resources.getString(
                R.string.content_upload_download_notification_channel_desc
            ),
            NotificationManager.IMPORTANCE_LOW,
            false,
            false,
            null,
            groupId, false
        )
    }

    /**
     * Builds one channel from the arguments and registers it. If the id already exists, the system
     * keeps the sound, lights and vibration the channel was first created with. Changing those
     * arguments therefore reaches existing installs only under a new channel id.
     */
    private fun createNotificationChannelType1(
        notificationManager: NotificationManager,
        channelId: String,
        channelName: String,
        channelDesc: String,
        importance: Int,
        lightColor: Int = 0,
        soundUri: Uri? = null,
        groupId: String,
        showBadge: Boolean = true
    ) {
        val channel = NotificationChannel(
            channelId,
            channelName,
            importance
        )
        channel.description = channelDesc
        // showBadge defaults to true, so only callers that pass false hide the badge.
        channel.setShowBadge(showBadge)
        channel.lightColor = lightColor
        // Only a non-null soundUri replaces the sound. null keeps the default set by the
        // constructor.
        soundUri?.let { channel.setSound(it, null) }
        // Must name a group that createNotificationChannelGroups has already registered, because
        // the system rejects a channel whose group is unknown.
        channel.group = groupId

        notificationManager.createNotificationChannel(channel)
        // Logged at debug level, while group creation logs at info.
        TeamsLogger.debug("Notifications",
                StringBuilder("Notification Channel with ")
                    .append("channelId = ")
                    .append(channelId)
                    .append(", ")
                    .append("channelName = ")
                    .append(channelName)
                    .append(" for groupId = ")
                    .append(groupId)
                    .append(" created successfully")
                    .append(", showBadge = ")
                    .append(showBadge)
                    .toString()
        )
    }

    /**
     * Same flow as createNotificationChannelType1, except it switches lights and vibration on or
     * off instead of setting a light color. Both flags default to disabled.
     */
    private fun createNotificationChannelType2(
        notificationManagerCompat: NotificationManager,
        channelId: String,
        channelName: String,
        channelDesc: String,
        importance: Int,
        enableLights: Boolean = false,
        enableVibration: Boolean = false,
        soundUri: Uri? = null,
        groupId: String,
        showBadge: Boolean = true
    ) {
        val channel = NotificationChannel(
            channelId,
            channelName,
            importance
        )
        channel.description = channelDesc
        channel.setShowBadge(showBadge)
        // Called even when false. With the general channels' false, false arguments, both lights
        // and vibration are explicitly turned off.
        channel.enableLights(enableLights)
        channel.enableVibration(enableVibration)
        soundUri?.let { channel.setSound(it, null) }
        channel.group = groupId

        notificationManagerCompat.createNotificationChannel(channel)
        TeamsLogger.debug("Notifications",
                StringBuilder("Notification Channel with ")
                    .append("channelId = ")
                    .append(channelId)
                    .append(", ")
                    .append("channelName = ")
                    .append(channelName)
                    .append(" for groupId = ")
                    .append(groupId)
                    .append(" created successfully")
                    .append(", showBadge = ")
                    .append(showBadge)
                    .toString()
        )
    }

    /**
     * True only when isOneOneCallChannelNotificationEnabled holds for this line and the channel's
     * current sound is non-null. The channel is re-read from the system on each call, so changes
     * the user makes in system settings show up here.
     */
    fun isOneOneCallChannelSoundEnabled(context: Context, lineId: Int): Boolean {
        val notifManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notifChannel =
            notifManager.getNotificationChannel(currentCallsOneToOneChannelId(context, lineId))
        TeamsLogger.debug("Notifications", "sound: " + notifChannel.sound + " ")

        // Calls the notification check, which fetches the same channel a second time.
        return isOneOneCallChannelNotificationEnabled(
            context, lineId
        ) && notifChannel.sound != null
    }

    /**
     * Runs three checks in order: app-wide notifications, the CALLS group's blocked flag, then
     * this line's channel importance. Example: notifications on, group not blocked, channel set to
     * IMPORTANCE_NONE gives false. The same state with IMPORTANCE_HIGH gives true.
     */
    fun isOneOneCallChannelNotificationEnabled(context: Context, lineId: Int): Boolean {
        val notifManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notifEnabled = notifManager.areNotificationsEnabled()

        // Blocking the whole CALLS group turns off every call channel regardless of each channel's
        // own importance, so it is checked separately.
        val callChannelIsBlocked = notifManager.getNotificationChannelGroup(
            NotificationChannelGroups.CALLS.groupId
        ).isBlocked

        val notifChannel =
            notifManager.getNotificationChannel(currentCallsOneToOneChannelId(context, lineId))

        TeamsLogger.debug("Notifications", "areNotificationsEnabled: " +
            notifEnabled + " , callChannelIsBlocked: " +
            callChannelIsBlocked + ", importance: " +
            notifChannel.importance)
        // The first failing condition decides the result, and any state that passes all three
        // yields true.
        return when {
            !notifEnabled -> false
            callChannelIsBlocked -> false
            notifChannel.importance == NotificationManager.IMPORTANCE_NONE -> false
            else -> true
        }
    }

    /**
     * Returns the line channel's shouldVibrate as is, without checking whether notifications or
     * the channel are enabled, so it can be true while the channel is blocked.
     */
    fun isOneOneCallChannelVibrationEnabled(context: Context, lineId: Int): Boolean {
        val notifManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notifChannel =
            notifManager.getNotificationChannel(currentCallsOneToOneChannelId(context, lineId))
        val vibrationsEnabled = notifChannel.shouldVibrate()
        TeamsLogger.debug("Notifications", "areVibrationEnabled: " + vibrationsEnabled + " ")
        return vibrationsEnabled
    }

    /**
     * Applies the same three checks as the one-to-one version to the group-call channel id from
     * the dynamic manager. No line id is involved.
     */
    fun isGroupCallChannelNotificationEnabled(context: Context): Boolean {
        val notifManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notifEnabled = notifManager.areNotificationsEnabled()

        val callChannelIsBlocked = notifManager.getNotificationChannelGroup(
            NotificationChannelGroups.CALLS.groupId
        ).isBlocked

        val notifChannel = notifManager.getNotificationChannel(currentCallsGroupChannelId(context))

        TeamsLogger.debug("Notifications", "areNotificationsEnabled: " + notifEnabled + " , callChannelIsBlocked: " + callChannelIsBlocked + ", importance: " + notifChannel.importance)
        return when {
            !notifEnabled -> false
            callChannelIsBlocked -> false
            notifChannel.importance == NotificationManager.IMPORTANCE_NONE -> false
            else -> true
        }
    }

    /**
     * Private, so callers reach these ids only through the current*ChannelId methods. An id must
     * stay stable once shipped: a changed value becomes a new channel with default settings, and
     * the old one lingers until it is added to the retired list.
     */
    private enum class MessagesNotificationChannels(val channelId: String) {
        GROUP_SPACE("group_space_messages_notification_channel_v3"),
        ONE_TO_ONE_SPACE("one_to_one_space_messages_notification_channel_v3"),
        MESSAGE_REMINDERS("message_reminders_notification_channel")
    }

    /**
     * Ids for channels created in the CALLS group. ONE_TO_ONE_CALLS and GROUP_CALLS are registered
     * under these ids, but the current call ids returned to callers come from the dynamic manager.
     */
    private enum class CallsNotificationChannels(val channelId: String) {
        ONE_TO_ONE_CALLS("one_to_one_calls_notification_channel_v3"),
        GROUP_CALLS("group_calls_notification_channel_v3"),
        SCREEN_SHARE("screen_share_notification_channel_v2"),
        CALL_PICKUP("call_pick_up_notification_channel"),
        CALL_INVITATION("call_invitation_notification_channel"),
        MISS_CALL("miss_call_channel"),
        NEW_VOICEMAIL("new_voicemail_notif_channel"),
        RING_REMINDER("ring_reminder_channel"),
        MNO_NOTIFICATION("mno_notification_channel"),
        CALL_RECORDING("call_recording_channel")
    }

    /**
     * Both are registered by createMeetingsNotificationChannels, but only MEETING_RECORDINGS is
     * returned directly by a getter here.
     */
    private enum class MeetingsNotificationChannels(val channelId: String) {
        GROUP_SCHEDULED("group_scheduled_meetings_notification_channel_v2"),
        MEETING_RECORDINGS("recording_ready_meetings_notification_channel_v2")
    }

    /**
     * Public, unlike the other channel enums, so callers read these ids directly. All three are
     * created through createNotificationChannelType2.
     */
    enum class GeneralNotificationChannels(val channelId: String) {
        CALL_CONTROLS("call_controls_v2"),
        INCOMING_UC_CALLS("receive_incoming_uc_calls_background_v2"),
        CONTENT_UPLOAD_DOWNLOAD("content_upload_download_v1")
    }

    /**
     * Group ids used both when channels are created and when the blocked state of the CALLS group
     * is read. createNotificationChannelGroups expects all four either present or absent together.
     */
    enum class NotificationChannelGroups(val groupId: String) {
        MESSAGES("messages_notification_channel_group"),
        CALLS("calls_notification_channel_group"),
        MEETINGS("meetings_notification_channel_group"),
        GENERAL("general_notification_channel_group")
    }
}
