/*
 * Provides the shared behaviour of full-screen, top-anchored pairing dialogs that slide out before
 * they close. Once the view exists, it wires touch and back-key dismissal, then forwards the
 * shared view model's device events and UI states to hook methods that subclasses override. Calls
 * to dismiss only start the exit animation on the subclass's root view. The dialog is really
 * closed, and the listener told, only when that animation ends.
 */
package com.daltadex.teams.ui.pairing

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import com.daltadex.scf.commonhead.models.PairingUIState
import com.daltadex.teams.R
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import com.daltadex.teams.util.setTransparentStatusBarAndContent
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class DevicePairingBaseDialogFragment : TeamsDialogFragment() {
    private var dialogListener: DevicePairingDialogListener? = null

    /**
     * Koin's sharedViewModel takes the instance from the activity scope, so every pairing dialog
     * in the same activity sees the same events and state.
     */
    protected val pairingViewModel: PairingViewModel by sharedViewModel()
    /**
     * Set in onViewCreated, so it must not be used before the view is created.
     */
    private lateinit var exitAnimation: Animation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.PairingDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Anchors the window to the top of the screen.
        dialog!!.window?.run {
            setGravity(Gravity.TOP)
        }

        // Must run before the listeners below are attached, because each of them can call dismiss,
        // which starts this animation.
        setupExitAnitmation()

        // A touch that reaches the window's decor view closes the dialog when the finger lifts.
        // Returning true consumes the whole gesture so it goes no further.
        dialog!!.window?.decorView?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    dismiss()
                }
                return true;
            }
        })

        // Only the back key's down action is handled, so dismiss runs once per press. The up
        // action and all other keys fall through to default handling.
        dialog!!.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
            when (keyEvent.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                true -> {
                    dismiss()
                    true
                }
                else -> false
            }
        }

        dialog!!.window?.run {
            setTransparentStatusBarAndContent(view)
        }

        // Observed with the view's lifecycle, so delivery stops when the view is destroyed. Null
        // events are skipped, and each non-null one goes to onDevicePairingEvent.
        pairingViewModel.devicePairingEvent.observe(viewLifecycleOwner, Observer<DeviceEvent>() { event ->
            event?.run {
                onDevicePairingEvent(this)
            }
        })

        pairingViewModel.getPairingUIState().observe(viewLifecycleOwner, Observer<PairingUIState>() { uiState ->
            onPairingUIStateUpdate(uiState)
        })
    }

    /**
     * Subclasses must return the view the exit animation plays on, since dismiss closes the dialog
     * only through that animation.
     */
    open fun getDialogRoot(): ViewGroup? {
        return null
    }

    open fun onDevicePairingEvent(deviceEvent: DeviceEvent) {
    }

    open fun onPairingUIStateUpdate(state: PairingUIState?) {
    }

    /**
     * Resizes the window to fill the screen every time the dialog starts.
     */
    override fun onStart() {
        super.onStart()
        dialog!!.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    open fun setDialogListener(listener: DevicePairingDialogListener?) {
        dialogListener = listener
    }

    // Plays the exit animation; the dialog is actually dismissed when it ends
    override fun dismiss() {
        getDialogRoot()?.startAnimation(exitAnimation)
    }

    /**
     * Uses the parent's dismiss because this class's own dismiss would only restart the animation.
     * The listener is told after the dialog is closed.
     */
    private fun exit() {
        super.dismiss()
        dialogListener?.onDismiss()
    }

    private fun setupExitAnitmation() {
        exitAnimation = AnimationUtils.loadAnimation(context, R.anim.top_dialog_slide_out)
        exitAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // This is the only call to exit, so the dialog closes only once the slide-out
                // finishes.
                exit()
            }
        })
    }

    interface DevicePairingDialogListener {
        fun onDismiss()
    }

}
