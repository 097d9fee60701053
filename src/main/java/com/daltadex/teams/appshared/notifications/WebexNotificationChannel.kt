package com.daltadex.teams.appshared.notifications

import android.app.NotificationChannel
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri

import com.daltadex.teams.appshared.notifications.PushNotificationDynamicChannelManager.determineChannelBasicsFromBaseId
import com.daltadex.teams.appshared.notifications.PushNotificationDynamicChannelManager.dynamicChannelIdIsValid
import com.daltadex.teams.appshared.notifications.PushNotificationDynamicChannelManager.extractBaseIdFromFullChannelId
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.logging.TeamsLogger

import java.io.StringWriter

/**
 * Simplified class for working with Android Notification Channels.
 * Contains the channel's "Basics" (group, baseId, name, description) as well as properties about the channel.
 * You may "inflate" this class with a notification Channel instance and it will capture the channel's properties.
 */
class WebexNotificationChannel {

    /**
     * Every property stays null until captureAndroidChannel or overrideDynamicProperties sets it,
     * so null means "not captured".
     */
    var canBubble: Boolean? = null
    var canBypassDnd: Boolean? = null
    var canShowBadge: Boolean? = null
    var importance: Int? = null
    var lightColor: Int? = null
    var lockscreenVisibility: Int? = null
    var shouldShowLights: Boolean? = null
    var shouldVibrate: Boolean? = null
    var sound: Uri? = null
    var vibratePattern: LongArray? = null
    var audioAttributes: AudioAttributes? = null

    var channelId: String? = null
    var isDynamic: Boolean? = null
    var webexName: String? = null
    var channelBasics: PushNotificationDynamicChannelManager.ChannelBasics? = null

    /**
     * Primary constructor. Captures what is needed from an instance of Android NotificationChannel
     */
    constructor(androidNotificationChannel: NotificationChannel?) {
        // A null channel leaves all properties and the basics null, so channelBasicsDetermined()
        // returns false.
        if (androidNotificationChannel != null) {
            captureAndroidChannel(androidNotificationChannel)
        }
    }

    /**
     * Secondary constructor. This will use the supplied context and
     * dynamic channel baseId to determine the channel's basics.
     * Channels with an unknown base ID are left without basics.
     */
    constructor(context: Context, baseDynamicChannelId: String) : this(null) {
        val channelBasics = determineChannelBasicsFromBaseId(context, baseDynamicChannelId)
        this.channelBasics = channelBasics
        // The lookup result must be non-null, or this throws before the unknown check. An unknown
        // base ID clears the basics, so channelBasicsDetermined() reports false.
        channelBasics!!.run {
            if (this.baseId == "dyn_unknown") {
                this@WebexNotificationChannel.channelBasics = null
            }
        }
    }

    /**
     * The channel basics are considered determined if all needed parameters are present and non-blank
     */
    fun channelBasicsDetermined(): Boolean =
            channelBasics?.run {
                // All four fields must be non-blank. A captured non-dynamic channel gets an empty
                // base ID here.
                !group.isNullOrBlank() && !description.isNullOrBlank() && !baseId.isNullOrBlank() && !name.isNullOrBlank()
            } ?: false

    /**
     * Retrieves the basics and attributes of an Android Notification Channel instance
     */
    fun captureAndroidChannel(notificationChannel: NotificationChannel) {
        val group = notificationChannel.group
        this.channelId = notificationChannel.id
        val name = notificationChannel.name.toString()
        // Falls back to Strings.empty() so ChannelBasics always receives a non-null description.
        val description: String = notificationChannel.description ?: Strings.empty()
        this.importance = notificationChannel.importance
        this.sound = notificationChannel.sound
        this.shouldVibrate = notificationChannel.shouldVibrate()
        this.vibratePattern = notificationChannel.vibrationPattern
        this.shouldShowLights = notificationChannel.shouldShowLights()
        this.lightColor = notificationChannel.lightColor
        this.lockscreenVisibility = notificationChannel.lockscreenVisibility
        this.canShowBadge = notificationChannel.canShowBadge()
        this.canBypassDnd = notificationChannel.canBypassDnd()
        this.canBubble = notificationChannel.canBubble()
        this.audioAttributes = notificationChannel.audioAttributes

        // If the ID is dynamic, extract the base ID from the full ID. If the full ID is not dynamic,
        // no base ID can be extracted from it, ergo the base ID is an empty string.
        val baseId = channelId?.run {
            if (dynamicChannelIdIsValid(this, false)) extractBaseIdFromFullChannelId(this)
            else ""
        } ?: ""

        // A channel with no group gets an empty group, so channelBasicsDetermined() reports false.
        this.channelBasics = PushNotificationDynamicChannelManager.ChannelBasics(group ?: Strings.empty(), baseId, name, description)
    }

    /**
     * Allows you, after the fact, to override some of the dynamic properties of the channel
     * (vibration, importance and sound).
     */
    fun overrideDynamicProperties(dynamicProperties: PushNotificationDynamicChannelManager.DynamicProperties) {
        // Only these three values are replaced: priority becomes importance. The channel ID,
        // basics and other properties are kept.
        this.shouldVibrate = dynamicProperties.shouldVibrate
        this.importance = dynamicProperties.priority
        this.sound = dynamicProperties.soundUri
    }

    /**
     * Simple logger for the Notification Channel. This will output all properties and also an optional marker
     * at the beginning of the log message. The marker can highlight the moment. ie:
     *
     * channel.log("Before deletion attempt");
     */
    fun log(optionalMarker: String? = null) = StringWriter().use {
        // The marker is logged as its own debug entry, just ahead of the property dump.
        optionalMarker?.run { TeamsLogger.debug("DynamicChannel", this) }
        it.appendLine("DynamicChannel:CUSTOM ATTRIBUTES")
        it.appendLine("DynamicChannel:IsDynamic  :${isDynamic}")
        it.appendLine("DynamicChannel:Webex Name :${webexName}")
        it.appendLine("DynamicChannel:BaseId     :${channelBasics?.baseId}")
        it.appendLine("DynamicChannel:")
        it.appendLine("DynamicChannel:ANDROID ATTRIBUTES")
        it.appendLine("DynamicChannel:Channel Group           : ${channelBasics?.group}")
        it.appendLine("DynamicChannel:Channel Name            : ${channelBasics?.name}")
        it.appendLine("DynamicChannel:Channel Id              : $channelId")
        it.appendLine("DynamicChannel:Description             : ${channelBasics?.description}")
        it.appendLine("DynamicChannel:Importance level        : ${importance}")
        // The sound Uri itself is not written out, only this fixed text.
        it.appendLine("DynamicChannel:Sound                   : <some sound Uri>")
        it.appendLine("DynamicChannel:Should Vibrate          : ${shouldVibrate}")
        it.appendLine("DynamicChannel:Should Show Lights      : ${shouldShowLights}")
        it.appendLine("DynamicChannel:Light color             : ${lightColor}")
        it.appendLine("DynamicChannel:Lockscreen visibility   : ${lockscreenVisibility}")
        it.appendLine("DynamicChannel:Can show badge          : ${canShowBadge}")
        it.appendLine("DynamicChannel:Can bypass DND          : ${canBypassDnd}")
        it.appendLine("DynamicChannel:Can bubble              : ${canBubble}")
        it.flush()
        // The whole dump goes out as one debug message rather than one entry per line.
        val toString = it.toString()
        TeamsLogger.debug("DynamicChannel", toString)
    }

}
