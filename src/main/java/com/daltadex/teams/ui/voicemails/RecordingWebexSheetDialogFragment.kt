/*
 * A sheet dialog that starts recording a voicemail as soon as its view is created. It shows the
 * elapsed time in a chronometer and animates a bar view while recording. The recorder is built in
 * onCreateView and gets its audio format from a view model shared with the parent fragment. The
 * parent fragment must implement RecordingBottomDialogCallback and is told when the dialog is
 * dismissed. Recording stops when the finish button is pressed, when the 30-minute limit is passed
 * or in onStop, and every one of these goes through finishRecording. The screen is kept on from
 * onCreate to onDestroy, and orientation is locked from onStart to onStop.
 */
package com.daltadex.teams.ui.voicemails

import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.databinding.RecordingBottomSheetDialogFragmentBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.rightsheetdialog.WebexSheetDialogFragment
import com.daltadex.teams.ui.voicemails.forward.VoicemailRecorder
import com.daltadex.teams.ui.voicemails.forward.VoicemailRecordingViewModel
import kotlinx.coroutines.CoroutineScope

class RecordingWebexSheetDialogFragment : WebexSheetDialogFragment() {
    companion object {
        const val TAG = "RECORDING_BOTTOM_SHEET"
        // 30 minutes, in milliseconds
        private const val MAX_RECORDING_MILLIS = 30 * 60 * 1000L

        fun show(fragmentManager: FragmentManager) {
            RecordingWebexSheetDialogFragment().show(fragmentManager, TAG)
        }
    }

    private lateinit var binding: RecordingBottomSheetDialogFragmentBinding
    private lateinit var listener: RecordingBottomDialogCallback
    /**
     * Scoped to the parent fragment, so this dialog and its parent share one instance;
     * requireParentFragment throws if the dialog has no parent fragment.
     */
    private val voicemailRecordingViewModel: VoicemailRecordingViewModel by viewModels({ requireParentFragment() })
    /**
     * Stays null if the activity has no application, and finishRecording sets it back to null, so
     * a second finish skips stopRecording.
     */
    private var recorder: VoicemailRecorder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStart() {
        super.onStart()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecordingBottomSheetDialogFragmentBinding.inflate(inflater, container, false)
        requireActivity().application?.also {
            // The application object serves as the recorder's coroutine scope
            recorder = VoicemailRecorder(requireContext(), it as CoroutineScope, voicemailRecordingViewModel.getAudioFormat())
        }
        // The parent must implement RecordingBottomDialogCallback, or this cast throws
        // ClassCastException.
        parentFragment?.also { listener = it as RecordingBottomDialogCallback }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resetTimer()
        startRecording()
        setOnClickListener()
        // The chronometer base is set only when the recorder reports that it has started, so a
        // negative delta is shown as zero. Example: at delta 1,800,001 ms the limit of 1,800,000
        // is passed, so recording stops, the dialog closes 500 ms later and the alert is raised.
        binding.recordTime.setOnChronometerTickListener { chronometer ->
            val delta = SystemClock.elapsedRealtime() - chronometer.base
            if (delta < 0) {
                chronometer.text = DateUtils.formatVoicemailRecorderTimer(0)
                return@setOnChronometerTickListener
            } else if (delta > MAX_RECORDING_MILLIS) {
                TeamsLogger.debug("Voicemail", "reach max recording time")
                finishRecording()
                delayDismiss()
                voicemailRecordingViewModel.showReachMaxRecordingTimeAlert()
            }
            chronometer.text = DateUtils.formatVoicemailRecorderTimer(delta)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.onDismiss()
    }

    override fun onStop() {
        super.onStop()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        // Leaving the screen always ends the recording, whether or not the user pressed finish.
        finishRecording()
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun setOnClickListener() {
        binding.finishButton.setOnClickListener {
            finishRecording()
            delayDismiss()
        }
    }

    private fun resetTimer() {
        binding.recordTime.text = DateUtils.formatVoicemailRecorderTimer(0)
    }

    private fun startRecording() {
        // The timer and animation start in the recorder's start callback, so time spent starting
        // the recorder is not counted.
        recorder?.startRecording {
            TeamsLogger.debug("Voicemail", "recording started")
            startTimer()
            startRecordingAnimation()
        }
    }

    private fun finishRecording() {
        TeamsLogger.debug("Voicemail", "finishRecording")
        stopTimer()
        recorder?.stopRecording()
        recorder = null
        endRecordingAnimation()
    }

    private fun startTimer() {
        binding.recordTime.base = SystemClock.elapsedRealtime()
        binding.recordTime.start()
    }

    private fun stopTimer() {
        binding.recordTime.stop()
    }

    private fun startRecordingAnimation() {
        // The bar animation starts 100 ms after the recorder reports that it has started.
        Handler(Looper.getMainLooper()).postDelayed({
            TeamsLogger.debug("Voicemail", "start animation")
            binding.voiceClipBars.animateBegin()
        }, 100)
    }

    private fun endRecordingAnimation() {
        // Runs in the view's lifecycle scope, with an empty completion callback.
        binding.voiceClipBars.endVoiceClips(viewLifecycleOwner.lifecycleScope) {}
    }

    private fun delayDismiss() {
        // The 500 ms delay leaves time for the end animation to play. dismissAllowingStateLoss
        // avoids an exception if the state has already been saved.
        Handler(Looper.getMainLooper())
            .postDelayed({ dismissAllowingStateLoss() }, 500)
    }
}
