/*
 * A popup coachmark whose title, body and two buttons are filled from CoachmarkDetails at
 * construction, with clicks forwarded to the caller's callbacks. showAboveOf then measures the
 * content and finds the space on each side of the anchor's horizontal center, bounded by frameView
 * if given or else by the screen width. From that space it picks a left X that keeps the popup
 * inside those bounds, points the arrow at the anchor center, and shows the popup just above the
 * anchor. It relies on the anchor's window location and width, so these must be laid out first.
 */
package com.daltadex.teams.ui.aiassistant

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.core.view.isVisible

import com.daltadex.scf.commonhead.models.CoachmarkDetails
import com.daltadex.teams.databinding.AiAssistantCoachmarkBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.getMetricsWidthExtensionFunc

class AiAssistantCoachmarkPopupWindow(
    private val context: Context,
    coachmarkDetails: CoachmarkDetails,
    onHyperLinkClicked: (url: String) -> Unit,
    onPrimaryButtonClicked: () -> Unit
): PopupWindow() {
    private val binding = AiAssistantCoachmarkBinding.inflate(LayoutInflater.from(context))
    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        setBackgroundDrawable(null)

        binding.coachMarkTitle.text = coachmarkDetails.headerText
        binding.coachMarkBody.text = coachmarkDetails.body

        binding.hyperlinkBtn.text = coachmarkDetails.hyperlinkButton.text
        binding.hyperlinkBtn.isVisible = !coachmarkDetails.hyperlinkButton.isHidden
        // The URL is read from coachmarkDetails when clicked and passed to the caller.
        binding.hyperlinkBtn.setOnClickListener {
            onHyperLinkClicked(coachmarkDetails.hyperlinkButton.url)
        }
        binding.primaryBtn.text = coachmarkDetails.primaryButton.text
        binding.primaryBtn.isVisible = !coachmarkDetails.primaryButton.isHidden
        binding.primaryBtn.setOnClickListener {
            onPrimaryButtonClicked()
        }
        // Closing only dismisses the popup; no callback is invoked.
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

    fun showAboveOf(anchorView: View, frameView: View? = null) {
        // Measuring before showing gives measuredWidth and measuredHeight, which every position
        // and arrow calculation below depends on.
        contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        );

        val anchorViewLocation = IntArray(2)
        anchorView.getLocationInWindow(anchorViewLocation)


        val displayMetrics = DisplayMetrics()
        val screenWidth = context.getMetricsWidthExtensionFunc()

        val maxHorizontal = getDp(8) //左右最大间距
        val minHorizontal = getDp(4) //左右最小间距

        val horizontalInterval: Pair<Int, Int> //计算对应的水平距离
        //根据是否被根视图限制来计算在屏幕中左右距离
        if (frameView != null) {
            //根据位置差来处理
            val frameViewLocation = IntArray(2)
            frameView.getLocationInWindow(frameViewLocation)
            // Left is the distance from the frame's left edge to the anchor center, right is the
            // distance from the anchor center to the frame's right edge, both in window
            // coordinates.
            horizontalInterval = Pair(
                anchorViewLocation[0] - frameViewLocation[0] + anchorView.width / 2,
                frameViewLocation[0] + frameView.width - anchorViewLocation[0] - anchorView.width / 2
            )
        } else {
            //直接用水平方向的距离来处理
            horizontalInterval = Pair(
                anchorViewLocation[0] + anchorView.width / 2,
                screenWidth - anchorViewLocation[0] - anchorView.width / 2
            )
        }
        var leftHorizontal = horizontalInterval.first
        var rightHorizontal = horizontalInterval.second

        //最终位置的左坐标
        var finalPopPositionX = -1
        // Left space is tight but at least max+min: the popup's left edge is placed max inside the
        // frame's left edge. E.g. max=16, min=8, content width 200, left=50: 50 ≤ 116 and ≥ 24, so
        // X = frame left + 16.
        if (leftHorizontal <= contentView.measuredWidth / 2 + maxHorizontal && leftHorizontal >= maxHorizontal + minHorizontal) {
            finalPopPositionX = anchorViewLocation[0] + anchorView.width / 2 - leftHorizontal + maxHorizontal
        } else if (leftHorizontal in minHorizontal..(maxHorizontal + minHorizontal)) {
            finalPopPositionX = anchorViewLocation[0] + anchorView.width / 2 - leftHorizontal
        } else if (leftHorizontal >= minHorizontal) {
            if (rightHorizontal <= contentView.measuredWidth / 2 + maxHorizontal && rightHorizontal >= maxHorizontal + minHorizontal) {
                // The popup's right edge lands max inside the frame's right edge, since X + width
                // = anchor center + right − max.
                finalPopPositionX = anchorViewLocation[0] + anchorView.width / 2 - (contentView.measuredWidth - rightHorizontal) - maxHorizontal
            } else if (rightHorizontal in minHorizontal..(maxHorizontal + minHorizontal)) {
                // The right edge sits flush with the frame's right edge.
                finalPopPositionX = anchorViewLocation[0] + anchorView.width / 2 - (contentView.measuredWidth - rightHorizontal)
            } else if (rightHorizontal >= minHorizontal) {
                // Room on both sides centers the popup on the anchor. Right space below min leaves
                // X at -1.
                finalPopPositionX = anchorViewLocation[0] + anchorView.width / 2 - contentView.measuredWidth / 2
            }
        }

        val arrowLayoutParams = binding.arrowView.layoutParams
        if (arrowLayoutParams is LinearLayout.LayoutParams) {
            // The arrow's start margin is the anchor center's offset from the popup's left edge
            // minus half the arrow width, so the arrow sits centered under the anchor.
            arrowLayoutParams.marginStart = (anchorViewLocation[0] + anchorView.width / 2 - finalPopPositionX) - binding.arrowView.measuredWidth / 2
        }
        //计算Y水平位置
        val finalPopPositionY: Int = anchorViewLocation[1] - contentView.measuredHeight - minHorizontal
        // Any negative X, including the -1 left when no case matched, logs instead of showing.
        if (finalPopPositionX >= 0) {
            showAtLocation(anchorView, Gravity.NO_GRAVITY, finalPopPositionX, finalPopPositionY)
        } else {
            TeamsLogger.debug("Calling", "left horizontal space is not empty to show the ai preview")
        }
    }
}
