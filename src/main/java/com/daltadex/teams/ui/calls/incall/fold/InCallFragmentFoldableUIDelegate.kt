/*
 * Adapts the in-call screen to a folding display by resizing the embedded pane container, moving
 * four layout guidelines, padding the call video layout and sizing and placing dialog fragments
 * beside a vertical fold or above a horizontal one. Fold data arrives either as a
 * FoldingFeatureInfo, which is mapped onto a view's bounds, or through a FoldableUIStateHandler
 * that supplies a mode, a mapping result and a divider rectangle. Dialog handling is filtered by
 * fragment tag and funnels into processFragmentLayoutUpdate, which dispatches by fragment type. No
 * state is kept between calls, and views come from the container binding given at construction.
 */
package com.daltadex.teams.ui.calls.incall.fold

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.Guideline
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentInCallContainerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.foldable.FoldableFeature
import com.daltadex.teams.ui.foldable.FoldableSupportUtils
import com.daltadex.teams.ui.foldable.FoldingFeatureInfo
import com.daltadex.teams.ui.foldable.FoldingFeatureInfoMappingResult
import com.daltadex.teams.ui.foldable.getDistance2Begin
import com.daltadex.teams.ui.foldable.getDistance2BeginOrDefault
import com.daltadex.teams.ui.foldable.getPaneLength
import com.daltadex.teams.ui.foldable.getSuitableMode
import com.daltadex.teams.ui.foldable.isBookMode
import com.daltadex.teams.ui.foldable.isTabletopMode
import com.daltadex.teams.ui.foldable.mapOnView
import com.daltadex.teams.util.adjustDialogAccordingSizeAndGravity
import com.daltadex.teams.util.getContainerWidthOfBottomSheetView

class InCallFragmentFoldableUIDelegate constructor(
    val context: Context,
    private val containerBinding: FragmentInCallContainerBinding
) {

    companion object {
        /**
         * Minimum pane length passed to getSuitableMode before dialogs are placed according to the
         * fold mode.
         */
        const val MIN_PANE_LENGTH = 300
    }

    /**
     * In book mode the width comes from the secondary pane length of the fold mapped onto the root
     * view. Otherwise FoldableDeviceUIHelper picks an optimal width. Nothing happens unless
     * foldable handling applies to this context.
     */
    fun updateEmbeddedPaneContainerWidth(featureInfo: FoldingFeatureInfo) {
        if (FoldableSupportUtils.shouldHandleFoldableFeature(context)) {
            val embeddedPaneContainer = containerBinding.embeddedPaneContainer
            val currentWidth = embeddedPaneContainer.layoutParams.width
            val wantedWidth = if (featureInfo.isBookMode) {
                val mappingResult = featureInfo.mapOnView(containerBinding.root)
                val limitedPaneLength = mappingResult.getPaneLength(FoldableFeature.Pane.SECONDARY)
                TeamsLogger.debug("FoldableSupport", "secondary length=$limitedPaneLength")
                FoldableDeviceUIHelper.limitedWidthOfEmbeddedPane(limitedPaneLength)
            } else {

                FoldableDeviceUIHelper.getEmbeddedPaneOptimalWidth(
                    context,
                    containerBinding.root, featureInfo
                )
            }
            TeamsLogger.debug(
                "FoldableSupport",
                "current=$currentWidth,wanted=$wantedWidth"
            )
            // Comparing first skips updateLayoutParams when the width is already right, since that
            // call assigns the params back and requests a new layout.
            if (currentWidth != wantedWidth) {
                embeddedPaneContainer.updateLayoutParams { width = wantedWidth }
            }
        }
    }

    /**
     * Hides the fold and flat simulation buttons when the in-call layout has them. The ?. calls
     * skip layouts that lack them.
     */
    fun setupFoldableSimulateButton(
        foldableSupportViewModel: FoldableSupportViewModel
    ) {
        val inCallBinding = containerBinding.fragmentInCall

        val foldableSimulateFoldBtn = inCallBinding.root
            .findViewById<Button>(R.id.foldable_btn_simulate_fold)
        val foldableSimulateFlatBtn = inCallBinding.root
            .findViewById<Button>(R.id.foldable_btn_simulate_flat)

        foldableSimulateFoldBtn?.visibility = View.GONE
        foldableSimulateFlatBtn?.visibility = View.GONE
    }

    /**
     * The divider rectangle's left and right edges become begin offsets of the two vertical
     * guidelines, and its top and bottom edges become those of the two horizontal guidelines.
     * Video layout fragments in the reset list get an empty rect, so every guideline sits at
     * offset 0.
     */
    fun updateDividerByFoldableUIState(
        videoLayoutFragment: Class<out Fragment>?,
        uiStateHandler: FoldableUIStateHandler?
    ) {
        // A null handler leaves all four guidelines where they are.
        uiStateHandler ?: return
        val mainContentDividerPositionInfo = if (FoldableSupportUtils
                .isVideoLayoutFragmentInResetFoldingStateList(videoLayoutFragment)
        ) {
            Rect(0, 0, 0, 0)
        } else {
            uiStateHandler.getSuitableDividerPositionInfo()
        }

        TeamsLogger.debug(
            "FoldableSupport",
            "DividerPositionInfo=$mainContentDividerPositionInfo"
        )

        val inCallBinding = containerBinding.fragmentInCall

        val verticalDivider = inCallBinding.root
            .findViewById<Guideline>(R.id.foldable_layout_divider_left)
        val verticalDivider2 = inCallBinding.root
            .findViewById<Guideline>(R.id.foldable_layout_divider_right)
        val horizontalDivider = inCallBinding.root
            .findViewById<Guideline>(R.id.foldable_layout_divider_top)
        val horizontalDivider2 = inCallBinding.root
            .findViewById<Guideline>(R.id.foldable_layout_divider_bottom)

        verticalDivider?.setGuidelineBegin(mainContentDividerPositionInfo.left)
        horizontalDivider?.setGuidelineBegin(mainContentDividerPositionInfo.top)
        verticalDivider2?.setGuidelineBegin(mainContentDividerPositionInfo.right)
        horizontalDivider2?.setGuidelineBegin(mainContentDividerPositionInfo.bottom)
    }

    /**
     * With a handler present, both debug lines are set to GONE when found. A null handler leaves
     * them as they are.
     */
    fun updateDebugByFoldableUIState(uiStateHandler: FoldableUIStateHandler?) {
        uiStateHandler ?: return
        val inCallBinding = containerBinding.fragmentInCall

        val debugLineVertical = inCallBinding.root
            .findViewById<View>(R.id.foldable_debug_line_vertical)
        val debugLineHorizontal = inCallBinding.root
            .findViewById<View>(R.id.foldable_debug_line_horizontal)

        uiStateHandler.getSuitableMode()
        debugLineVertical?.apply {
            visibility = View.GONE
        }
        debugLineHorizontal?.apply {
            visibility = View.GONE
        }
    }

    /**
     * Gives the toolbar the same right edge that updateDividerByFoldableUIState gives the right
     * vertical guideline, except when that method used the reset rect.
     */
    fun updateToolBarByFoldableUIState(uiStateHandler: FoldableUIStateHandler?) {
        uiStateHandler ?: return
        val inCallBinding = containerBinding.fragmentInCall
        val mainContentDividerPositionInfo = uiStateHandler.getSuitableDividerPositionInfo()
        inCallBinding.toolbar
            .updateMainContentDividerPosition(mainContentDividerPositionInfo.right)
    }

    /**
     * For tagged bottom sheets, clears the dialog's show listener once the fragment view exists,
     * so a listener set before this point no longer runs when the dialog shows.
     */
    fun onFragmentViewCreatedOnChildFragmentManager(fragment: Fragment, featureInfo: FoldingFeatureInfo) {
        val tag = fragment.tag
        if (FoldableSupportUtils.featureSupportFragmentTags.contains(tag)) {
            TeamsLogger.debug("FoldableSupport", "fragment:$fragment and featureInfo:$featureInfo")
            when (fragment) {
                is BottomSheetDialogFragment -> {
                    fragment.dialog?.setOnShowListener(null)
                }
            }
        }
    }

    /**
     * Places a tagged dialog fragment using the root view's bounds, which must be measured before
     * the fold can be mapped onto them.
     */
    fun onFragmentStartedOnChildFragmentManager(fragment: Fragment, featureInfo: FoldingFeatureInfo) {
        val tag = fragment.tag
        if (!FoldableSupportUtils.featureSupportFragmentTags.contains(tag)) {
            return
        }
        containerBinding.root.apply {
            // When the root is laid out and has no pending layout, its size is current and the
            // update runs now. Otherwise the update waits for the next layout change.
            if (isLaidOut && !isLayoutRequested) {
                TeamsLogger.debug("FoldableSupport", "root size=$width, $height")
                processFragmentLayoutUpdate(
                    fragment,
                    featureInfo.mapOnView(containerBinding.root)
                )
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first makes it fire once per start, so later
                        // layout changes of the root do not place the dialog again.
                        v.removeOnLayoutChangeListener(this)
                        TeamsLogger.debug("FoldableSupport", "root size=${v.width}, ${v.height}")
                        processFragmentLayoutUpdate(
                            fragment,
                            featureInfo.mapOnView(v)
                        )
                    }
                })
            }
        }
    }

    /**
     * Uses the same tag filter as the start path, but maps the fold onto the caller's container
     * view instead of the root and runs at once without waiting for layout.
     */
    fun updateFragmentByFoldableUIState(
        container: View,
        fragment: Fragment,
        featureInfo: FoldingFeatureInfo
    ) {
        val tag = fragment.tag
        if (!FoldableSupportUtils.featureSupportFragmentTags.contains(tag)) {
            return
        }
        processFragmentLayoutUpdate(
            fragment,
            mappingResult = featureInfo.mapOnView(container)
        )
    }

    /**
     * Only FullScreenDialogFragment and BottomSheetDialogFragment are handled, and other fragment
     * types are left unchanged.
     */
    internal fun processFragmentLayoutUpdate(
        fragment: Fragment,
        mappingResult: FoldingFeatureInfoMappingResult
    ) {
        when (fragment) {
            is FullScreenDialogFragment -> {
                updateFullScreenDialogFragment(fragment, mappingResult)
            }
            is BottomSheetDialogFragment -> {
                updateBottomSheetDialogFragment(fragment, mappingResult)
            }
        }
    }

    private fun updateFullScreenDialogFragment(
        fragment: FullScreenDialogFragment,
        mappingResult: FoldingFeatureInfoMappingResult
    ) {
        // Starts from the dialog's own size. Book mode replaces only the width with one pane's
        // length, and the height is always kept.
        val (wantedWidth, wantedHeight) = fragment.getDialogSize()

        var accordingWidth = wantedWidth
        val accordingHeight = wantedHeight

        val accordingGravity = if (mappingResult.getSuitableMode(MIN_PANE_LENGTH).isBookMode) {
            // A visible embedded pane sends the dialog to the primary pane at START. Otherwise the
            // dialog fills the secondary pane at END.
            if (containerBinding.embeddedPaneContainer.visibility == View.VISIBLE) {

                accordingWidth = mappingResult.getPaneLength(FoldableFeature.Pane.PRIMARY)
                Gravity.START
            } else {

                accordingWidth = mappingResult.getPaneLength(FoldableFeature.Pane.SECONDARY)
                Gravity.END
            }
        } else {

            // Tabletop and flat modes keep the requested size, centered.
            Gravity.CENTER
        }

        fragment.showAccordingSizeAndGravity(
            Size(accordingWidth, accordingHeight),
            accordingGravity

        )
    }

    private fun updateBottomSheetDialogFragment(
        fragment: BottomSheetDialogFragment,
        mappingResult: FoldingFeatureInfoMappingResult
    ) {
        TeamsLogger.debug("FoldableSupport", "fragment=$fragment,mappingResult=$mappingResult")
        // A missing container width becomes -1, which is below any non-negative max width, so the
        // sheet falls back to MATCH_PARENT.
        val currentContainer = fragment.getContainerWidthOfBottomSheetView() ?: -1
        val maxWidthOfBottomSheetView = fragment.resources
            .getDimensionPixelSize(R.dimen.bottom_sheet_max_width)
        // Example: a 1200 px container against a 640 px max gives a width of 640, while a 500 px
        // container gives MATCH_PARENT.
        val shouldOverrideMaxWidth = currentContainer > maxWidthOfBottomSheetView
        val accordingWidth =
            if (shouldOverrideMaxWidth) maxWidthOfBottomSheetView else ViewGroup.LayoutParams.MATCH_PARENT
        val accordingHeight = ViewGroup.LayoutParams.WRAP_CONTENT

        val accordingWidth2: Int
        val accordingHeight2: Int
        val accordingGravity: Int
        val suitableMode = mappingResult.getSuitableMode(MIN_PANE_LENGTH)
        // Book mode swaps the width for the length of the pane on the side away from a visible
        // embedded pane. Tabletop keeps the width and sets the height to the secondary pane's
        // length. Every mode anchors the sheet to the top.
        if (suitableMode.isBookMode) {
            if (containerBinding.embeddedPaneContainer.visibility == View.VISIBLE) {
                accordingWidth2 = mappingResult.getPaneLength(FoldableFeature.Pane.PRIMARY)
                accordingHeight2 = accordingHeight
                accordingGravity = Gravity.TOP or Gravity.START
            } else {
                accordingWidth2 = mappingResult.getPaneLength(FoldableFeature.Pane.SECONDARY)
                accordingHeight2 = accordingHeight
                accordingGravity = Gravity.TOP or Gravity.END
            }
        } else if (suitableMode.isTabletopMode) {
            accordingWidth2 = accordingWidth
            accordingHeight2 = mappingResult.getPaneLength(FoldableFeature.Pane.SECONDARY)
            accordingGravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        } else {
            accordingWidth2 = accordingWidth
            accordingHeight2 = accordingHeight
            accordingGravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        }

        fragment.adjustDialogAccordingSizeAndGravity(
            Size(accordingWidth2, accordingHeight2),
            accordingGravity

        )
    }

    /**
     * Pads the call video layout so content clears the fold. In book mode the distance to the
     * secondary pane's start becomes left padding, and in tabletop mode the distance to the
     * primary pane's end becomes bottom padding. A missing distance counts as 0.
     */
    fun updateCallVideoLayoutByFoldableUIState(
        videoLayoutFragment: Class<out Fragment>?,
        videoUIStateHandler: FoldableUIStateHandler?
    ) {
        videoUIStateHandler ?: return
        val inCallBinding = containerBinding.fragmentInCall
        if (FoldableSupportUtils.isVideoLayoutFragmentShouldAdjustUIByFoldingState(videoLayoutFragment)) {

            val mappingResult = videoUIStateHandler.mappingResultOrNormal
            val suitableMode = videoUIStateHandler.getSuitableMode()
            var offsetRight = 0
            var offsetBottom = 0
            if (suitableMode.isBookMode) {
                offsetRight = mappingResult
                    .getDistance2BeginOrDefault(FoldableFeature.DistanceType.SECONDARY_BEGIN, 0)
            }
            if (suitableMode.isTabletopMode) {
                offsetBottom = mappingResult
                    .getDistance2BeginOrDefault(FoldableFeature.DistanceType.PRIMARY_END, 0)
            }
            TeamsLogger.info(
                "FoldableSupport",
                "left=$offsetRight, bottom=$offsetBottom"
            )
            // Setting all four sides on each call clears padding left over from an earlier mode.
            inCallBinding.callVideoLayout.setPadding(offsetRight, 0, 0, offsetBottom)
        } else {
            // Fragments outside the adjust list, and other modes, end up with no padding at all.
            inCallBinding.callVideoLayout.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Returns the shift from the screen center to the center of the secondary pane in book mode.
     * It returns 0 in any other mode, for a null handler, or when mapping data or the distance is
     * missing.
     */
    fun getOffsetXOfAudioSwitchOptionMenu(uiStateHandler: FoldableUIStateHandler?): Int {
        if (uiStateHandler == null || uiStateHandler.getSuitableMode() !== FoldableFeature.Mode.BOOK) {
            return 0
        } else {
            val mappingResult = uiStateHandler.mappingResult ?: return 0
            val distance = mappingResult
                .getDistance2Begin(FoldableFeature.DistanceType.SECONDARY_BEGIN)

            if (distance == null) {
                return 0
            }
            // Example: a secondary pane beginning at 1100 with length 1000, on a whole width of
            // 2200, gives 1100 + 500 - 1100 = 500. Both halves use integer division, so odd
            // lengths round down.
            return distance + mappingResult.getPaneLength(FoldableFeature.Pane.SECONDARY) / 2 -
                    mappingResult.whole.width() / 2
        }
    }

    /**
     * The x value is the divider rect's right edge. Int.MIN_VALUE is returned for x when the
     * handler is null, and always for y.
     */
    fun getBeginBarrierOfAudioSwitchButtonPopup(uiStateHandler: FoldableUIStateHandler?): Point =
        Point(
            uiStateHandler
                ?.getSuitableDividerPositionInfo()
                ?.right ?: Int.MIN_VALUE,
            Int.MIN_VALUE
        )
}
