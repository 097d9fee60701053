/*
 * Plays and stops call sounds and vibration for a calling stack that drives it through
 * ITelephonyRingerCallback. startRinger and stopRinger take one lock and route by ringer type.
 * Incoming calls get a looping MediaPlayer ringtone, vibration and ringtone audio focus.
 * Ring-back, busy, call-waiting and reconnect tones play from a SoundPool whose sound ids a
 * background load writes into lookup arrays after construction. Keypad, mute and group-call
 * notification sounds use their own pools, scaled by the current stream volume. The incoming
 * player, the focus flag and the current tone stream id carry state between start and stop, so a
 * stop must use the same ringer type as its start.
 */
package com.daltadex.teams.ringtone

import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import android.net.Uri
import android.os.VibrationAttributes
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.SparseIntArray

import com.daltadex.scf.ITelephonyRingerCallback
import com.daltadex.scf.RingerType
import com.daltadex.scf.commonhead.models.CallingPushNotificationType
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.R as AppSharedR
import com.daltadex.teams.appshared.notifications.PushNotificationChannelManager
import com.daltadex.teams.appshared.notifications.PushNotificationDynamicChannelManager
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.QuickCallNotificationManager
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import com.daltadex.teams.ui.calls.utils.NativeCallStateUtils
import com.daltadex.teams.ui.voicemails.player.Player

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * soundPoolFactory is used only while constructing, to build the four pools. mediaPlayerProvider
 * is called lazily, only when an incoming ring finds no player to reuse.
 */
open class RingerManager(
    private val androidContext: Context,
    private val scfSettingsViewModel: ISettingsViewModel,
    private val mobileSettingsViewModel: MobileSettingsViewModel,
    private val audioDeviceManager: AudioDeviceConnectionManager,
    private val nativeCallStateUtils: NativeCallStateUtils,
    private val vibrator: Vibrator,
    private val audioManager: AudioManager,
    soundPoolFactory: SoundPoolFactory,
    private val androidNotificationManager: NotificationManager,
    private val mediaPlayerProvider: () -> MediaPlayer,
    private val callManager: CallManager
) : ITelephonyRingerCallback {

    /**
     * Null until an incoming ring passes every check. It is reused while non-null and cleared by
     * stopOne2OneIncomingCallTone or by a failed setup.
     */
    private var incomingCallPlayer: MediaPlayer? = null
    /**
     * Keeps ringtone focus requested at most once per ring and abandoned only if it was requested,
     * however many start or stop calls arrive.
     */
    private var audioFocusGainForRingtone = false
    /**
     * All four pools are created once here and never recreated.
     */
    private val inCallSoundPool: SoundPool = soundPoolFactory.createInCallSoundPool()
    private val keyboardSoundPool: SoundPool = soundPoolFactory.createKeyboardSoundPool()
    private val notificationSoundPool: SoundPool = soundPoolFactory.createNotificationSoundPool()
    private val muteSoundPool: SoundPool = soundPoolFactory.createMuteSoundPool()
    /**
     * Maps a RINGTONE_* index (0 to 3) to a SoundPool sound id. Until the background load runs,
     * lookups return SparseIntArray's default of 0.
     */
    private val soundArray: SparseIntArray = SparseIntArray(RINGTONE_COUNT)
    /**
     * Keyed by KeypadTone.key and filled with one entry per KeypadTone by loadKeyboardTones.
     */
    private val keyboardSoundArray: SparseIntArray = SparseIntArray(KeypadTone.values().size)
    private val dtmfSoundArray: SparseIntArray = SparseIntArray(KeypadTone.values().size)
    /**
     * Holds ids 0 and 0 until loadMuteTone replaces it.
     */
    private var muteSoundTone: MuteTone = MuteTone(0, 0)
    private var groupCallNotificationSound = 0
    /**
     * Stream id returned by the last playCallTone. 0 means no in-call tone is tracked, and
     * stopCallTone resets it to 0.
     */
    private var currentPlayingToneId = 0
    /**
     * Serialises startRinger and stopRinger so start and stop paths never interleave on the shared
     * player and flags.
     */
    private val ringerLock: Any = Any()

    /**
     * The native call helper is initialised before any ringer call can consult it. Tones load
     * asynchronously on the IO dispatcher, and not at all under unit tests, so an early ring can
     * look up ids that are still 0.
     */
    init {
        TeamsLogger.debug("Ringtone", "init RingerManager...")
        nativeCallStateUtils.initialize()
        if (!TestUtils.isInUT()) {
            val scope = MainScope()
            scope.launch(Dispatchers.IO) {
                TeamsLogger.debug("Ringtone", "loading tones into sound pool...")
                loadInCallTones()
                loadNotificationTone()
                loadKeyboardTones()
                loadMuteTone()
            }
        }
    }

    private fun loadInCallTones() {
        // Each load uses priority 1, and the returned sound id is stored under its RINGTONE_*
        // index for playCallTone.
        soundArray.put(RINGTONE_RING_BACK, inCallSoundPool.load(androidContext, R.raw.ring_back, 1))
        soundArray.put(RINGTONE_RECONNECT, inCallSoundPool.load(androidContext, R.raw.reconnect, 1))
        soundArray.put(RINGTONE_BUSY_TONE, inCallSoundPool.load(androidContext, R.raw.busy_tone, 1))
        soundArray.put(
            RINGTONE_CALLWAITING_TONE,
            inCallSoundPool.load(androidContext, R.raw.call_waiting_tone, 1)
        )
    }

    private fun loadKeyboardTones() {
        for (tone in KeypadTone.values()) {
            keyboardSoundArray.put(tone.key, keyboardSoundPool.load(androidContext, tone.soundRes, 1))
        }
    }

    private fun loadNotificationTone() {
        groupCallNotificationSound = notificationSoundPool.load(
            androidContext,
            AppSharedR.raw.notification_group_call,
            1
        )
    }

    private fun loadMuteTone() {
        // The mute and unmute ids are published together as one MuteTone.
        val mute = muteSoundPool.load(androidContext, R.raw.mutebeep, 1)
        val unmute = muteSoundPool.load(androidContext, R.raw.unmutebeep, 1)
        muteSoundTone = MuteTone(mute, unmute)
    }

    /**
     * Example: with multi-line and custom multi-line tones both enabled, lineId 3 stays 3 and
     * lineId 0 becomes 1. With either feature off, every lineId becomes 1.
     */
    override fun startRinger(callId: String, type: RingerType, lineId: Int) {
        TeamsLogger.info("Ringtone", "callId: $callId, type: $type, lineId: $lineId")
        synchronized(ringerLock) {
            // If Multiline and Custom MultiLine ring Tone feature are enabled then will use the given lineId
            // otherwise by default lineId = 1
            val multiLineId =
                if (mobileSettingsViewModel.isMultiLineEnabled && mobileSettingsViewModel.isCustomMultiLineRingToneEnabled() &&
                    lineId >= 1
                ) {
                    lineId
                } else {
                    1
                }
            handleStartRinger(callId, type, multiLineId)
        }
    }

    override fun stopRinger(callId: String, type: RingerType) {
        TeamsLogger.info("Ringtone", "callId: $callId, type: $type")
        synchronized(ringerLock) {
            handleStopRinger(callId, type)
        }
    }

    private fun handleStartRinger(callId: String, type: RingerType, lineId: Int) {
        TeamsLogger.info("Ringtone", "callId: $callId, type: $type lineId: $lineId")
        // An ongoing native call wins over every ringer type, including outgoing tones. It only
        // vibrates with repeat -1, meaning the waveform plays once without looping, and no sound
        // starts.
        if (nativeCallStateUtils.hasOngoingNativeCall) {
            TeamsLogger.debug("Ringtone", "native call is active, stop ring, start vibrate!")
            if (!TestUtils.isInUT()) {
                startVibrate(repeat = -1, lineId)
            }
            return
        }

        if (!mobileSettingsViewModel.hasCallCapability) {
            TeamsLogger.warn("Ringtone", "do not have call caps, stop ring!")
            return
        }

        // Only incoming rings honour Do Not Disturb. Any filter other than
        // INTERRUPTION_FILTER_ALL, such as priority-only or alarms-only, suppresses the ring.
        // Outgoing and in-call tones still play.
        if (type == RingerType.Incoming) {
            val interruptionFilter = androidNotificationManager.currentInterruptionFilter
            TeamsLogger.debug("Ringtone", "currentInterruptionFilter: $interruptionFilter")
            if (interruptionFilter != NotificationManager.INTERRUPTION_FILTER_ALL) {
                TeamsLogger.info("Ringtone", "System DND is ON, do not start ringer")
                return
            }
        }

        // Voicemail is paused before the type is checked, so Unknown and NotFound also pause it.
        pauseVoicemail()
        when (type) {
            RingerType.Incoming -> playIncomingTone(callId, lineId)
            // SoundPool loop counts: -1 loops until stopped, 29 plays the busy tone 30 times, and
            // 4 plays the reconnect tone 5 times.
            RingerType.Outgoing -> playCallTone(RINGTONE_RING_BACK, -1)
            RingerType.BusyTone -> playCallTone(RINGTONE_BUSY_TONE, 29)
            RingerType.CallWaiting -> playCallTone(RINGTONE_CALLWAITING_TONE, -1)
            RingerType.Reconnect -> playCallTone(RINGTONE_RECONNECT, 4)
            RingerType.Unknown, RingerType.NotFound -> {
                TeamsLogger.info("Ringtone", "$type should not be played")
                return
            }
        }
        TeamsLogger.debug("Ringtone", "---- END ----")
    }

    private fun handleStopRinger(callId: String, type: RingerType) {
        TeamsLogger.info("Ringtone", "callId: $callId, type: $type")
        // Incoming stops the media player, focus and vibration. The four tone types all call
        // stopCallTone, which stops whichever tone stream is tracked, not just one of that type.
        when (type) {
            RingerType.Incoming -> stopIncomingTone(callId)
            RingerType.Outgoing,
            RingerType.BusyTone,
            RingerType.CallWaiting,
            RingerType.Reconnect -> stopCallTone()
            else -> TeamsLogger.info("Ringtone", "$type will not be handled")
        }
    }

    /**
     * Example: a group call with persistent ring disallowed plays the one-shot group notification
     * sound. A group call with it allowed rings like a one-to-one call with isGroupCall true. The
     * return inside run exits this whole method because run is inline.
     */
    private fun playIncomingTone(callId: String, lineId: Int) {
        val isOne2OneCall = callManager.isOne2OneCall(callId)
        val isPersistentRingAllowedForSpaceCall =
            mobileSettingsViewModel.isPersistentRingAllowedForSpaceCall
        run {
            TeamsLogger.debug(
                "Ringtone", "startRinger for $callId, isOne2One: " +
                        "$isOne2OneCall, isPersistentRingAllowedForSpaceCall: $isPersistentRingAllowedForSpaceCall"
            )
            if (!isOne2OneCall && !isPersistentRingAllowedForSpaceCall) {
                playGroupCallNotificationTone()
                return
            }
            playOne2OneIncomingCallTone(!isOne2OneCall, lineId)
        }
    }

    /**
     * callId is only logged, because a single incoming player serves every call.
     */
    private fun stopIncomingTone(callId: String) {
        TeamsLogger.debug("Ringtone", "callId: $callId")
        stopOne2OneIncomingCallTone()
    }

    /**
     * Checks run in order: a choice already made in the quick call notification, a ring already
     * playing, then the channel and line settings outside tests. Vibration starts before the sound
     * checks, so a line with silenced sound still vibrates.
     */
    private fun playOne2OneIncomingCallTone(isGroupCall: Boolean, lineId: Int) {
        TeamsLogger.info("Ringtone", "playing ringtone for one2one incoming call for lineId $lineId")
        if (QuickCallNotificationManager.userAlreadyMadeSomeChoice()) {
            TeamsLogger.info(
                "Ringtone",
                "User appears to have already declined via QCN. Early exit and don't play tone."
            )
            return
        }

        // Only one incoming ringtone plays at a time. The player is reused across requests until
        // it is released.
        if (incomingCallPlayer != null && incomingCallPlayer!!.isPlaying) {
            TeamsLogger.warn("Ringtone", "incoming call is already playing, ignore this request")
            return
        }

        if (!TestUtils.isTest()) {
            startVibrate(lineId = lineId)
            if (!PushNotificationChannelManager.isOneOneCallChannelSoundEnabled(
                    androidContext,
                    lineId
                )
            ) {
                TeamsLogger.info(
                    "Ringtone",
                    "Channel sound not enabled, do not start playing incoming tone"
                )
                return
            }
            // The silence settings apply only to one-to-one calls. Group calls that reach here
            // skip them.
            if (!isGroupCall) {
                val isSilenceCallEnabled =
                    mobileSettingsViewModel.isSilenceCallNotificationEnabled &&
                            mobileSettingsViewModel.getCallNotificationSilenced(lineId)
                // True when incoming push control is enabled and the line's type is anything other
                // than banners-and-sounds.
                val silencePNEnabledForTheLine =
                    mobileSettingsViewModel.isIncomingPNControlEnabled && mobileSettingsViewModel
                        .getCallingPushNotificationType(lineId) != CallingPushNotificationType.BannersAndSoundsCallingPushNotification

                if (isSilenceCallEnabled || silencePNEnabledForTheLine) {
                    TeamsLogger.info(
                        "Ringtone",
                        "Silence call notification enabled for one2one, do not start playing incoming tone"
                    )
                    return
                }
            }
        }

        TeamsLogger.info("Ringtone", "start playing incoming tone")
        // Focus is taken before the player is built. If setup then fails, the focus stays held
        // until stopIncomingTone abandons it.
        requestAudioFocusForRingtone()
        // The player is prepared only when first created. While it is still non-null, a later ring
        // reuses its source, even if that ring is for another line.
        if (incomingCallPlayer == null) {
            incomingCallPlayer = mediaPlayerProvider()
            setupMediaPlayer(incomingCallPlayer, lineId)
        }
        incomingCallPlayer?.start()
    }

    /**
     * The source starts as the default direct-call sound. The CALLS_DIRECT channel for the line
     * then overrides it when that channel exists.
     */
    open fun setupMediaPlayer(mediaPlayer: MediaPlayer?, lineId: Int) {
        TeamsLogger.info("Ringtone", "setup MediaPlayer for lineId $lineId")
        var ringTone: Uri?
        val legacyIncomingCallSoundUri =
            PushNotificationChannelManager.defaultDirectIncomingCallSoundUri(androidContext)
        ringTone = legacyIncomingCallSoundUri
        val channel = PushNotificationDynamicChannelManager
            .getAndroidChannelForTeamsChannelName(
                androidContext,
                "CALLS_DIRECT",
                lineId
            )
        TeamsLogger.debug(
            "Ringtone", "Channel name ${channel?.name} Sound uri for direct: " +
                    channel?.sound
        )
        if (channel != null) {
            // A channel with low or no importance must not ring
            when (channel.importance) {
                NotificationManager.IMPORTANCE_NONE,
                NotificationManager.IMPORTANCE_MIN,
                NotificationManager.IMPORTANCE_LOW -> return
            }
            // Replaces the default even when the channel's sound is null.
            ringTone = channel.sound
        } else {
            TeamsLogger.debug("Ringtone", "Unable to get direct calls channel")
        }

        if (mediaPlayer != null) {
            // Audio attributes are set before prepare, as MediaPlayer requires, so the ringtone
            // plays with ringtone usage.
            try {
                mediaPlayer.setDataSource(androidContext, ringTone)
                setRingtoneStreamType(mediaPlayer)
                mediaPlayer.isLooping = true
                mediaPlayer.prepare()
            } catch (e: IOException) {
                TeamsLogger.error("Ringtone", e, "io exception when setting tone: $ringTone")
                // Releasing on failure and clearing the field makes the next ring create a fresh
                // player.
                releaseUnpreparedPlayer(mediaPlayer)
            } catch (e: IllegalStateException) {
                TeamsLogger.error("Ringtone", e, "Illegal state when setting tone:$ringTone")
                releaseUnpreparedPlayer(mediaPlayer)
            }
        }
    }

    /**
     * The identity check clears the field only when the failed player is the stored one, since
     * subclasses may pass another player to setupMediaPlayer.
     */
    private fun releaseUnpreparedPlayer(mediaPlayer: MediaPlayer) {
        mediaPlayer.release()
        if (incomingCallPlayer === mediaPlayer) {
            incomingCallPlayer = null
        }
    }

    private fun stopOne2OneIncomingCallTone() {
        // Running this without a prior start does no harm: the focus flag and null checks turn
        // each step into a no-op. stopVibrate cancels only when a vibrator exists.
        abandonAudioFocusForRingtone()
        if (incomingCallPlayer != null) {
            incomingCallPlayer?.stop()
            incomingCallPlayer?.release()
        }
        incomingCallPlayer = null
        stopVibrate()
    }

    private fun requestAudioFocusForRingtone() {
        TeamsLogger.debug("Ringtone", "audioFocusGainForRingtone: $audioFocusGainForRingtone")
        if (!audioFocusGainForRingtone) {
            audioDeviceManager.requestAudioFocusForRingtone()
            audioFocusGainForRingtone = true
        }
    }

    /**
     * After abandoning ringtone focus, focus is requested again for the call if audioDeviceManager
     * reports one needs it. Otherwise the audio mode is reset.
     */
    private fun abandonAudioFocusForRingtone() {
        TeamsLogger.debug("Ringtone", "audioFocusGainForRingtone: $audioFocusGainForRingtone")
        if (audioFocusGainForRingtone) {
            audioDeviceManager.abandonAudioFocus()
            if (audioDeviceManager.isNeedAudioFocusForCall()) {
                TeamsLogger.debug("Ringtone", "request audio focus again for call")
                audioDeviceManager.requestAudioFocusForCall()
            } else {
                TeamsLogger.debug("Ringtone", "reset audio mode when ringer stopped")
                audioDeviceManager.resetAudioMode()
            }
            audioFocusGainForRingtone = false
        }
    }

    /**
     * The pattern waits 0 ms, vibrates 1000 ms and pauses 1750 ms. The default repeat 0 loops from
     * index 0, a 2750 ms cycle, until cancel is called. A repeat of -1 runs the cycle once.
     */
    private fun startVibrate(repeat: Int = 0, lineId: Int) {
        if (shouldVibrate(lineId)) {
            TeamsLogger.debug("Ringtone", "start vibrating...")
            val pattern = longArrayOf(VIBRATE_NONE, VIBRATE_DURATION, VIBRATE_GAP)
            val efftect = VibrationEffect.createWaveform(pattern, repeat)

            // Android 13 and later take VibrationAttributes with ringtone usage. Earlier versions
            // use the AudioAttributes overload.
            if (hasAndroid13()) {
                val attrs = VibrationAttributes.Builder()
                    .setUsage(VibrationAttributes.USAGE_RINGTONE).build()
                vibrator.vibrate(efftect, attrs)
            } else {
                val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .build()
                vibrator.vibrate(efftect, audioAttributes)
            }
        }
    }

    private fun stopVibrate() {
        if (vibrator.hasVibrator()) {
            TeamsLogger.debug("Ringtone", "stop vibrating...")
            vibrator.cancel()
        }
    }

    /**
     * All four conditions must hold. Example: ringer mode vibrate is not silent, so vibration can
     * proceed; silent mode blocks it even when the channel allows vibration.
     */
    private fun shouldVibrate(lineId: Int): Boolean {
        val silentMode = audioDeviceManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT
        val notificationsAllowed =
            PushNotificationChannelManager.isOneOneCallChannelNotificationEnabled(
                androidContext,
                lineId
            )
        val vibrationsAllowed =
            PushNotificationChannelManager.isOneOneCallChannelVibrationEnabled(
                androidContext,
                lineId
            )
        TeamsLogger.debug(
            "Ringtone",
            "isOneOneCallChannelNotificationEnabled: $notificationsAllowed , hasVibrator: "
                    + "${vibrator.hasVibrator()}, silentMode: $silentMode"
                    + " , areVibrationEnabled: $vibrationsAllowed"
        )
        return (
                PushNotificationChannelManager.isOneOneCallChannelNotificationEnabled(
                    androidContext,
                    lineId
                ) &&
                        vibrator.hasVibrator() &&
                        !silentMode &&
                        vibrationsAllowed
                )
    }

    private fun setRingtoneStreamType(mediaPlayer: MediaPlayer?) {
        val audioAttributes: AudioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
            .build()
        if (mediaPlayer != null) {
            mediaPlayer.setAudioAttributes(audioAttributes)
        }
    }

    /**
     * Volume is the notification stream's fraction of its maximum, and loop 0 plays the key tone
     * once.
     */
    open fun playKeyTone(id: Int) {
        val keypadTone = KeypadTone.getKeypadToneByViewId(id)
        val volume: Float = getStreamVolume(AudioManager.STREAM_NOTIFICATION)
        keyboardSoundPool.play(keyboardSoundArray[keypadTone.key], volume, volume, 1, 0, 1f)
    }

    /**
     * Mute beeps follow the voice-call stream volume, not the notification volume.
     */
    open fun playMuteTone(mute: Boolean) {
        val soundTone = if (mute) muteSoundTone.muteToneId else muteSoundTone.unmuteToneId
        val volume = getStreamVolume(AudioManager.STREAM_VOICE_CALL)
        muteSoundPool.play(soundTone, volume, volume, 1, 0, 1f)
    }

    /**
     * Keys outside 0 to 3 are ignored. Each call overwrites currentPlayingToneId, so only the most
     * recent stream can later be stopped by stopCallTone.
     */
    open fun playCallTone(key: Int, loop: Int) {
        if (!guardSoundIndex(key)) return
        val volume = getStreamVolume(AudioManager.STREAM_VOICE_CALL)
        currentPlayingToneId = inCallSoundPool.play(
            soundArray[key],
            volume,
            volume,
            1, loop, 1.0f
        )
        TeamsLogger.debug("Ringtone", "currentPlayingToneId=$currentPlayingToneId")
    }

    /**
     * Also cancels vibration, which covers the vibrate-only path taken during a native call.
     */
    open fun stopCallTone() {
        TeamsLogger.debug("Ringtone", "currentPlayingToneId=$currentPlayingToneId")
        if (currentPlayingToneId != 0) {
            inCallSoundPool.stop(currentPlayingToneId)
            currentPlayingToneId = 0
        }
        stopVibrate()
    }

    /**
     * The group call channel check is skipped in tests. The sound plays once with loop 0 and is
     * not tracked, so no stop path ends it.
     */
    open fun playGroupCallNotificationTone() {
        TeamsLogger.info("Ringtone", "play group call notification")
        if (!TestUtils.isTest() && !PushNotificationChannelManager.isGroupCallChannelNotificationEnabled(
                androidContext
            )
        ) {
            TeamsLogger.info(
                "Ringtone",
                "group call Channel sound not enabled, do not start playing incoming tone"
            )
            return
        }
        val volume = getStreamVolume(AudioManager.STREAM_NOTIFICATION)
        notificationSoundPool.play(groupCallNotificationSound, volume, volume, 1, 0, 1f)
    }

    /**
     * Example: stream volume 5 with a maximum of 15 gives 0.333 for both left and right channels.
     */
    private fun getStreamVolume(stream: Int): Float {
        return audioManager.getStreamVolume(stream).toFloat() / audioManager.getStreamMaxVolume(
            stream
        )
    }

    /**
     * Voicemail is never touched under unit tests.
     */
    private fun pauseVoicemail() {
        if (!TestUtils.isInUT() && Player.getInstance().isPlaying) {
            TeamsLogger.info("Ringtone", "Voicemail is playing, pause it...")
            Player.getInstance().pause()
        }
    }

    /**
     * Accepts exactly the RINGTONE_* indices 0 through 3, bounded by RINGTONE_COUNT.
     */
    private fun guardSoundIndex(soundIndex: Int): Boolean {
        if (soundIndex < 0 || soundIndex >= RINGTONE_COUNT) return false
        return true
    }

    companion object {
        /**
         * The RINGTONE_* values are soundArray keys, and RINGTONE_COUNT sizes the array and the
         * guard. The VIBRATE_* values are the vibration waveform timings in milliseconds.
         */
        private const val RINGTONE_RING_BACK = 0
        private const val RINGTONE_RECONNECT = 1
        private const val RINGTONE_BUSY_TONE = 2
        private const val RINGTONE_CALLWAITING_TONE = 3
        private const val RINGTONE_COUNT = 4
        private const val VIBRATE_NONE = 0L
        private const val VIBRATE_DURATION = 1000L
        private const val VIBRATE_GAP = 1750L
    }

    /**
     * Pairs the two SoundPool ids so playMuteTone can choose by the mute flag.
     */
    private data class MuteTone(val muteToneId: Int, val unmuteToneId: Int)
}
