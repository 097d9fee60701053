/*
 * Shows a popup that previews a call reaction: either one custom Lottie animation read from a
 * file, or one animated item per skin tone. The popup sits above or below the tapped control.
 * showPopView fills binding.reactionPreviewList through one of the two init methods and measures
 * the content. It then picks either an arrow placement centred on the anchor (showRaiseHandPop) or
 * a placement clamped to the screen edges (calculateAndShowPop). Both placements read measured
 * sizes and set layout margins before showAtLocation, so the content must be measured first.
 * Tapping an item dismisses the popup, and choosing a skin tone also reports it to
 * callControlViewModel.
 */
package com.daltadex.teams.ui.calls.incall.reaction

import android.content.Context
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import com.airbnb.lottie.LottieAnimationView
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlViewModel
import com.daltadex.teams.appshared.ui.calls.incall.reaction.ReactionParser
import com.daltadex.teams.appshared.ui.calls.incall.reaction.ReactionSkinToneInfo
import com.daltadex.teams.databinding.ReactionSkinTonePopviewBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.dp
import com.daltadex.teams.util.getMetricsHeightExtensionFunc
import com.daltadex.teams.util.getMetricsWidthExtensionFunc
import com.daltadex.teams.util.getMobileSettingsViewModel
import java.io.File

/**
 * The view model supplies the skin tone options for an emoji and receives the tone the user picks.
 */
class ReactionPreviewPopUpWindow(
    private val context: Context,
    private val callControlViewModel: CallControlViewModel
) : PopupWindow() {
    private val binding: ReactionSkinTonePopviewBinding = ReactionSkinTonePopviewBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(null)
        // Any ACTION_DOWN that reaches the root dismisses the popup, and returning true consumes
        // every event the root receives.
        binding.root.setOnTouchListener { _, motionEvent ->
            if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
                dismiss()
            }
            true
        }
    }

    fun showPopView(
        anchorView: View,
        menuItem: MobileCallControlMenuItem,
        forceArrowStyle: Boolean = false,
        containerSize: Size? = null
    ): Boolean {
        val isCustomReaction = menuItem.isCustomReactionMenuItem()
        val emojiCodePoints = menuItem.reactionCodePoints
        val instanceCodePoints = menuItem.skinToneCodePoints
        // Custom reactions have no skin tones, so the view model lookup is skipped for them.
        val skinToneInfoList = if (isCustomReaction) {
            emptyList()
        } else {
            callControlViewModel.getReactionSkinTones(emojiCodePoints)
        }

        val inflated = if (isCustomReaction) {
            initCustomReactionPreview(menuItem)
        } else {
            initReactionsPreview(emojiCodePoints, instanceCodePoints, skinToneInfoList)
        }

        // Returns false without showing anything when no preview item could be added.
        if (!inflated) {
            return false
        }

        // Measuring with UNSPECIFIED yields the content's natural size, which both placement
        // methods read before the window is shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        // The default area is the display size minus the navigation and status bars; for example,
        // a height of 2400 with a 126 bar and a 63 bar gives 2211.
        val popContainerSize = containerSize
            ?: Size(
                context.getMetricsWidthExtensionFunc(),
                context.getMetricsHeightExtensionFunc() -
                    UIUtils.getNavigationBarHeight(context) -
                    UIUtils.getStatusBarHeight(context)
            )

        // Arrow placement is used only for standard reactions, and only when forced or when the
        // anchor is wider than reaction_preview_anchor_width.
        if (!isCustomReaction &&
            (forceArrowStyle || anchorView.width > anchorView.resources.getDimensionPixelSize(R.dimen.reaction_preview_anchor_width))
        ) {
            showRaiseHandPop(anchorView, location[0], location[1], popContainerSize)
        } else {
            calculateAndShowPop(anchorView, location[0], location[1], popContainerSize)
        }
        return true
    }

    private fun initCustomReactionPreview(
        customMenuItem: MobileCallControlMenuItem
    ): Boolean {
        // Rejects items that are not custom reactions or that have an empty animation path.
        if (!customMenuItem.isCustomReactionMenuItem() ||
            customMenuItem.customBaseAnimationPath.isEmpty()
        ) {
            return false
        }

        val reactionView: View = LayoutInflater.from(context)
            .inflate(R.layout.reaction_skin_tone_preview_item, binding.reactionPreviewList, false)
        reactionView.findViewById<LottieAnimationView>(R.id.reactionSkinTone).apply {
            visibility = View.VISIBLE
            setIgnoreDisabledSystemAnimations(true)

            val file = File(customMenuItem.customBaseAnimationPath)
            // If the file is missing, the item view is still added and the method still returns
            // true, so an empty item is shown.
            if (file.exists()) {
                // Read or parse failures are logged rather than thrown, which again leaves an
                // empty item.
                try {
                    setAnimationFromJson(file.readText(), file.name)
                } catch (e: Exception) {
                    TeamsLogger.debug(TAG, "cannot show animation from json")
                }
            }
        }
        reactionView.setOnClickListener {
            dismiss()
        }

        binding.reactionPreviewList.addView(reactionView)

        return true
    }

    private fun showRaiseHandPop(
        anchorView: View,
        anchorViewX: Int,
        anchorViewY: Int,
        windowSize: Size
    ) {
        val screenHeight = windowSize.height
        val anchorHeight = binding.raiseHandPopBottomAnchor.measuredHeight
        val reactionsPopHeight = binding.reactionPreviewList.measuredHeight
        val popHeight = anchorHeight + reactionsPopHeight
        // Example: anchor top 800, arrow 20 plus list 100 gives popHeight 120, and a status bar of
        // 60 leaves 620, so the popup fits above.
        val heightAboveFitRet = (anchorViewY - popHeight - UIUtils.getStatusBarHeight(context)) > 0
        val heightBelowFitRet = (screenHeight - anchorViewY - popHeight - anchorView.height) > 0

        // The arrow is hidden when the popup fits neither above nor below, and in that case
        // nothing is shown.
        binding.raiseHandPopBottomAnchor.visibility = if (heightAboveFitRet || heightBelowFitRet) View.VISIBLE else View.GONE
        when {
            heightAboveFitRet -> {
                val layoutParams = binding.raiseHandPopBottomAnchor.layoutParams as FrameLayout.LayoutParams
                // Places the arrow directly under the list, overlapping it by 1dp so the two join.
                layoutParams.topMargin = binding.reactionPreviewList.measuredHeight - 1.dp
                // Centres the popup on the anchor with no clamping to the screen edges; for
                // example, an anchor at x 100 with width 200 and content width 300 gives x 50.
                val reactionX = anchorViewX + anchorView.width / 2 - contentView.measuredWidth / 2
                val reactionY = anchorViewY - binding.root.measuredHeight -
                    binding.raiseHandPopBottomAnchor.measuredHeight - 2.dp

                showAtLocation(anchorView, Gravity.NO_GRAVITY, reactionX, reactionY)
            }
            heightBelowFitRet -> {
                // Below the anchor, the arrow is flipped to point up, and the list is pushed down
                // beneath it.
                binding.raiseHandPopBottomAnchor.rotation = 180f
                val layoutParams = binding.reactionPreviewList.layoutParams as FrameLayout.LayoutParams
                layoutParams.topMargin = anchorHeight - 1.dp
                val reactionX = anchorViewX + anchorView.width / 2 - contentView.measuredWidth / 2
                val reactionY = anchorViewY + anchorView.height + 2.dp
                showAtLocation(anchorView, Gravity.NO_GRAVITY, reactionX, reactionY)
            }
            else -> TeamsLogger.debug(TAG, "left vertical space is not empty to show raise hand preview")
        }
    }

    private fun updateAnimationViewWithSource(
        view: View,
        asset: String,
        src: String,
        info: ReactionSkinToneInfo
    ) {
        val animationView = view.findViewById<LottieAnimationView>(R.id.reactionSkinTone)
        animationView?.setIgnoreDisabledSystemAnimations(true)
        // A downloaded preview file is used only when custom reactions are enabled and the file
        // exists; otherwise the bundled rawResPreview animation is used.
        if (getMobileSettingsViewModel().isCustomReactionsEnabled) {
            val customReactionFile = ReactionParser.getPreviewReactionFile(context, asset, src)
            if (customReactionFile != null && customReactionFile.exists()) {
                animationView.setAnimationFromJson(customReactionFile.readText(), customReactionFile.name)
                return
            }
        }
        animationView?.setAnimation(info.rawResPreview)
    }

    private fun initReactionsPreview(
        asset: String,
        src: String,
        infoList: List<MobileCallControlMenuItem>
    ): Boolean {
        // skinSequences is keyed by skinCodePoints, so each option finds its sequence directly. An
        // option with no matching sequence is skipped, and when keys repeat, associateBy keeps the
        // last sequence.
        val skinSequences = ReactionParser.getReactionList(asset)
        if (skinSequences.isEmpty() || infoList.isEmpty()) {
            return false
        }

        val indexedSkinSequences = skinSequences.associateBy { it.skinCodePoints }
        val supportMultipleSkins = infoList.size > 1

        infoList.forEach { info ->
            indexedSkinSequences[info.skinToneCodePoints]?.let {
                val reactionView: View = LayoutInflater.from(context)
                    .inflate(R.layout.reaction_skin_tone_preview_item, binding.reactionPreviewList, false)
                updateAnimationViewWithSource(reactionView, asset, info.skinToneCodePoints, it)
                // The current tone is highlighted only when there is more than one option to
                // choose from.
                reactionView.isSelected = src == info.skinToneCodePoints && supportMultipleSkins
                reactionView.setOnClickListener {
                    // The tone is stored only when the asset has more than one skin sequence;
                    // otherwise the tap just closes the popup.
                    if (skinSequences.size > 1) callControlViewModel.setReactionSkinTone(info)
                    dismiss()
                }
                binding.reactionPreviewList.addView(reactionView)
            }
        }

        if (binding.reactionPreviewList.childCount == 0) {
            return false
        }
        return true
    }

    private fun calculateAndShowPop(
        anchorView: View,
        anchorViewX: Int,
        anchorViewY: Int,
        windowSize: Size
    ) {
        val screenWidth = windowSize.width
        val screenHeight = windowSize.height
        val anchorHeight = binding.popBottomAnchor.measuredHeight
        val minMargin = 12.dp
        val popWidth = contentView.measuredWidth
        val anchorViewWidth = anchorView.measuredWidth
        val popHeight = binding.reactionPreviewList.measuredHeight + anchorHeight
        // Adding anchorHeight back means this tests whether the list alone fits between the status
        // bar and the anchor top.
        val heightAboveFitRet = (anchorViewY - popHeight + anchorHeight) - UIUtils.getStatusBarHeight(context) > 0
        val heightBelowFitRet = (screenHeight - anchorViewY - popHeight) > 0
        if (!heightAboveFitRet && !heightBelowFitRet) {
            TeamsLogger.debug(TAG, "left vertical space is not empty to show reaction preview")
            return
        }

        val anchorArrow = initReactionsAndPopAnchorView(heightAboveFitRet, heightBelowFitRet)
        val reactionArrowCenterX = anchorViewX + anchorView.width / 2
        var reactionX = reactionArrowCenterX - popWidth / 2
        // Above, the popup's bottom lines up with the anchor's bottom. Below, the popup's top
        // lines up with the anchor's top.
        var reactionY = if (heightAboveFitRet) {
            anchorViewY + anchorView.height - popHeight
        } else {
            anchorViewY
        }

        // rightPos is the room left at the right edge after centring the popup and keeping
        // minMargin; a negative value means it overflows.
        val rightPos = screenWidth - reactionArrowCenterX - (popWidth / 2) - minMargin
        // By default the arrow sits in the middle of the popup, which is under the anchor's
        // centre.
        var arrowXPosition = popWidth / 2 - anchorArrow.measuredWidth / 2

        // Example for the left edge: centre 120 and popWidth 300 give x -30. The centre is not
        // above 150, so if anchorViewX is 80 and minMargin is 36, x becomes 36 and the arrow moves
        // to 120 - 36 - arrowWidth/2.
        if (reactionX - minMargin < 0) {
            reactionX = when {
                reactionArrowCenterX > (popWidth / 2) -> reactionX
                anchorViewX > minMargin * 2 -> minMargin
                anchorViewX > minMargin -> 0
                else -> -1
            }
            arrowXPosition = reactionArrowCenterX - reactionX - anchorArrow.measuredWidth / 2
        } else if (rightPos < 0) {
            // reactionArrowLeft holds the gap between the anchor's right edge and the screen's
            // right edge.
            val reactionArrowLeft = screenWidth - anchorViewX - anchorViewWidth
            reactionX = when {
                screenWidth - reactionArrowCenterX > (popWidth / 2) -> reactionX
                reactionArrowLeft > minMargin * 2 -> screenWidth - popWidth - minMargin
                reactionArrowLeft > minMargin -> screenWidth - popWidth
                else -> -1
            }
            // The arrow is shifted so it stays over the anchor's centre after the popup is moved.
            arrowXPosition = reactionArrowCenterX - reactionX - anchorArrow.measuredWidth / 2
        }

        val layoutParams: FrameLayout.LayoutParams =
            anchorArrow.layoutParams as FrameLayout.LayoutParams
        layoutParams.marginStart = arrowXPosition

        // The arrow margin is set even when the popup is not shown, because the check for -1 comes
        // after it.
        if (reactionX != -1) {
            showAtLocation(anchorView, Gravity.NO_GRAVITY, reactionX, reactionY)
            return
        }
        TeamsLogger.debug(TAG, "left horizontal space is not empty to show reaction preview")
    }

    /**
     * Callers invoke this only when at least one direction fits. The bottom arrow is used when the
     * popup fits above; otherwise the top arrow is made visible and returned.
     */
    private fun initReactionsAndPopAnchorView(heightAboveFitRet: Boolean, heightBelowFitRet: Boolean): ImageView {
        binding.popBottomAnchor.visibility = if (heightAboveFitRet) View.VISIBLE else View.GONE
        binding.popTopAnchor.visibility = if (!heightAboveFitRet && heightBelowFitRet) View.VISIBLE else View.GONE
        val anchorArrow: ImageView =
            if (binding.popBottomAnchor.visibility == View.VISIBLE) binding.popBottomAnchor else binding.popTopAnchor

        if (heightAboveFitRet) {
            val layoutParams = binding.popBottomAnchor.layoutParams as FrameLayout.LayoutParams
            // The popup is above the anchor here, so the arrow goes under the list, overlapping it
            // by 1dp.
            layoutParams.topMargin = binding.reactionPreviewList.measuredHeight - 1.dp
        } else {
            val layoutParams =
                binding.reactionPreviewList.layoutParams as FrameLayout.LayoutParams
            // The popup is below the anchor here, so the list moves down under the top arrow,
            // again overlapping by 1dp.
            layoutParams.topMargin = binding.popTopAnchor.measuredHeight - 1.dp
        }

        return anchorArrow
    }

    companion object {
        private const val TAG = "CallingReaction"
    }
}
