/*
 * Keeps a foreground service alive during a call and shows an ongoing notification with mute,
 * video and end-call buttons. onCreate starts the foreground with a placeholder notification, then
 * queues a deferred action; when services are created, that action registers the receivers,
 * refreshes the notification for the active call and starts CPU temperature monitoring. Button
 * taps come back as broadcasts to notificationActionReceiver, which toggles call state through
 * CallManager, and a callUpdate broadcast reruns updateCallStatus. Battery and temperature events
 * reach the active call's view model through videoOffTypeListener.
 */
package com.daltadex.teams.notifications

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.LifecycleService
import androidx.media.app.NotificationCompat.MediaStyle
import com.daltadex.scf.commonhead.models.SingleCallInfo
import com.daltadex.scf.commonhead.models.SingleCallState
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.notifications.NotificationTray
import com.daltadex.teams.appshared.notifications.PushNotificationChannelManager
import com.daltadex.teams.appshared.notifications.notificationManagerNotify
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.registerReceiverFlag
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.performance.CpuTemperatureMonitor
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.audiomgr.BluetoothBroadcastReceiver
import com.daltadex.teams.ui.calls.incall.BatteryBroadcastReceiver
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.getCoreFramework
import com.daltadex.teams.util.getMobileSettingsViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/**
 * The service is its own CoroutineScope, so retrieveAvatarBitmap can launch avatar loads without a
 * separate scope, and onDestroy can cancel all of them by cancelling loadLargeIconJob.
 */
class CallControlsForegroundService : LifecycleService(), CoroutineScope {
    companion object {
        /**
         * Extra carried by every button broadcast and read back in notificationActionReceiver. A
         * missing extra becomes "", which fails isValidUuid, so the tap is ignored.
         */
        const val KEY_CALL_ID = "callId"
        const val ACTION_MUTE_AUDIO = "com.cisco.wx2.android.MUTE_AUDIO"
        const val ACTION_UNMUTE_AUDIO = "com.cisco.wx2.android.UNMUTE_AUDIO"
        const val ACTION_STOP_VIDEO = "com.cisco.wx2.android.STOP_VIDEO"
        const val ACTION_START_VIDEO = "com.cisco.wx2.android.START_VIDEO"
        const val ACTION_END_CALL = "com.cisco.wx2.android.END_CALL"
        /**
         * A broadcast with this action and a callId extra makes the receiver rebuild the
         * notification through updateCallStatus.
         */
        const val ACTION_CALL_UPDATE = "callUpdate"
        /**
         * Offsets are added to the call id's hash in getRequestCode. With all three at 0, every
         * button of one call gets the same request code, but the PendingIntents stay distinct
         * because their intent actions differ.
         */
        const val VIDEO_ACTION_CLICK_REQUEST_CODE_OFFSET = 0
        const val END_CALL_CLICK_REQUEST_CODE_OFFSET = 0
        const val AUDIO_MUTE_ACTION_CLICK_REQUEST_CODE_OFFSET = 0
    }

    /**
     * Reason passed to videoOffTypeListener. BATTERY_LEVEL goes to setBatteryLevelLow; both
     * temperature kinds go to setHighTemperature together with the type.
     */
    enum class VideoOffType {
        BATTERY_LEVEL,
        BATTERY_TEMP,
        CPU_TEMP
    }

    /**
     * Only the most recent avatar load is kept here. Earlier loads are still children of
     * loadLargeIconJob and are cancelled with it in onDestroy.
     */
    private var job: Job? = null
    private val loadLargeIconJob = Job()
    /**
     * Default dispatcher plus the shared parent job: launched work runs off the main thread and
     * ends when the parent is cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + loadLargeIconJob
    /**
     * Cached avatar for currentCallId, used as the large icon and the CallStyle person icon. Null
     * means updateCallStatus must load it first. It is cleared whenever the tracked call changes
     * or an unknown call id arrives.
     */
    private var avatarBitmap: Bitmap? = null
    /**
     * Overwritten on every build from the call's startTime. It is 0 when there is no call info,
     * which also turns off the chronometer and the shown time.
     */
    private var notificationStartTime: Long = 0L
    /**
     * The call the notification is pinned to. It starts empty and only changes in
     * updateCallStatus.
     */
    var currentCallId: String = ""

    internal val callManager: CallManager by inject()
    private val permissionsHelper: PermissionsHelperV2 by inject()

    private val scfAvatarViewModel: IAvatarViewModel by inject()
    private val deferredActions: DeferredActions by inject()
    /**
     * Set only after all three receivers are registered, so a destroy before the deferred action
     * ran skips unregistering them. Android throws IllegalArgumentException for a receiver that
     * was never registered.
     */
    private var broadcastReceiversRegistered = false
    /**
     * Stays null when the downgrade flag is on, so the later startMonitor and stopMonitor calls do
     * nothing.
     */
    private var cpuTemperatureMonitor: CpuTemperatureMonitor? = null
    /**
     * Shared by batteryBroadcastReceiver and the CPU monitor. The work is posted to the main
     * looper so the view model is touched on the main thread whatever thread reports the event.
     */
    private val videoOffTypeListener: (VideoOffType, Boolean) -> Unit = { type, canTurnOnVideo ->
        Handler(Looper.getMainLooper()).post {
            // Events that arrive before the core framework is ready are dropped, not queued.
            val isReady = getCoreFramework().servicesReady()
            if (!isReady) {
                return@post
            }

            // The active call is read when the post runs, not when the event fired. A call that
            // ended in between yields an invalid id and the event is dropped.
            val callId = callManager.getActiveCallId()
            if (!isValidUuid(callId)) {
                return@post
            }

            val callViewModel = callManager.getCallViewModel(callId)
            when (type) {
                VideoOffType.BATTERY_LEVEL -> callViewModel.setBatteryLevelLow((canTurnOnVideo))
                VideoOffType.BATTERY_TEMP,
                VideoOffType.CPU_TEMP -> callViewModel.setHighTemperature(type, canTurnOnVideo)
            }
        }
    }

    /**
     * Called from serviceStartDeferredAction after the receivers are registered. A monitor is
     * created only when the DPC downgrade setting is off.
     */
    internal fun startMonitorCpuTemperature() {
        val isVideoDowngradeOnDPCFlagEnabled = getMobileSettingsViewModel()
            .isMobileDowngradeForNewDPCEventEnabled
        if (!isVideoDowngradeOnDPCFlagEnabled) {
            cpuTemperatureMonitor = CpuTemperatureMonitor(videoOffTypeListener)
        }
        cpuTemperatureMonitor?.startMonitor()
    }

    /**
     * Runs when Trigger.SERVICES_CREATED fires. It switches to Main because it registers receivers
     * and posts the notification. Receivers are registered before the first update so later
     * callUpdate broadcasts are not missed.
     */
    private val serviceStartDeferredAction: suspend () -> Unit = {
        withContext(Dispatchers.Main) {
            registerReceiver()
            TeamsLogger.debug("Calling", "start call controls foreground service")
            updateCallStatus(callManager.getActiveCallId())
            startMonitorCpuTemperature()
        }
    }

    private val bluetoothBroadcastReceiver: BluetoothBroadcastReceiver by inject()
    /**
     * Built at construction with the same listener, so battery level and temperature reports take
     * the same path as CPU temperature.
     */
    private val batteryBroadcastReceiver = BatteryBroadcastReceiver(videoOffTypeListener)

    private val notificationActionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val action = intent?.action
            // A null intent or a missing extra gives "", which every handler below rejects through
            // isValidUuid.
            val callId = intent?.getStringExtra(KEY_CALL_ID) ?: ""
            TeamsLogger.debug("Calling", "Broadcast received, action:$action, callId:$callId")
            when (action) {
                // Mute and unmute share one handler that toggles the current state, so the action
                // string only labels the button.
                ACTION_MUTE_AUDIO, ACTION_UNMUTE_AUDIO -> {
                    actionMuteAudio(callId)
                }

                ACTION_START_VIDEO, ACTION_STOP_VIDEO -> {
                    actionMuteVideo(callId)
                }

                ACTION_END_CALL -> {
                    actionEndCall(callId)
                }

                ACTION_CALL_UPDATE -> {
                    updateCallStatus(callId)
                }
            }
        }
    }

    /**
     * Reads the current mute state and requests the opposite. If the call info is missing, the
     * call counts as unmuted, so the tap mutes: null → false → muteAudio(id, true).
     */
    private fun actionMuteAudio(callId: String) {
        TeamsLogger.info("Calling", "actionMuteAudio callId: $callId")
        if (isValidUuid(callId)) {
            val isMuteAudio = callManager.getCallInfo(callId)?.isAudioMuted ?: false
            callManager.muteAudio(callId, isMuteAudio.not())
        }
    }

    /**
     * Same toggle as audio: isVideoMuted true leads to muteVideo(id, false). Missing info counts
     * as not muted, so the tap stops video.
     */
    private fun actionMuteVideo(callId: String) {
        TeamsLogger.info("Calling", "actionMuteVideo callId: $callId")
        if (isValidUuid(callId)) {
            val isVideoMuted = callManager.getCallInfo(callId)?.isVideoMuted ?: false
            callManager.muteVideo(callId, isVideoMuted.not())
        }
    }

    private fun actionEndCall(callId: String) {
        TeamsLogger.info("Calling", "actionEndCall callId: $callId")
        if (isValidUuid(callId)) {
            callManager.endCall(callId)
        }
    }

    /**
     * Pins the notification to one call. Example: currentCallId A is still active and B arrives,
     * so it returns without refreshing. If A has ended and B is known, it switches to B and clears
     * the avatar. If B is unknown, it keeps A or "" but still clears the avatar, so the avatar
     * reloads for the current id.
     */
    internal fun updateCallStatus(callId: String) {
        TeamsLogger.info("Calling", "updateCallStatus callId: $callId")
        if (callId != currentCallId) {
            // if current callId exists, we should always use the current callId unless it's ended.
            // otherwise, use the new call id.
            if (callManager.isCallActive(this@CallControlsForegroundService.currentCallId)) {
                return
            }
            if (callManager.hasCall(callId)) {
                currentCallId = callId
                avatarBitmap = null
            } else {
                avatarBitmap = null
            }
        }

        // With no cached avatar the load runs asynchronously and posts the notification itself
        // when done. Otherwise the notification is rebuilt at once.
        if (avatarBitmap == null) {
            retrieveAvatarBitmap(currentCallId)
        } else {
            updateNotification(currentCallId)
        }
    }

    /**
     * Posts under the same id used by startForeground, so it replaces the placeholder and every
     * earlier version.
     */
    private fun updateNotification(callId: String) {
        val notification = buildCallForegroundServiceNotification(callId)
        notificationManagerNotify(
            applicationContext,
            PushNotificationConstants.CALL_CONTROLS_FOREGROUND_SERVICE_NOTIFICATION_ID,
            notification
        )
    }

    /**
     * All three receivers use the flag from registerReceiverFlag. The Bluetooth receiver is
     * injected and its filter comes from its own class, and the battery receiver listens for
     * ACTION_BATTERY_CHANGED.
     */
    internal fun registerReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction(ACTION_MUTE_AUDIO)
            addAction(ACTION_UNMUTE_AUDIO)
            addAction(ACTION_STOP_VIDEO)
            addAction(ACTION_START_VIDEO)
            addAction(ACTION_END_CALL)
            addAction(ACTION_CALL_UPDATE)
        }
        registerReceiverFlag().let {
            registerReceiver(notificationActionReceiver, intentFilter, it)
            registerReceiver(bluetoothBroadcastReceiver, BluetoothBroadcastReceiver.getIntentFilter(), it)
            registerReceiver(batteryBroadcastReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED), it)
        }
        broadcastReceiversRegistered = true
    }

    /**
     * resetPreviousState runs even when nothing was registered, so the Bluetooth receiver's saved
     * state is cleared on every destroy.
     */
    private fun unregisterReceiver() {
        if (broadcastReceiversRegistered) {
            unregisterReceiver(notificationActionReceiver)
            unregisterReceiver(bluetoothBroadcastReceiver)
            unregisterReceiver(batteryBroadcastReceiver)
        }
        BluetoothBroadcastReceiver.resetPreviousState()
    }

    /**
     * START_NOT_STICKY: if the system kills the service, it is not recreated until something
     * starts it again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        return START_NOT_STICKY
    }

    override fun onCreate() {
        // The core framework is started before super.onCreate and before any injected helper is
        // used below.
        TeamsApplication.get().startCoreFramework("CallControlsForegroundService")
        TeamsLogger.info("Calling", "onCreate")
        super.onCreate()

        // If anything in the block throws, including startForeground rejecting the combined type,
        // the service falls back to the phone-call type alone so it still enters the foreground.
        runCatching {
            // Service types are distinct bit flags, so adding them works like a bitwise OR. For
            // example, phone call plus microphone when only audio permission is held.
            var foregroundServiceType: Int = ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL

            if (permissionsHelper.hasAllPermissions(arrayOf(Manifest.permission.RECORD_AUDIO))) {
                foregroundServiceType += ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                TeamsLogger.debug(
                    "Calling",
                    "adding background microphone permission to foreground service,+=${ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE}"
                )
            }

            if (permissionsHelper.hasAllPermissions(arrayOf(Manifest.permission.CAMERA))) {
                foregroundServiceType += ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA
                TeamsLogger.debug(
                    "Calling",
                    "adding background camera permission to foreground service, +=${ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA}"
                )
            }
            TeamsLogger.debug("Calling", "foregroundServiceType: $foregroundServiceType")
            // Placeholder notification: with an empty id and null info it has an empty title, the
            // default text, no chronometer and no content intent.
            startForeground(
                PushNotificationConstants.CALL_CONTROLS_FOREGROUND_SERVICE_NOTIFICATION_ID,
                buildCallForegroundServiceNotification("", null),
                foregroundServiceType
            )
        }.onFailure {
            startForeground(
                PushNotificationConstants.CALL_CONTROLS_FOREGROUND_SERVICE_NOTIFICATION_ID,
                buildCallForegroundServiceNotification("", null),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL
            )
        }
        // Receivers, the real notification and monitoring all wait for this trigger. onDestroy
        // dequeues the same lambda instance, so it never runs after destroy.
        deferredActions.enqueue(Trigger.SERVICES_CREATED, serviceStartDeferredAction)
    }

    /**
     * The notification is cancelled, pending avatar loads stopped and the deferred action dequeued
     * before receivers are dropped and monitoring stopped.
     */
    override fun onDestroy() {
        TeamsLogger.info("Calling", "Destroy Service")
        super.onDestroy()
        NotificationTray.cancel(PushNotificationConstants.CALL_CONTROLS_FOREGROUND_SERVICE_NOTIFICATION_ID)
        job?.cancel()
        loadLargeIconJob.cancel()
        deferredActions.dequeue(Trigger.SERVICES_CREATED, serviceStartDeferredAction)
        unregisterReceiver()
        cpuTemperatureMonitor?.stopMonitor()
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    /**
     * When CallManager blocks the action pending explicit consent, the button opens the in-call
     * screen instead of toggling video. Otherwise it needs call info with canMuteVideo, or an
     * empty action is returned (icon 0, empty title, null intent).
     */
    private fun buildMuteVideoAction(singleCallInfo: SingleCallInfo?): NotificationCompat.Action {
        val callId = singleCallInfo?.callId
        if (singleCallInfo != null && isValidUuid(callId) && callId != null && callManager.shouldBlockActionForExplicitConsentWithAlert(callId)) {
            val pendingIntent = PushNotificationUtils.pendingIntentToInCallFromFgndService(
                applicationContext,
                callId,
                singleCallInfo.conversationId,
                false,
                true
            )
            return NotificationCompat.Action(
                R.drawable.ic_camera_muted_bold,
                getString(R.string.start_video),
                pendingIntent
            )
        }
        val capability = singleCallInfo?.capability
        if (singleCallInfo == null || capability?.canMuteVideo != true) {
            return NotificationCompat.Action(0, "", null)
        }
        // The label shows the opposite of the current state: muted video offers Start video with
        // ACTION_START_VIDEO, and running video offers Stop video.
        val action = if (singleCallInfo.isVideoMuted) {
            Action(
                getString(R.string.start_video),
                ACTION_START_VIDEO,
                R.drawable.ic_camera_muted_bold
            )
        } else {
            Action(
                getString(R.string.stop_video),
                ACTION_STOP_VIDEO,
                com.daltadex.teams.palette.R.drawable.ic_camera_bold
            )
        }

        val videoActionText = action.actionText
        val videoActionClickIntent = Intent(action.intentAction).apply {
            putExtra(KEY_CALL_ID, singleCallInfo.callId)
        }

        // Broadcast PendingIntent targeted at notificationActionReceiver, keyed by the call id's
        // hash so each call's buttons carry its own id.
        val pendingVideoActionClickIntent = PendingIntent.getBroadcast(
            this@CallControlsForegroundService,
            singleCallInfo.callId.getRequestCode(VIDEO_ACTION_CLICK_REQUEST_CODE_OFFSET),
            videoActionClickIntent,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )

        return NotificationCompat.Action(
            action.actionIcon,
            videoActionText,
            pendingVideoActionClickIntent
        )
    }

    /**
     * Mirrors buildMuteVideoAction for audio: a consent-blocked call opens the in-call screen, a
     * missing canMuteAudio gives an empty action, and otherwise a broadcast toggles mute.
     */
    private fun buildMuteAudioAction(singleCallInfo: SingleCallInfo?): NotificationCompat.Action {
        val callId = singleCallInfo?.callId
        if (singleCallInfo != null && isValidUuid(callId) && callId != null && callManager.shouldBlockActionForExplicitConsentWithAlert(callId)) {
            val pendingIntent = PushNotificationUtils.pendingIntentToInCallFromFgndService(
                applicationContext,
                callId,
                singleCallInfo.conversationId,
                true,
                false
            )
            return NotificationCompat.Action(
                R.drawable.ic_call_notifications_mute,
                getMuteAudioActionText(singleCallInfo),
                pendingIntent
            )
        }

        val capability = singleCallInfo?.capability
        if (singleCallInfo == null || capability?.canMuteAudio != true) {
            return NotificationCompat.Action(0, "", null)
        }
        val text = getMuteAudioActionText(singleCallInfo)
        // The icon reflects the current state: muted shows the muted icon and sends
        // ACTION_UNMUTE_AUDIO.
        val action = if (singleCallInfo.isAudioMuted) {
            Action(
                text,
                ACTION_UNMUTE_AUDIO,
                R.drawable.ic_call_notifications_mute
            )
        } else {
            Action(
                text,
                ACTION_MUTE_AUDIO,
                R.drawable.ic_call_notifications_unmute
            )
        }

        val muteAudioActionText = action.actionText
        val muteAudioActionClickIntent = Intent(action.intentAction).apply {
            putExtra(KEY_CALL_ID, singleCallInfo.callId)
        }

        val pendingMuteAudioActionClickIntent = PendingIntent.getBroadcast(
            this@CallControlsForegroundService,
            singleCallInfo.callId.getRequestCode(AUDIO_MUTE_ACTION_CLICK_REQUEST_CODE_OFFSET),
            muteAudioActionClickIntent,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )

        return NotificationCompat.Action(
            action.actionIcon,
            muteAudioActionText,
            pendingMuteAudioActionClickIntent
        )
    }

    /**
     * Four labels. In an AI notes meeting, muted shows Resume meeting and unmuted shows Pause.
     * Otherwise Unmute or Mute.
     */
    private fun getMuteAudioActionText(singleCallInfo: SingleCallInfo): String {
        return if (callManager.isAiNotesMeeting(singleCallInfo.callId)) {
            if (singleCallInfo.isAudioMuted) getString(R.string.resume_meeting) else getString(R.string.pause)
        } else {
            if (singleCallInfo.isAudioMuted) getString(R.string.unmute) else getString(R.string.mute)
        }
    }

    /**
     * Returns an empty action with a null intent when info is missing or canEnd is not true. That
     * null intent later keeps CallStyle from being applied.
     */
    private fun buildEndCallAction(singleCallInfo: SingleCallInfo?): NotificationCompat.Action {
        val capability = singleCallInfo?.capability
        if (singleCallInfo == null || capability?.canEnd != true) {
            return NotificationCompat.Action(0, "", null)
        }

        val action = Action(getString(R.string.end_call), ACTION_END_CALL, R.drawable.ic_remote_end)

        val endCallActionText = action.actionText
        val endCallActionClickIntent = Intent(action.intentAction).apply {
            putExtra(KEY_CALL_ID, singleCallInfo.callId)
        }

        val pendingEndCallActionClickIntent = PendingIntent.getBroadcast(
            this@CallControlsForegroundService,
            singleCallInfo.callId.getRequestCode(END_CALL_CLICK_REQUEST_CODE_OFFSET),
            endCallActionClickIntent,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )

        return NotificationCompat.Action(
            action.actionIcon,
            endCallActionText,
            pendingEndCallActionClickIntent
        )
    }

    /**
     * Label, broadcast action string and drawable id for one notification button.
     */
    data class Action(val actionText: String, val intentAction: String, val actionIcon: Int)

    private fun buildCallForegroundServiceNotification(callId: String): Notification {
        /**
         * Unknown ids, including "", give null info and so a notification with no call details or
         * buttons.
         */
        val singleCallInfo = callManager.getCallInfo(callId)
        return buildCallForegroundServiceNotification(callId, singleCallInfo)
    }

    private fun buildCallForegroundServiceNotification(callId: String, singleCallInfo: SingleCallInfo?): Notification {
        notificationStartTime = singleCallInfo?.startTime ?: 0L
        val shouldShowWhen = notificationStartTime != 0L
        // Under the auto flag the notification is marked as a call. Otherwise it is a service
        // notification.
        val notificationCategory = if (MercedesAutoUtils.isMercedesAuto) {
            NotificationCompat.CATEGORY_CALL
        } else {
            NotificationCompat.CATEGORY_SERVICE
        }
        val notificationBuilder = NotificationCompat
            .Builder(
                applicationContext,
                PushNotificationChannelManager.GeneralNotificationChannels.CALL_CONTROLS.channelId
            )
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setWhen(notificationStartTime)
            .setUsesChronometer(shouldShowWhen)
            .setShowWhen(shouldShowWhen)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setCategory(notificationCategory)
            .setColor(
                ContextCompat.getColor(
                    application,
                    com.daltadex.teams.appshared.R.color.primary_base
                )
            )
            .setLights(
                ContextCompat.getColor(
                    applicationContext,
                    com.daltadex.teams.appshared.R.color.primary_base
                ),
                1000,
                1000
            )
        // A missing title becomes an empty string, not the builder's default.
        singleCallInfo?.title.let {
            notificationBuilder.setContentTitle(it ?: "")
        }

        // Held and parked calls get fixed texts. Any other state, or no info, uses the call's
        // contentText or the generic in-call text.
        when (singleCallInfo?.callState) {
            SingleCallState.Hold -> {
                notificationBuilder.setContentText(
                    getString(
                        com.daltadex.teams.appshared.R.string.notification_call_held_foreground_text
                    )
                )
            }

            SingleCallState.Park -> {
                notificationBuilder.setContentText(
                    getString(
                        com.daltadex.teams.appshared.R.string.notification_call_parked_foreground_text
                    )
                )
            }

            else -> {
                val contentText = singleCallInfo?.contentText
                    ?: getString(
                        com.daltadex.teams.appshared.R.string.notification_call_foreground_text
                    )
                notificationBuilder.setContentText(contentText)
            }
        }

        // Tapping the notification opens the in-call screen only when call info exists.
        singleCallInfo?.let {
            notificationBuilder.setContentIntent(
                PushNotificationUtils.pendingIntentToInCallFromFgndService(
                    applicationContext,
                    callId,
                    it.conversationId
                )
            )
        }

        avatarBitmap?.let {
            notificationBuilder.setLargeIcon(it)
        }
        notificationBuilder.setSmallIcon(com.daltadex.teams.appshared.R.drawable.app_notification_icon)

        // Content info exists only under the auto flag. Missing info is treated as an audio call.
        if (MercedesAutoUtils.isMercedesAuto) {
            val contentInfo = if (singleCallInfo != null) {
                if (singleCallInfo.isAudioOnly) {
                    MercedesAutoUtils.infoTextForAudioCall
                } else {
                    MercedesAutoUtils.infoTextForVideoCall
                }
            } else {
                MercedesAutoUtils.infoTextForAudioCall
            }
            notificationBuilder.setContentInfo(contentInfo)
        }
        // The video button appears only under the same flag.
        val includeVideoMuteOption = MercedesAutoUtils.isMercedesAuto
        // Built once because CallStyle needs its PendingIntent as the hang-up intent and the media
        // style shows it as a button.
        val endCallAction = buildEndCallAction(singleCallInfo)
        if (applyOngoingCallStyleIfEligible(notificationBuilder, singleCallInfo, endCallAction)) {
            addOngoingCallStyleActions(notificationBuilder, singleCallInfo, includeVideoMuteOption)
        } else {
            applyLegacyMediaStyle(
                notificationBuilder,
                singleCallInfo,
                includeVideoMuteOption,
                endCallAction
            )
        }

        return notificationBuilder.build()
    }

    /**
     * Returns true only after the CallStyle is actually set. Any false result leaves the builder
     * untouched so the media style can apply.
     */
    private fun applyOngoingCallStyleIfEligible(
        notificationBuilder: NotificationCompat.Builder,
        singleCallInfo: SingleCallInfo?,
        endCallAction: NotificationCompat.Action?
    ): Boolean {
        val hangUpIntent = endCallAction?.actionIntent
        if (shouldUseOngoingCallStyle(singleCallInfo, hangUpIntent).not()) {
            return false
        }
        if (singleCallInfo == null || hangUpIntent == null) {
            return false
        }
        val caller = buildCallStylePerson(singleCallInfo.title, avatarBitmap)
        notificationBuilder
            .setStyle(NotificationCompat.CallStyle.forOngoingCall(caller, hangUpIntent)
                .setIsVideo(singleCallInfo.isAudioOnly.not())
            )
        TeamsLogger.debug("Calling", "Using NotificationCompat.CallStyle for ongoing call notification.")
        return true
    }

    // CallStyle is currently never used; the legacy media style is always applied.
    private fun shouldUseOngoingCallStyle(
        singleCallInfo: SingleCallInfo?,
        hangUpIntent: PendingIntent?
    ): Boolean {
        if (singleCallInfo != null) {
            isValidUuid(singleCallInfo.callId)
        }
        return false
    }

    /**
     * Marked important, with the avatar as its icon when one is loaded.
     */
    private fun buildCallStylePerson(displayName: String, avatarBitmap: Bitmap?): Person {
        val personBuilder = Person.Builder()
            .setName(displayName)
            .setImportant(true)
        avatarBitmap?.let {
            personBuilder.setIcon(IconCompat.createWithBitmap(it))
        }
        return personBuilder.build()
    }

    /**
     * No end-call button is added here because CallStyle.forOngoingCall supplies its own hang-up
     * button from the intent.
     */
    private fun addOngoingCallStyleActions(
        notificationBuilder: NotificationCompat.Builder,
        singleCallInfo: SingleCallInfo?,
        includeVideoMuteOption: Boolean
    ) {
        buildMuteAudioAction(singleCallInfo).also {
            notificationBuilder.addAction(it)
        }
        if (includeVideoMuteOption) {
            buildMuteVideoAction(singleCallInfo).also {
                notificationBuilder.addAction(it)
            }
        }
    }

    /**
     * Buttons are added in this order: audio, video when enabled, end call. The compact view lists
     * the same indices. From the one caller the end-call action is never null, so the list holds 2
     * or 3 actions.
     */
    private fun applyLegacyMediaStyle(
        notificationBuilder: NotificationCompat.Builder,
        singleCallInfo: SingleCallInfo?,
        includeVideoMuteOption: Boolean,
        endCallAction: NotificationCompat.Action?
    ) {
        val style = MediaStyle()
        val legacyActions = buildList {
            add(buildMuteAudioAction(singleCallInfo))
            if (includeVideoMuteOption) {
                add(buildMuteVideoAction(singleCallInfo))
            }
            if (endCallAction != null) {
                add(endCallAction)
            }
        }
        TeamsLogger.debug(
            "Calling",
            "legacyMediaStyleActionCount:${legacyActions.size}, includeVideoMuteOption:$includeVideoMuteOption"
        )
        legacyActions.forEach { action ->
            notificationBuilder.addAction(action)
        }
        // MediaStyle's compact view takes at most three indices. Here they always cover the whole
        // list.
        when (legacyActions.size) {
            1 -> style.setShowActionsInCompactView(0)
            2 -> style.setShowActionsInCompactView(0, 1)
            3 -> style.setShowActionsInCompactView(0, 1, 2)
        }
        notificationBuilder.setStyle(style)
    }

    /**
     * Call info is read on the caller's thread before launching. The avatar is loaded on Default,
     * then Main stores it only if the call is still current, so a late result for a replaced call
     * is not cached. A null bitmap leaves the cache empty, so the next update retries. The
     * notification is posted for callId either way.
     */
    private fun retrieveAvatarBitmap(callId: String) {
        val singleCallInfo = callManager.getCallInfo(callId)
        job = launch {
            val bitmap = PushNotificationAvatarManager.getSmallCircularNotificationAvatar(
                applicationContext,
                scfAvatarViewModel,
                singleCallInfo?.conversationId ?: "",
                callId
            )
            TeamsLogger.debug("Calling", "avatarBitmap: $bitmap")
            withContext(Dispatchers.Main) {
                if (callId == currentCallId) {
                    avatarBitmap = bitmap
                }
                updateNotification(callId)
            }
        }
    }

    /**
     * Request code is the string hash plus the offset, and Int addition wraps on overflow. With
     * offset 0 it equals callId.hashCode().
     */
    private fun String.getRequestCode(requestCode: Int): Int =
        this.hashCode() + requestCode
}
