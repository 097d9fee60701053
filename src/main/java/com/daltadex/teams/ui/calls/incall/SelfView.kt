/*
 * A framed, draggable tile that shows the local camera preview for a call and offers a
 * camera-switch button. setup must run before any video or camera-switch call, because those use
 * lateinit fields. addLocalVideoView registers a RenderSink on the texture with CoreFramework. The
 * sink then reports frame sizes through onFrameSizeChanged, which resizes this view inside its
 * parent ConstraintLayout and moves the switch button. Touches go to SelfDragHelper, and a tap on
 * the video toggles the switch button, which hides itself after five seconds unless accessibility
 * is on.
 */
package com.daltadex.teams.ui.calls.incall

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.video.RenderSink
import com.daltadex.teams.util.UIUtils

class SelfView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), RenderSink.RenderSinkListener, View.OnClickListener,
    SelfDragHelper.OnDragListener {

    private val dragHelper: SelfDragHelper = SelfDragHelper(this, this)

    private lateinit var coreFramework: CoreFramework

    private lateinit var callViewModel: CallingViewModel

    private var callId = "00000000-0000-0000-0000-000000000000"
    /**
     * Guards add and remove so that each render registration is paired with one removal; repeated
     * calls do nothing.
     */
    private var localVideoViewAdded = false

    private var renderSink : RenderSink? = null

    /**
     * Tracks whether the switch button is currently shown, while cameraSwitchEnable decides
     * whether it may be shown at all.
     */
    private var showSwitchCamera = false

    private var cameraSwitchEnable = false

    /**
     * Only ever holds the pending auto-hide of the switch button; removeCallbacksAndMessages(null)
     * cancels it.
     */
    private val cameraHandler = Handler(Looper.getMainLooper())

    private val selfTexture: TextureView get() = findViewById(R.id.selfTexture)

    private val cameraSwitch: View get() = findViewById(R.id.cameraSwitch)

    init {
        LayoutInflater.from(context).inflate(R.layout.call_self_view, this)
        selfTexture.setOutlineProvider(
            VideoLayoutUtils.RoundRectOutlineProvider(
                resources.getDimensionPixelSize(
                    R.dimen.video_radius
                )
            )
        )

        // Padding equal to the border width keeps the stroked background visible around the
        // texture, whose rounded outline clips the video corners.
        val border = resources.getDimensionPixelSize(R.dimen.video_border_width)
        setPadding(border, border, border, border)
        setBackgroundResource(R.drawable.round_corner_stroke_background)
        selfTexture.clipToOutline = true

        selfTexture.setOnClickListener(this)
        cameraSwitch.setOnClickListener(this)
    }

    /**
     * Without this call, addLocalVideoView, removeLocalVideoView and a camera-switch tap throw,
     * because coreFramework and callViewModel are lateinit.
     */
    fun setup(callId: String, cf: CoreFramework, callVM: CallingViewModel) {
        this.callId = callId
        this.coreFramework = cf
        this.callViewModel = callVM
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return dragHelper.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return dragHelper.onTouchEvent(event)
    }

    fun addLocalVideoView() {
        if (!localVideoViewAdded) {
            localVideoViewAdded = true
            showCameraSwitch()
            setVisibility(View.VISIBLE)
            selfTexture.setVisibility(View.VISIBLE)
            // The sink draws the local media stream onto selfTexture and starts reporting frame
            // sizes once its listener is set.
            renderSink = RenderSink(selfTexture, MediaStreamType.Local.ordinal)
            coreFramework.addVideoRender(callId, renderSink!!)
            renderSink?.setRenderSinkListener(this)
        }
    }

    fun removeLocalVideoView() {
        if (localVideoViewAdded) {
            localVideoViewAdded = false
            setVisibility(View.GONE)
            selfTexture.setVisibility(View.GONE)
            // renderSink is non-null here because addLocalVideoView set it. It is reset rather
            // than cleared, so showMirror still reaches it.
            coreFramework.removeVideoRender(callId, renderSink!!)
            renderSink?.reset()
        }
    }

    /**
     * Assumes the parent is a ConstraintLayout, and the cast throws otherwise. For example, a
     * 1280x720 frame puts the switch at the end, centred vertically, while 720x1280 or a square
     * frame puts it at the bottom centre.
     */
    override fun onFrameSizeChanged(width: Int, height: Int) {
        (parent as ConstraintLayout).let {
            ConstraintSet().apply {
                clone(it)
                VideoLayoutUtils.updateSize(resources, width, height, this, id)
                applyTo(it)
            }
        }
        (cameraSwitch.layoutParams as FrameLayout.LayoutParams).let {
            if (width > height) {
                it.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            } else {
                it.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            }
        }
    }

    override fun onClick(v: View) {
        if (v == selfTexture) {
            toggleSwitchCamera()
        } else if (v == cameraSwitch) {
            // Cancels the pending hide so the five-second timer restarts from this tap.
            cameraHandler.removeCallbacksAndMessages(null)
            showCameraSwitch()
            callViewModel.callControlAction(ButtonControlType.SwapCamera)
        }
    }

    private fun toggleSwitchCamera() {
        if (showSwitchCamera) {
            hideCameraSwitch()
        } else {
            showCameraSwitch()
        }
    }

    private fun hideCameraSwitch() {
        // With accessibility on, an enabled camera switch stays visible
        if (cameraSwitchEnable && UIUtils.isAccessibilityEnabled(context)) {
            return
        }
        // Any pending auto-hide is dropped so it cannot fire after a manual hide.
        cameraHandler.removeCallbacksAndMessages(null)
        cameraSwitch.visibility = View.GONE
        showSwitchCamera = false
    }

    private fun showCameraSwitch() {
        // Showing a disabled switch turns into hiding it. The accessibility exception in
        // hideCameraSwitch does not apply here, because it needs the switch enabled.
        if (!cameraSwitchEnable) {
            hideCameraSwitch()
            return
        }
        cameraSwitch.visibility = View.VISIBLE
        showSwitchCamera = true
        // With accessibility on, no auto-hide is scheduled, so the button stays until it is hidden
        // explicitly.
        if (UIUtils.isAccessibilityEnabled(context)) {
            return
        }
        cameraHandler.postDelayed({ hideCameraSwitch() }, 5 * 1000L)
    }

    fun setCameraSwitchEnabled(enable: Boolean) {
        if (cameraSwitchEnable == enable) {
            return
        }

        // The flag changes before hide or show because both read it. A switch being disabled must
        // already read as disabled, or hideCameraSwitch would return early under accessibility.
        if (cameraSwitchEnable && !enable) {
            cameraSwitchEnable = enable
            hideCameraSwitch()
        } else {
            cameraSwitchEnable = enable
            showCameraSwitch()
        }
    }

    fun showMirror(isMirror: Boolean) {
        renderSink?.setMirror(isMirror)
    }

    /**
     * Always reports false at the end of a drag.
     */
    override fun onDragEnd(): Boolean {
        return false
    }
}
