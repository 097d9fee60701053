/*
 * A draggable panel of pan, tilt and zoom buttons for remote camera control. Pressing a button
 * sends its camera action to the CallingViewModel to start it, and releasing or cancelling sends
 * the same action again to stop it. setup must be called before any button is touched, because the
 * view model field is lateinit; setup also applies the current capability. refreshCapabilities
 * enables only the buttons the capability allows. Dragging goes through SelfDragHelper, whose
 * intercept and touch results the panel returns as its own.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.daltadex.scf.commonhead.models.FeccCapability
import com.daltadex.scf.commonhead.models.RemoteCameraAction
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FeccLayoutBinding
import com.daltadex.teams.ui.calls.CallingViewModel

class FeccPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), SelfDragHelper.OnDragListener {
    private val dragHelper = SelfDragHelper(this, this)
    private val binding = FeccLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var callViewModel: CallingViewModel

    init {
        val listener = createFeccTouchListener()
        binding.feccPanLeft.setOnTouchListener(listener)
        binding.feccPanRight.setOnTouchListener(listener)
        binding.feccTiltUp.setOnTouchListener(listener)
        binding.feccTiltDown.setOnTouchListener(listener)
        binding.zoomIn.setOnTouchListener(listener)
        binding.zoomOut.setOnTouchListener(listener)
    }

    private fun createFeccTouchListener(): OnTouchListener = OnTouchListener { v, event ->
        if (!v.isEnabled) return@OnTouchListener false

        // Other actions, such as moves, are consumed without sending anything.
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                v.performClick()
                v.isPressed = false
                // Stop is true on release, so each down is paired with a stop for the same action.
                sendRemoteCameraAction(true, v)
            }
            MotionEvent.ACTION_DOWN -> {
                v.isPressed = true
                sendRemoteCameraAction(false, v)
            }
            MotionEvent.ACTION_CANCEL -> {
                v.isPressed = false
                sendRemoteCameraAction(true, v)
            }
        }
        return@OnTouchListener true
    }

    private fun sendRemoteCameraAction(stop: Boolean, view: View) {
        val action = getRemoteCameraAction(view)
        // A view with no mapped id yields null and sends nothing.
        action?.let { callViewModel.sendRemoteCameraAction(it, stop) }
    }

    private fun getRemoteCameraAction(view: View) = when (view.id) {
        R.id.fecc_pan_left -> RemoteCameraAction.PanLeft
        R.id.fecc_pan_right -> RemoteCameraAction.PanRight
        R.id.fecc_tilt_down -> RemoteCameraAction.TiltDown
        R.id.fecc_tilt_up -> RemoteCameraAction.TiltUp
        R.id.zoom_in -> RemoteCameraAction.ZoomIn
        R.id.zoom_out -> RemoteCameraAction.ZoomOut
        else -> null
    }

    fun setup(callVM: CallingViewModel) {
        callViewModel = callVM
        // If no call info or capability is available yet, the buttons keep their current enabled
        // state.
        callVM.getCallInfo().value?.feccCapability?.let { refreshCapabilities(it) }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // This asks ancestors not to intercept, so the panel's own drag handling and buttons keep
        // the gesture.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return dragHelper.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return dragHelper.onTouchEvent(event)
    }

    fun refreshCapabilities(feccCapability: FeccCapability) {
        binding.feccPanLeft.isEnabled = feccCapability.canPanLeft
        binding.feccPanRight.isEnabled = feccCapability.canPanRight
        binding.feccTiltUp.isEnabled = feccCapability.canTiltUp
        binding.feccTiltDown.isEnabled = feccCapability.canTiltDown
        binding.zoomIn.isEnabled = feccCapability.canZoomIn
        binding.zoomOut.isEnabled = feccCapability.canZoomOut
    }

    override fun onDragEnd(): Boolean = false
}
