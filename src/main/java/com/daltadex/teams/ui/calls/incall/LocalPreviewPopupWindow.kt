/*
 * Shows a popup with a live self-video preview above a target view, plus buttons for video on/off,
 * camera switch, mirroring and virtual background. The constructor inflates the layout, builds a
 * render sink on the preview texture, registers for media device callbacks and starts a media
 * device session. When the camera reports ready, the sink is added once as the preview render and
 * the virtual background button is enabled. Button states follow the observed call info. On
 * dismiss, the listener from setDismissListener removes the sink and stops the session unless
 * background selection was chosen.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.hardware.camera2.CameraManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.MediaDeviceManagerCallback
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.LocalPreviewPopupBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.video.RenderSink

class LocalPreviewPopupWindow(val context: Context,
                              private val lifecycleOwner: LifecycleOwner,
                              private val coreFramework: CoreFramework,
                              private val callingViewModel: CallingViewModel,
                              private val isVideoBackgroundBlurEnabled: Boolean) : PopupWindow(), MediaDeviceManagerCallback {

    private val binding: LocalPreviewPopupBinding
    private var previewRenderSink: RenderSink? = null
    /**
     * Set once the sink is added, so later camera-ready callbacks do nothing.
     */
    private var previewRenderAdded = false
    /**
     * Set by the virtual background button just before dismiss, so the dismiss listener keeps the
     * media device session running.
     */
    private var gotoSelectVideoBackground = false

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = LocalPreviewPopupBinding.inflate(layoutInflater)
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = false
        isFocusable = true
        animationStyle = android.R.style.Animation_Dialog

        initView()

        // The sink is created after initView and before the session starts, so it exists when
        // onCameraVideoReady fires.
        previewRenderSink = RenderSink(binding.previewTexture, MediaStreamType.Unknown.ordinal)
        coreFramework.registerMediaDeviceCallback(this)
        coreFramework.startMediaDeviceSession()
        setBackgroundDrawable(null)
    }

    override fun onCameraVideoReady() {
        val sink = previewRenderSink
        if (!previewRenderAdded && sink != null) {
            // The flag keeps repeated ready callbacks from adding the same sink twice; the same sink
            // removes it on dismiss.
            coreFramework.addPreviewRender(sink)
            previewRenderAdded = true
            // post runs the enable on the view's UI thread, whichever thread delivered the
            // callback.
            binding.virtualBackground.post{
                binding.virtualBackground.isEnabled = true
            }
        }
    }

    /**
     * The caller's callback runs first; then the sink is removed and cleared, and the session
     * stops only for a plain dismiss.
     */
    fun setDismissListener(callback: () -> Unit) {
        setOnDismissListener {
            callback()
            coreFramework.removePreviewRender(previewRenderSink!!)
            if (!gotoSelectVideoBackground) {
                coreFramework.stopMediaDeviceSession()
            }
            previewRenderSink = null
        }
    }

    fun showMirror(isShow: Boolean, isOn: Boolean) {
        binding.mirror.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.mirror.isSelected = isOn
        previewRenderSink?.setMirror(isOn)
        binding.mirror.contentDescription = if (isOn) context.getString(R.string.stop_mirror_video) else context.getString(R.string.mirror_video)
    }

    fun showAboveOf(targetView: View) {
        // The mirror button shows only when the call info has a mirror button that is not hidden;
        // it is selected when that button is On.
        val showFlipCamera = (callingViewModel.getCallInfo().value?.mirrorVideoButton) != null && !callingViewModel.getCallInfo().value?.mirrorVideoButton?.isHidden!!
        showMirror(showFlipCamera, callingViewModel.getCallInfo().value?.mirrorVideoButton?.buttonState == ButtonState.On)

        val arrayOfInt = IntArray(2)
        targetView.getLocationInWindow(arrayOfInt)
        // Measuring with UNSPECIFIED gives the popup's natural size before it is shown, which the
        // offsets below need.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Centres the popup over the target and puts its bottom at the target's top: a target at
        // (100, 800), 200 wide, with a 120 by 300 popup gives (140, 500).
        arrayOfInt[0] += (targetView.width - contentView.measuredWidth) / 2
        arrayOfInt[1] -= contentView.measuredHeight
        showAtLocation(targetView, Gravity.NO_GRAVITY, arrayOfInt[0], arrayOfInt[1])
    }

    /**
     * Only unregisters the callback; the session is stopped by the dismiss listener.
     */
    fun onDestroy() {
        coreFramework.unregisterMediaDeviceCallback()
    }

    private fun initView() {
        callingViewModel.getCallInfo().observe(lifecycleOwner, Observer { callInfo ->
            val videoMuteButton = callInfo.callControlButtons.find {
                it.buttonControlType == ButtonControlType.VideoMuted
            }
            // With no VideoMuted button in the call info, the toggle is disabled.
            if (videoMuteButton == null) {
                binding.videoToggle.isEnabled = false
            } else {
                binding.videoToggle.isEnabled = videoMuteButton.isEnabled
            }

            // Mute On means video is off, so the toggle is unselected and offers to start video.
            val videoMuteState: Boolean = videoMuteButton?.buttonState == ButtonState.On
            binding.videoToggle.isSelected = !videoMuteState
            if (videoMuteState) {
                binding.videoToggle.text = contentView.resources.getString(R.string.start_my_video)

                // Camera switch shows only while video is off and the device lists at least two
                // cameras; a missing CameraManager counts as zero.
                binding.cameraSwitch.visibility = if ((
                            context.getSystemService(CameraManager::class.java)?.cameraIdList?.size ?: 0
                        ) < 2)
                    View.GONE
                else
                    View.VISIBLE
            } else {
                binding.videoToggle.text = contentView.resources.getString(R.string.stop_my_video)
                binding.cameraSwitch.visibility = View.GONE
            }
        })

        binding.cameraSwitch.setOnClickListener {
            TeamsLogger.info("swapCamera clicked from preview window")
            callingViewModel.callControlAction(ButtonControlType.SwapCamera)
        }
        binding.videoToggle.setOnClickListener {
            TeamsLogger.info("videoMute clicked from preview window")
            callingViewModel.callControlAction(ButtonControlType.VideoMuted)
        }
        binding.mirror.setOnClickListener {
            // Requests the opposite of the current mirror state; this popup's mirror button
            // updates only on the next showMirror call.
            callingViewModel.setSelfVideoMirroredConfig(callingViewModel.getCallInfo().value?.mirrorVideoButton?.buttonState != ButtonState.On)
        }

        binding.arrowView.let {
            it.outlineProvider = ViewOutlineProvider.BACKGROUND
            it.clipToOutline = true
        }

        binding.virtualBackground.visibility = if (isVideoBackgroundBlurEnabled) View.VISIBLE else View.GONE
        // Stays disabled until onCameraVideoReady enables it.
        binding.virtualBackground.isEnabled = false
    }

    fun setOnVirtualBackgroundListener(action: () -> Unit) {
        // The flag is set before dismiss so the dismiss listener sees it, and the action runs
        // after the popup has closed.
        binding.virtualBackground.setOnClickListener {
            gotoSelectVideoBackground = true
            dismiss()
            action()
        }
    }
}
