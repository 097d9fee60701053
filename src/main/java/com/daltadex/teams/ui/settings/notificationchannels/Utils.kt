/*
 * Reads per-channel notification settings for the settings screens and turns them into labels,
 * flags, colors and request codes. A settings query takes a channel name such as "CALLS_DIRECT"
 * plus a line id and asks PushNotificationDynamicChannelManager for the Android channel id. It
 * then fetches that NotificationChannel from NotificationManager and reads its vibration,
 * importance or sound. When no channel is found, each query returns a fixed answer instead of
 * failing. channelsMap ties the same five channel names to small integer request codes in both
 * directions, and the title, description, tone type and line color helpers work from the name or
 * line id alone.
 */
package com.daltadex.teams.ui.settings.notificationchannels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.appshared.R
import com.daltadex.teams.appshared.notifications.PushNotificationChannelManager
import com.daltadex.teams.appshared.notifications.PushNotificationDynamicChannelManager
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.uitoolkit.components.MultilineTeamColor
import com.daltadex.teams.uitoolkit.components.multilineTeamColorForLine
import com.daltadex.teams.util.OSUtils
import java.io.File

object Utils {

    /**
     * Request codes for the channel names that have dynamic channels. The values must stay
     * distinct and non-zero: the decoder relies on exactly one match per code, and 0 is the
     * "unknown" result of the encoder.
     */
    val channelsMap = mapOf(
        "MESSAGES_DIRECT" to 1,
        "MESSAGES_GROUP" to 2,
        "MEETINGS_GROUP" to 3,
        "CALLS_DIRECT" to 4,
        "CALLS_GROUP" to 5
    )

    /**
     * Two-step resolution: the name and line id become an Android channel id, then the id becomes
     * the system channel. It returns null if either step yields nothing.
     */
    private fun getAndroidNotificationChannelFromChannelName(
        context: Context,
        channelName: String,
        lineId: Int
    ): NotificationChannel? {
        val channelId = PushNotificationDynamicChannelManager.getNotificationChannelIdForTeamsChannelName(
            context,
            channelName,
            lineId
        )
        // A null or empty id means no id was resolved for this name and line, so the system is
        // never asked with it.
        if (!channelId.isNullOrEmpty()) {
            return getAndroidNotificationChannelFromChannelId(context, channelId)
        }
        return null
    }

    /**
     * NotificationManager.getNotificationChannel returns null for an id that has no created
     * channel, and callers treat that the same as an unresolved name.
     */
    private fun getAndroidNotificationChannelFromChannelId(
        context: Context,
        channelId: String
    ): NotificationChannel? {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return notificationManager.getNotificationChannel(channelId)
    }

    /**
     * For example, "CALLS_GROUP" encodes to 5, while an unlisted name such as "FOO" encodes to 0
     * after a debug log.
     */
    fun encodeChannelNameForRequestCode(channelName: String): Int {
        val code = channelsMap.getOrDefault(channelName, 0)
        if (code == 0) {
            TeamsLogger.debug("DynamicChannel", "Could not make request code for channelName:'$channelName'")
        }
        return code // If code is 0 here, 0 can never be used for any channel because 0 is always the default of getOrDefault()
    }

    /**
     * It inverts channelsMap by scanning for entries whose value equals code. Because the values
     * are distinct, the match count is 0 or 1. For example, 4 decodes to "CALLS_DIRECT", while 0
     * or 9 match nothing and yield an empty string.
     */
    fun decodeChannelNameFromRequestCode(code: Int): String {
        val possibleResults = channelsMap.filterValues { it == code }
        if (possibleResults.count() != 1) {
            TeamsLogger.debug("DynamicChannel", "Could not get singular channel name for code:'$code'")
            return Strings.empty()
        } else {
            return possibleResults.entries.toTypedArray()[0].key
        }
    }

    /**
     * If the channel cannot be resolved, the answer is false, so the settings UI shows vibration
     * as off rather than erroring.
     */
    fun isVibrateOn(context: Context, channelName: String, lineId: Int = 1): Boolean {
        getAndroidNotificationChannelFromChannelName(context, channelName, lineId)?.let {
            return it.shouldVibrate()
        } ?: run {
            TeamsLogger.debug(
                "DynamicChannel",
                "ERROR: Could not get notification channel to determine vibrate setting. Defaulting to false"
            )
            return false
        }
    }

    /**
     * Only IMPORTANCE_HIGH counts as pop-up. Default, low or none, and an unresolved channel, all
     * give false.
     */
    fun isPrioritySetForAlwaysPopUp(context: Context, channelName: String, lineId: Int = 1): Boolean {
        getAndroidNotificationChannelFromChannelName(context, channelName, lineId)?.let {
            return it.importance == android.app.NotificationManager.IMPORTANCE_HIGH
        } ?: run {
            TeamsLogger.debug(
                "DynamicChannel",
                "ERROR: Could not get notification channel to determine priority setting. Defaulting to false"
            )
            return false
        }
    }

    /**
     * Chooses a display label for the channel's sound. The generic default label wins first, then
     * the URI's title query parameter, then the cached file name without its extension. If none of
     * these exists, it asserts and returns null.
     */
    fun soundUriUILabel(context: Context, channelName: String, lineId: Int = 1): String? {
        val channelSoundUri = soundUri(context, channelName, lineId)
        // Each known channel is compared against its own built-in default URI, and both message
        // channels share one. Unknown names start as non-default.
        var isDefaultSoundUri = when (channelName) {
            "MEETINGS_GROUP" -> {
                channelSoundUri == PushNotificationChannelManager.defaultMeetingsSoundUri(context)
            }

            "CALLS_GROUP" -> {
                channelSoundUri == PushNotificationChannelManager.defaultGroupCallInviteSoundUri(context)
            }

            "MESSAGES_GROUP", "MESSAGES_DIRECT" -> {
                channelSoundUri == PushNotificationChannelManager.defaultMessageSoundUri(context)
            }

            "CALLS_DIRECT" -> {
                channelSoundUri == PushNotificationChannelManager.defaultDirectIncomingCallSoundUri(context)
            }

            else -> {
                false
            }
        }

        // These system ringtone and notification URIs are also treated as defaults in the non-null
        // branch below.
        val systemSoundUris = listOf(
            Uri.parse("content://settings/system/ringtone"),
            Uri.parse("content://settings/system/notification_sound")
        )

        var title: String?
        val scheme: String?
        var filePath: String? = null

        when (channelSoundUri) {
            // No sound means silent. Setting title here makes the title check below return the
            // silent label, since the default flag is forced off.
            null -> {
                scheme = null
                title = context.resources.getString(R.string.notif_settings_tone_silent)
                TeamsLogger.debug("DynamicChannel", "sound uri is null for channelName:$channelName")
                isDefaultSoundUri = false
            }

            else -> {
                scheme = channelSoundUri.scheme
                // The title is taken from the URI's own MediaStore title query parameter, if the
                // URI carries one.
                title = channelSoundUri.getQueryParameter(android.provider.MediaStore.MediaColumns.TITLE)
                filePath = FileUtils.getContentFileName(
                    context,
                    FileUtils.Cache.MEDIA,
                    channelSoundUri,
                    null
                )
                val systemSounds = systemSoundUris.toList()
                // System ringtone and notification sounds also count as the default
                isDefaultSoundUri = isDefaultSoundUri || systemSounds.contains(channelSoundUri)
                TeamsLogger.debug("DynamicChannel", "channelName:$channelName, scheme:$scheme, isDefault:$isDefaultSoundUri")
            }
        }

        // The default check runs before the title check, so a default sound shows the generic
        // label even when its URI carries a title.
        if (isDefaultSoundUri) {
            return context.resources.getString(R.string.notif_settings_tone_default)
        }

        // For example, with no title and a filePath of "/x/chime.ogg", the label is "chime".
        if (!title.isNullOrBlank()) {
            return title
        } else if (!filePath.isNullOrBlank()) {
            val fileName = File(filePath!!).nameWithoutExtension
            return fileName
        } else {
            UcfAssert.assert_(
                false, "DynamicChannel:Unable to determine label for sound uri for channel name:$channelName"
            )
            TeamsLogger.debug("DynamicChannel", "Couldn't determine a suitable label for sound uri for channel name:$channelName")
            return null
        }
    }

    fun soundUri(context: Context, channelName: String, lineId: Int = 1): Uri? {
        return getAndroidNotificationChannelFromChannelName(context, channelName, lineId)?.sound
    }

    /**
     * On ChromeOS every channel gets 2, including call channels.
     */
    fun toneType(channelName: String): Int {
        // 1 for call channels, 2 for everything else
        if (OSUtils.isChromeOS()) {
            return 2
        }

        return when (channelName) {
            "MESSAGES_GROUP",
            "MESSAGES_DIRECT", -> 2
            "CALLS_GROUP",
            "CALLS_DIRECT", -> 1
            "MEETINGS_GROUP" -> 2
            else -> 2
        }
    }

    /**
     * An unresolved channel counts as enabled, unlike the vibrate and pop-up queries, which
     * default to false. Only IMPORTANCE_NONE, meaning the user blocked the channel, gives false.
     */
    fun isChannelEnabled(context: Context, channelName: String, lineId: Int): Boolean {
        getAndroidNotificationChannelFromChannelName(context, channelName, lineId)?.let {
            return (it.importance != android.app.NotificationManager.IMPORTANCE_NONE)
        } ?: run {
            return true
        }
    }

    /**
     * Unknown names log and return an empty string, so callers get a blank title instead of an
     * exception.
     */
    fun getUILabelForChannelSettingsTitle(context: Context, channelName: String): String {
        return when (channelName) {
            "MESSAGES_GROUP" -> context.resources.getString(R.string.notif_settings_messages_group_header)
            "MESSAGES_DIRECT" -> context.resources.getString(R.string.notif_settings_messages_direct_header)
            "CALLS_GROUP" -> context.resources.getString(R.string.notif_settings_calls_group_header)
            "MEETINGS_GROUP" -> context.resources.getString(R.string.notif_settings_meetings_reminders_header)
            "CALLS_DIRECT" -> {
                context.resources.getString(com.daltadex.teams.wrapper.R.string.LS_IncomingCallTitle)
            }

            else -> {
                TeamsLogger.debug("DynamicChannel", "Tried to get UI label for unknown channel name:'$channelName'")
                return Strings.empty()
            }
        }
    }

    fun getUILabelForChannelSettingsDescription(context: Context, channelName: String): String {
        return when (channelName) {
            "MESSAGES_GROUP" -> context.resources.getString(R.string.notif_settings_messages_group_header_desc)
            "MESSAGES_DIRECT" -> context.resources.getString(R.string.notif_settings_messages_direct_header_desc)
            "CALLS_GROUP" -> context.resources.getString(R.string.notif_settings_calls_group_header_desc)
            "MEETINGS_GROUP" -> context.resources.getString(R.string.notif_settings_meetings_reminders_header_desc)
            "CALLS_DIRECT" -> context.resources.getString(R.string.notif_settings_calls_direct_header_desc)
            else -> {
                TeamsLogger.debug("DynamicChannel", "Unknown channel name '$channelName' when getting description")
                return Strings.empty()
            }
        }
    }

    /**
     * The text comes entirely from Tone's descriptionText, built from the same channel name and
     * line id.
     */
    fun getToneDescriptionTitle(context: Context, channelName: String, lineId: Int): String {
        val toneLabel = Tone(context, channelName, lineId)
        return toneLabel.descriptionText
    }

    /**
     * A line with no team color uses the secondary text color. Otherwise, each MultilineTeamColor
     * maps to its matching themed text color.
     */
    fun getMultilineLabelColor(context: Context, lineID: Int): Int {
        val color = multilineTeamColorForLine(lineID)
        if (color == null)
            return context.getColor(com.daltadex.teams.R.color.theme_text_secondary_normal_ldt)
        else {
            when (color) {
                MultilineTeamColor.MINT -> return context.getColor(com.daltadex.teams.R.color.theme_text_team_mint_normal_ldt)
                MultilineTeamColor.ORANGE -> return context.getColor(com.daltadex.teams.R.color.theme_text_team_orange_normal_ldt)
                MultilineTeamColor.COBALT -> return context.getColor(com.daltadex.teams.R.color.theme_text_team_cobalt_normal_ldt)
                MultilineTeamColor.PINK -> return context.getColor(com.daltadex.teams.R.color.theme_text_team_pink_normal_ldt)
                MultilineTeamColor.LIME -> return context.getColor(com.daltadex.teams.R.color.theme_text_team_lime_normal_ldt)
                MultilineTeamColor.PURPLE -> return context.getColor(com.daltadex.teams.R.color.theme_text_team_purple_normal_ldt)
                MultilineTeamColor.SLATE -> return context.getColor(com.daltadex.teams.R.color.theme_text_team_slate_normal_ldt)
                MultilineTeamColor.GOLD -> return context.getColor(com.daltadex.teams.R.color.theme_text_team_gold_normal_ldt)
                MultilineTeamColor.VIOLET -> return context.getColor(com.daltadex.teams.R.color.theme_text_team_violet_normal_ldt)
                MultilineTeamColor.CYAN -> return context.getColor(com.daltadex.teams.R.color.theme_text_team_cyan_normal_ldt)
            }
        }
    }

    const val BundleNotificationGroupKey = "NOTIFICATION_GROUP"
}
