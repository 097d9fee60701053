/*
 * Drives press-and-hold voice clip recording from touches on the mic view. A press with no
 * recording running and mic permission granted queues a recording start 350 ms later on a
 * main-looper handler; lifting or cancelling before then removes that queued start. A release
 * within 200 ms of the press, with nothing recording, is treated as a tap and shows the
 * touch-and-hold hint. The press time, handler and recording flags are all kept on the fragment
 * and its view model.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.views.AutoCompleteEditText
import com.daltadex.teams.ui.voiceclips.VoiceClipsSheet
import com.daltadex.teams.util.CrashlyticsLogUtils
import com.daltadex.scf.utils.UcfAssert

class VoiceClipTouchListener(
    private val fragment: MessageFragment,
    private val voiceClipSheet: VoiceClipsSheet
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!fragment.messageViewModel.isRecordingInProgress) {
                    if (fragment.checkMicPermission()) {
                        // Press time in ms; the up/cancel branch subtracts it from the current
                        // time to detect a short tap.
                        fragment.micTouchDiff = System.currentTimeMillis()
                        // Earlier queued starts are dropped and a new handler replaces the old
                        // one, so only this delayed start is pending.
                        fragment.handler?.removeCallbacksAndMessages(null)
                        fragment.handler = Handler(Looper.getMainLooper())
                        fragment.handler?.postDelayed(
                            {
                                fragment.binding.sendMessageLayoutContainer.resetMessageView()
                                fragment.updateDividerColorToRecordingAudio()
                                // Both recording flags are set before the recorder starts, so a
                                // new press is ignored and the release tap check is skipped.
                                fragment.messageViewModel.isRecordingInProgress = true
                                fragment.isRecordingInProgress = true
                                voiceClipSheet.animateMicOpenInitial()
                                try {
                                    TeamsLogger.debug(
                                        "AudioRecording",
                                        "voice clip recording start"
                                    )
                                    fragment.pairingViewModel.stopProximityPairing()
                                    // A null voiceRecorder throws here, inside the try, and takes
                                    // the failure path like any other start error.
                                    fragment.voiceRecorder!!.startRecording(
                                        onRecordingStart = {
                                            fragment.vibrateOnCancel = false
                                            fragment.binding.sendMessageLayoutContainer.getMessageView()?.visibility =
                                                View.INVISIBLE
                                            fragment.recordingTimerUtil.repeatDelayed(1000L) {
                                                fragment.binding.sendMessageLayoutContainer.setRecordingTimer(
                                                    fragment.recordingTimerUtil.recorderTime()
                                                )
                                            }
                                        })
                                } catch (exception: Exception) {
                                    // Failure path: restarts proximity pairing, makes the message
                                    // field visible again, ends recording without hiding the mic,
                                    // resets the timer to 00:00 and reports the exception.
                                    fragment.pairingViewModel.startProximityPairing()
                                    TeamsLogger.debug("AudioRecording","Failed to start recording ${exception.localizedMessage}")
                                    val messageField =
                                        fragment.binding.messageView.findViewById<AutoCompleteEditText>(
                                            R.id.message
                                        )
                                    messageField.visibility = View.VISIBLE
                                    fragment.endRecording(hideMic = false)
                                    fragment.binding.sendMessageLayoutContainer.setRecordingTimer("00:00")
                                    UcfAssert.record(
                                        exception,
                                        exception.localizedMessage ?: ""
                                    )
                                    CrashlyticsLogUtils.logException(
                                        exception,
                                        exception.localizedMessage
                                    )
                                }
                            },
                            350L
                        )
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                fragment.handler?.removeCallbacksAndMessages(null)
                // Example: release 150 ms after the press with nothing recording counts as a tap;
                // release at 250 ms only cancels the queued start; by 350 ms the start has run and
                // set the flag.
                if (System.currentTimeMillis() - fragment.micTouchDiff < 200 &&
                    !fragment.messageViewModel.isRecordingInProgress) {
                    voiceClipSheet.animateTouchAndHoldText()
                    fragment.binding.messageList.isEnabled = true
                }
            }
        }
        // Every touch event is consumed, including those no branch handles.
        return true
    }
}
