package com.daltadex.teams.ui.rightsheetdialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import eu.okatrych.rightsheet.RightSheetBehavior

open class WebexSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Records which dismiss variant was asked for, so the finish after the hide animation uses the
     * same variant.
     */
    private var waitingForDismissAllowingStateLoss = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Create a RightSheetDialog if we are in landscape mode on devices that are not medium or expanded sized
        val context = requireContext()
        return if (UIUtils.isInLandscapeMode(context) && !OSUtils.isMediumOrExpandedDevice(requireContext())) {
            RightSheetDialog(requireContext(), theme)
        } else {
            (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
                // Opens fully expanded instead of starting in the collapsed state.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Base class override which checks if any of the behaviours of internal behaviour is acquired and if so it triggers
     * an animation accordingly. If no animation behaviour is detected, calls the super dismiss method.
     */
    override fun dismiss() {
        if (!tryDismissWithAnimation(false)) {
            super.dismiss()
        }
    }

    /**
     * Base class override which checks if any of the behaviours of internal behaviour is acquired and if so it triggers an
     * animation accordingly. If no animation behaviour is detected, calls the super dismissAllowingStateLoss method.
     */
    override fun dismissAllowingStateLoss() {
        if (!tryDismissWithAnimation(true)) {
            super.dismissAllowingStateLoss()
        }
    }

    /**
     * True only for a RightSheetDialog whose behavior is hideable and has dismissWithAnimation
     * set. False means the caller must dismiss at once.
     */
    private fun tryDismissWithAnimation(allowingStateLoss: Boolean): Boolean {
        val dialog = dialog
        return if (dialog is RightSheetDialog) {
            val behavior = dialog.behavior
            if (behavior.isHideable && dialog.dismissWithAnimation) {
                dismissWithAnimation(behavior, allowingStateLoss)
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    private fun dismissWithAnimation(behavior: RightSheetBehavior<*>, allowingStateLoss: Boolean) {
        // Set before any state change, because the hide callback reads it when it finishes.
        waitingForDismissAllowingStateLoss = allowingStateLoss
        // An already hidden sheet reports no further state change, so dismiss straight away.
        if (behavior.state == RightSheetBehavior.STATE_HIDDEN) {
            dismissAfterAnimation()
        } else {
            val dialogZ = dialog
            if (dialogZ is RightSheetDialog) {
                // Drops the dialog's own callback so only the callback added below finishes the
                // dismissal.
                dialogZ.removeDefaultCallback()
            }
            behavior.addRightSheetCallback(RightSheetDismissCallback())
            behavior.state = RightSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Calls the super methods so the overrides are not re-entered, which would start the hide
     * again.
     */
    private fun dismissAfterAnimation() {
        if (waitingForDismissAllowingStateLoss) {
            super.dismissAllowingStateLoss()
        } else {
            super.dismiss()
        }
    }

    inner class RightSheetDismissCallback : RightSheetBehavior.RightSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == RightSheetBehavior.STATE_HIDDEN) {
                this@WebexSheetDialogFragment.dismissAfterAnimation()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
}
