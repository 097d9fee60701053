/*
 * A non-cancelable bottom sheet that starts recording a voicemail as soon as its view exists.
 * Recording stops on the finish button, at a 30-minute cap, or when the fragment stops. The
 * recorder uses an audio format from a view model shared with the parent fragment, and the parent
 * receives the dismissal callback. Every stop path goes through finishRecording, which nulls the
 * recorder. The keep-screen-on flag is cleared in onDestroy, and the orientation lock is released
 * in onStop.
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.databinding.RecordingBottomSheetDialogFragmentBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.voicemails.forward.VoicemailRecorder
import com.daltadex.teams.ui.voicemails.forward.VoicemailRecordingViewModel

import kotlinx.coroutines.CoroutineScope

class RecordingBottomDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding: RecordingBottomSheetDialogFragmentBinding
    private var recorder: VoicemailRecorder? = null
    /**
     * Scoped to the parent fragment, so this sheet shares the view model instance with the
     * fragment that opened it. requireParentFragment throws if the sheet is not a child fragment.
     */
    private val voicemailRecordingViewModel by viewModels<VoicemailRecordingViewModel>(ownerProducer = { requireParentFragment() })
    private lateinit var listener: RecordingBottomDialogCallback

    companion object {
        const val TAG = "RECORDING_BOTTOM_SHEET"
        /**
         * 30 * 60 * 1000 = 1,800,000 ms, which is 30 minutes.
         */
        private const val MAX_RECORDING_MILLIS = 30 * 60 * 1000L

        fun show(fragmentManager: FragmentManager) {
            RecordingBottomDialogFragment().show(fragmentManager, TAG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false //点击外部或者按返回键不消失
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) // keep the screen on while recording
    }

    override fun onStart() {
        super.onStart()
        // Lock the orientation while recording
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = RecordingBottomSheetDialogFragmentBinding.inflate(inflater, container, false)
        // If the application is null, recorder stays null and every recorder?. call below is
        // skipped. The application object itself is passed as the recorder's coroutine scope.
        requireActivity().application?.let {
            recorder = VoicemailRecorder(
                    requireContext(),
                    it as CoroutineScope,
                    voicemailRecordingViewModel.getAudioFormat()
            )
        }
        // onDismiss reports to this listener, so the parent fragment must implement the callback
        // type.
        parentFragment?.let { listener = it as RecordingBottomDialogCallback }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the displayed text is reset here. The chronometer starts later, in the recorder's
        // started callback.
        resetTimer()
        startRecording()
        setOnClickListener()
        binding.recordTime.setOnChronometerTickListener { c ->
            // 获取当前已经进行的时间
            val time = SystemClock.elapsedRealtime() - c.base
            // If base is later than the current clock, zero is shown instead of a negative time.
            if (time < 0L) {
                c.text = DateUtils.formatVoicemailRecorderTimer(0)
                return@setOnChronometerTickListener
            }
            // 达到上限，结束录制
            if (time > MAX_RECORDING_MILLIS) {
                TeamsLogger.debug("Voicemail", "reach max recording time")
                finishRecording()
                delayDismiss()
                voicemailRecordingViewModel.showReachMaxRecordingTimeAlert()
            }
            c.text = DateUtils.formatVoicemailRecorderTimer(time)
        }
    }

    /**
     * Every dismissal reaches the parent, whichever path closed the sheet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.onDismiss()
    }

    override fun onStop() {
        super.onStop()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        finishRecording()
        // After onStop the state may already be saved, so dismissAllowingStateLoss is used.
        dismissAllowingStateLoss() //销毁对话框
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) // stop keeping the screen on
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
        recorder?.startRecording {
            TeamsLogger.debug("Voicemail", "recording started")
            startTimer()
            startRecordingAnimation()
        }
    }

    /**
     * On a repeat call recorder is already null, so each recorder gets stopRecording at most once.
     */
    private fun finishRecording() {
        TeamsLogger.debug("Voicemail", "finishRecording")
        stopTimer()
        recorder?.stopRecording()
        recorder = null
        endRecordingAnimation()
    }

    private fun startTimer() {
        // Base is set when the recorder reports that it has started, so the time excludes any
        // startup delay.
        binding.recordTime.base = SystemClock.elapsedRealtime()
        binding.recordTime.start()
    }

    private fun stopTimer() {
        binding.recordTime.stop()
    }

    private fun startRecordingAnimation() {
        Handler(Looper.getMainLooper()).postDelayed({
            TeamsLogger.debug("Voicemail", "start animation")
            binding.voiceClipBars.animateBegin()
        }, 100L) // Add a 100ms delay before starting the animation
    }

    private fun endRecordingAnimation() {
        // The end animation receives the view lifecycle's coroutine scope.
        binding.voiceClipBars.endVoiceClips(viewLifecycleOwner.lifecycleScope) {}
    }

    private fun delayDismiss() {
        // The sheet closes 500 ms after the call, leaving the end animation visible for that long.
        Handler(Looper.getMainLooper()).postDelayed(
                { dismissAllowingStateLoss() },
                500
        )
    }
}
