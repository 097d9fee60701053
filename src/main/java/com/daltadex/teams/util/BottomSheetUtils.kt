package com.daltadex.teams.util

import android.app.Dialog
import android.util.Size
import android.view.ViewGroup
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltadex.teams.logging.TeamsLogger

/**
 * Function to set a translucent window effect to a dialog by letting it draw the system bar backgrounds.
 */
fun Dialog.setTranslucentWindow() = window?.let { window ->
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
} ?: TeamsLogger.error("BottomSheetUtils", null, "error setting translucent window, window is null")

/**
 * Extension which will set, after the [BottomSheetDialog] is shown, a capped width and the expanded state
 * on its bottom sheet.
 */
fun BottomSheetDialog.adjustBottomSheetDialogSize() {
    // Runs on show because the sheet's width and height are only measured by then; read earlier
    // they would be zero.
    setOnShowListener { dialog ->
        val bottomSheetDialog = (dialog as BottomSheetDialog)
        val bottomSheet = bottomSheetDialog.findViewById<ViewGroup>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            // setting the parent container width till a max width
            val maxWidth = it.resources.getDimensionPixelSize(com.daltadex.teams.R.dimen.bottom_sheet_max_width)
            // Only narrows the sheet; a sheet already narrower than the maximum keeps its width.
            if (it.width > maxWidth) {
                it.layoutParams.width = maxWidth
                it.requestLayout()
            }
            with(BottomSheetBehavior.from(it)) {
                // A peek height equal to the full height makes collapsed and expanded look the
                // same, and skipping collapsed sends a downward drag straight to hidden.
                peekHeight = it.height
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
    }
}

/**
 * Extension to get the width of the parent container.
 */
fun BottomSheetDialogFragment.getContainerWidthOfBottomSheetView(): Int? {
    var frameWidth: Int? = null

    // Null when the fragment is embedded rather than shown as a dialog, or when the sheet view
    // isn't found.
    if (showsDialog) {
        frameWidth = (dialog as? BottomSheetDialog)?.findViewById<ViewGroup>(R.id.design_bottom_sheet)?.let {
            (it.parent as? ViewGroup)?.measuredWidth
        }
    }

    return frameWidth
}


/**
 * Extension to adjust [BottomSheetDialogFragment] according to the given size and gravity
 *
 * @param size Size
 * @param gravity Int
 */
fun BottomSheetDialogFragment.adjustDialogAccordingSizeAndGravity(
    size: Size, gravity: Int
) {

    if (!showsDialog) return

    // drop any on-show sizing so it doesn't override the size applied here
    dialog?.setOnShowListener(null)

    dialog?.apply {
        if (this is BottomSheetDialog) {
            this.adjustDialogAccordingSizeAndGravity(
                size, gravity
            )
        }
    }
}

/**
 * Extension to adjust a [BottomSheetDialog] according to the given size and gravity
 *
 * @param size Size
 * @param gravity Int
 */
fun BottomSheetDialog.adjustDialogAccordingSizeAndGravity(
    size: Size, gravity: Int
) {
    // Does nothing if the sheet view doesn't exist yet.
    val sheetView =
        this.findViewById<ViewGroup>(R.id.design_bottom_sheet) ?: return
    adjustBottomSheetDialogInternal(
        sheetView, size.width, size.height, gravity
    )
}

private fun adjustBottomSheetDialogInternal(
    sheetView: ViewGroup, width: Int, height: Int, gravity: Int
) {
    TeamsLogger.debug(TAG, "width=$width,height=$height,gravity=$gravity")
    val layoutParams = sheetView.layoutParams
        ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")

    // Gravity is applied only when the sheet sits in a CoordinatorLayout; size is always applied.
    layoutParams.width = width
    layoutParams.height = height
    (layoutParams as? CoordinatorLayout.LayoutParams)?.gravity = gravity

    // Reassigning the params makes the new size and gravity take effect on the next layout.
    sheetView.layoutParams = layoutParams

    BottomSheetBehavior.from(sheetView).apply {
        peekHeight = height
        state = BottomSheetBehavior.STATE_EXPANDED
    }
}

private val TAG = "FoldableSupport"
