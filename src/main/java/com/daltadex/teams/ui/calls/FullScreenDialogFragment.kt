/*
 * Base dialog fragment whose titleless window is sized from the screen metrics, and which can also
 * be used embedded rather than as a dialog. onStart centres the window at getDialogSize() only in
 * dialog mode. updateDialogByFoldingFeatureMappingResult resizes it for foldable postures, moving
 * it to the secondary pane in book mode. handleNavigateUp dismisses the dialog, or otherwise pops
 * the navigation back stack and falls back to the activity's back handling.
 */
package com.daltadex.teams.ui.calls

import android.app.Dialog
import android.os.Bundle
import android.util.Size
import android.view.Gravity
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.ActivityKeyEventHandler
import com.daltadex.teams.ui.foldable.FoldableFeature
import com.daltadex.teams.ui.foldable.FoldingFeatureInfoMappingResult
import com.daltadex.teams.ui.foldable.getPaneLength
import com.daltadex.teams.ui.foldable.getSuitableMode
import com.daltadex.teams.ui.foldable.isBookMode
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.getMetricsHeightExtensionFunc
import com.daltadex.teams.util.getMetricsWidthExtensionFunc

open class FullScreenDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onStart() {
        super.onStart()
        // When showsDialog is false the fragment is embedded and has no dialog window to size.
        if (showsDialog) {
            showAccordingSizeAndGravity(getDialogSize(), Gravity.CENTER)
        }
    }

    fun updateDialogByFoldingFeatureMappingResult(mappingResult: FoldingFeatureInfoMappingResult) {
        val dialogSize = getDialogSize()
        var width = dialogSize.width
        val height = dialogSize.height
        var forceGravity = Gravity.CENTER
        // In book mode the width becomes the secondary pane's length and gravity becomes END,
        // while the height stays the one from getDialogSize.
        if (mappingResult.getSuitableMode(300).isBookMode) {
            width = mappingResult.getPaneLength(FoldableFeature.Pane.SECONDARY)
            forceGravity = Gravity.END
        }
        dialog?.window?.apply {
            setLayout(width, height)
            setGravity(forceGravity)
        }
    }

    /**
     * Does nothing while the dialog or its window is null.
     */
    fun showAccordingSizeAndGravity(size: Size, gravity: Int) {
        dialog?.window?.apply {
            setLayout(size.width, size.height)
            setGravity(gravity)
        }
    }

    /**
     * Example: width 1080 and height 2340 with bars of 130 and 70 give min(1080, 2140) = 1080, so
     * the size is 810 by 1080 minus getDp(24).
     */
    open fun getDialogSize(): Size {
        val metricsHeight =
            requireContext().getMetricsHeightExtensionFunc() -
                    UIUtils.getNavigationBarHeight(requireContext()) -
                    UIUtils.getStatusBarHeight(requireContext())
        // orientation holds the shorter of the width and the usable height, so the dialog fits in
        // either rotation.
        val orientation = Math.min(
            requireContext().getMetricsWidthExtensionFunc(),
            metricsHeight
        )

        val width = orientation * 3 / 4
        val height = orientation - getDp(24)

        return Size(width, height)
    }

    open fun handleNavigateUp() {
       if (showsDialog) {
           dismiss()
       } else {
           try {
               UIUtils.hideSoftKeyboard(requireActivity())
               // popBackStack returns false when nothing is left to pop; then an activity
               // implementing ActivityKeyEventHandler handles the back. Exceptions, such as
               // findNavController finding no controller, are only logged.
               if (isAdded && !findNavController().popBackStack()) {
                   (activity as? ActivityKeyEventHandler)?.handleBackKeyEvent()
               }
           } catch (ex: Exception) {
               TeamsLogger.debug("Teams", "ex: ${ex.message}")
           }
       }
    }
}
