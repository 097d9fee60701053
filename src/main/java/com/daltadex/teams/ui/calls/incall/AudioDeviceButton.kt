/*
 * An in-call image button that picks how to change audio output when tapped, and redraws itself
 * for whichever device is active. A tap reads the device list from the injected
 * AudioDeviceConnectionManager. If any wired or Bluetooth headset is present, it opens a
 * bottom-sheet dialog that is built once and then reused. With exactly two devices it switches
 * straight to the one not in use; otherwise it asks the manager to post the current device. The
 * result comes back through changeAudioDeviceIcon, which sets the image, background and content
 * description, mirrors the icon into mutableIcon and refreshes the dialog if it is on screen.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.compose.runtime.mutableStateOf
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import com.daltadex.teams.util.removeSelectedAccessibilityAnnouncement
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AudioDeviceButton : AppCompatImageButton, View.OnClickListener, KoinComponent {

    companion object {
        const val TAG = "AudioDeviceButton"
    }

    /**
     * Compose-observable copy of the icon, written by changeAudioDeviceIcon in step with the
     * view's own image; it holds the earpiece icon until the first update.
     */
    val mutableIcon = mutableStateOf(R.drawable.ic_earpiece_32)
    /**
     * Passed as the second argument of every toggleAudioOutput call made from this button or its
     * dialog, so callers set it before a click.
     */
    var fromCall = true

    /**
     * Resolved through Koin on first use, so the manager must be registered before the first click
     * or icon update.
     */
    private val audioDeviceConnectionManager by inject<AudioDeviceConnectionManager>()

    /**
     * Created on the first headset tap and kept, so later taps reuse the same sheet and listener.
     */
    private var audioDeviceSwitchDialog: AudioDeviceSwitchBottomSheetDialog? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The shorter constructors both end here, so every instance is its own click listener and
     * starts selected.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setOnClickListener(this)
        isSelected = true
        removeSelectedAccessibilityAnnouncement(this)
    }

    override fun onClick(v: View) {
        clickAction()
    }
    /**
     * Public so other controls can run the same logic as a tap; the branch depends on what the
     * manager reports at call time.
     */
    fun clickAction() {
        val currentAudioDeviceList = audioDeviceConnectionManager.getAudioDeviceList()
        TeamsLogger.debug(TAG, "currentAudioDeviceList: $currentAudioDeviceList")

        // 有耳机，弹出耳机切换弹窗
        if (currentAudioDeviceList.firstOrNull {
            // Any headset, wired or Bluetooth, wins over the device count, because the sheet is
            // the only way to choose among three or more outputs.
            it == AudioDeviceConnectionManager.AudioDevice.HEADSET
                    || it == AudioDeviceConnectionManager.AudioDevice.BLUETOOTH_HEADSET
        } != null) {
            showAudioDeviceSwitchDialog()
        } else if (currentAudioDeviceList.size == 2) {
            // 没有耳机，用听筒和扬声器切换
            val newDevice = currentAudioDeviceList.first { it != audioDeviceConnectionManager.currentAudioDevice }
            audioDeviceConnectionManager.toggleAudioOutput(newDevice, fromCall)
        } else {
            // 没有耳机，发个当前信息。
            audioDeviceConnectionManager.postCurrentAudioDevice()
        }
    }

    private fun showAudioDeviceSwitchDialog() {
        if (audioDeviceSwitchDialog == null) {
            audioDeviceSwitchDialog = AudioDeviceSwitchBottomSheetDialog(context, audioDeviceConnectionManager) {
                // fromCall is read when a row is picked, not when the sheet is built, so later
                // changes to it still apply.
                audioDeviceConnectionManager.toggleAudioOutput(it, fromCall)
            }
        }
        // The dialog's show() rebuilds its device list first, so a reused sheet never shows stale
        // rows.
        audioDeviceSwitchDialog?.show()
    }

    /**
     *  根据 audio device 设置音频按钮的图标和背景；切换弹窗显示时刷新设备列表
     */
    fun changeAudioDeviceIcon(audioDevice: AudioDeviceConnectionManager.AudioDevice) {
        val dialog = audioDeviceSwitchDialog
        // The list is refreshed only while the sheet is showing, because a hidden sheet rebuilds
        // it in show() anyway.
        if (dialog != null && dialog.isShowing) {
            dialog.refreshDeviceList()
        }
        // Set before the when, so even a device with no branch below gets its description while
        // image, background and mutableIcon keep their old values.
        contentDescription = resources.getString(audioDevice.contentDescription)
        when (audioDevice) {
            AudioDeviceConnectionManager.AudioDevice.PHONE -> {
                setImageResource(com.daltadex.teams.R.drawable.call_control_bar_audio_device_phone)
                setBackgroundResource(com.daltadex.teams.R.drawable.call_control_bar_button_mute_bg)
                mutableIcon.value = R.drawable.ic_earpiece_32
            }
            AudioDeviceConnectionManager.AudioDevice.SPEAKER -> {
                // The check reads the manager's current device rather than the argument, so the
                // colored variant only appears when the manager also reports the speaker.
                if (shouldHighlightSpeaker()) {
                    setImageResource(com.daltadex.teams.R.drawable.call_control_bar_audio_device_speaker_colored)
                    setBackgroundResource(com.daltadex.teams.R.drawable.call_control_bar_button_mute_bg_colored)
                    mutableIcon.value = com.daltadex.teams.R.drawable.ic_speaker_on_32_colored
                } else {
                    setImageResource(com.daltadex.teams.R.drawable.call_control_bar_audio_device_speaker)
                    setBackgroundResource(com.daltadex.teams.R.drawable.call_control_bar_button_mute_bg)
                    mutableIcon.value = R.drawable.ic_speaker_on_32
                }
            }
            AudioDeviceConnectionManager.AudioDevice.HEADSET -> {
                setImageResource(com.daltadex.teams.R.drawable.call_control_bar_audio_device_headset)
                setBackgroundResource(com.daltadex.teams.R.drawable.call_control_bar_button_mute_bg)
                mutableIcon.value = R.drawable.ic_headset_32
            }
            AudioDeviceConnectionManager.AudioDevice.BLUETOOTH_HEADSET -> {
                setImageResource(com.daltadex.teams.R.drawable.call_control_bar_audio_device_bluetooth)
                setBackgroundResource(com.daltadex.teams.R.drawable.call_control_bar_button_mute_bg)
                mutableIcon.value = R.drawable.ic_bluetooth_32
            }
            else -> {

            }
        }


    }

    /**
     * Example: list [PHONE, SPEAKER] with current SPEAKER gives true; list [SPEAKER] alone gives
     * false, so a speaker-only device stays uncolored.
     */
    fun shouldHighlightSpeaker(): Boolean {
        return audioDeviceConnectionManager.getAudioDeviceList().size >= 2
                && audioDeviceConnectionManager.currentAudioDevice == AudioDeviceConnectionManager.AudioDevice.SPEAKER
    }

    /**
     * True only for the exact count that makes clickAction toggle directly instead of opening the
     * sheet.
     */
    fun shouldChangeAudioSettingsName(): Boolean {
        return audioDeviceConnectionManager.getAudioDeviceList().size == 2
    }
}
