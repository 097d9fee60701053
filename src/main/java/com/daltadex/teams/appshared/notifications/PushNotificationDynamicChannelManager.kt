/*
 * Manages Android notification channels whose IDs are a fixed "dyn_" base plus a millisecond
 * timestamp, keeping one live channel per base for calls, per-line calls, meetings and messages.
 * Every setter reads the live channel's properties, deletes all channels sharing its base and
 * creates a fresh one under a new timestamped ID, because Android doesn't let an app change a
 * created channel's sound, vibration or importance. Lookups go through currentDynamicChannelId,
 * which picks the newest channel for a base and deletes the rest. The current*ChannelId methods
 * validate that result and recreate the defaults once if it is missing or malformed. Fixed-ID
 * static channels are migrated by upgradeStaticChannels, which copies each into a dynamic channel
 * and deletes the static one, and failures surface as the DYNAMIC_CHANNEL_UNKNOWN sentinel plus
 * diagnostic telemetry.
 */
package com.daltadex.teams.appshared.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri

import androidx.core.content.ContextCompat

import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.appshared.R
import com.daltadex.teams.appshared.telemetry.DynamicNotificationTelemetry
import com.daltadex.teams.appshared.utils.OSUtils
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger

/**
 * A stateless singleton: every method queries NotificationManager afresh, so the system's channel
 * list is the only state shared between calls.
 */
object PushNotificationDynamicChannelManager {

    /**
     * Prefix that marks a channel as managed here; getAllCurrentDynamicAndroidChannels,
     * deleteAllDynamicNotificationChannels and the default-creation check all filter on it.
     */
    private const val DYNAMIC_CHANNEL_BASE = "dyn_"
    private const val DYNAMIC_CHANNEL_CALLS_BASE = DYNAMIC_CHANNEL_BASE + "calls"
    private const val DYNAMIC_CHANNEL_MEETINGS_BASE = DYNAMIC_CHANNEL_BASE + "meetings"
    private const val DYNAMIC_CHANNEL_MESSAGES_BASE = DYNAMIC_CHANNEL_BASE + "messages"
    /**
     * Sentinel returned when a base, name or channel can't be resolved, and callers compare
     * against it before acting. It never passes dynamicChannelIdIsValid because it lacks the
     * trailing 13-digit timestamp.
     */
    const val DYNAMIC_CHANNEL_UNKNOWN = DYNAMIC_CHANNEL_BASE + "unknown"

    /**
     * Public channel names accepted by the *ByName methods;
     * getNotificationChannelIdForTeamsChannelName maps each one to its current dynamic channel ID.
     */
    const val ChannelCallsDirect = "CALLS_DIRECT"
    const val ChannelCallsGroup = "CALLS_GROUP"
    const val ChannelMsgDirect = "MESSAGES_DIRECT"
    const val ChannelMsgGroup = "MESSAGES_GROUP"
    const val ChannelMeetingsGroup = "MEETINGS_GROUP"

    /**
     * Holds the group, base ID, display name and description a new channel needs.
     * createDynamicNotificationChannel builds the full ID as baseId plus a timestamp, and an
     * unrecognized base from determineChannelBasicsFromBaseId comes back with empty group, name
     * and description.
     */
    data class ChannelBasics(val group: String, val baseId: String, val name: String, val description: String)

    /**
     * Group IDs assigned to newly created channels through ChannelBasics; the log* methods filter
     * on the same-named groups in PushNotificationChannelManager instead.
     */
    private enum class NotificationChannelGroups(val groupId: String) {
        CALLS("calls_notification_channel_group"),
        MEETINGS("meetings_notification_channel_group"),
        MESSAGES("messages_notification_channel_group")
    }

    private enum class CallsDynamicNotificationChannels(val id: String) {
        GROUP_SPACE_BASE(DYNAMIC_CHANNEL_CALLS_BASE + "_group_"),
        ONE_TO_ONE_SPACE_BASE(DYNAMIC_CHANNEL_CALLS_BASE + "_oneonone_"),
        ONE_TO_ONE_MULTILINE_SPACE_BASE(DYNAMIC_CHANNEL_CALLS_BASE + "_multiline_")
    }

    private enum class MessagesDynamicNotificationChannels(val id: String) {
        GROUP_SPACE_BASE(DYNAMIC_CHANNEL_MESSAGES_BASE + "_group_"),
        ONE_TO_ONE_SPACE_BASE(DYNAMIC_CHANNEL_MESSAGES_BASE + "_oneonone_")
    }

    /**
     * Meetings have only a group base; channels starting with "dyn_meetings_oneonone_" are removed
     * by deleteOlderDynamicChannels.
     */
    private enum class MeetingsDynamicNotificationChannels(val id: String) {
        GROUP_SPACE_BASE(DYNAMIC_CHANNEL_MEETINGS_BASE + "_group_")
    }

    /**
     * Runs the three per-group dumps in sequence, and each one reads the channel list separately.
     */
    fun logAllChannelsInAllGroups(context: Context, sendTelemetry: Boolean) {
        logAllChannelsInCallsGroup(context, sendTelemetry)
        logAllChannelsInMeetingsGroup(context, sendTelemetry)
        logAllChannelsInMessagesGroup(context, sendTelemetry)
    }

    fun logAllChannelsInCallsGroup(context: Context, sendTelemetry: Boolean) {
        val notificationManagerCompat =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        TeamsLogger.trace("DynamicChannel", "CAPTURE ALL CALLS GROUP CHANNELS")
        val currentCalls =
            notificationManagerCompat.notificationChannels.filter { it.group == PushNotificationChannelManager.NotificationChannelGroups.CALLS.groupId }
        currentCalls.forEach { TeamsLogger.trace("DynamicChannel", "${it.id}, ${it.name}") }
        // Telemetry is sent only when requested and the calls group holds fewer than five
        // channels; for example, finding three channels reports "count:3".
        if (sendTelemetry && currentCalls.size < 5) {
            DynamicNotificationTelemetry.sendDiagnostic("MissingChannels|group:$DYNAMIC_CHANNEL_CALLS_BASE|count:${currentCalls.size}")
        }
    }

    fun logAllChannelsInMessagesGroup(context: Context, sendTelemetry: Boolean) {
        val notificationManagerCompat =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        TeamsLogger.trace("DynamicChannel", "CAPTURE ALL MESSAGE GROUP CHANNELS")
        val currentMessages =
            notificationManagerCompat.notificationChannels.filter { it.group == PushNotificationChannelManager.NotificationChannelGroups.MESSAGES.groupId }
        currentMessages.forEach { TeamsLogger.trace("DynamicChannel", "${it.id}, ${it.name}") }
        // The same check as for the calls group, but with a threshold of two channels.
        if (sendTelemetry && currentMessages.size < 2) {
            DynamicNotificationTelemetry.sendDiagnostic("MissingChannels|group:$DYNAMIC_CHANNEL_MESSAGES_BASE|count:${currentMessages.size}")
        }
    }

    fun logAllChannelsInMeetingsGroup(context: Context, sendTelemetry: Boolean) {
        val notificationManagerCompat =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        TeamsLogger.trace("DynamicChannel", "CAPTURE ALL MEETINGS GROUP CHANNELS")
        val currentMeetings =
            notificationManagerCompat.notificationChannels.filter { it.group == PushNotificationChannelManager.NotificationChannelGroups.MEETINGS.groupId }
        currentMeetings.forEach { TeamsLogger.trace("DynamicChannel", "${it.id}, ${it.name}") }
        // As with messages, fewer than two channels in the meetings group triggers the diagnostic
        // when telemetry is on.
        if (sendTelemetry && currentMeetings.size < 2) {
            DynamicNotificationTelemetry.sendDiagnostic("MissingChannels|group:$DYNAMIC_CHANNEL_MEETINGS_BASE|count:${currentMeetings.size}")
        }
    }

    fun upgradeStaticChannels(context: Context) {
        TeamsLogger.trace("DynamicChannel", "Upgrading select static channels to dynamic")
        // Fixed IDs of the static channels eligible for upgrade. Each one must also appear in
        // mapStaticToDynamicBase, or upgradeStaticChannel returns early and leaves the channel in
        // place.
        val staticBaseIds = listOf(
            "one_to_one_calls_notification_channel_v3",
            "group_calls_notification_channel_v3",
            "group_scheduled_meetings_notification_channel_v2",
            "group_space_messages_notification_channel_v3",
            "one_to_one_space_messages_notification_channel_v3"
        )
        val staticChannelsToUpgrade: MutableList<String> = ArrayList()
        val notificationManagerCompat =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // IDs are collected first and upgraded afterwards, so no channel is deleted while the list
        // is being scanned; static channels that don't exist are simply skipped.
        staticBaseIds.forEach { baseId ->
            notificationManagerCompat.getNotificationChannel(baseId)?.let {
                staticChannelsToUpgrade.add(it.id)
            }
        }
        staticChannelsToUpgrade.forEach { channelId ->
            upgradeStaticChannel(context, channelId)
        }
    }

    /**
     * Migrates one static channel: if no dynamic channel exists yet for its base, the static
     * channel's settings are copied into a new dynamic channel. In every case except an unmapped
     * ID, the static channel is then deleted.
     */
    fun upgradeStaticChannel(context: Context, staticChannelId: String) {
        val dynamicBaseId = mapStaticToDynamicBase(staticChannelId)
        // An unmapped ID returns here, before the delete at the end, so unknown static channels
        // survive.
        if (dynamicBaseId == DYNAMIC_CHANNEL_UNKNOWN) return
        val notificationManagerCompat =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Any channel carrying the dynamic base prefix counts as already upgraded, so repeated
        // calls don't create a second dynamic channel.
        if (notificationManagerCompat.notificationChannels.filter { it.id.startsWith(dynamicBaseId) }
                .firstOrNull() == null) {
            TeamsLogger.debug("DynamicChannel", "Upgrading static channel:$staticChannelId")
            val existingChannel =
                notificationManagerCompat.notificationChannels.firstOrNull { it.id == staticChannelId }
            if (existingChannel != null) {
                var convertedChannel = WebexNotificationChannel(existingChannel)
                // Replaces the copied channel's identity with the dynamic basics, so the new
                // channel gets the dynamic base ID, group, name and description.
                convertedChannel.channelBasics =
                    determineChannelBasicsFromStaticChannelId(context, staticChannelId)
                val defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                TeamsLogger.debug("DynamicChannel", "Original sound URI:${convertedChannel.sound}")
                // Only the two call channels get special handling: if they still use the system
                // default notification sound, it is swapped for the app's incoming-call or
                // group-invite sound. User-chosen sounds and all other channels keep their current
                // sound.
                convertedChannel.sound = when {
                    staticChannelId == "one_to_one_calls_notification_channel_v3" -> {
                        if (convertedChannel.sound == defaultUri) PushNotificationChannelManager.defaultDirectIncomingCallSoundUri(context)
                        else convertedChannel.sound
                    }
                    staticChannelId == "group_calls_notification_channel_v3" -> {
                        if (convertedChannel.sound == defaultUri) PushNotificationChannelManager.defaultGroupCallInviteSoundUri(context)
                        else convertedChannel.sound
                    }
                    else -> convertedChannel.sound
                }
                // Returns DYNAMIC_CHANNEL_UNKNOWN without creating anything if the basics couldn't
                // be resolved.
                val channelId = createDynamicNotificationChannel(notificationManagerCompat, convertedChannel)
                // On ChromeOS the just-created copy is immediately replaced by a default channel:
                // setDynamicNotificationChannelToDefault deletes every channel with the same base,
                // including this one, and recreates it. The toast tells the user that sounds are
                // being reset.
                if (OSUtils.isChromeOS) {
                    TeamsLogger.debug("DynamicChannel", "ChromeOS detected.  Creating dynamic version of static channel '$staticChannelId' with defaults.")
                    val sendingSilentMessage = context.resources.getString(R.string.notif_settings_resetting_sound)
                    Toaster.showLong(context, sendingSilentMessage)
                    setDynamicNotificationChannelToDefault(context, channelId)
                }
            } else {
                TeamsLogger.debug("DynamicChannel", "Expected static channel to upgrade not found:'$staticChannelId'")
            }
        } else {
            TeamsLogger.trace(
                "DynamicChannel",
                "Not upgrading static channel:$staticChannelId because dynamic version already exists"
            )
        }
        // Remove the static version of this channel
        notificationManagerCompat.deleteNotificationChannel(staticChannelId)
    }

    /**
     * Maps a static ID to its dynamic base; anything not listed maps to DYNAMIC_CHANNEL_UNKNOWN.
     * The map is rebuilt on each call.
     */
    fun mapStaticToDynamicBase(staticId: String): String {
        val mapStaticToDynamic = mapOf(
            "one_to_one_calls_notification_channel_v3" to CallsDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id,
            "group_calls_notification_channel_v3" to CallsDynamicNotificationChannels.GROUP_SPACE_BASE.id,
            "group_scheduled_meetings_notification_channel_v2" to MeetingsDynamicNotificationChannels.GROUP_SPACE_BASE.id,
            "group_space_messages_notification_channel_v3" to MessagesDynamicNotificationChannels.GROUP_SPACE_BASE.id,
            "one_to_one_space_messages_notification_channel_v3" to MessagesDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id
        )
        return mapStaticToDynamic.getOrDefault(staticId, DYNAMIC_CHANNEL_UNKNOWN)
    }

    // Deletes leftover one-on-one meetings channels
    fun deleteOlderDynamicChannels(context: Context) {
        val notificationManagerCompat =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The prefix "dyn_meetings_oneonone_" is not among the meetings bases, so no method here
        // creates such channels; this only clears ones that already exist.
        notificationManagerCompat.notificationChannels.filter {
            it.id.startsWith(
                DYNAMIC_CHANNEL_MEETINGS_BASE + "_oneonone_"
            )
        }.forEach {
            notificationManagerCompat.deleteNotificationChannel(it.id)
        }
    }

    /**
     * Removes every "dyn_"-prefixed channel, multiline ones included. Nothing is recreated here,
     * so later lookups rely on the current*ChannelId methods to rebuild the defaults.
     */
    fun deleteAllDynamicNotificationChannels(context: Context) {
        TeamsLogger.debug("DynamicChannel", "Deleting all dynamic channels")
        val notificationManagerCompat =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManagerCompat.notificationChannels.filter { it.id.startsWith(DYNAMIC_CHANNEL_BASE) }
            .forEach {
                deleteAndroidNotificationChannel(it.id, notificationManagerCompat)
            }
    }

    /**
     * Starts from the five single-line bases and strikes out each one that already has a channel,
     * leaving only the absent ones to create with defaults. Multiline bases are never created
     * here.
     */
    fun createDefaultDynamicNotificationChannelsIfNeeded(context: Context) {
        val dynamicChannelBasesToCheck = mutableListOf(
            CallsDynamicNotificationChannels.GROUP_SPACE_BASE.id,
            CallsDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id,
            MessagesDynamicNotificationChannels.GROUP_SPACE_BASE.id,
            MessagesDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id,
            MeetingsDynamicNotificationChannels.GROUP_SPACE_BASE.id
        )

        val notificationManagerCompat =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManagerCompat.notificationChannels.filter { channel -> channel.id.startsWith(DYNAMIC_CHANNEL_BASE) }
            .forEach {
                // An existing multiline channel extracts to a per-line base that isn't in the
                // list, so remove does nothing. A "dyn_" channel that matches no base extracts to
                // DYNAMIC_CHANNEL_UNKNOWN and also sends a BASE_NOT_EXTRACTED diagnostic.
                dynamicChannelBasesToCheck.remove(extractBaseIdFromFullChannelId(it.id))
            }
        TeamsLogger.trace("DynamicChannel", "Newly creating ${dynamicChannelBasesToCheck.size} channels")
        dynamicChannelBasesToCheck.forEach {
            // A bare base is enough here: setDynamicNotificationChannelToDefault picks the
            // defaults by prefix, and the new ID gets a timestamp appended.
            setDynamicNotificationChannelToDefault(context, it)
        }
    }

    /**
     * These create* helpers back the single retry in the current*ChannelId methods, and each one
     * resets its base to the defaults.
     */
    private fun createDefaultDynamicGroupCallsChannel(context: Context) {
        TeamsLogger.debug("DynamicChannel", "Create default group calls channel")
        setDynamicNotificationChannelToDefault(context, CallsDynamicNotificationChannels.GROUP_SPACE_BASE.id)
    }

    /**
     * Takes the base as a parameter, so the same helper serves both the single-line base and any
     * per-line multiline base.
     */
    private fun createDefaultDynamicDirectCallsChannel(context: Context, channelId: String) {
        TeamsLogger.debug("DynamicChannel", "Create default direct calls channel")
        setDynamicNotificationChannelToDefault(context, channelId)
    }

    private fun createDefaultDynamicGroupMessageChannel(context: Context) {
        TeamsLogger.debug("DynamicChannel", "Create default group message channel")
        setDynamicNotificationChannelToDefault(
            context,
            MessagesDynamicNotificationChannels.GROUP_SPACE_BASE.id
        )
    }

    private fun createDefaultDynamicDirectMessageChannel(context: Context) {
        TeamsLogger.debug("DynamicChannel", "Create default direct message channel")
        setDynamicNotificationChannelToDefault(
            context,
            MessagesDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id
        )
    }

    private fun createDefaultDynamicGroupMeetingsChannel(context: Context) {
        TeamsLogger.debug("DynamicChannel", "Create default group meetings channel")
        setDynamicNotificationChannelToDefault(context, MeetingsDynamicNotificationChannels.GROUP_SPACE_BASE.id)
    }

    /**
     * Builds an Android channel from the wrapper and registers it under a fresh ID made of baseId
     * plus the current epoch milliseconds, then returns that ID. Settings left null in the wrapper
     * aren't applied, so Android's own defaults stay, except importance, which falls back to
     * IMPORTANCE_DEFAULT.
     */
    fun createDynamicNotificationChannel(
        notificationManagerCompat: NotificationManager,
        webexNotificationChannel: WebexNotificationChannel
    ): String {
        // Without basics there is no base ID or group to use, so nothing is created and the
        // sentinel goes back to the caller.
        if (!webexNotificationChannel.channelBasicsDetermined()) {
            TeamsLogger.debug("DynamicChannel", "Required channel basic information is not determined")
            return DYNAMIC_CHANNEL_UNKNOWN
        }
        // Wait a millisecond so channels created back to back get distinct timestamps in their IDs
        Thread.sleep(1)
        val now = System.currentTimeMillis()
        // For example, base "dyn_messages_group_" at 1234567890123 ms gives
        // "dyn_messages_group_1234567890123", which matches the 13-digit suffix that
        // dynamicChannelIdIsValid requires.
        val channelId = webexNotificationChannel.channelBasics!!.baseId + now.toString()
        webexNotificationChannel.log("Start channel creation with ID:$channelId")
        val channel = NotificationChannel(
            channelId,
            webexNotificationChannel.channelBasics!!.name,
            webexNotificationChannel.importance ?: NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.group = webexNotificationChannel.channelBasics!!.group
        channel.description = webexNotificationChannel.channelBasics!!.description
        webexNotificationChannel.canBypassDnd?.let { channel.setBypassDnd(it) }
        webexNotificationChannel.canShowBadge?.let { channel.setShowBadge(it) }
        webexNotificationChannel.lightColor?.let { channel.lightColor = it }
        webexNotificationChannel.lockscreenVisibility?.let { channel.lockscreenVisibility = it }
        webexNotificationChannel.shouldShowLights?.let { channel.enableLights(it) }
        webexNotificationChannel.shouldVibrate?.let { channel.enableVibration(it) }
        // A null sound makes the channel silent through setSound(null, null). When a sound is set,
        // let returns Unit, so the elvis branch doesn't run.
        webexNotificationChannel.sound?.let { channel.setSound(it, webexNotificationChannel.audioAttributes) }
            ?: channel.setSound(null, null)
        webexNotificationChannel.vibratePattern?.let { channel.vibrationPattern = it }
        webexNotificationChannel.canBubble?.let { channel.setAllowBubbles(it) }
        // The ID carries a fresh timestamp, so this registers a new channel rather than editing an
        // existing one.
        notificationManagerCompat.createNotificationChannel(channel)
        TeamsLogger.debug(
            "DynamicChannel", "Notification Channel with channelId = $channelId, " +
                "channelName = ${webexNotificationChannel.channelBasics!!.name} " +
                "for groupId = ${webexNotificationChannel.channelBasics!!.group} created successfully"
        )

        return channelId
    }

    /**
     * Returns every app-managed channel regardless of group, selected by the "dyn_" prefix alone.
     */
    private fun getAllCurrentDynamicAndroidChannels(context: Context): List<NotificationChannel> {
        val notificationManagerCompat =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return notificationManagerCompat.notificationChannels.filter { it.id.startsWith(DYNAMIC_CHANNEL_BASE) }
    }

    private fun getAllCurrentDynamicAndroidChannelIds(context: Context): List<String> {
        return getAllCurrentDynamicAndroidChannels(context).map { it.id }
    }

    /**
     * Matches the exact ID over the full channel list and returns null when no channel has that
     * ID.
     */
    fun getAndroidChannelForId(context: Context, channelId: String): NotificationChannel? {
        val notificationManagerCompat =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return notificationManagerCompat.notificationChannels.firstOrNull { it.id == channelId }
    }

    /**
     * Resolving the name first may recreate a channel that doesn't exist yet. A name that can't be
     * resolved yields the sentinel ID, which is then looked up like any other ID.
     */
    fun getAndroidChannelForTeamsChannelName(context: Context, channelName: String, lineId: Int = 1): NotificationChannel? {
        return getAndroidChannelForId(
            context,
            getNotificationChannelIdForTeamsChannelName(context, channelName, lineId)
        )
    }

    /**
     * Takes a snapshot of vibration, importance, sound and ID for every dynamic channel, and logs
     * it when requested.
     */
    fun getAllCurrentDynamicChannelsProperties(
        context: Context,
        log: Boolean = false
    ): List<DynamicProperties> {
        val result = mutableListOf<DynamicProperties>()
        getAllCurrentDynamicAndroidChannels(context).map {
            result.add(getDynamicPropertiesFromAndroidNotificationChannel(it))
        }
        if (log) {
            logListOfDynamicProperties(result)
        }
        return result
    }

    /**
     * The fields are mutable so a setter can change one of them on a snapshot of a live channel
     * and pass the rest through unchanged; channelId holds the full timestamped ID.
     */
    data class DynamicProperties(var shouldVibrate: Boolean, var priority: Int, var soundUri: Uri?, var channelId: String)

    private fun getDynamicPropertiesFromAndroidNotificationChannel(channel: NotificationChannel): DynamicProperties {
        return DynamicProperties(channel.shouldVibrate(), channel.importance, channel.sound, channel.id)
    }

    /**
     * Only "dyn_"-prefixed channels are searched, so a non-dynamic ID returns null and the calling
     * setter does nothing.
     */
    private fun getCurrentDynamicPropertiesForChannelId(context: Context, channelId: String): DynamicProperties? {
        getAllCurrentDynamicAndroidChannels(context).firstOrNull { channel -> channel.id == channelId }?.let {
            return getDynamicPropertiesFromAndroidNotificationChannel(it)
        }
        return null
    }

    /**
     * Returns null for an ID that isn't among the dynamic channels, which makes
     * setDynamicNotificationChannel fall back to building a channel from the base ID.
     */
    private fun createWebexChannelFromAndroidChannelId(context: Context, channelId: String): WebexNotificationChannel? {
        getAllCurrentDynamicAndroidChannels(context).firstOrNull { channel -> channel.id == channelId }?.let {
            return WebexNotificationChannel(it)
        }
        return null
    }

    /* setters */
    fun setDynamicNotificationChannelVibrateByName(context: Context, channelName: String, shouldVibrate: Boolean, lineId: Int = 1) {
        // Name resolution may itself recreate an absent channel; only a name that stays unresolved
        // stops here.
        val channelId = getNotificationChannelIdForTeamsChannelName(context, channelName, lineId)
        if (channelId != DYNAMIC_CHANNEL_UNKNOWN) {
            setDynamicNotificationChannelVibrate(context, channelId, shouldVibrate)
        }
    }

    /**
     * Read-modify-write: copies the live properties, changes only vibration and recreates the
     * channel. An ID with no live channel is ignored.
     */
    private fun setDynamicNotificationChannelVibrate(
        context: Context,
        channelId: String,
        shouldVibrate: Boolean
    ) {
        TeamsLogger.debug("DynamicChannel", "Setting '$channelId' to vibrate:$shouldVibrate")
        getCurrentDynamicPropertiesForChannelId(context, channelId)?.let { current ->
            current.shouldVibrate = shouldVibrate
            setDynamicNotificationChannel(context, channelId, current)
        }
    }

    fun setDynamicNotificationChannelPriorityByName(context: Context, channelName: String, priority: Int, lineId: Int = 1) {
        val channelId = getNotificationChannelIdForTeamsChannelName(context, channelName, lineId)
        if (channelId != DYNAMIC_CHANNEL_UNKNOWN) {
            setDynamicNotificationChannelPriority(context, channelId, priority)
        }
    }

    /**
     * Follows the same pattern as the vibrate setter, changing only importance.
     */
    private fun setDynamicNotificationChannelPriority(context: Context, channelId: String, priority: Int) {
        TeamsLogger.debug("DynamicChannel", "Setting '$channelId' to priority:$priority")
        getCurrentDynamicPropertiesForChannelId(context, channelId)?.let { current ->
            current.priority = priority
            setDynamicNotificationChannel(context, channelId, current)
        }
    }

    fun setDynamicNotificationChannelSoundUriByName(context: Context, channelName: String, soundUri: Uri?, lineId: Int = 1) {
        val channelId = getNotificationChannelIdForTeamsChannelName(context, channelName, lineId)
        if (channelId != DYNAMIC_CHANNEL_UNKNOWN) {
            setDynamicNotificationChannelSoundUri(context, channelId, soundUri)
        }
    }

    /**
     * Follows the same pattern; a null soundUri makes the recreated channel silent.
     */
    private fun setDynamicNotificationChannelSoundUri(context: Context, channelId: String, soundUri: Uri?) {
        TeamsLogger.debug("DynamicChannel", "Setting '$channelId' to some sound uri")
        getCurrentDynamicPropertiesForChannelId(context, channelId)?.let { current ->
            current.soundUri = soundUri
            setDynamicNotificationChannel(context, channelId, current)
        }
    }

    /**
     * Only ChannelCallsDirect uses lineId, and a lineId above 1 selects that line's multiline
     * channel. Unknown names report CHANNEL_NOT_FOUND and return the sentinel.
     */
    fun getNotificationChannelIdForTeamsChannelName(context: Context, channelName: String, lineId: Int = 1): String {
        TeamsLogger.debug("DynamicChannel", "Get channelName $channelName lineId $lineId")
        return when (channelName) {
            ChannelMeetingsGroup -> {
                currentMeetingsGroupSpaceChannelId(context)
            }
            ChannelCallsGroup -> {
                currentCallsGroupSpaceChannelId(context)
            }
            ChannelMsgGroup -> {
                currentMessageGroupSpaceChannelId(context)
            }
            ChannelMsgDirect -> {
                currentMessageOneOnOneSpaceChannelId(context)
            }
            ChannelCallsDirect -> {
                currentCallsOneOnOneSpaceChannelId(context, lineId)
            }
            else -> {
                DynamicNotificationTelemetry.sendDiagnostic("CHANNEL_NOT_FOUND|LineId:$lineId|channelName:$channelName")
                DYNAMIC_CHANNEL_UNKNOWN
            }
        }
    }

    /**
     * Resets a channel by name; a name that can't be resolved does nothing.
     */
    fun setDynamicNotificationChannelToDefaultByName(context: Context, channelName: String, lineId: Int = 1) {
        val channelId = getNotificationChannelIdForTeamsChannelName(context, channelName, lineId)
        if (channelId != DYNAMIC_CHANNEL_UNKNOWN) {
            setDynamicNotificationChannelToDefault(context, channelId)
        }
    }

    /**
     * Picks the default set by ID prefix and rebuilds the channel with keepCurrentProperties
     * false, so none of the live channel's settings are carried over. An ID outside the three
     * families is only logged.
     */
    fun setDynamicNotificationChannelToDefault(context: Context, channelId: String) {
        TeamsLogger.debug("DynamicChannel", "Setting '$channelId' to default")
        val defaultProperties: DynamicProperties? = when {
            channelId.startsWith(DYNAMIC_CHANNEL_MEETINGS_BASE) -> {
                val channelDefaults = getMeetingsChannelDefaults(context)
                // The defaults carry only the family base as channelId, so the full ID is written
                // in here.
                channelDefaults.channelId = channelId
                channelDefaults
            }
            channelId.startsWith(DYNAMIC_CHANNEL_MESSAGES_BASE) -> {
                val channelDefaults = getMessagingChannelDefaults(context)
                channelDefaults.channelId = channelId
                channelDefaults
            }
            channelId.startsWith(DYNAMIC_CHANNEL_CALLS_BASE) -> {
                val channelDefaults = getCallsChannelDefaults(context, channelId)
                channelDefaults.channelId = channelId
                channelDefaults
            }
            else -> {
                null
            }
        }
        if (defaultProperties != null) {
            setDynamicNotificationChannel(context, channelId, defaultProperties, false)
        } else {
            TeamsLogger.debug("DynamicChannel", "Tried setting channel to default but doesn't appear valid:'$channelId'")
        }
    }

    /**
     * Calls default to high importance and no vibration. One-on-one and multiline channels get the
     * incoming-call sound, and group channels get the group-invite sound; channelId here is the
     * family base, which setDynamicNotificationChannelToDefault overwrites.
     */
    private fun getCallsChannelDefaults(context: Context, channelId: String): DynamicProperties {
        return DynamicProperties(
            false,
            NotificationManager.IMPORTANCE_HIGH,
            if (channelId.startsWith(CallsDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id) || channelId.startsWith(
                    CallsDynamicNotificationChannels.ONE_TO_ONE_MULTILINE_SPACE_BASE.id
                )
            ) {
                PushNotificationChannelManager.defaultDirectIncomingCallSoundUri(context)
            } else {
                PushNotificationChannelManager.defaultGroupCallInviteSoundUri(context)
            },
            DYNAMIC_CHANNEL_CALLS_BASE
        )
    }

    /**
     * Meetings default to high importance, no vibration and the meetings sound.
     */
    private fun getMeetingsChannelDefaults(context: Context): DynamicProperties {
        return DynamicProperties(
            false,
            NotificationManager.IMPORTANCE_HIGH,
            PushNotificationChannelManager.defaultMeetingsSoundUri(context),
            DYNAMIC_CHANNEL_MEETINGS_BASE
        )
    }

    /**
     * Messages default to IMPORTANCE_DEFAULT, below the high importance of calls and meetings,
     * with no vibration and the message sound.
     */
    private fun getMessagingChannelDefaults(context: Context): DynamicProperties {
        return DynamicProperties(
            false,
            NotificationManager.IMPORTANCE_DEFAULT,
            PushNotificationChannelManager.defaultMessageSoundUri(context),
            DYNAMIC_CHANNEL_MESSAGES_BASE
        )
    }

    /**
     * Applies properties by replacing the channel. It starts from the live channel when
     * keepCurrentProperties is set and the channel exists, or otherwise from a fresh channel built
     * from the base ID. It overrides that with the given properties, deletes every channel sharing
     * the base, and creates one under a new timestamped ID. originalChannelId no longer exists
     * afterwards, so callers must resolve the current ID again.
     */
    fun setDynamicNotificationChannel(context: Context, originalChannelId: String, dynamicProperties: DynamicProperties, keepCurrentProperties: Boolean = true) {
        TeamsLogger.debug("DynamicChannel", "Setting '$originalChannelId'")
        logDynamicProperties(dynamicProperties)
        val notificationManagerCompat =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Declared as var because it is reassigned when no live channel is found.
        var webexNotificationChannel: WebexNotificationChannel? =
            if (keepCurrentProperties) createWebexChannelFromAndroidChannelId(context, originalChannelId) else null
        if (webexNotificationChannel == null) {
            // If we didn't find a current one to base our properties off then
            // creating a new default channel with appropriate properties
            webexNotificationChannel = WebexNotificationChannel(
                context, extractBaseIdFromFullChannelId(originalChannelId)
            )
            TeamsLogger.debug("DynamicChannel", "Had to create anew.  Didn't find with original id of '$originalChannelId'")
        }
        webexNotificationChannel.log("About to override dynamic properties")
        webexNotificationChannel.overrideDynamicProperties(dynamicProperties)
        webexNotificationChannel.log("Post dynamic properties override")
        // After overriding dynamicProperties, align the notification channel light color with primary
        webexNotificationChannel.lightColor = ContextCompat.getColor(context, R.color.primary_shade)
        // Checked before any deletion, so an unrecognizable ID leaves the existing channels
        // untouched.
        if (!webexNotificationChannel.channelBasicsDetermined()) {
            TeamsLogger.debug("DynamicChannel", "ERROR. Can't determine what kind of channel this should be")
            return
        }

        // Delete the similar notification channels i.e. those with the same base ID
        deleteSimilarNotificationChannels(context, originalChannelId, notificationManagerCompat)

        TeamsLogger.debug("DynamicChannel", "Attempt new creation for baseId '${webexNotificationChannel.channelBasics?.baseId}'")
        // Deleting first leaves this new channel as the only one for its base. If the create
        // fails, the base has no channel until a current*ChannelId lookup recreates the defaults.
        val newChannelId = createDynamicNotificationChannel(notificationManagerCompat, webexNotificationChannel)
        // Confirms creation by reading the channel back from the system. A sentinel ID from
        // createDynamicNotificationChannel finds nothing and lands in the failure branch.
        if (getAndroidChannelForId(context, newChannelId) != null) {
            val newWebexNotificationChannel = createWebexChannelFromAndroidChannelId(context, newChannelId)
            newWebexNotificationChannel?.log("Successfully created with id '$newChannelId'")
        } else {
            TeamsLogger.debug("DynamicChannel", "Could not create channel given channelId of '$originalChannelId'")
            DynamicNotificationTelemetry.sendDiagnostic("FAILED_TO_CREATE_CHANNEL|originalChannelId:$originalChannelId")
        }
    }

    /**
     * Accepts either a full ID or a base, since extraction maps a base to itself. An unresolvable
     * ID deletes nothing.
     */
    private fun deleteSimilarNotificationChannels(context: Context, channelIdPattern: String, notificationManagerCompat: NotificationManager) {
        val channelIdBase = extractBaseIdFromFullChannelId(channelIdPattern)
        if (channelIdBase != DYNAMIC_CHANNEL_UNKNOWN) {
            getAllCurrentDynamicAndroidChannelIds(context).filter {
                it.startsWith(channelIdBase)
            }.forEach {
                deleteAndroidNotificationChannel(it, notificationManagerCompat)
            }
        }
    }

    private fun deleteAndroidNotificationChannel(channelId: String, notificationManager: NotificationManager) {
        TeamsLogger.debug("DynamicChannel", "Deleting Android channelID:'$channelId'")
        notificationManager.deleteNotificationChannel(channelId)
    }

    /**
     * Maps a full ID or a base back to its base by prefix: each fixed base is returned as is, and
     * multiline IDs keep their line number. Unknown input reports BASE_NOT_EXTRACTED and returns
     * the sentinel.
     */
    fun extractBaseIdFromFullChannelId(fullChannelId: String): String {
        return when {
            fullChannelId.startsWith(MeetingsDynamicNotificationChannels.GROUP_SPACE_BASE.id) -> {
                MeetingsDynamicNotificationChannels.GROUP_SPACE_BASE.id
            }
            fullChannelId.startsWith(MessagesDynamicNotificationChannels.GROUP_SPACE_BASE.id) -> {
                MessagesDynamicNotificationChannels.GROUP_SPACE_BASE.id
            }
            fullChannelId.startsWith(MessagesDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id) -> {
                MessagesDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id
            }
            fullChannelId.startsWith(CallsDynamicNotificationChannels.GROUP_SPACE_BASE.id) -> {
                CallsDynamicNotificationChannels.GROUP_SPACE_BASE.id
            }
            fullChannelId.startsWith(CallsDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id) -> {
                CallsDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id
            }
            fullChannelId.startsWith(CallsDynamicNotificationChannels.ONE_TO_ONE_MULTILINE_SPACE_BASE.id) -> {
                // Drops the timestamp: "dyn_calls_multiline_2_1234567890123" becomes
                // "dyn_calls_multiline_2" and then "dyn_calls_multiline_2_". The bare base
                // "dyn_calls_multiline_2_" maps to itself the same way.
                val multilineChannelName = fullChannelId.substringBeforeLast("_")
                multilineChannelName + "_"
            }
            else -> {
                DynamicNotificationTelemetry.sendDiagnostic("BASE_NOT_EXTRACTED|fullChannelId:$fullChannelId")
                DYNAMIC_CHANNEL_UNKNOWN
            }
        }
    }

    /**
     * Resolves the group, localized name and description for a base. Fixed bases match exactly,
     * while a per-line multiline base is matched by prefix and keeps its own value as the base ID.
     */
    fun determineChannelBasicsFromBaseId(context: Context, baseId: String): ChannelBasics {
        var group: String
        var name: String
        var description: String
        var resolvedBaseId: String
        when (baseId) {
            MeetingsDynamicNotificationChannels.GROUP_SPACE_BASE.id -> {
                group = NotificationChannelGroups.MEETINGS.groupId
                resolvedBaseId = MeetingsDynamicNotificationChannels.GROUP_SPACE_BASE.id
                name =  context.resources.getString(R.string.notif_settings_meetings_reminders_header)
                description =  context.resources.getString(R.string.notif_settings_meetings_reminders_header_desc)
            }
            MessagesDynamicNotificationChannels.GROUP_SPACE_BASE.id -> {
                group = NotificationChannelGroups.MESSAGES.groupId
                resolvedBaseId = MessagesDynamicNotificationChannels.GROUP_SPACE_BASE.id
                name =  context.resources.getString(R.string.notif_settings_messages_group_header)
                description =  context.resources.getString(R.string.notif_settings_messages_group_header_desc)
            }
            MessagesDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id -> {
                group = NotificationChannelGroups.MESSAGES.groupId
                resolvedBaseId = MessagesDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id
                name =  context.resources.getString(R.string.notif_settings_messages_direct_header)
                description =  context.resources.getString(R.string.notif_settings_messages_direct_header_desc)
            }
            CallsDynamicNotificationChannels.GROUP_SPACE_BASE.id -> {
                group = NotificationChannelGroups.CALLS.groupId
                resolvedBaseId = CallsDynamicNotificationChannels.GROUP_SPACE_BASE.id
                name =  context.resources.getString(R.string.notif_settings_calls_group_header)
                description =  context.resources.getString(R.string.notif_settings_calls_group_header_desc)
            }
            CallsDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id -> {
                group = NotificationChannelGroups.CALLS.groupId
                resolvedBaseId = CallsDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id
                name =  context.resources.getString(R.string.notif_settings_calls_direct_header)
                description =  context.resources.getString(R.string.notif_settings_calls_direct_header_desc)
            }
            else -> {
                if (baseId.startsWith(CallsDynamicNotificationChannels.ONE_TO_ONE_MULTILINE_SPACE_BASE.id)) {
                    group = NotificationChannelGroups.CALLS.groupId
                    resolvedBaseId = baseId // multiLine channel base Id is built from lineId
                    // The line number is the last underscore-separated piece:
                    // "dyn_calls_multiline_2_" trims to "dyn_calls_multiline_2" and yields "2",
                    // which fills the header string's argument.
                    val lineNumber = baseId.trimEnd('_').split("_").lastOrNull() ?: ""
                    name =  context.resources.getString(R.string.notif_settings_calls_multi_line_header, lineNumber)
                    description =  context.resources.getString(R.string.notif_settings_calls_multi_line_header_desc)
                } else {
                    // An unrecognized base gets the sentinel base ID and empty strings for group,
                    // name and description.
                    resolvedBaseId = DYNAMIC_CHANNEL_UNKNOWN
                    group = Strings.empty()
                    name = Strings.empty()
                    description = Strings.empty()
                }
            }
        }
        return ChannelBasics(
            group = group,
            baseId = resolvedBaseId,
            name = name,
            description = description
        )
    }

    /**
     * Chains the static-to-dynamic mapping into basics, so an unmapped static ID yields the
     * unknown basics.
     */
    fun determineChannelBasicsFromStaticChannelId(context: Context, staticChannelId: String) =
        determineChannelBasicsFromBaseId(context, mapStaticToDynamicBase(staticChannelId))

    /**
     * Returns the newest channel ID starting with the base and deletes any others for that base.
     * If no channel matches, it returns the base itself, which fails dynamicChannelIdIsValid and
     * so prompts the caller to recreate the channel. If reading the channels throws, it returns
     * the sentinel.
     */
    fun currentDynamicChannelId(context: Context, channelBaseName: String): String {
        val notificationManagerCompat =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channels = try {
            notificationManagerCompat.notificationChannels
        } catch (e: Exception) {
            UcfAssert.assert_(false, "Exception getting channels: ${e.message}")
            DynamicNotificationTelemetry.sendDiagnostic("GET_NOTIFICATIONS_FAILURE|channelBaseName:$channelBaseName")
            return DYNAMIC_CHANNEL_UNKNOWN
        }

        val foundChannels = channels.filter { it.id.startsWith(channelBaseName) }
        if (foundChannels.isEmpty()) {
            TeamsLogger.debug("DynamicChannel", "ERROR found zero Android channels for '$channelBaseName'")
            DynamicNotificationTelemetry.sendDiagnostic("CHANNEL_NOT_FOUND|channelBaseName:$channelBaseName")
            return channelBaseName
        } else if (foundChannels.size > 1) {
            UcfAssert.assert_(false, "DynamicChannel: More than one Android channel for '$channelBaseName':${foundChannels.size}")
            DynamicNotificationTelemetry.sendDiagnostic("TOO_MANY_CHANNELS|channelBaseName:$channelBaseName")
            TeamsLogger.debug("DynamicChannel", "ERROR found more than one Android channels for '$channelBaseName':${foundChannels.size}")
        }

        // Assume the one at the bottom of the alphabet is the most recent one.
        val foundChannelId = foundChannels.sortedBy { it.id }.last().id
        TeamsLogger.debug("DynamicChannel", "converted:'$channelBaseName' to '$foundChannelId'")

        // Now that we've found the correct one try to remove any extra ones
        foundChannels.filter { it.id != foundChannelId }.apply {
            forEach {
                TeamsLogger.debug("DynamicChannel", "Removing extraneous channel: '${it.id}'")
                notificationManagerCompat.deleteNotificationChannel(it.id)
            }
        }
        return foundChannelId
    }

    // A valid ID starts with "dyn_" and ends with "_" followed by a 13 digit millisecond timestamp
    fun dynamicChannelIdIsValid(channelId: String, sendTelemetry: Boolean = true): Boolean {
        // For example, "dyn_calls_group_1234567890123" passes, while the bare base
        // "dyn_calls_group_" and DYNAMIC_CHANNEL_UNKNOWN fail; this is how the current*ChannelId
        // methods detect an absent channel.
        val valid = channelId.matches(Regex("^dyn_(.*|.*_[0-9])_[0-9]{13}\$"))
        // An invalid ID is logged and reported only when sendTelemetry is true; the result is
        // returned either way.
        if (sendTelemetry && !valid) {
            TeamsLogger.debug("DynamicChannel", "'$channelId' was checked for legitimacy with result:${valid}")
            DynamicNotificationTelemetry.sendDiagnostic("INVALID_CHANNEL|channelId:$channelId")
        }
        return valid
    }

    /**
     * Resolves the ID, resets the base to defaults once if the ID is invalid, and then resolves
     * again. A second failure asserts and returns the sentinel, and the second lookup runs even
     * when the first one succeeded.
     */
    fun currentCallsGroupSpaceChannelId(context: Context): String {
        var channelId = currentDynamicChannelId(
            context,
            CallsDynamicNotificationChannels.GROUP_SPACE_BASE.id
        )
        if (!dynamicChannelIdIsValid(channelId)) {
            TeamsLogger.debug("DynamicChannel", "Group calls channel didn't look right:'$channelId'. Attempt once to recreate")
            createDefaultDynamicGroupCallsChannel(context)
        }
        channelId = currentDynamicChannelId(
            context,
            CallsDynamicNotificationChannels.GROUP_SPACE_BASE.id
        )
        if (!dynamicChannelIdIsValid(channelId)) {
            TeamsLogger.debug("DynamicChannel", "Group calls channel didn't look right after one attempt. Nothing to do")
            UcfAssert.assert_(false, "DynamicChannel: Could not revive group calls channel")
            return DYNAMIC_CHANNEL_UNKNOWN
        }
        return channelId
    }

    fun currentCallsOneOnOneSpaceChannelId(context: Context, lineId: Int = 1): String {
        val base = if (lineId > 1) {
            CallsDynamicNotificationChannels.ONE_TO_ONE_MULTILINE_SPACE_BASE.id + "${lineId}_"
        } else {
            CallsDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id
        }
        var channelId = currentDynamicChannelId(context, base)

        if (!dynamicChannelIdIsValid(channelId)) {
            TeamsLogger.debug("DynamicChannel", "Direct calls channel didn't look right:'$channelId'. Attempt once to recreate")
            // The computed base is passed through, so an absent line-3 channel is recreated under
            // "dyn_calls_multiline_3_" with direct-call defaults.
            createDefaultDynamicDirectCallsChannel(context, base)
        }
        channelId = currentDynamicChannelId(context, base)
        if (!dynamicChannelIdIsValid(channelId)) {
            TeamsLogger.debug("DynamicChannel", "Direct calls channel didn't look right after one attempt. Nothing to do")
            UcfAssert.assert_(false, "DynamicChannel: Could not revive direct calls channel")
            return DYNAMIC_CHANNEL_UNKNOWN
        }
        return channelId
    }

    /**
     * Follows the same resolve, recreate-once, resolve-again flow as the group calls lookup.
     */
    fun currentMeetingsGroupSpaceChannelId(context: Context): String {
        var channelId = currentDynamicChannelId(
            context,
            MeetingsDynamicNotificationChannels.GROUP_SPACE_BASE.id
        )
        if (!dynamicChannelIdIsValid(channelId)) {
            TeamsLogger.debug("DynamicChannel", "Group meetings channel didn't look right:'$channelId'. Attempt once to recreate")
            createDefaultDynamicGroupMeetingsChannel(context)
        }
        channelId = currentDynamicChannelId(
            context,
            MeetingsDynamicNotificationChannels.GROUP_SPACE_BASE.id
        )
        if (!dynamicChannelIdIsValid(channelId)) {
            TeamsLogger.debug("DynamicChannel", "Group meetings channel didn't look right after one attempt. Nothing to do")
            UcfAssert.assert_(false, "DynamicChannel: Could not revive group meetings channel")
            return DYNAMIC_CHANNEL_UNKNOWN
        }
        return channelId
    }

    /**
     * Follows the same flow, and a second failure also sends FAILED_TO_REVIVE telemetry.
     */
    fun currentMessageGroupSpaceChannelId(context: Context): String {
        var channelId = currentDynamicChannelId(
            context,
            MessagesDynamicNotificationChannels.GROUP_SPACE_BASE.id
        )
        if (!dynamicChannelIdIsValid(channelId)) {
            TeamsLogger.debug("DynamicChannel", "Group message channel didn't look right:'$channelId'. Attempt once to recreate")
            createDefaultDynamicGroupMessageChannel(context)
        }
        channelId = currentDynamicChannelId(
            context,
            MessagesDynamicNotificationChannels.GROUP_SPACE_BASE.id
        )
        if (!dynamicChannelIdIsValid(channelId)) {
            TeamsLogger.debug("DynamicChannel", "Group message channel didn't look right after one attempt. Nothing to do")
            UcfAssert.assert_(false, "DynamicChannel: Could not revive group message channel")
            DynamicNotificationTelemetry.sendDiagnostic("FAILED_TO_REVIVE|channel:${MessagesDynamicNotificationChannels.GROUP_SPACE_BASE.id}")
            return DYNAMIC_CHANNEL_UNKNOWN
        }
        return channelId
    }

    /**
     * Works the same as the group message lookup, for the one-on-one message base.
     */
    fun currentMessageOneOnOneSpaceChannelId(context: Context): String {
        var channelId = currentDynamicChannelId(
            context,
            MessagesDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id
        )
        if (!dynamicChannelIdIsValid(channelId)) {
            TeamsLogger.debug("DynamicChannel", "Direct message channel didn't look right:'$channelId'. Attempt once to recreate")
            createDefaultDynamicDirectMessageChannel(context)
        }
        channelId = currentDynamicChannelId(
            context,
            MessagesDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id
        )
        if (!dynamicChannelIdIsValid(channelId)) {
            TeamsLogger.debug("DynamicChannel", "Direct message channel didn't look right after one attempt. Nothing to do")
            UcfAssert.assert_(false, "DynamicChannel: Could not revive direct message channel")
            DynamicNotificationTelemetry.sendDiagnostic("FAILED_TO_REVIVE|channel:${MessagesDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id}")
            return DYNAMIC_CHANNEL_UNKNOWN
        }
        return channelId
    }

    private fun logListOfDynamicProperties(items: List<DynamicProperties>) {
        TeamsLogger.debug("DynamicChannel", "Total items: ${items.size}")
        for (item in items) logDynamicProperties(item)
    }

    /**
     * Logs the full ID with vibration, importance and sound; setDynamicNotificationChannel calls
     * this before applying properties.
     */
    private fun logDynamicProperties(dynamicProperties: DynamicProperties) {
        TeamsLogger.debug(
            "DynamicChannel",
            "DynamicProperties: Full Channel ID:'${dynamicProperties.channelId}', Vibrate:'${dynamicProperties.shouldVibrate}', Priority:'${dynamicProperties.priority}', Sound:'${dynamicProperties.soundUri}'"
        )
    }

    /**
     * Removes every line's multiline call channel; the single-line direct calls channel has a
     * different prefix and stays.
     */
    fun deleteAllMultilineNotificationChannels(context: Context) {
        TeamsLogger.debug("DynamicChannel", "Deleting all multiline channels")
        val notificationManagerCompat =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManagerCompat.notificationChannels.filter {
            it.id.startsWith(
                CallsDynamicNotificationChannels.ONE_TO_ONE_MULTILINE_SPACE_BASE.id
            )
        }.forEach {
            deleteAndroidNotificationChannel(it.id, notificationManagerCompat)
        }
    }
}
