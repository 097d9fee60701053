/*
 * Registers the app's Android notification channel groups and channels, removes channels under IDs
 * no longer in use, and reports whether the one-to-one call channel can play a sound. The enums
 * hold the fixed group and channel IDs. Each per-group builder resolves localized names and
 * descriptions from resources and hands them to one of two channel factories, which configure a
 * NotificationChannel and register it. Callers pass in a NotificationManager for creation, while
 * deletion and the sound check look it up from the Context. Every channel here names a group, so
 * createNotificationChannelGroups is expected to run before createNotificationChannels.
 */
package com.daltadex.teams.notifications

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.daltadex.teams.R
import com.daltadex.teams.appshared.notifications.getSoundUri
import com.daltadex.teams.logging.TeamsLogger

/**
 * Silences the long-method static-analysis check, which the repeated per-channel call blocks below
 * would otherwise trip.
 */
@Suppress("LongMethod")
object PushNotificationChannelManager {

    /**
     * Log tag for every TeamsLogger call in this object.
     */
    private const val TAG = "Notifications"

    /**
     * IDs of the four groups that every channel here is placed in. The groupId string is what the
     * system stores, so changing one registers a separate group rather than renaming the existing
     * one.
     */
    enum class NotificationChannelGroups(val groupId: String) {
        MESSAGES("messages_notification_channel_group"),
        CALLS("calls_notification_channel_group"),
        MEETINGS("meetings_notification_channel_group"),
        GENERAL("general_notification_channel_group")
    }

    /**
     * Message channel IDs, registered with IMPORTANCE_DEFAULT, the notification_sound resource and
     * badges shown. The suffix is part of the stored ID. Re-registering an existing ID does not
     * override a sound or importance the user has changed, so a settings change for existing
     * installs takes a new ID. The unsuffixed, _v1 and _v2 forms are removed by
     * deleteNotificationChannels.
     */
    enum class MessagesNotificationChannels(val channelId: String) {
        GROUP_SPACE("group_space_messages_notification_channel_v3"),
        ONE_TO_ONE_SPACE("one_to_one_space_messages_notification_channel_v3")
    }

    /**
     * Call channel IDs, all registered at IMPORTANCE_HIGH without badges. Only CALL_PICKUP and
     * CALL_INVITATION get the call_pickup_alert sound, and the other three are created without
     * setSound. ONE_TO_ONE_CALLS is also the channel inspected by isOneOneCallChannelSoundEnabled.
     */
    enum class CallsNotificationChannels(val channelId: String) {
        ONE_TO_ONE_CALLS("one_to_one_calls_notification_channel_v3"),
        GROUP_CALLS("group_calls_notification_channel_v3"),
        SCREEN_SHARE("screen_share_notification_channel_v2"),
        CALL_PICKUP("call_pick_up_notification_channel"),
        CALL_INVITATION("call_invitation_notification_channel");
    }

    /**
     * Meeting channel IDs, each registered at IMPORTANCE_HIGH with the notification_sound resource
     * and no badge.
     */
    enum class MeetingsNotificationChannels(val channelId: String) {
        ONE_TO_ONE_SCHEDULED("one_to_one_scheduled_meetings_notification_channel_v2"),
        GROUP_SCHEDULED("group_scheduled_meetings_notification_channel_v2"),
        MEETING_RECORDINGS("recording_ready_meetings_notification_channel_v2")
    }

    /**
     * General channel IDs, registered through createNotificationChannelType2 at IMPORTANCE_LOW
     * with lights, vibration and badges off and no sound set.
     */
    enum class GeneralNotificationChannels(val channelId: String) {
        CALL_CONTROLS("call_controls_v2"),
        INCOMING_UC_CALLS("receive_incoming_uc_calls_background_v2")
    }

    /**
     * Registers the four groups in a fixed order, each named from its string resource. It must run
     * before createNotificationChannels, because every channel created there sets one of these
     * group IDs. The two variables are reassigned together at each step, so every groupId is
     * passed with its own name.
     */
    fun createNotificationChannelGroups(context: Context, notificationManagerCompat: NotificationManager) {
        var groupId = NotificationChannelGroups.MESSAGES.groupId
        var name = context.resources.getString(R.string.messages_notification_channel_group)
        createNotificationChannelGroup(notificationManagerCompat, groupId, name)

        groupId = NotificationChannelGroups.CALLS.groupId
        name = context.resources.getString(R.string.calls_notification_channel_group)
        createNotificationChannelGroup(notificationManagerCompat, groupId, name)

        groupId = NotificationChannelGroups.MEETINGS.groupId
        name = context.resources.getString(R.string.meetings_notification_channel_group)
        createNotificationChannelGroup(notificationManagerCompat, groupId, name)

        groupId = NotificationChannelGroups.GENERAL.groupId
        name = context.resources.getString(R.string.general_notification_channel_group)
        createNotificationChannelGroup(notificationManagerCompat, groupId, name)
    }

    /**
     * Removes channels by literal ID, listed under the same categories as the enums. None of the
     * current enum IDs appears in this list, so calling it after createNotificationChannels leaves
     * the active channels in place. The success log is written once the calls return, without
     * checking whether any listed channel existed.
     */
    fun deleteNotificationChannels(context: Context) {
        val notificationManagerCompat = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // messages notification channels
        notificationManagerCompat.deleteNotificationChannel("group_space_messages_notification_channel")
        notificationManagerCompat.deleteNotificationChannel("one_to_one_space_messages_notification_channel")
        notificationManagerCompat.deleteNotificationChannel("at_mentioned_messages_notification_channel")
        notificationManagerCompat.deleteNotificationChannel("at_all_mentioned_messages_notification_channel")
        notificationManagerCompat.deleteNotificationChannel("group_space_messages_notification_channel_v1")
        notificationManagerCompat.deleteNotificationChannel("one_to_one_space_messages_notification_channel_v1")
        notificationManagerCompat.deleteNotificationChannel("at_mentioned_messages_notification_channel_v1")
        notificationManagerCompat.deleteNotificationChannel("at_all_mentioned_messages_notification_channel_v1")
        notificationManagerCompat.deleteNotificationChannel("group_space_messages_notification_channel_v2")
        notificationManagerCompat.deleteNotificationChannel("one_to_one_space_messages_notification_channel_v2")
        notificationManagerCompat.deleteNotificationChannel("at_mentioned_messages_notification_channel_v2")
        notificationManagerCompat.deleteNotificationChannel("at_all_mentioned_messages_notification_channel_v2")
        // content upload notification channels
        notificationManagerCompat.deleteNotificationChannel("images_content_notification_channel")
        notificationManagerCompat.deleteNotificationChannel("links_content_notification_channel")
        notificationManagerCompat.deleteNotificationChannel("files_content_notification_channel")
        notificationManagerCompat.deleteNotificationChannel("giphy_content_notification_channel")
        notificationManagerCompat.deleteNotificationChannel("images_content_notification_channel_v1")
        notificationManagerCompat.deleteNotificationChannel("links_content_notification_channel_v1")
        notificationManagerCompat.deleteNotificationChannel("files_content_notification_channel_v1")
        notificationManagerCompat.deleteNotificationChannel("giphy_content_notification_channel_v1")
        // calls notification channels
        notificationManagerCompat.deleteNotificationChannel("one_to_one_calls_notification_channel")
        notificationManagerCompat.deleteNotificationChannel("group_calls_notification_channel")
        // Screen share is removed only in its unsuffixed and _v1 forms, because its current ID
        // ends in _v2 rather than _v3.
        notificationManagerCompat.deleteNotificationChannel("screen_share_notification_channel")
        notificationManagerCompat.deleteNotificationChannel("one_to_one_calls_notification_channel_v1")
        notificationManagerCompat.deleteNotificationChannel("one_to_one_calls_notification_channel_v2")
        notificationManagerCompat.deleteNotificationChannel("group_calls_notification_channel_v1")
        notificationManagerCompat.deleteNotificationChannel("group_calls_notification_channel_v2")
        notificationManagerCompat.deleteNotificationChannel("screen_share_notification_channel_v1")
        // meetings notification channels
        notificationManagerCompat.deleteNotificationChannel("one_to_one_scheduled_meetings_notification_channel")
        notificationManagerCompat.deleteNotificationChannel("group_scheduled_meetings_notification_channel")
        notificationManagerCompat.deleteNotificationChannel("one_to_one_scheduled_meetings_notification_channel_v1")
        notificationManagerCompat.deleteNotificationChannel("group_scheduled_meetings_notification_channel_v1")
        // general notification channels
        notificationManagerCompat.deleteNotificationChannel("info_normal_general_notification_channel")
        notificationManagerCompat.deleteNotificationChannel("info_important_general_notification_channel")
        notificationManagerCompat.deleteNotificationChannel("error_general_notification_channel")
        // These IDs and their _v1 forms below match the GeneralNotificationChannels IDs without
        // the _v2 suffix.
        notificationManagerCompat.deleteNotificationChannel("receive_incoming_uc_calls_background")
        notificationManagerCompat.deleteNotificationChannel("call_controls")
        notificationManagerCompat.deleteNotificationChannel("info_normal_general_notification_channel_v1")
        notificationManagerCompat.deleteNotificationChannel("info_important_general_notification_channel_v1")
        notificationManagerCompat.deleteNotificationChannel("error_general_notification_channel_v1")
        notificationManagerCompat.deleteNotificationChannel("receive_incoming_uc_calls_background_v1")
        notificationManagerCompat.deleteNotificationChannel("call_controls_v1")
        TeamsLogger.info(TAG, "Older Notification Channels deleted successfully")
    }

    /**
     * Builds all channels one group at a time, and each builder resolves its own sound URI and
     * light colour. Registering an ID that already exists does not override a sound or importance
     * the user has changed, so calling this again keeps those user choices.
     */
    fun createNotificationChannels(context: Context, notificationManagerCompat: NotificationManager) {
        createMessagesNotificationChannels(context, notificationManagerCompat)
        createCallsNotificationChannels(context, notificationManagerCompat)
        createMeetingsNotificationChannels(context, notificationManagerCompat)
        createGeneralNotificationChannels(context, notificationManagerCompat)
    }

    /**
     * Returns true only when four checks pass in order: app notifications are enabled, the CALLS
     * group is not blocked, the one-to-one call channel's importance is above none, and the
     * channel's sound is non-null. For example, with notifications on, the group unblocked and
     * importance IMPORTANCE_HIGH, a channel the user set to silent has a null sound and gives
     * false. The group and channel are read back from the system, so the result reflects edits
     * made in settings, not only the values set at creation.
     */
    fun isOneOneCallChannelSoundEnabled(context: Context): Boolean {
        val notificationManagerCompat = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled()
        // Blocking a channel group, and NotificationChannelGroup.isBlocked, exist only from API
        // 28. Earlier versions count the group as not blocked and rely on the remaining checks.
        val callChannelIsBlocked: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val notificationChannelGroup: NotificationChannelGroup =
                notificationManagerCompat.getNotificationChannelGroup(NotificationChannelGroups.CALLS.groupId)
            notificationChannelGroup.isBlocked
        } else {
            false
        }
        val callChannel = notificationManagerCompat.getNotificationChannel(CallsNotificationChannels.ONE_TO_ONE_CALLS.channelId)
        // Logs every input before the early returns, so the reason for a false result can be read
        // from the debug log.
        TeamsLogger.debug(
            TAG,
            "areNotificationsEnabled: $areNotificationsEnabled , " +
                "callChannelIsBlocked: $callChannelIsBlocked, " +
                "importance: ${callChannel.importance} , sound: ${callChannel.sound} "
        )

        // can't play call sound if notifications are disabled
        if (!areNotificationsEnabled) {
            return false
        }
        // can't play call sound if notification channel is blocked
        if (callChannelIsBlocked) {
            return false
        }
        // can't play call sound if notification channel importance is none
        if (callChannel.importance == NotificationManagerCompat.IMPORTANCE_NONE) {
            return false
        }
        // can't play call sound if notification channel sound is disabled
        return callChannel.sound != null
    }

    /**
     * Wraps the platform call so that each group registration is logged with its ID and name. It
     * is called only from createNotificationChannelGroups.
     */
    private fun createNotificationChannelGroup(
        notificationManagerCompat: NotificationManager,
        groupId: String,
        name: String
    ) {
        notificationManagerCompat.createNotificationChannelGroup(NotificationChannelGroup(groupId, name))
        TeamsLogger.info(TAG, "Channel Group with groupId = $groupId, groupName = $name created successfully")
    }

    /**
     * Both message channels share one sound URI, light colour and group. They leave showBadge at
     * the Type1 default, so badges are shown.
     */
    private fun createMessagesNotificationChannels(context: Context, notificationManagerCompat: NotificationManager) {
        val soundUri = getSoundUri(context, R.raw.notification_sound)
        val lightColor = ContextCompat.getColor(context, R.color.primary_shade)
        val groupId = NotificationChannelGroups.MESSAGES.groupId

        var channelId = MessagesNotificationChannels.GROUP_SPACE.channelId
        var channelName = context.resources.getString(R.string.group_space_messages_notification_channel)
        var channelDescription = context.resources.getString(R.string.group_space_messages_notification_channel_desc)
        createNotificationChannelType1(
            notificationManagerCompat,
            channelId,
            channelName,
            channelDescription,
            NotificationManagerCompat.IMPORTANCE_DEFAULT,
            lightColor,
            soundUri,
            groupId
        )

        channelId = MessagesNotificationChannels.ONE_TO_ONE_SPACE.channelId
        channelName = context.resources.getString(R.string.one_to_one_space_messages_notification_channel)
        channelDescription = context.resources.getString(R.string.one_to_one_space_messages_notification_channel_desc)
        createNotificationChannelType1(
            notificationManagerCompat,
            channelId,
            channelName,
            channelDescription,
            NotificationManagerCompat.IMPORTANCE_DEFAULT,
            lightColor,
            soundUri,
            groupId
        )
    }

    /**
     * Every call channel is registered with IMPORTANCE_HIGH and showBadge false. The first three
     * pass null for soundUri, so Type1 skips setSound and their sound stays at whatever a new
     * NotificationChannel starts with.
     */
    private fun createCallsNotificationChannels(context: Context, notificationManagerCompat: NotificationManager) {
        val lightColor = ContextCompat.getColor(context, R.color.primary_shade)
        val groupId = NotificationChannelGroups.CALLS.groupId
        // set custom sound for call pickup and call invitations.
        val soundUri = getSoundUri(context, R.raw.call_pickup_alert)

        var channelId = CallsNotificationChannels.ONE_TO_ONE_CALLS.channelId
        var channelName = context.resources.getString(R.string.one_to_one_calls_notification_channel)
        var channelDescription = context.resources.getString(R.string.one_to_one_calls_notification_channel_desc)
        createNotificationChannelType1(
            notificationManagerCompat,
            channelId,
            channelName,
            channelDescription,
            NotificationManagerCompat.IMPORTANCE_HIGH,
            lightColor,
            null,
            groupId,
            false
        )

        channelId = CallsNotificationChannels.GROUP_CALLS.channelId
        channelName = context.resources.getString(R.string.group_calls_notification_channel)
        channelDescription = context.resources.getString(R.string.group_calls_notification_channel_desc)
        createNotificationChannelType1(
            notificationManagerCompat,
            channelId,
            channelName,
            channelDescription,
            NotificationManagerCompat.IMPORTANCE_HIGH,
            lightColor,
            null,
            groupId,
            false
        )

        channelId = CallsNotificationChannels.SCREEN_SHARE.channelId
        channelName = context.resources.getString(R.string.screen_share_notification_channel)
        channelDescription = context.resources.getString(R.string.screen_share_notification_channel_desc)
        createNotificationChannelType1(
            notificationManagerCompat,
            channelId,
            channelName,
            channelDescription,
            NotificationManagerCompat.IMPORTANCE_HIGH,
            lightColor,
            null,
            groupId,
            false
        )

        channelId = CallsNotificationChannels.CALL_PICKUP.channelId
        channelName = context.resources.getString(R.string.call_pickup_notification_channel)
        channelDescription = context.resources.getString(R.string.call_pickup_notification_channel_desc)
        createNotificationChannelType1(
            notificationManagerCompat,
            channelId,
            channelName,
            channelDescription,
            NotificationManagerCompat.IMPORTANCE_HIGH,
            lightColor,
            soundUri,
            groupId,
            false
        )

        channelId = CallsNotificationChannels.CALL_INVITATION.channelId
        channelName = context.resources.getString(R.string.call_invitation_notification_channel)
        channelDescription = context.resources.getString(R.string.call_invitation_notification_channel_desc)
        createNotificationChannelType1(
            notificationManagerCompat,
            channelId,
            channelName,
            channelDescription,
            NotificationManagerCompat.IMPORTANCE_HIGH,
            lightColor,
            soundUri,
            groupId,
            false
        )
    }

    /**
     * Uses the same sound and colour setup as the message channels, but every meeting channel is
     * IMPORTANCE_HIGH with badges off.
     */
    private fun createMeetingsNotificationChannels(context: Context, notificationManagerCompat: NotificationManager) {
        val soundUri = getSoundUri(context, R.raw.notification_sound)
        val lightColor = ContextCompat.getColor(context, R.color.primary_shade)
        val groupId = NotificationChannelGroups.MEETINGS.groupId

        var channelId = MeetingsNotificationChannels.ONE_TO_ONE_SCHEDULED.channelId
        var channelName = context.resources.getString(R.string.one_to_one_scheduled_meetings_notification_channel)
        var channelDescription = context.resources.getString(R.string.one_to_one_scheduled_meetings_notification_channel_desc)
        createNotificationChannelType1(
            notificationManagerCompat,
            channelId,
            channelName,
            channelDescription,
            NotificationManagerCompat.IMPORTANCE_HIGH,
            lightColor,
            soundUri,
            groupId,
            false
        )

        channelId = MeetingsNotificationChannels.GROUP_SCHEDULED.channelId
        channelName = context.resources.getString(R.string.group_scheduled_meetings_notification_channel)
        channelDescription = context.resources.getString(R.string.group_scheduled_meetings_notification_channel_desc)
        createNotificationChannelType1(
            notificationManagerCompat,
            channelId,
            channelName,
            channelDescription,
            NotificationManagerCompat.IMPORTANCE_HIGH,
            lightColor,
            soundUri,
            groupId,
            false
        )

        channelId = MeetingsNotificationChannels.MEETING_RECORDINGS.channelId
        channelName = context.resources.getString(R.string.recording_ready_meetings_notification_channel)
        channelDescription = context.resources.getString(R.string.recording_ready_meetings_notification_channel_desc)
        createNotificationChannelType1(
            notificationManagerCompat,
            channelId,
            channelName,
            channelDescription,
            NotificationManagerCompat.IMPORTANCE_HIGH,
            lightColor,
            soundUri,
            groupId,
            false
        )
    }

    /**
     * Uses Type2 rather than Type1 so that lights and vibration are switched off explicitly, and
     * no sound URI or light colour is resolved for these channels. Named arguments are needed
     * because lightsEnabled and vibrationEnabled sit between importance and soundUri and are left
     * at their false defaults.
     */
    private fun createGeneralNotificationChannels(context: Context, notificationManagerCompat: NotificationManager) {
        val groupId = NotificationChannelGroups.GENERAL.groupId

        var channelId = GeneralNotificationChannels.CALL_CONTROLS.channelId
        var channelName = context.resources.getString(R.string.call_control_general_notification_channel)
        var channelDescription = context.resources.getString(R.string.call_control_general_notification_channel_desc)
        createNotificationChannelType2(
            notificationManagerCompat,
            channelId,
            channelName,
            channelDescription,
            NotificationManagerCompat.IMPORTANCE_LOW,
            soundUri = null,
            groupId = groupId,
            showBadge = false
        )

        channelId = GeneralNotificationChannels.INCOMING_UC_CALLS.channelId
        channelName = context.resources.getString(R.string.incoming_uc_call_general_notification_channel)
        channelDescription = context.resources.getString(R.string.incoming_uc_call_general_notification_channel_desc)
        createNotificationChannelType2(
            notificationManagerCompat,
            channelId,
            channelName,
            channelDescription,
            NotificationManagerCompat.IMPORTANCE_LOW,
            soundUri = null,
            groupId = groupId,
            showBadge = false
        )
    }

    /**
     * Builds and registers a channel that carries a light colour and an optional custom sound. A
     * null soundUri skips setSound entirely, so null keeps the channel's starting sound rather
     * than silencing it. A non-null URI is set with null AudioAttributes. All callers pass every
     * argument up to groupId by position, and those outside the general group also pass showBadge
     * false after it.
     */
    private fun createNotificationChannelType1(
        notificationManager: NotificationManager,
        channelId: String,
        channelName: String,
        channelDescription: String,
        importance: Int,
        lightColor: Int = Color.TRANSPARENT,
        soundUri: Uri? = null,
        groupId: String,
        showBadge: Boolean = true
    ) {
        val channel = NotificationChannel(channelId, channelName, importance)
        channel.description = channelDescription
        channel.setShowBadge(showBadge)
        channel.lightColor = lightColor
        if (soundUri != null) {
            channel.setSound(soundUri, null)
        }
        // The group ID must belong to a group already registered by
        // createNotificationChannelGroups, which is why the groups are created first.
        channel.group = groupId
        notificationManager.createNotificationChannel(channel)
        TeamsLogger.debug(
            TAG,
            "Notification Channel with channelId = $channelId, " +
                "channelName = $channelName for groupId = $groupId created successfully, " +
                "soundUri = $soundUri, showBadge = $showBadge"
        )
    }

    /**
     * Follows the same flow as createNotificationChannelType1 but takes no light colour. Instead
     * it takes on/off flags for lights and vibration, both false unless passed. Its parameters are
     * ordered differently from Type1's, so callers use named arguments after importance.
     */
    private fun createNotificationChannelType2(
        notificationManagerCompat: NotificationManager,
        channelId: String,
        channelName: String,
        channelDescription: String,
        importance: Int,
        lightsEnabled: Boolean = false,
        vibrationEnabled: Boolean = false,
        soundUri: Uri? = null,
        groupId: String,
        showBadge: Boolean = true
    ) {
        val channel = NotificationChannel(channelId, channelName, importance)
        channel.description = channelDescription
        channel.setShowBadge(showBadge)
        // enableLights and enableVibration are called even when false, so these channels are
        // registered with lights and vibration off instead of left at what a new channel starts
        // with.
        channel.enableLights(lightsEnabled)
        channel.enableVibration(vibrationEnabled)
        if (soundUri != null) {
            channel.setSound(soundUri, null)
        }
        channel.group = groupId
        notificationManagerCompat.createNotificationChannel(channel)
        TeamsLogger.debug(
            TAG,
            "Notification Channel with channelId = $channelId, " +
                "channelName = $channelName for groupId = $groupId created successfully, " +
                "soundUri = $soundUri, showBadge = $showBadge"
        )
    }
}
