/*
 * Shows a focusable popup menu with an interpretation row and an optional handover row, placed
 * above an anchor view. The constructor inflates the content and sizes it to popup_width by
 * wrap-content height. It wires both rows to dismiss the popup before running their action, then
 * applies the initial sections through updateView. showAboveOf measures the content and computes
 * the free space left and right of the anchor's centre, within the screen or a frame view. It then
 * picks an x that keeps the popup inside those bounds, or skips showing it.
 */
package com.daltadex.teams.ui.calls.incall.simutaneousinterpretation

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.daltadex.scf.commonhead.models.SiMenuSection
import com.daltadex.scf.commonhead.models.SiMenuSectionType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.InterpreterMoreOptionPopupWindowBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.getMetricsWidthExtensionFunc

class InterpreterMoreOptionPopupWindow(
    private val context: Context, siVM: SimultaneousInterpretationViewModel,
    siMenuSections: List<SiMenuSection>,
    onInterpretationClick:()->Unit
) : PopupWindow() {

    private val binding = InterpreterMoreOptionPopupWindowBinding.inflate(
        LayoutInflater.from(context))

    init {
        contentView = binding.root
        width = context.resources.getDimension(R.dimen.popup_width).toInt()
        height = WindowManager.LayoutParams.WRAP_CONTENT
        // Outside touches do not dismiss it, and being focusable lets it receive key events while
        // open.
        isOutsideTouchable = false
        isFocusable = true
        animationStyle = android.R.style.Animation_Dialog

        binding.interpretationLayout.setOnClickListener {
            // The popup is dismissed before the callback runs, so it is already closed when the
            // action opens anything else.
            dismiss()
            onInterpretationClick()
        }

        binding.handoverLayout.setOnClickListener {
            dismiss()
            siVM.showInterpreterActionView()
        }

        binding.interpretationLayout.contentDescription = context.getString(R.string.source_language)+" "+context.getString(R.string.accessibility_role_button)

        updateView(siMenuSections)
    }

    /**
     * A HandOverButton section shows the handover row and divider and labels the row with its
     * header text; without one, both keep whatever visibility the layout or an earlier call gave
     * them.
     */
    fun updateView(siMenuSections: List<SiMenuSection>){
        val handOverButton = siMenuSections.find { it.type == SiMenuSectionType.HandOverButton }
        handOverButton?.also {
            binding.handoverLayout.visibility = View.VISIBLE
            binding.handoverTextView.text = it.headerText
            binding.handoverLayout.contentDescription = it.headerText+" "+context.getString(R.string.accessibility_role_button)
            binding.dividerView.visibility = View.VISIBLE
        }

    }

    /**
     * Show the popup window above of anchor view
     * @param frameView optional view whose horizontal bounds are used instead of the screen width
     */
    fun showAboveOf(anchorView: View, frameView: View? = null) {
        // Measured unconstrained so that measuredWidth and measuredHeight are valid before the
        // first show; every bound below uses them.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val xy = IntArray(2)
        anchorView.getLocationInWindow(xy)

        val screenWidth =
            context.getMetricsWidthExtensionFunc()
        val leftLimit = 8.getDp()
        val marginHorizontalSpace = 8.getDp()

        val showX: Int
        // Places the popup's bottom edge marginHorizontalSpace above the anchor's top, in window
        // coordinates.
        val topY: Int = xy[1] - contentView.measuredHeight - marginHorizontalSpace
        var verticalSpaceRight = 0
        var verticalSpaceLeft = 0

        // Without frameView the bounds are 0 and the screen width; with it, both spaces run from
        // the anchor centre to the frame's edges. Example with no frame: anchor at x=100, width
        // 40, screen 400 gives left 120 and right 280.
        if (frameView == null) {
            verticalSpaceLeft = xy[0] + anchorView.width / 2
            verticalSpaceRight = screenWidth - xy[0] - anchorView.width / 2
        } else {
            val xyParent = IntArray(2)
            frameView.getLocationInWindow(xyParent)
            verticalSpaceLeft = xy[0] - xyParent[0] + anchorView.width / 2
            verticalSpaceRight =
                xyParent[0] + frameView.width - xy[0] - anchorView.width / 2
        }

        // Anchor near the left bound but with more than leftLimit+margin room: the popup starts
        // leftLimit inside that bound. Example with both limits at 16 px, a 200 px popup and no
        // frame: left space 50 is ≤ 116 and ≥ 32, so showX = 16.
        if (verticalSpaceLeft <= contentView.measuredWidth / 2 + leftLimit && verticalSpaceLeft >= leftLimit + marginHorizontalSpace) {
            showX =
                xy[0] + anchorView.width / 2 - verticalSpaceLeft + leftLimit
        } else if (verticalSpaceLeft >= marginHorizontalSpace && verticalSpaceLeft <= leftLimit + marginHorizontalSpace) {
            // Left space between margin and leftLimit+margin: the popup starts flush at the left
            // bound, which is 0 without a frame.
            showX = xy[0] + anchorView.width / 2 - verticalSpaceLeft
        } else if (verticalSpaceLeft >= marginHorizontalSpace &&
            verticalSpaceRight <= contentView.measuredWidth / 2 + leftLimit && verticalSpaceRight >= leftLimit + marginHorizontalSpace
        ) {
            // Anchor near the right bound: the popup's right edge lands leftLimit inside it;
            // without a frame showX = screenWidth − popup width − leftLimit.
            showX =
                xy[0] + anchorView.width / 2 - (contentView.measuredWidth - verticalSpaceRight) - leftLimit
        } else if (verticalSpaceLeft >= marginHorizontalSpace &&
            verticalSpaceRight >= marginHorizontalSpace && verticalSpaceRight <= leftLimit + marginHorizontalSpace
        ) {
            // Right space within leftLimit+margin: the popup's right edge sits exactly on the
            // right bound.
            showX =
                xy[0] + anchorView.width / 2 - (contentView.measuredWidth - verticalSpaceRight)
        } else if (verticalSpaceLeft >= marginHorizontalSpace && verticalSpaceRight >= marginHorizontalSpace) {
            // Room on both sides: the popup is centred on the anchor, e.g. anchor centre 200 and
            // width 200 give showX 100.
            showX = xy[0] + anchorView.width / 2 - contentView.measuredWidth / 2
        } else {
            // Left or right space below marginHorizontalSpace ends here, and the −1 skips showing.
            showX = -1
        }

        // A negative showX is not shown; a popup exactly flush at x=0 is shown.
        if (showX >= 0) {
            showAtLocation(anchorView, Gravity.NO_GRAVITY, showX, topY)
        } else {
            TeamsLogger.debug("Calling", "left horizontal space is not empty to show reaction preview")
        }
    }

}
