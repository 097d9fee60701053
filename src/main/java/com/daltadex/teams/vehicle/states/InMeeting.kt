/*
 * Drives the vehicle head-unit screen while a meeting is in progress, switching the soft buttons
 * and text fields between connecting, connected and disconnected layouts as the audio connection
 * state changes. The screen starts in the connecting layout. start() then launches a fixed-rate
 * timer that rewrites the call duration and refreshes the screen, and subscribes to call info,
 * call-end info and audio-state updates. The timer and the audio-state observer lock on this
 * object and share the updating flag, so a refresh never runs in the middle of a view rebuild.
 * Leaving, whether by button, by menu or because the call ends, stops the timer, unregisters the
 * state manager's receiver and requests the main screen.
 */
package com.daltadex.teams.vehicle.states

import android.content.Context
import androidx.lifecycle.Observer
import com.smartdevicelink.managers.file.filetypes.SdlArtwork
import com.smartdevicelink.managers.screen.SoftButtonObject
import com.smartdevicelink.managers.screen.SoftButtonState
import com.smartdevicelink.managers.screen.menu.MenuCell
import com.smartdevicelink.proxy.rpc.OnButtonEvent
import com.smartdevicelink.proxy.rpc.OnButtonPress
import com.smartdevicelink.proxy.rpc.enums.FileType
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallEndInfo
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.vehicle.StateManager
import com.daltadex.teams.vehicle.sdl.CallUtils
import com.daltadex.teams.vehicle.sdl.VehicleAppState
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import org.koin.core.inject

/**
 * Each layout is built by assigning buttons and textField1 to textField3 inherited from State;
 * stateManager.refreshCurrentState() pushes them to the head unit.
 */
class InMeeting(val context: Context, private val stateManager: StateManager) : State() {

    private val callingViewModel: CallingViewModel by inject()
    override var stateName = VehicleAppState.IN_MEETING

    /**
     * The coroutine reads the property when it runs rather than the value passed in, so a later
     * assignment made before it runs wins.
     */
    var callId: String? = null
        set(value) {
            field = value
            launch(coroutineContext) {
                this@InMeeting.callingViewModel.callId = this@InMeeting.callId!!
            }
        }

    /**
     * Holds the last audio state the observer applied.
     */
    private var currentState = StateManager.AudioConnectionState.Connecting
    /**
     * Chooses between the mute and unmute buttons; it is flipped locally before the view model is
     * told, so the screen changes at once.
     */
    private var isMuted = AtomicBoolean(false)
    /**
     * True while a view rebuild or a time update holds the lock; timer ticks that see it set skip
     * their refresh.
     */
    private var updating: AtomicBoolean = AtomicBoolean(false)
    private var callTimer: Timer? = null
    private var callInfo: CallInfo? = null
    /**
     * Kotlin runs property initializers in declaration order, so these two must stay above the
     * lists below, which would otherwise capture null buttons.
     */
    private var leaveMeetingButton = createInMeetingScreenLeaveButton()
    private var reconnectAudioButton = createInMeetingReconnectButton()

    private var inMeetingNoAudioButtons = listOf(
        reconnectAudioButton,
        leaveMeetingButton
    )
    private var connectingAudioButtons = listOf(
        leaveMeetingButton
    )

    /**
     * Runs after the properties above are set, so the screen has a connecting layout before any
     * audio state arrives.
     */
    init {
        populateConnectingViews()
    }

    /**
     * The refresh timer starts before the subscriptions, so the connecting layout from init is
     * shown while state is still unknown.
     */
    override fun start() {
        super.start()
        startDisplayRefresh()
        subscribeToCall()
    }

    /**
     * Ends the call through the view model even if stopCall() already ran, then stops the timer
     * and unregisters the receiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        this@InMeeting.launch(coroutineContext) {
            this@InMeeting.callingViewModel.endCall(EndCallButtonOptions.EndCall)
            this@InMeeting.stateManager.audioConnectionState.removeObservers(this@InMeeting)
        }
        callTimer?.cancel()
        stateManager.unregisterReceiver()
    }

    private fun subscribeToCall() {
        this@InMeeting.launch(coroutineContext) {
            TeamsLogger.debug(TAG, "subscribing to call details")
            // Only the first accepted call info is kept, because the observer removes itself once
            // it stores one; its title and start time feed every layout.
            callingViewModel.getCallInfo().observe(this@InMeeting, object : Observer<CallInfo> {
                override fun onChanged(callInfo: CallInfo) {
                    TeamsLogger.debug(TAG, "call info received callid:${callInfo}.associatedConversation")
                    // Ignore placeholder call info until a real conversation id arrives
                    if (callInfo.associatedConversation != "00000000-0000-0000-0000-000000000000") {
                        this@InMeeting.callInfo = callInfo
                        callingViewModel.getCallInfo().removeObservers(this@InMeeting)
                    }
                }
            })

            // End events for other call ids are ignored; a match sends the app back to the main
            // screen and stops observing.
            callingViewModel.getCallEndInfo().observe(this@InMeeting, object : Observer<CallEndInfo> {
                override fun onChanged(callEndInfo: CallEndInfo) {
                    TeamsLogger.debug(TAG, "call end info received: new id:${callEndInfo.callId}")
                    if (callEndInfo.callId == this@InMeeting.callId) {
                        stateManager.unregisterReceiver()
                        stateManager.stateChangeRequested(VehicleAppState.MAIN_SCREEN)
                        this@InMeeting.callingViewModel.getCallEndInfo().removeObservers(this@InMeeting)
                    }
                }
            })
        }
        // Rebuilds the layout under the same lock the refresh timer uses, so a tick can't push a
        // half-built screen.
        this.stateManager.audioConnectionState.observe(this, object : Observer<StateManager.AudioConnectionState> {
            override fun onChanged(newState: StateManager.AudioConnectionState) {
                TeamsLogger.info(TAG, "audio connection state changed: ${newState.name}")
                synchronized(this@InMeeting) {
                    updating.set(true)

                    when (newState) {
                        StateManager.AudioConnectionState.Connected -> populateConnectedViews()
                        StateManager.AudioConnectionState.Connecting -> populateConnectingViews()
                        StateManager.AudioConnectionState.Disconnected -> populateDisconnectedViews()
                        else -> {}
                    }
                    this@InMeeting.currentState = newState
                    updating.set(false)
                }
            }
        })
        // The receiver is registered only after the observer is attached, so no audio state change
        // from it is missed.
        stateManager.registerReceiver()
    }

    /**
     * The timer thread calls this while already holding the lock; JVM monitors are reentrant, so
     * it does not block itself.
     */
    fun updateTime() {
        synchronized(this) {
            updating.set(true)
            // Until call info arrives, startTime is passed as null.
            textField3 = CallUtils.getCurrentDuration(callInfo?.startTime)
            updating.set(false)
        }
    }

    /**
     * A new mute or unmute button is built on each call, while the leave button instance is
     * reused.
     */
    fun populateConnectedViews() {
        TeamsLogger.info(TAG, "populate connected Views")
        val isMuted = this.isMuted.get()
        val buttons = if (isMuted) {
            listOf(
                createInMeetingScreenUnmuteButton(),
                leaveMeetingButton
            )
        } else {
            listOf(
                createInMeetingScreenMuteButton(),
                leaveMeetingButton
            )
        }

        this.buttons = buttons
        // Uses the literal placeholder until call info with a title has been stored.
        this.textField1 = this.callInfo?.title ?: "Decrypting"
        this.textField2 = ""
        this.textField3 = CallUtils.getCurrentDuration(callInfo?.startTime)
    }

    fun populateConnectingViews() {
        TeamsLogger.info(TAG, "populate connecting Views")
        this.buttons = connectingAudioButtons
        this.textField1 = "Connecting Audio..."
        this.textField2 = ""
        this.textField3 = CallUtils.getCurrentDuration(callInfo?.startTime)
    }

    fun populateDisconnectedViews() {
        TeamsLogger.info(TAG, "populate disconnected Views")
        this.buttons = inMeetingNoAudioButtons
        this.textField1 = this.callInfo?.title ?: "Decrypting"
        this.textField2 = "Audio Disconnected"
        this.textField3 = CallUtils.getCurrentDuration(callInfo?.startTime)
    }

    /**
     * The single Leave entry requests the main screen first and then ends the call.
     */
    override fun createMenu() {
        this.menuCells = listOf(
            MenuCell(
                context.getString(R.string.leave), null, null
            ) { _ ->
                this.stateManager.stateChangeRequested(VehicleAppState.MAIN_SCREEN)
                stopCall()
            }
        )
    }

    /**
     * Example: with isMuted false, the flag becomes true, the connected layout is rebuilt with the
     * highlighted unmute button and pushed, and then the view model gets the AudioMuted control
     * action.
     */
    private fun toggleMute() {
        this.isMuted.set(!this.isMuted.get())
        synchronized(this) {
            this.populateConnectedViews()
        }
        this.stateManager.refreshCurrentState()
        this@InMeeting.launch(coroutineContext) {
            this@InMeeting.callingViewModel.callControlAction(ButtonControlType.AudioMuted)
        }
    }

    /**
     * Setting callTimer to null after cancelling means a later startDisplayRefresh() has no timer
     * to cancel.
     */
    fun stopCall() {
        callTimer?.cancel()
        callTimer = null
        this.stateManager.unregisterReceiver()
        this@InMeeting.launch(coroutineContext) {
            this@InMeeting.callingViewModel.endCall(EndCallButtonOptions.EndCall)
        }
        TeamsLogger.debug(TAG, "stopped call")
    }

    /**
     * Cancelling any earlier timer leaves only one refresh loop; the first tick runs at once, and
     * later ticks come every REFRESH_RATE milliseconds.
     */
    private fun startDisplayRefresh() {
        callTimer?.cancel()
        callTimer = Timer().also {
            it.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // Waits for any view update in progress to finish before refreshing.
                    synchronized(this@InMeeting) {
                        // A tick that sees a rebuild in progress is skipped rather than queued.
                        if (!updating.get()) {
                            updateTime()
                            stateManager.refreshCurrentState()
                        }
                    }
                }
            }, 0, REFRESH_RATE)
        }
    }

    /**
     * Shown while unmuted. Its label comes from R.string.mute and it is not highlighted.
     */
    private fun createInMeetingScreenMuteButton(): SoftButtonObject {
        val muteButtonImage = SdlArtwork(
            "mute_audio_icon",
            FileType.GRAPHIC_PNG,
            R.drawable.ic_microphone_muted_24,
            true
        )
        // Marks the image as an SDL template image, which the head unit may recolor to match its
        // theme.
        muteButtonImage.setTemplateImage(true)

        val muteButtonStateName = "MuteAudioButtonUnmutedState"
        val muteButtonState = SoftButtonState(
            muteButtonStateName,
            context.getString(R.string.mute),
            muteButtonImage
        ).apply {
            isHighlighted = false
        }

        return SoftButtonObject(
            "MuteAudioButton",
            muteButtonState,
            object : SoftButtonObject.OnEventListener {
                override fun onPress(
                    softButtonObject: SoftButtonObject?,
                    onButtonPress: OnButtonPress?
                ) {
                    TeamsLogger.debug("Mute Meeting button pressed isMuted:${isMuted}}")
                    // The check stops a second press from toggling the state back if it arrives
                    // before the screen is redrawn.
                    if (!isMuted.get()) {
                        toggleMute()
                    }
                }

                override fun onEvent(
                    softButtonObject: SoftButtonObject?,
                    onButtonEvent: OnButtonEvent?
                ) {
                }
            }
        )
    }

    /**
     * Shown while muted. It is highlighted so the muted state stands out on the head unit.
     */
    private fun createInMeetingScreenUnmuteButton(): SoftButtonObject {
        val unmuteButtonImage = SdlArtwork(
            "mute_audio_icon_red",
            FileType.GRAPHIC_PNG,
            R.drawable.ic_microphone_muted_24_r1,
            true
        )
        unmuteButtonImage.setTemplateImage(true)

        val unmuteButtonStateName = "MuteAudioButtonMutedState"
        val unmuteButtonState = SoftButtonState(
            unmuteButtonStateName,
            context.getString(R.string.unmute),
            unmuteButtonImage
        ).apply {
            // The highlight is what tells this state apart from the mute button's state.
            isHighlighted = true
        }

        return SoftButtonObject(
            "UnmuteAudioButton",
            unmuteButtonState,
            object : SoftButtonObject.OnEventListener {
                override fun onPress(
                    softButtonObject: SoftButtonObject?,
                    onButtonPress: OnButtonPress?
                ) {
                    TeamsLogger.debug("Mute Meeting button pressed isMuted:${isMuted}}")
                    // Mirrors the mute button's guard, so the toggle runs only while the flag is
                    // still set.
                    if (isMuted.get()) {
                        toggleMute()
                    }
                }

                override fun onEvent(
                    softButtonObject: SoftButtonObject?,
                    onButtonEvent: OnButtonEvent?
                ) {
                }
            }
        )
    }

    /**
     * One instance of this button is shared by every layout.
     */
    private fun createInMeetingScreenLeaveButton(): SoftButtonObject {
        val leaveMeetingButtonImage = SdlArtwork(
            "leave_meeting_icon",
            FileType.GRAPHIC_PNG,
            R.drawable.ic_exit_room_24,
            true
        )
        leaveMeetingButtonImage.setTemplateImage(true)
        val leaveMeetingButtonStateName = "LeaveMeetingButtonState1"

        val leaveMeetingButtonState =
            SoftButtonState(

                leaveMeetingButtonStateName,
                context.getString(R.string.leave),
                leaveMeetingButtonImage
            )

        return SoftButtonObject(
            "LeaveMeetingButton",
            leaveMeetingButtonState,
            object : SoftButtonObject.OnEventListener {
                override fun onPress(
                    softButtonObject: SoftButtonObject,
                    onButtonPress: OnButtonPress
                ) {
                    TeamsLogger.debug("Leave active meeting pressed}")
                    // The call is stopped before the alert and the state change, so the timer and
                    // receiver are gone when the main screen appears.
                    stopCall()
                    stateManager.showAlert(context.getString(R.string.alert_leaving_meeting))
                    stateManager.stateChangeRequested(VehicleAppState.MAIN_SCREEN)
                }

                override fun onEvent(
                    softButtonObject: SoftButtonObject?,
                    onButtonEvent: OnButtonEvent?
                ) {
                }
            }
        )
    }

    /**
     * Offered only in the disconnected layout.
     */
    private fun createInMeetingReconnectButton(): SoftButtonObject {
        val reconnectAudioButtonImage = SdlArtwork(
            "reconnect_audio_icon",
            FileType.GRAPHIC_PNG,
            R.drawable.ic_calls,
            true
        )
        reconnectAudioButtonImage.setTemplateImage(true)
        val reconnectAudioButtonStateName = "reconnectAudio"
        val reconnectAudioButtonState =
            SoftButtonState(
                reconnectAudioButtonStateName,
                context.getString(R.string.connect_audio),
                reconnectAudioButtonImage
            )

        return SoftButtonObject(
            "reconnectAudioButton",
            reconnectAudioButtonState,
            object : SoftButtonObject.OnEventListener {
                override fun onPress(
                    softButtonObject: SoftButtonObject,
                    onButtonPress: OnButtonPress
                ) {
                    TeamsLogger.debug("In meeting reconnect button pressed}")
                    // Re-registers the state manager's receiver; any audio state it then reports
                    // reaches the observer, which rebuilds the layout.
                    stateManager.registerReceiver()
                }

                override fun onEvent(
                    softButtonObject: SoftButtonObject?,
                    onButtonEvent: OnButtonEvent?
                ) {
                }
            }
        )
    }
}
